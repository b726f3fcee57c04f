/*
 * Wraps the views of the item_view_all_favorites layout for one favorite switch and carries two
 * bindable variables: the switch model and its position. The inflate overloads create the layout,
 * and bind attaches to a view that is already inflated. All of them end in ViewDataBinding with
 * this layout id, and the ones without a component argument pass DataBindingUtil's default
 * component. The setters are abstract, so the subclass that ViewDataBinding returns decides when a
 * changed variable reaches the views.
 */
package com.brivivia.homeaccess.databinding;

import abak.tr.com.boxedverticalseekbar.BoxedVertical;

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

public abstract class ItemViewAllFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final BoxedVertical boxedVertical;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivSwitchMenu;

  @NonNull
  public final TextView tvNameSwitch;

  @NonNull
  public final TextView tvSwitchRoom;

  /**
   * Holds whatever setSwitchPosition stored, and stays null until that setter is called.
   */
  @Bindable
  protected Integer mSwitchPosition;

  /**
   * The subclass reads this on each binding pass; while it is null, the views fall back to their
   * empty defaults.
   */
  @Bindable
  protected FavoriteSwitchesModel mFavSwitch;

  /**
   * The five views arrive already located, so the fields are final and never reassigned;
   * _localFieldCount is the number of observable fields the superclass tracks.
   */
  protected ItemViewAllFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoxedVertical boxedVertical, ImageView ivSwitch, ImageView ivSwitchMenu,
      TextView tvNameSwitch, TextView tvSwitchRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxedVertical = boxedVertical;
    this.ivSwitch = ivSwitch;
    this.ivSwitchMenu = ivSwitchMenu;
    this.tvNameSwitch = tvNameSwitch;
    this.tvSwitchRoom = tvSwitchRoom;
  }

  public abstract void setSwitchPosition(@Nullable Integer SwitchPosition);

  @Nullable
  public Integer getSwitchPosition() {
    return mSwitchPosition;
  }

  public abstract void setFavSwitch(@Nullable FavoriteSwitchesModel FavSwitch);

  @Nullable
  public FavoriteSwitchesModel getFavSwitch() {
    return mFavSwitch;
  }

  @NonNull
  public static ItemViewAllFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewAllFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewAllFavoritesBinding>inflateInternal(inflater, R.layout.item_view_all_favorites, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewAllFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewAllFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view, and the caller must add it to a
    // parent.
    return ViewDataBinding.<ItemViewAllFavoritesBinding>inflateInternal(inflater, R.layout.item_view_all_favorites, null, false, component);
  }

  public static ItemViewAllFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewAllFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the shared ViewDataBinding.bind result, which is expected to belong to
    // item_view_all_favorites.
    return (ItemViewAllFavoritesBinding)bind(component, view, R.layout.item_view_all_favorites);
  }
}
