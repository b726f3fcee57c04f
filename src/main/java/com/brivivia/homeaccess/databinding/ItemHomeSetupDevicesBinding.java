/*
 * Holds the device-setup row's single view, tvDeviceName, and builds the binding from layout
 * item_home_setup_devices. Each inflate overload ends in inflateInternal and each bind overload in
 * the three-argument bind, using DataBindingUtil's default component when none is given. No
 * variables or setters are declared, so callers write the text on the view themselves.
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

public abstract class ItemHomeSetupDevicesBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvDeviceName;

    /**
     * The subclass passes the located TextView; the field is final, so it cannot be replaced after
     * construction.
     */
    protected ItemHomeSetupDevicesBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView tvDeviceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDeviceName = tvDeviceName;
    }

    @NonNull
    public static ItemHomeSetupDevicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeSetupDevicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeSetupDevicesBinding>inflateInternal(inflater, R.layout.item_home_setup_devices, root, attachToRoot, component);
    }

    /**
     * Equivalent to inflating with a null root and attachToRoot false, so the view has no parent
     * and no container layout params.
     */
    @NonNull
    public static ItemHomeSetupDevicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeSetupDevicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemHomeSetupDevicesBinding>inflateInternal(inflater, R.layout.item_home_setup_devices, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from item_home_setup_devices.
     */
    public static ItemHomeSetupDevicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeSetupDevicesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHomeSetupDevicesBinding)bind(component, view, R.layout.item_home_setup_devices);
    }
}
