/*
 * Concrete binding for the about-us screen: it locates the layout's views, wires eight of them to
 * click listeners and forwards every click to the bound AboutUsActivity. Views with ids are found
 * through the sViewsWithIds table, while the root and the eight clickable views are found by
 * layout tags, which the constructor then clears. A long of dirty flags, guarded by synchronizing
 * on this binding, records what changed: invalidateAll and setActivity set bits and request a
 * rebind, and executeBindings later reads and clears them. Listeners are installed on the
 * full-rebind bit and look up the activity only when clicked.
 */
package com.brivivia.homeaccess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.brivivia.homeaccess.R;
import com.brivivia.homeaccess.generated.callback.OnClickListener;
import com.brivivia.homeaccess.ui.aboutUs.AboutUsActivity;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding implements OnClickListener.Listener {
    /**
     * There are no included layouts, so mapBindings has nothing to resolve from other layout
     * files.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 9 to 15 hold these id-only views, and
     * slots 0 to 8 are left for the tagged root and the clickable views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Each callback wraps this binding together with a source id from 1 to 8, which
     * _internalCallbackOnClick uses to tell which view was clicked.
     */
    private final View.OnClickListener mCallback80;
    private final View.OnClickListener mCallback81;
    private final View.OnClickListener mCallback82;
    private final View.OnClickListener mCallback83;
    private final View.OnClickListener mCallback84;
    private final View.OnClickListener mCallback85;
    private final View.OnClickListener mCallback86;
    private final View.OnClickListener mCallback87;
    /**
     * Bit value 1 means the activity variable changed, bit value 2 means everything must be
     * rebound, and 0 means nothing is pending.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.tv_title_about, 9);
        sViewsWithIds.put(R.id.iv_about_us, 10);
        sViewsWithIds.put(R.id.tv_app_version, 11);
        sViewsWithIds.put(R.id.cv_about_us, 12);
        sViewsWithIds.put(R.id.tv_about_us_text, 13);
        sViewsWithIds.put(R.id.cv_social, 14);
        sViewsWithIds.put(R.id.tv_social_links, 15);
    }

    public ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 16 slots, indices 0 to 15, one for each view the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order drives the mapping. Slot 1 is ivBack, and slots 2 to 8 are tvEmailUs,
        // tvFbPage, tvFollowInstagram, tvLinkedin, tvPinterest, tvTwitter and tvBehance, which
        // match callback source ids 1 to 8 below.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[12], (MaterialCardView) bindings[14], (ImageView) bindings[10], (ImageView) bindings[1], (TextView) bindings[13], (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[15], (TextView) bindings[9], (TextView) bindings[7]);
        // Starts with every bit set. invalidateAll below then overwrites this with 2, so the first
        // executeBindings sees exactly the full-rebind bit.
        this.mDirtyFlags = -1;
        // Clears the tags that let mapBindings find these views, since they are not needed after
        // lookup.
        this.ivBack.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.tvBehance.setTag((Object) null);
        this.tvEmailUs.setTag((Object) null);
        this.tvFbPage.setTag((Object) null);
        this.tvFollowInstagram.setTag((Object) null);
        this.tvLinkedin.setTag((Object) null);
        this.tvPinterest.setTag((Object) null);
        this.tvTwitter.setTag((Object) null);
        // Associates this binding with the root view, so that a later bind call on that view can
        // find it.
        setRootTag(root);
        this.mCallback87 = new OnClickListener(this, 8);
        this.mCallback86 = new OnClickListener(this, 7);
        this.mCallback84 = new OnClickListener(this, 5);
        this.mCallback82 = new OnClickListener(this, 3);
        this.mCallback80 = new OnClickListener(this, 1);
        this.mCallback85 = new OnClickListener(this, 6);
        this.mCallback83 = new OnClickListener(this, 4);
        this.mCallback81 = new OnClickListener(this, 2);
        // This call runs last so that every callback exists before any rebind installs them.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns the value rather than ORing it in. The full-rebind bit 2 also covers the
            // activity, because executeBindings does no separate work for bit 1.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, whether it came from construction, invalidateAll
            // or setActivity.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Only id 3, BR.activity, is accepted; any other id returns false so the caller knows this
        // layout has no such variable. A value for id 3 that is not an AboutUsActivity throws
        // ClassCastException.
        if (3 != variableId) {
            return false;
        }
        setActivity((AboutUsActivity) variable);
        return true;
    }

    public void setActivity(AboutUsActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Sets only bit 1. executeBindings has no work for that bit, because the click
            // listeners read mActivity at click time, so a new activity takes effect without
            // reinstalling them.
            this.mDirtyFlags |= 1;
        }
        // Reports the change under BR.activity (3) to registered property callbacks before
        // requesting the rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields (the local field count passed up is 0), so no field change
        // ever requires a rebind.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared inside the lock, so a concurrent setActivity sets
            // bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AboutUsActivity Activity = this.mActivity;
        // For example, after construction the flags are 2, so the listeners are attached. After a
        // later setActivity alone the flags are 1, so this block is skipped.
        if ((dirtyFlags & 2) != 0) {
            this.ivBack.setOnClickListener(this.mCallback80);
            this.tvBehance.setOnClickListener(this.mCallback87);
            this.tvEmailUs.setOnClickListener(this.mCallback81);
            this.tvFbPage.setOnClickListener(this.mCallback82);
            this.tvFollowInstagram.setOnClickListener(this.mCallback83);
            this.tvLinkedin.setOnClickListener(this.mCallback84);
            this.tvPinterest.setOnClickListener(this.mCallback85);
            this.tvTwitter.setOnClickListener(this.mCallback86);
        }
    }

    /**
     * Each case reads mActivity at click time and calls its onClick with the clicked view, so the
     * activity tells the views apart by that argument. If no activity is bound the click is
     * dropped, and unknown source ids are ignored.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean hasActivity = true;
        switch (sourceId) {
            case 1: {
                AboutUsActivity activity = this.mActivity;
                if (activity == null) {
                    hasActivity = false;
                }
                if (hasActivity) {
                    activity.onClick(callbackArg_0);
                    return;
                }
                return;
            }
            case 2: {
                AboutUsActivity activity = this.mActivity;
                if (activity == null) {
                    hasActivity = false;
                }
                if (hasActivity) {
                    activity.onClick(callbackArg_0);
                    return;
                }
                return;
            }
            case 3: {
                AboutUsActivity activity = this.mActivity;
                if (activity == null) {
                    hasActivity = false;
                }
                if (hasActivity) {
                    activity.onClick(callbackArg_0);
                    return;
                }
                return;
            }
            case 4: {
                AboutUsActivity activity = this.mActivity;
                if (activity == null) {
                    hasActivity = false;
                }
                if (hasActivity) {
                    activity.onClick(callbackArg_0);
                    return;
                }
                return;
            }
            case 5: {
                AboutUsActivity activity = this.mActivity;
                if (activity == null) {
                    hasActivity = false;
                }
                if (hasActivity) {
                    activity.onClick(callbackArg_0);
                    return;
                }
                return;
            }
            case 6: {
                AboutUsActivity activity = this.mActivity;
                if (activity == null) {
                    hasActivity = false;
                }
                if (hasActivity) {
                    activity.onClick(callbackArg_0);
                    return;
                }
                return;
            }
            case 7: {
                AboutUsActivity activity = this.mActivity;
                if (activity == null) {
                    hasActivity = false;
                }
                if (hasActivity) {
                    activity.onClick(callbackArg_0);
                    return;
                }
                return;
            }
            case 8: {
                AboutUsActivity activity = this.mActivity;
                if (activity == null) {
                    hasActivity = false;
                }
                if (hasActivity) {
                    activity.onClick(callbackArg_0);
                    return;
                }
                return;
            }
            default:
                return;
        }
    }
}
