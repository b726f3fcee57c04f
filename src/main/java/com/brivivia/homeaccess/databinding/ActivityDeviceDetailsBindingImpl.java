/*
 * Connects the device-details screen layout to its data. Eight setters store a device, a room
 * name, a room list, a spinner selection, sensor and switchboard lists, an activity and a view
 * model; each one sets its own bit in mDirtyFlags and asks for a rebind. executeBindings later
 * copies and clears those bits under a lock, derives display values such as the connection icon
 * and the temperature, luminosity, motion and humidity texts, and writes only to views whose
 * inputs changed. Six click listeners, created once in the constructor, report back into
 * _internalCallbackOnClick, which hands each click to the activity or to the view model's update
 * methods. The constructor ends with invalidateAll, so the first pass sets every view and attaches
 * the listeners.
 */
package com.brivivia.homeaccess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivivia.homeaccess.R;

/**
 * Implements the click-listener Listener interface so that each of the six listeners can report
 * its numeric source id back to this object.
 */
public class ActivityDeviceDetailsBindingImpl extends ActivityDeviceDetailsBinding implements com.brivivia.homeaccess.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts fifteen views into fixed slots 17 to 31 of the bindings array by their view ids, so
        // that mapBindings can place them; sIncludes stays null because the layout binds no
        // included layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_home_setup, 17);
        sViewsWithIds.put(R.id.tv_basic_info, 18);
        sViewsWithIds.put(R.id.tv_label_status, 19);
        sViewsWithIds.put(R.id.cv_device_status, 20);
        sViewsWithIds.put(R.id.tv_label_code, 21);
        sViewsWithIds.put(R.id.tv_device_code, 22);
        sViewsWithIds.put(R.id.tv_label_device_name, 23);
        sViewsWithIds.put(R.id.cv_device_name, 24);
        sViewsWithIds.put(R.id.cl_device_name_action, 25);
        sViewsWithIds.put(R.id.tv_label_room_name, 26);
        sViewsWithIds.put(R.id.cv_room, 27);
        sViewsWithIds.put(R.id.cl_room_name, 28);
        sViewsWithIds.put(R.id.cv_room_name, 29);
        sViewsWithIds.put(R.id.fl_room_dropdown, 30);
        sViewsWithIds.put(R.id.cl_room_action, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root layout and the status icon in mboundView2 are not passed to the base constructor,
     * so this class keeps them as its own private fields.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback15;
    @NonNull
    private final android.view.View.OnClickListener mCallback16;
    @NonNull
    private final android.view.View.OnClickListener mCallback13;
    @NonNull
    private final android.view.View.OnClickListener mCallback14;
    @NonNull
    private final android.view.View.OnClickListener mCallback17;
    @NonNull
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Has mapBindings fill a 32-slot array from the root view, using the id table above, and
     * passes that array to the private constructor.
     */
    public ActivityDeviceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type the base class expects, so a layout whose slot holds a
     * different view type fails here with a ClassCastException.
     */
    private ActivityDeviceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (com.google.android.material.card.MaterialCardView) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            );

        // Clears the tags of the views that mapBindings has just placed in the array.
        this.cvSensor.setTag(null);
        this.etDeviceName.setTag(null);
        this.ivBack.setTag(null);
        this.ivDeviceNameCancel.setTag(null);
        this.ivDeviceNameUpdate.setTag(null);
        this.ivRoomCancel.setTag(null);
        this.ivRoomUpdate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.rvSwitchDetails.setTag(null);
        this.spRoomDropdown.setTag(null);
        this.tvHumidity.setTag(null);
        this.tvLabelSwitches.setTag(null);
        this.tvLuminosity.setTag(null);
        this.tvMotion.setTag(null);
        this.tvRoomName.setTag(null);
        this.tvTemperature.setTag(null);
        // Tags the root with this binding, so that DataBindingUtil.getBinding on the root view
        // returns this object.
        setRootTag(root);
        // listeners
        mCallback15 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 3);
        mCallback16 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 4);
        mCallback13 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 5);
        mCallback18 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 6);
        // Replaces the all-ones starting value of mDirtyFlags with only the 0x100 bit and requests
        // a rebind. That single bit passes every mask in executeBindings, so the first pass sets
        // every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is set, that is, between a setter call and
            // the executeBindings pass that clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false, changing nothing, for any id
     * this layout does not declare. A value of the wrong class fails with a ClassCastException.
     * The list casts are unchecked, so a list with the wrong element type is only caught when one
     * of its elements is read.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setDeviceInfo((com.brivivia.homeaccess.data.network.responses.DeviceInfo) variable);
        }
        else if (3 == variableId) {
            setActivity((com.brivivia.homeaccess.ui.homeSetup.device.details.DeviceDetailsActivity) variable);
        }
        else if (45 == variableId) {
            setRoomName((java.lang.String) variable);
        }
        else if (52 == variableId) {
            setSpacesDetail((java.util.List<com.brivivia.homeaccess.data.network.responses.SpacesDetail>) variable);
        }
        else if (54 == variableId) {
            setSpinnerSelectValue((java.lang.Integer) variable);
        }
        else if (48 == variableId) {
            setSensorResourcesList((java.util.List<com.brivivia.homeaccess.data.network.responses.SensorResourcesInfo>) variable);
        }
        else if (62 == variableId) {
            setSwitchboardResourcesList((java.util.List<com.brivivia.homeaccess.data.network.responses.ResourcesInfo>) variable);
        }
        else if (75 == variableId) {
            setViewModel((com.brivivia.homeaccess.ui.homeSetup.device.HomeSetUpDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 drives the title text and the connection icon. Every setter follows the same order:
     * store the value, set its bit under the lock, notify property callbacks with its id, then
     * request a rebind. That order means the next pass sees the new value together with its bit.
     */
    @Override
    public void setDeviceInfo(@Nullable com.brivivia.homeaccess.data.network.responses.DeviceInfo DeviceInfo) {
        this.mDeviceInfo = DeviceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings tests bit 0x2. The activity is read only when a click arrives, so
     * setting it updates no view.
     */
    @Override
    public void setActivity(@Nullable com.brivivia.homeaccess.ui.homeSetup.device.details.DeviceDetailsActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x4 feeds only tvRoomName.
     */
    @Override
    public void setRoomName(@Nullable java.lang.String RoomName) {
        this.mRoomName = RoomName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * Bit 0x8, like 0x10, re-runs attachEntries on the room spinner.
     */
    @Override
    public void setSpacesDetail(@Nullable java.util.List<com.brivivia.homeaccess.data.network.responses.SpacesDetail> SpacesDetail) {
        this.mSpacesDetail = SpacesDetail;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    /**
     * A null value reaches the spinner as 0 after unboxing, but clicks pass on the boxed value, so
     * the click handlers can receive null.
     */
    @Override
    public void setSpinnerSelectValue(@Nullable java.lang.Integer SpinnerSelectValue) {
        this.mSpinnerSelectValue = SpinnerSelectValue;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Bit 0x20 recomputes the sensor card's visibility, its heading and all four sensor readings.
     */
    @Override
    public void setSensorResourcesList(@Nullable java.util.List<com.brivivia.homeaccess.data.network.responses.SensorResourcesInfo> SensorResourcesList) {
        this.mSensorResourcesList = SensorResourcesList;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Bit 0x40 recomputes the switch list's visibility and passes the list on to its RecyclerView.
     */
    @Override
    public void setSwitchboardResourcesList(@Nullable java.util.List<com.brivivia.homeaccess.data.network.responses.ResourcesInfo> SwitchboardResourcesList) {
        this.mSwitchboardResourcesList = SwitchboardResourcesList;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    /**
     * Like 0x2, bit 0x80 is never tested in executeBindings. The view model is read only when a
     * name or room update is clicked.
     */
    @Override
    public void setViewModel(@Nullable com.brivivia.homeaccess.ui.homeSetup.device.HomeSetUpDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works on a snapshot: the bits are copied and cleared under the lock, so a setter that runs
     * during this pass sets a fresh bit for the next pass instead of being lost. Each block runs
     * when its mask shares a bit with the snapshot. The blocks also test bits that earlier blocks
     * add to the local copy, so their order must stay as it is.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so one pass uses a single value per field even if
        // a setter runs meanwhile.
        com.brivivia.homeaccess.data.network.responses.DeviceInfo deviceInfo = mDeviceInfo;
        com.brivivia.homeaccess.ui.homeSetup.device.details.DeviceDetailsActivity activity = mActivity;
        java.lang.String roomName = mRoomName;
        java.util.List<com.brivivia.homeaccess.data.network.responses.SpacesDetail> spacesDetail = mSpacesDetail;
        java.lang.Integer spinnerSelectValue = mSpinnerSelectValue;
        java.util.List<com.brivivia.homeaccess.data.network.responses.SensorResourcesInfo> sensorResourcesList = mSensorResourcesList;
        java.util.List<com.brivivia.homeaccess.data.network.responses.ResourcesInfo> switchboardResourcesList = mSwitchboardResourcesList;
        com.brivivia.homeaccess.ui.homeSetup.device.HomeSetUpDeviceViewModel viewModel = mViewModel;

        java.lang.String viewModelRoomNameKt = null;
        java.lang.String deviceInfoTitle = null;
        boolean deviceInfoIsConnected = false;
        android.graphics.drawable.Drawable mboundView2AndroidDrawableIcConnectedMboundView2AndroidDrawableIcDisconnected = null;
        java.lang.String tvLabelSwitchesAndroidStringSensors = null;
        int viewModelDataResourcesBeanQvarTRUEIntegerVISIBLEIntegerGONE = 0;
        int switchboardResourcesListVisibility = 0;
        boolean switchboardResourcesListNotEmpty = false;
        com.brivivia.homeaccess.data.network.responses.SensorResourcesInfo sensorResourcesListInt2 = null;
        java.lang.String tvLuminosityAndroidStringLux = null;
        com.brivivia.homeaccess.data.network.responses.SensorResourcesInfo sensorResourcesListInt3 = null;
        java.lang.String sensorStatus = null;
        boolean sensorStatusEquals0 = false;
        boolean sensorResourcesListInt0Integer0Boolean = false;
        java.lang.String temperatureLabel = null;
        int sensorResourcesListSize0 = 0;
        java.lang.String motion = null;
        java.lang.String humidityLabel = null;
        java.lang.String luminosity = null;
        java.lang.String sensorStatusWithSpace = null;

        int spinnerSelectValue_ = 0;
        // Mask 0x118 covers the spinner value, the room list and the full pass; safeUnbox turns a
        // null Integer into 0.
        if ((dirtyFlags & 0x118L) != 0) {

            // read spinnerSelectValue
            spinnerSelectValue_ = androidx.databinding.ViewDataBinding.safeUnbox(spinnerSelectValue);
        }
        if ((dirtyFlags & 0x101L) != 0) {

                // A null device leaves the title null and isConnected false, so the disconnected
                // icon is shown. String.valueOf below then turns the null title into the
                // four-character text "null".
                if (deviceInfo != null) {
                    // read deviceInfo.title
                    deviceInfoTitle = deviceInfo.getTitle();
                    // read deviceInfo.isConnected
                    deviceInfoIsConnected = deviceInfo.getIsConnected();
                }
            if((dirtyFlags & 0x101L) != 0) {
                if(deviceInfoIsConnected) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


            // read String.valueOf(deviceInfo.title)
            deviceInfoTitle = java.lang.String.valueOf(deviceInfoTitle);

            // read deviceInfo.isConnected ? @drawable/ic_connected : @drawable/ic_disconnected
            mboundView2AndroidDrawableIcConnectedMboundView2AndroidDrawableIcDisconnected = ((deviceInfoIsConnected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_connected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_disconnected)));
        }
        // Mask 0x120 covers the sensor list and the full pass. A null list counts as size 0, so
        // null and empty lists are handled the same way.
        if ((dirtyFlags & 0x120L) != 0) {

                // read sensorResourcesList.size()
                sensorResourcesListSize0 = (sensorResourcesList != null) ? sensorResourcesList.size() : 0;


                // read sensorResourcesList.size() > 0
                sensorResourcesListInt0Integer0Boolean = (sensorResourcesListSize0) > (0);
            // A non-empty list sets the bits that gate the per-index reads below: 0x1000000 for
            // index 0, 0x4000000 for index 1, 0x4000 for index 2, 0x10000 for index 3. An empty
            // list never reaches those reads, and an index past the end of a shorter list reads null.
            if((dirtyFlags & 0x120L) != 0) {
                if(sensorResourcesListInt0Integer0Boolean) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        // With an empty list, none of the per-index gate bits is set. Each reading
                        // therefore stays null until the no_name fallbacks below replace it.
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                }
            }


            // read sensorResourcesList.size() > 0 ? @string/sensors : @string/switches
            tvLabelSwitchesAndroidStringSensors = ((sensorResourcesListInt0Integer0Boolean) ? (tvLabelSwitches.getResources().getString(R.string.sensors)) : (tvLabelSwitches.getResources().getString(R.string.switches)));

            // read sensorResourcesList.size() > 0 ? View.VISIBLE : View.GONE
            viewModelDataResourcesBeanQvarTRUEIntegerVISIBLEIntegerGONE = ((sensorResourcesListInt0Integer0Boolean) ? (View.VISIBLE) : (View.GONE));
        }
        // Motion comes from index 2: its status is turned into text and compared with "0". For
        // example, status 0 gives "0" and shows yes, while status 1 shows no. A list with fewer
        // than three entries reads null here, falls back to status 0, and so also shows yes.
        if ((dirtyFlags & 0x4000L) != 0) {

                // read sensorResourcesList.get(2)
                sensorResourcesListInt2 = (sensorResourcesList) != null && sensorResourcesList.size() > 2 ? sensorResourcesList.get(2) : null;

                // read String.valueOf(sensorResourcesList.get(2).status)
                sensorStatus = java.lang.String.valueOf((sensorResourcesListInt2) != null ? sensorResourcesListInt2.getStatus() : 0);

                // read String.valueOf(sensorResourcesList.get(2).status).equals("0")
                if (sensorStatus != null) {
                    sensorStatusEquals0 = sensorStatus.equals("0");
                }
                if((dirtyFlags & 0x4000L) != 0) {
                    if(sensorStatusEquals0) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read String.valueOf(sensorResourcesList.get(2).status).equals("0") ? @string/yes : @string/no
                motion = ((sensorStatusEquals0) ? (tvMotion.getResources().getString(R.string.yes)) : (tvMotion.getResources().getString(R.string.no)));
        }
        // The no_name fallback runs after the per-index block. For an empty list it replaces the
        // text; for a non-empty list the computed text is kept. The same pattern follows each of
        // the other readings.
        if ((dirtyFlags & 0x120L) != 0) {

            // read sensorResourcesList.size() > 0 ? motion : @string/no_name
            motion = ((sensorResourcesListInt0Integer0Boolean) ? (motion) : (tvMotion.getResources().getString(R.string.no_name)));
        }
        // Temperature comes from index 0 with no size check, because this bit is set only when the
        // size is greater than 0. For example, status 23 becomes "23 °C": the value, a space, the
        // degree sign, then C.
        if ((dirtyFlags & 0x1000000L) != 0) {

                // read sensorResourcesList != null ? sensorResourcesList.get(0) : null
                sensorResourcesListInt3 = (sensorResourcesList) != null ? sensorResourcesList.get(0) : null;


                // read String.valueOf(sensorResourcesList.get(0).status)
                sensorStatus = java.lang.String.valueOf((sensorResourcesListInt3) != null ? sensorResourcesListInt3.getStatus() : 0);


                // read String.valueOf(sensorResourcesList.get(0).status) + " "
                sensorStatusWithSpace = sensorStatus + " ";


                // read String.valueOf(sensorResourcesList.get(0).status) + " " + "°"
                temperatureLabel = sensorStatusWithSpace + "\u00B0";


                // read String.valueOf(sensorResourcesList.get(0).status) + " " + "°" + "C"
                temperatureLabel = temperatureLabel + "C";
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // read sensorResourcesList.size() > 0 ? temperature : @string/no_name
            temperatureLabel = ((sensorResourcesListInt0Integer0Boolean) ? (temperatureLabel) : (tvTemperature.getResources().getString(R.string.no_name)));
        }
        // The switch list's visibility is GONE when the list is null or empty and VISIBLE as soon
        // as it has one entry.
        if ((dirtyFlags & 0x140L) != 0) {

                // read switchboardResourcesList.size() > 0
                switchboardResourcesListNotEmpty = ((switchboardResourcesList != null) ? switchboardResourcesList.size() : 0) > 0;

            if((dirtyFlags & 0x140L) != 0) {
                if(switchboardResourcesListNotEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

            // read switchboardResourcesList.size() > 0 ? View.VISIBLE : View.GONE
            switchboardResourcesListVisibility = ((switchboardResourcesListNotEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        // The room name is passed through unchanged, including null.
        if ((dirtyFlags & 0x104L) != 0) {

                // read roomName
                viewModelRoomNameKt = roomName;
        }
        // Humidity comes from index 3 and reads null when there are fewer than four entries. For
        // example, status 45 gives "45 %". It reuses the local that held index 2, which works
        // because the motion block has already finished with it.
        if ((dirtyFlags & 0x10000L) != 0) {

                // read sensorResourcesList != null ? sensorResourcesList.get(3) : null
                sensorResourcesListInt2 = (sensorResourcesList) != null && sensorResourcesList.size() > 3 ? sensorResourcesList.get(3) : null;


                // read String.valueOf(sensorResourcesList.get(3).status)
                sensorStatus = java.lang.String.valueOf((sensorResourcesListInt2) != null ? sensorResourcesListInt2.getStatus() : 0);


                // read String.valueOf(sensorResourcesList.get(3).status) + " "
                sensorStatusWithSpace = sensorStatus + " ";


                // read String.valueOf(sensorResourcesList.get(3).status) + " " + "%"
                humidityLabel = sensorStatusWithSpace + "%";
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // read sensorResourcesList.size() > 0 ? humidity : @string/no_name
            humidityLabel = ((sensorResourcesListInt0Integer0Boolean) ? (humidityLabel) : (tvHumidity.getResources().getString(R.string.no_name)));
        }
        // Luminosity comes from index 1: the status, a space, then the lux string from resources.
        // A one-entry list falls back to status 0.
        if ((dirtyFlags & 0x4000000L) != 0) {

                // read sensorResourcesList != null ? sensorResourcesList.get(1) : null
                sensorResourcesListInt2 = (sensorResourcesList) != null && sensorResourcesList.size() > 1 ? sensorResourcesList.get(1) : null;


                // read String.valueOf(sensorResourcesList.get(1).status)
                sensorStatus = java.lang.String.valueOf((sensorResourcesListInt2) != null ? sensorResourcesListInt2.getStatus() : 0);


                // read String.valueOf(sensorResourcesList.get(1).status) + " "
                sensorStatusWithSpace = sensorStatus + " ";


                // read tvLuminosity.getResources().getString(R.string.lux)
                tvLuminosityAndroidStringLux = tvLuminosity.getResources().getString(R.string.lux);


                // read String.valueOf(sensorResourcesList.get(1).status) + " " + tvLuminosity.getResources().getString(R.string.lux)
                luminosity = sensorStatusWithSpace + tvLuminosityAndroidStringLux;
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // read sensorResourcesList.size() > 0 ? luminosity : @string/no_name
            luminosity = ((sensorResourcesListInt0Integer0Boolean) ? (luminosity) : (tvLuminosity.getResources().getString(R.string.no_name)));
        }
        // batch finished
        if ((dirtyFlags & 0x120L) != 0) {

            // The sensor views are written together under 0x120. cvSensor is GONE for a null or
            // empty list, and the heading switches between the sensors and switches strings on the
            // same test.
            this.cvSensor.setVisibility(viewModelDataResourcesBeanQvarTRUEIntegerVISIBLEIntegerGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHumidity, humidityLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelSwitches, tvLabelSwitchesAndroidStringSensors);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLuminosity, luminosity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMotion, motion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemperature, temperatureLabel);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // The title and icon are written only when the device changes or on a full pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDeviceName, deviceInfoTitle);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2AndroidDrawableIcConnectedMboundView2AndroidDrawableIcDisconnected);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Listeners never change, so they are attached only on a full pass. This call passes
            // the name field and the clDeviceNameAction container to onFocusChangeListener.
            com.brivivia.homeaccess.ui.homeSetup.device.details.CustomBindingKt.onFocusChangeListener(this.etDeviceName, this.clDeviceNameAction);
            this.ivBack.setOnClickListener(mCallback13);
            this.ivDeviceNameCancel.setOnClickListener(mCallback14);
            this.ivDeviceNameUpdate.setOnClickListener(mCallback15);
            this.ivRoomCancel.setOnClickListener(mCallback17);
            this.ivRoomUpdate.setOnClickListener(mCallback18);
            this.tvRoomName.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Visibility is set first; then the list, which may be null or empty, is handed to
            // bindDeviceDetailSwitchRecyclerView.
            this.rvSwitchDetails.setVisibility(switchboardResourcesListVisibility);
            com.brivivia.homeaccess.ui.homeSetup.device.details.CustomBindingKt.bindDeviceDetailSwitchRecyclerView(this.rvSwitchDetails, switchboardResourcesList);
        }
        if ((dirtyFlags & 0x118L) != 0) {

            // attachEntries receives the room list, which may be null, and the unboxed selection,
            // which is 0 when the selection is null.
            com.brivivia.homeaccess.ui.homeSetup.device.details.CustomBindingKt.attachEntries(this.spRoomDropdown, spacesDetail, spinnerSelectValue_);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // A null room name is passed to setText as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomName, viewModelRoomNameKt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        // activity
        com.brivivia.homeaccess.ui.homeSetup.device.details.DeviceDetailsActivity activity = mActivity;
        // viewModel
        com.brivivia.homeaccess.ui.homeSetup.device.HomeSetUpDeviceViewModel viewModel = mViewModel;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // deviceInfo
        com.brivivia.homeaccess.data.network.responses.DeviceInfo deviceInfo = mDeviceInfo;
        // spinnerSelectValue
        java.lang.Integer spinnerSelectValue = mSpinnerSelectValue;



        // Each of the six listeners calls this method with its source id and the clicked view. The
        // fields are read at click time, not taken from the last bind, so a newly set activity or
        // view model applies to the next click even before a rebind. A null target makes the click
        // do nothing, and an id with no case has no effect.
        switch(sourceId) {
            // Ids 1, 2, 4 and 5 (back, name cancel, room name text, room cancel) all call the
            // activity's onClick, so only the passed view tells them apart.
            case 1: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    // Id 3, the name update, gives the view model the boxed spinner value
                    // (possibly null), the stored device and the name field itself.
                    viewModel.updateDeviceName(callbackArg_0, spinnerSelectValue, deviceInfo, etDeviceName);
                }
                break;
            }
            case 4: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    // Id 6, the room update, passes the spinner view itself rather than a selected
                    // item, along with the stored selection and the device.
                    viewModel.updateDeviceRoom(callbackArg_0, spinnerSelectValue, spRoomDropdown, deviceInfo);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
