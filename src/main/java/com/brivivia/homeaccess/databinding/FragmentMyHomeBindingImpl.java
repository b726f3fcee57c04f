/*
 * Binds the my-home screen layout to three variables: a fragment, a user name string and a mode
 * string. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears those bits and pushes only the affected values into
 * views, with the mode text going to rbStatus and the name text to tvUserName. Seven click
 * listeners, each carrying a numeric source id, are attached once and all route back through
 * _internalCallbackOnClick to the fragment's onClick. Every read and write of mDirtyFlags here
 * happens inside a block synchronized on this binding.
 */
package com.brivivia.homeaccess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivivia.homeaccess.R;

public class FragmentMyHomeBindingImpl extends FragmentMyHomeBinding implements com.brivivia.homeaccess.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 10 through 24 of the 25-slot array built by mapBindings.
        // The constructor reads each slot back by index, so a slot number here must match the cast
        // at that position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_settings, 10);
        sViewsWithIds.put(R.id.sv_my_home, 11);
        sViewsWithIds.put(R.id.cv_user_profile, 12);
        sViewsWithIds.put(R.id.iv_user_profile, 13);
        sViewsWithIds.put(R.id.cv_setting_menu, 14);
        sViewsWithIds.put(R.id.tv_statistics, 15);
        sViewsWithIds.put(R.id.tv_vibration, 16);
        sViewsWithIds.put(R.id.tb_vibration, 17);
        sViewsWithIds.put(R.id.cl_my_home_tour, 18);
        sViewsWithIds.put(R.id.view_top, 19);
        sViewsWithIds.put(R.id.cv_tap_tour, 20);
        sViewsWithIds.put(R.id.tv_take_tour_title, 21);
        sViewsWithIds.put(R.id.view_bottom, 22);
        sViewsWithIds.put(R.id.view_start, 23);
        sViewsWithIds.put(R.id.view_end, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback39;
    /**
     * Each listener holds this binding and a source id from 1 to 7, fixed in the constructor. The
     * id, not the field name, decides which case of _internalCallbackOnClick runs.
     */
    private final View.OnClickListener mCallback37;
    private final View.OnClickListener mCallback42;
    private final View.OnClickListener mCallback40;
    private final View.OnClickListener mCallback38;
    private final View.OnClickListener mCallback36;
    private final View.OnClickListener mCallback41;

    /**
     * mapBindings fills a 25-element array, indices 0 to 24, from the root view, and the private
     * constructor then unpacks it.
     */
    public FragmentMyHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentMyHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, which is why onFieldChange has nothing to react to.
        // The remaining arguments hand array slots to the base class's view fields in parameter
        // order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ScrollView) bindings[11]
            , (com.zcw.togglebutton.ToggleButton) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[19]
            );
        // Slots 0 to 9 are the views this class writes to or listens on. Their tags are cleared
        // once each view is captured.
        this.ivLogout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbStatus.setTag(null);
        this.tvAboutUs.setTag(null);
        this.tvAllDevices.setTag(null);
        this.tvFaqs.setTag(null);
        this.tvHomeSetup.setTag(null);
        this.tvSettings.setTag(null);
        this.tvSkipTour.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 4);
        mCallback37 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 2);
        mCallback42 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 7);
        mCallback40 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 5);
        mCallback38 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 3);
        mCallback36 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 6);
        // The listeners must exist before this call, because the first binding pass attaches them.
        // This call replaces the all-ones initial flags with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x8 remains. That single bit still makes
                // executeBindings refresh both texts and attach every listener, because masks 0xc
                // and 0xa both include 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while a setter or invalidateAll has set a bit that executeBindings has
            // not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable ids 21, 74 and 8 are matched. Any other id leaves all state unchanged and
        // returns false, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        // fragment
        if (21 == variableId) {
            setFragment((com.brivivia.homeaccess.ui.home.myhome.MyHomeFragment) variable);
        }
        // userName
        else if (74 == variableId) {
            setUserName((String) variable);
        }
        // applicationMode
        else if (8 == variableId) {
            setApplicationMode((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.brivivia.homeaccess.ui.home.myhome.MyHomeFragment Fragment) {
        // Sets bit 0x1, which no mask in executeBindings tests. A new fragment still takes effect,
        // because each click callback reads mFragment at click time rather than at bind time.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setUserName(@Nullable String UserName) {
        this.mUserName = UserName;
        synchronized(this) {
            // Bit 0x2 is inside mask 0xa, so after setUserName the next pass updates tvUserName
            // only. Since 0x2 & 0xc is zero, rbStatus and the listeners are left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setApplicationMode(@Nullable String ApplicationMode) {
        this.mApplicationMode = ApplicationMode;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xc only, so a mode change refreshes just the rbStatus text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter running during this pass
        // therefore sets fresh bits that trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivivia.homeaccess.ui.home.myhome.MyHomeFragment fragment = mFragment;
        java.lang.String userName = mUserName;
        java.lang.String applicationMode = mApplicationMode;
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbStatus, applicationMode);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only after invalidateAll. The listener objects are fixed, so a variable change
            // never needs them re-attached.
            this.ivLogout.setOnClickListener(mCallback36);
            this.tvAboutUs.setOnClickListener(mCallback41);
            this.tvAllDevices.setOnClickListener(mCallback38);
            this.tvFaqs.setOnClickListener(mCallback39);
            this.tvHomeSetup.setOnClickListener(mCallback37);
            this.tvSettings.setOnClickListener(mCallback40);
            this.tvSkipTour.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mFragment into a local before the null check, so a concurrent
        // setFragment(null) cannot clear it between the check and the call. With no fragment set,
        // a click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.brivivia.homeaccess.ui.home.myhome.MyHomeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {





                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.brivivia.homeaccess.ui.home.myhome.MyHomeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {





                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                com.brivivia.homeaccess.ui.home.myhome.MyHomeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {





                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment
                com.brivivia.homeaccess.ui.home.myhome.MyHomeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {





                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // fragment
                com.brivivia.homeaccess.ui.home.myhome.MyHomeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {





                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // fragment
                com.brivivia.homeaccess.ui.home.myhome.MyHomeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {





                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // fragment
                com.brivivia.homeaccess.ui.home.myhome.MyHomeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {





                    fragment.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): userName
        flag 2 (0x4L): applicationMode
        flag 3 (0x8L): click listeners
    flag mapping end*/
}
