/*
 * Typed view holder for the activity_view_favorite layout. It exposes the back image, the
 * favorites RecyclerView, the empty-state scroll view with its image and text, and the title. It
 * declares three bindable variables: a list of favorite switches, an item-click listener and a
 * nullable Integer resource id. Their setters are abstract, so the concrete subclass decides how a
 * new value marks the binding dirty and reaches the views, while the getters return whatever was
 * last set, which is null at first. Static inflate and bind factories create instances, and the
 * overloads lacking a component pass DataBindingUtil.getDefaultComponent().
 */
package com.brivivia.homeaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivia.homeaccess.R;
import com.brivivia.homeaccess.ui.home.dashboard.FavoriteSwitchesModel;
import com.brivivia.homeaccess.ui.home.dashboard.favorites.DashboardFavoriteOnItemClick;

import java.util.ArrayList;

public abstract class ActivityViewFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoSwitch;

  @NonNull
  public final RecyclerView rvViewAllFavorites;

  @NonNull
  public final ScrollView svNoSwitch;

  @NonNull
  public final TextView tvNoSwitch;

  @NonNull
  public final TextView tvTitleFavorite;

  /**
   * Null until setFavoriteList is called, like the other two bindable fields.
   */
  @Bindable
  protected ArrayList<FavoriteSwitchesModel> mFavoriteList;

  @Bindable
  protected DashboardFavoriteOnItemClick mSwitchListener;

  /**
   * A boxed Integer, so it can be null, which an int field could not represent.
   */
  @Bindable
  protected Integer mUpdateResourceId;

  /**
   * Views arrive already located by the subclass and are final, fixed for the binding's lifetime.
   */
  protected ActivityViewFavoriteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivNoSwitch, RecyclerView rvViewAllFavorites,
      ScrollView svNoSwitch, TextView tvNoSwitch, TextView tvTitleFavorite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivNoSwitch = ivNoSwitch;
    this.rvViewAllFavorites = rvViewAllFavorites;
    this.svNoSwitch = svNoSwitch;
    this.tvNoSwitch = tvNoSwitch;
    this.tvTitleFavorite = tvTitleFavorite;
  }

  public abstract void setFavoriteList(@Nullable ArrayList<FavoriteSwitchesModel> favoriteList);

  @Nullable
  public ArrayList<FavoriteSwitchesModel> getFavoriteList() {
    return mFavoriteList;
  }

  public abstract void setSwitchListener(
      @Nullable DashboardFavoriteOnItemClick switchListener);

  @Nullable
  public DashboardFavoriteOnItemClick getSwitchListener() {
    return mSwitchListener;
  }

  /**
   * Abstract like the other setters: the implementing subclass decides how the new value reaches
   * the views.
   */
  public abstract void setUpdateResourceId(@Nullable Integer updateResourceId);

  @Nullable
  public Integer getUpdateResourceId() {
    return mUpdateResourceId;
  }

  @NonNull
  public static ActivityViewFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_view_favorite and returns the binding that the machinery pairs with that
    // layout; the hierarchy is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityViewFavoriteBinding>inflateInternal(inflater, R.layout.activity_view_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityViewFavoriteBinding>inflateInternal(inflater, R.layout.activity_view_favorite, null, false, component);
  }

  public static ActivityViewFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_view_favorite; the cast
    // depends on that.
    return (ActivityViewFavoriteBinding)bind(component, view, R.layout.activity_view_favorite);
  }
}
