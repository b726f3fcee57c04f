/*
 * Declares the binding surface for the time-based themes screen. It exposes the add button,
 * empty-state image and text, RecyclerView and ScrollView as public final fields, and holds a
 * bindable theme list and click listener. The getters read those fields directly; the abstract
 * setters leave storing, dirty marking and rebinding to the concrete subclass. The static inflate
 * and bind factories all resolve to the fragment_themes_time_base layout, and the overloads
 * without a component fill in DataBindingUtil's default one.
 */
package com.brivivia.homeaccess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class FragmentThemesTimeBaseBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnAddTheme;
    @NonNull
    public final ImageView ivNoTheme;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTimeBase;
    @NonNull
    public final android.widget.ScrollView svNoTheme;
    @NonNull
    public final TextView tvNoTheme;
    /**
     * Backing fields returned by the getters below. A subclass setter must write them and then
     * request a rebind for the views to follow.
     */
    @Bindable
    protected List<com.brivivia.homeaccess.data.network.responses.TimeBasedThemesInfo> mTimeBaseThemeList;
    @Bindable
    protected com.brivivia.homeaccess.ui.home.themes.timebased.TimeBaseThemeClickListener mListener;

    /**
     * Receives the views that the concrete subclass has already pulled out of its bindings array
     * and keeps them for the public fields.
     */
    protected FragmentThemesTimeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnAddTheme
        , ImageView ivNoTheme
        , androidx.recyclerview.widget.RecyclerView rvTimeBase
        , android.widget.ScrollView svNoTheme
        , TextView tvNoTheme
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddTheme = btnAddTheme;
        this.ivNoTheme = ivNoTheme;
        this.rvTimeBase = rvTimeBase;
        this.svNoTheme = svNoTheme;
        this.tvNoTheme = tvNoTheme;
    }
    public abstract void setTimeBaseThemeList(@Nullable List<com.brivivia.homeaccess.data.network.responses.TimeBasedThemesInfo> TimeBaseThemeList);
    @Nullable
    public List<com.brivivia.homeaccess.data.network.responses.TimeBasedThemesInfo> getTimeBaseThemeList() {
        return mTimeBaseThemeList;
    }
    public abstract void setListener(@Nullable com.brivivia.homeaccess.ui.home.themes.timebased.TimeBaseThemeClickListener Listener);
    @Nullable
    public com.brivivia.homeaccess.ui.home.themes.timebased.TimeBaseThemeClickListener getListener() {
        return mListener;
    }

    /**
     * Fills in the default DataBindingComponent and delegates to the four-argument form.
     */
    public static FragmentThemesTimeBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentThemesTimeBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentThemesTimeBaseBinding>inflateInternal(inflater, com.brivivia.homeaccess.R.layout.fragment_themes_time_base, root, attachToRoot, component);
    }
    public static FragmentThemesTimeBaseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentThemesTimeBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is not added to any
        // ViewGroup here.
        return ViewDataBinding.<FragmentThemesTimeBaseBinding>inflateInternal(inflater, com.brivivia.homeaccess.R.layout.fragment_themes_time_base, null, false, component);
    }
    public static FragmentThemesTimeBaseBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentThemesTimeBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes the view came from the
        // fragment_themes_time_base layout.
        return (FragmentThemesTimeBaseBinding)bind(component, view, com.brivivia.homeaccess.R.layout.fragment_themes_time_base);
    }
}
