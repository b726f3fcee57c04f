/*
 * Implements the switch-info dialog binding: it finds all twenty views of the layout, then writes
 * values from the ResourceInfoForPopUp variable into the type icon and three text views. Setting
 * resourcesInfo marks bit 0x1 in mDirtyFlags and requests a rebind, while invalidateAll marks bit
 * 0x4. executeBindings later takes and clears those bits under the object lock and rewrites the
 * views when either bit is set. The viewModel variable is stored and returned by the getter but is
 * not read while binding. hasPendingBindings reports whether any bit is waiting for the next pass.
 */
package com.brivivia.homeaccess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivivia.homeaccess.R;
import com.brivivia.homeaccess.customDataBinding.GlobalDataBindingKt;
import com.brivivia.homeaccess.ui.home.switchboard.SwitchboardViewModel;
import com.brivivia.homeaccess.ui.popupMenu.ResourceInfoForPopUp;

public class DialogSwitchInfoBindingImpl extends DialogSwitchInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot in the bindings array. Slot
        // 0 is the root and slots 1 to 4 are the views with expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_toolbar, 5);
        sViewsWithIds.put(R.id.iv_room_cancel, 6);
        sViewsWithIds.put(R.id.tv_label_switch_name, 7);
        sViewsWithIds.put(R.id.divider1, 8);
        sViewsWithIds.put(R.id.tv_switch_type, 9);
        sViewsWithIds.put(R.id.divider2, 10);
        sViewsWithIds.put(R.id.tv_power_title, 11);
        sViewsWithIds.put(R.id.divider3, 12);
        sViewsWithIds.put(R.id.tv_switch_status_time, 13);
        sViewsWithIds.put(R.id.divider4, 14);
        sViewsWithIds.put(R.id.tv_consumed, 15);
        sViewsWithIds.put(R.id.tv_label_consumed, 16);
        sViewsWithIds.put(R.id.tv_active, 17);
        sViewsWithIds.put(R.id.tv_label_Active, 18);
        sViewsWithIds.put(R.id.switch_graph, 19);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public DialogSwitchInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: index 0 for the ScrollView root, 1 to 4 for the bound views, and 5 to 19
        // for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogSwitchInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.github.mikephil.charting.charts.LineChart) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags on the root and the four bound views once they have been found.
        // setRootTag then records this binding on root, and invalidateAll schedules the first
        // pass.
        this.ivSwitchType.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPower.setTag(null);
        this.tvSwitchName.setTag(null);
        this.tvSwitchStatusTimeTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any earlier bits. 0x4 falls inside the 0x5
                // mask tested in executeBindings, so a full rebind rewrites every bound view.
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
        // Returns false for an unknown id so the caller can tell this layout lacks the variable. A
        // value of the wrong type for a known id fails the cast with ClassCastException.
        boolean variableSet = true;
        // 43: resourcesInfo, 75: viewModel
        if (43 == variableId) {
            setResourcesInfo((com.brivivia.homeaccess.ui.popupMenu.ResourceInfoForPopUp) variable);
        }
        else if (75 == variableId) {
            setViewModel((com.brivivia.homeaccess.ui.home.switchboard.SwitchboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResourcesInfo(@Nullable ResourceInfoForPopUp ResourcesInfo) {
        this.mResourcesInfo = ResourcesInfo;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses, so a running pass either
            // sees it or leaves it for the next one. notifyPropertyChanged(43) then tells property
            // listeners about the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SwitchboardViewModel ViewModel) {
        // Only stores the reference. It sets no dirty bit and requests no rebind, so this call
        // alone leaves the views unchanged.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // marks its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResourceInfoForPopUp resourcesInfo = mResourcesInfo;
        // These defaults stay in effect when resourcesInfo is null. The numbers are zero and the
        // title is null, which below gives the watts text for "0", R.string.no_name and, with
        // accId 0 and status 0, R.string.off_since.
        int resourcesInfoType = 0;
        int resourcesInfoAccId = 0;
        int resourcesInfoWatt = 0;
        int resourcesInfoStatus = 0;
        java.lang.String resourcesInfoTitle = null;
        java.lang.String tvPowerText = null;
        java.lang.String tvSwitchNameText = null;
        java.lang.String tvSwitchStatusTimeTitleText = null;

        if ((dirtyFlags & 0x5L) != 0) {

            if (resourcesInfo != null) {
                // read resourcesInfo.type
                resourcesInfoType = resourcesInfo.getType();
                // read resourcesInfo.accId
                resourcesInfoAccId = resourcesInfo.getAccId();
                // read resourcesInfo.watt
                resourcesInfoWatt = resourcesInfo.getWatt();
                // read resourcesInfo.status
                resourcesInfoStatus = resourcesInfo.getStatus();
                // read resourcesInfo.title
                resourcesInfoTitle = resourcesInfo.getTitle();
            }

            // Formats R.string.active_watts with the watt value turned into a string; for example,
            // watt 60 passes "60".
            tvPowerText = tvPower.getResources().getString(R.string.active_watts, java.lang.String.valueOf(resourcesInfoWatt));

            // a missing or empty title falls back to R.string.no_name
            boolean titleMissing = resourcesInfoTitle == null || java.lang.String.valueOf(resourcesInfoTitle).isEmpty();
            tvSwitchNameText = titleMissing
                    ? tvSwitchName.getResources().getString(R.string.no_name)
                    : java.lang.String.valueOf(resourcesInfoTitle);

            // for accId 6 status 8 means off, otherwise status 0 does
            boolean switchedOff = (resourcesInfoAccId == 6) ? (resourcesInfoStatus == 8) : (resourcesInfoStatus == 0);
            // Example: accId 6 with status 0 picks R.string.on_since, while accId 3 with status 0
            // picks R.string.off_since.
            tvSwitchStatusTimeTitleText = tvSwitchStatusTimeTitle.getResources().getString(switchedOff ? R.string.off_since : R.string.on_since);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The icon helper receives type, accId and status unchanged, so it sees the same zeros
            // as the texts when resourcesInfo is null.
            GlobalDataBindingKt.loadImageAccordingAppliance(this.ivSwitchType, resourcesInfoType, resourcesInfoAccId, resourcesInfoStatus);
            TextViewBindingAdapter.setText(this.tvPower, tvPowerText);
            TextViewBindingAdapter.setText(this.tvSwitchName, tvSwitchNameText);
            TextViewBindingAdapter.setText(this.tvSwitchStatusTimeTitle, tvSwitchStatusTimeTitleText);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x4 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
