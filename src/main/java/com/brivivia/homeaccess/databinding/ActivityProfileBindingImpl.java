/*
 * Implements the profile binding. It maps layout views into slots, keeps a bit set of changed
 * inputs, and in executeBindings applies only what changed. The two Boolean flags show or hide the
 * name and phone action containers, and click listeners go onto the two add icons. Setters set a
 * dirty bit and request a rebind; ViewDataBinding then runs executeBindings, which reads and
 * clears the bits under the object lock. Clicks on the add icons return through
 * _internalCallbackOnClick with source id 1 or 2. They are passed to whatever ProfileViewModel is
 * set at the time of the click.
 */
package com.brivivia.homeaccess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivivia.homeaccess.R;

public class ActivityProfileBindingImpl extends ActivityProfileBinding implements com.brivivia.homeaccess.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so sIncludes stays null.
        sIncludes = null;
        // Maps view ids to slot indexes in the bindings array for views referenced only through
        // fields, using slots 5 to 19; slots 0 to 4 are missing from this table and are the views
        // whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_profile, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.iv_user_profile, 7);
        sViewsWithIds.put(R.id.iv_change_profile, 8);
        sViewsWithIds.put(R.id.tv_user_email, 9);
        sViewsWithIds.put(R.id.tv_change_password, 10);
        sViewsWithIds.put(R.id.tl_f_name, 11);
        sViewsWithIds.put(R.id.et_f_name, 12);
        sViewsWithIds.put(R.id.tl_l_name, 13);
        sViewsWithIds.put(R.id.et_l_name, 14);
        sViewsWithIds.put(R.id.iv_user_name_cancel, 15);
        sViewsWithIds.put(R.id.ccp_country_code, 16);
        sViewsWithIds.put(R.id.tl_phone, 17);
        sViewsWithIds.put(R.id.et_phone, 18);
        sViewsWithIds.put(R.id.iv_user_phone_cancel, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 20 slots, enough for the highest index 19 used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Takes each slot and casts it to the type the base constructor expects, for example slot 16
     * to the country code picker and slot 1 to clUserNameActions; the 0 local field count matches
     * onFieldChange having nothing to observe.
     */
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hbb20.CountryCodePicker) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // The layout tags that located slots 0 to 4 are no longer needed once the views are held
        // in fields, so they are reset to null.
        this.clUserNameActions.setTag(null);
        this.clUserPhoneActions.setTag(null);
        this.ivUserNameAdd.setTag(null);
        this.ivUserPhoneAdd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding for that root
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback11 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass; flag 0x8 alone is enough because 0x8 matches the 0x9 and 0xa
        // masks as well as its own test, so both visibilities and both listeners are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; no bits are lost, because 0x8 already selects every
                // branch of executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; the check uses the same lock the setters use to
            // write the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 29, 30 and 75 select the three variables; any other id returns false, and a value of
        // the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        // 29: isClPhoneVisible, 30: isClUserNameVisible, 75: viewModel
        if (29 == variableId) {
            setIsClPhoneVisible((Boolean) variable);
        }
        else if (30 == variableId) {
            setIsClUserNameVisible((Boolean) variable);
        }
        else if (75 == variableId) {
            setViewModel((com.brivivia.homeaccess.ui.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsClPhoneVisible(@Nullable Boolean IsClPhoneVisible) {
        // Example: setting FALSE sets bit 0x1, so the next pass matches mask 0x9 and sets
        // clUserPhoneActions to GONE while leaving clUserNameActions unchanged.
        this.mIsClPhoneVisible = IsClPhoneVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs property observers before requesting the rebind that will update the views.
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setIsClUserNameVisible(@Nullable Boolean IsClUserNameVisible) {
        this.mIsClUserNameVisible = IsClUserNameVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brivivia.homeaccess.ui.profile.ProfileViewModel ViewModel) {
        // Sets bit 0x4, but executeBindings tests no mask that contains 0x4, so a new view model
        // changes no view during binding; the click callbacks read mViewModel when a click
        // happens.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation with a local field count of 0, so no field change
        // ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter call made during the pass
        // sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isClPhoneVisible = mIsClPhoneVisible;
        java.lang.Boolean isClUserNameVisible = mIsClUserNameVisible;
        com.brivivia.homeaccess.ui.profile.ProfileViewModel viewModel = mViewModel;
        int viewModelIsClUserNameVisibleViewGONEViewVISIBLE = 0;
        int viewModelIsClPhoneVisibleViewGONEViewVISIBLE = 0;
        boolean viewModelIsClPhoneVisible = false;
        boolean viewModelIsClUserNameVisible = false;

        // Mask 0x9 combines flag 0 (isClPhoneVisible) and flag 3 (full invalidation). Example:
        // with bits 0x1 and isClPhoneVisible TRUE, 0x1 & 0x9 is non-zero and the result is
        // View.VISIBLE; a null flag unboxes to false and gives GONE.
        if ((dirtyFlags & 0x9L) != 0) {

                // read safeUnbox(isClPhoneVisible)
                viewModelIsClPhoneVisible = androidx.databinding.ViewDataBinding.safeUnbox(isClPhoneVisible);
            // Bits 0x80 and 0x40 record which branch was taken for the true and false cases;
            // nothing later in this method reads them.
            if((dirtyFlags & 0x9L) != 0) {
                if(viewModelIsClPhoneVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read safeUnbox(isClPhoneVisible) ? View.VISIBLE : View.GONE
                viewModelIsClPhoneVisibleViewGONEViewVISIBLE = ((viewModelIsClPhoneVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xa combines flag 1 (isClUserNameVisible) and flag 3, the same pattern as the phone
        // flag.
        if ((dirtyFlags & 0xaL) != 0) {

                // read safeUnbox(isClUserNameVisible)
                viewModelIsClUserNameVisible = androidx.databinding.ViewDataBinding.safeUnbox(isClUserNameVisible);
            if((dirtyFlags & 0xaL) != 0) {
                if(viewModelIsClUserNameVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read safeUnbox(isClUserNameVisible) ? View.VISIBLE : View.GONE
                viewModelIsClUserNameVisibleViewGONEViewVISIBLE = ((viewModelIsClUserNameVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each container is updated only when its own mask matches. Example: bits 0x2 give 0x2 &
        // 0xa non-zero and 0x2 & 0x9 zero, so only the name container changes.
        if ((dirtyFlags & 0xaL) != 0) {

            this.clUserNameActions.setVisibility(viewModelIsClUserNameVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.clUserPhoneActions.setVisibility(viewModelIsClPhoneVisibleViewGONEViewVISIBLE);
        }
        // Listeners are set only on a full invalidation, because no setter sets bit 0x8; in
        // practice that happens once, after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivUserNameAdd.setOnClickListener(mCallback11);
            this.ivUserPhoneAdd.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 for the name add icon
        // and 2 for the phone add icon.
        switch(sourceId) {
        case 1: {
        // viewModel.updateProfileUserName(view,etFName,etLName)
        com.brivivia.homeaccess.ui.profile.ProfileViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Passes the clicked view and the first and last name edit fields themselves, so the
            // view model reads their current text.
            viewModel.updateProfileUserName(callbackArg_0, this.etFName, this.etLName);
        }
        break;
        }
        case 2: {
        // viewModel.updateUserPhoneNumber(view,etPhone,ccpCountryCode)
        com.brivivia.homeaccess.ui.profile.ProfileViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Passes the phone edit field and the country code picker so the view model can read
            // both values at click time.
            viewModel.updateUserPhoneNumber(callbackArg_0, this.etPhone, this.ccpCountryCode);
        }
        break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isClPhoneVisible
        flag 1 (0x2L): isClUserNameVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): isClUserNameVisible ? View.VISIBLE : View.GONE (false)
        flag 5 (0x20L): isClUserNameVisible ? View.VISIBLE : View.GONE (true)
        flag 6 (0x40L): isClPhoneVisible ? View.VISIBLE : View.GONE (false)
        flag 7 (0x80L): isClPhoneVisible ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
