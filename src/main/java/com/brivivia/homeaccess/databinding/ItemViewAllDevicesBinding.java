/*
 * Holds the two text labels of the all-devices row, for code and name, and offers static factories
 * that inflate or bind the item_view_all_devices layout. The layout declares no bindable variable,
 * so callers set the label contents directly through these fields. Factories without a component
 * argument forward to the overloads that take one, using DataBindingUtil's default component.
 */
package com.brivivia.homeaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivivia.homeaccess.R;

public abstract class ItemViewAllDevicesBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDeviceCode;

  @NonNull
  public final TextView tvDeviceName;

  protected ItemViewAllDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDeviceCode, TextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDeviceCode = tvDeviceCode;
    this.tvDeviceName = tvDeviceName;
  }

  @NonNull
  public static ItemViewAllDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.item_view_all_devices, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemViewAllDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated row is not
    // added to it.
    return ViewDataBinding.<ItemViewAllDevicesBinding>inflateInternal(inflater, R.layout.item_view_all_devices, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewAllDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.item_view_all_devices, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemViewAllDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and so no parent layout parameters.
    return ViewDataBinding.<ItemViewAllDevicesBinding>inflateInternal(inflater, R.layout.item_view_all_devices, null, false, component);
  }

  @NonNull
  public static ItemViewAllDevicesBinding bind(@NonNull View view) {
    // Binds an existing view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ItemViewAllDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the item_view_all_devices layout id, so the cast holds only for a
    // view inflated from that layout.
    return (ItemViewAllDevicesBinding)bind(component, view, R.layout.item_view_all_devices);
  }
}
