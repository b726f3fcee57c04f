/*
 * Declares the typed binding for the reset-password layout. It holds seven views — a submit
 * button, two password edit texts with their input layouts, a back icon and a title — and one
 * bindable ForgetAndResetPasswordViewModel. The getter returns the stored field, while the setter
 * is abstract and left to a subclass. Each inflate overload and each bind method goes through
 * ViewDataBinding with R.layout.activity_forget_and_reset_password. When none is given,
 * DataBindingUtil's default component is used.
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
import com.brivivia.homeaccess.ui.auth.forgetAndResetPassword.ForgetAndResetPasswordViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for R.layout.activity_forget_and_reset_password: the new password, twice.
 */
public abstract class ActivityForgetAndResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * Each TextInputEditText has a matching TextInputLayout, tlPassword and tlReEnterPassword. In
   * the Material library, the layout, not the edit text, is the part that shows a field's hint and
   * error.
   */
  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etReEnterPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextInputLayout tlPassword;

  @NonNull
  public final TextInputLayout tlReEnterPassword;

  @NonNull
  public final TextView tvTitle;

  /**
   * mViewModel is null until a subclass's setter assigns it, so callers of getViewModel must
   * handle null.
   */
  @Bindable
  protected ForgetAndResetPasswordViewModel mViewModel;

  /**
   * etPassword and etReEnterPassword share a type, as do tlPassword and tlReEnterPassword. A
   * swapped argument here still compiles and silently crosses the two fields.
   */
  protected ActivityForgetAndResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnSubmit, TextInputEditText etPassword, TextInputEditText etReEnterPassword, ImageView ivBack, TextInputLayout tlPassword, TextInputLayout tlReEnterPassword, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etPassword = etPassword;
    this.etReEnterPassword = etReEnterPassword;
    this.ivBack = ivBack;
    this.tlPassword = tlPassword;
    this.tlReEnterPassword = tlReEnterPassword;
    this.tvTitle = tvTitle;
  }

  /**
   * The setter is abstract, so how a new view model reaches the layout is up to the subclass.
   */
  public abstract void setViewModel(@Nullable ForgetAndResetPasswordViewModel viewModel);

  @Nullable
  public ForgetAndResetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityForgetAndResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated view is added to root
    // or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetAndResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetAndResetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_and_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetAndResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetAndResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing, so the caller must place the returned root
    // view.
    return ViewDataBinding.<ActivityForgetAndResetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_and_reset_password, null, false, component);
  }

  public static ActivityForgetAndResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetAndResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that is built. The cast holds only if view was inflated
    // from activity_forget_and_reset_password.
    return (ActivityForgetAndResetPasswordBinding)bind(component, view, R.layout.activity_forget_and_reset_password);
  }
}
