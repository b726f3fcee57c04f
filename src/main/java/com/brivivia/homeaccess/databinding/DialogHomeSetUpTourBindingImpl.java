/*
 * Connects the dialog_home_set_up_tour view tree to its binding. mapBindings walks the root into
 * an 18-slot array: the root plus 17 ids. The private constructor passes slots 1 to 11 to the
 * superclass as TextViews and slots 12 to 17 as plain Views, keeps slot 0 as the root and marks
 * the binding dirty. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * the binding's lock.
 */
package com.brivivia.homeaccess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivivia.homeaccess.R;

/**
 * Binding for dialog_home_set_up_tour. The layout has no variables or expressions: the views are found by id
 * and a pass only clears the flags.
 */
public class DialogHomeSetUpTourBindingImpl extends DialogHomeSetUpTourBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order in which the superclass constructor takes its views.
        // tv_label_step1 goes to bindings[1], the first TextView argument, and view_step6 goes to
        // bindings[17], the last View argument.
        sViewsWithIds.put(R.id.tv_label_step1, 1);
        sViewsWithIds.put(R.id.tv_label_step2, 2);
        sViewsWithIds.put(R.id.tv_label_step3, 3);
        sViewsWithIds.put(R.id.tv_label_step4, 4);
        sViewsWithIds.put(R.id.tv_label_step5, 5);
        sViewsWithIds.put(R.id.tv_step1_text, 6);
        sViewsWithIds.put(R.id.tv_step2_text, 7);
        sViewsWithIds.put(R.id.tv_step3_text, 8);
        sViewsWithIds.put(R.id.tv_step4_text, 9);
        sViewsWithIds.put(R.id.tv_step5_text, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.view_step, 12);
        sViewsWithIds.put(R.id.view_step1, 13);
        sViewsWithIds.put(R.id.view_step2, 14);
        sViewsWithIds.put(R.id.view_step3, 15);
        sViewsWithIds.put(R.id.view_step4, 16);
        sViewsWithIds.put(R.id.view_step6, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogHomeSetUpTourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one root slot plus the 17 entries above, so index 17 is the last slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogHomeSetUpTourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so no observable fields are tracked; that is why onFieldChange can
        // return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass through requestRebind instead of running it inside the
        // constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending; invalidateAll only ever sets 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts and discards any variable, reporting true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views; clearing the flags marks the pass done.
            mDirtyFlags = 0;
        }
    }
    /**
     * Holds all ones from field initialisation until the constructor's invalidateAll sets 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
