/*
 * Holds final references to the device-details screen's views, and eight nullable variables that
 * the screen shows: device info, switchboard and sensor resource lists, spaces, a spinner
 * selection, a room name, the activity and a view model. Setters are abstract and getters return
 * the protected fields, so a getter gives back whatever the last setter stored, or null before any
 * setter runs. Static inflate overloads create an instance from R.layout.activity_device_details,
 * and bind overloads attach one to a view that is already inflated. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.brivivia.homeaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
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
import com.brivivia.homeaccess.data.network.responses.DeviceInfo;
import com.brivivia.homeaccess.data.network.responses.ResourcesInfo;
import com.brivivia.homeaccess.data.network.responses.SensorResourcesInfo;
import com.brivivia.homeaccess.data.network.responses.SpacesDetail;
import com.brivivia.homeaccess.ui.homeSetup.device.HomeSetUpDeviceViewModel;
import com.brivivia.homeaccess.ui.homeSetup.device.details.DeviceDetailsActivity;

import java.util.List;

/**
 * Base class for data binding.
 * To get an instance, see code below:
 *
 * <pre>
 *    ActivityDeviceDetailsBinding binding = ActivityDeviceDetailsBinding.inflate(inflater);
 *    // or
 *    ActivityDeviceDetailsBinding binding = ActivityDeviceDetailsBinding.bind(root);
 * </pre>
 */
