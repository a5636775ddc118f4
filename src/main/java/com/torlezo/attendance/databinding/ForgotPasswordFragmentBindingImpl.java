/*
 * Completes the forgot-password binding. It collects the inflated tree into a thirty-slot array
 * and drives one visibility: the included OTP-message layout is shown only while the view model's
 * isOtpSent LiveData holds true. Setting the view model or receiving a change callback ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings then takes and zeroes the flags under
 * the same lock, recomputes the visibility when a relevant bit is set, and runs both included
 * bindings. Invalidation, pending checks and the lifecycle owner are forwarded to those two
 * children.
 */
package com.torlezo.attendance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torlezo.attendance.BR;

public class ForgotPasswordFragmentBindingImpl extends ForgotPasswordFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sets the slot plan for mapBindings. Slot 0 is the root and holds both included layouts,
        // which land in slots 1 and 2. The twenty-seven views found by id fill slots 3 to 29,
        // thirty slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"horizontal_progress", "otp_send_screen"},
            new int[] {1, 2},
            new int[] {com.torlezo.attendance.R.layout.horizontal_progress,
                com.torlezo.attendance.R.layout.otp_send_screen});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torlezo.attendance.R.id.containerUsername, 3);
        sViewsWithIds.put(com.torlezo.attendance.R.id.imgClose, 4);
        sViewsWithIds.put(com.torlezo.attendance.R.id.tvUsername, 5);
        sViewsWithIds.put(com.torlezo.attendance.R.id.username, 6);
        sViewsWithIds.put(com.torlezo.attendance.R.id.tvError, 7);
        sViewsWithIds.put(com.torlezo.attendance.R.id.btnNext, 8);
        sViewsWithIds.put(com.torlezo.attendance.R.id.containerOtp, 9);
        sViewsWithIds.put(com.torlezo.attendance.R.id.imgBackOtp, 10);
        sViewsWithIds.put(com.torlezo.attendance.R.id.tvOtp, 11);
        sViewsWithIds.put(com.torlezo.attendance.R.id.tvSendOtpMsg, 12);
        sViewsWithIds.put(com.torlezo.attendance.R.id.etOtp, 13);
        sViewsWithIds.put(com.torlezo.attendance.R.id.tvErrorOTP, 14);
        sViewsWithIds.put(com.torlezo.attendance.R.id.tvResendTimer, 15);
        sViewsWithIds.put(com.torlezo.attendance.R.id.tvResend, 16);
        sViewsWithIds.put(com.torlezo.attendance.R.id.btnVerify, 17);
        sViewsWithIds.put(com.torlezo.attendance.R.id.containerPassword, 18);
        sViewsWithIds.put(com.torlezo.attendance.R.id.imgBack, 19);
        sViewsWithIds.put(com.torlezo.attendance.R.id.tvPassword, 20);
        sViewsWithIds.put(com.torlezo.attendance.R.id.password, 21);
        sViewsWithIds.put(com.torlezo.attendance.R.id.tvHintPassword, 22);
        sViewsWithIds.put(com.torlezo.attendance.R.id.btnPassword, 23);
        sViewsWithIds.put(com.torlezo.attendance.R.id.containerPasswordRetype, 24);
        sViewsWithIds.put(com.torlezo.attendance.R.id.imgBackRetype, 25);
        sViewsWithIds.put(com.torlezo.attendance.R.id.tvPasswordRetype, 26);
        sViewsWithIds.put(com.torlezo.attendance.R.id.passwordRetype, 27);
        sViewsWithIds.put(com.torlezo.attendance.R.id.tvMatchPassword, 28);
        sViewsWithIds.put(com.torlezo.attendance.R.id.btnPasswordRetype, 29);
    }

    public ForgotPasswordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once and collects every bound view into an array indexed by the
        // static plan, then passes that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ForgotPasswordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: the progress binding, the isOtpSent
        // LiveData and the OTP-message binding, which are ids 0 to 2 in onFieldChange. The slot
        // indexes below must match the static plan, for example btnNext comes from slot 8 because
        // its id was put at 8.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[13]
            , (com.torlezo.attendance.databinding.HorizontalProgressBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.torlezo.attendance.databinding.OtpSendScreenBinding) bindings[2]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            );
        // Only the root's tag is cleared, since it is the single bound view here that gets no
        // field of its own from the id map.
        this.layout.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the OTP-message visibility is set even before a view model
        // arrives. While isOtpSent is unknown, that message is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit. It replaces the all-ones start value and is
                // one of the bits in the 0x1a mask.
                mDirtyFlags = 0x10L;
        }
        horizontalProgress.invalidateAll();
        layoutOtpMessage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any bit set or if either included binding still
        // has unapplied changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (horizontalProgress.hasPendingBindings()) {
            return true;
        }
        if (layoutOtpMessage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false, so generic callers learn this layout ignores
        // that variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.torlezo.attendance.ui.login.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torlezo.attendance.ui.login.ForgotPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks a new view model. It lies inside the 0x1a mask, so the next pass rereads
            // isOtpSent from the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed down to both included bindings so their own LiveData
        // observers follow the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        horizontalProgress.setLifecycleOwner(lifecycleOwner);
        layoutOtpMessage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the observed object: 0 is the progress binding (bit 0x1), 1 is the
        // isOtpSent LiveData (bit 0x2) and 2 is the OTP-message binding (bit 0x4). Returning true
        // tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHorizontalProgress((com.torlezo.attendance.databinding.HorizontalProgressBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsOtpSent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLayoutOtpMessage((com.torlezo.attendance.databinding.OtpSendScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHorizontalProgress(com.torlezo.attendance.databinding.HorizontalProgressBinding HorizontalProgress, int fieldId) {
        // Only a whole-object change counts. Other property ids return false and set no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is outside the 0x1a mask, so changes in the progress binding never
                    // recompute the OTP-message visibility. The same holds for 0x4 below.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOtpSent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOtpSent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 is inside the 0x1a mask, so a new isOtpSent value alone is enough to
                    // rerun the visibility step.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutOtpMessage(com.torlezo.attendance.databinding.OtpSendScreenBinding LayoutOtpMessage, int fieldId) {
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
        com.torlezo.attendance.ui.login.ForgotPasswordViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsOtpSentGetValue = null;
        int viewModelIsOtpSentViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsOtpSent = null;
        boolean viewModelIsOtpSentGetValue_ = false;

        // 0x1a combines full invalidation (0x10), a new view model (0x8) and a new isOtpSent value
        // (0x2). For example, a flags value of 0x4 from the OTP-message binding alone fails this
        // test, because 0x4 & 0x1a is 0.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isOtpSent
                    viewModelIsOtpSent = viewModel.isOtpSent();
                }
                // Points observer slot 1 at the current LiveData, or clears it when the model or
                // its LiveData is null, so later value changes arrive through onFieldChange with
                // id 1.
                updateLiveDataRegistration(1, viewModelIsOtpSent);


                // A null LiveData or a null value leaves the Boolean null, which safeUnbox turns
                // into false. A view model whose isOtpSent was never given a value therefore keeps
                // the OTP message GONE.
                if (viewModelIsOtpSent != null) {
                    // read viewModel.isOtpSent.getValue()
                    viewModelIsOtpSentGetValue = viewModelIsOtpSent.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOtpSent.getValue())
                viewModelIsOtpSentGetValue_ = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOtpSentGetValue);
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelIsOtpSentGetValue_) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOtpSent.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsOtpSentViewVISIBLEViewGONE = ((viewModelIsOtpSentGetValue_) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Only the root of the included OTP-message layout is toggled here. Its inner views
            // keep whatever that binding sets.
            this.layoutOtpMessage.getRoot().setVisibility(viewModelIsOtpSentViewVISIBLEViewGONE);
        }
        // The included bindings run on every pass, after this binding's own update, whether or not
        // any local bit was set.
        executeBindingsOn(horizontalProgress);
        executeBindingsOn(layoutOtpMessage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
