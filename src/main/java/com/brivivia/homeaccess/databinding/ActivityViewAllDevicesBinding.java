/*
 * Typed view holder for the activity_view_all_devices layout. It gives direct references to the
 * add-device button, the back and add images, the two RecyclerViews for registered and
 * unregistered devices, and the empty-state scroll view with its image and texts. It also declares
 * three bindable variables: a click listener and two device lists. Their setters are abstract, so
 * the concrete subclass decides how a new value marks the binding dirty and reaches the views,
 * while the getters return the last value set, or null before any set. Static inflate and bind
 * factories build instances, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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
import com.brivivia.homeaccess.R;
import com.brivivia.homeaccess.ui.homeSetup.HomeSetUpRDListener;
import com.brivivia.homeaccess.ui.homeSetup.device.viewAllDevices.ViewAllDevicesModel;
import com.brivivia.homeaccess.utils.UnregisterDeviceMode;

import java.util.ArrayList;

public abstract class ActivityViewAllDevicesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddDevice;

  @NonNull
  public final ImageView ivAddDevice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoDevice;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final RecyclerView rvUnregisterDevices;

  @NonNull
  public final ScrollView svNoDevice;

  @NonNull
  public final TextView tvNoDevice;

  @NonNull
  public final TextView tvRegisterDevices;

  @NonNull
  public final TextView tvTitleHomeSetup;

  @NonNull
  public final TextView tvUnRegisterDevices;

  /**
   * Listener handed to both device adapters by the subclass; it is null until
   * setClickEventListener runs, as are the two list fields below.
   */
  @Bindable
  protected HomeSetUpRDListener mClickEventListener;

  /**
   * Devices for rvUnregisterDevices; a null or empty list hides that section and its heading.
   */
  @Bindable
  protected ArrayList<UnregisterDeviceMode> mUnRegisterDevicesList;

  /**
   * Devices for rvDevices; together with the unregistered list it decides whether the empty-state
   * view or the list container is shown.
   */
  @Bindable
  protected ArrayList<ViewAllDevicesModel> mDevicesList;

  /**
   * Receives the views in the order the subclass pulls them out of its mapped bindings array; all
   * fields are final, so the set of views is fixed for the binding's lifetime.
   */
  protected ActivityViewAllDevicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAddDevice, ImageView ivAddDevice, ImageView ivBack,
      ImageView ivNoDevice, RecyclerView rvDevices, RecyclerView rvUnregisterDevices,
      ScrollView svNoDevice, TextView tvNoDevice, TextView tvRegisterDevices,
      TextView tvTitleHomeSetup, TextView tvUnRegisterDevices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddDevice = btnAddDevice;
    this.ivAddDevice = ivAddDevice;
    this.ivBack = ivBack;
    this.ivNoDevice = ivNoDevice;
    this.rvDevices = rvDevices;
    this.rvUnregisterDevices = rvUnregisterDevices;
    this.svNoDevice = svNoDevice;
    this.tvNoDevice = tvNoDevice;
    this.tvRegisterDevices = tvRegisterDevices;
    this.tvTitleHomeSetup = tvTitleHomeSetup;
    this.tvUnRegisterDevices = tvUnRegisterDevices;
  }

  /**
   * Abstract so that the implementation can record the change and schedule a rebind rather than
   * only storing the value; the same holds for the two list setters.
   */
  public abstract void setClickEventListener(@Nullable HomeSetUpRDListener clickEventListener);

  @Nullable
  public HomeSetUpRDListener getClickEventListener() {
    return mClickEventListener;
  }

  public abstract void setUnRegisterDevicesList(
      @Nullable ArrayList<UnregisterDeviceMode> UnRegisterDevicesList);

  @Nullable
  public ArrayList<UnregisterDeviceMode> getUnRegisterDevicesList() {
    return mUnRegisterDevicesList;
  }

  public abstract void setDevicesList(@Nullable ArrayList<ViewAllDevicesModel> DevicesList);

  @Nullable
  public ArrayList<ViewAllDevicesModel> getDevicesList() {
    return mDevicesList;
  }

  @NonNull
  public static ActivityViewAllDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewAllDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_view_all_devices through the binding machinery, which creates the concrete
    // binding for this layout; the hierarchy is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityViewAllDevicesBinding>inflateInternal(inflater, R.layout.activity_view_all_devices, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewAllDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewAllDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root-less form: the hierarchy is inflated detached, so the caller must add binding.getRoot()
    // to a parent itself.
    return ViewDataBinding.<ActivityViewAllDevicesBinding>inflateInternal(inflater, R.layout.activity_view_all_devices, null, false, component);
  }

  public static ActivityViewAllDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewAllDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_view_all_devices; the cast
    // relies on that layout id matching.
    return (ActivityViewAllDevicesBinding)bind(component, view, R.layout.activity_view_all_devices);
  }
}
