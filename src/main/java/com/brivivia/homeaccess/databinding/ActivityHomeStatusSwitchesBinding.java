/*
 * Declares the typed binding for the home status switches screen. It holds the back and
 * empty-state images, two text views, the no-switch scroll view and the status RecyclerView. It
 * also has three bindable variables: a list of favourite switch models, a click listener and an
 * update resource id. Static inflate and bind methods create instances through the data binding
 * library for R.layout.activity_home_status_switches. ActivityHomeStatusSwitchesBindingImpl fills
 * in the abstract setters and turns those variables into list contents and view visibility.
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

import com.brivivia.homeaccess.R;
import com.brivivia.homeaccess.ui.home.dashboard.FavoriteSwitchesModel;
import com.brivivia.homeaccess.ui.home.dashboard.favorites.DashboardFavoriteOnItemClick;

import java.util.ArrayList;

/**
 * Abstract so that the subclass can add the rebind work to each setter, while this class keeps the
 * storage and the getters.
 */
public abstract class ActivityHomeStatusSwitchesBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final ImageView ivNoSwitch;
    public final RecyclerView rvHomeStatus;
    public final ScrollView svNoSwitch;
    public final TextView tvNoSwitch;
    public final TextView tvTitleHomeSetup;
    /**
     * Null until set; the subclass treats a null list the same as an empty one when it chooses
     * which view to show.
     */
    @Bindable
    protected ArrayList<FavoriteSwitchesModel> mHomeStatusList;
    @Bindable
    protected DashboardFavoriteOnItemClick mSwitchListener;
    /**
     * Boxed, so it can be null; the subclass unboxes it, using 0 for null, before passing it on.
     */
    @Bindable
    protected Integer mUpdateResourceId;

    /**
     * Stores the views in the order given; rvHomeStatus and svNoSwitch are the two whose
     * visibility the subclass switches.
     */
    protected ActivityHomeStatusSwitchesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivNoSwitch, RecyclerView rvHomeStatus, ScrollView svNoSwitch, TextView tvNoSwitch, TextView tvTitleHomeSetup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivNoSwitch = ivNoSwitch;
        this.rvHomeStatus = rvHomeStatus;
        this.svNoSwitch = svNoSwitch;
        this.tvNoSwitch = tvNoSwitch;
        this.tvTitleHomeSetup = tvTitleHomeSetup;
    }

    /**
     * Inflates the layout with the default component; with attachToRoot true the view is also
     * added to root.
     */
    @NonNull
    public static ActivityHomeStatusSwitchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHomeStatusSwitchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityHomeStatusSwitchesBinding>inflateInternal(inflater, R.layout.activity_home_status_switches, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHomeStatusSwitchesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHomeStatusSwitchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityHomeStatusSwitchesBinding>inflateInternal(inflater, R.layout.activity_home_status_switches, null, false, component);
    }

    /**
     * Binds to an existing view of this layout rather than inflating one, using the default
     * component.
     */
    public static ActivityHomeStatusSwitchesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeStatusSwitchesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityHomeStatusSwitchesBinding) bind(component, view, R.layout.activity_home_status_switches);
    }

    /**
     * Returns the stored list object as it is, without reading the RecyclerView.
     */
    @Nullable
    public ArrayList<FavoriteSwitchesModel> getHomeStatusList() {
        return mHomeStatusList;
    }

    public abstract void setHomeStatusList(@Nullable ArrayList<FavoriteSwitchesModel> homeStatusList);

    @Nullable
    public DashboardFavoriteOnItemClick getSwitchListener() {
        return mSwitchListener;
    }

    public abstract void setSwitchListener(@Nullable DashboardFavoriteOnItemClick switchListener);

    @Nullable
    public Integer getUpdateResourceId() {
        return mUpdateResourceId;
    }

    public abstract void setUpdateResourceId(@Nullable Integer updateResourceId);

}
