/*
 * Abstract binding for the mark_aatendance_permission layout; its only exposed view is the go-back
 * button. The static inflate and bind methods pass this layout's id to ViewDataBinding, and the
 * mapper builds the concrete binding, which checks the root's tag first.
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
 * Binding for the mark_aatendance_permission layout: the access-denied message and its go-back button.
 */
public abstract class MarkAatendancePermissionBinding extends ViewDataBinding {
  /**
   * The AppCompatButton that carries an id in the layout.
   */
  @NonNull
  public final AppCompatButton goBack;

  protected MarkAatendancePermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton goBack) {
    // The concrete subclass supplies the local field count and the button found by mapBindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.goBack = goBack;
  }

  @NonNull
  public static MarkAatendancePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which has no members here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkAatendancePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root and, when attachToRoot is true, adds it there.
    return ViewDataBinding.<MarkAatendancePermissionBinding>inflateInternal(inflater, R.layout.mark_aatendance_permission, root, attachToRoot, component);
  }

  @NonNull
  public static MarkAatendancePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarkAatendancePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root gets no layout parameters from a container.
    return ViewDataBinding.<MarkAatendancePermissionBinding>inflateInternal(inflater, R.layout.mark_aatendance_permission, null, false, component);
  }

  public static MarkAatendancePermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarkAatendancePermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws IllegalArgumentException unless the view is tagged
    // "layout/mark_aatendance_permission_0".
    return (MarkAatendancePermissionBinding)bind(component, view, R.layout.mark_aatendance_permission);
  }
}
