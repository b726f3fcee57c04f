/*
 * Binds the switchboard layout to room positions, a list of spaces, a room-state flag, an item
 * click listener and a resource id. Each change is recorded as a bit in mDirtyFlags and applied
 * later in executeBindings. Each setter stores its value, sets its bit, notifies observers and
 * requests a rebind. invalidateAll sets bit 0x80 so that every view is refreshed on the next pass.
 * executeBindings takes and clears the flags under the lock, derives visibilities and the toggle
 * icon from the space list and the room-state flag, and passes all values to
 * SwitchBoardRecyclerKt.switchBoardRoomAdapter for the RecyclerView.
 */
package com.brivivia.homeaccess.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.brivivia.homeaccess.R;
import com.brivivia.homeaccess.ui.home.switchboard.customBinding.SwitchBoardRecyclerKt;

public class FragmentSwitchboardBindingImpl extends FragmentSwitchboardBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that no expression touches to slots 5 through 10 of the bindings array.
     * Slot 0 is the root and slots 1 through 4 are the views that expressions update.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_switchboard, 5);
        sViewsWithIds.put(R.id.tv_title_switchboard, 6);
        sViewsWithIds.put(R.id.sp_room_dropdown, 7);
        sViewsWithIds.put(R.id.tv_no_device, 8);
        sViewsWithIds.put(R.id.iv_no_device, 9);
        sViewsWithIds.put(R.id.btn_add_device, 10);
    }
    /**
     * The root ConstraintLayout is kept here because the parent class exposes no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSwitchboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eleven slots: 0 for the root, 1 to 4 for the expression-bound views, and 5
        // to 10 for the views in sViewsWithIds. mapBindings fills the array before the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSwitchboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Views found by mapBindings have their tags reset to null, except ivChangeState, which is
        // given the string "list".
        this.flRoomDropdown.setTag(null);
        this.ivChangeState.setTag("list");
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvSwitchboard.setTag(null);
        this.svNoDevice.setTag(null);
        // Stores this binding on the root so that a later lookup of the root view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty so that the first pass sets every view even if no variable is
        // ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them. 0x80 alone matches every mask tested in
        // executeBindings (0xbf, 0x88, 0x8c, 0x84), so each view gets written.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the all-ones starting value, means a change has not yet been
        // consumed by executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unrecognised id so that the caller knows the variable does not
        // belong to this layout. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (73 == variableId) {
            setUpdateResourceRoomPosition((java.lang.Integer) variable);
        }
        else if (56 == variableId) {
            setSwitchBoardRoomPosition((java.lang.Integer) variable);
        }
        else if (52 == variableId) {
            setSpacesDetail((java.util.List<com.brivivia.homeaccess.data.network.responses.SpacesDetail>) variable);
        }
        else if (33 == variableId) {
            setIsRoomStateChange((java.lang.Boolean) variable);
        }
        else if (55 == variableId) {
            setSwitchBoardOnClick((com.brivivia.homeaccess.ui.home.switchboard.SwitchBoardItemClickListener) variable);
        }
        else if (72 == variableId) {
            setUpdateResourceId((java.lang.Integer) variable);
        }
        else if (76 == variableId) {
            setViewmodel((com.brivivia.homeaccess.ui.home.switchboard.SwitchboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every flag-tracked setter uses the same order: store the value, set its dirty bit under the
     * lock, notify property observers with the variable id, then request a rebind so
     * executeBindings runs later.
     */
    @Override
    public void setUpdateResourceRoomPosition(@Nullable java.lang.Integer UpdateResourceRoomPosition) {
        this.mUpdateResourceRoomPosition = UpdateResourceRoomPosition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setSwitchBoardRoomPosition(@Nullable java.lang.Integer SwitchBoardRoomPosition) {
        this.mSwitchBoardRoomPosition = SwitchBoardRoomPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setSpacesDetail(@Nullable java.util.List<com.brivivia.homeaccess.data.network.responses.SpacesDetail> SpacesDetail) {
        this.mSpacesDetail = SpacesDetail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setIsRoomStateChange(@Nullable java.lang.Boolean IsRoomStateChange) {
        this.mIsRoomStateChange = IsRoomStateChange;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setSwitchBoardOnClick(@Nullable com.brivivia.homeaccess.ui.home.switchboard.SwitchBoardItemClickListener SwitchBoardOnClick) {
        this.mSwitchBoardOnClick = SwitchBoardOnClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setUpdateResourceId(@Nullable java.lang.Integer UpdateResourceId) {
        this.mUpdateResourceId = UpdateResourceId;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.brivivia.homeaccess.ui.home.switchboard.SwitchboardViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields (its local field count is 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swaps the flags out under the lock. A setter that runs during this pass then marks a
        // fresh change for the next pass instead of having it cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Integer updateResourceRoomPosition = mUpdateResourceRoomPosition;
        java.lang.Integer switchBoardRoomPosition = mSwitchBoardRoomPosition;
        java.util.List<com.brivivia.homeaccess.data.network.responses.SpacesDetail> spacesDetail = mSpacesDetail;
        java.lang.Boolean isRoomStateChange = mIsRoomStateChange;
        com.brivivia.homeaccess.ui.home.switchboard.SwitchBoardItemClickListener switchBoardOnClick = mSwitchBoardOnClick;
        java.lang.Integer updateResourceId = mUpdateResourceId;
        Drawable ivChangeStateDrawable = null;
        int updateResourceRoomPositionValue = 0;
        int switchBoardRoomPositionValue = 0;
        boolean isRoomStateChangeValue = false;
        int updateResourceIdValue = 0;
        boolean notRoomStateChange = false;
        boolean hasSpaces = false;
        int listVisibility = 0;
        int noDeviceVisibility = 0;
        int roomDropdownVisibility = 0;

        // Mask 0xbf covers bits 0 to 5 and the invalidate bit 0x80 but not 0x40, so a change to
        // the view model alone skips this whole block. safeUnbox turns a null Integer into 0 and a
        // null Boolean into false.
        if ((dirtyFlags & 0xbfL) != 0) {
            updateResourceRoomPositionValue = ViewDataBinding.safeUnbox(updateResourceRoomPosition);
            switchBoardRoomPositionValue = ViewDataBinding.safeUnbox(switchBoardRoomPosition);
            isRoomStateChangeValue = ViewDataBinding.safeUnbox(isRoomStateChange);
            updateResourceIdValue = ViewDataBinding.safeUnbox(updateResourceId);

            // Mask 0x88 means the room-state flag changed or everything is invalid. If
            // isRoomStateChange is null or false, notRoomStateChange is true and the icon is
            // ic_list_view; if it is true, the icon is ic_dropdown_view.
            if ((dirtyFlags & 0x88L) != 0) {
                notRoomStateChange = !isRoomStateChangeValue;
                if (notRoomStateChange) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
                // list icon while the room list is shown, dropdown icon otherwise
                ivChangeStateDrawable = AppCompatResources.getDrawable(ivChangeState.getContext(),
                        notRoomStateChange ? R.drawable.ic_list_view : R.drawable.ic_dropdown_view);
            }
            if ((dirtyFlags & 0x8cL) != 0) {
                // A null list counts as size 0, so hasSpaces is false for both a null and an empty
                // list.
                hasSpaces = (spacesDetail != null ? spacesDetail.size() : 0) > 0;
                if ((dirtyFlags & 0x84L) != 0) {
                    if (hasSpaces) {
                        dirtyFlags |= 0x800L | 0x20000L;
                    } else {
                        dirtyFlags |= 0x400L | 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x8cL) != 0) {
                    if (hasSpaces) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // With three spaces, the toggle icon and the RecyclerView are VISIBLE and the
                // no-device ScrollView is GONE. With a null or empty list it is the reverse.
                if ((dirtyFlags & 0x84L) != 0) {
                    listVisibility = hasSpaces ? View.VISIBLE : View.GONE;
                    noDeviceVisibility = hasSpaces ? View.GONE : View.VISIBLE;
                }
            }
        }
        // Covers the case where only spacesDetail changed (bit 0x4). The 0x88 block was then
        // skipped and notRoomStateChange is still false, so it is recomputed whenever hasSpaces
        // set 0x8000, before the dropdown visibility uses it.
        if ((dirtyFlags & 0x8000L) != 0) {
            notRoomStateChange = !isRoomStateChangeValue;
            if ((dirtyFlags & 0x88L) != 0) {
                if (notRoomStateChange) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x8cL) != 0) {
            // The room dropdown shows only when there is at least one space and isRoomStateChange
            // is false or null. For example, two spaces with isRoomStateChange true hide it.
            boolean showRoomDropdown = hasSpaces && notRoomStateChange;
            dirtyFlags |= showRoomDropdown ? 0x2000L : 0x1000L;
            roomDropdownVisibility = showRoomDropdown ? View.VISIBLE : View.GONE;
        }

        // Each view is written only when one of its inputs is in the dirty mask, so unrelated
        // setter calls leave it untouched.
        if ((dirtyFlags & 0x8cL) != 0) {
            this.flRoomDropdown.setVisibility(roomDropdownVisibility);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivChangeState, ivChangeStateDrawable);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.ivChangeState.setVisibility(listVisibility);
            this.rvSwitchboard.setVisibility(listVisibility);
            this.svNoDevice.setVisibility(noDeviceVisibility);
        }
        // The adapter helper runs on any change except one to the view model alone. It receives
        // the list and listener as stored (possibly null) and the positions and resource id
        // unboxed, with 0 standing in for null.
        if ((dirtyFlags & 0xbfL) != 0) {
            SwitchBoardRecyclerKt.switchBoardRoomAdapter(this.rvSwitchboard, spacesDetail, isRoomStateChangeValue,
                    switchBoardRoomPositionValue, switchBoardOnClick, updateResourceIdValue,
                    updateResourceRoomPositionValue);
        }
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces this with
     * 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): updateResourceRoomPosition
        flag 1 (0x2L): switchBoardRoomPosition
        flag 2 (0x4L): spacesDetail
        flag 3 (0x8L): isRoomStateChange
        flag 4 (0x10L): switchBoardOnClick
        flag 5 (0x20L): updateResourceId
        flag 6 (0x40L): viewmodel
        flag 7 (0x80L): null
    flag mapping end*/
}
