/*
 * Connects the email verification layout to an EmailVerificationViewModel and an
 * EmailVerificationActivity. The constructor maps nine views, creates three click callbacks
 * numbered 1 to 3, and invalidates with flag 0x4. The first executeBindings then attaches the
 * callbacks to the verify button, the back icon and the resend-code text. It also installs a
 * watcher on the PIN view, so that typed text flows through pvVerificationandroidTextAttrChanged
 * into the view model. Clicks return through _internalCallbackOnClick: verify goes to the view
 * model, and the other two go to the activity.
 */
package com.brivivia.homeaccess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivivia.homeaccess.R;

/**
 * Binding for the email verification screen: the PIN is written back into the view model's
 * pinCode as it is typed; the verify button and the back and help links are handed on.
 */
public class ActivityEmailVerificationBindingImpl extends ActivityEmailVerificationBinding  implements com.brivivia.homeaccess.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only slots 5 to 8 come from ids. Slots 0 to 4 hold the root and the four views whose
        // tags the constructor clears, and mapBindings fills those without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_email, 6);
        sViewsWithIds.put(R.id.tv_email_verify_label, 7);
        sViewsWithIds.put(R.id.tv_email_re_send, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers: viewModel._pinCode is written from pvVerification's text
    private androidx.databinding.InverseBindingListener pvVerificationandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the PIN view's whole current text as a String on each change. If no view model
            // is set, the text is dropped, not kept for later.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pvVerification);
            com.brivivia.homeaccess.ui.auth.emailVerification.EmailVerificationViewModel viewModel = mViewModel;
            if ((viewModel) != (null)) {
                // Pushes each keystroke into the holder returned by get_pinCode(), so the view
                // model keeps the PIN without a separate submit step.
                viewModel.get_pinCode().setValue(callbackArg_0);
            }
        }
    };

    public ActivityEmailVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus eight views, which fill slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEmailVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.chaos.view.PinView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.btnVerify.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pvVerification.setTag(null);
        this.tvResendCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 3);
        // Flag 0x4 makes the first pass wire the listeners and the PIN watcher, even before either
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so pending 0x1 or 0x2 bits are replaced. No branch
                // tests those bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.brivivia.homeaccess.BR.viewModel == variableId) {
            setViewModel((com.brivivia.homeaccess.ui.auth.emailVerification.EmailVerificationViewModel) variable);
        }
        else if (com.brivivia.homeaccess.BR.activity == variableId) {
            // BR.activity is the second accepted variable. Any other id leaves variableSet false.
            setActivity((com.brivivia.homeaccess.ui.auth.emailVerification.EmailVerificationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brivivia.homeaccess.ui.auth.emailVerification.EmailVerificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bits 0x1 and 0x2 mark the change, but executeBindings tests only 0x4. The listeners
            // read mViewModel and mActivity when an event arrives, so a variable set late still
            // takes effect.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.brivivia.homeaccess.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable com.brivivia.homeaccess.ui.auth.emailVerification.EmailVerificationActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.brivivia.homeaccess.BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1
            this.btnVerify.setOnClickListener(mCallback1);
            this.ivBack.setOnClickListener(mCallback2);
            this.tvResendCode.setOnClickListener(mCallback3);
            // Only the inverse listener is passed. The before, on and after text-change callbacks
            // are null, so nothing else reacts to typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pvVerification, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pvVerificationandroidTextAttrChanged);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.brivivia.homeaccess.ui.auth.emailVerification.EmailVerificationViewModel viewModel = mViewModel;
        com.brivivia.homeaccess.ui.auth.emailVerification.EmailVerificationActivity activity = mActivity;
        // The source ids match the constructor and executeBindings. 1 is the verify button and
        // calls verifyEmail. 2 is the back icon and 3 is the resend text, and both call
        // activity.onClick, which has only the View to tell them apart.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                if ((viewModel) != (null)) {
                    viewModel.verifyEmail(callbackArg_0);
                }
                break;
            }
            case 2: {
                // activity != null
                if ((activity) != (null)) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // activity != null
                if ((activity) != (null)) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
