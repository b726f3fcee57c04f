/*
 * Declares a binding for the dialog_scan_hub layout that exposes four views: a constraint
 * container, a back image, a content frame and a flash image. Its static factories either inflate
 * that layout or bind an existing view tree. The overloads without a component use
 * DataBindingUtil's default component, then call ViewDataBinding's inflateInternal or bind with
 * the layout id.
 */
package com.brivivia.homeaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivivia.homeaccess.R;

public abstract class DialogScanHubBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout CLHub;

    @NonNull
    public final ImageView IVBack;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageView imgFlash;

    /**
     * Each view is assigned once, so the fields keep the same views for the life of the binding.
     */
    protected DialogScanHubBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout CLHub, ImageView IVBack, FrameLayout contentFrame, ImageView imgFlash) {
        super(_bindingComponent, _root, _localFieldCount);
        this.CLHub = CLHub;
        this.IVBack = IVBack;
        this.contentFrame = contentFrame;
        this.imgFlash = imgFlash;
    }

    @NonNull
    public static DialogScanHubBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default component so callers can omit it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogScanHubBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed through, so when true the root joins the given parent.
        return ViewDataBinding.<DialogScanHubBinding>inflateInternal(inflater, R.layout.dialog_scan_hub, root, attachToRoot, component);
    }

    @NonNull
    public static DialogScanHubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogScanHubBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attaching; the caller places the returned root.
        return ViewDataBinding.<DialogScanHubBinding>inflateInternal(inflater, R.layout.dialog_scan_hub, null, false, component);
    }

    public static DialogScanHubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogScanHubBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to come from the dialog_scan_hub layout.
        return (DialogScanHubBinding)bind(component, view, R.layout.dialog_scan_hub);
    }
}
