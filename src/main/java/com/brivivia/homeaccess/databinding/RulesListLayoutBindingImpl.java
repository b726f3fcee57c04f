/*
 * Connects the rules_list_layout view tree to its binding. mapBindings fills six slots. The
 * private constructor casts slot 1 to a ConstraintLayout, slots 2 and 3 to ImageViews and slots 4
 * and 5 to TextViews for the superclass, keeps slot 0 as the root and queues a pass.
 * invalidateAll, hasPendingBindings and executeBindings coordinate only through mDirtyFlags under
 * the binding's lock.
 */
package com.brivivia.homeaccess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivivia.homeaccess.R;

/**
 * Binding for rules_list_layout. The layout has no variables or expressions: the views are found by id
 * and a pass only clears the flags.
 */
public class RulesListLayoutBindingImpl extends RulesListLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_switch_timer, 1);
        sViewsWithIds.put(R.id.iv_cross, 2);
        sViewsWithIds.put(R.id.iv_sensor_type, 3);
        // tv_off_val precedes tv_on_value, so the off view is bindings[4] and reaches the
        // superclass before the on view.
        sViewsWithIds.put(R.id.tv_off_val, 4);
        sViewsWithIds.put(R.id.tv_on_value, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RulesListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RulesListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag rather than ORing it, so any earlier value is replaced by 0x1.
                mDirtyFlags = 0x1L;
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
        // Ignores the value and returns true whatever the id.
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
            // After this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones; the constructor lowers it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
