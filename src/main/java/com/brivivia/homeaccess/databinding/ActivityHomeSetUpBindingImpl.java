/*
 * Binds the home set-up screen's views to thirteen nullable variables, so that a setter call
 * refreshes only the views that depend on the changed value. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings later copies and clears those bits
 * under the lock, computes visibilities, hints, gravities, margins and adapter bindings for the
 * views whose masks match, and applies them. Bit 0x2000 is set by invalidateAll and is part of
 * every mask, so a full invalidation recomputes every view and also attaches the twelve click
 * listeners. Clicks come back through _internalCallbackOnClick, which reads the current activity
 * or view model only at click time.
 */
package com.brivivia.homeaccess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivivia.homeaccess.R;

/**
 * Implements the callback Listener interface so that each OnClickListener created in the
 * constructor can route its click back here, tagged with a source id from 1 to 12.
 */
public class ActivityHomeSetUpBindingImpl extends ActivityHomeSetUpBinding implements com.brivivia.homeaccess.generated.callback.OnClickListener.Listener {

    /**
     * Left null, so mapBindings looks for no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps eight layout ids to slots 24 to 31 of the bindings array, which is how mapBindings
        // places views found by id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_home_setup, 24);
        sViewsWithIds.put(R.id.tv_home_label, 25);
        sViewsWithIds.put(R.id.cv_home_name, 26);
        sViewsWithIds.put(R.id.tv_home_suggestions, 27);
        sViewsWithIds.put(R.id.tf_home_name, 28);
        sViewsWithIds.put(R.id.tv_room_label, 29);
        sViewsWithIds.put(R.id.tv_devices_label, 30);
        sViewsWithIds.put(R.id.tv_sensors_label, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each mCallback field is built once in the constructor with a fixed source id and is never
     * replaced, so it stays valid when the activity or view model changes later.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): isClHubVisible
        flag 1 (0x2L): activity
        flag 2 (0x4L): roomList
        flag 3 (0x8L): unRegisterDevicesList
        flag 4 (0x10L): devicesList
        flag 5 (0x20L): clickEventListener
        flag 6 (0x40L): homeName
        flag 7 (0x80L): emptyValue
        flag 8 (0x100L): sensorsList
        flag 9 (0x200L): unRegisterSensorsList
        flag 10 (0x400L): hubId
        flag 11 (0x800L): isClHomeVisible
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/



    public ActivityHomeSetUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 32 as the bindings array size, which has to cover the highest slot used in the
        // cast list below (31).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The slot numbers in the casts must match what mapBindings filled in; a wrong slot makes the
     * cast fail or binds the wrong view.
     */
    private ActivityHomeSetUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to the superclass goes with onFieldChange, which always returns false, so
        // only setter calls trigger rebinding and changes inside the held objects do not.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the tag on each bound view once it has been cast into its field.
        this.btnAddDevice.setTag(null);
        this.btnAddRoom.setTag(null);
        this.btnAddSensor.setTag(null);
        this.clHomeSuggestions.setTag(null);
        this.clHub.setTag(null);
        this.cvHubId.setTag(null);
        this.cvNoDeviceFound.setTag(null);
        this.cvNoRoomFound.setTag(null);
        this.cvNoSensorFound.setTag(null);
        this.etHomeName.setTag(null);
        this.etHubName.setTag(null);
        this.ivBack.setTag(null);
        this.ivHomeAdd.setTag(null);
        this.ivHomeCancel.setTag(null);
        this.ivHubAdd.setTag(null);
        this.ivHubCancel.setTag(null);
        this.ivScanHub.setTag(null);
        // The root ConstraintLayout sits in slot 0 and is kept privately because the superclass
        // has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvDevices.setTag(null);
        this.rvRooms.setTag(null);
        this.rvSensors.setTag(null);
        this.rvUnregisterDevices.setTag(null);
        this.rvUnregisterSensors.setTag(null);
        this.tvHubLabel.setTag(null);
        // Called after every bound view is cleared, so the root keeps a tag that links it to this
        // binding.
        setRootTag(root);
        // listeners
        mCallback27 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 9);
        // The second argument is the source id that _internalCallbackOnClick switches on; for
        // example, mCallback30 carries 12 and is later set on cvNoSensorFound.
        mCallback30 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 12);
        mCallback28 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 10);
        mCallback25 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 7);
        mCallback26 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 8);
        mCallback23 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 5);
        mCallback19 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 6);
        mCallback21 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 3);
        mCallback29 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 11);
        mCallback20 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 4);
        // Must run last: it replaces the initial -1L in mDirtyFlags with 0x2000, so that the first
        // executeBindings attaches listeners and computes every view from the current null
        // variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Every executeBindings mask includes 0x2000, so the
                // individual variable bits would add nothing.
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings; the new flag must be set before this call so the pending pass
        // sees it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, meaning a setter or invalidateAll ran after the last
        // executeBindings took its snapshot.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a generic variable id to its typed setter. The casts throw ClassCastException on a
     * value of the wrong type, while null passes through every cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id checked here is the same one its setter hands to notifyPropertyChanged; for
        // example, 28 selects setIsClHubVisible, which notifies 28.
        if (28 == variableId) {
            setIsClHubVisible((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setActivity((com.brivivia.homeaccess.ui.homeSetup.HomeSetUpActivity) variable);
        }
        else if (44 == variableId) {
            setRoomList((java.util.ArrayList<com.brivivia.homeaccess.data.network.responses.SpacesDetail>) variable);
        }
        else if (70 == variableId) {
            setUnRegisterDevicesList((java.util.ArrayList<com.brivivia.homeaccess.utils.UnregisterDeviceMode>) variable);
        }
        else if (16 == variableId) {
            setDevicesList((java.util.ArrayList<com.brivivia.homeaccess.data.network.responses.SwitchDevicesDetail>) variable);
        }
        else if (10 == variableId) {
            setClickEventListener((com.brivivia.homeaccess.ui.homeSetup.HomeSetUpRDListener) variable);
        }
        else if (22 == variableId) {
            setHomeName((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setEmptyValue((java.lang.String) variable);
        }
        else if (49 == variableId) {
            setSensorsList((java.util.ArrayList<com.brivivia.homeaccess.data.network.responses.SensorDeviceData>) variable);
        }
        else if (71 == variableId) {
            setUnRegisterSensorsList((java.util.ArrayList<com.brivivia.homeaccess.utils.UnregisterDeviceMode>) variable);
        }
        else if (24 == variableId) {
            setHubId((java.lang.Integer) variable);
        }
        else if (27 == variableId) {
            setIsClHomeVisible((java.lang.Boolean) variable);
        }
        else if (75 == variableId) {
            setViewModel((com.brivivia.homeaccess.ui.homeSetup.HomeSetUpViewModel) variable);
        }
        else {
            // Unknown ids change nothing and return false, so the caller can tell that this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsClHubVisible(@Nullable java.lang.Boolean IsClHubVisible) {
        // Each setter stores the value before it marks the flag, so an executeBindings running
        // after the flag is set always reads the new value.
        this.mIsClHubVisible = IsClHubVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for id 28 are told of the change whether or not the value actually
        // differs.
        notifyPropertyChanged(28);
        // Requests a pass that processes every bit set so far, so several setters called in a row
        // are handled together.
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.brivivia.homeaccess.ui.homeSetup.HomeSetUpActivity Activity) {
        // mActivity has no executeBindings mask. Bit 0x2 only marks the binding as pending, and
        // the value is read when a click arrives.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setRoomList(@Nullable java.util.ArrayList<com.brivivia.homeaccess.data.network.responses.SpacesDetail> RoomList) {
        this.mRoomList = RoomList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setUnRegisterDevicesList(@Nullable java.util.ArrayList<com.brivivia.homeaccess.utils.UnregisterDeviceMode> UnRegisterDevicesList) {
        this.mUnRegisterDevicesList = UnRegisterDevicesList;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setDevicesList(@Nullable java.util.ArrayList<com.brivivia.homeaccess.data.network.responses.SwitchDevicesDetail> DevicesList) {
        this.mDevicesList = DevicesList;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setClickEventListener(@Nullable com.brivivia.homeaccess.ui.homeSetup.HomeSetUpRDListener ClickEventListener) {
        this.mClickEventListener = ClickEventListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setHomeName(@Nullable java.lang.String HomeName) {
        this.mHomeName = HomeName;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setEmptyValue(@Nullable java.lang.String EmptyValue) {
        this.mEmptyValue = EmptyValue;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setSensorsList(@Nullable java.util.ArrayList<com.brivivia.homeaccess.data.network.responses.SensorDeviceData> SensorsList) {
        this.mSensorsList = SensorsList;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setUnRegisterSensorsList(@Nullable java.util.ArrayList<com.brivivia.homeaccess.utils.UnregisterDeviceMode> UnRegisterSensorsList) {
        this.mUnRegisterSensorsList = UnRegisterSensorsList;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setHubId(@Nullable java.lang.Integer HubId) {
        this.mHubId = HubId;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setIsClHomeVisible(@Nullable java.lang.Boolean IsClHomeVisible) {
        this.mIsClHomeVisible = IsClHomeVisible;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brivivia.homeaccess.ui.homeSetup.HomeSetUpViewModel ViewModel) {
        // Like mActivity, the view model is used only in click cases 3 and 6, so bit 0x1000
        // triggers no view updates.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so changes inside the bound objects never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use; a setter that runs
        // after this point sets a new bit and starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so each block below works on a single value of
        // each variable even if a setter runs during the pass.
        java.lang.Boolean isClHubVisible = mIsClHubVisible;
        java.util.ArrayList<com.brivivia.homeaccess.data.network.responses.SpacesDetail> roomList = mRoomList;
        java.util.ArrayList<com.brivivia.homeaccess.utils.UnregisterDeviceMode> unRegisterDevicesList = mUnRegisterDevicesList;
        java.util.ArrayList<com.brivivia.homeaccess.data.network.responses.SwitchDevicesDetail> devicesList = mDevicesList;
        com.brivivia.homeaccess.ui.homeSetup.HomeSetUpRDListener clickEventListener = mClickEventListener;
        java.lang.String homeName = mHomeName;
        java.lang.String emptyValue = mEmptyValue;
        java.util.ArrayList<com.brivivia.homeaccess.data.network.responses.SensorDeviceData> sensorsList = mSensorsList;
        java.util.ArrayList<com.brivivia.homeaccess.utils.UnregisterDeviceMode> unRegisterSensorsList = mUnRegisterSensorsList;
        java.lang.Integer hubId = mHubId;
        java.lang.Boolean isClHomeVisible = mIsClHomeVisible;

        // These locals start at default values. Each one is given to its view only under the same
        // mask that computed it, so a view never receives an uncomputed default; keep the two
        // masks equal when changing either.
        boolean safeUnboxIsClHubVisible = false;
        int clHubViewVISIBLEViewGONE = 0;
        java.lang.String etHubNameHint = null;
        int etHubNameGravity = 0;
        int cvNoRoomFoundViewVISIBLEViewGONE = 0;
        int rvRoomsViewVISIBLEViewGONE = 0;
        float rvDevicesMarginTop = 0;
        int rvUnregisterDevicesViewVISIBLEViewGONE = 0;
        int rvDevicesViewVISIBLEViewGONE = 0;
        int cvNoDeviceFoundViewVISIBLEViewGONE = 0;
        boolean homeNameIsEmpty = false;
        java.lang.String etHomeNameText = null;
        int rvSensorsViewVISIBLEViewGONE = 0;
        int cvNoSensorFoundViewVISIBLEViewGONE = 0;
        int rvUnregisterSensorsViewVISIBLEViewGONE = 0;
        int hubIdZeroViewVISIBLEViewGONE = 0;
        boolean safeUnboxIsClHomeVisible = false;
        int clHomeSuggestionsViewVISIBLEViewGONE = 0;
        int etHomeNameGravity = 0;

        // Covers isClHubVisible (0x1) and hubId (0x400), because the hub field's gravity depends
        // on both.
        if ((dirtyFlags & 0x2401L) != 0) {
            // read safeUnbox(isClHubVisible)
            safeUnboxIsClHubVisible = androidx.databinding.ViewDataBinding.safeUnbox(isClHubVisible);
            // The visibility and hint depend only on isClHubVisible, so a hubId-only change skips
            // them; safeUnbox turns null into false.
            if ((dirtyFlags & 0x2001L) != 0) {
                // read safeUnbox(isClHubVisible) ? View.VISIBLE : View.GONE
                clHubViewVISIBLEViewGONE = ((safeUnboxIsClHubVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !safeUnbox(isClHubVisible) ? @string/hub_warning : @string/enter_your_hub_id
                etHubNameHint = etHubName.getResources().getString((!safeUnboxIsClHubVisible) ? (R.string.hub_warning) : (R.string.enter_your_hub_id));
            }
            // start-aligned while the hub layout is shown or a hub id is set, centered otherwise
            if (safeUnboxIsClHubVisible || (androidx.databinding.ViewDataBinding.safeUnbox(hubId)) != (0)) {
                // Example: isClHubVisible false with hubId 42 gives 8388611 | CENTER_VERTICAL. A
                // null hubId is unboxed to 0, so with the layout hidden the result is CENTER.
                etHubNameGravity = ((8388611) | (android.view.Gravity.CENTER_VERTICAL));
            }
            else {
                etHubNameGravity = android.view.Gravity.CENTER;
            }
        }
        // A null roomList counts as size 0, so exactly one of the no-room card and the room list
        // is VISIBLE. Example: 3 rooms hides the card and shows rvRooms.
        if ((dirtyFlags & 0x2004L) != 0) {
            int roomListSize = 0;
            if (roomList != null) {
                // read roomList.size()
                roomListSize = roomList.size();
            }
            // read (roomList.size()) == (0) ? View.VISIBLE : View.GONE
            cvNoRoomFoundViewVISIBLEViewGONE = ((roomListSize == 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (roomList.size()) > (0) ? View.VISIBLE : View.GONE
            rvRoomsViewVISIBLEViewGONE = ((roomListSize > 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The unregistered-device count picks rvDevices' top margin: the _10sdp dimension when it
        // is 0, otherwise layout_o_dp. getDimension returns pixels.
        if ((dirtyFlags & 0x2008L) != 0) {
            int unRegisterDevicesListSize = 0;
            if (unRegisterDevicesList != null) {
                // read unRegisterDevicesList.size()
                unRegisterDevicesListSize = unRegisterDevicesList.size();
            }
            // read (unRegisterDevicesList.size()) == (0) ? @dimen/_10sdp : @dimen/layout_o_dp
            rvDevicesMarginTop = rvDevices.getResources().getDimension((unRegisterDevicesListSize == 0) ? (R.dimen._10sdp) : (R.dimen.layout_o_dp));
            // read (unRegisterDevicesList.size()) > (0) ? View.VISIBLE : View.GONE
            rvUnregisterDevicesViewVISIBLEViewGONE = ((unRegisterDevicesListSize > 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when either devicesList (0x10) or unRegisterDevicesList (0x8) changes, because the
        // no-device card depends on both.
        if ((dirtyFlags & 0x2018L) != 0) {
            int devicesListSize = 0;
            if (devicesList != null) {
                // read devicesList.size()
                devicesListSize = devicesList.size();
            }
            // The rvDevices visibility depends only on devicesList, so an unregistered-only change
            // leaves it alone.
            if ((dirtyFlags & 0x2010L) != 0) {
                // read (devicesList.size()) > (0) ? View.VISIBLE : View.GONE
                rvDevicesViewVISIBLEViewGONE = ((devicesListSize > 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: 0 registered and 2 unregistered devices hides cvNoDeviceFound; 0 and 0
            // shows it. Null lists count as 0.
            int unRegisterDevicesListSize = 0;
            if (unRegisterDevicesList != null) {
                unRegisterDevicesListSize = unRegisterDevicesList.size();
            }
            // shown only when there are neither registered nor unregistered devices
            cvNoDeviceFoundViewVISIBLEViewGONE = ((devicesListSize == 0 && unRegisterDevicesListSize == 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null homeName leaves homeNameIsEmpty false and passes null through as the text. An
        // empty name shows emptyValue instead; "Villa" shows as itself.
        if ((dirtyFlags & 0x20c0L) != 0) {
            if (homeName != null) {
                // read homeName.isEmpty()
                homeNameIsEmpty = homeName.isEmpty();
            }
            // read homeName.isEmpty() ? emptyValue : homeName
            etHomeNameText = ((homeNameIsEmpty) ? (emptyValue) : (homeName));
        }
        // Mirrors the device block: sensorsList (0x100) or unRegisterSensorsList (0x200) triggers
        // it, but rvSensors' visibility uses only the registered count.
        if ((dirtyFlags & 0x2300L) != 0) {
            int sensorsListSize = 0;
            if (sensorsList != null) {
                // read sensorsList.size()
                sensorsListSize = sensorsList.size();
            }
            if ((dirtyFlags & 0x2100L) != 0) {
                // read (sensorsList.size()) > (0) ? View.VISIBLE : View.GONE
                rvSensorsViewVISIBLEViewGONE = ((sensorsListSize > 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: 0 registered and 1 unregistered sensor hides cvNoSensorFound; both 0 shows
            // it.
            int unRegisterSensorsListSize = 0;
            if (unRegisterSensorsList != null) {
                unRegisterSensorsListSize = unRegisterSensorsList.size();
            }
            // shown only when there are neither registered nor unregistered sensors
            cvNoSensorFoundViewVISIBLEViewGONE = ((sensorsListSize == 0 && unRegisterSensorsListSize == 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // rvUnregisterSensors is VISIBLE only for a non-null list with at least one item.
        if ((dirtyFlags & 0x2200L) != 0) {
            int unRegisterSensorsListSize = 0;
            if (unRegisterSensorsList != null) {
                // read unRegisterSensorsList.size()
                unRegisterSensorsListSize = unRegisterSensorsList.size();
            }
            // read (unRegisterSensorsList.size()) > (0) ? View.VISIBLE : View.GONE
            rvUnregisterSensorsViewVISIBLEViewGONE = ((unRegisterSensorsListSize > 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null hubId unboxes to 0, so the hub id card, scan button and hub label are all VISIBLE
        // until a non-zero id is set; any other value hides all three.
        if ((dirtyFlags & 0x2400L) != 0) {
            // read (hubId) == (0) ? View.VISIBLE : View.GONE
            hubIdZeroViewVISIBLEViewGONE = (((androidx.databinding.ViewDataBinding.safeUnbox(hubId)) == (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Covers isClHomeVisible (0x800) and homeName (0x40), because the home field's gravity
        // reads both.
        if ((dirtyFlags & 0x2840L) != 0) {
            // read safeUnbox(isClHomeVisible)
            safeUnboxIsClHomeVisible = androidx.databinding.ViewDataBinding.safeUnbox(isClHomeVisible);
            if ((dirtyFlags & 0x2800L) != 0) {
                // read safeUnbox(isClHomeVisible) ? View.VISIBLE : View.GONE
                clHomeSuggestionsViewVISIBLEViewGONE = ((safeUnboxIsClHomeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // centered only while the suggestions are hidden and the home name is empty
            boolean homeNameEmpty = homeName != null && homeName.isEmpty();
            // A null homeName counts as not empty here, so it gives 8388611 | CENTER_VERTICAL.
            // Example: suggestions hidden and homeName "" gives CENTER.
            etHomeNameGravity = ((safeUnboxIsClHomeVisible || !homeNameEmpty) ? (((8388611) | (android.view.Gravity.CENTER_VERTICAL))) : (android.view.Gravity.CENTER));
        }
        // batch finished
        if ((dirtyFlags & 0x2000L) != 0) {
            // api target 1

            this.btnAddDevice.setOnClickListener(mCallback27);
            // These twelve listeners are set only when 0x2000 is set, that is after invalidateAll.
            // They stay attached across later passes, since each callback reads its target when
            // the click happens.
            this.btnAddRoom.setOnClickListener(mCallback25);
            this.btnAddSensor.setOnClickListener(mCallback29);
            this.cvNoDeviceFound.setOnClickListener(mCallback28);
            this.cvNoRoomFound.setOnClickListener(mCallback26);
            this.cvNoSensorFound.setOnClickListener(mCallback30);
            this.ivBack.setOnClickListener(mCallback19);
            this.ivHomeAdd.setOnClickListener(mCallback21);
            this.ivHomeCancel.setOnClickListener(mCallback20);
            this.ivHubAdd.setOnClickListener(mCallback24);
            this.ivHubCancel.setOnClickListener(mCallback23);
            this.ivScanHub.setOnClickListener(mCallback22);
        }
        // The suggestions container follows isClHomeVisible alone.
        if ((dirtyFlags & 0x2800L) != 0) {
            // api target 1

            this.clHomeSuggestions.setVisibility(clHomeSuggestionsViewVISIBLEViewGONE);
        }
        // The hub container's visibility and the hub field's hint are applied together, because
        // both come from isClHubVisible.
        if ((dirtyFlags & 0x2001L) != 0) {
            // api target 1

            this.clHub.setVisibility(clHubViewVISIBLEViewGONE);
            this.etHubName.setHint(etHubNameHint);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            // api target 1

            this.cvHubId.setVisibility(hubIdZeroViewVISIBLEViewGONE);
            // ivScanHub gets the same visibility as the hub id card, so the scan button is hidden
            // whenever a non-zero hub id is set.
            this.ivScanHub.setVisibility(hubIdZeroViewVISIBLEViewGONE);
            this.tvHubLabel.setVisibility(hubIdZeroViewVISIBLEViewGONE);
        }
        // Applied when either device list changes, matching the mask that computed the value.
        if ((dirtyFlags & 0x2018L) != 0) {
            // api target 1

            this.cvNoDeviceFound.setVisibility(cvNoDeviceFoundViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            // api target 1

            this.cvNoRoomFound.setVisibility(cvNoRoomFoundViewVISIBLEViewGONE);
            this.rvRooms.setVisibility(rvRoomsViewVISIBLEViewGONE);
        }
        // Applied when either sensor list changes, matching the compute mask above.
        if ((dirtyFlags & 0x2300L) != 0) {
            // api target 1

            this.cvNoSensorFound.setVisibility(cvNoSensorFoundViewVISIBLEViewGONE);
        }
        // Applied on a change to either isClHomeVisible or homeName, matching the mask that
        // computed the gravity.
        if ((dirtyFlags & 0x2840L) != 0) {
            // api target 1

            this.etHomeName.setGravity(etHomeNameGravity);
        }
        // The text goes through TextViewBindingAdapter.setText. A null result clears the field,
        // while an empty homeName shows emptyValue.
        if ((dirtyFlags & 0x20c0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHomeName, etHomeNameText);
        }
        // Uses the gravity computed from isClHubVisible and hubId; a change to either refreshes
        // it.
        if ((dirtyFlags & 0x2401L) != 0) {
            // api target 1

            this.etHubName.setGravity(etHubNameGravity);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            // api target 1

            this.rvDevices.setVisibility(rvDevicesViewVISIBLEViewGONE);
        }
        // The margin and the unregistered list's visibility both come from unRegisterDevicesList's
        // size, so they change together.
        if ((dirtyFlags & 0x2008L) != 0) {
            // api target 1

            com.brivivia.homeaccess.customDataBinding.GlobalDataBindingKt.setLayoutMarginTop(this.rvDevices, rvDevicesMarginTop);
            this.rvUnregisterDevices.setVisibility(rvUnregisterDevicesViewVISIBLEViewGONE);
        }
        // Rebinds the device adapter when devicesList (0x10) or clickEventListener (0x20) changes,
        // so a new listener reaches the adapter without a new list.
        if ((dirtyFlags & 0x2030L) != 0) {
            // api target 1
            com.brivivia.homeaccess.ui.homeSetup.HomeSetUpCustomBindingKt.bindHomeSetUpDevicesAdapter(this.rvDevices, devicesList, clickEventListener);
        }
        // Same pattern for rooms: roomList (0x4) or the listener (0x20).
        if ((dirtyFlags & 0x2024L) != 0) {
            // api target 1
            com.brivivia.homeaccess.ui.homeSetup.HomeSetUpCustomBindingKt.bindHomeSetUpRoomAdapter(this.rvRooms, roomList, clickEventListener);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            // api target 1

            this.rvSensors.setVisibility(rvSensorsViewVISIBLEViewGONE);
        }
        // Sensors adapter: sensorsList (0x100) or the listener (0x20).
        if ((dirtyFlags & 0x2120L) != 0) {
            // api target 1
            com.brivivia.homeaccess.ui.homeSetup.HomeSetUpCustomBindingKt.bindHomeSetUpSensorsAdapter(this.rvSensors, sensorsList, clickEventListener);
        }
        // Unregistered devices adapter: unRegisterDevicesList (0x8) or the listener (0x20).
        if ((dirtyFlags & 0x2028L) != 0) {
            // api target 1
            com.brivivia.homeaccess.ui.homeSetup.HomeSetUpCustomBindingKt.bindHomeSetUpUnRegisterDevicesAdapter(this.rvUnregisterDevices, unRegisterDevicesList, clickEventListener);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            // api target 1

            this.rvUnregisterSensors.setVisibility(rvUnregisterSensorsViewVISIBLEViewGONE);
        }
        // rvUnregisterSensors is bound with bindHomeSetUpUnRegisterDevicesAdapter and
        // unRegisterSensorsList whenever that list (0x200) or the listener (0x20) changes.
        if ((dirtyFlags & 0x2220L) != 0) {
            // api target 1
            com.brivivia.homeaccess.ui.homeSetup.HomeSetUpCustomBindingKt.bindHomeSetUpUnRegisterDevicesAdapter(this.rvUnregisterSensors, unRegisterSensorsList, clickEventListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the constructor: 1 ivBack, 2 ivHomeCancel, 3 ivHomeAdd, 4
        // ivScanHub, 5 ivHubCancel, 6 ivHubAdd, 7 btnAddRoom, 8 cvNoRoomFound, 9 btnAddDevice, 10
        // cvNoDeviceFound, 11 btnAddSensor, 12 cvNoSensorFound. An unknown id does nothing.
        switch(sourceId) {
            // Ten of the twelve ids forward the clicked view to activity.onClick, which must tell
            // the views apart by the view it receives. A click arriving before setActivity is
            // dropped.
            case 1: {
                // activity
                com.brivivia.homeaccess.ui.homeSetup.HomeSetUpActivity activity = mActivity;
                // is activity != null
                if (activity != null) {
                    // activity.onClick(viewonClick)
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // activity
                com.brivivia.homeaccess.ui.homeSetup.HomeSetUpActivity activity = mActivity;
                // is activity != null
                if (activity != null) {
                    // activity.onClick(viewonClick)
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            // The add-home icon goes to the view model rather than the activity. It receives both
            // the clicked view and the etHomeName field.
            case 3: {
                // viewModel
                com.brivivia.homeaccess.ui.homeSetup.HomeSetUpViewModel viewModel = mViewModel;
                // is viewModel != null
                if (viewModel != null) {
                    // Passes the field itself rather than its text, so the view model reads
                    // whatever is typed at click time.
                    viewModel.addHomeName(callbackArg_0,etHomeName);
                }
                break;
            }
            case 4: {
                // activity
                com.brivivia.homeaccess.ui.homeSetup.HomeSetUpActivity activity = mActivity;
                // is activity != null
                if (activity != null) {
                    // activity.onClick(viewonClick)
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // activity
                com.brivivia.homeaccess.ui.homeSetup.HomeSetUpActivity activity = mActivity;
                // is activity != null
                if (activity != null) {
                    // activity.onClick(viewonClick)
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            // The add-hub icon is the other view-model case, paired with etHubName.
            case 6: {
                // viewModel
                com.brivivia.homeaccess.ui.homeSetup.HomeSetUpViewModel viewModel = mViewModel;
                // is viewModel != null
                if (viewModel != null) {
                    // As with case 3, a click arriving before setViewModel is dropped without
                    // error.
                    viewModel.registerHub(callbackArg_0,etHubName);
                }
                break;
            }
            // btnAddRoom and cvNoRoomFound (case 8) both reach activity.onClick, so the
            // empty-state card acts as a second add button.
            case 7: {
                // activity
                com.brivivia.homeaccess.ui.homeSetup.HomeSetUpActivity activity = mActivity;
                // is activity != null
                if (activity != null) {
                    // activity.onClick(viewonClick)
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // activity
                com.brivivia.homeaccess.ui.homeSetup.HomeSetUpActivity activity = mActivity;
                // is activity != null
                if (activity != null) {
                    // activity.onClick(viewonClick)
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // activity
                com.brivivia.homeaccess.ui.homeSetup.HomeSetUpActivity activity = mActivity;
                // is activity != null
                if (activity != null) {
                    // activity.onClick(viewonClick)
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                // activity
                com.brivivia.homeaccess.ui.homeSetup.HomeSetUpActivity activity = mActivity;
                // is activity != null
                if (activity != null) {
                    // activity.onClick(viewonClick)
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            // btnAddSensor; case 12 gives the same behaviour to the no-sensor card.
            case 11: {
                // activity
                com.brivivia.homeaccess.ui.homeSetup.HomeSetUpActivity activity = mActivity;
                // is activity != null
                if (activity != null) {
                    // activity.onClick(viewonClick)
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            // The last id, matching mCallback30 set on cvNoSensorFound; a new clickable view needs
            // a new id here and in the constructor.
            case 12: {
                // activity
                com.brivivia.homeaccess.ui.homeSetup.HomeSetUpActivity activity = mActivity;
                // is activity != null
                if (activity != null) {
                    // activity.onClick(viewonClick)
                    activity.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
