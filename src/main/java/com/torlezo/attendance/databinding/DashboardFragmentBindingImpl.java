/*
 * Completes the dashboard binding. It collects the inflated tree into a ten-slot array, keeps two
 * RelativeLayouts that have no id, and shows either the no-internet screen or the second
 * RelativeLayout, following the view model's isNoInternet LiveData. Setters and change callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings then swaps the flags for
 * zero under the same lock, recomputes both visibilities when a relevant bit is set, and finally
 * runs the two included bindings. Invalidation, pending checks and the lifecycle owner are all
 * forwarded to those included bindings.
 */
package com.torlezo.attendance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlezo.attendance.BR;

public class DashboardFragmentBindingImpl extends DashboardFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sets the slot plan for mapBindings. Slot 0 is the root and slots 1 and 2 are the
        // RelativeLayouts without ids. The two included layouts sit inside slot 1 and land in
        // slots 3 and 4, and the views found by id fill slots 5 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"horizontal_progress_green", "no_internet_screen"},
            new int[] {3, 4},
            new int[] {com.torlezo.attendance.R.layout.horizontal_progress_green,
                com.torlezo.attendance.R.layout.no_internet_screen});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torlezo.attendance.R.id.imgMenu, 5);
        sViewsWithIds.put(com.torlezo.attendance.R.id.img, 6);
        sViewsWithIds.put(com.torlezo.attendance.R.id.page_title, 7);
        sViewsWithIds.put(com.torlezo.attendance.R.id.pageSubtitle, 8);
        sViewsWithIds.put(com.torlezo.attendance.R.id.btnHome, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public DashboardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once and collects every bound view into an array indexed by the
        // static plan, then passes that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DashboardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: the no-internet binding, the progress
        // binding and the isNoInternet LiveData, which are ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (com.torlezo.attendance.databinding.HorizontalProgressGreenBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.torlezo.attendance.databinding.NoInternetScreenBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.layoutParent.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first bind so that both visibilities are set even before a view model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidation bit. It replaces the earlier value, including the
                // all-ones start value, and it lies inside the 0x34 mask that executeBindings
                // tests.
                mDirtyFlags = 0x20L;
        }
        horizontalProgress.invalidateAll();
        layNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (horizontalProgress.hasPendingBindings()) {
            return true;
        }
        if (layNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than view or viewModel, so a caller that sets variables
        // generically learns this layout ignores that id.
        if (BR.view == variableId) {
            setView((com.torlezo.attendance.ui.dashboard.DashboardFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torlezo.attendance.ui.dashboard.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.torlezo.attendance.ui.dashboard.DashboardFragment View) {
        // Only stores the fragment. No dirty bit is set, no rebind is requested, and
        // executeBindings never reads mView.
        this.mView = View;
    }
    public void setViewModel(@Nullable com.torlezo.attendance.ui.dashboard.DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks a new view model. It is inside the 0x34 mask, so the next pass rereads
            // isNoInternet from the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        horizontalProgress.setLifecycleOwner(lifecycleOwner);
        layNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId picks the observed object: 0 is the no-internet binding (bit 0x1), 1 is the
     * progress binding (bit 0x2) and 2 is the isNoInternet LiveData (bit 0x4). Returning true
     * tells the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayNoInternet((com.torlezo.attendance.databinding.NoInternetScreenBinding) object, fieldId);
            case 1 :
                return onChangeHorizontalProgress((com.torlezo.attendance.databinding.HorizontalProgressGreenBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsNoInternet((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayNoInternet(com.torlezo.attendance.databinding.NoInternetScreenBinding LayNoInternet, int fieldId) {
        // Only a whole-object change counts. Any other property id returns false and leaves the
        // flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 and 0x2 fall outside the 0x34 mask, so a change inside an included
                    // binding never recomputes the visibilities here.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHorizontalProgress(com.torlezo.attendance.databinding.HorizontalProgressGreenBinding HorizontalProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNoInternet(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNoInternet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsNoInternetGetValue = null;
        com.torlezo.attendance.ui.dashboard.DashboardViewModel viewModel = mViewModel;
        int viewModelIsNoInternetViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNoInternet = null;
        int viewModelIsNoInternetViewGONEViewVISIBLE = 0;
        boolean viewModelIsNoInternetGetValue_ = false;

        // Passes when any of these is set: full invalidation (0x20), a new view model (0x10) or a
        // new isNoInternet value (0x4).
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isNoInternet
                    viewModelIsNoInternet = viewModel.isNoInternet();
                }
                // Points observer slot 2 at the current LiveData, or clears it when the model or
                // its LiveData is null. Later value changes then reach onFieldChange with id 2.
                updateLiveDataRegistration(2, viewModelIsNoInternet);


                // safeUnbox turns null into false. For example, with no view model set, both reads
                // are skipped, the Boolean stays null and the flag becomes false. The no-internet
                // screen is then hidden and the second container is shown.
                if (viewModelIsNoInternet != null) {
                    // read viewModel.isNoInternet.getValue()
                    viewModelIsNoInternetGetValue = viewModelIsNoInternet.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNoInternet.getValue())
                viewModelIsNoInternetGetValue_ = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNoInternetGetValue);
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelIsNoInternetGetValue_) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNoInternet.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsNoInternetViewVISIBLEViewGONE = ((viewModelIsNoInternetGetValue_) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNoInternet.getValue()) ? View.GONE : View.VISIBLE
                viewModelIsNoInternetViewGONEViewVISIBLE = ((viewModelIsNoInternetGetValue_) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The two views always get opposite visibilities. True makes the no-internet root
            // VISIBLE and mboundView2 GONE, and false does the reverse.
            this.layNoInternet.getRoot().setVisibility(viewModelIsNoInternetViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelIsNoInternetViewGONEViewVISIBLE);
        }
        // The included bindings run on every pass, after this binding's own updates, whether or
        // not any local bit was set.
        executeBindingsOn(horizontalProgress);
        executeBindingsOn(layNoInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
