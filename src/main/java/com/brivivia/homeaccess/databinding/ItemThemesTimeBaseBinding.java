/*
 * Declares the time-based theme row's two text labels and its bindable theme variable, plus static
 * factories that inflate or bind the item_themes_time_base layout. A concrete subclass supplies
 * setTimeBaseTheme and writes the theme's name, time span and colours into the labels. Factories
 * without a component argument forward to the overloads that take one, using DataBindingUtil's
 * default component.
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
import com.brivivia.homeaccess.data.network.responses.TimeBasedThemesInfo;

public abstract class ItemThemesTimeBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvThemeName;

  @NonNull
  public final TextView tvThemeTime;

  @Bindable
  protected TimeBasedThemesInfo mTimeBaseTheme;

  protected ItemThemesTimeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvThemeName, TextView tvThemeTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvThemeName = tvThemeName;
    this.tvThemeTime = tvThemeTime;
  }

  /**
   * The concrete binding stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setTimeBaseTheme(@Nullable TimeBasedThemesInfo timeBaseTheme);

  @Nullable
  public TimeBasedThemesInfo getTimeBaseTheme() {
    return mTimeBaseTheme;
  }

  @NonNull
  public static ItemThemesTimeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.item_themes_time_base, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemThemesTimeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated row is not
    // added to it.
    return ViewDataBinding.<ItemThemesTimeBaseBinding>inflateInternal(inflater, R.layout.item_themes_time_base, root, attachToRoot, component);
  }

  @NonNull
  public static ItemThemesTimeBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.item_themes_time_base, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemThemesTimeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and so no parent layout parameters.
    return ViewDataBinding.<ItemThemesTimeBaseBinding>inflateInternal(inflater, R.layout.item_themes_time_base, null, false, component);
  }

  @NonNull
  public static ItemThemesTimeBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ItemThemesTimeBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the item_themes_time_base layout id, so the cast holds only for a
    // view from that layout.
    return (ItemThemesTimeBaseBinding)bind(component, view, R.layout.item_themes_time_base);
  }
}
