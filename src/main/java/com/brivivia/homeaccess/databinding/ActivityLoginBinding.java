/*
 * Declares the typed handle for the login layout: one final field per view with an id, plus a
 * bindable LoginViewModel slot. A concrete subclass passes the located views into the constructor
 * and implements setViewmodel; getViewmodel returns whatever mViewmodel holds. The static inflate
 * and bind methods are the entry points. Each funnels into ViewDataBinding with
 * R.layout.activity_login, and the non-deprecated forms fill in DataBindingUtil's default
 * component.
 */
package com.brivivia.homeaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brivivia.homeaccess.R;
import com.brivivia.homeaccess.ui.auth.login.LoginViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for R.layout.activity_login.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final FrameLayout flFacebook;

  @NonNull
  public final FrameLayout flGoogle;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar pgLogin;

  @NonNull
  public final ScrollView rootLayout;

  @NonNull
  public final TextInputLayout tlEmail;

  @NonNull
  public final TextInputLayout tlPassword;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvLabelOtherSignIn;

  @NonNull
  public final TextView tvLabelSignUp;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final View vLabel1;

  @NonNull
  public final View vLabel2;

  /**
   * Read by getViewmodel; it stays null until a subclass assigns it.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnLogin, TextInputEditText etEmail, TextInputEditText etPassword, FrameLayout flFacebook, FrameLayout flGoogle, ImageView ivFacebook, ImageView ivGoogle, ImageView ivLogin, ImageView ivLogo, ProgressBar pgLogin, ScrollView rootLayout, TextInputLayout tlEmail, TextInputLayout tlPassword, TextView tvForgotPassword, TextView tvLabelOtherSignIn, TextView tvLabelSignUp, TextView tvSignIn, TextView tvSignUp, View vLabel1, View vLabel2) {
    // _localFieldCount tells the base how many observable slots the subclass tracks. Every view
    // argument is stored exactly as passed, with no null check.
    super(_bindingComponent, _root, _localFieldCount);
    // Several parameters share a type (four ImageViews, five TextViews), so a caller passing them
    // out of order would still compile but wire the wrong views.
    this.btnLogin = btnLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.flFacebook = flFacebook;
    this.flGoogle = flGoogle;
    this.ivFacebook = ivFacebook;
    this.ivGoogle = ivGoogle;
    this.ivLogin = ivLogin;
    this.ivLogo = ivLogo;
    this.pgLogin = pgLogin;
    this.rootLayout = rootLayout;
    this.tlEmail = tlEmail;
    this.tlPassword = tlPassword;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLabelOtherSignIn = tvLabelOtherSignIn;
    this.tvLabelSignUp = tvLabelSignUp;
    this.tvSignIn = tvSignIn;
    this.tvSignUp = tvSignUp;
    this.vLabel1 = vLabel1;
    this.vLabel2 = vLabel2;
  }

  /**
   * Each implementation decides whether setting the view model marks anything dirty or schedules a
   * rebind.
   */
  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_login and builds its binding in one step, so every field above is filled
    // before this returns.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * For a view already inflated from activity_login; the cast in the two-argument form assumes
   * that layout.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
