/*
 * Turns the item and edit flag of an add-theme switch row into view state, using a bit mask of
 * dirty flags so that only work whose inputs changed is redone. Each setter stores its value, sets
 * its bit and schedules a rebind. executeBindings later snapshots and clears the mask, derives the
 * label text, seek bar visibility and icon from the item, and passes the edit flag to the card and
 * the seek bar. The mask is shared between the setters and the binding pass, so every access to it
 * holds the object's lock.
 */
package com.brivivia.homeaccess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivivia.homeaccess.R;
import com.brivivia.homeaccess.ui.home.themes.addTheme.ThemeResourcesInfo;

public class ItemAddThemeSwitchBindingImpl extends ItemAddThemeSwitchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds every view by its
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    /**
     * Four slots: the card root at index 0 and the seek bar, icon and label at 1 to 3, matching
     * the casts in the private constructor.
     */
    public ItemAddThemeSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAddThemeSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (abak.tr.com.boxedverticalseekbar.BoxedVertical) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views, so none of them keeps a stale
        // tag.
        this.boxedVertical.setTag(null);
        this.ivSwitch.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSwitchName.setTag(null);
        setRootTag(root);
        // Leaves only the rebind-all bit set, so the first pass computes every output.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 already falls inside both the 0x5 and the
                // 0x6 masks tested in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has marked work that no binding pass has
            // cleared yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the value was
        // ignored; a value of the wrong type fails the cast.
        boolean variableSet = true;
        // 58: switchItem, 31: isEdit
        if (58 == variableId) {
            setSwitchItem((ThemeResourcesInfo) variable);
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
    public void setSwitchItem(@Nullable ThemeResourcesInfo SwitchItem) {
        this.mSwitchItem = SwitchItem;
        synchronized(this) {
            // The bit is set under the lock so it cannot slip between the read and the clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setIsEdit(@Nullable Boolean IsEdit) {
        this.mIsEdit = IsEdit;
        synchronized(this) {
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
            // Reads and clears the mask in one locked step; a setter that runs afterwards leaves
            // its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ThemeResourcesInfo switchItem = mSwitchItem;
        java.lang.Boolean isEdit = mIsEdit;

        boolean androidxDatabindingViewDataBindingSafeUnboxIsEdit = false;
        java.lang.Object switchItemTitle = null;
        int switchItemAccId = 0;
        int switchItemType = 0;
        int switchItemStatus = 0;
        boolean switchItemTitleNull = false;
        boolean switchItemAccId6 = false;
        int switchItemAccId6ViewVISIBLEViewGONE = 0;
        boolean switchItemTitleNullJavaLangStringEqualsNull = false;
        boolean SwitchItemTitleEmpty = false;
        java.lang.String switchItemTitleString = null;
        java.lang.String switchItemTitleText = null;

        // 0x5 means switchItem changed or everything is rebound; a null item leaves status, accId
        // and type at 0 and title null, so it renders as an untitled item with a hidden seek bar.
        if ((dirtyFlags & 0x5L) != 0) {

                if (switchItem != null) {
                    // read switchItem.status
                    switchItemStatus = switchItem.getStatus();
                    // read switchItem.title
                    switchItemTitle = switchItem.getTitle();
                    // read switchItem.accId
                    switchItemAccId = switchItem.getAccId();
                    // read switchItem.type
                    switchItemType = switchItem.getType();
                }

                // read switchItem.title == null
                switchItemTitleNull = (switchItemTitle) == (null);
                // read (switchItem.accId) == (6)
                switchItemAccId6 = (switchItemAccId) == (6);
            // These extra bits live only in the local copy and steer which of the later string
            // checks run; they never reach mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(switchItemTitleNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(switchItemAccId6) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read (switchItem.accId) == (6) ? View.VISIBLE : View.GONE
                switchItemAccId6ViewVISIBLEViewGONE = (switchItemAccId6) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read isEdit
                androidxDatabindingViewDataBindingSafeUnboxIsEdit = androidx.databinding.ViewDataBinding.safeUnbox(isEdit);
        }

        // Runs only for a non-null title; a title whose text is "null" is then treated like a
        // missing one.
        if ((dirtyFlags & 0x80L) != 0) {

                // read String.valueOf(switchItem.title).equals("null")
                switchItemTitleString = String.valueOf(switchItemTitle);
                if (switchItemTitleString != null) {
                    switchItemTitleNullJavaLangStringEqualsNull = switchItemTitleString.equals("null");
                }
        }
        // Worked cases: a null title sets 0x100, skips the comparison above and is forced to true
        // here, giving 0x40; the title "Lamp" sets 0x80, compares false and gives 0x20.
        if ((dirtyFlags & 0x5L) != 0) {
            // read switchItem.title == null || String.valueOf(switchItem.title).equals("null")
            switchItemTitleNullJavaLangStringEqualsNull = switchItemTitleNull ? true : switchItemTitleNullJavaLangStringEqualsNull;
            if(switchItemTitleNullJavaLangStringEqualsNull) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }

        // Emptiness is tested only when the title passed both null checks; a null or "null" title
        // is forced to count as empty at 287.
        if ((dirtyFlags & 0x20L) != 0) {

                // read String.valueOf(switchItem.title).isEmpty()
                switchItemTitleString = String.valueOf(switchItemTitle);
                if (switchItemTitleString != null) {
                    SwitchItemTitleEmpty = switchItemTitleString.isEmpty();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            SwitchItemTitleEmpty = switchItemTitleNullJavaLangStringEqualsNull ? true : SwitchItemTitleEmpty;
            if(SwitchItemTitleEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        // Only a title that passes all three tests becomes the label: "Lamp" yields "Lamp", while
        // "" takes the no_name branch at 304.
        if ((dirtyFlags & 0x8L) != 0) {

                // read switchItem.title
                switchItemTitleString = String.valueOf(switchItemTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // a missing or empty title shows @string/no_name instead
                switchItemTitleText = SwitchItemTitleEmpty ? (tvSwitchName.getResources().getString(R.string.no_name)) : (switchItemTitleString);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // GONE rather than INVISIBLE, so a seek bar hidden for any accId other than 6 also
            // gives up its space.
            this.boxedVertical.setVisibility(switchItemAccId6ViewVISIBLEViewGONE);
            // Icon choice is handed off with type, accId and status; with a null item all three
            // are 0.
            com.brivivia.homeaccess.customDataBinding.GlobalDataBindingKt.loadImageAccordingAppliance(this.ivSwitch, switchItemType, switchItemAccId, switchItemStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwitchName, switchItemTitleText);
        }
        // 0x6 means isEdit changed or everything is rebound; a null isEdit reaches both views as
        // false.
        if ((dirtyFlags & 0x6L) != 0) {

            com.brivivia.homeaccess.ui.home.themes.ThemesCustomBindingKt.bindSetThemeViewEnabled(this.boxedVertical, androidxDatabindingViewDataBindingSafeUnboxIsEdit);
            com.brivivia.homeaccess.ui.home.themes.ThemesCustomBindingKt.bindSetThemeViewEnabled(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxIsEdit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: switchItem
        0x2L: isEdit
        0x4L: rebind all
        0x8L / 0x10L: title is shown / @string/no_name is shown
        0x20L / 0x40L: title is neither null nor "null" / title is null
        0x80L / 0x100L: switchItem.title != null / switchItem.title == null
        0x200L / 0x400L: (switchItem.accId) != (6) / (switchItem.accId) == (6)
    flag mapping end*/
}
