/*
 * Connects the new-password layout to a ForgetAndResetPasswordViewModel through one click
 * callback. The constructor maps the layout's views into an eight-slot array and hands them to the
 * base class. It then calls invalidateAll, so the first rebind pass attaches mCallback1 to
 * btnSubmit. Clicks come back through _internalCallbackOnClick, which reads the current view model
 * at that moment, so setViewModel only needs to store it and mark a flag. mDirtyFlags is state
 * shared between the setters and the rebind pass, guarded by synchronizing on this.
 */
package com.brivivia.homeaccess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivivia.homeaccess.R;

/**
 * Binding for the new-password screen: its button hands both fields to the view model.
 */
public class ActivityForgetAndResetPasswordBindingImpl extends ActivityForgetAndResetPasswordBinding  implements com.brivivia.homeaccess.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots 2 to 7 of the bindings array. Slots 0 and 1 (the root and the
        // button) are not listed, because mapBindings finds those views by their binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_password, 2);
        sViewsWithIds.put(R.id.et_re_enter_password, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tl_password, 5);
        sViewsWithIds.put(R.id.tl_re_enter_password, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityForgetAndResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 through 7, one past the highest id slot 7. A view given a
        // higher slot in the table above would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityForgetAndResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag that mapBindings used to find the button.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback1 is assigned, since the pass it schedules attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value with only the
                // listener bit 0x2. As a result, hasPendingBindings is true only until the next
                // pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.viewModel. Any other id is ignored and yields false, and a
        // value of the wrong type fails the cast.
        if (com.brivivia.homeaccess.BR.viewModel == variableId) {
            setViewModel((com.brivivia.homeaccess.ui.auth.forgetAndResetPassword.ForgetAndResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivivia.homeaccess.ui.auth.forgetAndResetPassword.ForgetAndResetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes a pass pending, but executeBindings never tests it, so a new view
            // model does not touch the button. The click path picks up the new model when it reads
            // mViewModel.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brivivia.homeaccess.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given zero observable fields, so there are no field changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears under the lock, so a setter running during the pass leaves its bit for
        // the following pass. Example: construction plus setViewModel gives 0x3, the 0x2 test
        // passes and the listener is set. A later setViewModel gives 0x1 alone, and the pass sets
        // nothing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1
            this.btnSubmit.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.brivivia.homeaccess.ui.auth.forgetAndResetPassword.ForgetAndResetPasswordViewModel viewModel = mViewModel;
        // Source id 1 is the id given to mCallback1. If no view model is set, the click is dropped
        // without effect.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                if ((viewModel) != (null)) {
                    viewModel.setNewPassword(callbackArg_0, tlPassword, etPassword, tlReEnterPassword, etReEnterPassword);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
