/*
 * Abstract binding for the item_notification layout. It holds five view references, fixed at
 * construction: a button, a checkbox, a card and two TextViews. It also holds two bindable values
 * whose setters a concrete subclass supplies. Static inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and bind overloads attach a binding to a view already inflated
 * from it. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.brivivia.homeaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brivivia.homeaccess.R;
import com.brivivia.homeaccess.ui.notifications.NotificationModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for R.layout.item_notification: one activity log row with its day header.
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDate;

  @NonNull
  public final CheckBox cbNotification;

  @NonNull
  public final MaterialCardView cvNotification;

  @NonNull
  public final TextView tvNotificationMessage;

  @NonNull
  public final TextView tvNotificationTime;

  /**
   * A boxed Boolean, so null is a third state alongside true and false.
   */
  @Bindable
  protected Boolean mIsCheckboxVisible;

  @Bindable
  protected NotificationModel mNotification;

  /**
   * Each view is assigned once here; the fields are final.
   */
  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnDate, CheckBox cbNotification, MaterialCardView cvNotification, TextView tvNotificationMessage, TextView tvNotificationTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDate = btnDate;
    this.cbNotification = cbNotification;
    this.cvNotification = cvNotification;
    this.tvNotificationMessage = tvNotificationMessage;
    this.tvNotificationTime = tvNotificationTime;
  }

  public abstract void setIsCheckboxVisible(@Nullable Boolean isCheckboxVisible);

  /**
   * Returns the stored field, which is null until a subclass assigns it.
   */
  @Nullable
  public Boolean getIsCheckboxVisible() {
    return mIsCheckboxVisible;
  }

  public abstract void setNotification(@Nullable NotificationModel notification);

  @Nullable
  public NotificationModel getNotification() {
    return mNotification;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the row comes back detached, without layout parameters
    // from a parent.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  public static ItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view of this layout; the cast holds only when the view
    // came from R.layout.item_notification.
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}
