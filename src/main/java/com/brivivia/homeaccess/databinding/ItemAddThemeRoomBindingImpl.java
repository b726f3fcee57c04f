/*
 * Drives one room row from a ThemeSpacesDetail and an edit flag. The detail supplies the check box
 * state, the room title and the resource list for the nested switch recycler. That recycler is
 * shown only when the list is non-empty and the detail reports itself visible. The edit flag
 * enables or disables the check box and is passed with the list to bindAddThemeRecyclerSwitch. The
 * setters set bits in mDirtyFlags under the object lock and request a rebind, and executeBindings
 * consumes those bits to decide which views to touch.
 */
package com.brivivia.homeaccess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAddThemeRoomBindingImpl extends ItemAddThemeRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id table, all four views are found by binding tag: slot 0 is the card, 1 the
        // check box, 2 the title and 3 the recycler.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemAddThemeRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAddThemeRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Every bound view was found by tag, so all four tags are cleared, unlike the layouts that
        // also resolve views by id.
        this.cbRoom.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.rvThemeSwitch.setTag(null);
        this.tvRoomName.setTag(null);
        setRootTag(root);
        // Sets 0x4 in place of the all-ones start value, so the first pass binds every view before
        // any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Any id other than 66 or 31 leaves both variables untouched and returns false.
        if (66 == variableId) {
            setThemeSpaceDetails((com.brivivia.homeaccess.ui.home.themes.addTheme.ThemeSpacesDetail) variable);
        }
        else if (31 == variableId) {
            setIsEdit((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThemeSpaceDetails(@Nullable com.brivivia.homeaccess.ui.home.themes.addTheme.ThemeSpacesDetail ThemeSpaceDetails) {
        this.mThemeSpaceDetails = ThemeSpaceDetails;
        synchronized(this) {
            // Bit 0x1 marks the detail. It selects the 0x5 updates (check state, title and
            // recycler visibility) and the 0x7 recycler bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setIsEdit(@Nullable Boolean IsEdit) {
        this.mIsEdit = IsEdit;
        synchronized(this) {
            // Bit 0x2 marks the edit flag. It selects the 0x6 enable update and the 0x7 recycler
            // bind, but not the detail-driven views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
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
            // Copying and zeroing under the lock means a setter that runs mid-pass leaves its bit
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.brivivia.homeaccess.ui.home.themes.addTheme.ThemeResourcesInfo> themeSwitchList = null;
        com.brivivia.homeaccess.ui.home.themes.addTheme.ThemeSpacesDetail themeSpaceDetails = mThemeSpaceDetails;
        java.lang.Boolean isEdit = mIsEdit;
        boolean isCheckedThemeSpaceDetailsIsChecked = false;
        boolean isEditBoolean = false;
        com.brivivia.homeaccess.data.network.responses.SpaceInfo themeSpaceInfoThemeSpaceDetailsSpaceInfo = null;
        boolean themeSpaceDetailsIsVisible = false;
        java.lang.String themeSpaceTitle = null;
        int rvThemeSwitchAndVisibleVisible = 0;
        boolean themeSwitchListNonEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {


                // The resource list and the unboxed flag are read for any change, because both
                // feed the 0x7 recycler call.
                if(themeSpaceDetails != null) {
                    // read themeSpaceDetails.resourcesInfo
                    themeSwitchList = themeSpaceDetails.getResourcesInfo();
                }
                // read isEdit
                isEditBoolean = ViewDataBinding.safeUnbox(isEdit);
            if ((dirtyFlags & 0x5L) != 0) {

                    // read (themeSpaceDetails.resourcesInfo != null ? themeSpaceDetails.resourcesInfo.size() : 0) > 0
                    themeSwitchListNonEmpty = (((themeSwitchList) != null) ? (themeSwitchList.size()) : (0)) > (0);
                if((dirtyFlags & 0x5L) != 0) {
                    if(themeSwitchListNonEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // A null detail leaves the check box unchecked and the title null.
                if(themeSpaceDetails != null) {
                    // read themeSpaceDetails.spaceInfo
                    themeSpaceInfoThemeSpaceDetailsSpaceInfo = themeSpaceDetails.getSpaceInfo();
                    // read themeSpaceDetails.isChecked
                    isCheckedThemeSpaceDetailsIsChecked = themeSpaceDetails.isChecked();
                }
                // A null spaceInfo leaves the title null, so tvRoomName is set to null.
                if(themeSpaceInfoThemeSpaceDetailsSpaceInfo != null) {
                    // read themeSpaceDetails.spaceInfo.title
                    themeSpaceTitle = themeSpaceInfoThemeSpaceDetailsSpaceInfo.getTitle();
                }
            }
        }
        // isVisible is read only when the list has entries (bit 0x10). An empty list therefore
        // never consults the detail's visibility.
        if ((dirtyFlags & 0x10L) != 0) {
                if(themeSpaceDetails != null) {
                    // read themeSpaceDetails.isVisible
                    themeSpaceDetailsIsVisible = themeSpaceDetails.isVisible();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

                // the switch list is only shown when it has entries and the space is marked visible
                if(!themeSwitchListNonEmpty) {
                    themeSpaceDetailsIsVisible = false;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(themeSpaceDetailsIsVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // For example, two resources with isVisible true give VISIBLE, while zero
                // resources give GONE whatever isVisible returns.
                rvThemeSwitchAndVisibleVisible = ((themeSpaceDetailsIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbRoom, isCheckedThemeSpaceDetailsIsChecked);
            this.rvThemeSwitch.setVisibility(rvThemeSwitchAndVisibleVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomName, themeSpaceTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs when the edit flag changes or on full invalidation; a null flag reaches this
            // call as false.
            com.brivivia.homeaccess.ui.home.themes.ThemesCustomBindingKt.bindSetThemeViewEnabled(this.cbRoom, isEditBoolean);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any change, passing the possibly null resource list together with the
            // unboxed edit flag.
            com.brivivia.homeaccess.ui.home.themes.ThemesCustomBindingKt.bindAddThemeRecyclerSwitch(this.rvThemeSwitch, themeSwitchList, isEditBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
