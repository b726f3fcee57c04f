/*
 * Binds the login screen layout to its view model and sends clicks on the login button to it. The
 * constructor reads twenty views from numbered slots, hands them to the superclass, clears the
 * tags on the button and root and asks for a full rebind. mDirtyFlags records pending work under a
 * lock on this object; executeBindings takes and clears it and attaches the click listener on a
 * full rebind. At click time the current view model receives the tapped view with the email and
 * password layouts and edit texts, and nothing happens while no view model is set.
 */
package com.brivivia.homeaccess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivivia.homeaccess.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  implements com.brivivia.homeaccess.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps eighteen view ids to slots 2 through 19; slots 0 and 1 are the scroll view root and
        // the login button.
        sViewsWithIds.put(R.id.iv_login, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.tv_sign_in, 4);
        sViewsWithIds.put(R.id.tl_email, 5);
        sViewsWithIds.put(R.id.et_email, 6);
        sViewsWithIds.put(R.id.tl_password, 7);
        sViewsWithIds.put(R.id.et_password, 8);
        sViewsWithIds.put(R.id.tv_forgot_password, 9);
        sViewsWithIds.put(R.id.tv_label_other_sign_in, 10);
        sViewsWithIds.put(R.id.v_label1, 11);
        sViewsWithIds.put(R.id.v_label2, 12);
        sViewsWithIds.put(R.id.fl_facebook, 13);
        sViewsWithIds.put(R.id.iv_facebook, 14);
        sViewsWithIds.put(R.id.fl_google, 15);
        sViewsWithIds.put(R.id.iv_google, 16);
        sViewsWithIds.put(R.id.tv_label_sign_up, 17);
        sViewsWithIds.put(R.id.tv_sign_up, 18);
        sViewsWithIds.put(R.id.pg_login, 19);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // flag 0x1: viewmodel, flag 0x2: rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot array size, one more than the highest slot, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed fields, matching onFieldChange always returning false; the
        // cast order must match the superclass constructor's parameters, so a new view must go in
        // the same position in both.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.ScrollView) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Clears the tags on the two views that were not found through sViewsWithIds, once they
        // are in their slots.
        this.btnLogin.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones start value with 0x2 so the first pass does the full rebind and
        // attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed because the rebind-everything bit covers all the
                // others.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x1 from setViewmodel, counts as pending even though
            // executeBindings only acts on 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 76 is the id this binding uses for its view model variable; any other id is refused with
        // false so the caller knows the variable does not belong here.
        if (76 == variableId) {
            setViewmodel((com.brivivia.homeaccess.ui.auth.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.brivivia.homeaccess.ui.auth.login.LoginViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flags the change and requests a rebind, but no view depends on the view model, which
            // is read at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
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
            // Takes a snapshot and clears the flags in one locked step, so bits set by later calls
            // start a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivivia.homeaccess.ui.auth.login.LoginViewModel viewmodel = mViewmodel;
        if ((dirtyFlags & 0x2L) != 0) {
            // Only a full rebind attaches the listener, so repeated view model changes do not
            // reattach it.
            this.btnLogin.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        com.brivivia.homeaccess.ui.auth.login.LoginViewModel viewmodel = mViewmodel;

        // A tap before setViewmodel is called is ignored instead of throwing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {
            // Gives the view model both text layouts and edit texts, so it reads and updates the
            // fields itself.
            viewmodel.onLoginButtonClick(callbackArg_0, tlEmail, etEmail, tlPassword, etPassword);
        }
    }
}
