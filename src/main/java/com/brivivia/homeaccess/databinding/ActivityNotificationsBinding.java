/*
 * Declares the typed handle for the notifications layout. The layout holds a list, a shimmer
 * placeholder, a swipe-refresh container, a no-data panel and a header with a checked count and
 * delete icon. Five bindable values hold the screen state: checkedCount, isShimmerStart,
 * activityList, isUserDeleteNotification and the GetUserActivityViewModel. Each has an abstract
 * setter that a subclass implements to store the value and decide what to rebind, and a getter
 * that returns the stored field. Inflate and bind funnel into ViewDataBinding with
 * R.layout.activity_notifications.
 */
package com.brivivia.homeaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.brivivia.homeaccess.R;
import com.brivivia.homeaccess.ui.notifications.GetUserActivityViewModel;
import com.brivivia.homeaccess.ui.notifications.NotificationModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import java.util.ArrayList;

/**
 * Binding for R.layout.activity_notifications: the activity log, its selection and delete bar.
 */
public abstract class ActivityNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNotificationTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivNoDevice;

  @NonNull
  public final ProgressBar pbNotifications;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwipeRefreshLayout srNotifications;

  @NonNull
  public final ScrollView svNoDevice;

  @NonNull
  public final TextView tvCheckedCount;

  @NonNull
  public final TextView tvNoDevice;

  @NonNull
  public final TextView tvTitleNotification;

  /**
   * Boxed Integer, so it is null until set; unboxing getCheckedCount() straight into an int throws
   * NullPointerException in that state.
   */
  @Bindable
  protected Integer mCheckedCount;

  /**
   * Likewise getIsShimmerStart may return null rather than false before a value is stored.
   */
  @Bindable
  protected Boolean mIsShimmerStart;

  /**
   * The getter hands back this same list reference, so changes made through it are seen by every
   * holder of that list.
   */
  @Bindable
  protected ArrayList<NotificationModel> mActivityList;

  /**
   * Boxed like the shimmer flag; null and false are different states to anyone reading it.
   */
  @Bindable
  protected Boolean mIsUserDeleteNotification;

  @Bindable
  protected GetUserActivityViewModel mViewModel;

  protected ActivityNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clNotificationTitle, ImageView ivBack, ImageView ivDelete, ImageView ivNoDevice, ProgressBar pbNotifications, RecyclerView rvNotifications, ShimmerFrameLayout shimmerViewContainer, SwipeRefreshLayout srNotifications, ScrollView svNoDevice, TextView tvCheckedCount, TextView tvNoDevice, TextView tvTitleNotification) {
    // The twelve views must arrive in this order. ivBack, ivDelete and ivNoDevice are all
    // ImageView, and three parameters are TextView, so a swap compiles but binds the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.clNotificationTitle = clNotificationTitle;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivNoDevice = ivNoDevice;
    this.pbNotifications = pbNotifications;
    this.rvNotifications = rvNotifications;
    this.shimmerViewContainer = shimmerViewContainer;
    this.srNotifications = srNotifications;
    this.svNoDevice = svNoDevice;
    this.tvCheckedCount = tvCheckedCount;
    this.tvNoDevice = tvNoDevice;
    this.tvTitleNotification = tvTitleNotification;
  }

  public abstract void setCheckedCount(@Nullable Integer checkedCount);

  @Nullable
  public Integer getCheckedCount() {
    return mCheckedCount;
  }

  public abstract void setIsShimmerStart(@Nullable Boolean isShimmerStart);

  @Nullable
  public Boolean getIsShimmerStart() {
    return mIsShimmerStart;
  }

  public abstract void setActivityList(@Nullable ArrayList<NotificationModel> activityList);

  @Nullable
  public ArrayList<NotificationModel> getActivityList() {
    return mActivityList;
  }

  public abstract void setIsUserDeleteNotification(@Nullable Boolean isUserDeleteNotification);

  @Nullable
  public Boolean getIsUserDeleteNotification() {
    return mIsUserDeleteNotification;
  }

  public abstract void setViewModel(@Nullable GetUserActivityViewModel viewModel);

  @Nullable
  public GetUserActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_notifications and returns its binding with every view field filled.
    return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, null, false, component);
  }

  public static ActivityNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_notifications.
    return (ActivityNotificationsBinding)bind(component, view, R.layout.activity_notifications);
  }
}
