/*
 * Declares the manual theme row's view handles and its bindable theme variable, plus static
 * factories that inflate or bind the item_themes_manual layout. A concrete subclass supplies
 * setManualThemeList and the logic that writes the theme into the views. Each factory without a
 * component argument forwards to the overload that takes one, passing DataBindingUtil's default
 * component.
 */
package com.brivivia.homeaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivivia.homeaccess.R;
import com.brivivia.homeaccess.data.network.responses.ManualThemesInfo;
import com.zcw.togglebutton.ToggleButton;

public abstract class ItemThemesManualBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton tbThemeManual;

  @NonNull
  public final TextView tvThemesManual;

  @Bindable
  protected ManualThemesInfo mManualThemeList;

  protected ItemThemesManualBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton tbThemeManual, TextView tvThemesManual) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbThemeManual = tbThemeManual;
    this.tvThemesManual = tvThemesManual;
  }

  /**
   * The concrete binding stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setManualThemeList(@Nullable ManualThemesInfo manualThemeList);

  @Nullable
  public ManualThemesInfo getManualThemeList() {
    return mManualThemeList;
  }

  @NonNull
  public static ItemThemesManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.item_themes_manual, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemThemesManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_themes_manual and creates the binding; with attachToRoot
    // false, root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<ItemThemesManualBinding>inflateInternal(inflater, R.layout.item_themes_manual, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThemesManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.item_themes_manual, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemThemesManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and without parent layout parameters.
    return ViewDataBinding.<ItemThemesManualBinding>inflateInternal(inflater, R.layout.item_themes_manual, null, false, component);
  }

  @NonNull
  public static ItemThemesManualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ItemThemesManualBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding is looked up by the item_themes_manual layout id, so the cast holds only for a view
    // inflated from that layout.
    return (ItemThemesManualBinding)bind(component, view, R.layout.item_themes_manual);
  }
}
