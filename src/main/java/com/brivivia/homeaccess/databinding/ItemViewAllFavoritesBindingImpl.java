/*
 * Turns one FavoriteSwitchesModel into what the favorites item shows: the name text, the room
 * text, the appliance image, and a vertical slider that is visible only for accId 6 and enabled
 * only when that switch is connected. setFavSwitch records its change in the mDirtyFlags bitmask
 * under the object lock and requests a rebind. executeBindings later takes and clears that mask,
 * derives the extra branch bits listed in the flag mapping, and writes to the views only when bit
 * 0x1 (model) or 0x4 (full invalidate) is set. mDirtyFlags starts with every bit set, and the
 * constructor then narrows it to 0x4 through invalidateAll, so the first pass always runs.
 */
package com.brivivia.homeaccess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivivia.homeaccess.R;
import com.brivivia.homeaccess.customDataBinding.GlobalDataBindingKt;

public class ItemViewAllFavoritesBindingImpl extends ItemViewAllFavoritesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the menu icon is found by its id and lands in slot 5; it has no expression, so
        // executeBindings never touches it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_switch_menu, 5);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemViewAllFavoritesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5: root card, slider, switch image, name, room and menu icon, in the
        // order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemViewAllFavoritesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (abak.tr.com.boxedverticalseekbar.BoxedVertical) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears each bound view's tag after mapBindings has resolved it; the root gets its own
        // tag from setRootTag below.
        this.boxedVertical.setTag(null);
        this.ivSwitch.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNameSwitch.setTag(null);
        this.tvSwitchRoom.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass never meets an unset
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone passes every 0x5 check in
                // executeBindings, so all views are rewritten whatever else was pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 is the same id setFavSwitch reports through notifyPropertyChanged; a value of the
        // wrong type throws ClassCastException at the cast.
        if (19 == variableId) {
            setFavSwitch((com.brivivia.homeaccess.ui.home.dashboard.FavoriteSwitchesModel) variable);
        }
        else if (61 == variableId) {
            setSwitchPosition((java.lang.Integer) variable);
        }
        else {
            // Any other id is not a variable of this layout, and returning false tells the caller
            // it was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFavSwitch(@Nullable com.brivivia.homeaccess.ui.home.dashboard.FavoriteSwitchesModel FavSwitch) {
        this.mFavSwitch = FavSwitch;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings recompute every view from the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setSwitchPosition(@Nullable java.lang.Integer SwitchPosition) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mSwitchPosition = SwitchPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a setter called during this pass
            // marks a fresh pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model or its resourcesInfo is null: title null and accId
        // 0, so the name falls back to no_name, the slider is gone and disabled, and the room text
        // is null.
        int favSwitchResourcesInfoType = 0;
        java.lang.Object favSwitchResourcesInfoTitle = null;
        boolean favSwitchResourcesInfoTitleEmpty = false;
        boolean favSwitchIsConnected = false;
        int favSwitchResourcesInfoAccId = 0;
        int favSwitchResourcesInfoStatus = 0;
        com.brivivia.homeaccess.ui.home.dashboard.FavoriteSwitchesModel favSwitch = mFavSwitch;
        java.lang.String favSwitchSpaceName = null;
        boolean favSwitchResourcesInfoTitleNull = false;
        java.lang.String stringValueOfFavSwitchResourcesInfoTitle = null;
        int boxedVerticalVisibility = 0;
        boolean titleMissing = false;
        boolean favSwitchResourcesInfoAccIdSix = false;
        boolean titleMissingOrValueNull = false;
        boolean boxedVerticalEnabled = false;
        boolean stringNameSwitchNoName = false;
        java.lang.String tvNameSwitchText = null;
        com.brivivia.homeaccess.data.network.responses.ResourcesInfo favSwitchResourcesInfo = null;

        // Mask 0x5 covers a new model (0x1) and a full invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                if (favSwitch != null) {
                    // read favSwitch.spaceName
                    favSwitchSpaceName = favSwitch.getSpaceName();
                    // read favSwitch.resourcesInfo
                    favSwitchResourcesInfo = favSwitch.getResourcesInfo();
                }

                if (favSwitchResourcesInfo != null) {
                    // read favSwitch.resourcesInfo.status
                    favSwitchResourcesInfoStatus = favSwitchResourcesInfo.getStatus();
                    // read favSwitch.resourcesInfo.type
                    favSwitchResourcesInfoType = favSwitchResourcesInfo.getType();
                    // read favSwitch.resourcesInfo.title
                    favSwitchResourcesInfoTitle = favSwitchResourcesInfo.getTitle();
                    // read favSwitch.resourcesInfo.accId
                    favSwitchResourcesInfoAccId = favSwitchResourcesInfo.getAccId();
                }

                // read favSwitch.resourcesInfo.title == null
                titleMissing = (favSwitchResourcesInfoTitle) == (null);
                // read favSwitch.resourcesInfo.accId == 6
                favSwitchResourcesInfoAccIdSix = (favSwitchResourcesInfoAccId) == (6);
            // These branch bits decide which of the later optional reads run within this same
            // pass.
            if(titleMissing) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            // Example: accId 6 sets 0x40 and 0x100, so isConnected is read below; accId 3 sets
            // 0x20 and 0x80, and the slider ends up gone and disabled.
            if(favSwitchResourcesInfoAccIdSix) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }

                boxedVerticalVisibility = (favSwitchResourcesInfoAccIdSix) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Runs only with a non-null title, checking whether its string form is literally "null".
        if ((dirtyFlags & 0x8L) != 0) {

                // read String.valueOf(favSwitch.resourcesInfo.title).equals("null")
                stringValueOfFavSwitchResourcesInfoTitle = java.lang.String.valueOf(favSwitchResourcesInfoTitle);
                if (stringValueOfFavSwitchResourcesInfoTitle != null) {
                    favSwitchResourcesInfoTitleNull = stringValueOfFavSwitchResourcesInfoTitle.equals("null");
                }
        }
        // isConnected is read only for accId 6, the one case where it decides whether the slider
        // is enabled.
        if ((dirtyFlags & 0x100L) != 0) {

                if (favSwitch != null) {
                    // read favSwitch.isConnected
                    favSwitchIsConnected = favSwitch.getIsConnected();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // The title counts as absent when it is null or prints as "null".
                titleMissingOrValueNull = titleMissing ? true : favSwitchResourcesInfoTitleNull;
                boxedVerticalEnabled = favSwitchResourcesInfoAccIdSix ? favSwitchIsConnected : false;
            if(titleMissingOrValueNull) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        // The empty check runs only when the title was not already ruled out above.
        if ((dirtyFlags & 0x200L) != 0) {

                // read String.valueOf(favSwitch.resourcesInfo.title).empty
                stringValueOfFavSwitchResourcesInfoTitle = java.lang.String.valueOf(favSwitchResourcesInfoTitle);
                if (stringValueOfFavSwitchResourcesInfoTitle != null) {
                    favSwitchResourcesInfoTitleEmpty = stringValueOfFavSwitchResourcesInfoTitle.isEmpty();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // Example: a title of null, "null" or "" gives no_name; the title "Lamp" sets
                // 0x800, and the text becomes "Lamp".
                stringNameSwitchNoName = titleMissingOrValueNull ? true : favSwitchResourcesInfoTitleEmpty;
            if(stringNameSwitchNoName) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {

                stringValueOfFavSwitchResourcesInfoTitle = java.lang.String.valueOf(favSwitchResourcesInfoTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // no_name is resolved through the name view's own resources.
                tvNameSwitchText = stringNameSwitchNoName ? this.tvNameSwitch.getResources().getString(R.string.no_name) : stringValueOfFavSwitchResourcesInfoTitle;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.boxedVertical.setVisibility(boxedVerticalVisibility);
            this.boxedVertical.setEnabled(boxedVerticalEnabled);
            // Passes type, accId and status from resourcesInfo, each left at 0 when resourcesInfo
            // is null.
            GlobalDataBindingKt.loadImageAccordingAppliance(this.ivSwitch, favSwitchResourcesInfoType, favSwitchResourcesInfoAccId, favSwitchResourcesInfoStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameSwitch, tvNameSwitchText);
            // Room text is the model's spaceName, which stays null when there is no model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwitchRoom, favSwitchSpaceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: favSwitch
        0x2L: switchPosition
        0x4L: null
        0x8L: favSwitch.resourcesInfo.title != null
        0x10L: favSwitch.resourcesInfo.title == null
        0x20L: accId != 6 (boxedVertical gone)
        0x40L: accId == 6 (boxedVertical visible)
        0x80L: accId != 6 (boxedVertical disabled)
        0x100L: accId == 6 (enabled from favSwitch.isConnected)
        0x200L: title present, check String.valueOf(title).empty
        0x400L: title missing
        0x800L: show String.valueOf(title)
        0x1000L: show @string/no_name
    flag mapping end*/
}
