/*
 * Declares the typed binding for the home setup screen layout. It holds final references to that
 * layout's views and a set of bindable variables: the activity, the view model, the room, device
 * and sensor lists, the two unregister lists, the hub id and two visibility flags. Callers get an
 * instance from the static inflate or bind methods, which pass R.layout.activity_home_set_up to
 * the data binding library, and then push values in through the setters. The getters only return
 * the stored fields, and the setters are abstract, so the work that turns a new value into view
 * updates happens in a concrete subclass.
 */
package com.brivivia.homeaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.brivivia.homeaccess.R;
import com.brivivia.homeaccess.data.network.responses.SensorDeviceData;
import com.brivivia.homeaccess.data.network.responses.SpacesDetail;
import com.brivivia.homeaccess.data.network.responses.SwitchDevicesDetail;
import com.brivivia.homeaccess.ui.homeSetup.HomeSetUpActivity;
import com.brivivia.homeaccess.ui.homeSetup.HomeSetUpRDListener;
import com.brivivia.homeaccess.ui.homeSetup.HomeSetUpViewModel;
import com.brivivia.homeaccess.utils.UnregisterDeviceMode;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

/**
 * Abstract because each variable setter must come from a subclass; this class only fixes the view
 * fields and the storage for each variable.
 */
public abstract class ActivityHomeSetUpBinding extends ViewDataBinding {

    /**
     * Each view reference is assigned once in the constructor and never changes after that, so
     * code can keep hold of these fields for as long as the binding lives.
     */
    public final ImageView btnAddDevice;
    public final ImageView btnAddRoom;
    public final ImageView btnAddSensor;
    public final ConstraintLayout clHomeSuggestions;
    public final ConstraintLayout clHub;
    public final MaterialCardView cvHomeName;
    public final MaterialCardView cvHubId;
    public final MaterialCardView cvNoDeviceFound;
    public final MaterialCardView cvNoRoomFound;
    public final MaterialCardView cvNoSensorFound;
    public final EditText etHomeName;
    public final EditText etHubName;
    public final ImageView ivBack;
    public final ImageView ivHomeAdd;
    public final ImageView ivHomeCancel;
    public final ImageView ivHubAdd;
    public final ImageView ivHubCancel;
    public final ImageView ivScanHub;
    public final RecyclerView rvDevices;
    public final RecyclerView rvRooms;
    public final RecyclerView rvSensors;
    public final RecyclerView rvUnregisterDevices;
    public final RecyclerView rvUnregisterSensors;
    public final TagFlowLayout tfHomeName;
    public final TextView tvDevicesLabel;
    public final TextView tvHomeLabel;
    public final TextView tvHomeSuggestions;
    public final TextView tvHubLabel;
    public final TextView tvRoomLabel;
    public final TextView tvSensorsLabel;
    public final TextView tvTitleHomeSetup;
    @Bindable
    protected HomeSetUpActivity mActivity;
    @Bindable
    protected HomeSetUpViewModel mViewModel;
    /**
     * Both unregister lists have the same element type, one for devices and one for sensors. The
     * type system does not tell them apart, so a swapped setter call would still compile.
     */
    @Bindable
    protected ArrayList<UnregisterDeviceMode> mUnRegisterDevicesList;
    @Bindable
    protected ArrayList<UnregisterDeviceMode> mUnRegisterSensorsList;
    @Bindable
    protected String mEmptyValue;
    @Bindable
    protected String mHomeName;
    /**
     * The visibility flags and the hub id use boxed types, so null is a legal state distinct from
     * false or zero, and readers of the getters must handle it.
     */
    @Bindable
    protected Boolean mIsClHomeVisible;
    @Bindable
    protected Integer mHubId;
    @Bindable
    protected Boolean mIsClHubVisible;
    @Bindable
    protected HomeSetUpRDListener mClickEventListener;
    @Bindable
    protected ArrayList<SpacesDetail> mRoomList;
    @Bindable
    protected ArrayList<SwitchDevicesDetail> mDevicesList;
    @Bindable
    protected ArrayList<SensorDeviceData> mSensorsList;

