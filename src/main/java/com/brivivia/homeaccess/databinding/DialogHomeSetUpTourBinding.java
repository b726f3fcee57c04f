/*
 * Declares a binding for the home set-up tour dialog that exposes seventeen views as final fields:
 * five step labels, five step texts, a title and six plain views. No bindable variables are
 * declared here. The static factories inflate dialog_home_set_up_tour or bind an existing view
 * tree built from it. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated ones, which call ViewDataBinding's inflateInternal or bind with the layout id.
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

import com.brivivia.homeaccess.R;

public abstract class DialogHomeSetUpTourBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvLabelStep1;

    @NonNull
    public final TextView tvLabelStep2;

    @NonNull
    public final TextView tvLabelStep3;

    @NonNull
    public final TextView tvLabelStep4;

    @NonNull
    public final TextView tvLabelStep5;

    @NonNull
    public final TextView tvStep1Text;

    @NonNull
    public final TextView tvStep2Text;

    @NonNull
    public final TextView tvStep3Text;

    @NonNull
    public final TextView tvStep4Text;

    @NonNull
    public final TextView tvStep5Text;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewStep;

    @NonNull
    public final View viewStep1;

    @NonNull
    public final View viewStep2;

    @NonNull
    public final View viewStep3;

    @NonNull
    public final View viewStep4;

    @NonNull
    public final View viewStep6;

    /**
     * Arguments are assigned by position, and most share a type, so swapping two in a subclass
     * call would still compile but put views in the wrong fields.
     */
    protected DialogHomeSetUpTourBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvLabelStep1, TextView tvLabelStep2, TextView tvLabelStep3, TextView tvLabelStep4,
        TextView tvLabelStep5, TextView tvStep1Text, TextView tvStep2Text, TextView tvStep3Text,
        TextView tvStep4Text, TextView tvStep5Text, TextView tvTitle, View viewStep, View viewStep1,
        View viewStep2, View viewStep3, View viewStep4, View viewStep6) {
        // The base class receives the component, root and local field count before any view field
        // is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLabelStep1 = tvLabelStep1;
        this.tvLabelStep2 = tvLabelStep2;
        this.tvLabelStep3 = tvLabelStep3;
        this.tvLabelStep4 = tvLabelStep4;
        this.tvLabelStep5 = tvLabelStep5;
        this.tvStep1Text = tvStep1Text;
        this.tvStep2Text = tvStep2Text;
        this.tvStep3Text = tvStep3Text;
        this.tvStep4Text = tvStep4Text;
        this.tvStep5Text = tvStep5Text;
        this.tvTitle = tvTitle;
        this.viewStep = viewStep;
        this.viewStep1 = viewStep1;
        this.viewStep2 = viewStep2;
        this.viewStep3 = viewStep3;
        this.viewStep4 = viewStep4;
        this.viewStep6 = viewStep6;
    }

    @NonNull
    public static DialogHomeSetUpTourBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default component so callers can omit it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogHomeSetUpTourBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed through unchanged, so when true the root is added to the given
        // parent.
        return ViewDataBinding.<DialogHomeSetUpTourBinding>inflateInternal(inflater, R.layout.dialog_home_set_up_tour, root, attachToRoot, component);
    }

    @NonNull
    public static DialogHomeSetUpTourBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the parent-less overload below, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogHomeSetUpTourBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller adds the returned root.
        return ViewDataBinding.<DialogHomeSetUpTourBinding>inflateInternal(inflater, R.layout.dialog_home_set_up_tour, null, false, component);
    }

    public static DialogHomeSetUpTourBinding bind(@NonNull View view) {
        // Binds to an existing view tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogHomeSetUpTourBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the view to come from the dialog_home_set_up_tour layout.
        return (DialogHomeSetUpTourBinding)bind(component, view, R.layout.dialog_home_set_up_tour);
    }
}
