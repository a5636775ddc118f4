/*
 * Abstract binding for the otp_send_screen layout. It holds the image, the root frame and the
 * title text as final fields, plus one bindable variable, the DashboardFragment set through
 * setView. The static inflate overloads inflate R.layout.otp_send_screen, and bind wraps a tree
 * that is already inflated. Each returns the layout's concrete binding.
 */
package com.torlezo.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlezo.attendance.R;
import com.torlezo.attendance.ui.dashboard.DashboardFragment;

/**
 * Binding for R.layout.otp_send_screen: the overlay shown while the code is being sent. Its root
 * is exposed as layoutOtp.
 */
public abstract class OtpSendScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final FrameLayout layoutOtp;

  @NonNull
  public final TextView pageTitle;

  /**
   * Read by getView, and null until a subclass assigns it.
   */
  @Bindable
  protected DashboardFragment mView;

  protected OtpSendScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView img, FrameLayout layoutOtp, TextView pageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.layoutOtp = layoutOtp;
    this.pageTitle = pageTitle;
  }

  /**
   * Declared here so callers can set the fragment without knowing the concrete class. A null value
   * is allowed.
   */
  public abstract void setView(@Nullable DashboardFragment view);

  @Nullable
  public DashboardFragment getView() {
    return mView;
  }

  @NonNull
  public static OtpSendScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtpSendScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtpSendScreenBinding>inflateInternal(inflater, R.layout.otp_send_screen, root, attachToRoot, component);
  }

  @NonNull
  public static OtpSendScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtpSendScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the tree comes back detached and without parent layout params.
    return ViewDataBinding.<OtpSendScreenBinding>inflateInternal(inflater, R.layout.otp_send_screen, null, false, component);
  }

  public static OtpSendScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtpSendScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an otp_send_screen tree for this cast to hold.
    return (OtpSendScreenBinding)bind(component, view, R.layout.otp_send_screen);
  }
}
