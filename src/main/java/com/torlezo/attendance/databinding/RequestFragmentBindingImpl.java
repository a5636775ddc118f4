/*
 * Binds the request screen's views to a RequestViewModel. Three LiveData Boolean flags show or
 * hide the shimmer placeholder, the scrolling content, the no-internet screen and the loader. The
 * view model's model object supplies the address, coordinates, accuracy and remarks text, and
 * remarks typed into the edit text are written back to that model. Setters and change callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits under the lock, updates just the views whose bits are set, and runs the four included
 * bindings. The LiveData flags are only observed once a lifecycle owner is set.
 */
package com.torlezo.attendance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlezo.attendance.R;

/**
 * Supplies the concrete behaviour behind RequestFragmentBinding, filling its public view fields
 * from the slot array built by mapBindings.
 */
public class RequestFragmentBindingImpl extends RequestFragmentBinding {

    /**
     * Lists included layouts by parent slot: the root at slot 0 holds the no-internet, loader and
     * permission includes at slots 10, 12 and 13, and the view at slot 1 holds the toolbar include
     * at slot 11.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots 14 to 33 for views located by ID; slots 0 to 9 are the tagged views
     * that executeBindings updates and whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 34 is the total slot count and must equal the size passed to mapBindings in the public
        // constructor, or the fixed indexes used below would not line up.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, 
            new String[] {"no_internet_screen", "loader", "mark_aatendance_permission"},
            new int[] {10, 12, 13},
            new int[] {R.layout.no_internet_screen,
                R.layout.loader,
                R.layout.mark_aatendance_permission});
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {11},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view_shimmer1, 14);
        sViewsWithIds.put(R.id.tvLocationShimmerLabel, 15);
        sViewsWithIds.put(R.id.imgShimmerRefresh, 16);
        sViewsWithIds.put(R.id.tvShimmerAddress, 17);
        sViewsWithIds.put(R.id.capture_location_shimmer_atv, 18);
        sViewsWithIds.put(R.id.tvGetShimmerLocation, 19);
        sViewsWithIds.put(R.id.card_view_shimmer2, 20);
        sViewsWithIds.put(R.id.lay_shimmer_image, 21);
        sViewsWithIds.put(R.id.imageShimmer_Preview, 22);
        sViewsWithIds.put(R.id.tvLocationLabel, 23);
        sViewsWithIds.put(R.id.imgRefresh, 24);
        sViewsWithIds.put(R.id.capture_location_atv, 25);
        sViewsWithIds.put(R.id.tvHeading, 26);
        sViewsWithIds.put(R.id.card_view2, 27);
        sViewsWithIds.put(R.id.lay_image1, 28);
        sViewsWithIds.put(R.id.imagePreview1, 29);
        sViewsWithIds.put(R.id.lay_image2, 30);
        sViewsWithIds.put(R.id.imagePreview2, 31);
        sViewsWithIds.put(R.id.tvComment, 32);
        sViewsWithIds.put(R.id.btnSubmit, 33);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Content ScrollView, shown with the opposite visibility to the shimmer.
     */
    @NonNull
    private final android.widget.ScrollView mboundView3;
    /**
     * Text view that shows the model's accuracy string.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    /**
     * Remarks edit text, bound both ways: model to view in executeBindings, view to model through
     * OnChangeListener.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView9;
    // listeners
    private OnChangeListener mboundView9androidTextAttrChanged = new OnChangeListener();
    // Inverse Binding Event Handlers
    private class OnChangeListener implements androidx.databinding.InverseBindingListener {
        /**
         * Fires on each text change once executeBindings attaches the watcher. It reads the edit
         * text's current text and passes it to model.setRemarks. The value is dropped when either
         * the view model or its model is null.
         */
        @Override
        public void onChange() {
            // Inverse of viewModel.model.remarks
            //         is viewModel.model.setRemarks((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewModel
            com.torlezo.attendance.ui.request.RequestViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.model
            com.torlezo.attendance.ui.request.RequestModel viewModelModel = null;
            // viewModel.model != null
            boolean viewModelModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The model is fetched on every change, so the text goes to whatever model the
                // view model returns at that moment.
                viewModelModel = viewModel.getModel();

                viewModelModelJavaLangObjectNull = (viewModelModel) != (null);
                if (viewModelModelJavaLangObjectNull) {




                    viewModelModel.setRemarks(((java.lang.String) callbackArg_0));
                }
            }
        }
    }

    /**
     * mapBindings walks the root and fills a 34-slot array using sIncludes and sViewsWithIds; the
     * private constructor casts each slot to its view type.
     */
    public RequestFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private RequestFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the local field count, one per observed object in onFieldChange: the four included
        // bindings (ids 0 to 3) and the three LiveData flags (ids 4 to 6).
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatButton) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[30]
            , (com.torlezo.attendance.databinding.LoaderBinding) bindings[12]
            , (com.torlezo.attendance.databinding.NoInternetScreenBinding) bindings[10]
            , (com.torlezo.attendance.databinding.MarkAatendancePermissionBinding) bindings[13]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (com.torlezo.attendance.databinding.ToolbarBinding) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        // Clears the binding tag on each tagged view now that the view is held in a field.
        this.cardView1.setTag(null);
        this.layParent.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatEditText) bindings[9];
        this.mboundView9.setTag(null);
        this.shimmer.setTag(null);
        this.tvAddress.setTag(null);
        this.tvGetLocation.setTag(null);
        this.tvSelfie.setTag(null);
        // Ties this binding to the root view, so looking up the binding from the root later
        // returns this object.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x100 and requests the first full pass, which
        // also attaches the remarks text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-rebind bit, and every mask tested in executeBindings includes
                // it. The next pass therefore refreshes all views and re-attaches the remarks
                // watcher. Included bindings keep their own flags, so they are invalidated
                // separately.
                mDirtyFlags = 0x100L;
        }
        layNoInternet.invalidateAll();
        toolbar.invalidateAll();
        layLoader.invalidateAll();
        layNoPermission.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding's flags or any included binding's flags are set;
        // the lock covers only the read of the local flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layNoInternet.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (layLoader.hasPendingBindings()) {
            return true;
        }
        if (layNoPermission.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 2 is accepted and routed to setViewModel; any other id returns false,
        // so the caller can tell it was not applied. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.torlezo.attendance.ui.request.RequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torlezo.attendance.ui.request.RequestViewModel ViewModel) {
        // Bit 0x80 lies in every data mask (0x180, 0x1d0, 0x1a0, 0x190), so the next pass rereads
        // model, settings and all three flags from the new object. Model and setting model are
        // plain getters and are not observed. Later changes inside them reach the views only
        // through another setViewModel or an invalidateAll.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells property listeners on this binding that the view model changed, then schedules the
        // pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each included binding so any LiveData they bind is observed with
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layNoInternet.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        layLoader.setLifecycleOwner(lifecycleOwner);
        layNoPermission.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps an observed local field id to a handler that ORs that field's bit. Ids 0 to 3 are
        // the included loader, no-internet, permission and toolbar bindings (bits 0x1, 0x2, 0x4,
        // 0x8). Ids 4 to 6 are the shimmer, no-internet and progress LiveData (bits 0x10, 0x20,
        // 0x40). Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayLoader((com.torlezo.attendance.databinding.LoaderBinding) object, fieldId);
            case 1 :
                return onChangeLayNoInternet((com.torlezo.attendance.databinding.NoInternetScreenBinding) object, fieldId);
            case 2 :
                return onChangeLayNoPermission((com.torlezo.attendance.databinding.MarkAatendancePermissionBinding) object, fieldId);
            case 3 :
                return onChangeToolbar((com.torlezo.attendance.databinding.ToolbarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelIsShimmerProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsNoInternet((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayLoader(com.torlezo.attendance.databinding.LoaderBinding LayLoader, int fieldId) {
        // Only fieldId 0, meaning the whole object changed, counts. Bits 0x1 to 0x8 fall in no
        // mask of executeBindings, so they only mark pending work until the included binding runs
        // through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayNoInternet(com.torlezo.attendance.databinding.NoInternetScreenBinding LayNoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayNoPermission(com.torlezo.attendance.databinding.MarkAatendancePermissionBinding LayNoPermission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.torlezo.attendance.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShimmerProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShimmerProgress, int fieldId) {
        // Bit 0x10 lies in masks 0x1d0 and 0x190, so a shimmer change refreshes shimmer, content
        // and loader visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNoInternet(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNoInternet, int fieldId) {
        // Bit 0x20 lies only in mask 0x1a0, so a change refreshes just the no-internet screen and
        // the main layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsProgress, int fieldId) {
        // Bit 0x40 lies only in mask 0x1d0: the shimmer flag is read again and the loader
        // visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears mDirtyFlags under the lock, so a change arriving during the pass sets
        // fresh bits and schedules another pass. The rest of the method works on the local copy,
        // computing values for each group whose mask is hit and then applying them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelModelRemarks = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsShimmerProgressGetValueViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsNoInternet = null;
        com.torlezo.attendance.ui.request.RequestViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsShimmerProgressGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoInternetGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShimmerProgressGetValue = false;
        com.torlezo.attendance.ui.request.RequestModel viewModelModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShimmerProgress = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShimmerProgressGetValueNot = false;
        int viewModelSettingModelIsPhotoRequiredViewMarkVISIBLEViewGONE = 0;
        int viewModelSettingModelIsLocationRequiredViewMarkVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsProgress = null;
        java.lang.String viewModelModelAccuracy = null;
        java.lang.String viewModelModelLongitudeViewModelModelLatitude = null;
        java.lang.String viewModelModelAddress = null;
        java.lang.String viewModelModelLatitude = null;
        java.lang.String viewModelModelLongitude = null;
        boolean viewModelSettingModelIsPhotoRequired = false;
        java.lang.Boolean viewModelIsNoInternetGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoInternetGetValueViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoInternetGetValueViewGONEViewVISIBLE = 0;
        com.torlezo.attendance.ui.request.SettingModel viewModelSettingModel = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsShimmerProgressGetValueViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsProgressGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressGetValue = false;
        boolean viewModelSettingModelIsLocationRequired = false;

        // 0x1f0 covers bits 0x10 to 0x100: any LiveData flag, a new view model or full
        // invalidation.
        if ((dirtyFlags & 0x1f0L) != 0) {


            // Model and settings are read only when the view model was replaced or everything was
            // invalidated (0x180).
            if ((dirtyFlags & 0x180L) != 0) {

                    // A null view model leaves model and settings null, and the defaults flow
                    // through the null checks below.
                    if (viewModel != null) {
                        // read viewModel.model
                        viewModelModel = viewModel.getModel();
                        // read viewModel.settingModel
                        viewModelSettingModel = viewModel.getSettingModel();
                    }


                    // A null model leaves all five strings null, so the bound text views are set
                    // to empty text.
                    if (viewModelModel != null) {
                        // read viewModel.model.address
                        viewModelModelAddress = viewModelModel.getAddress();
                        // read viewModel.model.accuracy
                        viewModelModelAccuracy = viewModelModel.getAccuracy();
                        // read viewModel.model.longitude
                        viewModelModelLongitude = viewModelModel.getLongitude();
                        // read viewModel.model.remarks
                        viewModelModelRemarks = viewModelModel.getRemarks();
                        // read viewModel.model.latitude
                        viewModelModelLatitude = viewModelModel.getLatitude();
                    }
                    // Null settings leave both required flags false, hiding cardView1 and
                    // tvSelfie.
                    if (viewModelSettingModel != null) {
                        // read viewModel.settingModel.isLocationRequired
                        viewModelSettingModelIsLocationRequired = viewModelSettingModel.isLocationRequired();
                        // read viewModel.settingModel.isPhotoRequired
                        viewModelSettingModelIsPhotoRequired = viewModelSettingModel.isPhotoRequired();
                    }
                // Branch bits such as these are added only to the local dirtyFlags, so they never
                // reach mDirtyFlags.
                if((dirtyFlags & 0x180L) != 0) {
                    if(viewModelSettingModelIsLocationRequired) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x180L) != 0) {
                    if(viewModelSettingModelIsPhotoRequired) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.model.latitude + ", "
                    viewModelModelLongitudeViewModelModelLatitude = (viewModelModelLatitude) + (", ");
                    // read viewModel.model.latitude + ", " + viewModel.model.longitude
                    viewModelModelLongitudeViewModelModelLatitude = (viewModelModelLongitudeViewModelModelLatitude) + (viewModelModelLongitude);
                    // read viewModel.settingModel.isLocationRequired ? View.VISIBLE : View.GONE
                    viewModelSettingModelIsLocationRequiredViewMarkVISIBLEViewGONE = ((viewModelSettingModelIsLocationRequired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.settingModel.isPhotoRequired ? View.VISIBLE : View.GONE
                    viewModelSettingModelIsPhotoRequiredViewMarkVISIBLEViewGONE = ((viewModelSettingModelIsPhotoRequired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x1d0 covers the shimmer flag, the progress flag, a new view model or full
            // invalidation; the shimmer value also decides whether isProgress is read.
            if ((dirtyFlags & 0x1d0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShimmerProgress
                        viewModelIsShimmerProgress = viewModel.isShimmerProgress();
                    }
                    // Moves observation for slot 4 to the view model's current LiveData, so a
                    // replaced view model stops driving this view; a null LiveData leaves the slot
                    // unobserved.
                    updateLiveDataRegistration(4, viewModelIsShimmerProgress);


                    if (viewModelIsShimmerProgress != null) {
                        // read viewModel.isShimmerProgress.getValue()
                        viewModelIsShimmerProgressGetValue = viewModelIsShimmerProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShimmerProgress.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShimmerProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShimmerProgressGetValue);
                if((dirtyFlags & 0x190L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShimmerProgressGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShimmerProgress.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShimmerProgressGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsShimmerProgressGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShimmerProgress.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShimmerProgressGetValueNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsShimmerProgressGetValue;
                if((dirtyFlags & 0x190L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShimmerProgressGetValueNot) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // viewModel.isProgress is only read while the shimmer is not shown
                if((dirtyFlags & 0x1d0L) != 0) {
                    // Bit 0x1000000 is set only when the shimmer is hidden; it gates the
                    // isProgress read in the block after this group.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShimmerProgressGetValueNot) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShimmerProgress.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShimmerProgressGetValueViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsShimmerProgressGetValueNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Follows the same pattern for slot 5. The value picks opposite visibilities for the
            // no-internet include and the main RelativeLayout, so one is VISIBLE and the other
            // GONE.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNoInternet
                        viewModelIsNoInternet = viewModel.isNoInternet();
                    }
                    // Re-registers slot 5 against the current view model's LiveData, as for the
                    // shimmer flag.
                    updateLiveDataRegistration(5, viewModelIsNoInternet);


                    if (viewModelIsNoInternet != null) {
                        // read viewModel.isNoInternet.getValue()
                        viewModelIsNoInternetGetValue = viewModelIsNoInternet.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNoInternet.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoInternetGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNoInternetGetValue);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoInternetGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNoInternet.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoInternetGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoInternetGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(!androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoInternetGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNoInternet.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoInternetGetValueViewGONEViewVISIBLE = ((!androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoInternetGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

        }
        // Runs only when the shimmer is hidden. While the shimmer shows, isProgress is neither
        // read nor re-registered in this pass, and its unboxed value stays false.
        if ((dirtyFlags & 0x1000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isProgress
                    viewModelIsProgress = viewModel.isProgress();
                }
                updateLiveDataRegistration(6, viewModelIsProgress);


                if (viewModelIsProgress != null) {
                    // read viewModel.isProgress.getValue()
                    viewModelIsProgressGetValue = viewModelIsProgress.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProgress.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProgressGetValue);
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressGetValueViewVISIBLEViewGONE = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressGetValueViewVISIBLEViewGONEViewGONE = 0;
        // The loader shows only if the shimmer is hidden and progress is true. Shimmer true gives
        // GONE whatever progress is; shimmer false with progress null or false gives GONE; shimmer
        // false with progress true gives VISIBLE.
        if ((dirtyFlags & 0x1d0L) != 0) {
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShimmerProgress.getValue()) ? androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProgress.getValue()) : false
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsShimmerProgressGetValueNot) ? (androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressGetValue) : (false));
            if((dirtyFlags & 0x1d0L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressGetValueViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read (!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShimmerProgress.getValue()) ? androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isProgress.getValue()) : false) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressGetValueViewVISIBLEViewGONEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressGetValueViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1d0L) != 0) {

            // Applied on the same 0x1d0 mask that computed the value, so the loader is never set
            // from a stale default.
            this.layLoader.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsProgressGetValueViewVISIBLEViewGONEViewGONE);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Applied only on a new view model or full invalidation: the location card and selfie
            // label follow the setting flags, and the texts follow the model.
            this.cardView1.setVisibility(viewModelSettingModelIsLocationRequiredViewMarkVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelModelAccuracy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelModelRemarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelModelAddress);
            // Shows the latitude, then a comma and space, then the longitude; for example "12.5"
            // and "77.25" give "12.5, 77.25". Java string concatenation writes a null part as
            // "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetLocation, viewModelModelLongitudeViewModelModelLatitude);
            this.tvSelfie.setVisibility(viewModelSettingModelIsPhotoRequiredViewMarkVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The no-internet include and the main RelativeLayout get opposite visibilities from
            // the same flag.
            this.layNoInternet.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoInternetGetValueViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsNoInternetGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The content ScrollView and the shimmer get opposite visibilities from the same flag.
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShimmerProgressGetValueViewGONEViewVISIBLE);
            this.shimmer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsShimmerProgressGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Attached only on full invalidation (0x100), which the constructor triggers, so
            // ordinary data changes do not add the listener again. Text changes then reach
            // OnChangeListener, which writes remarks back to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        // Included bindings run their own pending work after this binding's views are set, whether
        // or not their bits were set here.
        executeBindingsOn(layNoInternet);
        executeBindingsOn(toolbar);
        executeBindingsOn(layLoader);
        executeBindingsOn(layNoPermission);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
