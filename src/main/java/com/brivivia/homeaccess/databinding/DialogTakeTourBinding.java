/*
 * Exposes the four views of the take-tour dialog layout (R.layout.dialog_take_tour), two
 * MaterialButtons and two TextViews, as final fields set once by the constructor. The layout has
 * no bindable variables, so the class holds only views and the static factories. inflate builds a
 * new view tree and bind wraps one already inflated. Both paths lead to the deprecated overloads,
 * using DataBindingUtil's default component.
 */
package com.brivivia.homeaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.brivivia.homeaccess.R;

public abstract class DialogTakeTourBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancelTour;

  @NonNull
  public final MaterialButton btnStartTour;

  @NonNull
  public final TextView tvTakeTourTitle;

  @NonNull
  public final TextView tvTourLabel;

  /**
   * Keeps the views the subclass found in the inflated layout, after ViewDataBinding has stored
   * the component, the root and the field count.
   */
  protected DialogTakeTourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancelTour, MaterialButton btnStartTour, TextView tvTakeTourTitle,
      TextView tvTourLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelTour = btnCancelTour;
    this.btnStartTour = btnStartTour;
    this.tvTakeTourTitle = tvTakeTourTitle;
    this.tvTourLabel = tvTourLabel;
  }

  /**
   * Inflates dialog_take_tour under root, attaching it only if attachToRoot is true, with the
   * default component.
   */
  @NonNull
  public static DialogTakeTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use DataBindingUtil.setDefaultComponent to set the component.
   */
  @Deprecated
  @NonNull
  public static DialogTakeTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTakeTourBinding>inflateInternal(inflater, R.layout.dialog_take_tour, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, leaving the caller to add the returned root view where it
   * is needed.
   */
  @NonNull
  public static DialogTakeTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use DataBindingUtil.setDefaultComponent to set the component.
   */
  @Deprecated
  @NonNull
  public static DialogTakeTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTakeTourBinding>inflateInternal(inflater, R.layout.dialog_take_tour, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_take_tour with the default component. The overload
   * casts the result to this class.
   */
  public static DialogTakeTourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use DataBindingUtil.setDefaultComponent to set the component.
   */
  @Deprecated
  public static DialogTakeTourBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTakeTourBinding)bind(component, view, R.layout.dialog_take_tour);
  }
}
