/*
 * Binds one switchboard room card to a SpacesDetail and related settings. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the flags under a lock and recomputes only the views those bits affect: room title, sensor
 * texts, visibility of the sensor card, switch list and empty-room controls, and the switch
 * adapter. invalidateAll marks everything for a full pass, including attaching the click
 * listeners. Both add-device buttons route clicks back through _internalCallbackOnClick to the
 * current SwitchBoardItemClickListener.
 */
package com.brivivia.homeaccess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivivia.homeaccess.R;
import com.brivivia.homeaccess.data.network.responses.SensorDeviceData;
import com.brivivia.homeaccess.data.network.responses.SensorResourcesInfo;
import com.brivivia.homeaccess.data.network.responses.SpaceInfo;
import com.brivivia.homeaccess.data.network.responses.SpacesDetail;
import com.brivivia.homeaccess.data.network.responses.SwitchDevicesDetail;
import com.brivivia.homeaccess.ui.home.switchboard.SwitchBoardItemClickListener;
import com.brivivia.homeaccess.ui.home.switchboard.customBinding.SwitchBoardRecyclerKt;

import java.util.ArrayList;

public class ItemSwitchboardBindingImpl extends ItemSwitchboardBinding implements com.brivivia.homeaccess.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have ids but no bound expressions, so they take the last slots, 12 and
        // 13, of the 14-slot bindings array that mapBindings fills.
        sViewsWithIds.put(R.id.tv_no_device, 12);
        sViewsWithIds.put(R.id.iv_no_device, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    public ItemSwitchboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 14 views indexed as this layout expects;
        // slots 0 to 13 are then cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemSwitchboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. That is why onFieldChange never has
        // anything to react to. Each cast index must match the slot mapBindings gave that view.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared after the views are found so that the markers mapBindings used to find
        // them are not left on the views.
        this.btnAddDevice.setTag(null);
        this.btnAddDeviceList.setTag(null);
        this.cvNoDeviceList.setTag(null);
        this.cvSensor.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvSwitchboardSwitch.setTag(null);
        this.svNoDeviceDropDown.setTag(null);
        this.tvHumidity.setTag(null);
        this.tvLuminosity.setTag(null);
        this.tvMotion.setTag(null);
        this.tvRoomName.setTag(null);
        this.tvTemperature.setTag(null);
        // Clicks are wired through per-view source ids: 2 for btnAddDevice and 1 for
        // btnAddDeviceList. The listeners are only attached during the first full bind.
        setRootTag(root);
        // listeners
        mCallback67 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 2);
        mCallback66 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidate bit and schedules the first bind, so nothing is drawn from
        // stale values before the variables are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones initial value is replaced by bit 0x20
                // alone. Every guard in executeBindings includes 0x20, so one pass refreshes every
                // view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This layout has no included child bindings, so its own flags are the only source of
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (56 == variableId) {
            setSwitchBoardRoomPosition((java.lang.Integer) variable);
        }
        else if (52 == variableId) {
            setSpacesDetail((com.brivivia.homeaccess.data.network.responses.SpacesDetail) variable);
        }
        else if (33 == variableId) {
            setIsRoomStateChange((java.lang.Boolean) variable);
        }
        else if (55 == variableId) {
            setSwitchBoardOnClick((com.brivivia.homeaccess.ui.home.switchboard.SwitchBoardItemClickListener) variable);
        }
        else if (72 == variableId) {
            setUpdateResourceId((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSwitchBoardRoomPosition(@Nullable java.lang.Integer SwitchBoardRoomPosition) {
        // The field is written before the bit is set, so a bind triggered by this bit always reads
        // the new value. The bit mapping is 0x1 position, 0x2 spacesDetail, 0x4 isRoomStateChange,
        // 0x8 click listener and 0x10 updateResourceId.
        this.mSwitchBoardRoomPosition = SwitchBoardRoomPosition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setSpacesDetail(@Nullable com.brivivia.homeaccess.data.network.responses.SpacesDetail SpacesDetail) {
        this.mSpacesDetail = SpacesDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setIsRoomStateChange(@Nullable java.lang.Boolean IsRoomStateChange) {
        this.mIsRoomStateChange = IsRoomStateChange;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setSwitchBoardOnClick(@Nullable com.brivivia.homeaccess.ui.home.switchboard.SwitchBoardItemClickListener SwitchBoardOnClick) {
        this.mSwitchBoardOnClick = SwitchBoardOnClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setUpdateResourceId(@Nullable java.lang.Integer UpdateResourceId) {
        this.mUpdateResourceId = UpdateResourceId;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered with this binding, so there is never a field change
        // to turn into a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock. A setter running during the bind
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer switchBoardRoomPosition = mSwitchBoardRoomPosition;
        int switchBoardRoomPositionSafeUnbox = 0;
        SpacesDetail spacesDetail = mSpacesDetail;
        Boolean isRoomStateChange = mIsRoomStateChange;
        SwitchBoardItemClickListener switchBoardOnClick = mSwitchBoardOnClick;
        Integer updateResourceId = mUpdateResourceId;
        int updateResourceIdSafeUnbox = 0;
        ArrayList<SwitchDevicesDetail> spacesDetailSwitchDevicesDetails = null;
        ArrayList<SensorDeviceData> spacesDetailSensorDeviceData = null;
        SpaceInfo spacesDetailSpaceInfo = null;
        String spacesDetailSpaceInfoGetTitle = null;
        boolean spacesDetailSensorDeviceDataSize0Int = false;
        int spacesDetailSensorDeviceDataSize0ViewVISIBLEViewGONE = 0;
        int spacesDetailSwitchDevicesDetailsSize = 0;
        int spacesDetailSwitchDevicesDetailsSize0ViewVISIBLEViewGONE = 0;
        boolean spacesDetailSwitchDevicesDetailsSize00 = false;
        boolean isRoomStateChangeSafeUnbox = false;
        int isRoomStateChangeViewVISIBLEViewGONE = 0;
        boolean isRoomStateChangeNot = false;
        String tvMotionText = null;
        String tvHumidityText = null;
        String tvTemperatureText = null;
        String tvLuminosityText = null;
        int btnAddDeviceListVisibility = 0;
        int svNoDeviceDropDownVisibility = 0;

        // 0x3b covers position, spacesDetail, listener, resource id and full invalidate, which are
        // the inputs of the switch adapter. A null Integer unboxes to 0.
        if ((dirtyFlags & 0x3bL) != 0) {
            // read switchBoardRoomPosition
            switchBoardRoomPositionSafeUnbox = ViewDataBinding.safeUnbox(switchBoardRoomPosition);
            // read updateResourceId
            updateResourceIdSafeUnbox = ViewDataBinding.safeUnbox(updateResourceId);
        }
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x22 means spacesDetail changed or a full invalidate. A null spacesDetail leaves
            // every derived value null, zero or false, so the sensor card ends up hidden.
            if ((dirtyFlags & 0x22L) != 0) {
                if (spacesDetail != null) {
                    // read spacesDetail.spaceInfo
                    spacesDetailSpaceInfo = spacesDetail.getSpaceInfo();
                    // read spacesDetail.sensorDeviceData
                    spacesDetailSensorDeviceData = spacesDetail.getSensorDeviceData();
                }
                if (spacesDetailSpaceInfo != null) {
                    // read spacesDetail.spaceInfo.title
                    spacesDetailSpaceInfoGetTitle = spacesDetailSpaceInfo.getTitle();
                }
                // read (spacesDetail.sensorDeviceData.size()) > (0)
                spacesDetailSensorDeviceDataSize0Int = (spacesDetailSensorDeviceData != null ? spacesDetailSensorDeviceData.size() : 0) > 0;
                if (spacesDetailSensorDeviceDataSize0Int) {
                        // On the non-empty branch this sets 0x200 (motion), 0x2000 (humidity),
                        // 0x8000 (temperature) and 0x200000 (luminosity). Those bits gate the
                        // reads further down, so get(0) on the sensor list only runs when the list
                        // has at least one entry.
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
                // read (spacesDetail.sensorDeviceData.size()) > (0) ? View.VISIBLE : View.GONE
                spacesDetailSensorDeviceDataSize0ViewVISIBLEViewGONE = ((spacesDetailSensorDeviceDataSize0Int) ? (0) : (8));
            }
            // The switch list is read whenever any input changed, not only spacesDetail, because
            // the adapter call and the visibility block below both need it.
            if (spacesDetail != null) {
                // read spacesDetail.switchDevicesDetails
                spacesDetailSwitchDevicesDetails = spacesDetail.getSwitchDevicesDetails();
            }
            if ((dirtyFlags & 0x26L) != 0) {
                // A null switch list leaves the size at 0, which later counts as an empty room.
                if (spacesDetailSwitchDevicesDetails != null) {
                    // read spacesDetail.switchDevicesDetails.size()
                    spacesDetailSwitchDevicesDetailsSize = spacesDetailSwitchDevicesDetails.size();
                }
                if ((dirtyFlags & 0x22L) != 0) {
                    // read (spacesDetail.switchDevicesDetails.size()) > (0)
                    boolean spacesDetailSwitchDevicesDetailsSize0 = spacesDetailSwitchDevicesDetailsSize > 0;
                    if (spacesDetailSwitchDevicesDetailsSize0) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                    // read (spacesDetail.switchDevicesDetails.size()) > (0) ? View.VISIBLE : View.GONE
                    spacesDetailSwitchDevicesDetailsSize0ViewVISIBLEViewGONE = ((spacesDetailSwitchDevicesDetailsSize0) ? (0) : (8));
                }

                // read (spacesDetail.switchDevicesDetails.size()) == (0)
                spacesDetailSwitchDevicesDetailsSize00 = spacesDetailSwitchDevicesDetailsSize == 0;
                if (spacesDetailSwitchDevicesDetailsSize00) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // read isRoomStateChange.booleanValue()
            isRoomStateChangeSafeUnbox = ViewDataBinding.safeUnbox(isRoomStateChange);
            if (isRoomStateChangeSafeUnbox) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
            // read isRoomStateChange.booleanValue() ? View.VISIBLE : View.GONE
            isRoomStateChangeViewVISIBLEViewGONE = ((isRoomStateChangeSafeUnbox) ? (0) : (8));
        }
        // 0x2800000 is the pair of empty-room bits set above. The negated state needed for the
        // drop-down visibility is only computed in that case.
        if ((dirtyFlags & 0x2800000L) != 0) {
            // read isRoomStateChange.booleanValue()
            isRoomStateChangeSafeUnbox = ViewDataBinding.safeUnbox(isRoomStateChange);
            if ((dirtyFlags & 0x24L) != 0) {
                if (isRoomStateChangeSafeUnbox) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                // read !isRoomStateChange.booleanValue()
                isRoomStateChangeNot = !isRoomStateChangeSafeUnbox;
            }
        }
        // 0x20a200 is the union of the four sensor bits, so this block only runs when the sensor
        // list is non-empty.
        if ((dirtyFlags & 0x20a200L) != 0) {
            SensorDeviceData spacesDetailSensorDeviceData0 = null;
            ArrayList<SensorResourcesInfo> spacesDetailSensorDeviceData0GetResourcesInfo = null;
            if (spacesDetailSensorDeviceData != null) {
                // read spacesDetail.sensorDeviceData.get(0)
                spacesDetailSensorDeviceData0 = spacesDetailSensorDeviceData.get(0);
            }
            if (spacesDetailSensorDeviceData0 != null) {
                // read spacesDetail.sensorDeviceData.get(0).getResourcesInfo()
                spacesDetailSensorDeviceData0GetResourcesInfo = spacesDetailSensorDeviceData0.getResourcesInfo();
            }
            if ((dirtyFlags & 0x200L) != 0) {
                // motion: resource 2
                SensorResourcesInfo spacesDetailSensorDeviceData0GetResourcesInfo2 = null;
                if (spacesDetailSensorDeviceData0GetResourcesInfo != null) {
                    spacesDetailSensorDeviceData0GetResourcesInfo2 = spacesDetailSensorDeviceData0GetResourcesInfo.get(2);
                }
                // A missing resource defaults the status to 0. Comparing the string form with "0"
                // means status 0 picks the yes string and any other value, for example 1, picks
                // the no string.
                String spacesDetailSensorDeviceData0GetResourcesInfo2GetStatus = String.valueOf(spacesDetailSensorDeviceData0GetResourcesInfo2 != null ? spacesDetailSensorDeviceData0GetResourcesInfo2.getStatus() : 0);
                boolean spacesDetailSensorDeviceData0GetResourcesInfo2GetStatusEquals0 = spacesDetailSensorDeviceData0GetResourcesInfo2GetStatus.equals("0");
                if (spacesDetailSensorDeviceData0GetResourcesInfo2GetStatusEquals0) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
                tvMotionText = ((spacesDetailSensorDeviceData0GetResourcesInfo2GetStatusEquals0) ? (tvMotion.getResources().getString(R.string.yes)) : (tvMotion.getResources().getString(R.string.no)));
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                // humidity: resource 3
                SensorResourcesInfo spacesDetailSensorDeviceData0GetResourcesInfo3 = null;
                if (spacesDetailSensorDeviceData0GetResourcesInfo != null) {
                    spacesDetailSensorDeviceData0GetResourcesInfo3 = spacesDetailSensorDeviceData0GetResourcesInfo.get(3);
                }
                // Builds the value, a space and a percent sign. For example, a status of 45 gives
                // "45 %", and a missing resource gives "0 %".
                tvHumidityText = String.valueOf(spacesDetailSensorDeviceData0GetResourcesInfo3 != null ? spacesDetailSensorDeviceData0GetResourcesInfo3.getStatus() : 0) + " " + "%";
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                // temperature: resource 0
                SensorResourcesInfo spacesDetailSensorDeviceData0GetResourcesInfo0 = null;
                if (spacesDetailSensorDeviceData0GetResourcesInfo != null) {
                    spacesDetailSensorDeviceData0GetResourcesInfo0 = spacesDetailSensorDeviceData0GetResourcesInfo.get(0);
                }
                // Appends a space, a degree sign and C. A status of 22 gives "22 °C".
                tvTemperatureText = String.valueOf(spacesDetailSensorDeviceData0GetResourcesInfo0 != null ? spacesDetailSensorDeviceData0GetResourcesInfo0.getStatus() : 0) + " " + "\u00B0" + "C";
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                // luminosity: resource 1
                SensorResourcesInfo spacesDetailSensorDeviceData0GetResourcesInfo1 = null;
                if (spacesDetailSensorDeviceData0GetResourcesInfo != null) {
                    spacesDetailSensorDeviceData0GetResourcesInfo1 = spacesDetailSensorDeviceData0GetResourcesInfo.get(1);
                }
                // The unit comes from the lux string resource, so it follows the device locale.
                tvLuminosityText = String.valueOf(spacesDetailSensorDeviceData0GetResourcesInfo1 != null ? spacesDetailSensorDeviceData0GetResourcesInfo1.getStatus() : 0) + " " + tvLuminosity.getResources().getString(R.string.lux);
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // without sensor data every sensor text shows the no_name string
            tvMotionText = ((spacesDetailSensorDeviceDataSize0Int) ? (tvMotionText) : (tvMotion.getResources().getString(R.string.no_name)));
            tvHumidityText = ((spacesDetailSensorDeviceDataSize0Int) ? (tvHumidityText) : (tvHumidity.getResources().getString(R.string.no_name)));
            tvTemperatureText = ((spacesDetailSensorDeviceDataSize0Int) ? (tvTemperatureText) : (tvTemperature.getResources().getString(R.string.no_name)));
            tvLuminosityText = ((spacesDetailSensorDeviceDataSize0Int) ? (tvLuminosityText) : (tvLuminosity.getResources().getString(R.string.no_name)));
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // the room state only matters while the room has no switches
            if (!spacesDetailSwitchDevicesDetailsSize00) {
                isRoomStateChangeSafeUnbox = false;
                isRoomStateChangeNot = false;
            }
            if (isRoomStateChangeSafeUnbox) {
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x4000000L;
            }
            if (isRoomStateChangeNot) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            btnAddDeviceListVisibility = ((isRoomStateChangeSafeUnbox) ? (0) : (8));
            svNoDeviceDropDownVisibility = ((isRoomStateChangeNot) ? (0) : (8));
        }
        // Only a full invalidate sets 0x20, so the click listeners are attached at construction
        // and never reattached by ordinary variable changes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnAddDevice.setOnClickListener(mCallback67);
            this.btnAddDeviceList.setOnClickListener(mCallback66);
        }
        // btnAddDeviceList and cvNoDeviceList share one visibility value, so they always appear
        // and disappear together.
        if ((dirtyFlags & 0x26L) != 0) {
            this.btnAddDeviceList.setVisibility(btnAddDeviceListVisibility);
            this.cvNoDeviceList.setVisibility(btnAddDeviceListVisibility);
            this.svNoDeviceDropDown.setVisibility(svNoDeviceDropDownVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.cvSensor.setVisibility(spacesDetailSensorDeviceDataSize0ViewVISIBLEViewGONE);
            this.rvSwitchboardSwitch.setVisibility(spacesDetailSwitchDevicesDetailsSize0ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvHumidity, tvHumidityText);
            TextViewBindingAdapter.setText(this.tvLuminosity, tvLuminosityText);
            TextViewBindingAdapter.setText(this.tvMotion, tvMotionText);
            TextViewBindingAdapter.setText(this.tvRoomName, spacesDetailSpaceInfoGetTitle);
            TextViewBindingAdapter.setText(this.tvTemperature, tvTemperatureText);
        }
        // The whole switch list is handed to the binding adapter, together with the room position,
        // listener and resource id, which builds or updates the recycler contents. A change to
        // isRoomStateChange alone does not reach it.
        if ((dirtyFlags & 0x3bL) != 0) {
            SwitchBoardRecyclerKt.switchBoardSwitchAdapter(this.rvSwitchboardSwitch, spacesDetailSwitchDevicesDetails, switchBoardRoomPositionSafeUnbox, switchBoardOnClick, updateResourceIdSafeUnbox);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.tvRoomName.setVisibility(isRoomStateChangeViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.brivivia.homeaccess.ui.home.switchboard.SwitchBoardItemClickListener switchBoardOnClick = mSwitchBoardOnClick;
        // switchBoardOnClick != null
        boolean switchBoardOnClickJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // switchBoardOnClick != null
                switchBoardOnClickJavaLangObjectNull = (switchBoardOnClick) != (null);
                if (switchBoardOnClickJavaLangObjectNull) {
                    switchBoardOnClick.onAddNewDevice(callbackArg_0);
                }
                break;
            }
            case 2: {
                // switchBoardOnClick != null
                switchBoardOnClickJavaLangObjectNull = (switchBoardOnClick) != (null);
                if (switchBoardOnClickJavaLangObjectNull) {
                    switchBoardOnClick.onAddNewDevice(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 before
     * any bind runs. All reads and writes after construction go through synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
