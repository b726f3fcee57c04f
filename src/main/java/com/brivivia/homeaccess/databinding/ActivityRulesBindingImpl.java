/*
 * Connects the rules screen layout to its variables and click handlers. The constructor gathers 35
 * views into fields, creates six click listeners, then calls invalidateAll so the first binding
 * pass updates everything. Each setter stores a value, sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings then reads and clears those bits and touches only the views
 * whose inputs changed. Clicks come back through _internalCallbackOnClick, which forwards them to
 * the activity or the view model depending on the listener's source id.
 */
package com.brivivia.homeaccess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivivia.homeaccess.R;
import com.brivivia.homeaccess.ui.home.switchboard.rules.RulesActivity;
import com.brivivia.homeaccess.ui.home.switchboard.rules.RulesViewModel;

public class ActivityRulesBindingImpl extends ActivityRulesBinding implements com.brivivia.homeaccess.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout binds no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 14 to 34 of the bindings array, so mapBindings can fill those
        // slots by id. These are views that are referenced from code but carry no binding
        // expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_set_timer, 14);
        sViewsWithIds.put(R.id.tv_switch_label, 15);
        sViewsWithIds.put(R.id.cv_switch_timer, 16);
        sViewsWithIds.put(R.id.fl_sensor_dropdown, 17);
        sViewsWithIds.put(R.id.sp_sensor_dropdown, 18);
        sViewsWithIds.put(R.id.cl_switch_board, 19);
        sViewsWithIds.put(R.id.tv_label_start, 20);
        sViewsWithIds.put(R.id.tv_label_end, 21);
        sViewsWithIds.put(R.id.tv_sensor_unit_start, 22);
        sViewsWithIds.put(R.id.tv_sensor_unit_end, 23);
        sViewsWithIds.put(R.id.np_start, 24);
        sViewsWithIds.put(R.id.np_end, 25);
        sViewsWithIds.put(R.id.tv_label_entrance, 26);
        sViewsWithIds.put(R.id.tv_label_exit, 27);
        sViewsWithIds.put(R.id.iv_enterance, 28);
        sViewsWithIds.put(R.id.tb_switch_entrance, 29);
        sViewsWithIds.put(R.id.iv_exit, 30);
        sViewsWithIds.put(R.id.tb_switch_exit, 31);
        sViewsWithIds.put(R.id.tv_rules_list, 32);
        sViewsWithIds.put(R.id.iv_no_rule, 33);
        sViewsWithIds.put(R.id.tv_no_timer, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and fills a 35-slot array, with slot 0 holding the root
     * layout. The private constructor below consumes that array.
     */
    public ActivityRulesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the superclass expects, in the superclass's parameter
     * order. The 0 passed as local field count means no observable fields are watched, which
     * matches onFieldChange always returning false.
     */
    private ActivityRulesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.NumberPicker) bindings[25]
            , (android.widget.NumberPicker) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.ScrollView) bindings[13]
            , (com.github.angads25.toggle.widget.LabeledSwitch) bindings[29]
            , (com.github.angads25.toggle.widget.LabeledSwitch) bindings[31]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, so they do not stay on the
        // views after binding.
        this.btnAddRule.setTag(null);
        this.ivBack.setTag(null);
        // These four image views get fixed string tags in place of the cleared ones. The values
        // are kept exactly as written.
        this.ivHum.setTag("13");
        this.ivLight.setTag("11");
        this.ivMotion.setTag("12");
        this.ivTemp.setTag("9");
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvRules.setTag(null);
        this.svNoRules.setTag(null);
        this.tvAction.setTag(null);
        this.tvOff.setTag(null);
        this.tvOn.setTag(null);
        this.tvSensorType.setTag(null);
        this.tvTitleSwitch.setTag(null);
        // Ties this binding object to the root view, so later binding lookups on that view return
        // this instance.
        setRootTag(root);
        // listeners
        mCallback74 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 4);
        // Each listener holds this binding and a source id from 1 to 6. A click calls
        // _internalCallbackOnClick with that id. Per executeBindings: 1 is ivBack, 2 ivTemp, 3
        // ivLight, 4 ivMotion, 5 ivHum and 6 btnAddRule.
        mCallback76 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 6);
        mCallback75 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 5);
        mCallback71 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 1);
        mCallback72 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 2);
        mCallback73 = new com.brivivia.homeaccess.generated.callback.OnClickListener(this, 3);
        // Runs last, so every final field is assigned before a pass is scheduled. It also replaces
        // the initial all-ones flags with 0x100.
        invalidateAll();
    }

    /**
     * Assigns 0x100 rather than OR-ing it in. Every block in executeBindings tests that bit: 0x100
     * & 0x140 and 0x100 & 0x102 are both nonzero. So the next pass refreshes listeners, title and
     * visibility together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction until a pass clears the flags, and again after any setter sets
     * a bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id, using the same ids each setter passes to notifyPropertyChanged.
     * An unknown id leaves all state alone and returns false. A value of the wrong type makes the
     * cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setSensorAccID((java.lang.Integer) variable);
        }
        else if (60 == variableId) {
            setSwitchName((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setActivity((com.brivivia.homeaccess.ui.home.switchboard.rules.RulesActivity) variable);
        }
        else if (57 == variableId) {
            setSwitchID((java.lang.Integer) variable);
        }
        else if (50 == variableId) {
            setSpaceID((java.lang.Integer) variable);
        }
        else if (14 == variableId) {
            setDeviceID((java.lang.Integer) variable);
        }
        else if (46 == variableId) {
            setRulesList((java.util.List<com.brivivia.homeaccess.data.network.responses.SwitchRules>) variable);
        }
        else if (75 == variableId) {
            setViewModel((com.brivivia.homeaccess.ui.home.switchboard.rules.RulesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows this pattern: store the field, set one bit under the lock, notify
     * listeners, schedule a rebind. No block in executeBindings tests bit 0x1, so this value only
     * matters when the add button is clicked.
     */
    @Override
    public void setSensorAccID(@Nullable Integer SensorAccID) {
        this.mSensorAccID = SensorAccID;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives the title text. The name is also passed to addRule on click.
     */
    @Override
    public void setSwitchName(@Nullable String SwitchName) {
        this.mSwitchName = SwitchName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    /**
     * The activity is read again at each click, so a new value applies to the next click without
     * waiting for a pass.
     */
    @Override
    public void setActivity(@Nullable com.brivivia.homeaccess.ui.home.switchboard.rules.RulesActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSwitchID(@Nullable Integer SwitchID) {
        this.mSwitchID = SwitchID;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setSpaceID(@Nullable Integer SpaceID) {
        this.mSpaceID = SpaceID;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setDeviceID(@Nullable Integer DeviceID) {
        this.mDeviceID = DeviceID;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x40 makes the next pass recompute the list-dependent visibility.
     */
    @Override
    public void setRulesList(@Nullable java.util.List<com.brivivia.homeaccess.data.network.responses.SwitchRules> RulesList) {
        this.mRulesList = RulesList;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * The view model is only read by the add button handler (case 6). Bit 0x80 triggers no view
     * update.
     */
    @Override
    public void setViewModel(@Nullable com.brivivia.homeaccess.ui.home.switchboard.rules.RulesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * Always false, because no observable fields are registered to report changes.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the same lock the setters use. A setter that runs
        // after this sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local, so one pass works from a consistent set of values.
        java.lang.Integer sensorAccID = mSensorAccID;
        java.lang.String switchName = mSwitchName;
        com.brivivia.homeaccess.ui.home.switchboard.rules.RulesActivity activity = mActivity;
        java.lang.Integer switchID = mSwitchID;
        java.lang.Integer spaceID = mSpaceID;
        java.lang.Integer deviceID = mDeviceID;
        java.util.List<com.brivivia.homeaccess.data.network.responses.SwitchRules> rulesList = mRulesList;
        com.brivivia.homeaccess.ui.home.switchboard.rules.RulesViewModel viewModel = mViewModel;

        int viewModelRulesListSize = 0;
        boolean viewModelRulesListSizeGt0 = false;
        boolean viewModelRulesListSizeEq0 = false;
        int viewModelRulesListSizeEq0InViewvisibleInViewgone = 0;
        int viewModelRulesListSizeGt0InViewvisibleInViewgone = 0;
        // Runs on a list change (0x40) or a full pass (0x100). Example: a list of 3 gives size 3,
        // Gt0 true and Eq0 false. The result is VISIBLE for the list views and GONE for svNoRules.
        if ((dirtyFlags & 0x140L) != 0) {

                // A null list is treated as size 0, so the empty-state view is shown.
                if (rulesList != null) {
                    // read rulesList.size()
                    viewModelRulesListSize = rulesList.size();
                }

                // read rulesList.size() > 0
                viewModelRulesListSizeGt0 = (viewModelRulesListSize) > (0);
            if((dirtyFlags & 0x140L) != 0) {
                if(viewModelRulesListSizeGt0) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
                // read rulesList.size() == 0
                viewModelRulesListSizeEq0 = (viewModelRulesListSize) == (0);
            // The two visibilities are always opposites: exactly one of size > 0 and size == 0
            // holds.
            if((dirtyFlags & 0x140L) != 0) {
                // read (rulesList.size()) == (0) ? View.VISIBLE : View.GONE
                viewModelRulesListSizeEq0InViewvisibleInViewgone = ((viewModelRulesListSizeEq0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (rulesList.size()) > (0) ? View.VISIBLE : View.GONE
                viewModelRulesListSizeGt0InViewvisibleInViewgone = ((viewModelRulesListSizeGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Listeners depend on no variable, so they are attached only on a full pass.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnAddRule.setOnClickListener(mCallback76);
            this.ivBack.setOnClickListener(mCallback71);
            this.ivHum.setOnClickListener(mCallback75);
            this.ivLight.setOnClickListener(mCallback73);
            this.ivMotion.setOnClickListener(mCallback74);
            this.ivTemp.setOnClickListener(mCallback72);
        }
        // 0x102 matches either a name change or a full pass.
        if ((dirtyFlags & 0x102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleSwitch, switchName);
        }
        // Shows either the rules list with its column headers or the empty-state scroll view,
        // never both.
        if ((dirtyFlags & 0x140L) != 0) {

            this.rvRules.setVisibility(viewModelRulesListSizeGt0InViewvisibleInViewgone);
            this.svNoRules.setVisibility(viewModelRulesListSizeEq0InViewvisibleInViewgone);
            this.tvAction.setVisibility(viewModelRulesListSizeGt0InViewvisibleInViewgone);
            this.tvOff.setVisibility(viewModelRulesListSizeGt0InViewvisibleInViewgone);
            this.tvOn.setVisibility(viewModelRulesListSizeGt0InViewvisibleInViewgone);
            this.tvSensorType.setVisibility(viewModelRulesListSizeGt0InViewvisibleInViewgone);
        }
    }

    /**
     * Routes a click by the source id given to each listener in the constructor.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                RulesActivity activity = mActivity;
                // A click that arrives before setActivity, or after it was set to null, is
                // ignored.
                boolean activityNotNull = (activity) != (null);
                if (activityNotNull) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                RulesActivity activity = mActivity;
                boolean activityNotNull = (activity) != (null);
                if (activityNotNull) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                RulesActivity activity = mActivity;
                boolean activityNotNull = (activity) != (null);
                if (activityNotNull) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                RulesActivity activity = mActivity;
                boolean activityNotNull = (activity) != (null);
                if (activityNotNull) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                RulesActivity activity = mActivity;
                boolean activityNotNull = (activity) != (null);
                if (activityNotNull) {
                    activity.onClick(callbackArg_0);
                }
                break;
            }
            // Reads every value at click time, not at bind time. It passes the pickers, switches
            // and spinner themselves, so the view model reads their current state when the click
            // happens.
            case 6: {
                // localize variables for thread safety
                java.lang.Integer spaceID = mSpaceID;
                java.lang.Integer sensorAccID = mSensorAccID;
                java.lang.Integer deviceID = mDeviceID;
                java.lang.String switchName = mSwitchName;
                RulesViewModel viewModel = mViewModel;
                java.lang.Integer switchID = mSwitchID;
                // With no view model set, the add button click does nothing.
                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.addRule(callbackArg_0, switchID, this.npStart, this.npEnd, spaceID, deviceID, this.tbSwitchEntrance, this.tbSwitchExit, sensorAccID, this.spSensorDropdown, switchName);
                }
                break;
            }
        }
    }
}
