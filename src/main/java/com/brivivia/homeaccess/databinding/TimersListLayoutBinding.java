/*
 * Holds the five views of timers_list_layout (clSwitchTimer, ivCross, the ToggleButton switchRole,
 * tvEndTimeVal and tvStartTimeVal) as public final fields. It declares no bindable variables, so
 * callers fill the texts and read or set the toggle themselves. The inflate overloads create the
 * layout, and bind wraps a view that is already inflated. All of them end in ViewDataBinding with
 * R.layout.timers_list_layout, and the ones without a component argument use DataBindingUtil's
 * default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivivia.homeaccess.R;
import com.zcw.togglebutton.ToggleButton;

public abstract class TimersListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSwitchTimer;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ToggleButton switchRole;

  @NonNull
  public final TextView tvEndTimeVal;

  @NonNull
  public final TextView tvStartTimeVal;

  /**
   * The views arrive already located, so the fields are final and never reassigned after
   * construction.
   */
  protected TimersListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSwitchTimer, ImageView ivCross, ToggleButton switchRole,
      TextView tvEndTimeVal, TextView tvStartTimeVal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSwitchTimer = clSwitchTimer;
    this.ivCross = ivCross;
    this.switchRole = switchRole;
    this.tvEndTimeVal = tvEndTimeVal;
    this.tvStartTimeVal = tvStartTimeVal;
  }

  @NonNull
  public static TimersListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimersListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimersListLayoutBinding>inflateInternal(inflater, R.layout.timers_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TimersListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimersListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view, and the caller must add it to a
    // parent.
    return ViewDataBinding.<TimersListLayoutBinding>inflateInternal(inflater, R.layout.timers_list_layout, null, false, component);
  }

  public static TimersListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimersListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the shared ViewDataBinding.bind result, which is expected to belong to
    // timers_list_layout.
    return (TimersListLayoutBinding)bind(component, view, R.layout.timers_list_layout);
  }
}
