/*
 * Implements the status switches binding by recording changed variables as bits in a dirty mask
 * and applying them in one pass. Each setter stores its value, sets its bit, notifies observers
 * and asks for a rebind. executeBindings then takes the mask and clears it under the lock. It
 * shows either the switch list or the no-switch scroll view, depending on whether the list has
 * items. It then hands the list, listener and resource id to a binding adapter that fills the
 * RecyclerView.
 */
package com.brivivia.homeaccess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivivia.homeaccess.R;

public class ActivityHomeStatusSwitchesBindingImpl extends ActivityHomeStatusSwitchesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. The four views found by id take slots 3 to
        // 6; slots 0 to 2 hold the root, rvHomeStatus and svNoSwitch.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_home_setup, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_no_switch, 5);
        sViewsWithIds.put(R.id.iv_no_switch, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHomeStatusSwitchesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, because the constructor reads view references from indices 0 through 6 of
        // the array that mapBindings returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityHomeStatusSwitchesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which reports no change for any field.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.ScrollView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvHomeStatus.setTag(null);
        this.svNoSwitch.setTag(null);
        // setRootTag attaches this binding to the root view after the tags on the three bound
        // views have been cleared.
        setRootTag(root);
        // Runs last so that the first pass sees every view assigned. It replaces the all-ones
        // start value of mDirtyFlags with the single full-refresh bit.
        invalidateAll();
    }

    /**
     * Bit 0x8 is the full-refresh bit. It lies inside both masks that executeBindings tests, 0xa
     * and 0xf, so every visibility and adapter branch runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a variable to the matching typed setter by its numeric id. For any other id it returns
     * false and leaves the state untouched. The casts throw ClassCastException if the value has
     * the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (59 == variableId) {
            setSwitchListener((com.brivivia.homeaccess.ui.home.dashboard.favorites.DashboardFavoriteOnItemClick) variable);
        } else if (23 == variableId) {
            setHomeStatusList((java.util.ArrayList<com.brivivia.homeaccess.ui.home.dashboard.FavoriteSwitchesModel>) variable);
        } else if (72 == variableId) {
            setUpdateResourceId((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 falls only inside the 0xf mask, so a listener change reruns the adapter call but not
     * the visibility logic. Bit 0x4 for the resource id behaves the same way.
     */
    public void setSwitchListener(@Nullable com.brivivia.homeaccess.ui.home.dashboard.favorites.DashboardFavoriteOnItemClick SwitchListener) {
        this.mSwitchListener = SwitchListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    /**
     * Bit 0x2 falls inside both masks, so a new list updates the visibility and the adapter.
     */
    public void setHomeStatusList(@Nullable java.util.ArrayList<com.brivivia.homeaccess.ui.home.dashboard.FavoriteSwitchesModel> HomeStatusList) {
        this.mHomeStatusList = HomeStatusList;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public void setUpdateResourceId(@Nullable java.lang.Integer UpdateResourceId) {
        this.mUpdateResourceId = UpdateResourceId;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the mask under the lock. A setter that runs during this pass then sets
        // a fresh bit and causes another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivivia.homeaccess.ui.home.dashboard.favorites.DashboardFavoriteOnItemClick switchListener = mSwitchListener;
        java.util.ArrayList<com.brivivia.homeaccess.ui.home.dashboard.FavoriteSwitchesModel> homeStatusList = mHomeStatusList;
        java.lang.Integer updateResourceId = mUpdateResourceId;

        int homeStatusListSize = 0;
        boolean homeStatusListEmpty = false;
        boolean homeStatusListHasValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxUpdateResourceId = 0;
        int rvHomeStatusVisibility = 0;
        int svNoSwitchVisibility = 0;
        // For example, after only setSwitchListener the mask is 0x1. Since 0x1 & 0xa is 0, the
        // visibility code is skipped; since 0x1 & 0xf is nonzero, the adapter is rebound.
        boolean checkFlagStatusList = ((dirtyFlags & 0xaL) != 0) ? true : false;
        boolean checkFlag = ((dirtyFlags & 0xfL) != 0) ? true : false;
        if (checkFlagStatusList) {
            if (homeStatusList != null) {
                homeStatusListSize = homeStatusList.size();
            }
        }
        if (checkFlagStatusList) {
            // read homeStatusList.size() > 0
            homeStatusListHasValue = (homeStatusListSize) > 0;
            // read homeStatusList.size() == 0
            homeStatusListEmpty = (homeStatusListSize) == 0;
        }
        if (checkFlagStatusList) {
            if (homeStatusListHasValue) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
        }
        if (checkFlagStatusList) {
            if (homeStatusListEmpty) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }
        if (checkFlag) {
            // safeUnbox turns a null resource id into 0, so the adapter always receives a
            // primitive int.
            androidxDatabindingViewDataBindingSafeUnboxUpdateResourceId = ViewDataBinding.safeUnbox(updateResourceId);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if (checkFlagStatusList) {
                if (homeStatusListHasValue) {
                    // With 3 items the list is visible and the no-switch view gone. With null or 0
                    // items it is the reverse.
                    rvHomeStatusVisibility = View.VISIBLE;
                } else {
                    rvHomeStatusVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                // A size can only be greater than zero or equal to it, so the empty and has-value
                // results are opposites and the two views never show together.
                if (homeStatusListEmpty) {
                    svNoSwitchVisibility = View.VISIBLE;
                } else {
                    svNoSwitchVisibility = View.GONE;
                }
            }
        }
        // Visibility is written only when the list bit or the full-refresh bit was set, so a
        // change to only the listener leaves both views untouched.
        if (checkFlagStatusList) {
            this.rvHomeStatus.setVisibility(rvHomeStatusVisibility);
            this.svNoSwitch.setVisibility(svNoSwitchVisibility);
        }
        if (checkFlag) {
            // The adapter always receives the current list, listener and resource id together,
            // even when only one of them changed.
            com.brivivia.homeaccess.ui.home.dashboard.dashboardCustomBinding.DashboardRecyclerBindingKt.bindViewAllFavoriteAdapter(this.rvHomeStatus, homeStatusList, switchListener, androidxDatabindingViewDataBindingSafeUnboxUpdateResourceId);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
