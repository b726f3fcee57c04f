/*
 * Binds a list of time-based themes and a click listener to a layout with a RecyclerView and an
 * empty-state ScrollView. The setters store a value, set a bit in mDirtyFlags under the object
 * lock, notify observers and request a rebind. executeBindings then copies and clears the bits and
 * chooses its work from them. Only a list change, or a full invalidation, switches which view is
 * visible. Any change hands the list and listener to bindTimeBaseThemeRecycler.
 */
package com.brivivia.homeaccess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivivia.homeaccess.R;

import java.util.List;

public class FragmentThemesTimeBaseBindingImpl extends FragmentThemesTimeBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are resolved by id into slots 3 to 5 of the six-entry bindings array,
        // matching tvNoTheme, ivNoTheme and btnAddTheme in the super call.
        sViewsWithIds.put(R.id.tv_no_theme, 3);
        sViewsWithIds.put(R.id.iv_no_theme, 4);
        sViewsWithIds.put(R.id.btn_add_theme, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentThemesTimeBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root ConstraintLayout, and slots 1 and 2 are the RecyclerView and
        // ScrollView, found by binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentThemesTimeBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvTimeBase.setTag(null);
        // Only the views found by tag have their tags cleared; slots 3 to 5 keep theirs.
        this.svNoTheme.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with 0x4, so the first pass sets visibility and
        // binds the recycler before any setter has run.
        invalidateAll();
    }

    /**
     * 0x4 is inside both masks 0x6 and 0x7, so every update in executeBindings runs next time.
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
        // The bit order here differs from the manual-themes binding. Here the listener holds 0x1
        // and the list holds 0x2, so the masks are 0x6 and 0x7 rather than 0x5 and 0x7.
        if (37 == variableId) {
            setListener((com.brivivia.homeaccess.ui.home.themes.timebased.TimeBaseThemeClickListener) variable);
        }
        else if (68 == variableId) {
            setTimeBaseThemeList((List<com.brivivia.homeaccess.data.network.responses.TimeBasedThemesInfo>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.brivivia.homeaccess.ui.home.themes.timebased.TimeBaseThemeClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 for the listener lies only in mask 0x7, so a listener change rebinds the
            // recycler without touching visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setTimeBaseThemeList(@Nullable List<com.brivivia.homeaccess.data.network.responses.TimeBasedThemesInfo> TimeBaseThemeList) {
        this.mTimeBaseThemeList = TimeBaseThemeList;
        synchronized(this) {
            // Bit 0x2 for the list lies in both 0x6 and 0x7, so a list change updates visibility
            // and the recycler together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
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
            // Taking the bits and zeroing them under the lock lets a setter that runs mid-pass
            // leave its bit set for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivivia.homeaccess.ui.home.themes.timebased.TimeBaseThemeClickListener listener = mListener;
        java.util.List<com.brivivia.homeaccess.data.network.responses.TimeBasedThemesInfo> timeBaseThemeList = mTimeBaseThemeList;
        int timeBaseListSize = 0;
        boolean timeBaseListEmpty = false;
        int timeBaseListEmptyVisibility = 0;
        boolean timeBaseListNonEmpty = false;
        int timeBaseListNonEmptyVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {
                    // A null list keeps the size at 0, which gives the empty state. With size 0,
                    // rvTimeBase is GONE and svNoTheme VISIBLE; with size 2, rvTimeBase is VISIBLE
                    // and svNoTheme GONE.
                    if (timeBaseThemeList != null) {
                        // read timeBaseThemeList.size()
                        timeBaseListSize = timeBaseThemeList.size();
                    }


                    // read (timeBaseThemeList.size() == 0)
                    timeBaseListEmpty = (timeBaseListSize) == (0);
                    // read (timeBaseThemeList.size() > 0)
                    timeBaseListNonEmpty = (timeBaseListSize) > (0);
                if((dirtyFlags & 0x6L) != 0) {
                    if(timeBaseListNonEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(timeBaseListEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read (timeBaseThemeList.size() == 0) ? (View.VISIBLE) : (View.GONE)
                    timeBaseListEmptyVisibility = ((timeBaseListEmpty) ? (View.VISIBLE) : (View.GONE));
                    // read (timeBaseThemeList.size() > 0) ? (View.VISIBLE) : (View.GONE)
                    timeBaseListNonEmptyVisibility = ((timeBaseListNonEmpty) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The two visibilities are always opposite, since size 0 and size above 0 cannot both
            // hold.
            this.rvTimeBase.setVisibility(timeBaseListNonEmptyVisibility);
            this.svNoTheme.setVisibility(timeBaseListEmptyVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Called for a change to either variable, possibly with a null list; that null reaches
            // bindTimeBaseThemeRecycler as is.
            com.brivivia.homeaccess.ui.home.themes.ThemesCustomBindingKt.bindTimeBaseThemeRecycler(this.rvTimeBase, timeBaseThemeList, listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
