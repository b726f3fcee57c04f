/*
 * Holds the five views of rules_list_layout (clSwitchTimer, ivCross, ivSensorType, tvOffVal and
 * tvOnValue) as public final fields. It declares no bindable variables, so callers set the views'
 * content directly. The inflate overloads create the layout, and bind wraps a view that is already
 * inflated. Each ends in ViewDataBinding with R.layout.rules_list_layout, and the ones without a
 * component argument use DataBindingUtil's default component.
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

public abstract class RulesListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSwitchTimer;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivSensorType;

  @NonNull
  public final TextView tvOffVal;

  @NonNull
  public final TextView tvOnValue;

  /**
   * The views arrive already located, so the fields are final and never reassigned after
   * construction.
   */
  protected RulesListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSwitchTimer, ImageView ivCross, ImageView ivSensorType, TextView tvOffVal,
      TextView tvOnValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSwitchTimer = clSwitchTimer;
    this.ivCross = ivCross;
    this.ivSensorType = ivSensorType;
    this.tvOffVal = tvOffVal;
    this.tvOnValue = tvOnValue;
  }

  @NonNull
  public static RulesListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RulesListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RulesListLayoutBinding>inflateInternal(inflater, R.layout.rules_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RulesListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RulesListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view, and the caller must add it to a
    // parent.
    return ViewDataBinding.<RulesListLayoutBinding>inflateInternal(inflater, R.layout.rules_list_layout, null, false, component);
  }

  public static RulesListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RulesListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the shared ViewDataBinding.bind result, which is expected to belong to
    // rules_list_layout.
    return (RulesListLayoutBinding)bind(component, view, R.layout.rules_list_layout);
  }
}
