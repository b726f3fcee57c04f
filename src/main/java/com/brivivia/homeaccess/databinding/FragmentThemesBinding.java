/*
 * Declares typed references to the views of the fragment_themes layout and a bindable view-model
 * slot. Static inflate and bind factories create these bindings through ViewDataBinding. A
 * subclass supplies setViewmodel and passes the views it finds to the protected constructor. Each
 * overload without a component argument delegates to the deprecated overload and passes
 * DataBindingUtil.getDefaultComponent().
 */
package com.brivivia.homeaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melnykov.fab.FloatingActionButton;
import com.brivivia.homeaccess.R;
import com.brivivia.homeaccess.ui.home.themes.ThemesViewModel;

import info.hoang8f.android.segmented.SegmentedGroup;

public abstract class FragmentThemesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clThemes;

  @NonNull
  public final FloatingActionButton fbAddTheme;

  @NonNull
  public final RadioButton rbManual;

  @NonNull
  public final RadioButton rbTimeBased;

  @NonNull
  public final SegmentedGroup sgThemes;

  @NonNull
  public final TextView tvTitleThemes;

  @NonNull
  public final ViewPager vpThemes;

  @Bindable
  protected ThemesViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view argument is
   * stored once in a final field.
   */
  protected FragmentThemesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clThemes, FloatingActionButton fbAddTheme, RadioButton rbManual,
      RadioButton rbTimeBased, SegmentedGroup sgThemes, TextView tvTitleThemes,
      ViewPager vpThemes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clThemes = clThemes;
    this.fbAddTheme = fbAddTheme;
    this.rbManual = rbManual;
    this.rbTimeBased = rbTimeBased;
    this.sgThemes = sgThemes;
    this.tvTitleThemes = tvTitleThemes;
    this.vpThemes = vpThemes;
  }

  public abstract void setViewmodel(@Nullable ThemesViewModel viewmodel);

  @Nullable
  public ThemesViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent view lends its layout parameters to the inflated root. attachToRoot decides
    // whether the root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentThemesBinding>inflateInternal(inflater, R.layout.fragment_themes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThemesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentThemesBinding>inflateInternal(inflater, R.layout.fragment_themes, null, false, component);
  }

  /**
   * For a view already inflated from fragment_themes, this attaches a binding to it instead of
   * inflating a new one.
   */
  public static FragmentThemesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThemesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build, and the result is cast to
    // this type.
    return (FragmentThemesBinding)bind(component, view, R.layout.fragment_themes);
  }
}
