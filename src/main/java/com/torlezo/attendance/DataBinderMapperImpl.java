package com.torlezo.attendance;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlezo.attendance.databinding.ActivityMainBindingImpl;
import com.torlezo.attendance.databinding.DashboardFragmentBindingImpl;
import com.torlezo.attendance.databinding.ForgotPasswordFragmentBindingImpl;
import com.torlezo.attendance.databinding.HorizontalProgressBindingImpl;
import com.torlezo.attendance.databinding.HorizontalProgressGreenBindingImpl;
import com.torlezo.attendance.databinding.LoaderBindingImpl;
import com.torlezo.attendance.databinding.LoginFragmentBindingImpl;
import com.torlezo.attendance.databinding.MarkAatendancePermissionBindingImpl;
import com.torlezo.attendance.databinding.NoInternetScreenBindingImpl;
import com.torlezo.attendance.databinding.OtpSendScreenBindingImpl;
import com.torlezo.attendance.databinding.ProgressBindingImpl;
import com.torlezo.attendance.databinding.RequestFragmentBindingImpl;
import com.torlezo.attendance.databinding.ScanFragmentBindingImpl;
import com.torlezo.attendance.databinding.SplashFragmentBindingImpl;
import com.torlezo.attendance.databinding.ToolbarBindingImpl;

/**
 * Maps each bound layout of this app to its binding class. A layout's root must carry the tag
 * "layout/NAME_0" for its binding to be made.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    String name = layoutName(layoutId);
    if (name == null) {
      return null;
    }
    Object tag = view.getTag();
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.activity_main) {
      return new ActivityMainBindingImpl(component, view);
    } else if (layoutId == R.layout.splash_fragment) {
      return new SplashFragmentBindingImpl(component, view);
    } else if (layoutId == R.layout.login_fragment) {
      return new LoginFragmentBindingImpl(component, view);
    } else if (layoutId == R.layout.forgot_password_fragment) {
      return new ForgotPasswordFragmentBindingImpl(component, view);
    } else if (layoutId == R.layout.otp_send_screen) {
      return new OtpSendScreenBindingImpl(component, view);
    } else if (layoutId == R.layout.dashboard_fragment) {
      return new DashboardFragmentBindingImpl(component, view);
    } else if (layoutId == R.layout.request_fragment) {
      return new RequestFragmentBindingImpl(component, view);
    } else if (layoutId == R.layout.scan_fragment) {
      return new ScanFragmentBindingImpl(component, view);
    } else if (layoutId == R.layout.toolbar) {
      return new ToolbarBindingImpl(component, view);
    } else if (layoutId == R.layout.loader) {
      return new LoaderBindingImpl(component, view);
    } else if (layoutId == R.layout.no_internet_screen) {
      return new NoInternetScreenBindingImpl(component, view);
    } else if (layoutId == R.layout.mark_aatendance_permission) {
      return new MarkAatendancePermissionBindingImpl(component, view);
    } else if (layoutId == R.layout.horizontal_progress) {
      return new HorizontalProgressBindingImpl(component, view);
    } else if (layoutId == R.layout.horizontal_progress_green) {
      return new HorizontalProgressGreenBindingImpl(component, view);
    } else if (layoutId == R.layout.progress) {
      return new ProgressBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No bound layout here has a merge root, so there is never more than one root view.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    String name = tag.substring("layout/".length(), tag.length() - 2);
    for (int layoutId : layoutIds()) {
      if (name.equals(layoutName(layoutId))) {
        return layoutId;
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    switch (id) {
      case BR._all:
        return "_all";
      case BR.view:
        return "view";
      case BR.viewModel:
        return "viewModel";
      default:
        return null;
    }
  }

  private static int[] layoutIds() {
    return new int[] {
        R.layout.activity_main,
        R.layout.splash_fragment,
        R.layout.login_fragment,
        R.layout.forgot_password_fragment,
        R.layout.otp_send_screen,
        R.layout.dashboard_fragment,
        R.layout.request_fragment,
        R.layout.scan_fragment,
        R.layout.toolbar,
        R.layout.loader,
        R.layout.no_internet_screen,
        R.layout.mark_aatendance_permission,
        R.layout.horizontal_progress,
        R.layout.horizontal_progress_green,
        R.layout.progress,
    };
  }

  /** The name of a bound layout, or null for a layout that has no binding here. */
  private static String layoutName(int layoutId) {
    if (layoutId == R.layout.activity_main) return "activity_main";
    if (layoutId == R.layout.splash_fragment) return "splash_fragment";
    if (layoutId == R.layout.login_fragment) return "login_fragment";
    if (layoutId == R.layout.forgot_password_fragment) return "forgot_password_fragment";
    if (layoutId == R.layout.otp_send_screen) return "otp_send_screen";
    if (layoutId == R.layout.dashboard_fragment) return "dashboard_fragment";
    if (layoutId == R.layout.request_fragment) return "request_fragment";
    if (layoutId == R.layout.scan_fragment) return "scan_fragment";
    if (layoutId == R.layout.toolbar) return "toolbar";
    if (layoutId == R.layout.loader) return "loader";
    if (layoutId == R.layout.no_internet_screen) return "no_internet_screen";
    if (layoutId == R.layout.mark_aatendance_permission) return "mark_aatendance_permission";
    if (layoutId == R.layout.horizontal_progress) return "horizontal_progress";
    if (layoutId == R.layout.horizontal_progress_green) return "horizontal_progress_green";
    if (layoutId == R.layout.progress) return "progress";
    return null;
  }
}
