/*
 * Gives typed access to the views of the activity_rules layout: rule list, timer card, start and
 * end number pickers, sensor dropdown, and entrance and exit switches. It also holds eight
 * bindable variables: a list of SwitchRules, a RulesViewModel, a switch name, four Integer ids and
 * the RulesActivity. The static inflate overloads build R.layout.activity_rules through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing root. Overloads without
 * a component use DataBindingUtil.getDefaultComponent(). Each variable has an abstract setter for
 * a subclass to implement and a getter that returns the stored field.
 */
package com.brivivia.homeaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.NumberPicker;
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

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.brivivia.homeaccess.R;
import com.brivivia.homeaccess.data.network.responses.SwitchRules;
import com.brivivia.homeaccess.ui.home.switchboard.rules.RulesActivity;
import com.brivivia.homeaccess.ui.home.switchboard.rules.RulesViewModel;

import java.util.List;

/**
 * A concrete subclass must implement all eight setters and supply the views; the view fields here
 * are final and set only by the constructor.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityRulesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddRule;

  @NonNull
  public final ConstraintLayout clSetTimer;

  @NonNull
  public final ConstraintLayout clSwitchBoard;

  @NonNull
  public final MaterialCardView cvSwitchTimer;

  @NonNull
  public final FrameLayout flSensorDropdown;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEnterance;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivHum;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivMotion;

  @NonNull
  public final ImageView ivNoRule;

  @NonNull
  public final ImageView ivTemp;

  @NonNull
  public final NumberPicker npEnd;

  @NonNull
  public final NumberPicker npStart;

  @NonNull
  public final RecyclerView rvRules;

  @NonNull
  public final Spinner spSensorDropdown;

  @NonNull
  public final ScrollView svNoRules;

  @NonNull
  public final LabeledSwitch tbSwitchEntrance;

  @NonNull
  public final LabeledSwitch tbSwitchExit;

  /**
   * Declared as a plain View rather than a TextView, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View tvAction;

  @NonNull
  public final TextView tvLabelEnd;

  @NonNull
  public final TextView tvLabelEntrance;

  @NonNull
  public final TextView tvLabelExit;

  @NonNull
  public final TextView tvLabelStart;

  @NonNull
  public final TextView tvNoTimer;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvOn;

  @NonNull
  public final TextView tvRulesList;

  @NonNull
  public final TextView tvSensorType;

  @NonNull
  public final TextView tvSensorUnitEnd;

  @NonNull
  public final TextView tvSensorUnitStart;

  @NonNull
  public final TextView tvSwitchLabel;

  @NonNull
  public final TextView tvTitleSwitch;

  /**
   * Null until setRulesList runs; getRulesList returns whatever reference was last stored.
   */
  @Bindable
  protected List<SwitchRules> mRulesList;

  @Bindable
  protected RulesViewModel mViewModel;

  @Bindable
  protected String mSwitchName;

  /**
   * The ids are boxed Integers, so an unset id stays null rather than defaulting to 0.
   */
  @Bindable
  protected Integer mSpaceID;

  @Bindable
  protected Integer mDeviceID;

  @Bindable
  protected Integer mSwitchID;

  @Bindable
  protected Integer mSensorAccID;

  /**
   * Holds the RulesActivity that was set; it is null until setActivity runs.
   */
  @Bindable
  protected RulesActivity mActivity;

  /**
   * Assigns every view argument to its field in order; the caller must pass views of the right
   * types from the activity_rules layout, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAddRule, ConstraintLayout clSetTimer, ConstraintLayout clSwitchBoard,
      MaterialCardView cvSwitchTimer, FrameLayout flSensorDropdown, ImageView ivBack,
      ImageView ivEnterance, ImageView ivExit, ImageView ivHum, ImageView ivLight,
      ImageView ivMotion, ImageView ivNoRule, ImageView ivTemp, NumberPicker npEnd,
      NumberPicker npStart, RecyclerView rvRules, Spinner spSensorDropdown, ScrollView svNoRules,
      LabeledSwitch tbSwitchEntrance, LabeledSwitch tbSwitchExit, View tvAction, TextView tvLabelEnd,
      TextView tvLabelEntrance, TextView tvLabelExit, TextView tvLabelStart, TextView tvNoTimer,
      TextView tvOff, TextView tvOn, TextView tvRulesList, TextView tvSensorType,
      TextView tvSensorUnitEnd, TextView tvSensorUnitStart, TextView tvSwitchLabel,
      TextView tvTitleSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddRule = btnAddRule;
    this.clSetTimer = clSetTimer;
    this.clSwitchBoard = clSwitchBoard;
    this.cvSwitchTimer = cvSwitchTimer;
    this.flSensorDropdown = flSensorDropdown;
    this.ivBack = ivBack;
    this.ivEnterance = ivEnterance;
    this.ivExit = ivExit;
    this.ivHum = ivHum;
    this.ivLight = ivLight;
    this.ivMotion = ivMotion;
    this.ivNoRule = ivNoRule;
    this.ivTemp = ivTemp;
    this.npEnd = npEnd;
    this.npStart = npStart;
    this.rvRules = rvRules;
    this.spSensorDropdown = spSensorDropdown;
    this.svNoRules = svNoRules;
    this.tbSwitchEntrance = tbSwitchEntrance;
    this.tbSwitchExit = tbSwitchExit;
    this.tvAction = tvAction;
    this.tvLabelEnd = tvLabelEnd;
    this.tvLabelEntrance = tvLabelEntrance;
    this.tvLabelExit = tvLabelExit;
    this.tvLabelStart = tvLabelStart;
    this.tvNoTimer = tvNoTimer;
    this.tvOff = tvOff;
    this.tvOn = tvOn;
    this.tvRulesList = tvRulesList;
    this.tvSensorType = tvSensorType;
    this.tvSensorUnitEnd = tvSensorUnitEnd;
    this.tvSensorUnitStart = tvSensorUnitStart;
    this.tvSwitchLabel = tvSwitchLabel;
    this.tvTitleSwitch = tvTitleSwitch;
  }

  /**
   * The implementation decides how storing a new list leads to a rebind; this class only defines
   * the contract.
   */
  public abstract void setRulesList(@Nullable List<SwitchRules> rulesList);

  @Nullable
  public List<SwitchRules> getRulesList() {
    return mRulesList;
  }

  public abstract void setViewModel(@Nullable RulesViewModel viewModel);

  @Nullable
  public RulesViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSwitchName(@Nullable String switchName);

  @Nullable
  public String getSwitchName() {
    return mSwitchName;
  }

  /**
   * The four id setters accept null, matching the boxed field types.
   */
  public abstract void setSpaceID(@Nullable Integer spaceID);

  @Nullable
  public Integer getSpaceID() {
    return mSpaceID;
  }

  public abstract void setDeviceID(@Nullable Integer deviceID);

  @Nullable
  public Integer getDeviceID() {
    return mDeviceID;
  }

  public abstract void setSwitchID(@Nullable Integer switchID);

  @Nullable
  public Integer getSwitchID() {
    return mSwitchID;
  }

  public abstract void setSensorAccID(@Nullable Integer sensorAccID);

  @Nullable
  public Integer getSensorAccID() {
    return mSensorAccID;
  }

  public abstract void setActivity(@Nullable RulesActivity activity);

  @Nullable
  public RulesActivity getActivity() {
    return mActivity;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated layout is added to root; otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivityRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object; in compatibility mode,
   * pass the DataBindingComponent instance cast to Object.
   */
  @Deprecated
  @NonNull
  public static ActivityRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to R.layout.activity_rules, so every binding made here wraps that
    // layout.
    return ViewDataBinding.<ActivityRulesBinding>inflateInternal(inflater, R.layout.activity_rules, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, as the null and false in the delegate show.
   */
  @NonNull
  public static ActivityRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object; in compatibility mode,
   * pass the DataBindingComponent instance cast to Object.
   */
  @Deprecated
  @NonNull
  public static ActivityRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRulesBinding>inflateInternal(inflater, R.layout.activity_rules, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_rules layout, because the delegate looks up
   * the binding for that layout id.
   */
  public static ActivityRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object; in compatibility mode,
   * pass the DataBindingComponent instance cast to Object.
   */
  @Deprecated
  public static ActivityRulesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for R.layout.activity_rules is an ActivityRulesBinding;
    // any other type would raise ClassCastException.
    return (ActivityRulesBinding)bind(component, view, R.layout.activity_rules);
  }
}
