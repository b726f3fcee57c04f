/*
 * Fills a time-based theme row: one label shows the theme's title, the other a time span built
 * from its start and end times, and both turn colorPrimary when the theme is active or colorGray
 * otherwise. Setting the theme stores it, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes the bits under a lock, reads the four theme fields once, computes text and
 * colours, and then writes them to the labels. Construction marks everything dirty so the labels
 * are filled even before a theme is set.
 */
package com.brivivia.homeaccess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivivia.homeaccess.R;

public class ItemThemesTimeBaseBindingImpl extends ItemThemesTimeBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemThemesTimeBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 card, 1 name label, 2 time label; the private constructor's casts depend
        // on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemThemesTimeBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvThemeName.setTag(null);
        this.tvThemeTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; with the theme bit it forms the 0x3 mask tested in
                // executeBindings.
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
        // Only id 67 is accepted; any other id returns false, and a value of another type throws
        // ClassCastException on the cast.
        if (67 == variableId) {
            setTimeBaseTheme((com.brivivia.homeaccess.data.network.responses.TimeBasedThemesInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTimeBaseTheme(@Nullable com.brivivia.homeaccess.data.network.responses.TimeBasedThemesInfo TimeBaseTheme) {
        this.mTimeBaseTheme = TimeBaseTheme;
        synchronized(this) {
            // Bit 0x1 alone causes both labels' text and colour to be recomputed on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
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
            // Snapshot and clear share the setters' lock, so a theme set mid-pass is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tvThemeNameAndroidColorColorPrimaryTvThemeNameAndroidColorColorGray = 0;
        java.lang.String timeBaseThemeTitle = null;
        boolean timeBaseThemeIsActive = false;
        java.lang.String timeBaseThemeEndTime = null;
        int tvThemeTimeAndroidColorColorPrimaryTvThemeTimeAndroidColorColorGray = 0;
        java.lang.String tvThemeTimeAndroidStringTimeBaseThemeTimeTimeBaseThemeStartTimeTimeBaseThemeEndTime = null;
        java.lang.String timeBaseThemeStartTime = null;
        com.brivivia.homeaccess.data.network.responses.TimeBasedThemesInfo timeBaseTheme = mTimeBaseTheme;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null theme leaves title, start and end null and isActive false, so both labels
                // get colorGray.
                if (timeBaseTheme != null) {
                    // read timeBaseTheme.title
                    timeBaseThemeTitle = timeBaseTheme.getTitle();
                    // read timeBaseTheme.isActive
                    timeBaseThemeIsActive = timeBaseTheme.isActive();
                    // read timeBaseTheme.startTime
                    timeBaseThemeStartTime = timeBaseTheme.getStartTime();
                    // read timeBaseTheme.endTime
                    timeBaseThemeEndTime = timeBaseTheme.getEndTime();
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    // Bits 0x4 to 0x20 record which colour branch applies, but no later block
                    // tests them; the colours themselves are chosen directly from isActive.
                    if(timeBaseThemeIsActive) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                // read timeBaseTheme.isActive ? @color/colorPrimary : @color/colorGray
                tvThemeNameAndroidColorColorPrimaryTvThemeNameAndroidColorColorGray = ((timeBaseThemeIsActive) ? (getColorFromResource(tvThemeName, R.color.colorPrimary)) : (getColorFromResource(tvThemeName, R.color.colorGray)));
                // read timeBaseTheme.isActive ? @color/colorPrimary : @color/colorGray
                tvThemeTimeAndroidColorColorPrimaryTvThemeTimeAndroidColorColorGray = ((timeBaseThemeIsActive) ? (getColorFromResource(tvThemeTime, R.color.colorPrimary)) : (getColorFromResource(tvThemeTime, R.color.colorGray)));
                // read @string/time_base_theme_time
                tvThemeTimeAndroidStringTimeBaseThemeTimeTimeBaseThemeStartTimeTimeBaseThemeEndTime = tvThemeTime.getResources().getString(R.string.time_base_theme_time, timeBaseThemeStartTime, timeBaseThemeEndTime);
        }
        // Text and colour are always written together for both labels, so an active theme becoming
        // inactive switches both labels from colorPrimary to colorGray in one pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThemeName, timeBaseThemeTitle);
            this.tvThemeName.setTextColor(tvThemeNameAndroidColorColorPrimaryTvThemeNameAndroidColorColorGray);
            // The time text comes from the time_base_theme_time resource, given the start time and
            // end time as its two format arguments, in that order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvThemeTime, tvThemeTimeAndroidStringTimeBaseThemeTimeTimeBaseThemeStartTimeTimeBaseThemeEndTime);
            this.tvThemeTime.setTextColor(tvThemeTimeAndroidColorColorPrimaryTvThemeTimeAndroidColorColorGray);
        }
    }
    /**
     * All bits start set, but the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timeBaseTheme
        flag 1 (0x2L): null
    flag mapping end*/
}