    /**
     * Passes the binding component, root view and local field count to ViewDataBinding, then
     * stores each view. Callers must supply the views in the exact parameter order, because
     * several share a type and swapping two ImageViews would still compile.
     */
    protected ActivityHomeSetUpBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnAddDevice, ImageView btnAddRoom, ImageView btnAddSensor, ConstraintLayout clHomeSuggestions, ConstraintLayout clHub, MaterialCardView cvHomeName, MaterialCardView cvHubId, MaterialCardView cvNoDeviceFound, MaterialCardView cvNoRoomFound, MaterialCardView cvNoSensorFound, EditText etHomeName, EditText etHubName, ImageView ivBack, ImageView ivHomeAdd, ImageView ivHomeCancel, ImageView ivHubAdd, ImageView ivHubCancel, ImageView ivScanHub, RecyclerView rvDevices, RecyclerView rvRooms, RecyclerView rvSensors, RecyclerView rvUnregisterDevices, RecyclerView rvUnregisterSensors, TagFlowLayout tfHomeName, TextView tvDevicesLabel, TextView tvHomeLabel, TextView tvHomeSuggestions, TextView tvHubLabel, TextView tvRoomLabel, TextView tvSensorsLabel, TextView tvTitleHomeSetup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddDevice = btnAddDevice;
        this.btnAddRoom = btnAddRoom;
        this.btnAddSensor = btnAddSensor;
        this.clHomeSuggestions = clHomeSuggestions;
        this.clHub = clHub;
        this.cvHomeName = cvHomeName;
        this.cvHubId = cvHubId;
        this.cvNoDeviceFound = cvNoDeviceFound;
        this.cvNoRoomFound = cvNoRoomFound;
        this.cvNoSensorFound = cvNoSensorFound;
        this.etHomeName = etHomeName;
        this.etHubName = etHubName;
        this.ivBack = ivBack;
        this.ivHomeAdd = ivHomeAdd;
        this.ivHomeCancel = ivHomeCancel;
        this.ivHubAdd = ivHubAdd;
        this.ivHubCancel = ivHubCancel;
        this.ivScanHub = ivScanHub;
        this.rvDevices = rvDevices;
        this.rvRooms = rvRooms;
        this.rvSensors = rvSensors;
        this.rvUnregisterDevices = rvUnregisterDevices;
        this.rvUnregisterSensors = rvUnregisterSensors;
        this.tfHomeName = tfHomeName;
        this.tvDevicesLabel = tvDevicesLabel;
        this.tvHomeLabel = tvHomeLabel;
        this.tvHomeSuggestions = tvHomeSuggestions;
        this.tvHubLabel = tvHubLabel;
        this.tvRoomLabel = tvRoomLabel;
        this.tvSensorsLabel = tvSensorsLabel;
        this.tvTitleHomeSetup = tvTitleHomeSetup;
    }

    /**
     * Inflates R.layout.activity_home_set_up under the default binding component. Root supplies
     * the layout parameters, and when attachToRoot is true the inflated view is also added to
     * root.
     */
    @NonNull
    public static ActivityHomeSetUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with an explicit component; the three-argument form delegates here.
     */
    @Deprecated
    @NonNull
    public static ActivityHomeSetUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHomeSetUpBinding>inflateInternal(inflater, R.layout.activity_home_set_up, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching; the caller adds getRoot() wherever it is
     * needed.
     */
    @NonNull
    public static ActivityHomeSetUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHomeSetUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityHomeSetUpBinding>inflateInternal(inflater, R.layout.activity_home_set_up, null, false, component);
    }

    /**
     * Wraps a view of this layout that is already inflated, instead of inflating a new one, and
     * uses the default component.
     */
    public static ActivityHomeSetUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeSetUpBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHomeSetUpBinding) bind(component, view, R.layout.activity_home_set_up);
    }

    /**
     * The getters return the stored field directly and read no view.
     */
    @Nullable
    public HomeSetUpActivity getActivity() {
        return mActivity;
    }

    /**
     * Abstract setter; the subclass decides how storing a new activity updates the views.
     */
    public abstract void setActivity(@Nullable HomeSetUpActivity activity);

    @Nullable
    public HomeSetUpViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable HomeSetUpViewModel viewModel);

    @Nullable
    public ArrayList<UnregisterDeviceMode> getUnRegisterDevicesList() {
        return mUnRegisterDevicesList;
    }

    public abstract void setUnRegisterDevicesList(@Nullable ArrayList<UnregisterDeviceMode> unRegisterDevicesList);

    @Nullable
    public ArrayList<UnregisterDeviceMode> getUnRegisterSensorsList() {
        return mUnRegisterSensorsList;
    }

    public abstract void setUnRegisterSensorsList(@Nullable ArrayList<UnregisterDeviceMode> unRegisterSensorsList);

    @Nullable
    public String getEmptyValue() {
        return mEmptyValue;
    }

    public abstract void setEmptyValue(@Nullable String emptyValue);

    @Nullable
    public String getHomeName() {
        return mHomeName;
    }

    public abstract void setHomeName(@Nullable String homeName);

    @Nullable
    public Boolean getIsClHomeVisible() {
        return mIsClHomeVisible;
    }

    public abstract void setIsClHomeVisible(@Nullable Boolean isClHomeVisible);

    @Nullable
    public Integer getHubId() {
        return mHubId;
    }

    /**
     * Takes a boxed Integer, so null is accepted as well as any int.
     */
    public abstract void setHubId(@Nullable Integer hubId);

    @Nullable
    public Boolean getIsClHubVisible() {
        return mIsClHubVisible;
    }

    public abstract void setIsClHubVisible(@Nullable Boolean isClHubVisible);

    @Nullable
    public HomeSetUpRDListener getClickEventListener() {
        return mClickEventListener;
    }

    public abstract void setClickEventListener(@Nullable HomeSetUpRDListener clickEventListener);

    @Nullable
    public ArrayList<SpacesDetail> getRoomList() {
        return mRoomList;
    }

    public abstract void setRoomList(@Nullable ArrayList<SpacesDetail> roomList);

    @Nullable
    public ArrayList<SwitchDevicesDetail> getDevicesList() {
        return mDevicesList;
    }

    public abstract void setDevicesList(@Nullable ArrayList<SwitchDevicesDetail> devicesList);

    @Nullable
    public ArrayList<SensorDeviceData> getSensorsList() {
        return mSensorsList;
    }

    public abstract void setSensorsList(@Nullable ArrayList<SensorDeviceData> sensorsList);

}
