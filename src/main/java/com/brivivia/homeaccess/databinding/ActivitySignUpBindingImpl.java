/*
 * Connects the sign-up layout to a SignUpViewModel through a single click callback on btnSignUp.
 * The constructor maps the layout into a thirty-slot array and passes twenty-nine of those views
 * to the base in slot order. It then calls invalidateAll, so the first rebind pass installs
 * mCallback1 on the button. On a click, _internalCallbackOnClick hands the view model the clicked
 * view plus the name, phone, country-code, email and password views, which the view model reads at
 * that moment. setViewmodel stores the model and raises flag 0x1, while the rebind pass acts only
 * on flag 0x2, so the listener is installed once per invalidateAll.
 */
package com.brivivia.homeaccess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivivia.homeaccess.R;

/**
 * Binding for the sign-up screen: its button hands the form's fields to the view model.
 */
public class ActivitySignUpBindingImpl extends ActivitySignUpBinding  implements com.brivivia.homeaccess.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids here cover slots 2 through 29. Slot 0 is the root ConstraintLayout and slot 1 the
        // sign-up button; mapBindings locates both by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ccp_country_code, 2);
        sViewsWithIds.put(R.id.et_email, 3);
        sViewsWithIds.put(R.id.et_f_name, 4);
        sViewsWithIds.put(R.id.et_l_name, 5);
        sViewsWithIds.put(R.id.et_password, 6);
        sViewsWithIds.put(R.id.et_phone, 7);
        sViewsWithIds.put(R.id.et_re_password, 8);
        sViewsWithIds.put(R.id.fl_facebook, 9);
        sViewsWithIds.put(R.id.fl_google, 10);
        sViewsWithIds.put(R.id.iv_back, 11);
        sViewsWithIds.put(R.id.iv_facebook, 12);
        sViewsWithIds.put(R.id.iv_google, 13);
        sViewsWithIds.put(R.id.iv_logo, 14);
        sViewsWithIds.put(R.id.iv_sign_up, 15);
        sViewsWithIds.put(R.id.pg_sign_up, 16);
        sViewsWithIds.put(R.id.root_layout, 17);
        sViewsWithIds.put(R.id.tl_email, 18);
        sViewsWithIds.put(R.id.tl_f_name, 19);
        sViewsWithIds.put(R.id.tl_l_name, 20);
        sViewsWithIds.put(R.id.tl_password, 21);
        sViewsWithIds.put(R.id.tl_phone, 22);
        sViewsWithIds.put(R.id.tl_re_password, 23);
        sViewsWithIds.put(R.id.tv_label_login, 24);
        sViewsWithIds.put(R.id.tv_label_other_sign_in, 25);
        sViewsWithIds.put(R.id.tv_log_in, 26);
        sViewsWithIds.put(R.id.tv_sign_in, 27);
        sViewsWithIds.put(R.id.v_label1, 28);
        sViewsWithIds.put(R.id.v_label2, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivitySignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty slots are indices 0 through 29, one past the highest id slot 29. Giving a view a
        // higher slot above without raising this count would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the base constructor. Six TextInputEditText and six TextInputLayout
        // casts share types, so a wrong index compiles silently. For example, swapping bindings[6]
        // and bindings[8] would pass etRePassword where the view model expects etPassword.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.hbb20.CountryCodePicker) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ScrollView) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            );
        // Clears the tag mapBindings used to find the button; mboundView0 below gets the same
        // treatment.
        this.btnSignUp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can retrieve it from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 1);
        // Runs last, so the pass it schedules sees mCallback1 already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly the listener bit. Assigning rather than OR-ing also drops the
                // all-ones start value, so hasPendingBindings stays true only until the next pass.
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
        // This screen's id is BR.viewmodel, with lowercase m. A call made with BR.viewModel
        // returns false and sets nothing.
        if (com.brivivia.homeaccess.BR.viewmodel == variableId) {
            setViewmodel((com.brivivia.homeaccess.ui.auth.signUp.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.brivivia.homeaccess.ui.auth.signUp.SignUpViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 0x1 makes hasPendingBindings report true, so a pass runs, but that pass changes
            // no view. The new model takes effect at the next click, because the callback reads
            // mViewmodel then.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brivivia.homeaccess.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so change notifications are never acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear happen under the lock, so a setViewmodel that races with this pass leaves
        // its 0x1 bit for the following pass. Example: construction then setViewmodel gives 0x3,
        // the 0x2 test passes and the listener is set. A later setViewmodel gives 0x1, and the
        // pass sets nothing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1
            this.btnSignUp.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.brivivia.homeaccess.ui.auth.signUp.SignUpViewModel viewmodel = mViewmodel;
        // The null check and the call both use the one local copy, so a setViewmodel on another
        // thread cannot swap the model between them. Only id 1, the id of mCallback1, is handled,
        // and a click with no model set does nothing.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                if ((viewmodel) != (null)) {
                    // Passes the views, not their text, so whatever the fields hold at click time
                    // is what the view model sees.
                    viewmodel.onSignUpButtonClick(callbackArg_0, etFName, etLName, etPhone, ccpCountryCode, etEmail, etPassword, etRePassword);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
