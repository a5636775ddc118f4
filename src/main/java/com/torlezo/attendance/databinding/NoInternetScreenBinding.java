/*
 * Abstract binding for the no_internet_screen layout, holding its one named view,
 * btnMarkAttendance. Callers get an instance either through the static inflate overloads, which
 * inflate R.layout.no_internet_screen, or through bind, which wraps a view that is already
 * inflated. Both hand back the layout's concrete binding.
 */
package com.torlezo.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlezo.attendance.R;

/**
 * Binding for the no_internet_screen layout: the no-internet message and its retry button.
 */
public abstract class NoInternetScreenBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped view tree and never reassigned.
   */
  @NonNull
  public final AppCompatButton btnMarkAttendance;

  protected NoInternetScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnMarkAttendance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMarkAttendance = btnMarkAttendance;
  }

  @NonNull
  public static NoInternetScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot false, the tree comes back
    // unattached while root still supplies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoInternetScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoInternetScreenBinding>inflateInternal(inflater, R.layout.no_internet_screen, root, attachToRoot, component);
  }

  @NonNull
  public static NoInternetScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoInternetScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach give a detached tree with no parent layout params.
    return ViewDataBinding.<NoInternetScreenBinding>inflateInternal(inflater, R.layout.no_internet_screen, null, false, component);
  }

  public static NoInternetScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoInternetScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a no_internet_screen tree.
    return (NoInternetScreenBinding)bind(component, view, R.layout.no_internet_screen);
  }
}
