/*
 * Holds typed references to the views of the login_fragment layout and binds that layout to a
 * LoginViewModel through AndroidX data binding. The buttons, email and password containers, edit
 * fields, images and text views are fixed at construction. The included horizontal progress layout
 * arrives as its own HorizontalProgressBinding and is linked as a child. Static inflate and bind
 * factories choose the layout resource and a binding component, then let ViewDataBinding build the
 * concrete subclass, which implements setViewModel.
 */
package com.torlezo.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlezo.attendance.R;
import com.torlezo.attendance.ui.login.LoginViewModel;

public abstract class LoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout containerEmail;

  @NonNull
  public final ConstraintLayout containerPassword;

  /**
   * Binding of the included progress layout rather than a plain view; its progress field holds the
   * bar itself.
   */
  @NonNull
  public final HorizontalProgressBinding horizontalProgress;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final EditText password;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvForgotPassword;

  @NonNull
  public final AppCompatTextView tvPassword;

  @NonNull
  public final EditText username;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Parameters follow the field order, and every view is stored once because all the fields are
   * final.
   */
  protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, Button btnNext, ConstraintLayout containerEmail,
      ConstraintLayout containerPassword, HorizontalProgressBinding horizontalProgress,
      AppCompatImageView imgBack, AppCompatImageView imgClose, ConstraintLayout layout,
      EditText password, AppCompatTextView tvEmail, AppCompatTextView tvForgotPassword,
      AppCompatTextView tvPassword, EditText username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnNext = btnNext;
    this.containerEmail = containerEmail;
    this.containerPassword = containerPassword;
    this.horizontalProgress = horizontalProgress;
    // Links the included binding to this one so its pending bindings run as part of this binding's
    // passes.
    setContainedBinding(this.horizontalProgress);
    this.imgBack = imgBack;
    this.imgClose = imgClose;
    this.layout = layout;
    this.password = password;
    this.tvEmail = tvEmail;
    this.tvForgotPassword = tvForgotPassword;
    this.tvPassword = tvPassword;
    this.username = username;
  }

  /**
   * Abstract, so the concrete subclass decides how a new model is recorded and rebound.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Relies on the app-wide default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must attach the root.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, null, false, component);
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the login_fragment layout for the cast to hold.
    return (LoginFragmentBinding)bind(component, view, R.layout.login_fragment);
  }
}
