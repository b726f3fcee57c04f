/*
 * Abstract binding for the about-us screen layout. It exposes the layout's cards, images and text
 * views as final fields and holds one bindable variable, the AboutUsActivity. Every static inflate
 * and bind method resolves to the activity_about_us layout, either inflating it or attaching to an
 * already-inflated view, and casts the result to this type. A concrete subclass implements
 * setActivity and the actual binding work.
 */
package com.brivivia.homeaccess.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.brivivia.homeaccess.R;
import com.brivivia.homeaccess.ui.aboutUs.AboutUsActivity;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
    public final MaterialCardView cvAboutUs;
    public final MaterialCardView cvSocial;
    public final ImageView ivAboutUs;
    public final ImageView ivBack;
    @Bindable
    protected AboutUsActivity mActivity;
    public final TextView tvAboutUsText;
    public final TextView tvAppVersion;
    public final TextView tvBehance;
    public final TextView tvEmailUs;
    public final TextView tvFbPage;
    public final TextView tvFollowInstagram;
    public final TextView tvLinkedin;
    public final TextView tvPinterest;
    public final TextView tvSocialLinks;
    public final TextView tvTitleAbout;
    public final TextView tvTwitter;

    /**
     * The implementation stores the activity, marks it dirty and requests a rebind. If null is
     * passed, clicks find no handler and are dropped.
     */
    public abstract void setActivity(AboutUsActivity activity);

    /**
     * _localFieldCount is the number of observable fields the binding tracks. The view arguments
     * arrive in the order the subclass pulls them from its mapped-views array and are stored as
     * given.
     */
    protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cvAboutUs, MaterialCardView cvSocial, ImageView ivAboutUs, ImageView ivBack, TextView tvAboutUsText, TextView tvAppVersion, TextView tvBehance, TextView tvEmailUs, TextView tvFbPage, TextView tvFollowInstagram, TextView tvLinkedin, TextView tvPinterest, TextView tvSocialLinks, TextView tvTitleAbout, TextView tvTwitter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvAboutUs = cvAboutUs;
        this.cvSocial = cvSocial;
        this.ivAboutUs = ivAboutUs;
        this.ivBack = ivBack;
        this.tvAboutUsText = tvAboutUsText;
        this.tvAppVersion = tvAppVersion;
        this.tvBehance = tvBehance;
        this.tvEmailUs = tvEmailUs;
        this.tvFbPage = tvFbPage;
        this.tvFollowInstagram = tvFollowInstagram;
        this.tvLinkedin = tvLinkedin;
        this.tvPinterest = tvPinterest;
        this.tvSocialLinks = tvSocialLinks;
        this.tvTitleAbout = tvTitleAbout;
        this.tvTwitter = tvTwitter;
    }

    public AboutUsActivity getActivity() {
        return this.mActivity;
    }

    /**
     * This convenience overload uses the application-wide default binding component.
     */
    public static ActivityAboutUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true. The cast assumes the binding for this layout is of this type.
        return (ActivityAboutUsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
    }

    public static ActivityAboutUsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutUsBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attachment, so no parent layout parameters are applied
        // until the caller adds the root view somewhere.
        return (ActivityAboutUsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us, (ViewGroup) null, false, component);
    }

    public static ActivityAboutUsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutUsBinding bind(View view, Object component) {
        // Attaches to an existing view hierarchy. The cast assumes the view was inflated from
        // activity_about_us.
        return (ActivityAboutUsBinding) bind(component, view, R.layout.activity_about_us);
    }
}
