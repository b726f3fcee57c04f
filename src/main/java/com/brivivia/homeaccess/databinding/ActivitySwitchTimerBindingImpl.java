/*
 * Binds the switch-timer screen's views to six nullable variables: a timer list, a switch name, a
 * view model, and space, device and switch ids. Each setter stores its value, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * object lock and redoes only the view updates tied to them. The size of the timer list decides
 * whether the list and its header columns or the empty-state scroll view is shown, and the switch
 * name fills the title. Clicking the add-timer button reads the current fields and hands them,
 * with both time pickers and the toggle, to the view model's addTimer.
 */
package com.brivivia.homeaccess.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivivia.homeaccess.R;
import com.brivivia.homeaccess.generated.callback.OnClickListener;

/**
 * Implements the abstract setters of ActivitySwitchTimerBinding and receives button clicks through
 * the Listener callback.
 */
public class ActivitySwitchTimerBindingImpl extends ActivitySwitchTimerBinding implements com.brivivia.homeaccess.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings uses this table to put each listed id's view at the given slot of a 21-entry
        // array. The remaining slots 0-8 hold the views this binding writes to, and the
        // constructor resets their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_set_timer, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.tv_switch_label, 11);
        sViewsWithIds.put(R.id.cv_switch_timer, 12);
        sViewsWithIds.put(R.id.tv_label_start, 13);
        sViewsWithIds.put(R.id.tv_label_end, 14);
        sViewsWithIds.put(R.id.tp_start, 15);
        sViewsWithIds.put(R.id.tp_end, 16);
        sViewsWithIds.put(R.id.tb_switch, 17);
        sViewsWithIds.put(R.id.tv_timer_list, 18);
        sViewsWithIds.put(R.id.iv_no_device, 19);
        sViewsWithIds.put(R.id.tv_no_timer, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Single click listener for the add-timer button, built with source id 1 and forwarding to
     * _internalCallbackOnClick; executeBindings attaches it only when the full-rebind bit is set.
     */
    private final View.OnClickListener mCallback10;

    public ActivitySwitchTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the total slot count, matching indices 0 to 20 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySwitchTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false. The casts must follow the view order of the superclass constructor; a layout with
        // a different view type at a slot fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ScrollView) bindings[8]
            , (com.github.angads25.toggle.widget.LabeledSwitch) bindings[17]
            , (android.widget.TimePicker) bindings[16]
            , (android.widget.TimePicker) bindings[15]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            );
        // Resets the tags of the mapped views to null once the bindings array has been filled.
        this.btnAddTimer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvSwitchTimer.setTag(null);
        this.svNoTimer.setTag(null);
        this.tvAction.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvRole.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvTitleSwitch.setTag(null);
        // setRootTag lets DataBindingUtil.getBinding find this binding from the root view later.
        setRootTag(root);
        mCallback10 = new OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with only the full-rebind bit, so the
        // first pass attaches the listener and computes every visibility and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, is used here; 0x40 alone still passes every mask tested in
                // executeBindings (0x40, 0x44, 0x48).
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left since the last executeBindings means some view is stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps each variable id to its typed setter. An unlisted id returns false so the caller
        // can tell this layout lacks that variable, and a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (50 == variableId) {
            setSpaceID((java.lang.Integer) variable);
        }
        else if (14 == variableId) {
            setDeviceID((java.lang.Integer) variable);
        }
        else if (69 == variableId) {
            setTimersList((java.util.List<com.brivivia.homeaccess.data.network.responses.SwitchTimers>) variable);
        }
        else if (60 == variableId) {
            setSwitchName((java.lang.String) variable);
        }
        else if (75 == variableId) {
            setViewModel((com.brivivia.homeaccess.ui.home.switchboard.switchTimer.SwitchTimerViewModel) variable);
        }
        else if (57 == variableId) {
            setSwitchID((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpaceID(@Nullable java.lang.Integer SpaceID) {
        // Bit 0x1 falls in no mask of executeBindings, and the same holds for DeviceID (0x2),
        // viewModel (0x10) and SwitchID (0x20); these values matter only when the add button is
        // clicked.
        this.mSpaceID = SpaceID;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs registered property listeners, and requestRebind schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setDeviceID(@Nullable java.lang.Integer DeviceID) {
        this.mDeviceID = DeviceID;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setTimersList(@Nullable java.util.List<com.brivivia.homeaccess.data.network.responses.SwitchTimers> TimersList) {
        // Bit 0x4 is inside mask 0x44, so a new list, including null, recomputes the list and
        // empty-state visibilities.
        this.mTimersList = TimersList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setSwitchName(@Nullable java.lang.String SwitchName) {
        // Bit 0x8 is inside mask 0x48, the only block that writes tvTitleSwitch.
        this.mSwitchName = SwitchName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.brivivia.homeaccess.ui.home.switchboard.switchTimer.SwitchTimerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setSwitchID(@Nullable java.lang.Integer SwitchID) {
        this.mSwitchID = SwitchID;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means a setter running during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local so the whole pass works on one snapshot.
        java.lang.Integer SpaceID = mSpaceID;
        java.lang.Integer DeviceID = mDeviceID;
        java.util.List<com.brivivia.homeaccess.data.network.responses.SwitchTimers> TimersList = mTimersList;
        java.lang.String SwitchName = mSwitchName;
        com.brivivia.homeaccess.ui.home.switchboard.switchTimer.SwitchTimerViewModel viewModel = mViewModel;
        java.lang.Integer SwitchID = mSwitchID;
        int viewVisibility_TimersListCount = 0;
        boolean viewVisibility_TimersListCountEqual0 = false;
        boolean viewVisibility_TimersListCountGreaterThan0 = false;
        int viewVisibilityTimersListCountEqual0ViewVISIBLEViewGONE = 0;
        int viewVisibility_TimersListCountGreaterThan0Integer = 0;

        // Example: a list of 3 timers gives count 3, so the list view and its four header text
        // views become VISIBLE and svNoTimer GONE; an empty list gives the reverse.
        if ((dirtyFlags & 0x44L) != 0) {


                // A null list keeps the count at 0 and so shows the empty state, the same as an
                // empty list.
                if (TimersList != null) {
                    // read TimersList.size()
                    viewVisibility_TimersListCount = TimersList.size();
                }


                if ((dirtyFlags & 0x44L) != 0) {
                    if(viewVisibility_TimersListCount == 0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x44L) != 0) {
                    if(viewVisibility_TimersListCount > 0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read TimersList.size() == 0
                    viewVisibility_TimersListCountEqual0 = (viewVisibility_TimersListCount) == (0);
                // read TimersList.size() > 0
            viewVisibility_TimersListCountGreaterThan0 = (viewVisibility_TimersListCount) > (0);

                    // read TimersList.size() == 0 ? View.VISIBLE : View.GONE
                    viewVisibilityTimersListCountEqual0ViewVISIBLEViewGONE = ((viewVisibility_TimersListCountEqual0) ? (View.VISIBLE) : (View.GONE));

                    // read TimersList.size() > 0 ? View.VISIBLE : View.GONE
                    viewVisibility_TimersListCountGreaterThan0Integer = ((viewVisibility_TimersListCountGreaterThan0) ? (View.VISIBLE) : (View.GONE));
        }
        // The listener object never changes after construction, so it is set only on a full
        // rebind.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnAddTimer.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // The four column headers share the list's visibility and hide together with it.
            this.rvSwitchTimer.setVisibility(viewVisibility_TimersListCountGreaterThan0Integer);
            this.svNoTimer.setVisibility(viewVisibilityTimersListCountEqual0ViewVISIBLEViewGONE);
            this.tvAction.setVisibility(viewVisibility_TimersListCountGreaterThan0Integer);
            this.tvEndTime.setVisibility(viewVisibility_TimersListCountGreaterThan0Integer);
            this.tvRole.setVisibility(viewVisibility_TimersListCountGreaterThan0Integer);
            this.tvStartTime.setVisibility(viewVisibility_TimersListCountGreaterThan0Integer);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // Runs when SwitchName changes or on a full rebind, never for the other variables.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleSwitch, SwitchName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Values are read at click time, so a click uses what the setters last stored even if
        // executeBindings has not run yet. sourceId is not consulted; the only listener built here
        // uses id 1.
        com.brivivia.homeaccess.ui.home.switchboard.switchTimer.SwitchTimerViewModel viewModel = mViewModel;
        java.lang.Integer SwitchID = mSwitchID;
        java.lang.Integer SpaceID = mSpaceID;
        java.lang.Integer DeviceID = mDeviceID;
        java.lang.String SwitchName = mSwitchName;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model the click does nothing.
        if (viewModelJavaLangObjectNull) {




            // The pickers and toggle are passed as views, not as values read here.
            viewModel.addTimer(callbackArg_0, tpStart, tpEnd, tbSwitch, SpaceID, DeviceID, SwitchID, SwitchName);
        }
    }
    // 0x1 SpaceID, 0x2 DeviceID, 0x4 TimersList, 0x8 SwitchName, 0x10 viewModel, 0x20 SwitchID, 0x40 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
