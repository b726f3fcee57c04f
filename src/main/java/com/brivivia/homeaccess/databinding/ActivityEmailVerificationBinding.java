/*
 * Declares the binding for the email verification layout. It exposes eight of the layout's views
 * as final fields and holds a view model and an activity as bindable variables whose setters a
 * subclass must supply. Callers either inflate the layout or bind a view that is already inflated,
 * and both paths end in the library's inflateInternal or bind with this layout id.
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

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;
import com.brivivia.homeaccess.R;
import com.brivivia.homeaccess.ui.auth.emailVerification.EmailVerificationActivity;
import com.brivivia.homeaccess.ui.auth.emailVerification.EmailVerificationViewModel;

public abstract class ActivityEmailVerificationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnVerify;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final PinView pvVerification;

  @NonNull
  public final TextView tvEmailReSend;

  @NonNull
  public final TextView tvEmailVerifyLabel;

  @NonNull
  public final TextView tvResendCode;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected EmailVerificationViewModel mViewModel;

  @Bindable
  protected EmailVerificationActivity mActivity;

  protected ActivityEmailVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnVerify, ImageView ivBack, ImageView ivEmail,
      PinView pvVerification, TextView tvEmailReSend, TextView tvEmailVerifyLabel,
      TextView tvResendCode, TextView tvTitle) {
    // Stores each view handed in by the concrete class; the fields are final, so they stay fixed
    // for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerify = btnVerify;
    this.ivBack = ivBack;
    this.ivEmail = ivEmail;
    this.pvVerification = pvVerification;
    this.tvEmailReSend = tvEmailReSend;
    this.tvEmailVerifyLabel = tvEmailVerifyLabel;
    this.tvResendCode = tvResendCode;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable EmailVerificationViewModel viewModel);

  @Nullable
  public EmailVerificationViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable EmailVerificationActivity activity);

  @Nullable
  public EmailVerificationActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the generic call types the result as this
    // binding.
    return ViewDataBinding.<ActivityEmailVerificationBinding>inflateInternal(inflater, R.layout.activity_email_verification, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root receives no layout params from a
    // parent.
    return ViewDataBinding.<ActivityEmailVerificationBinding>inflateInternal(inflater, R.layout.activity_email_verification, null, false, component);
  }

  public static ActivityEmailVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view already inflated from activity_email_verification and casts the resulting
    // binding to this type.
    return (ActivityEmailVerificationBinding)bind(component, view, R.layout.activity_email_verification);
  }
}
