/*
 * Keeps the favorites screen in step with three variables: a switch click listener, an update
 * resource id and a list of favorite switch models. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and runs only the branches they select. The list size picks which of the recycler
 * view and the empty-state scroll view is visible, so exactly one of them shows. All three values
 * go to bindViewAllFavoriteAdapter together whenever any of them changes.
 */
package com.brivivia.homeaccess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivivia.homeaccess.R;

public class ActivityViewFavoriteBindingImpl extends ActivityViewFavoriteBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: title 3, back 4, no-switch text 5, no-switch
     * image 6; slots 0 to 2 are the root, recycler and scroll view, which are not listed here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_favorite, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_no_switch, 5);
        sViewsWithIds.put(R.id.iv_no_switch, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityViewFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 slots, one per indexed view, and the private constructor
        // unpacks it by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityViewFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle; the casts must follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The three views reached by slot rather than by id have their tags reset to null once the
        // array is filled.
        this.mboundView0.setTag(null);
        this.rvViewAllFavorites.setTag(null);
        this.svNoSwitch.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs every branch before any variable is set;
        // with no list yet, size counts as 0 and the empty-state view shows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, dropping pending setter bits, but 0x8 alone passes
                // both the 0xc and 0xf masks, so every branch still runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start value, means a binding pass is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 59, 72 and 20 match the ids each setter passes to notifyPropertyChanged; any other
        // id returns false and changes nothing, and a value of the wrong type fails the cast.
        if (59 == variableId) {
            setSwitchListener((com.brivivia.homeaccess.ui.home.dashboard.favorites.DashboardFavoriteOnItemClick) variable);
        }
        else if (72 == variableId) {
            setUpdateResourceId((java.lang.Integer) variable);
        }
        else if (20 == variableId) {
            setFavoriteList((java.util.ArrayList<com.brivivia.homeaccess.ui.home.dashboard.FavoriteSwitchesModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSwitchListener(@Nullable com.brivivia.homeaccess.ui.home.dashboard.favorites.DashboardFavoriteOnItemClick SwitchListener) {
        // Every setter follows the same order: store the field, set its own bit (0x1, 0x2 or 0x4)
        // under the lock, notify, then request a rebind.
        this.mSwitchListener = SwitchListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setUpdateResourceId(@Nullable java.lang.Integer UpdateResourceId) {
        this.mUpdateResourceId = UpdateResourceId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setFavoriteList(@Nullable java.util.ArrayList<com.brivivia.homeaccess.ui.home.dashboard.FavoriteSwitchesModel> FavoriteList) {
        this.mFavoriteList = FavoriteList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running on another thread mid-pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading each field once into a local gives the whole pass one consistent snapshot.
        com.brivivia.homeaccess.ui.home.dashboard.favorites.DashboardFavoriteOnItemClick switchListener = mSwitchListener;
        java.lang.Integer updateResourceId = mUpdateResourceId;
        java.util.ArrayList<com.brivivia.homeaccess.ui.home.dashboard.FavoriteSwitchesModel> favoriteList = mFavoriteList;
        int valueUpdateResourceId = 0;
        int favoriteListSize = 0;
        boolean favoriteListSizeZero = false;
        boolean favoriteListSizeAboveZero = false;
        int favoriteListSizeZeroViewVisibleViewGone = 0;
        int favoriteListSizeAboveZeroViewVisibleViewGone = 0;

        // Mask 0xf covers the three variable bits and the invalidate bit; safeUnbox then turns a
        // null resource id into 0.
        if ((dirtyFlags & 0xfL) != 0) {

                // read safeUnbox(updateResourceId)
                valueUpdateResourceId = ViewDataBinding.safeUnbox(updateResourceId);
            // Mask 0xc is the list bit or the invalidate bit, so setting only the listener (0x1)
            // skips the size work here and the visibility writes below.
            if ((dirtyFlags & 0xcL) != 0) {

                    // A null list is treated as size 0, which shows the empty-state scroll view.
                    if (favoriteList != null) {
                        // read favoriteList.size()
                        favoriteListSize = favoriteList.size();
                    }
                    favoriteListSizeZero = favoriteListSize == 0;
                    favoriteListSizeAboveZero = favoriteListSize > 0;
                if((dirtyFlags & 0xcL) != 0) {
                    if(favoriteListSizeZero) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(favoriteListSizeAboveZero) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read favoriteList.size() == 0 ? View.VISIBLE : View.GONE
                    favoriteListSizeZeroViewVisibleViewGone = ((favoriteListSizeZero) ? (View.VISIBLE) : (View.GONE));
                    // read favoriteList.size() > 0 ? View.VISIBLE : View.GONE
                    favoriteListSizeAboveZeroViewVisibleViewGone = ((favoriteListSizeAboveZero) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Example: a list of 3 gives size 3, so the recycler is VISIBLE and the scroll view GONE;
        // an empty list gives the reverse.
        if ((dirtyFlags & 0xcL) != 0) {

            this.rvViewAllFavorites.setVisibility(favoriteListSizeAboveZeroViewVisibleViewGone);
            this.svNoSwitch.setVisibility(favoriteListSizeZeroViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Called on any change, even one that only swapped the listener, so the adapter always
            // receives the current list, listener and unboxed id together.
            com.brivivia.homeaccess.ui.home.dashboard.dashboardCustomBinding.DashboardRecyclerBindingKt.bindViewAllFavoriteAdapter(this.rvViewAllFavorites, favoriteList, switchListener, valueUpdateResourceId);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): switchListener
        flag 1 (0x2L): updateResourceId
        flag 2 (0x4L): favoriteList
        flag 3 (0x8L): null
        flag 4 (0x10L): favoriteList.size() > 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): favoriteList.size() > 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): favoriteList.size() == 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): favoriteList.size() == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
