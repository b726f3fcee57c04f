/*
 * Exposes the views and bindable variables of the switchboard switch item layout. A concrete
 * subclass implements the four setters and the rebinding logic, while this class holds the view
 * references and current values. The static inflate and bind methods create instances from a
 * LayoutInflater or an existing view using the default binding component.
 */
package com.brivivia.homeaccess.databinding;

import abak.tr.com.boxedverticalseekbar.BoxedVertical;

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
import com.brivivia.homeaccess.data.network.responses.DeviceInfo;
import com.brivivia.homeaccess.data.network.responses.ResourcesInfo;

public abstract class ItemSwitchboardSwitchesBinding extends ViewDataBinding {
    @NonNull
    public final BoxedVertical boxedVertical;
    @NonNull
    public final ImageView ivSwitch;
    @NonNull
    public final ImageView ivSwitchMenu;
    @NonNull
    public final TextView tvSwitchName;
    /**
     * These fields are written only by the subclass setters. The getters return whatever was last
     * set, including null, whether or not a rebind has run yet.
     */
    @Bindable
    protected DeviceInfo mDeviceInfo;
    @Bindable
    protected ResourcesInfo mSwitchItem;
    @Bindable
    protected Integer mSwitchPosition;
    @Bindable
    protected Integer mSpacePosition;
    /**
     * The view references are fixed at construction. Callers can use them directly, but changing
     * what they show outside the bound variables can be overwritten by the next rebind.
     */
    protected ItemSwitchboardSwitchesBinding(Object _bindingComponent, View _root, int _localFieldCount, BoxedVertical boxedVertical, ImageView ivSwitch, ImageView ivSwitchMenu, TextView tvSwitchName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boxedVertical = boxedVertical;
        this.ivSwitch = ivSwitch;
        this.ivSwitchMenu = ivSwitchMenu;
        this.tvSwitchName = tvSwitchName;
    }
    public abstract void setDeviceInfo(@Nullable DeviceInfo deviceInfo);
    @Nullable
    public DeviceInfo getDeviceInfo() {
        return mDeviceInfo;
    }
    public abstract void setSwitchItem(@Nullable ResourcesInfo switchItem);
    @Nullable
    public ResourcesInfo getSwitchItem() {
        return mSwitchItem;
    }
    public abstract void setSwitchPosition(@Nullable Integer switchPosition);
    @Nullable
    public Integer getSwitchPosition() {
        return mSwitchPosition;
    }
    public abstract void setSpacePosition(@Nullable Integer spacePosition);
    @Nullable
    public Integer getSpacePosition() {
        return mSpacePosition;
    }
    @NonNull
    public static ItemSwitchboardSwitchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil. With attachToRoot false,
        // root only supplies layout parameters and the caller must add the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSwitchboardSwitchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSwitchboardSwitchesBinding>inflateInternal(inflater, R.layout.item_switchboard_switches, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSwitchboardSwitchesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSwitchboardSwitchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view gets no parent layout parameters until it is
        // attached.
        return ViewDataBinding.<ItemSwitchboardSwitchesBinding>inflateInternal(inflater, R.layout.item_switchboard_switches, null, false, component);
    }
    public static ItemSwitchboardSwitchesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSwitchboardSwitchesBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout; otherwise the cast fails or the library
        // rejects the view.
        return (ItemSwitchboardSwitchesBinding)bind(component, view, R.layout.item_switchboard_switches);
    }
}
