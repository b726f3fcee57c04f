/*
 * Gives typed access to the views of the fragment_my_home layout, including a ToggleButton from
 * the com.zcw.togglebutton library, and to three bound variables: the user name, the application
 * mode string and the MyHomeFragment. Instances come from the static inflate or bind methods,
 * which pass R.layout.fragment_my_home to ViewDataBinding. The protected constructor then stores
 * each view in a final field. Each variable is written by an abstract setter that a subclass
 * implements, and read back by a getter that returns the stored field, which is null until
 * written.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.brivivia.homeaccess.R;
import com.brivivia.homeaccess.ui.home.myhome.MyHomeFragment;
import com.zcw.togglebutton.ToggleButton;

/**
 * Abstract because its setters are abstract, so only a subclass that stores the bound values can
 * be created.
 */
public abstract class FragmentMyHomeBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it refers to the same view for as
   * long as the binding lives.
   */
  @NonNull
  public final ConstraintLayout clMyHomeTour;

  @NonNull
  public final MaterialCardView cvSettingMenu;

  @NonNull
  public final MaterialCardView cvTapTour;

  @NonNull
  public final MaterialCardView cvUserProfile;

  @NonNull
  public final ImageView ivLogout;

  @NonNull
  public final ImageView ivUserProfile;

  /**
   * Although named rbStatus, this field is typed as a plain TextView, so only TextView methods are
   * available on it without a cast.
   */
  @NonNull
  public final TextView rbStatus;

  @NonNull
  public final ScrollView svMyHome;

  /**
   * Typed as the library's ToggleButton, not an Android widget, so any code that reads or sets its
   * state must use that class's own API.
   */
  @NonNull
  public final ToggleButton tbVibration;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvAllDevices;

  @NonNull
  public final TextView tvFaqs;

  @NonNull
  public final TextView tvHomeSetup;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvSkipTour;

  @NonNull
  public final TextView tvStatistics;

  @NonNull
  public final TextView tvTakeTourTitle;

  @NonNull
  public final TextView tvTitleSettings;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVibration;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewEnd;

  @NonNull
  public final View viewStart;

  @NonNull
  public final View viewTop;

  /**
   * Protected so that subclass setters can write these fields; each getter returns its field
   * unchanged.
   */
  @Bindable
  protected String mUserName;

  @Bindable
  protected String mApplicationMode;

  @Bindable
  protected MyHomeFragment mFragment;

  /**
   * The first three arguments go to ViewDataBinding, and each remaining view is assigned to the
   * field of the same name. Several arguments share the types TextView and View, so swapping two
   * of them would still compile.
   */
  protected FragmentMyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMyHomeTour, MaterialCardView cvSettingMenu, MaterialCardView cvTapTour,
      MaterialCardView cvUserProfile, ImageView ivLogout, ImageView ivUserProfile, TextView rbStatus,
      ScrollView svMyHome, ToggleButton tbVibration, TextView tvAboutUs, TextView tvAllDevices,
      TextView tvFaqs, TextView tvHomeSetup, TextView tvSettings, TextView tvSkipTour,
      TextView tvStatistics, TextView tvTakeTourTitle, TextView tvTitleSettings, TextView tvUserName,
      TextView tvVibration, View viewBottom, View viewEnd, View viewStart, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMyHomeTour = clMyHomeTour;
    this.cvSettingMenu = cvSettingMenu;
    this.cvTapTour = cvTapTour;
    this.cvUserProfile = cvUserProfile;
    this.ivLogout = ivLogout;
    this.ivUserProfile = ivUserProfile;
    this.rbStatus = rbStatus;
    this.svMyHome = svMyHome;
    this.tbVibration = tbVibration;
    this.tvAboutUs = tvAboutUs;
    this.tvAllDevices = tvAllDevices;
    this.tvFaqs = tvFaqs;
    this.tvHomeSetup = tvHomeSetup;
    this.tvSettings = tvSettings;
    this.tvSkipTour = tvSkipTour;
    this.tvStatistics = tvStatistics;
    this.tvTakeTourTitle = tvTakeTourTitle;
    this.tvTitleSettings = tvTitleSettings;
    this.tvUserName = tvUserName;
    this.tvVibration = tvVibration;
    this.viewBottom = viewBottom;
    this.viewEnd = viewEnd;
    this.viewStart = viewStart;
    this.viewTop = viewTop;
  }

  /**
   * Each setter accepts null and is abstract; storing the value and any view refresh are left to
   * the subclass.
   */
  public abstract void setUserName(@Nullable String UserName);

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  public abstract void setApplicationMode(@Nullable String ApplicationMode);

  @Nullable
  public String getApplicationMode() {
    return mApplicationMode;
  }

  public abstract void setFragment(@Nullable MyHomeFragment Fragment);

  @Nullable
  public MyHomeFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses DataBindingUtil's default component, then inflates fragment_my_home under root, attaching
   * it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentMyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyHomeBinding>inflateInternal(inflater, R.layout.fragment_my_home, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, for when the caller adds the view itself.
   */
  @NonNull
  public static FragmentMyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyHomeBinding>inflateInternal(inflater, R.layout.fragment_my_home, null, false, component);
  }

  /**
   * Binds a view that already exists, passing the fragment_my_home layout id, and casts the
   * ViewDataBinding result to this type.
   */
  @NonNull
  public static FragmentMyHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyHomeBinding)bind(component, view, R.layout.fragment_my_home);
  }
}
