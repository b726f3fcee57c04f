/*
 * Declares the typed binding for the email availability screen. It exposes the email input field
 * and its layout, the submit button, the back and person images and three text labels, plus one
 * bindable IsEmailAvailableViewModel. Instances come from the static inflate and bind methods for
 * R.layout.activity_is_email_available. The view model setter is abstract, so a subclass decides
 * how the model reaches the views.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brivivia.homeaccess.R;
import com.brivivia.homeaccess.ui.auth.isEmailAvailable.IsEmailAvailableViewModel;

/**
 * The view model is the only bindable variable; every other member is a fixed view reference.
 */
public abstract class ActivityIsEmailAvailableBinding extends ViewDataBinding {

    public final MaterialButton btnSubmitEmail;
    public final ConstraintLayout clEmail;
    public final TextInputEditText etEmail;
    public final ImageView ivBack;
    public final ImageView ivPerson;
    public final TextInputLayout tlEmail;
    public final TextView tvEmailVerifyLabel;
    public final TextView tvPinLabel;
    public final TextView tvTitle;
    /**
     * Null until something stores a view model through the subclass; getViewModel returns that
     * stored reference.
     */
    @Bindable
    protected IsEmailAvailableViewModel mViewModel;

    /**
     * Stores the views in the order given; etEmail and tlEmail are the text input field and its
     * TextInputLayout.
     */
    protected ActivityIsEmailAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnSubmitEmail, ConstraintLayout clEmail, TextInputEditText etEmail, ImageView ivBack, ImageView ivPerson, TextInputLayout tlEmail, TextView tvEmailVerifyLabel, TextView tvPinLabel, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmitEmail = btnSubmitEmail;
        this.clEmail = clEmail;
        this.etEmail = etEmail;
        this.ivBack = ivBack;
        this.ivPerson = ivPerson;
        this.tlEmail = tlEmail;
        this.tvEmailVerifyLabel = tvEmailVerifyLabel;
        this.tvPinLabel = tvPinLabel;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates with the default component; with attachToRoot true the view is also added to root.
     */
    @NonNull
    public static ActivityIsEmailAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through the library with an explicit component; the three-argument form delegates
     * here.
     */
    @Deprecated
    @NonNull
    public static ActivityIsEmailAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityIsEmailAvailableBinding>inflateInternal(inflater, R.layout.activity_is_email_available, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityIsEmailAvailableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIsEmailAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching; the caller places getRoot() itself.
        return ViewDataBinding.<ActivityIsEmailAvailableBinding>inflateInternal(inflater, R.layout.activity_is_email_available, null, false, component);
    }

    /**
     * Wraps a view of this layout that is already inflated, using the default component.
     */
    public static ActivityIsEmailAvailableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIsEmailAvailableBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityIsEmailAvailableBinding) bind(component, view, R.layout.activity_is_email_available);
    }

    @Nullable
    public IsEmailAvailableViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract setter; the annotation allows null as the view model.
     */
    public abstract void setViewModel(@Nullable IsEmailAvailableViewModel viewModel);

}
