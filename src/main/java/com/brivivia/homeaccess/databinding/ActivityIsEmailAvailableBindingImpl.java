/*
 * Connects the email-availability screen's layout to its view model and sends clicks on the submit
 * button to that view model. The constructor places each view in a numbered slot, passes the slots
 * to the superclass and asks for a full rebind. A bitmask of dirty flags, read and written under a
 * lock on this object, tells executeBindings what to refresh. The only binding is the button's
 * click listener, which looks up the current view model when the user taps and calls
 * verifyEmailOnly with the email field views.
 */
package com.brivivia.homeaccess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivivia.homeaccess.R;

public class ActivityIsEmailAvailableBindingImpl extends ActivityIsEmailAvailableBinding  implements com.brivivia.homeaccess.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps eight view ids to slots 2 through 9, so the constructor can read those views from
        // the mapped array; slots 0 and 1 hold the root layout and the submit button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.cl_email, 4);
        sViewsWithIds.put(R.id.iv_person, 5);
        sViewsWithIds.put(R.id.tv_email_verify_label, 6);
        sViewsWithIds.put(R.id.tv_pin_label, 7);
        sViewsWithIds.put(R.id.tl_email, 8);
        sViewsWithIds.put(R.id.et_email, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // flag 0x1: viewModel, flag 0x2: rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityIsEmailAvailableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the slot array, one more than the highest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityIsEmailAvailableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says there are no observed fields, which is why onFieldChange has nothing to
        // handle; the casts must follow the superclass parameter order exactly.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag once the view is in its slot, so the tag is free for other use.
        this.btnSubmitEmail.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with the rebind-everything bit, so the
        // first executeBindings attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because a full rebind covers every other flag.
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
        if (75 == variableId) {
            setViewModel((com.brivivia.homeaccess.ui.auth.isEmailAvailable.IsEmailAvailableViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivivia.homeaccess.ui.auth.isEmailAvailable.IsEmailAvailableViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings only reacts to 0x2, so a new view model changes no views; the click
            // handler reads mViewModel when the user taps.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change that arrives during the
            // binding sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivivia.homeaccess.ui.auth.isEmailAvailable.IsEmailAvailableViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on a full rebind, so the listener is attached once and not again for each
            // view model change.
            this.btnSubmitEmail.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.brivivia.homeaccess.ui.auth.isEmailAvailable.IsEmailAvailableViewModel viewModel = mViewModel;

        // If no view model has been set yet, the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Passes the tapped view plus the email layout and edit text, so the view model works
            // on the field views directly.
            viewModel.verifyEmailOnly(callbackArg_0, tlEmail, etEmail);
        }
    }
}
