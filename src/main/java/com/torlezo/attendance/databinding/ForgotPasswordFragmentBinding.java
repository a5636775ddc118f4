/*
 * Holds typed references to every view of the forgot_password_fragment layout, plus its single
 * bound variable, a ForgotPasswordViewModel. Two of the fields are bindings of included layouts,
 * horizontal_progress and otp_send_screen, rather than plain views. Instances come only from the
 * static inflate and bind factories. These pass R.layout.forgot_password_fragment to the data
 * binding library, which builds the concrete subclass. That subclass's constructor looks up all
 * the views and passes them to the protected constructor here, in the order of its parameter list.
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
import com.torlezo.attendance.ui.login.ForgotPasswordViewModel;

public abstract class ForgotPasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPassword;

  @NonNull
  public final Button btnPasswordRetype;

  @NonNull
  public final Button btnVerify;

  /**
   * Four ConstraintLayouts, containerOtp, containerPassword, containerPasswordRetype and
   * containerUsername, are held here only as references. Nothing in this class changes them, so
   * any showing or hiding of them is done by callers.
   */
  @NonNull
  public final ConstraintLayout containerOtp;

  @NonNull
  public final ConstraintLayout containerPassword;

  @NonNull
  public final ConstraintLayout containerPasswordRetype;

  @NonNull
  public final ConstraintLayout containerUsername;

  @NonNull
  public final EditText etOtp;

  /**
   * A child binding for the included horizontal_progress layout rather than a view. Its own views
   * are reached through it, and its root through getRoot.
   */
  @NonNull
  public final HorizontalProgressBinding horizontalProgress;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgBackOtp;

  @NonNull
  public final AppCompatImageView imgBackRetype;

  @NonNull
  public final AppCompatImageView imgClose;

  /**
   * The root ConstraintLayout of the whole layout. The subclass fills it from slot 0 of its lookup
   * array.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * A child binding for the included otp_send_screen layout. The subclass toggles the visibility
   * of this binding's root from the view model's isOtpSent value.
   */
  @NonNull
  public final OtpSendScreenBinding layoutOtpMessage;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText passwordRetype;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvErrorOTP;

  @NonNull
  public final AppCompatTextView tvHintPassword;

  @NonNull
  public final AppCompatTextView tvMatchPassword;

  @NonNull
  public final AppCompatTextView tvOtp;

  @NonNull
  public final AppCompatTextView tvPassword;

  @NonNull
  public final AppCompatTextView tvPasswordRetype;

  @NonNull
  public final AppCompatTextView tvResend;

  @NonNull
  public final AppCompatTextView tvResendTimer;

  @NonNull
  public final AppCompatTextView tvSendOtpMsg;

  @NonNull
  public final AppCompatTextView tvUsername;

  @NonNull
  public final EditText username;

  /**
   * The only bindable variable. It is written through the abstract setViewModel and read back
   * unchanged by getViewModel, and it stays null until set.
   */
  @Bindable
  protected ForgotPasswordViewModel mViewModel;

  /**
   * Parameters are listed in alphabetical order of field name, not layout order. A caller must
   * therefore pass each view in the position of the field it belongs to, because swapping two of
   * the same type would compile without error.
   */
  protected ForgotPasswordFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, Button btnPassword, Button btnPasswordRetype,
      Button btnVerify, ConstraintLayout containerOtp, ConstraintLayout containerPassword,
      ConstraintLayout containerPasswordRetype, ConstraintLayout containerUsername, EditText etOtp,
      HorizontalProgressBinding horizontalProgress, AppCompatImageView imgBack,
      AppCompatImageView imgBackOtp, AppCompatImageView imgBackRetype,
      AppCompatImageView imgClose, ConstraintLayout layout, OtpSendScreenBinding layoutOtpMessage,
      EditText password, EditText passwordRetype, AppCompatTextView tvError,
      AppCompatTextView tvErrorOTP, AppCompatTextView tvHintPassword,
      AppCompatTextView tvMatchPassword, AppCompatTextView tvOtp, AppCompatTextView tvPassword,
      AppCompatTextView tvPasswordRetype, AppCompatTextView tvResend,
      AppCompatTextView tvResendTimer, AppCompatTextView tvSendOtpMsg,
      AppCompatTextView tvUsername, EditText username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPassword = btnPassword;
    this.btnPasswordRetype = btnPasswordRetype;
    this.btnVerify = btnVerify;
    this.containerOtp = containerOtp;
    this.containerPassword = containerPassword;
    this.containerPasswordRetype = containerPasswordRetype;
    this.containerUsername = containerUsername;
    this.etOtp = etOtp;
    this.horizontalProgress = horizontalProgress;
    // Registers this binding as the container of the included progress binding right after the
    // field is assigned. The same step follows for layoutOtpMessage.
    setContainedBinding(this.horizontalProgress);
    this.imgBack = imgBack;
    this.imgBackOtp = imgBackOtp;
    this.imgBackRetype = imgBackRetype;
    this.imgClose = imgClose;
    this.layout = layout;
    this.layoutOtpMessage = layoutOtpMessage;
    setContainedBinding(this.layoutOtpMessage);
    this.password = password;
    this.passwordRetype = passwordRetype;
    this.tvError = tvError;
    this.tvErrorOTP = tvErrorOTP;
    this.tvHintPassword = tvHintPassword;
    this.tvMatchPassword = tvMatchPassword;
    this.tvOtp = tvOtp;
    this.tvPassword = tvPassword;
    this.tvPasswordRetype = tvPasswordRetype;
    this.tvResend = tvResend;
    this.tvResendTimer = tvResendTimer;
    this.tvSendOtpMsg = tvSendOtpMsg;
    this.tvUsername = tvUsername;
    this.username = username;
  }

  public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);

  @Nullable
  public ForgotPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component, which is null unless one was
    // installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates forgot_password_fragment into root when attachToRoot is true. Otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ForgotPasswordFragmentBinding>inflateInternal(inflater, R.layout.forgot_password_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the root comes back detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ForgotPasswordFragmentBinding>inflateInternal(inflater, R.layout.forgot_password_fragment, null, false, component);
  }

  public static ForgotPasswordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgotPasswordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated against the forgot_password_fragment layout id. The
    // cast relies on the library returning this layout's binding type.
    return (ForgotPasswordFragmentBinding)bind(component, view, R.layout.forgot_password_fragment);
  }
}
