/*
 * Binds the notifications screen to five variables (a checked count, a shimmer flag, the
 * notification list, a delete-mode flag and a view model) and decides from them which views are
 * visible. Each setter stores its value, sets one bit in mDirtyFlags under a lock and requests a
 * rebind. executeBindings takes the bits, works out only the values whose inputs changed and
 * applies each one under the same mask it was computed with. The delete icon's click goes to the
 * view model with the list as it stands at the moment of the click. The constructor also binds ten
 * placeholder item layouts from their slots.
 */
package com.brivivia.homeaccess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivivia.homeaccess.R;

public class ActivityNotificationsBindingImpl extends ActivityNotificationsBinding  implements com.brivivia.homeaccess.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps seven view ids to slots 17 through 23; the lower slots hold the root, the tagged
        // views and the placeholder items.
        sViewsWithIds.put(R.id.cl_notification_title, 17);
        sViewsWithIds.put(R.id.iv_back, 18);
        sViewsWithIds.put(R.id.shimmer_view_container, 19);
        sViewsWithIds.put(R.id.rv_notifications, 20);
        sViewsWithIds.put(R.id.pb_notifications, 21);
        sViewsWithIds.put(R.id.tv_no_device, 22);
        sViewsWithIds.put(R.id.iv_no_device, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    private final android.widget.LinearLayout llPlaceholder;
    @Nullable
    private final com.brivivia.homeaccess.databinding.ItemPlaceholderNotificationBinding mboundView01;
    @Nullable
    private final com.brivivia.homeaccess.databinding.ItemPlaceholderNotificationBinding mboundView010;
    @Nullable
    private final com.brivivia.homeaccess.databinding.ItemPlaceholderNotificationBinding mboundView02;
    @Nullable
    private final com.brivivia.homeaccess.databinding.ItemPlaceholderNotificationBinding mboundView03;
    @Nullable
    private final com.brivivia.homeaccess.databinding.ItemPlaceholderNotificationBinding mboundView04;
    @Nullable
    private final com.brivivia.homeaccess.databinding.ItemPlaceholderNotificationBinding mboundView05;
    @Nullable
    private final com.brivivia.homeaccess.databinding.ItemPlaceholderNotificationBinding mboundView06;
    @Nullable
    private final com.brivivia.homeaccess.databinding.ItemPlaceholderNotificationBinding mboundView07;
    @Nullable
    private final com.brivivia.homeaccess.databinding.ItemPlaceholderNotificationBinding mboundView08;
    @Nullable
    private final com.brivivia.homeaccess.databinding.ItemPlaceholderNotificationBinding mboundView09;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // flags 0x1: checkedCount, 0x2: isShimmerStart, 0x4: activityList,
    // 0x8: isUserDeleteNotification, 0x10: viewModel, 0x20: rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot array size, one more than the highest slot, 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed fields, which is why onFieldChange returns false; the casts
        // must follow the superclass parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ProgressBar) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[19]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            );
        this.ivDelete.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        // The placeholder container is kept in this class and is not passed to the superclass.
        this.llPlaceholder = (android.widget.LinearLayout) bindings[4];
        this.llPlaceholder.setTag(null);
        // Each of the ten placeholder fields binds the item layout in one of slots 7 to 16, and
        // stays null when that slot holds no view.
        this.mboundView01 = bindings[7] != null ? com.brivivia.homeaccess.databinding.ItemPlaceholderNotificationBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView010 = bindings[16] != null ? com.brivivia.homeaccess.databinding.ItemPlaceholderNotificationBinding.bind((android.view.View) bindings[16]) : null;
        this.mboundView02 = bindings[8] != null ? com.brivivia.homeaccess.databinding.ItemPlaceholderNotificationBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView03 = bindings[9] != null ? com.brivivia.homeaccess.databinding.ItemPlaceholderNotificationBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView04 = bindings[10] != null ? com.brivivia.homeaccess.databinding.ItemPlaceholderNotificationBinding.bind((android.view.View) bindings[10]) : null;
        this.mboundView05 = bindings[11] != null ? com.brivivia.homeaccess.databinding.ItemPlaceholderNotificationBinding.bind((android.view.View) bindings[11]) : null;
        this.mboundView06 = bindings[12] != null ? com.brivivia.homeaccess.databinding.ItemPlaceholderNotificationBinding.bind((android.view.View) bindings[12]) : null;
        this.mboundView07 = bindings[13] != null ? com.brivivia.homeaccess.databinding.ItemPlaceholderNotificationBinding.bind((android.view.View) bindings[13]) : null;
        this.mboundView08 = bindings[14] != null ? com.brivivia.homeaccess.databinding.ItemPlaceholderNotificationBinding.bind((android.view.View) bindings[14]) : null;
        this.mboundView09 = bindings[15] != null ? com.brivivia.homeaccess.databinding.ItemPlaceholderNotificationBinding.bind((android.view.View) bindings[15]) : null;
        this.srNotifications.setTag(null);
        this.svNoDevice.setTag(null);
        this.tvCheckedCount.setTag(null);
        this.tvTitleNotification.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with 0x20 so the first executeBindings computes and
        // applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, because 0x20 is part of every mask tested in
                // executeBindings.
                mDirtyFlags = 0x20L;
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
        // Each id maps to the setter that calls notifyPropertyChanged with the same number; an
        // unknown id returns false and leaves all state alone.
        if (9 == variableId) {
            // A value of the wrong type throws ClassCastException here; null passes and is unboxed
            // later as 0 or false.
            setCheckedCount((Integer) variable);
        }
        else if (34 == variableId) {
            setIsShimmerStart((Boolean) variable);
        }
        else if (4 == variableId) {
            setActivityList((java.util.ArrayList<com.brivivia.homeaccess.ui.notifications.NotificationModel>) variable);
        }
        else if (35 == variableId) {
            setIsUserDeleteNotification((Boolean) variable);
        }
        else if (75 == variableId) {
            setViewModel((com.brivivia.homeaccess.ui.notifications.GetUserActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckedCount(@Nullable Integer CheckedCount) {
        this.mCheckedCount = CheckedCount;
        synchronized(this) {
            // Marks only the checked count text, so the 0x21 blocks run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setIsShimmerStart(@Nullable Boolean IsShimmerStart) {
        this.mIsShimmerStart = IsShimmerStart;
        synchronized(this) {
            // The shimmer flag only affects the empty view, so its bit is part of mask 0x26 but
            // not of 0x24.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setActivityList(@Nullable java.util.ArrayList<com.brivivia.homeaccess.ui.notifications.NotificationModel> ActivityList) {
        this.mActivityList = ActivityList;
        synchronized(this) {
            // A new list can change both the list and empty views, through masks 0x24 and 0x26.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setIsUserDeleteNotification(@Nullable Boolean IsUserDeleteNotification) {
        this.mIsUserDeleteNotification = IsUserDeleteNotification;
        synchronized(this) {
            // Affects the delete icon, checked count and title through mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.brivivia.homeaccess.ui.notifications.GetUserActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No view reads the view model, so this bit takes part in no mask; the click handler
            // reads mViewModel itself.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(75);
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
            // Takes and clears the flags in one locked step, so a setter called during binding
            // sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer checkedCount = mCheckedCount;
        java.lang.Boolean isShimmerStartBoolean = mIsShimmerStart;
        java.util.ArrayList<com.brivivia.homeaccess.ui.notifications.NotificationModel> activityList = mActivityList;
        java.lang.Boolean isUserDeleteNotificationBoolean = mIsUserDeleteNotification;
        com.brivivia.homeaccess.ui.notifications.GetUserActivityViewModel viewModel = mViewModel;
        // The defaults below are never applied by themselves, because each setVisibility sits
        // behind the same mask as the code that computes its value.
        java.lang.String checkedCountString = null;
        int activityListSize = 0;
        boolean activityListEmpty = false;
        boolean activityListNotEmpty = false;
        int srNotificationsVisibility = 0;
        boolean isUserDeleteNotification = false;
        int deleteViewsVisibility = 0;
        int titleVisibility = 0;
        boolean notShimmering = false;
        boolean showNoDevice = false;
        int svNoDeviceVisibility = 0;

        if ((dirtyFlags & 0x21L) != 0) {
            // safeUnbox turns a null count into 0, so the text reads "0"; a count of 3 gives "3".
            checkedCountString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(checkedCount));
        }
        // Runs when the shimmer flag changes as well, because showing the empty view depends on
        // whether the list is empty.
        if ((dirtyFlags & 0x26L) != 0) {
            // A null list counts as size 0, so it is treated as empty.
            activityListSize = (activityList != null) ? activityList.size() : 0;
            activityListEmpty = activityListSize == 0;
            // 0x2000 marks that the shimmer state is needed for the empty view
            if (activityListEmpty) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
            // The list view's visibility depends only on the list, so a shimmer change alone
            // leaves it unchanged.
            if ((dirtyFlags & 0x24L) != 0) {
                activityListNotEmpty = activityListSize > 0;
                dirtyFlags |= activityListNotEmpty ? 0x8000L : 0x4000L;
                // For example, a list of 4 items makes the list view VISIBLE, and an empty or null
                // list makes it GONE.
                srNotificationsVisibility = activityListNotEmpty ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // A null flag unboxes to false, which keeps normal mode.
            isUserDeleteNotification = androidx.databinding.ViewDataBinding.safeUnbox(isUserDeleteNotificationBoolean);
            if (isUserDeleteNotification) {
                dirtyFlags |= 0x80L | 0x200L;
            } else {
                dirtyFlags |= 0x40L | 0x100L;
            }
            // In delete mode the title hides and the delete icon and count show; outside it the
            // reverse applies.
            titleVisibility = isUserDeleteNotification ? View.GONE : View.VISIBLE;
            deleteViewsVisibility = isUserDeleteNotification ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // Reads the shimmer flag only when the list is empty; a null flag unboxes to false, so
            // it counts as not shimmering.
            notShimmering = !androidx.databinding.ViewDataBinding.safeUnbox(isShimmerStartBoolean);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // the empty view shows only for an empty list while not shimmering
            showNoDevice = activityListEmpty ? notShimmering : false;
            // For example, a null list with a null shimmer flag gives notShimmering true, so the
            // empty view is VISIBLE; the same list while shimmering hides it.
            dirtyFlags |= showNoDevice ? 0x800L : 0x400L;
            svNoDeviceVisibility = showNoDevice ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full rebind, so the listener is set once and not on every change.
            this.ivDelete.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.ivDelete.setVisibility(deleteViewsVisibility);
            // The checked count text shares the delete icon's visibility, so the count shows only
            // in delete mode.
            this.tvCheckedCount.setVisibility(deleteViewsVisibility);
            this.tvTitleNotification.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.srNotifications.setVisibility(srNotificationsVisibility);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            this.svNoDevice.setVisibility(svNoDeviceVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Goes through the binding adapter, which can skip setting text that has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckedCount, checkedCountString);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.util.ArrayList<com.brivivia.homeaccess.ui.notifications.NotificationModel> activityList = mActivityList;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.brivivia.homeaccess.ui.notifications.GetUserActivityViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Hands over the list read at click time, which may be null, so the view model sees
            // the list as it is when the user taps; with no view model the tap is ignored.
            viewModel.deleteNotification(callbackArg_0, activityList);
        }
    }
}
