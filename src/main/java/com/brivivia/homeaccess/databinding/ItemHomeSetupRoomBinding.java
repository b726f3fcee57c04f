/*
 * Exposes the five views of a room row in home setup as final non-null fields: a suggestions
 * ConstraintLayout, the rooms card, the room-name EditText, and cancel and update icons. No
 * bindable variables are declared, so row content and click handling are set directly on these
 * views by callers. The static inflate and bind helpers resolve layout item_home_setup_room
 * through ViewDataBinding, using DataBindingUtil's default component when none is given.
 */
package com.brivivia.homeaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.brivivia.homeaccess.R;

public abstract class ItemHomeSetupRoomBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clRoomSuggestions;

    @NonNull
    public final MaterialCardView cvRooms;

    @NonNull
    public final EditText etRoomName;

    @NonNull
    public final ImageView ivRoomCancel;

    @NonNull
    public final ImageView ivRoomUpdate;

    /**
     * The argument order must match the subclass call. Swapping the two ImageView parameters would
     * still compile but would point ivRoomCancel at the update icon.
     */
    protected ItemHomeSetupRoomBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clRoomSuggestions, MaterialCardView cvRooms,
            EditText etRoomName, ImageView ivRoomCancel, ImageView ivRoomUpdate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoomSuggestions = clRoomSuggestions;
        this.cvRooms = cvRooms;
        this.etRoomName = etRoomName;
        this.ivRoomCancel = ivRoomCancel;
        this.ivRoomUpdate = ivRoomUpdate;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the caller adds the view
     * later.
     */
    @NonNull
    public static ItemHomeSetupRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeSetupRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeSetupRoomBinding>inflateInternal(inflater, R.layout.item_home_setup_room, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeSetupRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeSetupRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root gives a detached view whose layout params come only from the layout itself.
        return ViewDataBinding.<ItemHomeSetupRoomBinding>inflateInternal(inflater, R.layout.item_home_setup_room, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from item_home_setup_room.
     */
    public static ItemHomeSetupRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeSetupRoomBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHomeSetupRoomBinding)bind(component, view, R.layout.item_home_setup_room);
    }
}
