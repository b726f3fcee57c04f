/*
 * Declares the add-room dialog binding: seven views exposed as final fields and one bindable view
 * model, with setViewModel left to a subclass. Static factories either inflate dialog_add_room or
 * bind an existing view tree built from it. The overloads without a component fetch
 * DataBindingUtil's default component and pass it to the deprecated overloads. Those in turn call
 * ViewDataBinding's inflateInternal or bind with the layout id.
 */
package com.brivivia.homeaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brivivia.homeaccess.R;
import com.brivivia.homeaccess.ui.homeSetup.room.HomeSetUpRoomViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class DialogAddRoomBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnAddRoom;

    @NonNull
    public final ConstraintLayout clToolbar;

    @NonNull
    public final TextInputEditText etRoomName;

    @NonNull
    public final ImageView ivRoomCancel;

    @NonNull
    public final TagFlowLayout tfRoomName;

    @NonNull
    public final TextInputLayout tlRoomName;

    @NonNull
    public final TextView tvRoomSuggestions;

    /**
     * Written by the subclass setter and read by getViewModel; it stays null until a model is set.
     */
    @Bindable
    protected HomeSetUpRoomViewModel mViewModel;

    /**
     * Each view is assigned once here, so the fields keep the same views for the life of the
     * binding; the local field count goes straight to the base class.
     */
    protected DialogAddRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnAddRoom, ConstraintLayout clToolbar, TextInputEditText etRoomName,
        ImageView ivRoomCancel, TagFlowLayout tfRoomName, TextInputLayout tlRoomName,
        TextView tvRoomSuggestions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddRoom = btnAddRoom;
        this.clToolbar = clToolbar;
        this.etRoomName = etRoomName;
        this.ivRoomCancel = ivRoomCancel;
        this.tfRoomName = tfRoomName;
        this.tlRoomName = tlRoomName;
        this.tvRoomSuggestions = tvRoomSuggestions;
    }

    public abstract void setViewModel(@Nullable HomeSetUpRoomViewModel viewModel);

    @Nullable
    public HomeSetUpRoomViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogAddRoomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplying the default component lets callers skip it while sharing one inflation path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAddRoomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed through, so when true the root is added to the given parent.
        return ViewDataBinding.<DialogAddRoomBinding>inflateInternal(inflater, R.layout.dialog_add_room, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAddRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAddRoomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must place the returned root
        // itself.
        return ViewDataBinding.<DialogAddRoomBinding>inflateInternal(inflater, R.layout.dialog_add_room, null, false, component);
    }

    /**
     * Binds to a view tree that already exists instead of inflating a new one.
     */
    public static DialogAddRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAddRoomBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from the dialog_add_room layout.
        return (DialogAddRoomBinding)bind(component, view, R.layout.dialog_add_room);
    }
}
