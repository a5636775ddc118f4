/*
 * Declares the typed handles for the scan layout: the content frame, the close image and the
 * included green progress binding, plus a bindable ScanCodeViewModel field. Static inflate and
 * bind factories create the concrete binding for R.layout.scan_fragment. Subclasses supply
 * setViewModel and fill the fields through the protected constructor.
 */
package com.torlezo.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlezo.attendance.R;
import com.torlezo.attendance.ui.qr_code.ScanCodeViewModel;

public abstract class ScanFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final HorizontalProgressGreenBinding horizontalProgress;

  @NonNull
  public final AppCompatImageView imgClose;

  @Bindable
  protected ScanCodeViewModel mViewModel;

  protected ScanFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, HorizontalProgressGreenBinding horizontalProgress,
      AppCompatImageView imgClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.horizontalProgress = horizontalProgress;
    // Registers the included progress binding as contained in this one, so its rebind requests go
    // through this binding instead of being scheduled alone.
    setContainedBinding(this.horizontalProgress);
    this.imgClose = imgClose;
  }

  public abstract void setViewModel(@Nullable ScanCodeViewModel viewModel);

  @Nullable
  public ScanCodeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent still supplies layout
   * parameters to the inflated root.
   */
  @NonNull
  public static ScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScanFragmentBinding>inflateInternal(inflater, R.layout.scan_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ScanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScanFragmentBinding>inflateInternal(inflater, R.layout.scan_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from scan_fragment, using the default component; the cast
   * assumes the view came from that layout.
   */
  public static ScanFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ScanFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScanFragmentBinding)bind(component, view, R.layout.scan_fragment);
  }
}
