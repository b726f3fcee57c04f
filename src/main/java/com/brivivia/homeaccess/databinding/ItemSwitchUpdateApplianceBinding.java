/*
 * Declares the data-binding contract for a switch appliance row: a card, an icon and a name label,
 * plus three bindable values. These values are the appliance model, its list position and a click
 * listener. The setters are abstract, so a subclass decides how a change reaches the views, while
 * the getters return the protected fields directly. All static inflate and bind overloads resolve
 * to ViewDataBinding's inflateInternal or bind. They use this row's layout and either a given
 * binding component or the default from DataBindingUtil.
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

import com.google.android.material.card.MaterialCardView;
import com.brivivia.homeaccess.R;
import com.brivivia.homeaccess.ui.homeSetup.switchboard.updateSwitch.SwitchApplianceListener;
import com.brivivia.homeaccess.ui.homeSetup.switchboard.updateSwitch.SwitchApplianceModel;

public abstract class ItemSwitchUpdateApplianceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvSwitchUpdate;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvSwitchName;

  /**
   * Boxed and nullable, as is mAppliancePosition; a subclass writes these in its setters and the
   * getters below simply return them.
   */
  @Bindable
  protected SwitchApplianceModel mApplianceItem;

  @Bindable
  protected Integer mAppliancePosition;

  @Bindable
  protected SwitchApplianceListener mApplianceListener;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields a subclass tracks; the three
   * views must come from this row's layout.
   */
  protected ItemSwitchUpdateApplianceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvSwitchUpdate, ImageView ivSwitch,
      TextView tvSwitchName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSwitchUpdate = cvSwitchUpdate;
    this.ivSwitch = ivSwitch;
    this.tvSwitchName = tvSwitchName;
  }

  public abstract void setApplianceItem(@Nullable SwitchApplianceModel applianceItem);

  @Nullable
  public SwitchApplianceModel getApplianceItem() {
    return mApplianceItem;
  }

  public abstract void setAppliancePosition(@Nullable Integer appliancePosition);

  @Nullable
  public Integer getAppliancePosition() {
    return mAppliancePosition;
  }

  public abstract void setApplianceListener(@Nullable SwitchApplianceListener applianceListener);

  @Nullable
  public SwitchApplianceListener getApplianceListener() {
    return mApplianceListener;
  }

  @NonNull
  public static ItemSwitchUpdateApplianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the
    // overload taking a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchUpdateApplianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this row's layout, attaches it when attachToRoot is true and
    // returns the binding created for that layout.
    return ViewDataBinding.<ItemSwitchUpdateApplianceBinding>inflateInternal(inflater, R.layout.item_switch_update_appliance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSwitchUpdateApplianceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchUpdateApplianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<ItemSwitchUpdateApplianceBinding>inflateInternal(inflater, R.layout.item_switch_update_appliance, null, false, component);
  }

  @NonNull
  public static ItemSwitchUpdateApplianceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchUpdateApplianceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding, hence the cast to this type.
    return (ItemSwitchUpdateApplianceBinding)bind(component, view, R.layout.item_switch_update_appliance);
  }
}
