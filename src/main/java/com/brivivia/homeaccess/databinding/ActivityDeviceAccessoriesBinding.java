/*
 * Declares the typed binding for the device-accessories layout. It holds nineteen view references,
 * all set once by the constructor, plus six bindable variables: four Integer ids, the activity and
 * a HomeSetUpDeviceViewModel. Each variable has a getter here that returns its field, and an
 * abstract setter left to a subclass. Each inflate overload and each bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_device_accessories. When none is
 * passed, DataBindingUtil's default component is used.
 */
package com.brivivia.homeaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.brivivia.homeaccess.R;
import com.brivivia.homeaccess.ui.homeSetup.device.HomeSetUpDeviceViewModel;
import com.brivivia.homeaccess.ui.homeSetup.switchboard.updateSwitch.DeviceAccessoriesActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for R.layout.activity_device_accessories: a device's switches and the edit form of the chosen one.
 */
public abstract class ActivityDeviceAccessoriesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSaveAccessories;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final ConstraintLayout clSwitchBoard;

  @NonNull
  public final CardView cvSwitchDetails;

  @NonNull
  public final TextInputEditText etSwitchTitle;

  @NonNull
  public final TextInputEditText etSwitchWatt;

  @NonNull
  public final ImageView ivBack;

  /**
   * The six switch images are separate fields, not an array. Code that picks a switch by number
   * must map that number to the matching field itself.
   */
  @NonNull
  public final ImageView ivSwitch1;

  @NonNull
  public final ImageView ivSwitch2;

  @NonNull
  public final ImageView ivSwitch3;

  @NonNull
  public final ImageView ivSwitch4;

  @NonNull
  public final ImageView ivSwitch5;

  @NonNull
  public final ImageView ivSwitch6;

  @NonNull
  public final NestedScrollView nsUpdateSwitch;

  @NonNull
  public final RecyclerView rvSwitchAppliance;

  @NonNull
  public final TextInputLayout tlSwitchName;

  @NonNull
  public final TextInputLayout tlSwitchPower;

  @NonNull
  public final TextView tvSwitchType;

  @NonNull
  public final TextView tvTitleDeviceAccessories;

  /**
   * The Integer variables are boxed and can be null. Unboxing one into an int before it has been
   * set throws NullPointerException.
   */
  @Bindable
  protected Integer mSpaceID;

  @Bindable
  protected Integer mCurrentAppliance;

  @Bindable
  protected Integer mDeviceID;

  /**
   * mActivity and mViewModel have no value of their own. Their getters return null until something
   * assigns them.
   */
  @Bindable
  protected DeviceAccessoriesActivity mActivity;

  @Bindable
  protected HomeSetUpDeviceViewModel mViewModel;

  @Bindable
  protected Integer mSwitchID;

  /**
   * The views must arrive in exactly this parameter order. Several neighbours share a type, such
   * as etSwitchTitle and etSwitchWatt, or ivSwitch1 to ivSwitch6, so a swapped argument still
   * compiles and silently binds the wrong view.
   */
  protected ActivityDeviceAccessoriesBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnSaveAccessories, MaterialButton btnSkip, ConstraintLayout clSwitchBoard, CardView cvSwitchDetails, TextInputEditText etSwitchTitle, TextInputEditText etSwitchWatt, ImageView ivBack, ImageView ivSwitch1, ImageView ivSwitch2, ImageView ivSwitch3, ImageView ivSwitch4, ImageView ivSwitch5, ImageView ivSwitch6, NestedScrollView nsUpdateSwitch, RecyclerView rvSwitchAppliance, TextInputLayout tlSwitchName, TextInputLayout tlSwitchPower, TextView tvSwitchType, TextView tvTitleDeviceAccessories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveAccessories = btnSaveAccessories;
    this.btnSkip = btnSkip;
    this.clSwitchBoard = clSwitchBoard;
    this.cvSwitchDetails = cvSwitchDetails;
    this.etSwitchTitle = etSwitchTitle;
    this.etSwitchWatt = etSwitchWatt;
    this.ivBack = ivBack;
    this.ivSwitch1 = ivSwitch1;
    this.ivSwitch2 = ivSwitch2;
    this.ivSwitch3 = ivSwitch3;
    this.ivSwitch4 = ivSwitch4;
    this.ivSwitch5 = ivSwitch5;
    this.ivSwitch6 = ivSwitch6;
    this.nsUpdateSwitch = nsUpdateSwitch;
    this.rvSwitchAppliance = rvSwitchAppliance;
    this.tlSwitchName = tlSwitchName;
    this.tlSwitchPower = tlSwitchPower;
    this.tvSwitchType = tvSwitchType;
    this.tvTitleDeviceAccessories = tvTitleDeviceAccessories;
  }

  /**
   * Each setter is abstract, so whether and how a new value reaches the layout is up to the
   * subclass.
   */
  public abstract void setSpaceID(@Nullable Integer spaceID);

  @Nullable
  public Integer getSpaceID() {
    return mSpaceID;
  }

  public abstract void setCurrentAppliance(@Nullable Integer currentAppliance);

  @Nullable
  public Integer getCurrentAppliance() {
    return mCurrentAppliance;
  }

  public abstract void setDeviceID(@Nullable Integer deviceID);

  @Nullable
  public Integer getDeviceID() {
    return mDeviceID;
  }

  public abstract void setActivity(@Nullable DeviceAccessoriesActivity activity);

  @Nullable
  public DeviceAccessoriesActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable HomeSetUpDeviceViewModel viewModel);

  @Nullable
  public HomeSetUpDeviceViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSwitchID(@Nullable Integer switchID);

  @Nullable
  public Integer getSwitchID() {
    return mSwitchID;
  }

  @NonNull
  public static ActivityDeviceAccessoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated view is added to root
    // or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceAccessoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceAccessoriesBinding>inflateInternal(inflater, R.layout.activity_device_accessories, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceAccessoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceAccessoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing, so the caller must place the returned root
    // view.
    return ViewDataBinding.<ActivityDeviceAccessoriesBinding>inflateInternal(inflater, R.layout.activity_device_accessories, null, false, component);
  }

  public static ActivityDeviceAccessoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceAccessoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that is built. The cast holds only if view was inflated
    // from activity_device_accessories.
    return (ActivityDeviceAccessoriesBinding)bind(component, view, R.layout.activity_device_accessories);
  }
}
