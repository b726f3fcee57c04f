/*
 * Holds the views of the manual-themes layout: an add button, a list, and an empty-state image,
 * text and scroll view. It also holds two bindable slots, for the manual theme list and its item
 * click listener. A subclass implements both setters and fills the final view fields through the
 * protected constructor. The static inflate and bind overloads create a binding for
 * fragment_themes_manual or attach one to an existing view, and default the component to
 * DataBindingUtil.getDefaultComponent().
 */
package com.brivivia.homeaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.brivivia.homeaccess.R;
import com.brivivia.homeaccess.data.network.responses.ManualThemesInfo;
import com.brivivia.homeaccess.ui.home.themes.manual.ManualThemeItemClickLister;

import java.util.List;

public abstract class FragmentThemesManualBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddTheme;

  @NonNull
  public final ImageView ivNoTheme;

  @NonNull
  public final RecyclerView rvThemesManual;

  @NonNull
  public final ScrollView svNoTheme;

  @NonNull
  public final TextView tvNoTheme;

  @Bindable
  protected List<ManualThemesInfo> mManualThemeList;

  /**
   * Holds the click listener for list items; it is nullable in the same way as the list.
   */
  @Bindable
  protected ManualThemeItemClickLister mListener;

  /**
   * Each view argument is stored once in a final field. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected FragmentThemesManualBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAddTheme, ImageView ivNoTheme, RecyclerView rvThemesManual,
      ScrollView svNoTheme, TextView tvNoTheme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddTheme = btnAddTheme;
    this.ivNoTheme = ivNoTheme;
    this.rvThemesManual = rvThemesManual;
    this.svNoTheme = svNoTheme;
    this.tvNoTheme = tvNoTheme;
  }

  public abstract void setManualThemeList(@Nullable List<ManualThemesInfo> manualThemeList);

  @Nullable
  public List<ManualThemesInfo> getManualThemeList() {
    return mManualThemeList;
  }

  public abstract void setListener(@Nullable ManualThemeItemClickLister listener);

  @Nullable
  public ManualThemeItemClickLister getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentThemesManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThemesManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent view supplies layout parameters, and attachToRoot decides whether the inflated
    // root is added to it.
    return ViewDataBinding.<FragmentThemesManualBinding>inflateInternal(inflater, R.layout.fragment_themes_manual, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThemesManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThemesManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentThemesManualBinding>inflateInternal(inflater, R.layout.fragment_themes_manual, null, false, component);
  }

  public static FragmentThemesManualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThemesManualBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so that ViewDataBinding builds the matching binding for the view, then
    // casts the result to this type.
    return (FragmentThemesManualBinding)bind(component, view, R.layout.fragment_themes_manual);
  }
}
