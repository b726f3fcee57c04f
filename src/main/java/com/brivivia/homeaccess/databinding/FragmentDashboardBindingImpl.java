/*
 * Binds the dashboard screen's views to plain values and listeners that a fragment hands in, and
 * turns each change into a later, partial refresh of only the views it affects. Each setter stores
 * its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes those
 * bits, clears them, and recomputes text and visibility only for the groups whose own bit, or the
 * full-refresh bit 0x20000, is set. Seventeen click listeners, each tagged with a source id, all
 * lead back into _internalCallbackOnClick, which passes the tapped view to the bound
 * DashboardFragment. The constructor ends with invalidateAll so the first pass fills every view
 * and attaches every listener.
 */
package com.brivivia.homeaccess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivivia.homeaccess.R;

import java.util.ArrayList;

/**
 * Besides holding the views, the class is the receiver for the click listener objects it creates:
 * each of them calls back into _internalCallbackOnClick with the source id it was built with.
 */
public class FragmentDashboardBindingImpl extends FragmentDashboardBinding implements com.brivivia.homeaccess.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that take no bound value but are still needed as fields are looked up by resource
        // id and placed at fixed slots 29 to 46 of the bindings array. Slot 0 holds the root and
        // slots 1 to 28 hold the views that receive values or listeners. The constructor's casts
        // depend on these slot numbers, so a slot changed here must change there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 29);
        sViewsWithIds.put(R.id.v_dashboard, 30);
        sViewsWithIds.put(R.id.iv_mqtt_status, 31);
        sViewsWithIds.put(R.id.tv_energy_stats, 32);
        sViewsWithIds.put(R.id.cv_energy_stats, 33);
        sViewsWithIds.put(R.id.tv_label_consumed, 34);
        sViewsWithIds.put(R.id.tv_label_Active, 35);
        sViewsWithIds.put(R.id.tv_label_projection, 36);
        sViewsWithIds.put(R.id.tv_home_status, 37);
        sViewsWithIds.put(R.id.cv_home_status, 38);
        sViewsWithIds.put(R.id.tv_favorite_switches, 39);
        sViewsWithIds.put(R.id.cv_favorite_switches, 40);
        sViewsWithIds.put(R.id.tv_themes, 41);
        sViewsWithIds.put(R.id.cv_themes, 42);
        sViewsWithIds.put(R.id.cl_start_tour, 43);
        sViewsWithIds.put(R.id.view_top, 44);
        sViewsWithIds.put(R.id.cv_tap_tour, 45);
        sViewsWithIds.put(R.id.tv_take_tour_title, 46);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners, named after their source id
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Listener for source id 11, attached to tvAcCount on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Listener for source id 4, attached to tvFans.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Listener for source id 7, attached to tvLamp.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Listener for source id 9, attached to ivAcCount.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Listener for source id 8, attached to tvLampCount.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Listener for source id 2, attached to ivInfoEnergyStats.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Listener for source id 14, attached to tvOtherCount.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Listener for source id 5, attached to tvFansCount.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Listener for source id 17, attached to tvSkipTour.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Listener for source id 3, attached to ivFanCount.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Listener for source id 6, attached to ivLampCount.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Listener for source id 12, attached to ivOtherCount.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Listener for source id 15, attached to tvFavoriteAll.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Listener for source id 13, attached to tvOther.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Listener for source id 1, attached to ivNotifications.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Listener for source id 16, attached to tvThemeAll.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    /**
     * mapBindings walks the view tree under root and fills an array of 47 slots (indices 0 to 46).
     * It uses sViewsWithIds for the id-only views, and the private constructor then reads views
     * out of that array by index.
     */
    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which matches onFieldChange never reacting to
        // one. The casts that follow hand each slot to the superclass field in parameter order. A
        // wrong index here would fail with a ClassCastException, or wire the wrong view, as soon
        // as the screen is built.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[40]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (com.google.android.material.card.MaterialCardView) bindings[45]
            , (androidx.cardview.widget.CardView) bindings[42]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.view.View) bindings[44]
            );
        // Each view that gets a value or a listener has its tag cleared once it has been captured.
        // The tag was only needed to locate the view while the array was filled.
        this.ivAcCount.setTag(null);
        this.ivFanCount.setTag(null);
        this.ivInfoEnergyStats.setTag(null);
        this.ivLampCount.setTag(null);
        this.ivNotifications.setTag(null);
        this.ivOtherCount.setTag(null);
        // Slot 0 is the layout's own root, kept here rather than in the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvDashboardFavorite.setTag(null);
        this.rvDashboardTheme.setTag(null);
        this.tvAc.setTag(null);
        this.tvAcCount.setTag(null);
        this.tvActive.setTag(null);
        this.tvConsumed.setTag(null);
        this.tvFans.setTag(null);
        this.tvFansCount.setTag(null);
        this.tvFavoriteAll.setTag(null);
        this.tvHumidity.setTag(null);
        this.tvLamp.setTag(null);
        this.tvLampCount.setTag(null);
        this.tvNoFavorite.setTag(null);
        this.tvNoTheme.setTag(null);
        this.tvOther.setTag(null);
        this.tvOtherCount.setTag(null);
        this.tvProjection.setTag(null);
        this.tvSkipTour.setTag(null);
        this.tvSun.setTag(null);
        this.tvTemperature.setTag(null);
        this.tvThemeAll.setTag(null);
        this.tvUserName.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback10 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 10);
        // The number passed with each listener is the source id that _internalCallbackOnClick
        // switches on. The ids here, the case labels there and the setOnClickListener calls in
        // executeBindings must stay in step.
        mCallback11 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 11);
        mCallback4 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 7);
        mCallback9 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 9);
        mCallback8 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 8);
        mCallback2 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 14);
        mCallback5 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 5);
        mCallback17 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 17);
        mCallback3 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 6);
        mCallback12 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 12);
        mCallback15 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 15);
        mCallback13 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 13);
        mCallback1 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 16);
        // Sets the full-refresh bit and schedules the first pass, so every text, visibility,
        // adapter and listener is applied even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any single-value bits already pending, which
                // is harmless because every mask tested in executeBindings includes 0x20000. That
                // one bit therefore recomputes every group, and it is also the only bit that
                // attaches the click listeners.
                mDirtyFlags = 0x20000L;
        }
        // Only schedules a pass; the views change when executeBindings later runs, not during this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen. Any nonzero value counts as pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends a variable, chosen by its numeric id, to the typed setter for that id. A known id
        // given an object of the wrong type fails at the cast with a ClassCastException. An
        // unknown id changes nothing and returns false, so the caller can tell the variable does
        // not belong to this layout.
        boolean variableSet = true;
        if (18 == variableId) {
            setFanCount((java.lang.Integer) variable);
        }
        else if (13 == variableId) {
            setDayStatus((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setProjected((java.lang.Integer) variable);
        }
        else if (77 == variableId) {
            setWind((java.lang.String) variable);
        }
        else if (63 == variableId) {
            setTemperature((java.lang.String) variable);
        }
        else if (40 == variableId) {
            setOtherCount((java.lang.Integer) variable);
        }
        else if (25 == variableId) {
            setHumidity((java.lang.String) variable);
        }
        else if (36 == variableId) {
            setLampCount((java.lang.Integer) variable);
        }
        else if (21 == variableId) {
            setFragment((com.brivivia.homeaccess.ui.home.dashboard.DashboardFragment) variable);
        }
        else if (38 == variableId) {
            setManualThemeList((ArrayList<com.brivivia.homeaccess.data.network.responses.ManualThemesInfo>) variable);
        }
        else if (59 == variableId) {
            setSwitchListener((com.brivivia.homeaccess.ui.home.dashboard.favorites.DashboardFavoriteOnItemClick) variable);
        }
        else if (65 == variableId) {
            setThemeListener((com.brivivia.homeaccess.ui.home.themes.manual.ManualThemeItemClickLister) variable);
        }
        else if (11 == variableId) {
            setConsumed((java.lang.Integer) variable);
        }
        else if (20 == variableId) {
            setFavoriteList((ArrayList<com.brivivia.homeaccess.ui.home.dashboard.FavoriteSwitchesModel>) variable);
        }
        else if (2 == variableId) {
            setActiveLoad((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setAcCount((java.lang.Integer) variable);
        }
        else if (75 == variableId) {
            setViewModel((com.brivivia.homeaccess.ui.home.dashboard.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFanCount(@Nullable java.lang.Integer FanCount) {
        // Bit 0x1 covers the fan count: the next pass rebuilds only tvFansCount's text (mask
        // 0x20001). Property id 18 is the same id setVariable maps to this setter.
        this.mFanCount = FanCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setDayStatus(@Nullable java.lang.String DayStatus) {
        // Bit 0x2 covers the day status, which the next pass shows in tvUserName with no
        // conversion.
        this.mDayStatus = DayStatus;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setProjected(@Nullable java.lang.Integer Projected) {
        // Bit 0x4 covers the projected figure, which is formatted into tvProjection through a
        // string resource.
        this.mProjected = Projected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setWind(@Nullable java.lang.String Wind) {
        // Bit 0x8 covers the wind text shown in tvSun, with an empty string replaced by the
        // double_dash resource.
        this.mWind = Wind;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setTemperature(@Nullable java.lang.String Temperature) {
        // Bit 0x10 covers the temperature text shown in tvTemperature, under the same empty-string
        // rule as wind.
        this.mTemperature = Temperature;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setOtherCount(@Nullable java.lang.Integer OtherCount) {
        // Bit 0x20 covers the count shown in tvOtherCount.
        this.mOtherCount = OtherCount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setHumidity(@Nullable java.lang.String Humidity) {
        // Bit 0x40 covers the humidity text shown in tvHumidity, under the same empty-string rule
        // as wind.
        this.mHumidity = Humidity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setLampCount(@Nullable java.lang.Integer LampCount) {
        // Bit 0x80 covers the count shown in tvLampCount.
        this.mLampCount = LampCount;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.brivivia.homeaccess.ui.home.dashboard.DashboardFragment Fragment) {
        // Bit 0x100 is set, but no group in executeBindings tests it. The fragment is read at tap
        // time in _internalCallbackOnClick instead, so a new fragment takes effect on the next
        // click without any view update.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setManualThemeList(@Nullable ArrayList<com.brivivia.homeaccess.data.network.responses.ManualThemesInfo> ManualThemeList) {
        // Bit 0x200 drives both the theme section's three visibilities and the theme adapter call.
        // Replacing the list with a new instance is what triggers them; this setter is the only
        // place that sets the bit.
        this.mManualThemeList = ManualThemeList;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setSwitchListener(@Nullable com.brivivia.homeaccess.ui.home.dashboard.favorites.DashboardFavoriteOnItemClick SwitchListener) {
        // Bit 0x400 only re-runs the favorites adapter call (mask 0x22400), passing the current
        // favorites list with the new listener.
        this.mSwitchListener = SwitchListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setThemeListener(@Nullable com.brivivia.homeaccess.ui.home.themes.manual.ManualThemeItemClickLister ThemeListener) {
        // Bit 0x800 only re-runs the theme adapter call (mask 0x20a00), passing the current theme
        // list with the new listener.
        this.mThemeListener = ThemeListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setConsumed(@Nullable java.lang.Integer Consumed) {
        // Bit 0x1000 covers the consumed figure, formatted into tvConsumed through the
        // energy_status_watts resource.
        this.mConsumed = Consumed;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setFavoriteList(@Nullable ArrayList<com.brivivia.homeaccess.ui.home.dashboard.FavoriteSwitchesModel> FavoriteList) {
        // Bit 0x2000 drives the favorites section's three visibilities and the favorites adapter
        // call.
        this.mFavoriteList = FavoriteList;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setActiveLoad(@Nullable java.lang.Integer ActiveLoad) {
        // Bit 0x4000 covers the active load, formatted into tvActive through the active_watts
        // resource.
        this.mActiveLoad = ActiveLoad;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setAcCount(@Nullable java.lang.Integer AcCount) {
        // Bit 0x8000 covers the count shown in tvAcCount.
        this.mAcCount = AcCount;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brivivia.homeaccess.ui.home.dashboard.DashboardViewModel ViewModel) {
        // Only stores the model. It sets no dirty bit and schedules no rebind, and executeBindings
        // reads no view-model field, so no view changes as a result of this call.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change because the constructor registered no observed
        // fields, so only the setters and invalidateAll ever start a refresh.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears mDirtyFlags in one locked step. A setter that runs
        // after this point sets its bit afresh and schedules another pass, so its change is
        // handled next time rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each member is copied to a local once, so every computation in this pass uses one
        // consistent value even if a setter replaces the field midway.
        java.lang.Integer fragmentFanCount = mFanCount;
        java.lang.String fragmentDayStatus = mDayStatus;
        java.lang.Integer fragmentProjected = mProjected;
        java.lang.String fragmentWind = mWind;
        java.lang.String fragmentTemperature = mTemperature;
        java.lang.Integer fragmentOtherCount = mOtherCount;
        java.lang.String fragmentHumidity = mHumidity;
        java.lang.Integer fragmentLampCount = mLampCount;
        com.brivivia.homeaccess.ui.home.dashboard.DashboardFragment fragment = mFragment;
        ArrayList<com.brivivia.homeaccess.data.network.responses.ManualThemesInfo> fragmentManualThemeList = mManualThemeList;
        com.brivivia.homeaccess.ui.home.dashboard.favorites.DashboardFavoriteOnItemClick fragmentSwitchListener = mSwitchListener;
        com.brivivia.homeaccess.ui.home.themes.manual.ManualThemeItemClickLister fragmentThemeListener = mThemeListener;
        java.lang.Integer fragmentConsumed = mConsumed;
        ArrayList<com.brivivia.homeaccess.ui.home.dashboard.FavoriteSwitchesModel> fragmentFavoriteList = mFavoriteList;
        // List sizes start at 0 and stay 0 for a null list, so a missing list gets the same
        // visibilities as an empty one.
        int fragmentManualThemeListSize = 0;
        java.lang.Integer fragmentActiveLoad = mActiveLoad;
        java.lang.Integer fragmentAcCount = mAcCount;

        int fragmentFavoriteListSize = 0;
        boolean fragmentFavoriteListSizeEQ0 = false;
        boolean fragmentFavoriteListSizeMT0 = false;
        boolean fragmentFavoriteListSizeMT3 = false;
        boolean fragmentManualThemeListSizeEQ0 = false;
        boolean fragmentManualThemeListSizeMT0 = false;
        boolean fragmentManualThemeListSizeMT3 = false;
        boolean fragmentWindEmpty = false;
        boolean fragmentHumidityEmpty = false;
        boolean fragmentTemperatureEmpty = false;
        int favoriteListVisibility = 0;
        int noFavoriteVisibility = 0;
        int favoriteAllVisibility = 0;
        int themeListVisibility = 0;
        int noThemeVisibility = 0;
        int themeAllVisibility = 0;
        // Text values start as null and are only filled inside the group that computes them. The
        // later setText calls use the same masks, so a null that was never computed is never
        // pushed to a view.
        String javaLangStringFragmentConsumedTvConsumedAndroidStringEnergyStatusWattsJavaLangStringFragmentConsumed = null;
        String javaLangStringFragmentFanCountInteger = null;
        String javaLangStringFragmentProjectedTvProjectionAndroidStringEnergyStatusWattsJavaLangStringFragmentProjected = null;
        String javaLangStringFragmentActiveLoadTvActiveAndroidStringActiveWattsJavaLangStringFragmentActiveLoad = null;
        String javaLangStringFragmentAcCountInteger = null;
        String javaLangStringFragmentLampCountInteger = null;
        String javaLangStringFragmentOtherCountInteger = null;

        // safeUnbox turns a null Integer into 0, so a missing fan count shows "0" and a count of 7
        // shows "7".
        if ((dirtyFlags & 0x20001L) != 0) {

                // read String.valueOf(fanCount)
                javaLangStringFragmentFanCountInteger = String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(fragmentFanCount));
        }
        // The number is turned into a string and passed as the format argument of
        // energy_status_watts: projected 250 formats with "250", and null formats with "0". The
        // resources are read through tvProjection.
        if ((dirtyFlags & 0x20004L) != 0) {

                // read @android:string/energy_status_watts with String.valueOf(projected)
                javaLangStringFragmentProjectedTvProjectionAndroidStringEnergyStatusWattsJavaLangStringFragmentProjected = tvProjection.getResources().getString(R.string.energy_status_watts, String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(fragmentProjected)));
        }
        // Three cases: null skips isEmpty, keeps the flag false and passes null on to setText; ""
        // turns into the double_dash resource; any other text passes through unchanged.
        if ((dirtyFlags & 0x20008L) != 0) {


                if (fragmentWind != null) {
                    // read fragment.wind.isEmpty()
                    fragmentWindEmpty = fragmentWind.isEmpty();
                }
                // The inner test repeats the outer one, so it holds whenever this block runs. The
                // branch bits it records go only into the local copy and are not written back to
                // mDirtyFlags.
                if((dirtyFlags & 0x20008L) != 0) {
                    if(fragmentWindEmpty) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }


                // read fragmentWindEmpty ? @android:string/double_dash : fragmentWind
                fragmentWind = ((fragmentWindEmpty) ? (tvSun.getResources().getString(R.string.double_dash)) : (fragmentWind));
        }
        // Follows the same three cases as wind: null stays null, "" becomes double_dash, and other
        // text is shown as given in tvTemperature.
        if ((dirtyFlags & 0x20010L) != 0) {


                if (fragmentTemperature != null) {
                    // read fragment.temperature.isEmpty()
                    fragmentTemperatureEmpty = fragmentTemperature.isEmpty();
                }
                if((dirtyFlags & 0x20010L) != 0) {
                    if(fragmentTemperatureEmpty) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                // read fragmentTemperatureEmpty ? @android:string/double_dash : fragmentTemperature
                fragmentTemperature = ((fragmentTemperatureEmpty) ? (tvTemperature.getResources().getString(R.string.double_dash)) : (fragmentTemperature));
        }
        // Same unboxing rule as the fan count: null shows "0".
        if ((dirtyFlags & 0x20020L) != 0) {

                // read String.valueOf(otherCount)
                javaLangStringFragmentOtherCountInteger = String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(fragmentOtherCount));
        }
        // Follows the same three cases as wind, for tvHumidity.
        if ((dirtyFlags & 0x20040L) != 0) {


                if (fragmentHumidity != null) {
                    // read fragment.humidity.isEmpty()
                    fragmentHumidityEmpty = fragmentHumidity.isEmpty();
                }
                if((dirtyFlags & 0x20040L) != 0) {
                    if(fragmentHumidityEmpty) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                // read fragmentHumidityEmpty ? @android:string/double_dash : fragmentHumidity
                fragmentHumidity = ((fragmentHumidityEmpty) ? (tvHumidity.getResources().getString(R.string.double_dash)) : (fragmentHumidity));
        }
        // Same unboxing rule as the fan count, for tvLampCount.
        if ((dirtyFlags & 0x20080L) != 0) {

                // read String.valueOf(lampCount)
                javaLangStringFragmentLampCountInteger = String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(fragmentLampCount));
        }
        // One size drives three visibilities. For 0 or null, only tvNoTheme shows. For 1 to 3,
        // only the list shows. For 4 or more, the list and tvThemeAll show. The no-theme text and
        // the list are never visible together.
        if ((dirtyFlags & 0x20200L) != 0) {


                if (fragmentManualThemeList != null) {
                    // read fragment.manualThemeList.size()
                    fragmentManualThemeListSize = fragmentManualThemeList.size();
                }
                fragmentManualThemeListSizeMT0 = (fragmentManualThemeListSize) > (0);
                // The strict > 3 means the "all" link needs at least four themes; with exactly 3
                // it stays GONE.
                fragmentManualThemeListSizeMT3 = (fragmentManualThemeListSize) > (3);
                fragmentManualThemeListSizeEQ0 = (fragmentManualThemeListSize) == (0);
                if((dirtyFlags & 0x20200L) != 0) {
                    if(fragmentManualThemeListSizeMT0) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                if((dirtyFlags & 0x20200L) != 0) {
                    if(fragmentManualThemeListSizeMT3) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x20200L) != 0) {
                    if(fragmentManualThemeListSizeEQ0) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                // read fragmentManualThemeListSizeEQ0 ? View.VISIBLE : View.GONE
                noThemeVisibility = ((fragmentManualThemeListSizeEQ0) ? (View.VISIBLE) : (View.GONE));
                // read fragmentManualThemeListSizeMT0 ? View.VISIBLE : View.GONE
                themeListVisibility = ((fragmentManualThemeListSizeMT0) ? (View.VISIBLE) : (View.GONE));
                // read fragmentManualThemeListSizeMT3 ? View.VISIBLE : View.GONE
                themeAllVisibility = ((fragmentManualThemeListSizeMT3) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x22000 joins the favorites-list bit with the full-refresh bit.
        if ((dirtyFlags & 0x22000L) != 0) {


                if (fragmentFavoriteList != null) {
                    // read fragmentFavoriteList.size()
                    fragmentFavoriteListSize = fragmentFavoriteList.size();
                }
                // Same thresholds as themes. With 0 or null favorites, only tvNoFavorite shows.
                // With 1 to 3, only the list shows. With 4 or more, tvFavoriteAll shows as well.
                fragmentFavoriteListSizeMT3 = (fragmentFavoriteListSize) > (3);
                fragmentFavoriteListSizeMT0 = (fragmentFavoriteListSize) > (0);
                fragmentFavoriteListSizeEQ0 = (fragmentFavoriteListSize) == (0);
                if((dirtyFlags & 0x22000L) != 0) {
                    if(fragmentFavoriteListSizeMT3) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0x22000L) != 0) {
                    if(fragmentFavoriteListSizeMT0) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x22000L) != 0) {
                    if(fragmentFavoriteListSizeEQ0) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                // read fragmentFavoriteListSizeMT3 ? View.VISIBLE : View.GONE
                favoriteAllVisibility = ((fragmentFavoriteListSizeMT3) ? (View.VISIBLE) : (View.GONE));
                // read fragmentFavoriteListSizeEQ0 ? View.VISIBLE : View.GONE
                noFavoriteVisibility = ((fragmentFavoriteListSizeEQ0) ? (View.VISIBLE) : (View.GONE));
                // read fragmentFavoriteListSizeMT0 ? View.VISIBLE : View.GONE
                favoriteListVisibility = ((fragmentFavoriteListSizeMT0) ? (View.VISIBLE) : (View.GONE));
        }
        // Consumed 120 formats energy_status_watts with "120"; null formats with "0".
        if ((dirtyFlags & 0x21000L) != 0) {



                // read @android:string/energy_status_watts with String.valueOf(consumed)
                javaLangStringFragmentConsumedTvConsumedAndroidStringEnergyStatusWattsJavaLangStringFragmentConsumed = tvConsumed.getResources().getString(R.string.energy_status_watts, String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(fragmentConsumed)));
        }
        // Uses active_watts rather than energy_status_watts, with the same unboxing rule: null
        // formats with "0".
        if ((dirtyFlags & 0x24000L) != 0) {



                // read @android:string/active_watts with String.valueOf(activeLoad)
                javaLangStringFragmentActiveLoadTvActiveAndroidStringActiveWattsJavaLangStringFragmentActiveLoad = tvActive.getResources().getString(R.string.active_watts, String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(fragmentActiveLoad)));
        }
        // Same unboxing rule as the fan count, for tvAcCount.
        if ((dirtyFlags & 0x28000L) != 0) {

                // read String.valueOf(acCount)
                javaLangStringFragmentAcCountInteger = String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(fragmentAcCount));
        }
        // Listeners are attached only on a full refresh. They are final fields built once in the
        // constructor, so partial passes have nothing to reattach.
        if ((dirtyFlags & 0x20000L) != 0) {

            // An icon and its text or count view mostly get separate source ids (for example
            // ivAcCount 9, tvAc 10, tvAcCount 11). Every id still ends in the same
            // fragment.onClick, which tells the taps apart by the view it receives.
            this.ivAcCount.setOnClickListener(mCallback9);
            this.ivFanCount.setOnClickListener(mCallback3);
            this.ivInfoEnergyStats.setOnClickListener(mCallback2);
            this.ivLampCount.setOnClickListener(mCallback6);
            this.ivNotifications.setOnClickListener(mCallback1);
            this.ivOtherCount.setOnClickListener(mCallback12);
            this.tvAc.setOnClickListener(mCallback10);
            this.tvAcCount.setOnClickListener(mCallback11);
            this.tvFans.setOnClickListener(mCallback4);
            this.tvFansCount.setOnClickListener(mCallback5);
            this.tvFavoriteAll.setOnClickListener(mCallback15);
            this.tvLamp.setOnClickListener(mCallback7);
            this.tvLampCount.setOnClickListener(mCallback8);
            this.tvOther.setOnClickListener(mCallback13);
            this.tvOtherCount.setOnClickListener(mCallback14);
            this.tvSkipTour.setOnClickListener(mCallback17);
            this.tvThemeAll.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x22000L) != 0) {

            // The three favorites visibilities are applied together so the list, the "all" link
            // and the empty message always reflect the same size.
            this.rvDashboardFavorite.setVisibility(favoriteListVisibility);
            this.tvFavoriteAll.setVisibility(favoriteAllVisibility);
            this.tvNoFavorite.setVisibility(noFavoriteVisibility);
        }
        if ((dirtyFlags & 0x22400L) != 0) {

            // Runs when the list, the switch listener or the full-refresh bit changed, and passes
            // both current values as they are, nulls included.
            com.brivivia.homeaccess.ui.home.dashboard.dashboardCustomBinding.DashboardRecyclerBindingKt.bindDashBoardFavoriteAdapter(this.rvDashboardFavorite, fragmentFavoriteList, fragmentSwitchListener);
        }
        if ((dirtyFlags & 0x20200L) != 0) {

            // The theme visibilities, applied together for the same reason as the favorites ones.
            this.rvDashboardTheme.setVisibility(themeListVisibility);
            this.tvNoTheme.setVisibility(noThemeVisibility);
            this.tvThemeAll.setVisibility(themeAllVisibility);
        }
        if ((dirtyFlags & 0x20a00L) != 0) {

            // Mask 0x20a00 is the theme-list bit 0x200 plus the theme-listener bit 0x800 plus full
            // refresh, so changing either input re-runs this call with both current values.
            com.brivivia.homeaccess.ui.home.dashboard.dashboardCustomBinding.DashboardRecyclerBindingKt.bindDashBoardThemeAdapter(this.rvDashboardTheme, fragmentManualThemeList, fragmentThemeListener);
        }
        if ((dirtyFlags & 0x28000L) != 0) {

            // Each setText below uses the same mask that computed its value above. Keep them
            // paired when adding a field, or a view could receive a null that was never computed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAcCount, javaLangStringFragmentAcCountInteger);
        }
        if ((dirtyFlags & 0x24000L) != 0) {

            // Receives the text formatted from active_watts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActive, javaLangStringFragmentActiveLoadTvActiveAndroidStringActiveWattsJavaLangStringFragmentActiveLoad);
        }
        if ((dirtyFlags & 0x21000L) != 0) {

            // Receives the text formatted from energy_status_watts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsumed, javaLangStringFragmentConsumedTvConsumedAndroidStringEnergyStatusWattsJavaLangStringFragmentConsumed);
        }
        if ((dirtyFlags & 0x20001L) != 0) {

            // Receives the plain number of fans.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFansCount, javaLangStringFragmentFanCountInteger);
        }
        if ((dirtyFlags & 0x20040L) != 0) {

            // Receives either the humidity text or the double_dash text, or null when humidity was
            // never set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHumidity, fragmentHumidity);
        }
        if ((dirtyFlags & 0x20080L) != 0) {

            // Receives the plain number of lamps.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLampCount, javaLangStringFragmentLampCountInteger);
        }
        if ((dirtyFlags & 0x20020L) != 0) {

            // Receives the plain number under the other-count heading.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtherCount, javaLangStringFragmentOtherCountInteger);
        }
        if ((dirtyFlags & 0x20004L) != 0) {

            // Receives the projected figure formatted from energy_status_watts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjection, javaLangStringFragmentProjectedTvProjectionAndroidStringEnergyStatusWattsJavaLangStringFragmentProjected);
        }
        if ((dirtyFlags & 0x20008L) != 0) {

            // tvSun shows the wind value, not a separate sun field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSun, fragmentWind);
        }
        if ((dirtyFlags & 0x20010L) != 0) {

            // Receives the temperature text or the double_dash text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemperature, fragmentTemperature);
        }
        if ((dirtyFlags & 0x20002L) != 0) {

            // tvUserName shows the day status string as given; no resource or placeholder is
            // applied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, fragmentDayStatus);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every listed source id does the same thing: it reads mFragment at tap time and, if one
        // is bound, passes the tapped view to its onClick. If no fragment is bound, the tap is
        // dropped silently. Ids outside 1 to 17 match no case and do nothing.
        switch(sourceId) {
            // Source id 10 comes from tvAc.
            case 10: {
                // localize variables for thread safety
                com.brivivia.homeaccess.ui.home.dashboard.DashboardFragment fragment = mFragment;
                // fragment.onClick(view)
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                // The null check uses the local copy, so a fragment cleared on another thread
                // between the check and the call cannot cause a NullPointerException here.
                if (fragmentJavaLangObjectNull) {




                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 11 comes from tvAcCount.
            case 11: {
                // localize variables for thread safety
                com.brivivia.homeaccess.ui.home.dashboard.DashboardFragment fragment = mFragment;
                // fragment.onClick(view)
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 4 comes from tvFans.
            case 4: {
                // localize variables for thread safety
                com.brivivia.homeaccess.ui.home.dashboard.DashboardFragment fragment = mFragment;
                // fragment.onClick(view)
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 7 comes from tvLamp.
            case 7: {
                // localize variables for thread safety
                com.brivivia.homeaccess.ui.home.dashboard.DashboardFragment fragment = mFragment;
                // fragment.onClick(view)
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 9 comes from ivAcCount.
            case 9: {
                // localize variables for thread safety
                com.brivivia.homeaccess.ui.home.dashboard.DashboardFragment fragment = mFragment;
                // fragment.onClick(view)
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 8 comes from tvLampCount.
            case 8: {
                // localize variables for thread safety
                com.brivivia.homeaccess.ui.home.dashboard.DashboardFragment fragment = mFragment;
                // fragment.onClick(view)
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 2 comes from ivInfoEnergyStats.
            case 2: {
                // localize variables for thread safety
                com.brivivia.homeaccess.ui.home.dashboard.DashboardFragment fragment = mFragment;
                // fragment.onClick(view)
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 14 comes from tvOtherCount.
            case 14: {
                // localize variables for thread safety
                com.brivivia.homeaccess.ui.home.dashboard.DashboardFragment fragment = mFragment;
                // fragment.onClick(view)
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 5 comes from tvFansCount.
            case 5: {
                // localize variables for thread safety
                com.brivivia.homeaccess.ui.home.dashboard.DashboardFragment fragment = mFragment;
                // fragment.onClick(view)
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 17 comes from tvSkipTour.
            case 17: {
                // localize variables for thread safety
                com.brivivia.homeaccess.ui.home.dashboard.DashboardFragment fragment = mFragment;
                // fragment.onClick(view)
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 3 comes from ivFanCount.
            case 3: {
                // localize variables for thread safety
                com.brivivia.homeaccess.ui.home.dashboard.DashboardFragment fragment = mFragment;
                // fragment.onClick(view)
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 6 comes from ivLampCount.
            case 6: {
                // localize variables for thread safety
                com.brivivia.homeaccess.ui.home.dashboard.DashboardFragment fragment = mFragment;
                // fragment.onClick(view)
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 12 comes from ivOtherCount.
            case 12: {
                // localize variables for thread safety
                com.brivivia.homeaccess.ui.home.dashboard.DashboardFragment fragment = mFragment;
                // fragment.onClick(view)
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 15 comes from tvFavoriteAll, which is only visible when there are more
            // than three favorites.
            case 15: {
                // localize variables for thread safety
                com.brivivia.homeaccess.ui.home.dashboard.DashboardFragment fragment = mFragment;
                // fragment.onClick(view)
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 13 comes from tvOther.
            case 13: {
                // localize variables for thread safety
                com.brivivia.homeaccess.ui.home.dashboard.DashboardFragment fragment = mFragment;
                // fragment.onClick(view)
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 1 comes from ivNotifications.
            case 1: {
                // localize variables for thread safety
                com.brivivia.homeaccess.ui.home.dashboard.DashboardFragment fragment = mFragment;
                // fragment.onClick(view)
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 16 comes from tvThemeAll, which is only visible when there are more than
            // three themes.
            case 16: {
                // localize variables for thread safety
                com.brivivia.homeaccess.ui.home.dashboard.DashboardFragment fragment = mFragment;
                // fragment.onClick(view)
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
