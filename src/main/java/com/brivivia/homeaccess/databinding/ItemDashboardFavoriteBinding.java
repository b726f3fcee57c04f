/*
 * Holds the five views of the item_dashboard_favorite layout (a BoxedVertical seek bar, a menu
 * icon, a switch icon, a name label and a room label) plus two bindable inputs: a
 * FavoriteSwitchesModel and an Integer position. The static inflate methods all end in the
 * library's inflateInternal with this layout id, and the bind methods end in the library's bind;
 * the overloads without a component use the default one. After getting an instance, a caller sets
 * the model and the position. The concrete subclass maps the model onto the views, and the getters
 * return the last values set, or null.
 */
package com.brivivia.homeaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivivia.homeaccess.R;
import com.brivivia.homeaccess.ui.home.dashboard.FavoriteSwitchesModel;

public abstract class ItemDashboardFavoriteBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final abak.tr.com.boxedverticalseekbar.BoxedVertical boxedVertical;

  @NonNull
  public final ImageView ivSwitchMenu;

  @NonNull
  public final ImageView ivSwitches;

  @NonNull
  public final TextView tvNameSwitch;

  @NonNull
  public final TextView tvSwitchRoom;

  @Bindable
  protected FavoriteSwitchesModel mFavSwitch;

  @Bindable
  protected Integer mSwitchPosition;

  /**
   * Called only by the concrete subclass, with views already located by mapBindings; ivSwitchMenu
   * is passed in even though no expression binds it.
   */
  protected ItemDashboardFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      abak.tr.com.boxedverticalseekbar.BoxedVertical boxedVertical, ImageView ivSwitchMenu,
      ImageView ivSwitches, TextView tvNameSwitch, TextView tvSwitchRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxedVertical = boxedVertical;
    this.ivSwitchMenu = ivSwitchMenu;
    this.ivSwitches = ivSwitches;
    this.tvNameSwitch = tvNameSwitch;
    this.tvSwitchRoom = tvSwitchRoom;
  }

  /**
   * The subclass only stores this value: it sets no dirty bit, schedules no rebind, and no binding
   * pass reads it.
   */
  public abstract void setSwitchPosition(@Nullable Integer switchPosition);

  @Nullable
  public Integer getSwitchPosition() {
    return mSwitchPosition;
  }

  /**
   * The subclass marks the model dirty and schedules a pass that refreshes the icon, the labels
   * and the seek bar.
   */
  public abstract void setFavSwitch(@Nullable FavoriteSwitchesModel favSwitch);

  @Nullable
  public FavoriteSwitchesModel getFavSwitch() {
    return mFavSwitch;
  }

  /**
   * With attachToRoot true the inflated view is added to root; root may be null when the view is
   * attached later.
   */
  @NonNull
  public static ItemDashboardFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashboardFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDashboardFavoriteBinding>inflateInternal(inflater, R.layout.item_dashboard_favorite, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the view gets no container layout params until
   * it is added.
   */
  @NonNull
  public static ItemDashboardFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashboardFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDashboardFavoriteBinding>inflateInternal(inflater, R.layout.item_dashboard_favorite, null, false, component);
  }

  /**
   * The view must have been inflated from item_dashboard_favorite, because the result is cast to
   * this binding type.
   */
  public static ItemDashboardFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDashboardFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDashboardFavoriteBinding)bind(component, view, R.layout.item_dashboard_favorite);
  }
}
