/*
 * Abstract binding for the add-device layout. It exposes the layout's containers, button, input
 * field, spinner, images and labels as final fields, and holds two bindable variables: a QR code
 * string and a HomeSetUpDeviceViewModel. Every static inflate and bind overload resolves to
 * activity_add_device and casts the result to this type. The default-component overloads delegate
 * to the deprecated ones that take an explicit component. Both setters are abstract, so the
 * concrete subclass decides how each value reaches the views.
 */
package com.brivivia.homeaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.brivivia.homeaccess.R;
import com.brivivia.homeaccess.ui.homeSetup.device.HomeSetUpDeviceViewModel;

public abstract class ActivityAddDeviceBinding extends ViewDataBinding {
    /**
     * CLDevice and clDeviceFound are separate layouts, and IVBack and ivBack are separate images.
     * The names differ only in case or suffix, so select a field by its exact name.
     */
    public final ConstraintLayout CLDevice;
    public final ImageView IVBack;
    public final ScrollView SVDevice;
    public final MaterialButton btnLogin;
    public final ConstraintLayout clDeviceFound;
    public final FrameLayout contentFrame;
    public final MaterialCardView cvDeviceTitle;
    public final MaterialCardView cvRoom;
    public final EditText etDeviceTitle;
    public final FrameLayout flRoomDropdown;
    public final ImageView imgFlash;
    public final ImageView ivBack;
    public final ImageView ivDeviceIcon;
    /**
     * Stored as given. getQrCode returns it unchanged, so it is null until setQrCode has been
     * called.
     */
    @Bindable
    protected String mQrCode;
    /**
     * Stored as given. getViewModel returns it unchanged, so it is null until setViewModel has
     * been called.
     */
    @Bindable
    protected HomeSetUpDeviceViewModel mViewModel;
    public final Spinner spRoomDropdown;
    public final TextView tvLabelAddDevice;
    public final TextView tvLabelChoose;
    public final TextView tvLabelRoom;
    public final TextView tvTitleAddDevice;

    public abstract void setQrCode(String qrCode);

    public abstract void setViewModel(HomeSetUpDeviceViewModel viewModel);

    /**
     * The view arguments arrive in the subclass's slot order and are stored without checks.
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected ActivityAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout CLDevice, ImageView IVBack, ScrollView SVDevice, MaterialButton btnLogin, ConstraintLayout clDeviceFound, FrameLayout contentFrame, MaterialCardView cvDeviceTitle, MaterialCardView cvRoom, EditText etDeviceTitle, FrameLayout flRoomDropdown, ImageView imgFlash, ImageView ivBack, ImageView ivDeviceIcon, Spinner spRoomDropdown, TextView tvLabelAddDevice, TextView tvLabelChoose, TextView tvLabelRoom, TextView tvTitleAddDevice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.CLDevice = CLDevice;
        this.IVBack = IVBack;
        this.SVDevice = SVDevice;
        this.btnLogin = btnLogin;
        this.clDeviceFound = clDeviceFound;
        this.contentFrame = contentFrame;
        this.cvDeviceTitle = cvDeviceTitle;
        this.cvRoom = cvRoom;
        this.etDeviceTitle = etDeviceTitle;
        this.flRoomDropdown = flRoomDropdown;
        this.imgFlash = imgFlash;
        this.ivBack = ivBack;
        this.ivDeviceIcon = ivDeviceIcon;
        this.spRoomDropdown = spRoomDropdown;
        this.tvLabelAddDevice = tvLabelAddDevice;
        this.tvLabelChoose = tvLabelChoose;
        this.tvLabelRoom = tvLabelRoom;
        this.tvTitleAddDevice = tvTitleAddDevice;
    }

    public HomeSetUpDeviceViewModel getViewModel() {
        return this.mViewModel;
    }

    public String getQrCode() {
        return this.mQrCode;
    }

    public static ActivityAddDeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddDeviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates activity_add_device into root, attaching it only when
        // attachToRoot is true, and the result is cast to this binding type.
        return (ActivityAddDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_device, root, attachToRoot, component);
    }

    public static ActivityAddDeviceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddDeviceBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the root view is returned unattached and without parent layout
        // parameters.
        return (ActivityAddDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_device, (ViewGroup) null, false, component);
    }

    public static ActivityAddDeviceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddDeviceBinding bind(View view, Object component) {
        // The cast assumes the view was inflated from activity_add_device.
        return (ActivityAddDeviceBinding) bind(component, view, R.layout.activity_add_device);
    }
}
