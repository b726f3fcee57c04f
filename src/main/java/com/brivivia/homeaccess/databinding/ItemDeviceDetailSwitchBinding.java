/*
 * Declares the views and variables of the device-detail switch row: ivSwitch and tvSwitchName,
 * plus an item, a position and a click listener that a concrete subclass stores through its
 * setters. The static inflate and bind helpers all route to inflateInternal or to the
 * three-argument bind with layout item_device_detail_switch, using DataBindingUtil's default
 * component when none is passed.
 */
package com.brivivia.homeaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivivia.homeaccess.R;
import com.brivivia.homeaccess.data.network.responses.ResourcesInfo;
import com.brivivia.homeaccess.ui.homeSetup.device.details.SwitchItemClickListener;

public abstract class ItemDeviceDetailSwitchBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSwitch;

    @NonNull
    public final TextView tvSwitchName;

    /**
     * _localFieldCount is forwarded to ViewDataBinding, and the two final views are supplied by
     * the subclass constructor.
     */
    protected ItemDeviceDetailSwitchBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivSwitch, TextView tvSwitchName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSwitch = ivSwitch;
        this.tvSwitchName = tvSwitchName;
    }

    public abstract void setSwitchItem(@Nullable ResourcesInfo switchItem);

    @Nullable
    public ResourcesInfo getSwitchItem() {
        // Returns the last value given to the setter, or null before any call; reading it never
        // triggers a rebind.
        return mSwitchItem;
    }

    public abstract void setSwitchPosition(@Nullable Integer position);

    @Nullable
    public Integer getSwitchPosition() {
        return mSwitchPosition;
    }

    @Bindable
    protected ResourcesInfo mSwitchItem;

    public abstract void setSwitchListener(@Nullable SwitchItemClickListener switchListener);

    @Nullable
    public SwitchItemClickListener getSwitchListener() {
        return mSwitchListener;
    }

    @Bindable
    protected SwitchItemClickListener mSwitchListener;

    @Bindable
    protected Integer mSwitchPosition;

    /**
     * When attachToRoot is true, the inflated row is added to root; when it is false, root only
     * supplies layout params.
     */
    @NonNull
    public static ItemDeviceDetailSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDeviceDetailSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDeviceDetailSwitchBinding>inflateInternal(inflater, R.layout.item_device_detail_switch, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDeviceDetailSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDeviceDetailSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false, so the view has
        // no parent and no container layout params.
        return ViewDataBinding.<ItemDeviceDetailSwitchBinding>inflateInternal(inflater, R.layout.item_device_detail_switch, null, false, component);
    }

    public static ItemDeviceDetailSwitchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDeviceDetailSwitchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDeviceDetailSwitchBinding)bind(component, view, R.layout.item_device_detail_switch);
    }
}
