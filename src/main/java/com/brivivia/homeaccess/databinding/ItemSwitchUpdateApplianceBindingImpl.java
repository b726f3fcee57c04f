/*
 * Implements the switch appliance row binding with a bit mask of pending changes. Each setter
 * stores its value, sets its bit, announces the property and asks for a rebind. executeBindings
 * takes and clears the mask under the lock, then updates only the views tied to set bits. A click
 * on the card goes through mCallback31 to _internalCallbackOnClick, which reads the current
 * position and listener at click time.
 */
package com.brivivia.homeaccess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSwitchUpdateApplianceBindingImpl extends ItemSwitchUpdateApplianceBinding implements com.brivivia.homeaccess.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public ItemSwitchUpdateApplianceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views into an array whose slots 0, 1 and 2 the private
        // constructor casts to the card, icon and label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSwitchUpdateApplianceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cvSwitchUpdate.setTag(null);
        this.ivSwitch.setTag(null);
        this.tvSwitchName.setTag(null);
        setRootTag(root);
        // The callback is built with source id 1; _internalCallbackOnClick ignores the id because
        // this is its only callback.
        mCallback31 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only bit 0x8, the initial-binding bit. It also covers the image and
                // text, because executeBindings tests them against 0x9.
                mDirtyFlags = 0x8L;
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
        // Ids 5, 7 and 6 select item, position and listener; any other id returns false so the
        // caller knows the variable is not on this layout.
        if (5 == variableId) {
            setApplianceItem((com.brivivia.homeaccess.ui.homeSetup.switchboard.updateSwitch.SwitchApplianceModel) variable);
        }
        else if (7 == variableId) {
            setAppliancePosition((java.lang.Integer) variable);
        }
        else if (6 == variableId) {
            setApplianceListener((com.brivivia.homeaccess.ui.homeSetup.switchboard.updateSwitch.SwitchApplianceListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setApplianceItem(@Nullable com.brivivia.homeaccess.ui.homeSetup.switchboard.updateSwitch.SwitchApplianceModel ApplianceItem) {
        this.mApplianceItem = ApplianceItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // Each setter flags its bit before requesting a rebind, so the next executeBindings sees
        // the change.
        super.requestRebind();
    }
    public void setAppliancePosition(@Nullable java.lang.Integer AppliancePosition) {
        this.mAppliancePosition = AppliancePosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setApplianceListener(@Nullable com.brivivia.homeaccess.ui.homeSetup.switchboard.updateSwitch.SwitchApplianceListener ApplianceListener) {
        this.mApplianceListener = ApplianceListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask inside the lock stops a setter running concurrently
            // from having its bit cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivivia.homeaccess.ui.homeSetup.switchboard.updateSwitch.SwitchApplianceModel applianceItem = mApplianceItem;
        java.lang.Integer appliancePosition = mAppliancePosition;
        com.brivivia.homeaccess.ui.homeSetup.switchboard.updateSwitch.SwitchApplianceListener applianceListener = mApplianceListener;
        int applianceItemApplianceImage = 0;
        java.lang.String applianceItemApplianceNameJavaLangString = null;
        java.lang.String applianceItemApplianceName = null;

        // 0x9 is the item bit 0x1 plus the initial bit 0x8. After setApplianceItem alone the mask
        // is 0x1, so the icon and label rebind. After setAppliancePosition alone it is 0x2, so no
        // view changes.
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null item the image id stays 0 and the name stays null.
                if (applianceItem != null) {
                    // read applianceItem.applianceImage
                    applianceItemApplianceImage = applianceItem.getApplianceImage();
                    // read applianceItem.applianceName
                    applianceItemApplianceName = applianceItem.getApplianceName();
                }

                // read String.valueOf(applianceItem.applianceName)
                applianceItemApplianceNameJavaLangString = java.lang.String.valueOf(applianceItemApplianceName);
        }
        // The click listener is attached only on the initial bind, since mCallback31 never changes
        // afterwards.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cvSwitchUpdate.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // String.valueOf on a null name produces the text null, so a null item or name shows
            // those four letters.
            com.brivivia.homeaccess.ui.homeSetup.switchboard.updateSwitch.CustomBindingKt.bindApplianceImage(this.ivSwitch, applianceItemApplianceImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwitchName, applianceItemApplianceNameJavaLangString);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        java.lang.Integer appliancePosition = mAppliancePosition;
        com.brivivia.homeaccess.ui.homeSetup.switchboard.updateSwitch.SwitchApplianceListener applianceListener = mApplianceListener;
        // applianceListener != null
        boolean applianceListenerJavaLangObjectNull = false;

        // With no listener set, the click is dropped; a null position is still passed through when
        // a listener exists.
        applianceListenerJavaLangObjectNull = (applianceListener) != (null);
        if (applianceListenerJavaLangObjectNull) {

            applianceListener.onApplianceClick(appliancePosition);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): applianceItem
        flag 1 (0x2L): appliancePosition
        flag 2 (0x4L): applianceListener
        flag 3 (0x8L): null
    flag mapping end*/
}