@SuppressWarnings("unchecked")
public abstract class ActivityDeviceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDeviceNameAction;

  @NonNull
  public final ConstraintLayout clRoomAction;

  @NonNull
  public final ConstraintLayout clRoomName;

  @NonNull
  public final MaterialCardView cvDeviceName;

  @NonNull
  public final MaterialCardView cvDeviceStatus;

  @NonNull
  public final MaterialCardView cvRoom;

  @NonNull
  public final MaterialCardView cvRoomName;

  @NonNull
  public final MaterialCardView cvSensor;

  @NonNull
  public final EditText etDeviceName;

  @NonNull
  public final FrameLayout flRoomDropdown;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDeviceNameCancel;

  @NonNull
  public final ImageView ivDeviceNameUpdate;

  @NonNull
  public final ImageView ivRoomCancel;

  @NonNull
  public final ImageView ivRoomUpdate;

  @NonNull
  public final RecyclerView rvSwitchDetails;

  @NonNull
  public final Spinner spRoomDropdown;

  @NonNull
  public final TextView tvBasicInfo;

  @NonNull
  public final TextView tvDeviceCode;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvLabelCode;

  @NonNull
  public final TextView tvLabelDeviceName;

  @NonNull
  public final TextView tvLabelRoomName;

  @NonNull
  public final TextView tvLabelStatus;

  @NonNull
  public final TextView tvLabelSwitches;

  @NonNull
  public final TextView tvLuminosity;

  @NonNull
  public final TextView tvMotion;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTitleHomeSetup;

  /**
   * Writes to these fields happen only in subclass setters; each getter returns its field
   * directly.
   */
  @Bindable
  protected DeviceInfo mDeviceInfo;

  @Bindable
  protected List<ResourcesInfo> mSwitchboardResourcesList;

  @Bindable
  protected List<SensorResourcesInfo> mSensorResourcesList;

  @Bindable
  protected List<SpacesDetail> mSpacesDetail;

  @Bindable
  protected Integer mSpinnerSelectValue;

  @Bindable
  protected String mRoomName;

  @Bindable
  protected DeviceDetailsActivity mActivity;

  @Bindable
  protected HomeSetUpDeviceViewModel mViewModel;

  /**
   * The view arguments are stored in the same order they are declared; _localFieldCount, the
   * number of observed local fields, goes to the superclass before any view is assigned.
   */
  protected ActivityDeviceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDeviceNameAction, ConstraintLayout clRoomAction,
      ConstraintLayout clRoomName, MaterialCardView cvDeviceName, MaterialCardView cvDeviceStatus,
      MaterialCardView cvRoom, MaterialCardView cvRoomName, MaterialCardView cvSensor,
      EditText etDeviceName, FrameLayout flRoomDropdown, ImageView ivBack,
      ImageView ivDeviceNameCancel, ImageView ivDeviceNameUpdate, ImageView ivRoomCancel,
      ImageView ivRoomUpdate, RecyclerView rvSwitchDetails, Spinner spRoomDropdown,
      TextView tvBasicInfo, TextView tvDeviceCode, TextView tvHumidity, TextView tvLabelCode,
      TextView tvLabelDeviceName, TextView tvLabelRoomName, TextView tvLabelStatus,
      TextView tvLabelSwitches, TextView tvLuminosity, TextView tvMotion, TextView tvRoomName,
      TextView tvTemperature, TextView tvTitleHomeSetup) {
    // Must be the first statement, so the superclass is fully set up before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDeviceNameAction = clDeviceNameAction;
    this.clRoomAction = clRoomAction;
    this.clRoomName = clRoomName;
    this.cvDeviceName = cvDeviceName;
    this.cvDeviceStatus = cvDeviceStatus;
    this.cvRoom = cvRoom;
    this.cvRoomName = cvRoomName;
    this.cvSensor = cvSensor;
    this.etDeviceName = etDeviceName;
    this.flRoomDropdown = flRoomDropdown;
    this.ivBack = ivBack;
    this.ivDeviceNameCancel = ivDeviceNameCancel;
    this.ivDeviceNameUpdate = ivDeviceNameUpdate;
    this.ivRoomCancel = ivRoomCancel;
    this.ivRoomUpdate = ivRoomUpdate;
    this.rvSwitchDetails = rvSwitchDetails;
    this.spRoomDropdown = spRoomDropdown;
    this.tvBasicInfo = tvBasicInfo;
    this.tvDeviceCode = tvDeviceCode;
    this.tvHumidity = tvHumidity;
    this.tvLabelCode = tvLabelCode;
    this.tvLabelDeviceName = tvLabelDeviceName;
    this.tvLabelRoomName = tvLabelRoomName;
    this.tvLabelStatus = tvLabelStatus;
    this.tvLabelSwitches = tvLabelSwitches;
    this.tvLuminosity = tvLuminosity;
    this.tvMotion = tvMotion;
    this.tvRoomName = tvRoomName;
    this.tvTemperature = tvTemperature;
    this.tvTitleHomeSetup = tvTitleHomeSetup;
  }

  /**
   * The getter after each abstract setter returns the field that the setter fills, so reading back
   * before setting yields null.
   */
  public abstract void setDeviceInfo(@Nullable DeviceInfo deviceInfo);

  @Nullable
  public DeviceInfo getDeviceInfo() {
    return mDeviceInfo;
  }

  public abstract void setSwitchboardResourcesList(
      @Nullable List<ResourcesInfo> switchboardResourcesList);

  @Nullable
  public List<ResourcesInfo> getSwitchboardResourcesList() {
    return mSwitchboardResourcesList;
  }

  public abstract void setSensorResourcesList(
      @Nullable List<SensorResourcesInfo> sensorResourcesList);

  @Nullable
  public List<SensorResourcesInfo> getSensorResourcesList() {
    return mSensorResourcesList;
  }

  public abstract void setSpacesDetail(@Nullable List<SpacesDetail> spacesDetail);

  @Nullable
  public List<SpacesDetail> getSpacesDetail() {
    return mSpacesDetail;
  }

  public abstract void setSpinnerSelectValue(@Nullable Integer spinnerSelectValue);

  @Nullable
  public Integer getSpinnerSelectValue() {
    return mSpinnerSelectValue;
  }

  public abstract void setRoomName(@Nullable String roomName);

  @Nullable
  public String getRoomName() {
    return mRoomName;
  }

  public abstract void setActivity(@Nullable DeviceDetailsActivity activity);

  @Nullable
  public DeviceDetailsActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable HomeSetUpDeviceViewModel viewModel);

  @Nullable
  public HomeSetUpDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into the given parent, attaching it only if attachToRoot
    // is true; the cast holds only while this layout maps to this binding class.
    return (ActivityDeviceDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityDeviceDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_details, null, false, component);
  }

  @NonNull
  public static ActivityDeviceDetailsBinding bind(@NonNull View view) {
    // Binds an existing view using the default component and goes through the two-argument
    // overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the view is checked against activity_device_details and the
    // result is cast to this type.
    return (ActivityDeviceDetailsBinding)bind(component, view, R.layout.activity_device_details);
  }
}
