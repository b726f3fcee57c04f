/*
 * Renders one notification row from a NotificationModel and a Boolean that shows or hides the
 * checkbox. Each setter stores its value, marks bit 0x1 (checkbox flag) or 0x2 (notification) and
 * requests a rebind, while invalidateAll marks 0x4, which falls in both masks. executeBindings
 * then splits the work. Mask 0x5 updates only the checkbox visibility. Mask 0x6 updates the date
 * button, the checked state, the card's top margin and the two texts taken from the nested
 * ActivityModel.
 */
package com.brivivia.homeaccess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivivia.homeaccess.R;

public class ItemNotificationBindingImpl extends ItemNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null id map, so mapBindings locates all six views on its own. The superclass receives slots
     * 1, 3, 2, 5 and 4 in parameter order, and that shuffle must stay in step with the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.CheckBox) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.btnDate.setTag(null);
        this.cbNotification.setTag(null);
        this.cvNotification.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNotificationMessage.setTag(null);
        this.tvNotificationTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
        // 26 sets the checkbox flag and 39 the notification; any other id is refused with false.
        if (26 == variableId) {
            setIsCheckboxVisible((java.lang.Boolean) variable);
        }
        else if (39 == variableId) {
            setNotification((com.brivivia.homeaccess.ui.notifications.NotificationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsCheckboxVisible(@Nullable java.lang.Boolean IsCheckboxVisible) {
        this.mIsCheckboxVisible = IsCheckboxVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setNotification(@Nullable com.brivivia.homeaccess.ui.notifications.NotificationModel Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isCheckboxVisible = mIsCheckboxVisible;
        com.brivivia.homeaccess.ui.notifications.NotificationModel notification = mNotification;
        java.lang.String notificationCreatedDate = null;
        int dateVisibility1Date = 0;
        boolean isCheckboxVisibleSafeUnbox = false;
        boolean notificationIsChecked = false;
        int isCheckboxVisibilityVISIBLEGONE = 0;
        java.lang.String notificationNotificationsTitle = null;
        com.brivivia.homeaccess.data.network.responses.ActivityModel notificationNotifications = null;
        float notificationMarginTop = 0f;
        boolean notificationIsDateShown = false;
        java.lang.String notificationDate = null;

        // safeUnbox turns a null Boolean into false, so with no flag set the checkbox becomes GONE
        // instead of failing on unboxing.
        if ((dirtyFlags & 0x5L) != 0) {

                // read ViewDataBinding.safeUnbox(isCheckboxVisible)
                isCheckboxVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isCheckboxVisible);
            if((dirtyFlags & 0x5L) != 0) {
                if(isCheckboxVisibleSafeUnbox) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read isCheckboxVisibleSafeUnbox ? View.VISIBLE : View.GONE
                isCheckboxVisibilityVISIBLEGONE = ((isCheckboxVisibleSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null notification leaves every value at its default. isDateShown is false, so
                // the date button is GONE and the top margin uses R.dimen.layout_o_dp. The checked
                // state is false, and the null date and texts empty the button and both text
                // views.
                if (notification != null) {
                    // read notification.isDateShown
                    notificationIsDateShown = notification.isDateShown();
                    // read notification.notifications
                    notificationNotifications = notification.getNotifications();
                    // read notification.isChecked
                    notificationIsChecked = notification.isChecked();
                    // read notification.date
                    notificationDate = notification.getDate();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(notificationIsDateShown) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read notification.isDateShown ? @dimen/_5sdp : @dimen/layout_o_dp
                notificationMarginTop = cvNotification.getResources().getDimension((notificationIsDateShown) ? (R.dimen._5sdp) : (R.dimen.layout_o_dp));
                // read notification.isDateShown ? View.VISIBLE : View.GONE
                dateVisibility1Date = ((notificationIsDateShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // The message and time come from the nested ActivityModel, not the notification
            // itself. A null ActivityModel empties both texts while the date button and checkbox
            // still update.
            if (notificationNotifications != null) {
                // read notification.notifications.created_date
                notificationCreatedDate = notificationNotifications.getCreated_date();
                // read notification.notifications.title
                notificationNotificationsTitle = notificationNotifications.getTitle();
            }
        }
        // All notification-driven views update together on bit 0x2 or 0x4, so changing the
        // checkbox flag alone never rewrites them.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDate, notificationDate);
            this.btnDate.setVisibility(dateVisibility1Date);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbNotification, notificationIsChecked);
            com.brivivia.homeaccess.customDataBinding.GlobalDataBindingKt.setLayoutMarginTop(this.cvNotification, notificationMarginTop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotificationMessage, notificationNotificationsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotificationTime, notificationCreatedDate);
        }
        // Checkbox visibility depends only on the flag: setNotification alone leaves it unchanged,
        // and setIsCheckboxVisible alone touches nothing else.
        if ((dirtyFlags & 0x5L) != 0) {

            this.cbNotification.setVisibility(isCheckboxVisibilityVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isCheckboxVisible
        flag 1 (0x2L): notification
        flag 2 (0x4L): null
        flag 3 (0x8L): null
        flag 4 (0x10L): null
        flag 5 (0x20L): null
        flag 6 (0x40L): null
        flag 7 (0x80L): null
        flag 8 (0x100L): null
    flag mapping end*/
}
