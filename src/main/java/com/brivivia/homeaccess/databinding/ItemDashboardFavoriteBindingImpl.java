/*
 * Maps a FavoriteSwitchesModel onto a dashboard favorite row: a name label, a room label, an
 * appliance icon and a seek bar whose visibility and enabled state depend on the model.
 * setFavSwitch stores the model, sets bit 0x1 and schedules a rebind. executeBindings snapshots
 * and clears the shared mask under the lock, then uses local-only bits to decide which null,
 * "null" and empty checks on the title run and whether the connection state is read at all. The
 * position setter takes no part in this flow.
 */
package com.brivivia.homeaccess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivivia.homeaccess.R;
import com.brivivia.homeaccess.ui.home.dashboard.FavoriteSwitchesModel;

public class ItemDashboardFavoriteBindingImpl extends ItemDashboardFavoriteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only iv_switch_menu is found by its id, at slot 5; it has no bound expression, so the
        // constructor leaves its tag alone.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_switch_menu, 5);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    /**
     * Six slots: card 0, seek bar 1, switch icon 2, name 3, room 4 and the menu icon 5 found by
     * id.
     */
    public ItemDashboardFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDashboardFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (abak.tr.com.boxedverticalseekbar.BoxedVertical) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags on the views that carry expressions after mapBindings has used
        // them.
        this.boxedVertical.setTag(null);
        this.ivSwitches.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNameSwitch.setTag(null);
        this.tvSwitchRoom.setTag(null);
        setRootTag(root);
        // Leaves only the rebind-all bit set, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already satisfies every 0x5 test in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while setFavSwitch or invalidateAll has marked work that no pass has cleared;
        // setSwitchPosition never contributes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare; a value of the wrong type fails its
        // cast.
        boolean variableSet = true;
        // 19: favSwitch, 61: switchPosition
        if (19 == variableId) {
            setFavSwitch((FavoriteSwitchesModel) variable);
        }
        else if (61 == variableId) {
            setSwitchPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFavSwitch(@Nullable FavoriteSwitchesModel FavSwitch) {
        this.mFavSwitch = FavSwitch;
        synchronized(this) {
            // The bit is set under the lock so it cannot be lost between the read and the clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setSwitchPosition(@Nullable Integer SwitchPosition) {
        // Stores the value only, with no bit, no property notification and no rebind, so this call
        // alone never refreshes the row.
        this.mSwitchPosition = SwitchPosition;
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
            // Reads and clears the mask in one locked step; a setFavSwitch call that lands
            // afterwards stays pending for the next pass.
            mDirtyFlags = 0;
        }
        com.brivivia.homeaccess.ui.home.dashboard.FavoriteSwitchesModel favSwitch = mFavSwitch;
        com.brivivia.homeaccess.data.network.responses.ResourcesInfo favSwitchResourcesInfo = null;
        int favSwitchResourcesInfoAccId = 0;
        int favSwitchResourcesInfoType = 0;
        int favSwitchResourcesInfoStatus = 0;
        java.lang.Object favSwitchResourcesInfoTitle = null;
        java.lang.String favSpaceName = null;
        boolean favSwitchResourcesInfoTitleNull = false;
        boolean favSwitchResourcesInfoAccId6 = false;
        int favSwitchResourcesInfoAccId6ViewVISIBLEViewGONE = 0;
        boolean favSwitchResourcesInfoTitleNullJavaLangStringEqualsNull = false;
        boolean favSwitchResourcesInfoTitleEmpty = false;
        boolean isConnected = false;
        java.lang.String favSwitchResourcesInfoTitleString = null;
        java.lang.String favSwitchResourcesInfoTitleText = null;

        // A null favSwitch leaves spaceName and resourcesInfo null; a null resourcesInfo leaves
        // accId, type and status at 0 and title null, which gives the no_name label and a hidden
        // seek bar.
        if ((dirtyFlags & 0x5L) != 0) {

                if (favSwitch != null) {
                    // read favSwitch.spaceName
                    favSpaceName = favSwitch.getSpaceName();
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
                favSwitchResourcesInfoTitleNull = (favSwitchResourcesInfoTitle) == (null);
                // read (favSwitch.resourcesInfo.accId) == (6)
                favSwitchResourcesInfoAccId6 = (favSwitchResourcesInfoAccId) == (6);
            if((dirtyFlags & 0x5L) != 0) {
                if(favSwitchResourcesInfoTitleNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // accId 6 sets two bits: 0x40 for visibility and 0x100, which alone allows isConnected
            // to be read below.
            if((dirtyFlags & 0x5L) != 0) {
                if(favSwitchResourcesInfoAccId6) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // read (favSwitch.resourcesInfo.accId) == (6) ? View.VISIBLE : View.GONE
                favSwitchResourcesInfoAccId6ViewVISIBLEViewGONE = (favSwitchResourcesInfoAccId6) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        if ((dirtyFlags & 0x8L) != 0) {

                // read String.valueOf(favSwitch.resourcesInfo.title).equals("null")
                favSwitchResourcesInfoTitleString = String.valueOf(favSwitchResourcesInfoTitle);
                if (favSwitchResourcesInfoTitleString != null) {
                    favSwitchResourcesInfoTitleNullJavaLangStringEqualsNull = favSwitchResourcesInfoTitleString.equals("null");
                }
        }
        // isConnected is read only when accId is 6, because for any other accId it is overwritten
        // with false at 619.
        if ((dirtyFlags & 0x100L) != 0) {

                if (favSwitch != null) {
                    // read favSwitch.isConnected
                    isConnected = favSwitch.getIsConnected();
                }
        }
        // Worked cases: a connected model with accId 6 sets 0x100, reads true and ends with a
        // visible, enabled seek bar; with accId 3 it sets 0x80, isConnected stays false, and the
        // seek bar is GONE and disabled.
        if ((dirtyFlags & 0x5L) != 0) {
            // read favSwitch.resourcesInfo.title == null || String.valueOf(favSwitch.resourcesInfo.title).equals("null")
            favSwitchResourcesInfoTitleNullJavaLangStringEqualsNull = favSwitchResourcesInfoTitleNull ? true : favSwitchResourcesInfoTitleNullJavaLangStringEqualsNull;
            // the seek bar is only enabled for connected switches with accId 6
            isConnected = favSwitchResourcesInfoAccId6 ? (isConnected) : false;
            if(favSwitchResourcesInfoTitleNullJavaLangStringEqualsNull) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }

        // Emptiness is tested only when the title passed both null checks; a null or "null" title
        // is forced to count as empty at 637.
        if ((dirtyFlags & 0x200L) != 0) {

                // read String.valueOf(favSwitch.resourcesInfo.title).isEmpty()
                favSwitchResourcesInfoTitleString = String.valueOf(favSwitchResourcesInfoTitle);
                if (favSwitchResourcesInfoTitleString != null) {
                    favSwitchResourcesInfoTitleEmpty = favSwitchResourcesInfoTitleString.isEmpty();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            favSwitchResourcesInfoTitleEmpty = favSwitchResourcesInfoTitleNullJavaLangStringEqualsNull ? true : favSwitchResourcesInfoTitleEmpty;
            if(favSwitchResourcesInfoTitleEmpty) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }

        // Only a title that passes all checks becomes the label string, so "Kitchen light" is
        // shown as is while "" falls to no_name.
        if ((dirtyFlags & 0x800L) != 0) {

                // read favSwitch.resourcesInfo.title
                favSwitchResourcesInfoTitleString = String.valueOf(favSwitchResourcesInfoTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // a missing or empty title shows @string/no_name instead
                favSwitchResourcesInfoTitleText = favSwitchResourcesInfoTitleEmpty ? (tvNameSwitch.getResources().getString(R.string.no_name)) : (favSwitchResourcesInfoTitleString);
        }

        // The room label shows spaceName directly; when the model is null it receives null.
        if ((dirtyFlags & 0x5L) != 0) {

            this.boxedVertical.setVisibility(favSwitchResourcesInfoAccId6ViewVISIBLEViewGONE);
            // Setting enabled after visibility keeps both in step: a hidden seek bar is always
            // disabled too, since isConnected is false unless accId is 6.
            this.boxedVertical.setEnabled(isConnected);
            // Icon choice is handed off with type, accId and status; with a missing resourcesInfo
            // all three are 0.
            com.brivivia.homeaccess.customDataBinding.GlobalDataBindingKt.loadImageAccordingAppliance(this.ivSwitches, favSwitchResourcesInfoType, favSwitchResourcesInfoAccId, favSwitchResourcesInfoStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameSwitch, favSwitchResourcesInfoTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwitchRoom, favSpaceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: favSwitch
        0x2L: switchPosition
        0x4L: rebind all
        0x8L / 0x10L: favSwitch.resourcesInfo.title != null / == null
        0x20L / 0x40L: (favSwitch.resourcesInfo.accId) != (6) / == (6), visibility
        0x80L / 0x100L: (favSwitch.resourcesInfo.accId) != (6) / == (6), favSwitch.isConnected
        0x200L / 0x400L: title is neither null nor "null" / title is null
        0x800L / 0x1000L: title is shown / @string/no_name is shown
    flag mapping end*/
}
