/*
 * Declares the typed binding for the FAQ and feedback layout. It holds the back icon, the title
 * and a WebView as final fields, each set once by the constructor, and has no bindable variables.
 * Each inflate overload and each bind method resolves R.layout.activity_faq_feedback through
 * ViewDataBinding. When the caller gives no component, DataBindingUtil's default component is
 * used.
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

/**
 * Binding for R.layout.activity_faq_feedback: the FAQ and feedback page.
 */
public abstract class ActivityFaqFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * The binding only holds the WebView reference. Loading content into it and configuring it are
   * left to whoever uses the binding.
   */
  @NonNull
  public final WebView wbFaqFeedback;

  /**
   * _localFieldCount is 0 when it comes from ActivityFaqFeedbackBindingImpl, because no observable
   * field is watched.
   */
  protected ActivityFaqFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView tvTitle, WebView wbFaqFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.wbFaqFeedback = wbFaqFeedback;
  }

  @NonNull
  public static ActivityFaqFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated view is added to root
    // or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaqFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaqFeedbackBinding>inflateInternal(inflater, R.layout.activity_faq_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaqFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaqFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing, so the caller must place the returned root
    // view.
    return ViewDataBinding.<ActivityFaqFeedbackBinding>inflateInternal(inflater, R.layout.activity_faq_feedback, null, false, component);
  }

  public static ActivityFaqFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaqFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that is built. The cast holds only if view was inflated
    // from activity_faq_feedback.
    return (ActivityFaqFeedbackBinding)bind(component, view, R.layout.activity_faq_feedback);
  }
}
