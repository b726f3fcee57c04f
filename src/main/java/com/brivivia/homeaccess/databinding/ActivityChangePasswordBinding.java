/*
 * Abstract base of the change-password binding. It holds the views of activity_change_password,
 * which a subclass constructor passes in once, and the view model that the subclass's setViewModel
 * stores. All its static inflate and bind methods hand the layout id to the ViewDataBinding
 * machinery, which creates the matching binding. The overloads without a component use
 * DataBindingUtil's default component.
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
import com.brivivia.homeaccess.ui.profile.ProfileViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for R.layout.activity_change_password: current, new and repeated password.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnChangePassword;

  @NonNull
  public final TextInputEditText etCurrentPassword;

  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final TextInputEditText etReEnterPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextInputLayout tlCurrentPassword;

  @NonNull
  public final TextInputLayout tlNewPassword;

  @NonNull
  public final TextInputLayout tlReEnterPassword;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only through the subclass's setViewModel, so getViewModel returns null until that is
   * called.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * The views arrive already found, and a subclass must pass them in this parameter order.
   * _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnChangePassword, TextInputEditText etCurrentPassword, TextInputEditText etNewPassword, TextInputEditText etReEnterPassword, ImageView ivBack, TextInputLayout tlCurrentPassword, TextInputLayout tlNewPassword, TextInputLayout tlReEnterPassword, TextView tvForgotPassword, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePassword = btnChangePassword;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
    this.etReEnterPassword = etReEnterPassword;
    this.ivBack = ivBack;
    this.tlCurrentPassword = tlCurrentPassword;
    this.tlNewPassword = tlNewPassword;
    this.tlReEnterPassword = tlReEnterPassword;
    this.tvForgotPassword = tvForgotPassword;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component; the other short overloads
    // follow the same pattern.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater, and the type argument gives the result this
    // binding's type.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated layout is not attached to any view.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of activity_change_password. The layout id passed with it
    // selects the binding the framework creates, and the result is cast to this type.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
