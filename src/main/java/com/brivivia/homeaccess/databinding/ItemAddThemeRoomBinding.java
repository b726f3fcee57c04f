/*
 * Declares the binding for one room entry when adding a theme: a check box, the room-name text and
 * a nested RecyclerView of switches, all exposed as public final fields. It holds two bindable
 * inputs, a ThemeSpacesDetail and a nullable Boolean edit flag, whose getters read the fields
 * directly while the concrete subclass's setters store them and trigger rebinding. The static
 * inflate and bind factories all target the item_add_theme_room layout.
 */
package com.brivivia.homeaccess.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAddThemeRoomBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbRoom;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvThemeSwitch;
    @NonNull
    public final TextView tvRoomName;
    @Bindable
    protected com.brivivia.homeaccess.ui.home.themes.addTheme.ThemeSpacesDetail mThemeSpaceDetails;
    /**
     * Kept as a boxed Boolean, so it can be null; the concrete binding unboxes it with safeUnbox,
     * which treats null as false.
     */
    @Bindable
    protected Boolean mIsEdit;

    /**
     * Stores the three views that the subclass takes from its bindings array.
     */
    protected ItemAddThemeRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbRoom
        , androidx.recyclerview.widget.RecyclerView rvThemeSwitch
        , TextView tvRoomName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbRoom = cbRoom;
        this.rvThemeSwitch = rvThemeSwitch;
        this.tvRoomName = tvRoomName;
    }
    public abstract void setThemeSpaceDetails(@Nullable com.brivivia.homeaccess.ui.home.themes.addTheme.ThemeSpacesDetail ThemeSpaceDetails);
    @Nullable
    public com.brivivia.homeaccess.ui.home.themes.addTheme.ThemeSpacesDetail getThemeSpaceDetails() {
        return mThemeSpaceDetails;
    }
    public abstract void setIsEdit(@Nullable Boolean IsEdit);
    @Nullable
    public Boolean getIsEdit() {
        return mIsEdit;
    }

    public static ItemAddThemeRoomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAddThemeRoomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_add_theme_room into the given parent, which may be null, attaching only
        // when attachToRoot is true.
        return ViewDataBinding.<ItemAddThemeRoomBinding>inflateInternal(inflater, com.brivivia.homeaccess.R.layout.item_add_theme_room, root, attachToRoot, component);
    }
    public static ItemAddThemeRoomBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAddThemeRoomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<ItemAddThemeRoomBinding>inflateInternal(inflater, com.brivivia.homeaccess.R.layout.item_add_theme_room, null, false, component);
    }
    public static ItemAddThemeRoomBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAddThemeRoomBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the view was inflated from item_add_theme_room.
        return (ItemAddThemeRoomBinding)bind(component, view, com.brivivia.homeaccess.R.layout.item_add_theme_room);
    }
}
