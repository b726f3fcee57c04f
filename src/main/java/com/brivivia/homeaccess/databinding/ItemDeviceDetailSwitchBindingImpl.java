/*
 * Fills one device switch card from a ResourcesInfo. The item's type, accId and status choose the
 * icon through loadImageAccordingAppliance. Its title becomes tvSwitchName, or the no_name string
 * is shown when the title is missing, is the text "null", or is empty. Only bits 0x1 (item) and
 * 0x8 (full invalidate) reach the views; setting the listener or position marks bit 0x2 or 0x4 but
 * changes nothing on screen. Those two values are read only at click time instead, when the card's
 * click callback passes the current position to the current listener.
 */
package com.brivivia.homeaccess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivivia.homeaccess.R;
import com.brivivia.homeaccess.ui.homeSetup.device.details.SwitchItemClickListener;

public class ItemDeviceDetailSwitchBindingImpl extends ItemDeviceDetailSwitchBinding implements com.brivivia.homeaccess.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback78;

    public ItemDeviceDetailSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDeviceDetailSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivSwitch.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSwitchName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 58, 59 and 61 route to the three setters; a value of the wrong type throws
        // ClassCastException at the cast.
        if (58 == variableId) {
            setSwitchItem((com.brivivia.homeaccess.data.network.responses.ResourcesInfo) variable);
        }
        else if (59 == variableId) {
            setSwitchListener((com.brivivia.homeaccess.ui.homeSetup.device.details.SwitchItemClickListener) variable);
        }
        else if (61 == variableId) {
            setSwitchPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSwitchItem(@Nullable com.brivivia.homeaccess.data.network.responses.ResourcesInfo SwitchItem) {
        this.mSwitchItem = SwitchItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setSwitchListener(@Nullable com.brivivia.homeaccess.ui.homeSetup.device.details.SwitchItemClickListener SwitchListener) {
        this.mSwitchListener = SwitchListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setSwitchPosition(@Nullable java.lang.Integer SwitchPosition) {
        this.mSwitchPosition = SwitchPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivivia.homeaccess.data.network.responses.ResourcesInfo mSwitchItem = this.mSwitchItem;
        com.brivivia.homeaccess.ui.homeSetup.device.details.SwitchItemClickListener mSwitchListener = this.mSwitchListener;
        java.lang.Integer mSwitchPosition = this.mSwitchPosition;
        boolean switchItemTitleEquals = false;
        java.lang.String switchItemTitle1Switch = null;
        boolean switchItemTitleEmpty = false;
        int switchItemAccId = 0;
        java.lang.Object switchItemTitle = null;
        int switchItemType = 0;
        int switchItemStatus = 0;
        java.lang.String switchItemTitle1 = null;
        boolean switchItemTitleNull = false;
        java.lang.String androidStringNoNameTvSwitchNameAndroidStringNoNameTvSwitchNameGetString = null;
        boolean switchItemTitleEqualsJavaLangStringNullSwitchItemTitleNull = false;

        // Every title and icon step below keys off mask 0x9, so a new item or a full invalidate
        // recomputes text and icon together.
        if ((dirtyFlags & 0x9L) != 0) {
            if (mSwitchItem != null) {
                // read mSwitchItem.accId
                switchItemAccId = mSwitchItem.getAccId();
                // read mSwitchItem.type
                switchItemType = mSwitchItem.getType();
                // read mSwitchItem.status
                switchItemStatus = mSwitchItem.getStatus();
                // read mSwitchItem.title
                switchItemTitle = mSwitchItem.getTitle();
            }


            // read (mSwitchItem.title) == (null)
            switchItemTitleNull = (switchItemTitle) == (null);
            // Bits 0x40 and above live only in this local copy to pick which of the following
            // branches run; mDirtyFlags was already cleared and is not written again.
            if((dirtyFlags & 0x9L) != 0) {
                if(switchItemTitleNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Runs only for a non-null title; String.valueOf turns the Object into text, so a title
        // whose text is "null" is caught as well as a real null.
        if ((dirtyFlags & 0x40L) != 0) {

                // read String.valueOf(mSwitchItem.title)
                switchItemTitle1Switch = java.lang.String.valueOf(switchItemTitle);
                if (switchItemTitle1Switch != null) {
                    // read String.valueOf(mSwitchItem.title).equals("null")
                    switchItemTitleEqualsJavaLangStringNullSwitchItemTitleNull = switchItemTitle1Switch.equals("null");
                }
        }

        // True when the title is null or the text "null".
        if ((dirtyFlags & 0x9L) != 0) {

                // read (mSwitchItem.title) == (null) ? true : String.valueOf(mSwitchItem.title).equals("null")
                switchItemTitleEquals = (switchItemTitleNull) ? (true) : (switchItemTitleEqualsJavaLangStringNullSwitchItemTitleNull);
            if((dirtyFlags & 0x9L) != 0) {
                if(switchItemTitleEquals) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Reached only when the title is neither null nor "null". For example, title "" gives
        // isEmpty true, so bit 0x200 is set below and no_name is shown.
        if ((dirtyFlags & 0x10L) != 0) {

                switchItemTitle1Switch = java.lang.String.valueOf(switchItemTitle);
                if (switchItemTitle1Switch != null) {
                    // read String.valueOf(mSwitchItem.title).isEmpty()
                    switchItemTitleEmpty = switchItemTitle1Switch.isEmpty();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // no usable title when it is missing or empty
                switchItemTitleEmpty = (switchItemTitleEquals) ? (true) : (switchItemTitleEmpty);
            if((dirtyFlags & 0x9L) != 0) {
                if(switchItemTitleEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Bit 0x100 means the title is usable. For title "Lamp", the null, "null" and empty checks
        // are all false, so switchItemTitle1 becomes "Lamp" and is shown as is.
        if ((dirtyFlags & 0x100L) != 0) {

                switchItemTitle1 = java.lang.String.valueOf(switchItemTitle);
        }

        if ((dirtyFlags & 0x9L) != 0) {

                // The fallback text is resolved through tvSwitchName's resources on each pass that
                // reaches this line.
                androidStringNoNameTvSwitchNameAndroidStringNoNameTvSwitchNameGetString = ((switchItemTitleEmpty) ? (tvSwitchName.getResources().getString(R.string.no_name)) : (switchItemTitle1));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // With a null item the three ints stay 0, so the icon is chosen for type 0, accId 0
            // and status 0.
            com.brivivia.homeaccess.customDataBinding.GlobalDataBindingKt.loadImageAccordingAppliance(this.ivSwitch, switchItemType, switchItemAccId, switchItemStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwitchName, androidStringNoNameTvSwitchNameAndroidStringNoNameTvSwitchNameGetString);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a pass with bit 0x8, that is, after invalidateAll, since the
            // callback object never changes.
            this.mboundView0.setOnClickListener(mCallback78);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read at click time, so a position or listener set after the last rebind
        // still takes effect. A null listener makes the click do nothing, while a null position is
        // passed on as is.
        java.lang.Integer switchPosition = mSwitchPosition;
        SwitchItemClickListener switchListener = mSwitchListener;
        boolean switchListenerNotNull = (switchListener) != (null);
        if (switchListenerNotNull) {
            switchListener.onSwitchClick(switchPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SwitchItem
        flag 1 (0x2L): SwitchListener
        flag 2 (0x4L): SwitchPosition
        flag 3 (0x8L): null
        flag 4 (0x10L): null
        flag 5 (0x20L): null
        flag 6 (0x40L): null
        flag 7 (0x80L): null
        flag 8 (0x100L): null
        flag 9 (0x200L): null
    flag mapping end*/
}
