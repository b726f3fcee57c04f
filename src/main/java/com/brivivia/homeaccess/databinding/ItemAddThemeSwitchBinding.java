/*
 * Holds the three views of the item_add_theme_switch layout (a BoxedVertical seek bar, an icon and
 * a name label) together with two bindable inputs: a ThemeResourcesInfo item and an edit flag.
 * Callers get an instance from the static inflate or bind methods, which all end in the library's
 * inflateInternal or bind with this layout id. They then set the item and the flag, and the
 * concrete subclass turns those values into view state. The getters return the last value given to
 * the setters, or null before any call.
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
import com.brivivia.homeaccess.ui.home.themes.addTheme.ThemeResourcesInfo;

public abstract class ItemAddThemeSwitchBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final abak.tr.com.boxedverticalseekbar.BoxedVertical boxedVertical;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvSwitchName;

  @Bindable
  protected ThemeResourcesInfo mSwitchItem;

  @Bindable
  protected Boolean mIsEdit;

  /**
   * Called only by the concrete subclass, with views already located in the inflated layout; the
   * local field count tells the base how many observable fields it must watch.
   */
  protected ItemAddThemeSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      abak.tr.com.boxedverticalseekbar.BoxedVertical boxedVertical, ImageView ivSwitch,
      TextView tvSwitchName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxedVertical = boxedVertical;
    this.ivSwitch = ivSwitch;
    this.tvSwitchName = tvSwitchName;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a pass that refreshes the icon,
   * the label and the seek bar visibility.
   */
  public abstract void setSwitchItem(@Nullable ThemeResourcesInfo switchItem);

  @Nullable
  public ThemeResourcesInfo getSwitchItem() {
    return mSwitchItem;
  }

  /**
   * The subclass unboxes this value with safeUnbox, so null behaves like false.
   */
  public abstract void setIsEdit(@Nullable Boolean isEdit);

  @Nullable
  public Boolean getIsEdit() {
    return mIsEdit;
  }

  /**
   * With attachToRoot true the inflated view is added to root; root may be null when the view is
   * attached elsewhere later.
   */
  @NonNull
  public static ItemAddThemeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddThemeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddThemeSwitchBinding>inflateInternal(inflater, R.layout.item_add_theme_switch, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the view gets no container layout params until
   * someone adds it.
   */
  @NonNull
  public static ItemAddThemeSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddThemeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddThemeSwitchBinding>inflateInternal(inflater, R.layout.item_add_theme_switch, null, false, component);
  }

  /**
   * The view must have been inflated from item_add_theme_switch, because the result is cast to
   * this binding type.
   */
  public static ItemAddThemeSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddThemeSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddThemeSwitchBinding)bind(component, view, R.layout.item_add_theme_switch);
  }
}
