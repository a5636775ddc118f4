/*
 * Maps each bound layout of this app to its binding class and back again. LAYOUT_NAMES is the one
 * table shared by both directions: getDataBinder looks a layout id up to get its name, checks the
 * root's tag against that name, then builds the matching binding; getLayoutId strips a tag down to
 * a name and searches the same table for its id. convertBrIdToString turns BR variable ids into
 * their names. A layout added to the app needs both a LAYOUT_NAMES entry and an if branch in
 * getDataBinder, or it gets no binding.
 */
package com.torlezo.attendance;

import android.util.SparseArray;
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

  /** The name of each bound layout; a layout missing here has no binding. */
  private static final SparseArray<String> LAYOUT_NAMES = new SparseArray<>();

  static {
    // Each name must equal the NAME part of the root's "layout/NAME_0" tag, because getDataBinder
    // and getLayoutId both compare against it.
    LAYOUT_NAMES.put(R.layout.activity_main, "activity_main");
    LAYOUT_NAMES.put(R.layout.splash_fragment, "splash_fragment");
    LAYOUT_NAMES.put(R.layout.login_fragment, "login_fragment");
    LAYOUT_NAMES.put(R.layout.forgot_password_fragment, "forgot_password_fragment");
    LAYOUT_NAMES.put(R.layout.otp_send_screen, "otp_send_screen");
    LAYOUT_NAMES.put(R.layout.dashboard_fragment, "dashboard_fragment");
    LAYOUT_NAMES.put(R.layout.request_fragment, "request_fragment");
    LAYOUT_NAMES.put(R.layout.scan_fragment, "scan_fragment");
    LAYOUT_NAMES.put(R.layout.toolbar, "toolbar");
    LAYOUT_NAMES.put(R.layout.loader, "loader");
    LAYOUT_NAMES.put(R.layout.no_internet_screen, "no_internet_screen");
    LAYOUT_NAMES.put(R.layout.mark_aatendance_permission, "mark_aatendance_permission");
    LAYOUT_NAMES.put(R.layout.horizontal_progress, "horizontal_progress");
    LAYOUT_NAMES.put(R.layout.horizontal_progress_green, "horizontal_progress_green");
    LAYOUT_NAMES.put(R.layout.progress, "progress");
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table returns null here, before the view's tag is read.
    String name = LAYOUT_NAMES.get(layoutId);
    if (name == null) {
      return null;
    }
    Object tag = view.getTag();
    // For R.layout.toolbar the root must be tagged "layout/toolbar_0". A missing (null) tag also
    // fails, since equals(null) is false, so it throws rather than returning null.
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    // The id already passed the table lookup, so one of these branches normally matches; an id in
    // the table with no branch falls through to null.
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
    // Both checks together need at least nine characters, since "layout/" and "_0" cannot overlap,
    // so the substring below always has valid bounds.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    // Example: "layout/toolbar_0" has length 16, so substring(7, 14) gives "toolbar".
    String name = tag.substring("layout/".length(), tag.length() - 2);
    // A linear search over the 15 entries; the first name that matches wins, and no match gives 0.
    for (int i = 0; i < LAYOUT_NAMES.size(); i++) {
      if (LAYOUT_NAMES.valueAt(i).equals(name)) {
        return LAYOUT_NAMES.keyAt(i);
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    // The cases are the three BR constants 0, 1 and 2; any other id gives null.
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
}
