/*
 * Concrete binding for the loader layout that binds no expressions. setViewModel only stores the
 * model, with no dirty bit, notification or rebind, and executeBindings just clears the pending
 * mask. It maps the root RelativeLayout and the ProgressBar and observes no fields.
 */
package com.torlezo.attendance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlezo.attendance.R;
import com.torlezo.attendance.base.BaseViewModel;

public class LoaderBindingImpl extends LoaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps R.id.progress to slot 1; the root takes slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress, 1);
  }

  private long mDirtyFlags = -1L;

  public LoaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Two view slots are mapped, but the super call passes 0 local fields because nothing is
    // observed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LoaderBindingImpl(DataBindingComponent bindingComponent, View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (ProgressBar) bindings[1]
        );

    this.loader.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 and requests a rebind, whose pass only clears the mask.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2 is the id of the viewModel variable
    if (2 == variableId) {
      setViewModel((com.torlezo.attendance.base.BaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BaseViewModel ViewModel) {
    // A new model changes nothing on screen and schedules no pass.
    this.mViewModel = ViewModel;
  }

  /**
   * @return true if the data / binding has been updated, false if nothing changed.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the mask makes hasPendingBindings return false after the first pass.
      mDirtyFlags = 0;
    }
  }
}
