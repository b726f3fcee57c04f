/*
 * Declares the sign-up screen binding: one final field per view in the sign-up layout plus a
 * bindable view model. The subclass supplies setViewmodel and the values passed to the
 * constructor. Every inflate and bind helper targets R.layout.activity_sign_up and ends in the
 * ViewDataBinding base methods.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.brivivia.homeaccess.R;
import com.brivivia.homeaccess.ui.auth.signUp.SignUpViewModel;

/**
 * Abstract, so instances come only through inflate or bind, which return a concrete subclass for
 * this layout.
 */
public abstract class ActivitySignUpBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSignUp;

  @NonNull
  public final CountryCodePicker ccpCountryCode;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFName;

  @NonNull
  public final TextInputEditText etLName;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputEditText etRePassword;

  @NonNull
  public final FrameLayout flFacebook;

  @NonNull
  public final FrameLayout flGoogle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSignUp;

  @NonNull
  public final ProgressBar pgSignUp;

  @NonNull
  public final ScrollView rootLayout;

  @NonNull
  public final TextInputLayout tlEmail;

  @NonNull
  public final TextInputLayout tlFName;

  @NonNull
  public final TextInputLayout tlLName;

  @NonNull
  public final TextInputLayout tlPassword;

  @NonNull
  public final TextInputLayout tlPhone;

  @NonNull
  public final TextInputLayout tlRePassword;

  @NonNull
  public final TextView tvLabelLogin;

  @NonNull
  public final TextView tvLabelOtherSignIn;

  @NonNull
  public final TextView tvLogIn;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final View vLabel1;

  @NonNull
  public final View vLabel2;

  /**
   * Holds the current view model for getViewmodel. It is assigned by the subclass's setViewmodel.
   */
  @Bindable
  protected SignUpViewModel mViewmodel;

  /**
   * Stores each view passed in after the base class records the component, root and local field
   * count. Callers must pass the views in exactly this parameter order.
   */
  protected ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSignUp, CountryCodePicker ccpCountryCode, TextInputEditText etEmail,
      TextInputEditText etFName, TextInputEditText etLName, TextInputEditText etPassword,
      TextInputEditText etPhone, TextInputEditText etRePassword, FrameLayout flFacebook,
      FrameLayout flGoogle, ImageView ivBack, ImageView ivFacebook, ImageView ivGoogle,
      ImageView ivLogo, ImageView ivSignUp, ProgressBar pgSignUp, ScrollView rootLayout,
      TextInputLayout tlEmail, TextInputLayout tlFName, TextInputLayout tlLName,
      TextInputLayout tlPassword, TextInputLayout tlPhone, TextInputLayout tlRePassword,
      TextView tvLabelLogin, TextView tvLabelOtherSignIn, TextView tvLogIn, TextView tvSignIn,
      View vLabel1, View vLabel2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignUp = btnSignUp;
    this.ccpCountryCode = ccpCountryCode;
    this.etEmail = etEmail;
    this.etFName = etFName;
    this.etLName = etLName;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etRePassword = etRePassword;
    this.flFacebook = flFacebook;
    this.flGoogle = flGoogle;
    this.ivBack = ivBack;
    this.ivFacebook = ivFacebook;
    this.ivGoogle = ivGoogle;
    this.ivLogo = ivLogo;
    this.ivSignUp = ivSignUp;
    this.pgSignUp = pgSignUp;
    this.rootLayout = rootLayout;
    this.tlEmail = tlEmail;
    this.tlFName = tlFName;
    this.tlLName = tlLName;
    this.tlPassword = tlPassword;
    this.tlPhone = tlPhone;
    this.tlRePassword = tlRePassword;
    this.tvLabelLogin = tvLabelLogin;
    this.tvLabelOtherSignIn = tvLabelOtherSignIn;
    this.tvLogIn = tvLogIn;
    this.tvSignIn = tvSignIn;
    this.vLabel1 = vLabel1;
    this.vLabel2 = vLabel2;
  }

  /**
   * Implemented by the subclass, which is expected to store the value and schedule a rebind.
   */
  public abstract void setViewmodel(@Nullable SignUpViewModel viewmodel);

  @Nullable
  public SignUpViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component and delegates to the deprecated overload.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments behave as in LayoutInflater: with a root and false, the
    // root supplies layout parameters without adding the view.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, then passes the default component on.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with false attach, so no parent layout parameters are applied.
    return ViewDataBinding.<ActivitySignUpBinding>inflateInternal(inflater, R.layout.activity_sign_up, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static ActivitySignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind call for this layout id.
    return (ActivitySignUpBinding)bind(component, view, R.layout.activity_sign_up);
  }
}
