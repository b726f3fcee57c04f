/*
 * Exposes the views of the switch-info dialog layout (R.layout.dialog_switch_info) as final
 * fields, along with two bindable variables: a SwitchboardViewModel and a ResourceInfoForPopUp.
 * Concrete subclasses must supply the setters for these variables. Callers get an instance from
 * the static inflate overloads, which build a new view tree, or from bind, which wraps a view
 * already inflated from that layout. The shorter overloads all route to the deprecated ones,
 * passing DataBindingUtil's default component. The constructor stores each view once, so
 * references to the fields stay valid for the binding's lifetime.
 */
package com.brivivia.homeaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.brivivia.homeaccess.R;
import com.brivivia.homeaccess.ui.home.switchboard.SwitchboardViewModel;
import com.brivivia.homeaccess.ui.popupMenu.ResourceInfoForPopUp;

public abstract class DialogSwitchInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final ImageView ivRoomCancel;

  @NonNull
  public final ImageView ivSwitchType;

  @NonNull
  public final LineChart switchGraph;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvConsumed;

  @NonNull
  public final TextView tvLabelActive;

  @NonNull
  public final TextView tvLabelConsumed;

  @NonNull
  public final TextView tvLabelSwitchName;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvPowerTitle;

  @NonNull
  public final TextView tvSwitchName;

  @NonNull
  public final TextView tvSwitchStatusTime;

  @NonNull
  public final TextView tvSwitchStatusTimeTitle;

  @NonNull
  public final TextView tvSwitchType;

  /**
   * Backing field for the viewModel variable. Only the subclass setter writes it and the getter
   * returns it as is, so it stays null until a value is set.
   */
  @Bindable
  protected SwitchboardViewModel mViewModel;

  /**
   * Backing field for the resourcesInfo variable, whose type, accId, watt, status and title feed
   * the icon and text views of the dialog.
   */
  @Bindable
  protected ResourceInfoForPopUp mResourcesInfo;

  /**
   * Passes the component, the root and the count of observed local fields to ViewDataBinding, then
   * keeps each view the subclass found in the inflated layout.
   */
  protected DialogSwitchInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clToolbar, View divider1, View divider2, View divider3, View divider4,
      ImageView ivRoomCancel, ImageView ivSwitchType, LineChart switchGraph, TextView tvActive,
      TextView tvConsumed, TextView tvLabelActive, TextView tvLabelConsumed,
      TextView tvLabelSwitchName, TextView tvPower, TextView tvPowerTitle, TextView tvSwitchName,
      TextView tvSwitchStatusTime, TextView tvSwitchStatusTimeTitle, TextView tvSwitchType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbar = clToolbar;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.ivRoomCancel = ivRoomCancel;
    this.ivSwitchType = ivSwitchType;
    this.switchGraph = switchGraph;
    this.tvActive = tvActive;
    this.tvConsumed = tvConsumed;
    this.tvLabelActive = tvLabelActive;
    this.tvLabelConsumed = tvLabelConsumed;
    this.tvLabelSwitchName = tvLabelSwitchName;
    this.tvPower = tvPower;
    this.tvPowerTitle = tvPowerTitle;
    this.tvSwitchName = tvSwitchName;
    this.tvSwitchStatusTime = tvSwitchStatusTime;
    this.tvSwitchStatusTimeTitle = tvSwitchStatusTimeTitle;
    this.tvSwitchType = tvSwitchType;
  }

  /**
   * Abstract, so the subclass decides whether a new value marks anything for rebinding. Passing
   * null clears the variable.
   */
  public abstract void setViewModel(@Nullable SwitchboardViewModel viewModel);

  @Nullable
  public SwitchboardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass implementation also records a dirty bit and requests a rebind, so the dialog
   * texts follow the new value.
   */
  public abstract void setResourcesInfo(@Nullable ResourceInfoForPopUp resourcesInfo);

  @Nullable
  public ResourceInfoForPopUp getResourcesInfo() {
    return mResourcesInfo;
  }

  /**
   * Inflates dialog_switch_info under root, attaching it only when attachToRoot is true, and uses
   * the default binding component.
   */
  @NonNull
  public static DialogSwitchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use DataBindingUtil.setDefaultComponent to set the component.
   */
  @Deprecated
  @NonNull
  public static DialogSwitchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSwitchInfoBinding>inflateInternal(inflater, R.layout.dialog_switch_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to place the returned
   * binding's root view itself.
   */
  @NonNull
  public static DialogSwitchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use DataBindingUtil.setDefaultComponent to set the component.
   */
  @Deprecated
  @NonNull
  public static DialogSwitchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSwitchInfoBinding>inflateInternal(inflater, R.layout.dialog_switch_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_switch_info, using the default component. The
   * overload below casts the result to this class.
   */
  public static DialogSwitchInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use DataBindingUtil.setDefaultComponent to set the component.
   */
  @Deprecated
  public static DialogSwitchInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSwitchInfoBinding)bind(component, view, R.layout.dialog_switch_info);
  }
}
