/*
 * Binds a list of manual themes and an item-click listener to a layout that holds a RecyclerView
 * and an empty-state ScrollView. Each setter stores its value, sets its own bit in mDirtyFlags
 * under the object lock, notifies observers and requests a rebind. executeBindings then reads and
 * clears those bits and uses them to pick its work. A change to the list toggles which of the two
 * views is visible. Any change, including one to the listener alone, passes the list and listener
 * to bindManualThemeRecycler.
 */
package com.brivivia.homeaccess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivivia.homeaccess.R;

import java.util.List;

public class FragmentThemesManualBindingImpl extends FragmentThemesManualBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These three views are found by id rather than by binding tag. The numbers are their
        // slots in the six-entry bindings array, so slot 3 feeds tvNoTheme, slot 4 ivNoTheme and
        // slot 5 btnAddTheme in the super call below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_no_theme, 3);
        sViewsWithIds.put(R.id.iv_no_theme, 4);
        sViewsWithIds.put(R.id.btn_add_theme, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentThemesManualBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: slot 0 is the root ConstraintLayout, slots 1 and 2 are the
        // RecyclerView and ScrollView, and slots 3 to 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentThemesManualBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root and slots 1 and 2 are cleared here, because the other three views were
        // located by id rather than by tag.
        this.mboundView0.setTag(null);
        this.rvThemesManual.setTag(null);
        this.svNoTheme.setTag(null);
        setRootTag(root);
        // Replaces the field's all-ones start value with 0x4, so the first pass sets visibility
        // and fills the recycler even if neither setter is ever called.
        invalidateAll();
    }

    /**
     * Bit 0x4 lies inside both the 0x5 and 0x7 masks of executeBindings, so the next pass runs
     * every view update.
     */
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
        // These ids are the same ones the setters pass to notifyPropertyChanged. Any other id
        // changes nothing and returns false.
        if (38 == variableId) {
            setManualThemeList((List<com.brivivia.homeaccess.data.network.responses.ManualThemesInfo>) variable);
        }
        else if (37 == variableId) {
            setListener((com.brivivia.homeaccess.ui.home.themes.manual.ManualThemeItemClickLister) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setManualThemeList(@Nullable List<com.brivivia.homeaccess.data.network.responses.ManualThemesInfo> ManualThemeList) {
        this.mManualThemeList = ManualThemeList;
        synchronized(this) {
            // Bit 0x1 marks the list. It falls inside both the visibility mask 0x5 and the
            // recycler mask 0x7.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.brivivia.homeaccess.ui.home.themes.manual.ManualThemeItemClickLister Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 marks the listener. It falls only inside mask 0x7, so changing the listener
            // rebinds the recycler but leaves visibility alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setter that runs during this pass
        // sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.brivivia.homeaccess.data.network.responses.ManualThemesInfo> manualThemeList = mManualThemeList;
        com.brivivia.homeaccess.ui.home.themes.manual.ManualThemeItemClickLister listener = mListener;
        int listTypeEmptyVisibility = 0;
        int listTypeNonEmptyVisibility = 0;
        boolean listTypeEmpty = false;
        int manualThemeListSize = 0;
        boolean listTypeNonEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {
                    // A null list counts as size 0 and shows the empty state. With size 0,
                    // svNoTheme becomes VISIBLE and rvThemesManual GONE; with size 3, the reverse.
                    if (manualThemeList != null) {
                        // read manualThemeList.size()
                        manualThemeListSize = manualThemeList.size();
                    }


                    // read (manualThemeList.size() == 0)
                    listTypeEmpty = (manualThemeListSize) == (0);
                    // read (manualThemeList.size() > 0)
                    listTypeNonEmpty = (manualThemeListSize) > (0);
                if((dirtyFlags & 0x5L) != 0) {
                    if(listTypeEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(listTypeNonEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read (manualThemeList.size() == 0) ? (View.VISIBLE) : (View.GONE)
                    listTypeEmptyVisibility = ((listTypeEmpty) ? (View.VISIBLE) : (View.GONE));
                    // read (manualThemeList.size() > 0) ? (View.VISIBLE) : (View.GONE)
                    listTypeNonEmptyVisibility = ((listTypeNonEmpty) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.rvThemesManual.setVisibility(listTypeNonEmptyVisibility);
            this.svNoTheme.setVisibility(listTypeEmptyVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The list passed here may be null, and it is passed unchanged; the empty-state views
            // were already set above.
            com.brivivia.homeaccess.ui.home.themes.ThemesCustomBindingKt.bindManualThemeRecycler(this.rvThemesManual, manualThemeList, listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
