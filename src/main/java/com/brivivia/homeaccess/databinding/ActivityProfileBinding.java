/*
 * Gives typed access to the views of the activity_profile layout and holds three bindable
 * variables: two Boolean visibility flags and a ProfileViewModel. A concrete subclass turns these
 * into view state. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already exists;
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). Setters are
 * abstract, so the subclass decides how a new value leads to a rebind, while the getters here just
 * return the stored field.
 */
package com.brivivia.homeaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.brivivia.homeaccess.R;
import com.brivivia.homeaccess.ui.profile.ProfileViewModel;

/**
 * The view fields are final and assigned only in the constructor, so they keep the same view
 * objects for the life of the binding.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final CountryCodePicker ccpCountryCode;

  @NonNull
  public final ConstraintLayout clUserNameActions;

  @NonNull
  public final ConstraintLayout clUserPhoneActions;

  @NonNull
  public final TextInputEditText etFName;

  @NonNull
  public final TextInputEditText etLName;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChangeProfile;

  @NonNull
  public final ImageView ivUserNameAdd;

  @NonNull
  public final ImageView ivUserNameCancel;

  @NonNull
  public final ImageView ivUserPhoneAdd;

  @NonNull
  public final ImageView ivUserPhoneCancel;

  @NonNull
  public final ImageView ivUserProfile;

  @NonNull
  public final TextInputLayout tlFName;

  @NonNull
  public final TextInputLayout tlLName;

  @NonNull
  public final TextInputLayout tlPhone;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvTitleProfile;

  @NonNull
  public final TextView tvUserEmail;

  /**
   * A boxed Boolean, so it is null until a setter runs; ActivityProfileBindingImpl unboxes it with
   * safeUnbox, which treats null as false.
   */
  @Bindable
  protected Boolean mIsClUserNameVisible;

  @Bindable
  protected Boolean mIsClPhoneVisible;

  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Each view argument goes straight into its field; the caller must pass views of the matching
   * types taken from the activity_profile layout, and _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountryCodePicker ccpCountryCode, ConstraintLayout clUserNameActions,
      ConstraintLayout clUserPhoneActions, TextInputEditText etFName, TextInputEditText etLName,
      TextInputEditText etPhone, ImageView ivBack, ImageView ivChangeProfile, ImageView ivUserNameAdd,
      ImageView ivUserNameCancel, ImageView ivUserPhoneAdd, ImageView ivUserPhoneCancel,
      ImageView ivUserProfile, TextInputLayout tlFName, TextInputLayout tlLName,
      TextInputLayout tlPhone, TextView tvChangePassword, TextView tvTitleProfile,
      TextView tvUserEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccpCountryCode = ccpCountryCode;
    this.clUserNameActions = clUserNameActions;
    this.clUserPhoneActions = clUserPhoneActions;
    this.etFName = etFName;
    this.etLName = etLName;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivChangeProfile = ivChangeProfile;
    this.ivUserNameAdd = ivUserNameAdd;
    this.ivUserNameCancel = ivUserNameCancel;
    this.ivUserPhoneAdd = ivUserPhoneAdd;
    this.ivUserPhoneCancel = ivUserPhoneCancel;
    this.ivUserProfile = ivUserProfile;
    this.tlFName = tlFName;
    this.tlLName = tlLName;
    this.tlPhone = tlPhone;
    this.tvChangePassword = tvChangePassword;
    this.tvTitleProfile = tvTitleProfile;
    this.tvUserEmail = tvUserEmail;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the view changes
   * on the next binding pass rather than during this call.
   */
  public abstract void setIsClUserNameVisible(@Nullable Boolean isClUserNameVisible);

  @Nullable
  public Boolean getIsClUserNameVisible() {
    return mIsClUserNameVisible;
  }

  public abstract void setIsClPhoneVisible(@Nullable Boolean isClPhoneVisible);

  @Nullable
  public Boolean getIsClPhoneVisible() {
    return mIsClPhoneVisible;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated hierarchy is added to root; otherwise
   * root is used only for layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object; in compatibility mode,
   * pass the DataBindingComponent instance cast to Object.
   */
  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to R.layout.activity_profile, so the returned object always wraps
    // that layout; a null component is accepted.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, as the null and false in the delegate show.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object; in compatibility mode,
   * pass the DataBindingComponent instance cast to Object.
   */
  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_profile layout, because the delegate looks
   * up the binding for that layout id.
   */
  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object; in compatibility mode,
   * pass the DataBindingComponent instance cast to Object.
   */
  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for R.layout.activity_profile is an
    // ActivityProfileBinding; any other type would raise ClassCastException.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
