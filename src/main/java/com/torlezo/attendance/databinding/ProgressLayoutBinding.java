/*
 * Exposes the no-records text view of the progress_layout layout and a bindable BaseViewModel that
 * subclasses must accept through setViewModel. Static factories inflate the layout or wrap an
 * existing view. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which call inflateInternal or bind.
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

public abstract class ProgressLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtNoRecords;

  @Bindable
  protected BaseViewModel mViewModel;

  protected ProgressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView txtNoRecords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtNoRecords = txtNoRecords;
  }

  /**
   * Each concrete subclass decides how a new model is recorded and rebound; null is allowed.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root;
    // otherwise root only supplies layout params.
    return ViewDataBinding.<ProgressLayoutBinding>inflateInternal(inflater, R.layout.progress_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProgressLayoutBinding>inflateInternal(inflater, R.layout.progress_layout, null, false, component);
  }

  public static ProgressLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to the progress_layout layout, as the result is cast to this type.
    return (ProgressLayoutBinding)bind(component, view, R.layout.progress_layout);
  }
}
