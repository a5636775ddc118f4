/*
 * Wraps the progress_no_data_layout layout, exposing its no-records text view and a bindable
 * BaseViewModel whose setter is left to subclasses. Callers obtain an instance from the static
 * inflate or bind factories. The overloads without a component supply DataBindingUtil's default
 * one and delegate to the deprecated variants, which reach inflateInternal or the inherited bind.
 */
package com.torlezo.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlezo.attendance.R;
import com.torlezo.attendance.base.BaseViewModel;

public abstract class ProgressNoDataLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtNoRecords;

  @Bindable
  protected BaseViewModel mViewModel;

  protected ProgressNoDataLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView txtNoRecords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtNoRecords = txtNoRecords;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProgressNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgressNoDataLayoutBinding>inflateInternal(inflater, R.layout.progress_no_data_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates the layout without attaching it anywhere.
    return ViewDataBinding.<ProgressNoDataLayoutBinding>inflateInternal(inflater, R.layout.progress_no_data_layout, null, false, component);
  }

  public static ProgressNoDataLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressNoDataLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from progress_no_data_layout is valid here, since the result is cast to
    // this type.
    return (ProgressNoDataLayoutBinding)bind(component, view, R.layout.progress_no_data_layout);
  }
}
