/*
 * Binds the horizontal_progress layout, which holds one ProgressBar, to a BaseViewModel through
 * the AndroidX data binding library. The static inflate and bind factories pick the layout
 * resource and a binding component, then leave creation to ViewDataBinding, which returns the
 * concrete subclass. The caller then passes a model to setViewModel, which that subclass
 * implements.
 */
package com.torlezo.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlezo.attendance.R;
import com.torlezo.attendance.base.BaseViewModel;

public abstract class HorizontalProgressBinding extends ViewDataBinding {
  /**
   * The layout's ProgressBar, set once in the constructor and never reassigned.
   */
  @NonNull
  public final ProgressBar progress;

  @Bindable
  protected BaseViewModel mViewModel;

  protected HorizontalProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
  }

  /**
   * Left abstract so the concrete binding can mark its state dirty and schedule a rebind when the
   * model is replaced.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HorizontalProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorizontalProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HorizontalProgressBinding>inflateInternal(inflater, R.layout.horizontal_progress, root, attachToRoot, component);
  }

  @NonNull
  public static HorizontalProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorizontalProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return ViewDataBinding.<HorizontalProgressBinding>inflateInternal(inflater, R.layout.horizontal_progress, null, false, component);
  }

  @NonNull
  public static HorizontalProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HorizontalProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (HorizontalProgressBinding)bind(component, view, R.layout.horizontal_progress);
  }
}
