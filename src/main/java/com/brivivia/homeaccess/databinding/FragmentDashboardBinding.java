/*
 * Gives typed access to the views of the fragment_dashboard layout and to the variables that
 * layout reads. Callers get an instance from one of the static inflate or bind methods, which pass
 * the layout id to ViewDataBinding. The protected constructor then stores each view in a final
 * field. Each variable lives in a @Bindable m-field, which the abstract setters leave to a
 * subclass to fill. The matching getters only read that field, so each getter returns null until
 * something writes it. The dashboard fragment, its view model, the favorite and theme lists with
 * their click listeners, the energy and device counts, and the weather strings all travel through
 * these pairs.
 */
package com.brivivia.homeaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.brivivia.homeaccess.R;
import com.brivivia.homeaccess.data.network.responses.ManualThemesInfo;
import com.brivivia.homeaccess.ui.home.dashboard.DashboardFragment;
import com.brivivia.homeaccess.ui.home.dashboard.DashboardViewModel;
import com.brivivia.homeaccess.ui.home.dashboard.FavoriteSwitchesModel;
import com.brivivia.homeaccess.ui.home.dashboard.favorites.DashboardFavoriteOnItemClick;
import com.brivivia.homeaccess.ui.home.themes.manual.ManualThemeItemClickLister;

import java.util.ArrayList;

