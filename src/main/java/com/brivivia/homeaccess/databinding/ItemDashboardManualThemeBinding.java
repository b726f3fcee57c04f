/*
 * Holds the views of the item_dashboard_manual_theme layout (a more icon, a ToggleButton and a
 * theme name label) plus one bindable ManualThemesInfo input. The static inflate methods all end
 * in the library's inflateInternal with this layout id, and the bind methods end in the library's
 * bind; the overloads without a component use the default one. After getting an instance, a caller
 * sets the theme through the abstract setter, which a subclass must implement. The getter returns
 * whatever was last set, or null.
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

import com.brivivia.homeaccess.R;
import com.brivivia.homeaccess.data.network.responses.ManualThemesInfo;
import com.zcw.togglebutton.ToggleButton;

public abstract class ItemDashboardManualThemeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView ivThemeMore;

  @NonNull
  public final ToggleButton tbTheme;

  @NonNull
  public final TextView tvThemeName;

  @Bindable
  protected ManualThemesInfo mManualThemeList;

  /**
   * Expects the subclass to pass views already located in the inflated layout, in the order more
   * icon, toggle, name label.
   */
  protected ItemDashboardManualThemeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivThemeMore, ToggleButton tbTheme, TextView tvThemeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThemeMore = ivThemeMore;
    this.tbTheme = tbTheme;
    this.tvThemeName = tvThemeName;
  }

  /**
   * A subclass decides how the theme reaches the views; this class only keeps the field that the
   * getter reads.
   */
  public abstract void setManualThemeList(@Nullable ManualThemesInfo manualThemeList);

  @Nullable
  public ManualThemesInfo getManualThemeList() {
    return mManualThemeList;
  }

  /**
   * With attachToRoot true the inflated view is added to root; root may be null when the view is
   * attached later.
   */
  @NonNull
  public static ItemDashboardManualThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashboardManualThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDashboardManualThemeBinding>inflateInternal(inflater, R.layout.item_dashboard_manual_theme, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the view gets no container layout params until
   * it is added.
   */
  @NonNull
  public static ItemDashboardManualThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDashboardManualThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDashboardManualThemeBinding>inflateInternal(inflater, R.layout.item_dashboard_manual_theme, null, false, component);
  }

  /**
   * The view must have been inflated from item_dashboard_manual_theme, because the result is cast
   * to this binding type.
   */
  public static ItemDashboardManualThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDashboardManualThemeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDashboardManualThemeBinding)bind(component, view, R.layout.item_dashboard_manual_theme);
  }
}
