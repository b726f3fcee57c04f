/*
 * Binds one switchboard switch row: a card holding a vertical seek bar, a switch icon, a name
 * label and a menu icon. The item and device setters store their value, set a dirty bit and
 * request a rebind. executeBindings later takes the bits under a lock, recomputes only the values
 * those bits cover and pushes them into the views. The switch item drives the icon, the name and
 * the seek bar's visibility, while the seek bar's enabled state needs both the item's accId and
 * the device's connection state. The two position setters only store their values.
 */
package com.brivivia.homeaccess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivivia.homeaccess.R;

public class ItemSwitchboardSwitchesBindingImpl extends ItemSwitchboardSwitchesBinding  {

    /**
     * No included layouts, so mapBindings builds no nested bindings for this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the menu icon's view id to slot 4 of the bindings array, because that view has an id
     * but no binding expression; the views that are bound fill the other slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_switch_menu, 4);
    }
    /**
     * Root card from slot 0, kept only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemSwitchboardSwitchesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: 0 card, 1 seek bar, 2 switch icon, 3 name, 4 menu icon. The casts
        // in the private constructor depend on these indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSwitchboardSwitchesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (abak.tr.com.boxedverticalseekbar.BoxedVertical) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Tags on bound views are cleared once mapping has found them; setRootTag then links the
        // root view to this binding.
        this.boxedVertical.setTag(null);
        this.ivSwitch.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSwitchName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is the full-refresh bit and lies inside both the
                // 0x11 and 0x13 masks, so it alone makes every branch of executeBindings run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has marked work that executeBindings has not
            // yet taken; derived bits never reach this field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each of ids 58, 15, 51 and 61 routes to one setter after a cast, so a value of the wrong
        // type throws ClassCastException. Any other id returns false, telling the caller this
        // layout has no such variable.
        boolean variableSet = true;
        if (58 == variableId) {
            setSwitchItem((com.brivivia.homeaccess.data.network.responses.ResourcesInfo) variable);
        }
        else if (15 == variableId) {
            setDeviceInfo((com.brivivia.homeaccess.data.network.responses.DeviceInfo) variable);
        }
        else if (51 == variableId) {
            setSpacePosition((java.lang.Integer) variable);
        }
        else if (61 == variableId) {
            setSwitchPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSwitchItem(@Nullable com.brivivia.homeaccess.data.network.responses.ResourcesInfo SwitchItem) {
        this.mSwitchItem = SwitchItem;
        synchronized(this) {
            // Bit 0x1 falls under both the 0x11 (item-only) and 0x13 (seek bar enablement) masks,
            // so an item change refreshes every bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setDeviceInfo(@Nullable com.brivivia.homeaccess.data.network.responses.DeviceInfo DeviceInfo) {
        this.mDeviceInfo = DeviceInfo;
        synchronized(this) {
            // Bit 0x2 is only inside the 0x13 mask, so a device change refreshes just the seek
            // bar's enabled state, not icon, name or visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setSpacePosition(@Nullable java.lang.Integer SpacePosition) {
        // Stored only: no dirty bit, no notification, no rebind, and executeBindings never reads
        // it, so setting it changes no view.
        this.mSpacePosition = SpacePosition;
    }
    public void setSwitchPosition(@Nullable java.lang.Integer SwitchPosition) {
        this.mSwitchPosition = SwitchPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are tracked, so only setter calls or invalidateAll can cause a rebind,
        // never changes inside the stored objects.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under the same lock the setters use, so a setter running during
        // this pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null item the defaults stand: accId, type and status 0 and title null, which
        // gives a hidden seek bar and the no_name text.
        com.brivivia.homeaccess.data.network.responses.ResourcesInfo switchItem = mSwitchItem;
        int switchItemAccId = 0;
        int switchItemType = 0;
        com.brivivia.homeaccess.data.network.responses.DeviceInfo deviceInfo = mDeviceInfo;
        int switchItemStatus = 0;
        java.lang.Object switchItemTitle = null;
        boolean switchItemTitleIsNull = false;
        boolean switchItemAccIdEquals6 = false;
        int switchItemAccIdEquals6ViewVISIBLEViewGONE = 0;
        boolean deviceInfoIsConnected = false;
        java.lang.String stringValueOfSwitchItemTitle = null;
        boolean stringValueOfSwitchItemTitleEqualsNull = false;
        boolean switchItemTitleIsNullOrEqualsNull = false;
        boolean stringValueOfSwitchItemTitleEmpty = false;
        boolean switchItemTitleNoName = false;
        java.lang.String switchItemTitleNoNameGetResourcesGetStringRNoName = null;

        // 0x13 covers item, device and full refresh; all three need accId because the seek bar's
        // enabled state depends on it.
        if ((dirtyFlags & 0x13L) != 0) {

            if ((dirtyFlags & 0x11L) != 0) {

                if (switchItem != null) {
                    // read switchItem.status
                    switchItemStatus = switchItem.getStatus();
                    // read switchItem.title
                    switchItemTitle = switchItem.getTitle();
                    // read switchItem.type
                    switchItemType = switchItem.getType();
                }

                // read switchItem.title == null
                switchItemTitleIsNull = (switchItemTitle) == (null);
                // Bits 0x1000 (title null) and 0x800 (title present) exist only in the local copy
                // and pick which later string checks run.
                if(switchItemTitleIsNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            // accId is read outside the 0x11 block because a device-only change (0x2) still needs
            // it to decide enablement.
            if (switchItem != null) {
                // read switchItem.accId
                switchItemAccId = switchItem.getAccId();
            }

            // read switchItem.accId == 6
            switchItemAccIdEquals6 = (switchItemAccId) == (6);
            // 0x40 (accId is 6) gates reading the connection state below; 0x20 marks any other
            // accId.
            if(switchItemAccIdEquals6) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if(switchItemAccIdEquals6) {
                        // Bits 0x4000 and 0x2000 are set here but no later block tests them.
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }

                // read switchItem.accId == 6 ? View.VISIBLE : View.GONE
                switchItemAccIdEquals6ViewVISIBLEViewGONE = ((switchItemAccIdEquals6) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The device is consulted only for accId 6; for example accId 3 leaves
        // deviceInfoIsConnected false without touching deviceInfo.
        if ((dirtyFlags & 0x40L) != 0) {

                if (deviceInfo != null) {
                    // read deviceInfo.isConnected
                    deviceInfoIsConnected = deviceInfo.getIsConnected();
                }
        }
        // For a present title, its string form is compared with the text "null", so a title that
        // prints as "null" counts as missing.
        if ((dirtyFlags & 0x800L) != 0) {

                // read String.valueOf(switchItem.title)
                stringValueOfSwitchItemTitle = java.lang.String.valueOf(switchItemTitle);
                if (stringValueOfSwitchItemTitle != null) {
                    // read String.valueOf(switchItem.title).equals("null")
                    stringValueOfSwitchItemTitleEqualsNull = stringValueOfSwitchItemTitle.equals("null");
                }
        }
        if (((dirtyFlags & 0x13L) == 0) || !switchItemAccIdEquals6) {
                // the seek bar is only enabled for accId 6
                deviceInfoIsConnected = false;
        }
        if ((dirtyFlags & 0x11L) != 0) {

                // read switchItem.title == null ? true : String.valueOf(switchItem.title).equals("null")
                switchItemTitleIsNullOrEqualsNull = ((switchItemTitleIsNull) ? (true) : (stringValueOfSwitchItemTitleEqualsNull));
                // 0x400 means no usable title so far; 0x200 means the emptiness check below must
                // still run.
                if(switchItemTitleIsNullOrEqualsNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
        }
        // Reached only for a title that is neither null nor "null"; for example "" gives isEmpty
        // true and so falls back to no_name.
        if ((dirtyFlags & 0x200L) != 0) {

                // read String.valueOf(switchItem.title)
                stringValueOfSwitchItemTitle = java.lang.String.valueOf(switchItemTitle);
                if (stringValueOfSwitchItemTitle != null) {
                    // read String.valueOf(switchItem.title).isEmpty()
                    stringValueOfSwitchItemTitleEmpty = stringValueOfSwitchItemTitle.isEmpty();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {

                // read switchItem.title == null || String.valueOf(switchItem.title).equals("null") ? true : String.valueOf(switchItem.title).isEmpty()
                switchItemTitleNoName = ((switchItemTitleIsNullOrEqualsNull) ? (true) : (stringValueOfSwitchItemTitleEmpty));
                // 0x100 selects the no_name resource; 0x80 selects the title's own string form,
                // computed in the next block.
                if(switchItemTitleNoName) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                // read String.valueOf(switchItem.title)
                stringValueOfSwitchItemTitle = java.lang.String.valueOf(switchItemTitle);
        }
        // Worked cases: title null, "null" or "" shows the no_name string, while "Fan" shows
        // "Fan".
        if ((dirtyFlags & 0x11L) != 0) {

                // read no title ? @string/no_name : String.valueOf(switchItem.title)
                switchItemTitleNoNameGetResourcesGetStringRNoName = ((switchItemTitleNoName) ? (tvSwitchName.getResources().getString(R.string.no_name)) : (stringValueOfSwitchItemTitle));
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Visibility, icon and name change only with the item or a full refresh; accId 6 shows
            // the seek bar, anything else hides it with GONE.
            this.boxedVertical.setVisibility(switchItemAccIdEquals6ViewVISIBLEViewGONE);
            // The icon loader receives type, accId and status; with a null item all three are 0.
            com.brivivia.homeaccess.customDataBinding.GlobalDataBindingKt.loadImageAccordingAppliance(this.ivSwitch, switchItemType, switchItemAccId, switchItemStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwitchName, switchItemTitleNoNameGetResourcesGetStringRNoName);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Enabled only when accId is 6 and the device is non-null and reports connected; every
            // other case passes false.
            this.boxedVertical.setEnabled(deviceInfoIsConnected);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x10 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): switchItem
        flag 1 (0x2L): deviceInfo
        flag 4 (0x10L): null
    flag mapping end*/
}
