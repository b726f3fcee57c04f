/*
 * Declares the data-binding contract for a switchboard room card. It exposes thirteen views: the
 * add-device controls, the no-device card, scroller, icon and text, and the sensor card with its
 * humidity, luminosity, motion and temperature labels. It also exposes a switch RecyclerView and a
 * room name label. Five bindable values feed the layout: the space detail, a room-state flag, the
 * room's position, a click listener and a resource id. Setters are abstract and getters return the
 * protected fields. Every inflate and bind overload ends in ViewDataBinding with this card's
 * layout and a binding component, either supplied or the default.
 */
package com.brivivia.homeaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.brivivia.homeaccess.R;
import com.brivivia.homeaccess.data.network.responses.SpacesDetail;
import com.brivivia.homeaccess.ui.home.switchboard.SwitchBoardItemClickListener;

public abstract class ItemSwitchboardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddDevice;

  @NonNull
  public final ImageView btnAddDeviceList;

  @NonNull
  public final MaterialCardView cvNoDeviceList;

  @NonNull
  public final MaterialCardView cvSensor;

  @NonNull
  public final ImageView ivNoDevice;

  @NonNull
  public final RecyclerView rvSwitchboardSwitch;

  @NonNull
  public final ScrollView svNoDeviceDropDown;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvLuminosity;

  @NonNull
  public final TextView tvMotion;

  @NonNull
  public final TextView tvNoDevice;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvTemperature;

  /**
   * Holds the last value a subclass stored; getSpacesDetail returns it as is, including null
   * before any set.
   */
  @Bindable
  protected SpacesDetail mSpacesDetail;

  /**
   * Boxed Boolean and the Integer fields below admit null, so readers must not assume a value was
   * ever set.
   */
  @Bindable
  protected Boolean mIsRoomStateChange;

  @Bindable
  protected Integer mSwitchBoardRoomPosition;

  /**
   * Stored only through the abstract setter; this class never invokes it.
   */
  @Bindable
  protected SwitchBoardItemClickListener mSwitchBoardOnClick;

  @Bindable
  protected Integer mUpdateResourceId;

  /**
   * The thirteen views arrive already found in the layout and are kept as public finals, so
   * callers reach them without lookups.
   */
  protected ItemSwitchboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAddDevice, ImageView btnAddDeviceList, MaterialCardView cvNoDeviceList,
      MaterialCardView cvSensor, ImageView ivNoDevice, RecyclerView rvSwitchboardSwitch,
      ScrollView svNoDeviceDropDown, TextView tvHumidity, TextView tvLuminosity, TextView tvMotion,
      TextView tvNoDevice, TextView tvRoomName, TextView tvTemperature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddDevice = btnAddDevice;
    this.btnAddDeviceList = btnAddDeviceList;
    this.cvNoDeviceList = cvNoDeviceList;
    this.cvSensor = cvSensor;
    this.ivNoDevice = ivNoDevice;
    this.rvSwitchboardSwitch = rvSwitchboardSwitch;
    this.svNoDeviceDropDown = svNoDeviceDropDown;
    this.tvHumidity = tvHumidity;
    this.tvLuminosity = tvLuminosity;
    this.tvMotion = tvMotion;
    this.tvNoDevice = tvNoDevice;
    this.tvRoomName = tvRoomName;
    this.tvTemperature = tvTemperature;
  }

  /**
   * Abstract so the implementing subclass can mark the value changed and schedule a rebind along
   * with storing it.
   */
  public abstract void setSpacesDetail(@Nullable SpacesDetail spacesDetail);

  @Nullable
  public SpacesDetail getSpacesDetail() {
    return mSpacesDetail;
  }

  public abstract void setIsRoomStateChange(@Nullable Boolean isRoomStateChange);

  @Nullable
  public Boolean getIsRoomStateChange() {
    return mIsRoomStateChange;
  }

  public abstract void setSwitchBoardRoomPosition(@Nullable Integer switchBoardRoomPosition);

  @Nullable
  public Integer getSwitchBoardRoomPosition() {
    return mSwitchBoardRoomPosition;
  }

  public abstract void setSwitchBoardOnClick(
      @Nullable SwitchBoardItemClickListener switchBoardOnClick);

  @Nullable
  public SwitchBoardItemClickListener getSwitchBoardOnClick() {
    return mSwitchBoardOnClick;
  }

  public abstract void setUpdateResourceId(@Nullable Integer updateResourceId);

  @Nullable
  public Integer getUpdateResourceId() {
    return mUpdateResourceId;
  }

  @NonNull
  public static ItemSwitchboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() and delegates to the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the switchboard layout, attaches it when attachToRoot is true and
    // returns its binding instance.
    return ViewDataBinding.<ItemSwitchboardBinding>inflateInternal(inflater, R.layout.item_switchboard, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSwitchboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ItemSwitchboardBinding>inflateInternal(inflater, R.layout.item_switchboard, null, false, component);
  }

  @NonNull
  public static ItemSwitchboardBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchboardBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind yields a general binding for this layout id, which is cast to this
    // type.
    return (ItemSwitchboardBinding)bind(component, view, R.layout.item_switchboard);
  }
}
