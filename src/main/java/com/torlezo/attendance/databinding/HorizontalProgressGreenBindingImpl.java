/*
 * Shows or hides a ProgressBar according to the view model's isHorizontalProgress LiveData:
 * VISIBLE for true, and GONE for false or null. A long mask tracks pending work: 0x1 when the
 * LiveData value changes, 0x2 when a new view model is set, and 0x4 for invalidateAll. Setters and
 * the LiveData observer raise bits and request a rebind. executeBindings swaps the mask out under
 * the lock, re-observes whichever LiveData the current model returns, and then applies the
 * visibility.
 */
package com.torlezo.attendance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torlezo.attendance.base.BaseViewModel;

public class HorizontalProgressGreenBindingImpl extends HorizontalProgressGreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Non-zero from the start so bindings count as pending; the constructor then resets it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public HorizontalProgressGreenBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A slot count of 1 covers the LiveData observer; no ids or includes are mapped, so
    // bindings[0] is the root ProgressBar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private HorizontalProgressGreenBindingImpl(DataBindingComponent bindingComponent, View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 1
        , (ProgressBar) bindings[0]
        );

    this.progress.setTag(null);
    setRootTag(root);
    // Forces a first pass even if no model is ever set, which leaves the bar GONE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs, since bit 0x4 alone already triggers the full pass.
        mDirtyFlags = 0x4L;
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
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Reports under id 2, the same viewModel id that setVariable checks.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only slot, registered by updateLiveDataRegistration in executeBindings.
        return onChangeViewModelIsHorizontalProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsHorizontalProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsHorizontalProgress, int fieldId) {
    // 0 means the whole value changed
    if (fieldId == 0) {
      synchronized(this) {
            // Bit 0x1 makes the next pass reread the LiveData value.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the mask together under the lock means updates that arrive mid-pass
      // are kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelIsHorizontalProgressGetValue = null;
    int viewModelIsHorizontalPro = 0;
    com.torlezo.attendance.base.BaseViewModel viewModel = mViewModel;
    boolean unboxviewModelIsHorizontalPro = false;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsHorizontalProgress = null;

    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isHorizontalProgress
                    viewModelIsHorizontalProgress = viewModel.isHorizontalProgress();
                }
                // Re-registered on every pass so a swapped model's LiveData stops being observed;
                // null just unregisters.
                updateLiveDataRegistration(0, viewModelIsHorizontalProgress);


                if (viewModelIsHorizontalProgress != null) {
                    // read viewModel.isHorizontalProgress.getValue()
                    viewModelIsHorizontalProgressGetValue = viewModelIsHorizontalProgress.getValue();
                }
                // safeUnbox maps null to false, so no model, no LiveData or no value all hide the
                // bar.
                unboxviewModelIsHorizontalPro = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsHorizontalProgressGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(unboxviewModelIsHorizontalPro) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                viewModelIsHorizontalPro = unboxviewModelIsHorizontalPro ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Example: after the LiveData flips to true, dirtyFlags is 0x1, which passes the 0x7 test,
      // so the bar becomes VISIBLE.
      this.progress.setVisibility(viewModelIsHorizontalPro);
    }
  }
}
