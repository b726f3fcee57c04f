/*
 * Connects the device-accessories screen's views to six variables and routes their clicks back to
 * the screen or its view model. Pending work is tracked in the bit mask mDirtyFlags. Each setter
 * sets its bit under a lock and requests a rebind, and executeBindings later takes and clears the
 * mask in one step. The constructor maps the view tree into a 20-slot array, creates nine
 * listeners that each carry a source id, and calls invalidateAll so the first pass attaches them.
 * At click time _internalCallbackOnClick switches on that id: ids 1 to 8 pass the view to the
 * activity's onClick, and id 9 sends the stored ids and two text fields to the view model's
 * updateSwitchDetails.
 */
package com.brivivia.homeaccess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivivia.homeaccess.R;

public class ActivityDeviceAccessoriesBindingImpl extends ActivityDeviceAccessoriesBinding implements com.brivivia.homeaccess.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included layouts to resolve during mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that has an id but no binding expression a fixed slot, 11 to 19, in the
        // bindings array; slots 0 to 10 belong to views that carry binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_device_accessories, 11);
        sViewsWithIds.put(R.id.ns_update_switch, 12);
        sViewsWithIds.put(R.id.cl_switch_board, 13);
        sViewsWithIds.put(R.id.cv_switch_details, 14);
        sViewsWithIds.put(R.id.tl_switch_name, 15);
        sViewsWithIds.put(R.id.et_switch_title, 16);
        sViewsWithIds.put(R.id.tl_switch_power, 17);
        sViewsWithIds.put(R.id.et_switch_watt, 18);
        sViewsWithIds.put(R.id.tv_switch_type, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityDeviceAccessoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 20 entries, which must cover the
        // highest slot index, 19, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceAccessoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts take array slots in the order the superclass constructor expects its view
        // parameters; the 0 is the number of observed local fields, which is why onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            );
        // These views were located through their tags during mapping, so the tags are reset now
        // that each view has its slot.
        this.btnSaveAccessories.setTag(null);
        this.btnSkip.setTag(null);
        this.ivBack.setTag(null);
        this.ivSwitch1.setTag(null);
        this.ivSwitch2.setTag(null);
        this.ivSwitch3.setTag(null);
        this.ivSwitch4.setTag(null);
        this.ivSwitch5.setTag(null);
        this.ivSwitch6.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvSwitchAppliance.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns this same
        // instance.
        setRootTag(root);
        // listeners
        mCallback8 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 9);
        mCallback7 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 1);
        // Runs last so every view and listener field is set before the first binding pass can read
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the full-refresh bit 0x40 replaces any pending bits;
                // this is safe because every check in executeBindings also fires on 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the full-refresh bit, means executeBindings still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 50, 12, 14, 3, 75 and 57 select spaceID, currentAppliance, deviceID, activity,
        // viewModel and switchID. An unknown id returns false, and a value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (50 == variableId) {
            setSpaceID((java.lang.Integer) variable);
        }
        else if (12 == variableId) {
            setCurrentAppliance((java.lang.Integer) variable);
        }
        else if (14 == variableId) {
            setDeviceID((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setActivity((com.brivivia.homeaccess.ui.homeSetup.switchboard.updateSwitch.DeviceAccessoriesActivity) variable);
        }
        else if (75 == variableId) {
            setViewModel((com.brivivia.homeaccess.ui.homeSetup.device.HomeSetUpDeviceViewModel) variable);
        }
        else if (57 == variableId) {
            setSwitchID((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpaceID(@Nullable java.lang.Integer SpaceID) {
        // Each setter stores the value, ORs in its own bit (spaceID 0x1 through switchID 0x20),
        // notifies by variable id and requests a rebind. Only the currentAppliance bit changes
        // what executeBindings does; the other variables are read only when a view is clicked.
        this.mSpaceID = SpaceID;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setCurrentAppliance(@Nullable java.lang.Integer CurrentAppliance) {
        this.mCurrentAppliance = CurrentAppliance;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setDeviceID(@Nullable java.lang.Integer DeviceID) {
        this.mDeviceID = DeviceID;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.brivivia.homeaccess.ui.homeSetup.switchboard.updateSwitch.DeviceAccessoriesActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brivivia.homeaccess.ui.homeSetup.device.HomeSetUpDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setSwitchID(@Nullable java.lang.Integer SwitchID) {
        this.mSwitchID = SwitchID;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields, no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so a setter that runs during this
        // pass sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer spaceID = mSpaceID;
        java.lang.Integer currentAppliance = mCurrentAppliance;
        java.lang.Integer deviceID = mDeviceID;
        int currentAppliance_com_brivivia_homeaccess_ui_homeSetup_switchboard_updateSwitch_CustomBindingKt_bindSwitchUpdateList = 0;
        com.brivivia.homeaccess.ui.homeSetup.switchboard.updateSwitch.DeviceAccessoriesActivity activity = mActivity;
        com.brivivia.homeaccess.ui.homeSetup.device.HomeSetUpDeviceViewModel viewModel = mViewModel;
        java.lang.Integer switchID = mSwitchID;

        // Mask 0x42 is the currentAppliance bit 0x2 plus the full-refresh bit 0x40. safeUnbox
        // turns a null Integer into 0, so setCurrentAppliance(null) gives mask 0x2 and the list is
        // bound with 0.
        if ((dirtyFlags & 0x42L) != 0) {
                currentAppliance_com_brivivia_homeaccess_ui_homeSetup_switchboard_updateSwitch_CustomBindingKt_bindSwitchUpdateList = androidx.databinding.ViewDataBinding.safeUnbox(currentAppliance);
        }
        // Listeners are attached only on a full refresh; they are final and never replaced, so
        // later passes skip this step.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btnSaveAccessories.setOnClickListener(mCallback9);
            this.btnSkip.setOnClickListener(mCallback8);
            this.ivBack.setOnClickListener(mCallback1);
            this.ivSwitch1.setOnClickListener(mCallback2);
            this.ivSwitch2.setOnClickListener(mCallback3);
            this.ivSwitch3.setOnClickListener(mCallback4);
            this.ivSwitch4.setOnClickListener(mCallback5);
            this.ivSwitch5.setOnClickListener(mCallback6);
            this.ivSwitch6.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // Passes the recycler view and the unboxed appliance value to bindSwitchUpdateList,
            // which runs again on each currentAppliance change or full refresh.
            com.brivivia.homeaccess.ui.homeSetup.switchboard.updateSwitch.CustomBindingKt.bindSwitchUpdateList(this.rvSwitchAppliance, currentAppliance_com_brivivia_homeaccess_ui_homeSetup_switchboard_updateSwitch_CustomBindingKt_bindSwitchUpdateList);
        }
    }

    /**
     * Reads mActivity and the other fields at click time rather than at binding time, so a
     * variable set after the last pass still takes effect. A null activity or view model makes the
     * click a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // com.brivivia.homeaccess.ui.homeSetup.switchboard.updateSwitch.DeviceAccessoriesActivity activity
            com.brivivia.homeaccess.ui.homeSetup.switchboard.updateSwitch.DeviceAccessoriesActivity activity = mActivity;
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity
            com.brivivia.homeaccess.ui.homeSetup.switchboard.updateSwitch.DeviceAccessoriesActivity activity1 = mActivity;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {
                activity1.onClick(callbackArg_0);
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity
            com.brivivia.homeaccess.ui.homeSetup.switchboard.updateSwitch.DeviceAccessoriesActivity activity = mActivity;
            // com.brivivia.homeaccess.ui.homeSetup.switchboard.updateSwitch.DeviceAccessoriesActivity activity
            com.brivivia.homeaccess.ui.homeSetup.switchboard.updateSwitch.DeviceAccessoriesActivity activity1 = mActivity;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {
                activity.onClick(callbackArg_0);
            }
            break;
        }
        case 8: {
            // localize variables for thread safety
            // activity
            com.brivivia.homeaccess.ui.homeSetup.switchboard.updateSwitch.DeviceAccessoriesActivity activity = mActivity;
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // com.brivivia.homeaccess.ui.homeSetup.switchboard.updateSwitch.DeviceAccessoriesActivity activity
            com.brivivia.homeaccess.ui.homeSetup.switchboard.updateSwitch.DeviceAccessoriesActivity activity1 = mActivity;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {
                activity1.onClick(callbackArg_0);
            }
            break;
        }
        case 4: {
            // localize variables for thread safety
            // activity
            com.brivivia.homeaccess.ui.homeSetup.switchboard.updateSwitch.DeviceAccessoriesActivity activity = mActivity;
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // com.brivivia.homeaccess.ui.homeSetup.switchboard.updateSwitch.DeviceAccessoriesActivity activity
            com.brivivia.homeaccess.ui.homeSetup.switchboard.updateSwitch.DeviceAccessoriesActivity activity1 = mActivity;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {
                activity1.onClick(callbackArg_0);
            }
            break;
        }
        // Save gathers all four ids as boxed Integers, which may be null, together with the title
        // and watt edit texts, and forwards them with the clicked view.
        case 9: {
            // localize variables for thread safety
            // spaceID
            java.lang.Integer spaceID = mSpaceID;
            // currentAppliance
            java.lang.Integer currentAppliance = mCurrentAppliance;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.brivivia.homeaccess.ui.homeSetup.device.HomeSetUpDeviceViewModel viewModel = mViewModel;
            // switchID
            java.lang.Integer switchID = mSwitchID;
            // deviceID
            java.lang.Integer deviceID = mDeviceID;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.updateSwitchDetails(callbackArg_0, spaceID, deviceID, switchID, etSwitchTitle, etSwitchWatt, currentAppliance);
            }
            break;
        }
        case 7: {
            // localize variables for thread safety
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity
            com.brivivia.homeaccess.ui.homeSetup.switchboard.updateSwitch.DeviceAccessoriesActivity activity = mActivity;
            // com.brivivia.homeaccess.ui.homeSetup.switchboard.updateSwitch.DeviceAccessoriesActivity activity
            com.brivivia.homeaccess.ui.homeSetup.switchboard.updateSwitch.DeviceAccessoriesActivity activity1 = mActivity;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {
                activity1.onClick(callbackArg_0);
            }
            break;
        }
        case 5: {
            // localize variables for thread safety
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // com.brivivia.homeaccess.ui.homeSetup.switchboard.updateSwitch.DeviceAccessoriesActivity activity
            com.brivivia.homeaccess.ui.homeSetup.switchboard.updateSwitch.DeviceAccessoriesActivity activity1 = mActivity;
            // activity
            com.brivivia.homeaccess.ui.homeSetup.switchboard.updateSwitch.DeviceAccessoriesActivity activity = mActivity;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {
                activity1.onClick(callbackArg_0);
            }
            break;
        }
        case 6: {
            // localize variables for thread safety
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // com.brivivia.homeaccess.ui.homeSetup.switchboard.updateSwitch.DeviceAccessoriesActivity activity
            com.brivivia.homeaccess.ui.homeSetup.switchboard.updateSwitch.DeviceAccessoriesActivity activity1 = mActivity;
            // activity
            com.brivivia.homeaccess.ui.homeSetup.switchboard.updateSwitch.DeviceAccessoriesActivity activity = mActivity;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {
                activity1.onClick(callbackArg_0);
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity
            com.brivivia.homeaccess.ui.homeSetup.switchboard.updateSwitch.DeviceAccessoriesActivity activity = mActivity;
            // com.brivivia.homeaccess.ui.homeSetup.switchboard.updateSwitch.DeviceAccessoriesActivity activity
            com.brivivia.homeaccess.ui.homeSetup.switchboard.updateSwitch.DeviceAccessoriesActivity activity1 = mActivity;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {
                activity1.onClick(callbackArg_0);
            }
            break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): spaceID
        flag 1 (0x2L): currentAppliance
        flag 2 (0x4L): deviceID
        flag 3 (0x8L): activity
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): switchID
        flag 6 (0x40L): null
    flag mapping end*/
}
