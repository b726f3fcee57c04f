/*
 * Fills the manual theme row: the card's text label shows the title of the bound theme, and the
 * toggle button is located but given no data. Setting the theme stores it, sets dirty bit 0x1 and
 * requests a rebind; executeBindings takes the bits under a lock, reads the title and sets the
 * label. Construction marks everything dirty so the label is written even before a theme is set.
 */
package com.brivivia.homeaccess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivivia.homeaccess.R;

public class ItemThemesManualBindingImpl extends ItemThemesManualBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The toggle has an id but no binding expression, so it is mapped explicitly to slot 2.
        sViewsWithIds.put(R.id.tb_theme_manual, 2);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemThemesManualBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 card, 1 title label, 2 toggle; the casts in the private constructor rely
        // on these indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemThemesManualBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toggle keeps its tag untouched here; only the card and label, found through binding
        // tags, have theirs cleared.
        super(bindingComponent, root, 0
            , (com.zcw.togglebutton.ToggleButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvThemesManual.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it and the theme bit together form the 0x3 mask
                // checked in executeBindings.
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
        // Id 38 is the only variable this layout accepts; any other id returns false, and a value
        // of another type throws ClassCastException on the cast.
        if (38 == variableId) {
            setManualThemeList((com.brivivia.homeaccess.data.network.responses.ManualThemesInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setManualThemeList(@Nullable com.brivivia.homeaccess.data.network.responses.ManualThemesInfo ManualThemeList) {
        this.mManualThemeList = ManualThemeList;
        synchronized(this) {
            // Bit 0x1 is enough to rewrite the label on the next pass.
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
            // Snapshot and clear under the setters' lock, so a theme set during this pass is
            // applied by the following one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String manualThemeListTitle = null;
        com.brivivia.homeaccess.data.network.responses.ManualThemesInfo manualThemeList = mManualThemeList;

        // A null theme leaves the title null, so the label is given null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (manualThemeList != null) {
                    // read manualThemeList.title
                    manualThemeListTitle = manualThemeList.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThemesManual, manualThemeListTitle);
        }
    }
    /**
     * All bits start set, but the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): manualThemeList
        flag 1 (0x2L): null
    flag mapping end*/
}
