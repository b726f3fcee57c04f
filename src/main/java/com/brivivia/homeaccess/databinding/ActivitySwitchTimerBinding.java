/*
 * Declares the typed handle for the switch-timer layout. It holds a timer list with a no-timer
 * panel, plus a card with start and end TimePickers, a LabeledSwitch and an add button. Six
 * bindable values carry the state a subclass binds against: the space, device and switch ids, the
 * switch name, the List<SwitchTimers> and the SwitchTimerViewModel. Each has an abstract setter
 * the subclass implements and a getter returning the stored field. Inflate and bind resolve to
 * ViewDataBinding with R.layout.activity_switch_timer.
 */
package com.brivivia.homeaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.brivivia.homeaccess.R;
import com.brivivia.homeaccess.data.network.responses.SwitchTimers;
import com.brivivia.homeaccess.ui.home.switchboard.switchTimer.SwitchTimerViewModel;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import java.util.List;

/**
 * Binding for R.layout.activity_switch_timer: the switch's timers and the form that adds one.
 */
public abstract class ActivitySwitchTimerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddTimer;

  @NonNull
  public final ConstraintLayout clSetTimer;

  @NonNull
  public final MaterialCardView cvSwitchTimer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoDevice;

  @NonNull
  public final RecyclerView rvSwitchTimer;

  @NonNull
  public final ScrollView svNoTimer;

  @NonNull
  public final LabeledSwitch tbSwitch;

  @NonNull
  public final TimePicker tpEnd;

  @NonNull
  public final TimePicker tpStart;

  /**
   * Typed as View, not TextView, so setting text on it needs a cast. tvRole below is typed the
   * same way.
   */
  @NonNull
  public final View tvAction;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLabelEnd;

  @NonNull
  public final TextView tvLabelStart;

  @NonNull
  public final TextView tvNoTimer;

  @NonNull
  public final View tvRole;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSwitchLabel;

  @NonNull
  public final TextView tvTimerList;

  @NonNull
  public final TextView tvTitleSwitch;

  /**
   * The three ids are boxed Integers and read null until their setters store a value. Unboxing a
   * null getSpaceID(), getDeviceID() or getSwitchID() into an int throws NullPointerException.
   */
  @Bindable
  protected Integer mSpaceID;

  @Bindable
  protected Integer mDeviceID;

  /**
   * Null and an empty list are distinct states for anything reading getTimersList.
   */
  @Bindable
  protected List<SwitchTimers> mTimersList;

  @Bindable
  protected String mSwitchName;

  @Bindable
  protected SwitchTimerViewModel mViewModel;

  @Bindable
  protected Integer mSwitchID;

  protected ActivitySwitchTimerBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnAddTimer, ConstraintLayout clSetTimer, MaterialCardView cvSwitchTimer, ImageView ivBack, ImageView ivNoDevice, RecyclerView rvSwitchTimer, ScrollView svNoTimer, LabeledSwitch tbSwitch, TimePicker tpEnd, TimePicker tpStart, View tvAction, TextView tvEndTime, TextView tvLabelEnd, TextView tvLabelStart, TextView tvNoTimer, View tvRole, TextView tvStartTime, TextView tvSwitchLabel, TextView tvTimerList, TextView tvTitleSwitch) {
    // Twenty views are stored in a fixed order. tpEnd comes before tpStart and both are
    // TimePicker, so an implementation that swaps them still compiles but reverses start and end.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddTimer = btnAddTimer;
    this.clSetTimer = clSetTimer;
    this.cvSwitchTimer = cvSwitchTimer;
    this.ivBack = ivBack;
    this.ivNoDevice = ivNoDevice;
    this.rvSwitchTimer = rvSwitchTimer;
    this.svNoTimer = svNoTimer;
    this.tbSwitch = tbSwitch;
    this.tpEnd = tpEnd;
    this.tpStart = tpStart;
    this.tvAction = tvAction;
    this.tvEndTime = tvEndTime;
    this.tvLabelEnd = tvLabelEnd;
    this.tvLabelStart = tvLabelStart;
    this.tvNoTimer = tvNoTimer;
    this.tvRole = tvRole;
    this.tvStartTime = tvStartTime;
    this.tvSwitchLabel = tvSwitchLabel;
    this.tvTimerList = tvTimerList;
    this.tvTitleSwitch = tvTitleSwitch;
  }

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

  public abstract void setTimersList(@Nullable List<SwitchTimers> timersList);

  @Nullable
  public List<SwitchTimers> getTimersList() {
    return mTimersList;
  }

  public abstract void setSwitchName(@Nullable String switchName);

  @Nullable
  public String getSwitchName() {
    return mSwitchName;
  }

  public abstract void setViewModel(@Nullable SwitchTimerViewModel viewModel);

  @Nullable
  public SwitchTimerViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSwitchID(@Nullable Integer switchID);

  @Nullable
  public Integer getSwitchID() {
    return mSwitchID;
  }

  @NonNull
  public static ActivitySwitchTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_switch_timer and returns its binding with every view field filled.
    return ViewDataBinding.<ActivitySwitchTimerBinding>inflateInternal(inflater, R.layout.activity_switch_timer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySwitchTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view.
    return ViewDataBinding.<ActivitySwitchTimerBinding>inflateInternal(inflater, R.layout.activity_switch_timer, null, false, component);
  }

  public static ActivitySwitchTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySwitchTimerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_switch_timer.
    return (ActivitySwitchTimerBinding)bind(component, view, R.layout.activity_switch_timer);
  }
}
