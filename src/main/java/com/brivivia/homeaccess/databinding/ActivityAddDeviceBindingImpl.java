/*
 * Binds the add-device layout. The constructor collects its views into one array, with slots found
 * either by id or without an id. The first binding pass gives the register button a click
 * listener. A click passes the current view model, title field, room spinner and QR code to
 * registerDevice. qrCode and viewModel are only stored and then read at click time, and no view
 * displays them.
 */
package com.brivivia.homeaccess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivivia.homeaccess.R;

/**
 * Binding for the add-device screen: its register button hands the title, room and scanned code to the view model.
 */
public class ActivityAddDeviceBindingImpl extends ActivityAddDeviceBinding  implements com.brivivia.homeaccess.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slots 2 to 18 are
        // listed in the order the superclass constructor takes them. Slot 0 (the root) and slot 1
        // (btnLogin) have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.CL_device, 2);
        sViewsWithIds.put(R.id.IV_back, 3);
        sViewsWithIds.put(R.id.SV_device, 4);
        sViewsWithIds.put(R.id.cl_device_found, 5);
        sViewsWithIds.put(R.id.content_frame, 6);
        sViewsWithIds.put(R.id.cv_device_title, 7);
        sViewsWithIds.put(R.id.cv_room, 8);
        sViewsWithIds.put(R.id.et_device_title, 9);
        sViewsWithIds.put(R.id.fl_room_dropdown, 10);
        sViewsWithIds.put(R.id.img_flash, 11);
        sViewsWithIds.put(R.id.iv_back, 12);
        sViewsWithIds.put(R.id.iv_device_icon, 13);
        sViewsWithIds.put(R.id.sp_room_dropdown, 14);
        sViewsWithIds.put(R.id.tv_label_add_device, 15);
        sViewsWithIds.put(R.id.tv_label_choose, 16);
        sViewsWithIds.put(R.id.tv_label_room, 17);
        sViewsWithIds.put(R.id.tv_title_add_device, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityAddDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: the root, btnLogin and the 17 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAddDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ScrollView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Slots 0 and 1 are taken without an id, and their tags are reset to null once the binding
        // holds them.
        this.btnLogin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 1);
        // Marks only flag 0x4, so the next pass attaches mCallback1. mCallback1 is created just
        // before this because executeBindings reads it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since flag 0x4 alone is enough and executeBindings
                // reads no other bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts as all ones, so this returns true until the first executeBindings
        // clears it.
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
        if (com.brivivia.homeaccess.BR.qrCode == variableId) {
            setQrCode((java.lang.String) variable);
        }
        else if (com.brivivia.homeaccess.BR.viewModel == variableId) {
            setViewModel((com.brivivia.homeaccess.ui.homeSetup.device.HomeSetUpDeviceViewModel) variable);
        }
        else {
            // An unknown variable id leaves the binding untouched and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQrCode(@Nullable java.lang.String QrCode) {
        this.mQrCode = QrCode;
        synchronized(this) {
            // Marks qrCode dirty, but executeBindings ignores this bit. The new value only matters
            // when the button is next clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brivivia.homeaccess.BR.qrCode);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.brivivia.homeaccess.ui.homeSetup.device.HomeSetUpDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Like setQrCode, this marks a bit that no binding reads; the click handler picks up
            // the view model it holds at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.brivivia.homeaccess.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setter running during this pass then marks
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the first pass, or a pass after invalidateAll, sets the listener. Passes triggered
        // by setQrCode or setViewModel alone (flags 0x1 or 0x2) do nothing here.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1
            this.btnLogin.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.String qrCode = mQrCode;
        // Reads the fields once, so the null check and the call below see the same view model.
        com.brivivia.homeaccess.ui.homeSetup.device.HomeSetUpDeviceViewModel viewModel = mViewModel;
        switch(sourceId) {
            // Source id 1 is the id given to mCallback1 in the constructor.
            case 1: {
                // viewModel != null
                if ((viewModel) != (null)) {
                    // Receives the clicked view, both input views and the QR code as it is at
                    // click time, which may be null. With a null view model the click does
                    // nothing.
                    viewModel.registerDevice(callbackArg_0, etDeviceTitle, spRoomDropdown, qrCode);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qrCode
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
