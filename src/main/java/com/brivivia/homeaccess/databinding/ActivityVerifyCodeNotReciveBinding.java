/*
 * Typed view holder for the activity_verify_code_not_recive layout. It exposes that layout's back
 * image, title text and web view as final fields. Static factories either inflate the layout or
 * attach to a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, so every path ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id.
 */
package com.brivivia.homeaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivivia.homeaccess.R;

public abstract class ActivityVerifyCodeNotReciveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wbEmailVerification;

  /**
   * Takes views already located in the inflated hierarchy; _localFieldCount tells the base class
   * how many observable local fields it has to track.
   */
  protected ActivityVerifyCodeNotReciveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, TextView tvTitle, WebView wbEmailVerification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.wbEmailVerification = wbEmailVerification;
  }

  @NonNull
  public static ActivityVerifyCodeNotReciveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyCodeNotReciveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot only has an effect when a root is given; otherwise the
    // inflated hierarchy stays detached.
    return ViewDataBinding.<ActivityVerifyCodeNotReciveBinding>inflateInternal(inflater, R.layout.activity_verify_code_not_recive, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyCodeNotReciveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyCodeNotReciveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned binding's root view has no parent and the
    // caller must add getRoot() to one.
    return ViewDataBinding.<ActivityVerifyCodeNotReciveBinding>inflateInternal(inflater, R.layout.activity_verify_code_not_recive, null, false, component);
  }

  public static ActivityVerifyCodeNotReciveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyCodeNotReciveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from activity_verify_code_not_recive.
    return (ActivityVerifyCodeNotReciveBinding)bind(component, view, R.layout.activity_verify_code_not_recive);
  }
}
