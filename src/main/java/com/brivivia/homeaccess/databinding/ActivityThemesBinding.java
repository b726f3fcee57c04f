/*
 * Declares the views and bindable variables of the themes screen's layout, plus static factories
 * that produce a binding for it. The constructor fills each view field once from a subclass. The
 * five variables are protected fields returned by public getters, but their setters are abstract,
 * so the subclass decides how a write marks views for rebinding. inflate inflates the
 * activity_themes layout and returns its binding, while bind attaches a binding to a view already
 * inflated from that layout.
 */
package com.brivivia.homeaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Callers hold this type; the concrete subclass supplies the setter logic and the update pass.
 */
public abstract class ActivityThemesBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnAddTheme;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTimer;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cvThemeName;
    @NonNull
    public final android.widget.EditText etThemeName;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvThemes;
    @NonNull
    public final android.widget.TimePicker tpEnd;
    @NonNull
    public final android.widget.TimePicker tpStart;
    @NonNull
    public final android.widget.TextView tvLabelEnd;
    @NonNull
    public final android.widget.TextView tvLabelStart;
    @NonNull
    public final android.widget.TextView tvSelectSwitches;
    @NonNull
    public final android.widget.TextView tvSetTime;
    @NonNull
    public final android.widget.TextView tvThemeTitle;
    @NonNull
    public final android.widget.TextView tvTitleThemes;
    /**
     * The getters return these fields as stored, so each can be null until its setter has been
     * called.
     */
    @Bindable
    protected java.lang.Integer mThemeID;
    @Bindable
    protected java.lang.Boolean mIsManual;
    @Bindable
    protected java.util.List<com.brivivia.homeaccess.ui.home.themes.addTheme.ThemeSpacesDetail> mSpacesList;
    @Bindable
    protected com.brivivia.homeaccess.ui.home.themes.ThemesViewModel mViewModel;
    @Bindable
    protected java.lang.Boolean mIsEdit;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks; each
     * view argument is stored as given.
     */
    protected ActivityThemesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnAddTheme
        , androidx.constraintlayout.widget.ConstraintLayout clTimer
        , com.google.android.material.card.MaterialCardView cvThemeName
        , android.widget.EditText etThemeName
        , android.widget.ImageView ivBack
        , androidx.recyclerview.widget.RecyclerView rvThemes
        , android.widget.TimePicker tpEnd
        , android.widget.TimePicker tpStart
        , android.widget.TextView tvLabelEnd
        , android.widget.TextView tvLabelStart
        , android.widget.TextView tvSelectSwitches
        , android.widget.TextView tvSetTime
        , android.widget.TextView tvThemeTitle
        , android.widget.TextView tvTitleThemes
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddTheme = btnAddTheme;
        this.clTimer = clTimer;
        this.cvThemeName = cvThemeName;
        this.etThemeName = etThemeName;
        this.ivBack = ivBack;
        this.rvThemes = rvThemes;
        this.tpEnd = tpEnd;
        this.tpStart = tpStart;
        this.tvLabelEnd = tvLabelEnd;
        this.tvLabelStart = tvLabelStart;
        this.tvSelectSwitches = tvSelectSwitches;
        this.tvSetTime = tvSetTime;
        this.tvThemeTitle = tvThemeTitle;
        this.tvTitleThemes = tvTitleThemes;
    }
    /**
     * Abstract so the subclass can pair the field write with its dirty bit and rebind request.
     */
    public abstract void setThemeID(@Nullable java.lang.Integer ThemeID);
    @Nullable
    public java.lang.Integer getThemeID() {
        return mThemeID;
    }
    public abstract void setIsManual(@Nullable java.lang.Boolean IsManual);
    @Nullable
    public java.lang.Boolean getIsManual() {
        return mIsManual;
    }
    public abstract void setSpacesList(@Nullable java.util.List<com.brivivia.homeaccess.ui.home.themes.addTheme.ThemeSpacesDetail> SpacesList);
    @Nullable
    public java.util.List<com.brivivia.homeaccess.ui.home.themes.addTheme.ThemeSpacesDetail> getSpacesList() {
        return mSpacesList;
    }
    public abstract void setViewModel(@Nullable com.brivivia.homeaccess.ui.home.themes.ThemesViewModel ViewModel);
    @Nullable
    public com.brivivia.homeaccess.ui.home.themes.ThemesViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setIsEdit(@Nullable java.lang.Boolean IsEdit);
    @Nullable
    public java.lang.Boolean getIsEdit() {
        return mIsEdit;
    }
    @NonNull
    public static ActivityThemesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityThemesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_themes, attaching it to root only when
        // attachToRoot is true, and returns its binding typed as ActivityThemesBinding.
        return androidx.databinding.ViewDataBinding.<ActivityThemesBinding>inflateInternal(inflater, com.brivivia.homeaccess.R.layout.activity_themes, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityThemesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout params declared on the layout's root element are not
        // applied.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityThemesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityThemesBinding>inflateInternal(inflater, com.brivivia.homeaccess.R.layout.activity_themes, null, false, component);
    }
    public static ActivityThemesBinding bind(@NonNull View view) {
        // For a view already inflated from activity_themes, such as an activity's content view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityThemesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_themes.
        return (ActivityThemesBinding)bind(component, view, com.brivivia.homeaccess.R.layout.activity_themes);
    }
}
