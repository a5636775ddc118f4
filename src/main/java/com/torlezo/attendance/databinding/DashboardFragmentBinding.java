/*
 * Holds typed references to the views of the dashboard_fragment layout and the two variables bound
 * into it, a DashboardFragment and a DashboardViewModel. Callers get an instance through the
 * static inflate or bind factories, and each one passes R.layout.dashboard_fragment to the data
 * binding library. The library builds the concrete subclass, whose constructor finds the views and
 * hands them to the protected constructor here. The variable setters are abstract, so the subclass
 * decides whether setting a variable marks anything dirty or schedules a rebind.
 */
package com.torlezo.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlezo.attendance.R;
import com.torlezo.attendance.ui.dashboard.DashboardFragment;
import com.torlezo.attendance.ui.dashboard.DashboardViewModel;

public abstract class DashboardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnHome;

  @NonNull
  public final HorizontalProgressGreenBinding horizontalProgress;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView imgMenu;

  @NonNull
  public final NoInternetScreenBinding layNoInternet;

  @NonNull
  public final FrameLayout layoutParent;

  @NonNull
  public final TextView pageSubtitle;

  @NonNull
  public final TextView pageTitle;

  /**
   * Written only through the subclass's setView and returned unchanged by getView; it stays null
   * until a fragment is set.
   */
  @Bindable
  protected DashboardFragment mView;

  @Bindable
  protected DashboardViewModel mViewModel;

  /**
   * Receives views the subclass has already looked up. Each included-layout binding is passed to
   * setContainedBinding right after it is assigned, which records this binding as its container.
   */
  protected DashboardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnHome, HorizontalProgressGreenBinding horizontalProgress,
      AppCompatImageView img, AppCompatImageView imgMenu, NoInternetScreenBinding layNoInternet,
      FrameLayout layoutParent, TextView pageSubtitle, TextView pageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHome = btnHome;
    this.horizontalProgress = horizontalProgress;
    setContainedBinding(this.horizontalProgress);
    this.img = img;
    this.imgMenu = imgMenu;
    this.layNoInternet = layNoInternet;
    setContainedBinding(this.layNoInternet);
    this.layoutParent = layoutParent;
    this.pageSubtitle = pageSubtitle;
    this.pageTitle = pageTitle;
  }

  public abstract void setView(@Nullable DashboardFragment view);

  @Nullable
  public DashboardFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable DashboardViewModel viewModel);

  @Nullable
  public DashboardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component, which is null unless one was
    // installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardFragmentBinding>inflateInternal(inflater, R.layout.dashboard_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the inflated root comes back detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<DashboardFragmentBinding>inflateInternal(inflater, R.layout.dashboard_fragment, null, false, component);
  }

  public static DashboardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated against the dashboard_fragment layout id. The cast
    // relies on the library returning this layout's binding type.
    return (DashboardFragmentBinding)bind(component, view, R.layout.dashboard_fragment);
  }
}
