/*
 * Binds the loader layout, a RelativeLayout root around a ProgressBar, to a BaseViewModel through
 * AndroidX data binding. Inflate and bind factories select that layout and a binding component,
 * then let ViewDataBinding create the concrete subclass, which implements setViewModel.
 */
package com.torlezo.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlezo.attendance.R;
import com.torlezo.attendance.base.BaseViewModel;

public abstract class LoaderBinding extends ViewDataBinding {
  /**
   * Root of the layout, which is bindings[0] in the concrete binding.
   */
  @NonNull
  public final RelativeLayout loader;

  /**
   * Located through its R.id.progress id.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * Model last passed to setViewModel; null until one is set.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  protected LoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout loader, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
    this.progress = progress;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoaderBinding>inflateInternal(inflater, R.layout.loader, root, attachToRoot, component);
  }

  @NonNull
  public static LoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the root to a hierarchy itself.
    return ViewDataBinding.<LoaderBinding>inflateInternal(inflater, R.layout.loader, null, false, component);
  }

  @NonNull
  public static LoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of the loader layout.
    return (LoaderBinding)bind(component, view, R.layout.loader);
  }
}
