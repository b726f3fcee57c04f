/*
 * Concrete binding for activity_view_all_devices that turns the click listener and the two device
 * lists into RecyclerView adapters and visibility states. Each setter stores its value, sets one
 * dirty bit (0x1 listener, 0x2 unregistered list, 0x4 registered list) and requests a rebind;
 * invalidateAll sets 0x8, which stands for everything. executeBindings later takes and clears
 * those bits under the object lock. It then updates only the views whose inputs changed, so values
 * from several setters called before a pass are applied together.
 */
package com.brivivia.homeaccess.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.brivivia.homeaccess.R;
import com.brivivia.homeaccess.ui.homeSetup.HomeSetUpCustomBindingKt;
import com.brivivia.homeaccess.ui.homeSetup.HomeSetUpRDListener;
import com.brivivia.homeaccess.ui.homeSetup.device.viewAllDevices.CustomBindingKt;
import com.brivivia.homeaccess.ui.homeSetup.device.viewAllDevices.ViewAllDevicesModel;
import com.brivivia.homeaccess.utils.UnregisterDeviceMode;

import java.util.ArrayList;

public class ActivityViewAllDevicesBindingImpl extends ActivityViewAllDevicesBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag occupy slots 7 to 12 of the 13-slot
        // bindings array; slots 0 to 6 are the tagged views this class updates.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_home_setup, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.iv_add_device, 9);
        sViewsWithIds.put(R.id.tv_no_device, 10);
        sViewsWithIds.put(R.id.iv_no_device, 11);
        sViewsWithIds.put(R.id.btn_add_device, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final NestedScrollView mboundView1;

    public ActivityViewAllDevicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and fills a 13-entry array by slot, which the
        // private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityViewAllDevicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because none of the variables is an observable that must be
        // watched; onFieldChange matches this by ignoring every call.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[12]
            , (ImageView) bindings[9]
            , (ImageView) bindings[8]
            , (ImageView) bindings[11]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[3]
            , (ScrollView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The bound views' tags were only needed to find them during mapping and are cleared here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.rvDevices.setTag(null);
        this.rvUnregisterDevices.setTag(null);
        this.svNoDevice.setTag(null);
        this.tvRegisterDevices.setTag(null);
        this.tvUnRegisterDevices.setTag(null);
        // Records this binding on the root so a later bind(root) returns it instead of mapping
        // again.
        setRootTag(root);
        // Forces the first executeBindings to apply every view state, since every mask checked
        // there includes 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is part of every mask in executeBindings, so the
                // other bits add nothing once it is set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including 0x8 before the first pass, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 10, 70 and 16 are the ones each setter passes to notifyPropertyChanged; an unknown
        // id returns false, so the caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (10 == variableId) {
            setClickEventListener((HomeSetUpRDListener) variable);
        }
        else if (70 == variableId) {
            setUnRegisterDevicesList((ArrayList<UnregisterDeviceMode>) variable);
        }
        else if (16 == variableId) {
            setDevicesList((ArrayList<ViewAllDevicesModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickEventListener(@Nullable HomeSetUpRDListener ClickEventListener) {
        this.mClickEventListener = ClickEventListener;
        synchronized(this) {
            // A new listener only triggers the two adapter rebinds (masks 0xd and 0xb), not any
            // visibility change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setUnRegisterDevicesList(@Nullable ArrayList<UnregisterDeviceMode> UnRegisterDevicesList) {
        this.mUnRegisterDevicesList = UnRegisterDevicesList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    public void setDevicesList(@Nullable ArrayList<ViewAllDevicesModel> DevicesList) {
        this.mDevicesList = DevicesList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter that runs during
            // this pass sets its bit afresh and requests another rebind, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeSetUpRDListener clickEventListener = mClickEventListener;
        ArrayList<UnregisterDeviceMode> unRegisterDevicesList = mUnRegisterDevicesList;
        ArrayList<ViewAllDevicesModel> devicesList = mDevicesList;
        int unRegisterDevicesListSize = 0;
        int devicesListSize = 0;
        boolean hasUnRegisterDevices = false;
        boolean hasDevices = false;
        int rvUnregisterDevicesVisibility = View.VISIBLE;
        int rvDevicesVisibility = View.VISIBLE;
        int mboundView1Visibility = View.VISIBLE;
        int svNoDeviceVisibility = View.VISIBLE;

        // Both list sizes are computed whenever either list or everything is dirty, because the
        // container and empty-state visibilities depend on both. Example: an unregistered list of
        // 3 with a null devices list gives sizes 3 and 0, so rvDevices and tvRegisterDevices
        // become GONE, the unregistered section and the container stay VISIBLE, and svNoDevice
        // becomes GONE.
        if ((dirtyFlags & 0xeL) != 0) {
            // A null list counts as size 0, so it hides its section exactly like an empty one.
            if (unRegisterDevicesList != null) {
                // read unRegisterDevicesList.size()
                unRegisterDevicesListSize = unRegisterDevicesList.size();
            }
            hasUnRegisterDevices = unRegisterDevicesListSize > 0;
            // Only when the unregistered list (0x2) or everything (0x8) is dirty; otherwise this
            // variable keeps its default and is not applied below.
            if ((dirtyFlags & 0xaL) != 0) {
                rvUnregisterDevicesVisibility = hasUnRegisterDevices ? View.VISIBLE : View.GONE;
            }

            if (devicesList != null) {
                // read devicesList.size()
                devicesListSize = devicesList.size();
            }
            hasDevices = devicesListSize > 0;
            if ((dirtyFlags & 0xcL) != 0) {
                rvDevicesVisibility = hasDevices ? View.VISIBLE : View.GONE;
            }

            // the list container is shown when any list has items, the empty view only when both are empty
            mboundView1Visibility = (hasUnRegisterDevices || hasDevices) ? View.VISIBLE : View.GONE;
            // devicesListSize == 0 is the same test as !hasDevices, so this value is always the
            // inverse of the container visibility above.
            svNoDeviceVisibility = (!hasUnRegisterDevices && devicesListSize == 0) ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.svNoDevice.setVisibility(svNoDeviceVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.rvDevices.setVisibility(rvDevicesVisibility);
            // The section heading follows its list, so an empty registered list hides its label as
            // well.
            this.tvRegisterDevices.setVisibility(rvDevicesVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs when the listener, the registered list or everything changed, so the adapter
            // always receives the current pair of values.
            CustomBindingKt.bindViewAllDevicesAdapter(this.rvDevices, devicesList, clickEventListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.rvUnregisterDevices.setVisibility(rvUnregisterDevicesVisibility);
            this.tvUnRegisterDevices.setVisibility(rvUnregisterDevicesVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Same for the unregistered adapter under mask 0xb; the list is passed through as it
            // is, including null.
            HomeSetUpCustomBindingKt.bindHomeSetUpUnRegisterDevicesAdapter(this.rvUnregisterDevices, unRegisterDevicesList, clickEventListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