/**
 * Abstract because every setter is abstract, so only a subclass that writes the m-fields can be
 * created; the constructor is protected for the same reason.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clStartTour;

  @NonNull
  public final CardView cvEnergyStats;

  @NonNull
  public final CardView cvFavoriteSwitches;

  @NonNull
  public final CardView cvHomeStatus;

  @NonNull
  public final MaterialCardView cvTapTour;

  @NonNull
  public final CardView cvThemes;

  @NonNull
  public final ImageView ivAcCount;

  @NonNull
  public final ImageView ivFanCount;

  @NonNull
  public final ImageView ivInfoEnergyStats;

  @NonNull
  public final ImageView ivLampCount;

  @NonNull
  public final ImageView ivMqttStatus;

  @NonNull
  public final ImageView ivNotifications;

  @NonNull
  public final ImageView ivOtherCount;

  /**
   * Held as a NestedScrollView, so code that scrolls the dashboard can use its scroll methods
   * without a cast.
   */
  @NonNull
  public final NestedScrollView rootLayout;

  /**
   * The favorites and themes lists each have their own RecyclerView, so each one needs its own
   * adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvDashboardFavorite;

  @NonNull
  public final RecyclerView rvDashboardTheme;

  @NonNull
  public final TextView tvAc;

  @NonNull
  public final TextView tvAcCount;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvConsumed;

  @NonNull
  public final TextView tvEnergyStats;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFavoriteAll;

  @NonNull
  public final TextView tvFavoriteSwitches;

  @NonNull
  public final TextView tvHomeStatus;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvLabelActive;

  @NonNull
  public final TextView tvLabelConsumed;

  @NonNull
  public final TextView tvLabelProjection;

  @NonNull
  public final TextView tvLamp;

  @NonNull
  public final TextView tvLampCount;

  @NonNull
  public final TextView tvNoFavorite;

  @NonNull
  public final TextView tvNoTheme;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvOtherCount;

  @NonNull
  public final TextView tvProjection;

  @NonNull
  public final TextView tvSkipTour;

  @NonNull
  public final TextView tvSun;

  @NonNull
  public final TextView tvTakeTourTitle;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvThemeAll;

  @NonNull
  public final TextView tvThemes;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ConstraintLayout vDashboard;

  @NonNull
  public final View viewTop;

  @Bindable
  protected DashboardFragment mFragment;

  @Bindable
  protected DashboardViewModel mViewModel;

  /**
   * getFavoriteList returns this field itself. A caller that edits that list in place changes the
   * list the binding holds, without any setter call.
   */
  @Bindable
  protected ArrayList<FavoriteSwitchesModel> mFavoriteList;

  @Bindable
  protected DashboardFavoriteOnItemClick mSwitchListener;

  /**
   * Same as the favorites list: getManualThemeList hands out the stored reference, not a copy.
   */
  @Bindable
  protected ArrayList<ManualThemesInfo> mManualThemeList;

  @Bindable
  protected ManualThemeItemClickLister mThemeListener;

  /**
   * The counts and energy values are boxed Integers, so null (never set) stays distinct from 0.
   * Code that unboxes a getter result, for example int n = getLampCount(), throws
   * NullPointerException while the field is still null.
   */
  @Bindable
  protected Integer mActiveLoad;

  @Bindable
  protected Integer mConsumed;

  @Bindable
  protected Integer mProjected;

  @Bindable
  protected Integer mLampCount;

  @Bindable
  protected Integer mFanCount;

  @Bindable
  protected Integer mAcCount;

  @Bindable
  protected Integer mOtherCount;

  /**
   * The day status and weather values are kept as Strings, so any units or formatting must already
   * be in the text before the setter is called.
   */
  @Bindable
  protected String mDayStatus;

  @Bindable
  protected String mTemperature;

  @Bindable
  protected String mHumidity;

  @Bindable
  protected String mWind;

  /**
   * The first three arguments go straight to ViewDataBinding; the rest are views, one per field.
   * Many of them share the type TextView, so the compiler cannot catch two of them passed in the
   * wrong order. For example, swapping tvAc and tvAcCount would compile and quietly fill the wrong
   * fields.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clStartTour, CardView cvEnergyStats, CardView cvFavoriteSwitches,
      CardView cvHomeStatus, MaterialCardView cvTapTour, CardView cvThemes, ImageView ivAcCount,
      ImageView ivFanCount, ImageView ivInfoEnergyStats, ImageView ivLampCount,
      ImageView ivMqttStatus, ImageView ivNotifications, ImageView ivOtherCount,
      NestedScrollView rootLayout, RecyclerView rvDashboardFavorite, RecyclerView rvDashboardTheme,
      TextView tvAc, TextView tvAcCount, TextView tvActive, TextView tvConsumed,
      TextView tvEnergyStats, TextView tvFans, TextView tvFansCount, TextView tvFavoriteAll,
      TextView tvFavoriteSwitches, TextView tvHomeStatus, TextView tvHumidity,
      TextView tvLabelActive, TextView tvLabelConsumed, TextView tvLabelProjection, TextView tvLamp,
      TextView tvLampCount, TextView tvNoFavorite, TextView tvNoTheme, TextView tvOther,
      TextView tvOtherCount, TextView tvProjection, TextView tvSkipTour, TextView tvSun,
      TextView tvTakeTourTitle, TextView tvTemperature, TextView tvThemeAll, TextView tvThemes,
      TextView tvUserName, ConstraintLayout vDashboard, View viewTop) {
    // Java requires the super call first, so the base binding is set up before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clStartTour = clStartTour;
    this.cvEnergyStats = cvEnergyStats;
    this.cvFavoriteSwitches = cvFavoriteSwitches;
    this.cvHomeStatus = cvHomeStatus;
    this.cvTapTour = cvTapTour;
    this.cvThemes = cvThemes;
    this.ivAcCount = ivAcCount;
    this.ivFanCount = ivFanCount;
    this.ivInfoEnergyStats = ivInfoEnergyStats;
    this.ivLampCount = ivLampCount;
    this.ivMqttStatus = ivMqttStatus;
    this.ivNotifications = ivNotifications;
    this.ivOtherCount = ivOtherCount;
    this.rootLayout = rootLayout;
    this.rvDashboardFavorite = rvDashboardFavorite;
    this.rvDashboardTheme = rvDashboardTheme;
    this.tvAc = tvAc;
    this.tvAcCount = tvAcCount;
    this.tvActive = tvActive;
    this.tvConsumed = tvConsumed;
    this.tvEnergyStats = tvEnergyStats;
    this.tvFans = tvFans;
    this.tvFansCount = tvFansCount;
    this.tvFavoriteAll = tvFavoriteAll;
    this.tvFavoriteSwitches = tvFavoriteSwitches;
    this.tvHomeStatus = tvHomeStatus;
    this.tvHumidity = tvHumidity;
    this.tvLabelActive = tvLabelActive;
    this.tvLabelConsumed = tvLabelConsumed;
    this.tvLabelProjection = tvLabelProjection;
    this.tvLamp = tvLamp;
    this.tvLampCount = tvLampCount;
    this.tvNoFavorite = tvNoFavorite;
    this.tvNoTheme = tvNoTheme;
    this.tvOther = tvOther;
    this.tvOtherCount = tvOtherCount;
    this.tvProjection = tvProjection;
    this.tvSkipTour = tvSkipTour;
    this.tvSun = tvSun;
    this.tvTakeTourTitle = tvTakeTourTitle;
    this.tvTemperature = tvTemperature;
    this.tvThemeAll = tvThemeAll;
    this.tvThemes = tvThemes;
    this.tvUserName = tvUserName;
    this.vDashboard = vDashboard;
    this.viewTop = viewTop;
  }

  /**
   * Each abstract setter accepts null; what it stores, and whether it refreshes the views, is up
   * to the subclass. The getter that follows reads only the field.
   */
  public abstract void setFragment(@Nullable DashboardFragment Fragment);

  @Nullable
  public DashboardFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable DashboardViewModel ViewModel);

  @Nullable
  public DashboardViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFavoriteList(@Nullable ArrayList<FavoriteSwitchesModel> FavoriteList);

  @Nullable
  public ArrayList<FavoriteSwitchesModel> getFavoriteList() {
    return mFavoriteList;
  }

  public abstract void setSwitchListener(@Nullable DashboardFavoriteOnItemClick SwitchListener);

  @Nullable
  public DashboardFavoriteOnItemClick getSwitchListener() {
    return mSwitchListener;
  }

  public abstract void setManualThemeList(@Nullable ArrayList<ManualThemesInfo> ManualThemeList);

  @Nullable
  public ArrayList<ManualThemesInfo> getManualThemeList() {
    return mManualThemeList;
  }

  public abstract void setThemeListener(@Nullable ManualThemeItemClickLister ThemeListener);

  @Nullable
  public ManualThemeItemClickLister getThemeListener() {
    return mThemeListener;
  }

  /**
   * The energy figures come in three setters: active load, consumed and projected.
   */
  public abstract void setActiveLoad(@Nullable Integer ActiveLoad);

  @Nullable
  public Integer getActiveLoad() {
    return mActiveLoad;
  }

  public abstract void setConsumed(@Nullable Integer Consumed);

  @Nullable
  public Integer getConsumed() {
    return mConsumed;
  }

  public abstract void setProjected(@Nullable Integer Projected);

  @Nullable
  public Integer getProjected() {
    return mProjected;
  }

  /**
   * The four device counts (lamps, fans, ACs, others) are set one by one, so a screen can briefly
   * show one count updated and the others still old.
   */
  public abstract void setLampCount(@Nullable Integer LampCount);

  @Nullable
  public Integer getLampCount() {
    return mLampCount;
  }

  public abstract void setFanCount(@Nullable Integer FanCount);

  @Nullable
  public Integer getFanCount() {
    return mFanCount;
  }

  public abstract void setAcCount(@Nullable Integer AcCount);

  @Nullable
  public Integer getAcCount() {
    return mAcCount;
  }

  public abstract void setOtherCount(@Nullable Integer OtherCount);

  @Nullable
  public Integer getOtherCount() {
    return mOtherCount;
  }

  public abstract void setDayStatus(@Nullable String DayStatus);

  @Nullable
  public String getDayStatus() {
    return mDayStatus;
  }

  public abstract void setTemperature(@Nullable String Temperature);

  @Nullable
  public String getTemperature() {
    return mTemperature;
  }

  public abstract void setHumidity(@Nullable String Humidity);

  @Nullable
  public String getHumidity() {
    return mHumidity;
  }

  public abstract void setWind(@Nullable String Wind);

  @Nullable
  public String getWind() {
    return mWind;
  }

  /**
   * Uses DataBindingUtil's default component, so callers do not deal with the deprecated component
   * overload. root and attachToRoot work as they do for LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_dashboard through ViewDataBinding.inflateInternal. The view is
   * added to root only when attachToRoot is true; otherwise root is used only for layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, for when the caller attaches the root view itself.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the new view is never attached and its root layout
    // parameters are not resolved against a parent.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one, using the default component.
   */
  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the fragment_dashboard layout id so the static ViewDataBinding.bind knows which
    // layout the view came from, then casts its ViewDataBinding result to this type.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
