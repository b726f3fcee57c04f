/*
 * Data-binding adapters that fill four RecyclerViews of the home setup screen: rooms, unregistered
 * devices, switch devices and sensors. Each reads a list and a HomeSetUpRDListener from two XML
 * attributes, both required, and follows the same steps. An empty list is skipped, the view gets a
 * vertical LinearLayoutManager once, and then the matching adapter is created on the first call or
 * handed the new list on later calls. Later calls keep the listener given first, since only the
 * adapter's data is updated.
 */
package com.brivivia.homeaccess.ui.homeSetup

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brivivia.homeaccess.data.network.responses.SensorDeviceData
import com.brivivia.homeaccess.data.network.responses.SpacesDetail
import com.brivivia.homeaccess.data.network.responses.SwitchDevicesDetail
import com.brivivia.homeaccess.ui.homeSetup.device.UnregisterDevicesAdapter
import com.brivivia.homeaccess.ui.homeSetup.room.HomeSetUpRoomsAdapter
import com.brivivia.homeaccess.ui.homeSetup.sensor.HomeSetupSensorAdapter
import com.brivivia.homeaccess.ui.homeSetup.switchboard.HomeSetUpSwitchBoardAdapter
import com.brivivia.homeaccess.utils.UnregisterDeviceMode

@BindingAdapter(value = ["bindHomeSetUpRoomsAdapter", "bindHomeSetUpListener"], requireAll = true)
fun bindHomeSetUpRoomAdapter(
    recyclerView: RecyclerView,
    list: ArrayList<SpacesDetail>,
    listener: HomeSetUpRDListener
) {

    // Returning early leaves any rows already shown in place, so a list that becomes empty does
    // not clear them.
    if (list.isEmpty()) {
        return
    }
    if (recyclerView.layoutManager == null) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // Fixed size lets the view skip measuring itself again when items change; nested scrolling
        // is turned off so this list does not take part in nested scrolling with a parent.
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = false
    }

    if (recyclerView.adapter == null) {
        // toMutableList hands the adapter its own copy, so later changes to the bound ArrayList
        // reach it only through the next call.
        recyclerView.adapter = HomeSetUpRoomsAdapter(
            recyclerView.context,
            list.toMutableList(),
            listener
        )
    } else {
        (recyclerView.adapter as HomeSetUpRoomsAdapter).updateSwitchData(list)
    }
}

/**
 * Same steps as the room binding, for UnregisterDeviceMode entries, with updates going through
 * updateDeviceData.
 */
@BindingAdapter(
    value = ["bindHomeSetUpUnRegisterDevicesAdapter", "bindHomeSetUpListener"],
    requireAll = true
)
fun bindHomeSetUpUnRegisterDevicesAdapter(
    recyclerView: RecyclerView,
    list: ArrayList<UnregisterDeviceMode>,
    listener: HomeSetUpRDListener
) {

    if (list.isEmpty()) {
        return
    }
    if (recyclerView.layoutManager == null) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = false
    }

    if (recyclerView.adapter == null) {
        recyclerView.adapter = UnregisterDevicesAdapter(
            recyclerView.context,
            list.toMutableList(),
            listener
        )
    } else {
        (recyclerView.adapter as UnregisterDevicesAdapter).updateDeviceData(list)
    }
}

/**
 * Same steps for SwitchDevicesDetail entries shown by HomeSetUpSwitchBoardAdapter.
 */
@BindingAdapter(value = ["bindHomeSetUpDevicesAdapter", "bindHomeSetUpListener"], requireAll = true)
fun bindHomeSetUpDevicesAdapter(
    recyclerView: RecyclerView,
    list: ArrayList<SwitchDevicesDetail>,
    listener: HomeSetUpRDListener
) {

    if (list.isEmpty()) {
        return
    }
    if (recyclerView.layoutManager == null) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = false
    }

    if (recyclerView.adapter == null) {
        recyclerView.adapter = HomeSetUpSwitchBoardAdapter(
            recyclerView.context,
            list.toMutableList(),
            listener
        )
    } else {
        (recyclerView.adapter as HomeSetUpSwitchBoardAdapter).updateSwitchData(list)
    }
}


/**
 * Same steps for SensorDeviceData entries shown by HomeSetupSensorAdapter.
 */
@BindingAdapter(value = ["bindHomeSetUpSensorsAdapter", "bindHomeSetUpListener"], requireAll = true)
fun bindHomeSetUpSensorsAdapter(
    recyclerView: RecyclerView,
    list: ArrayList<SensorDeviceData>,
    listener: HomeSetUpRDListener
) {

    if (list.isEmpty()) {
        return
    }
    if (recyclerView.layoutManager == null) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = false
    }

    if (recyclerView.adapter == null) {
        recyclerView.adapter = HomeSetupSensorAdapter(
            recyclerView.context,
            list.toMutableList(),
            listener
        )
    } else {
        (recyclerView.adapter as HomeSetupSensorAdapter).updateSwitchData(list)
    }
}
