/*
 * Binds one manual-theme card: a ManualThemesInfo held by the binding supplies the title shown in
 * tvThemeName, while the toggle and the more icon are only located and handed to the superclass.
 * setManualThemeList stores the object, marks dirty bit 0x1 and requests a rebind, and
 * invalidateAll marks bit 0x2. executeBindings later copies and clears those bits under the lock
 * and writes the title when either bit is set. Because the constructor ends with invalidateAll,
 * the first pass writes the title even if no theme is ever set.
 */
package com.brivivia.homeaccess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivivia.homeaccess.R;

public class ItemDashboardManualThemeBindingImpl extends ItemDashboardManualThemeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tb_theme, 2);
        sViewsWithIds.put(R.id.iv_theme_more, 3);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemDashboardManualThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDashboardManualThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.zcw.togglebutton.ToggleButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvThemeName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is dropped; the 0x3 mask in
                // executeBindings treats both bits the same way.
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
        // 38 is the only id this binding accepts; any other id returns false, so the caller can
        // tell the value was not applied.
        if (38 == variableId) {
            setManualThemeList((com.brivivia.homeaccess.data.network.responses.ManualThemesInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setManualThemeList(@Nullable com.brivivia.homeaccess.data.network.responses.ManualThemesInfo ManualThemeList) {
        this.mManualThemeList = ManualThemeList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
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
            // Copying and clearing the flags inside the lock means a setter that runs during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String manualThemeListTitle = null;
        com.brivivia.homeaccess.data.network.responses.ManualThemesInfo mManualThemeList = this.mManualThemeList;

        if ((dirtyFlags & 0x3L) != 0) {
            if (mManualThemeList != null) {
                // read mManualThemeList.title
                manualThemeListTitle = mManualThemeList.getTitle();
            }

            // A null theme leaves the title null, which empties the text instead of keeping an
            // earlier title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThemeName, manualThemeListTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): manualThemeList
        flag 1 (0x2L): null
    flag mapping end*/
}
