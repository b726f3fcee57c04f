/*
 * Declares the view fields and bindable variables for the switchboard layout. Each variable's
 * setter is left to a concrete subclass, while the getters here return the stored protected field.
 * Ten views are received through the constructor and kept as final fields. The static inflate
 * overloads create the layout through ViewDataBinding.inflateInternal with
 * R.layout.fragment_switchboard, and bind wraps an already inflated view. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.brivivia.homeaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.brivivia.homeaccess.R;
import com.brivivia.homeaccess.data.network.responses.SpacesDetail;
import com.brivivia.homeaccess.ui.home.switchboard.SwitchBoardItemClickListener;
import com.brivivia.homeaccess.ui.home.switchboard.SwitchboardViewModel;

import java.util.List;

/**
 * Subclasses must implement all seven setters. Each getter returns its matching protected field,
 * which stays null until a subclass setter assigns it.
 */
public abstract class FragmentSwitchboardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddDevice;

  @NonNull
  public final ConstraintLayout clSwitchboard;

  @NonNull
  public final FrameLayout flRoomDropdown;

  @NonNull
  public final ImageView ivChangeState;

  @NonNull
  public final ImageView ivNoDevice;

  @NonNull
  public final RecyclerView rvSwitchboard;

  @NonNull
  public final Spinner spRoomDropdown;

  @NonNull
  public final ScrollView svNoDevice;

  @NonNull
  public final TextView tvNoDevice;

  @NonNull
  public final TextView tvTitleSwitchboard;

  /**
   * The bindable variables use boxed types, so null is a possible value. Readers must handle null
   * rather than assume false or zero.
   */
  @Bindable
  protected SwitchboardViewModel mViewmodel;

  @Bindable
  protected List<SpacesDetail> mSpacesDetail;

  @Bindable
  protected Boolean mIsRoomStateChange;

  @Bindable
  protected Integer mSwitchBoardRoomPosition;

  @Bindable
  protected SwitchBoardItemClickListener mSwitchBoardOnClick;

  @Bindable
  protected Integer mUpdateResourceId;

  @Bindable
  protected Integer mUpdateResourceRoomPosition;

  /**
   * _localFieldCount goes straight to the base class. The view arguments must arrive in the same
   * order as the fields they fill.
   */
  protected FragmentSwitchboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAddDevice, ConstraintLayout clSwitchboard, FrameLayout flRoomDropdown,
      ImageView ivChangeState, ImageView ivNoDevice, RecyclerView rvSwitchboard,
      Spinner spRoomDropdown, ScrollView svNoDevice, TextView tvNoDevice,
      TextView tvTitleSwitchboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddDevice = btnAddDevice;
    this.clSwitchboard = clSwitchboard;
    this.flRoomDropdown = flRoomDropdown;
    this.ivChangeState = ivChangeState;
    this.ivNoDevice = ivNoDevice;
    this.rvSwitchboard = rvSwitchboard;
    this.spRoomDropdown = spRoomDropdown;
    this.svNoDevice = svNoDevice;
    this.tvNoDevice = tvNoDevice;
    this.tvTitleSwitchboard = tvTitleSwitchboard;
  }

  public abstract void setViewmodel(@Nullable SwitchboardViewModel viewmodel);

  @Nullable
  public SwitchboardViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setSpacesDetail(@Nullable List<SpacesDetail> spacesDetail);

  @Nullable
  public List<SpacesDetail> getSpacesDetail() {
    return mSpacesDetail;
  }

  public abstract void setIsRoomStateChange(@Nullable Boolean isRoomStateChange);

  @Nullable
  public Boolean getIsRoomStateChange() {
    return mIsRoomStateChange;
  }

  public abstract void setSwitchBoardRoomPosition(@Nullable Integer switchBoardRoomPosition);

  @Nullable
  public Integer getSwitchBoardRoomPosition() {
    return mSwitchBoardRoomPosition;
  }

  public abstract void setSwitchBoardOnClick(@Nullable SwitchBoardItemClickListener switchBoardOnClick);

  @Nullable
  public SwitchBoardItemClickListener getSwitchBoardOnClick() {
    return mSwitchBoardOnClick;
  }

  public abstract void setUpdateResourceId(@Nullable Integer updateResourceId);

  @Nullable
  public Integer getUpdateResourceId() {
    return mUpdateResourceId;
  }

  public abstract void setUpdateResourceRoomPosition(@Nullable Integer updateResourceRoomPosition);

  @Nullable
  public Integer getUpdateResourceRoomPosition() {
    return mUpdateResourceRoomPosition;
  }

  @NonNull
  public static FragmentSwitchboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when none is given. attachToRoot decides whether the inflated
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwitchboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_switchboard with the given component. The type argument gives the
    // result type without a cast at the call site.
    return ViewDataBinding.<FragmentSwitchboardBinding>inflateInternal(inflater, R.layout.fragment_switchboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSwitchboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwitchboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSwitchboardBinding>inflateInternal(inflater, R.layout.fragment_switchboard, null, false, component);
  }

  public static FragmentSwitchboardBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSwitchboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_switchboard.
    return (FragmentSwitchboardBinding)bind(component, view, R.layout.fragment_switchboard);
  }
}
