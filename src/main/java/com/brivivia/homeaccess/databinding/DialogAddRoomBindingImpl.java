/*
 * Wires the add-room button to one click callback that forwards the clicked view and the room-name
 * field to the view model. The constructor unpacks an 8-slot view array and creates that callback
 * with source id 1. It then invalidates, so the first executeBindings attaches the callback to the
 * button. The click handler reads mViewModel only at click time, so a model set after binding
 * still gets clicks. Before a model is set, a click does nothing. Setting the model marks bit 0x1,
 * which executeBindings does not test, so only an invalidation reattaches the listener.
 */
package com.brivivia.homeaccess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivivia.homeaccess.R;

public class DialogAddRoomBindingImpl extends DialogAddRoomBinding implements com.brivivia.homeaccess.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 7 are found by id; slot 0 is the root scroll view and slot 1 the add button.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_toolbar, 2);
        sViewsWithIds.put(R.id.iv_room_cancel, 3);
        sViewsWithIds.put(R.id.tl_room_name, 4);
        sViewsWithIds.put(R.id.et_room_name, 5);
        sViewsWithIds.put(R.id.tv_room_suggestions, 6);
        sViewsWithIds.put(R.id.tf_room_name, 7);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * One listener instance, created once and reused on every binding pass.
     */
    @Nullable
    private final View.OnClickListener mCallback64;

    public DialogAddRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogAddRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // The button and root are reached by slot, and their tags are reset to null after mapping.
        this.btnAddRoom.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick; with a single callback
        // the handler does not branch on it.
        mCallback64 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this is what attaches the click
                // listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 75 matches the id the setter passes to notifyPropertyChanged; any other id returns
        // false.
        if (75 == variableId) {
            setViewModel((com.brivivia.homeaccess.ui.homeSetup.room.HomeSetUpRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivivia.homeaccess.ui.homeSetup.room.HomeSetUpRoomViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so a concurrent setter's bit survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivivia.homeaccess.ui.homeSetup.room.HomeSetUpRoomViewModel viewModel = mViewModel;
        // Runs only after an invalidation; a later setViewModel does not need it, since the
        // callback looks up the model when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnAddRoom.setOnClickListener(mCallback64);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.brivivia.homeaccess.ui.homeSetup.room.HomeSetUpRoomViewModel viewModel = mViewModel;



        // Guards clicks that arrive before any model is set, which are ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Passes the edit text view itself, not a string, so the model can read whatever the
            // field holds at click time.
            viewModel.addRoomNameDialog(callbackArg_0,this.etRoomName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
