/*
 * Shows each ViewAllDevicesModel as a row with an enlarged device name, its room title and the
 * text returned by generateQrCode. For every bound row it looks the device up in
 * Globals.spacesDetailList to find its room index and its index among that room's switches or
 * sensors. A click opens DeviceDetailsActivity with the device, its resources and these indexes,
 * and a long click reports them to the HomeSetUpRDListener. updateList swaps the whole list and
 * redraws all rows.
 */
package com.brivivia.homeaccess.ui.homeSetup.device.viewAllDevices

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.data.network.responses.ResourcesInfo
import com.brivivia.homeaccess.data.network.responses.SensorResourcesInfo
import com.brivivia.homeaccess.databinding.ItemViewAllDevicesBinding
import com.brivivia.homeaccess.ui.homeSetup.HomeSetUpRDListener
import com.brivivia.homeaccess.ui.homeSetup.device.details.DeviceDetailsActivity
import com.brivivia.homeaccess.utils.Globals
import com.brivivia.homeaccess.utils.generateQrCode
import com.brivivia.homeaccess.utils.getObjectList

class ViewAllDevicesAdapter(
    val context: Context,
    val list: MutableList<ViewAllDevicesModel>,
    val listener: HomeSetUpRDListener
) : RecyclerView.Adapter<ViewAllDevicesAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding: ItemViewAllDevicesBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_view_all_devices, parent, false
        )
        return Holder(binding)
    }


    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = this.list[position]
        val deviceName = item.deviceInfo.title.toString()

        //Room position and element position
        var roomPosition = 0
        var elementPosition = 0
        var found = false //Get out of prev loops

        //Find the room and device positions
        for (room in 0 until Globals.spacesDetailList!!.size) {
            if (found) break
            if (!item.isSensor) {
                for (switch in 0 until Globals.spacesDetailList!![room].switchDevicesDetails!!.size) {
                    if (Globals.spacesDetailList?.get(room)?.switchDevicesDetails?.get(switch)?.deviceInfo?.id == item.deviceInfo.id) {
                        roomPosition = room
                        elementPosition = switch
                        found = true
                        break
                    }
                }
            } else {
                for (sensor in 0 until Globals.spacesDetailList!![room].sensorDeviceData!!.size) {
                    if (Globals.spacesDetailList?.get(room)?.sensorDeviceData?.get(sensor)?.deviceInfo?.id == item.deviceInfo.id) {
                        roomPosition = room
                        elementPosition = sensor
                        found = true
                        break
                    }
                }
            }
        }
        // When nothing matched, this reads room 0's title, so the spaces list must not be empty
        // here.
        val roomName = "${item.deviceInfo.title} - ${Globals.spacesDetailList!![roomPosition].spaceInfo!!.title!!}"
        val title = SpannableString(roomName)
        // The span covers only the device name. For "Lamp - Kitchen" it runs from index 0 to 4, so
        // "Lamp" is drawn at 1.4 times the text size.
        title.setSpan(
            RelativeSizeSpan(1.4f),
            0,
            deviceName.length,
            0
        ) //Set first part text size big
        holder.binding.tvDeviceName.text = title

        val qrCode = generateQrCode(context, item.deviceInfo.modelID, item.deviceInfo.id)
        holder.binding.tvDeviceCode.text = qrCode

        holder.binding.root.setOnClickListener {
            // The untyped resourcesInfo is written to JSON and read back by getObjectList as a
            // list of ResourcesInfo, or of SensorResourcesInfo for sensors, so it can go into the
            // bundle as parcelables.
            val deviceResourcesStr = Gson().toJson(item.resourcesInfo).toString()
            val iBundle = Bundle()
            if (!item.isSensor) {
                iBundle.putParcelableArrayList(
                    "deviceResourcesBundle",
                    getObjectList<ResourcesInfo>(deviceResourcesStr, ResourcesInfo::class.java)
                )
            } else {
                iBundle.putParcelableArrayList(
                    "deviceResourcesBundle",
                    getObjectList<SensorResourcesInfo>(deviceResourcesStr, SensorResourcesInfo::class.java)
                )
            }
            // The positions captured at bind time tell the detail screen where this device sits in
            // Globals.spacesDetailList.
            val intent = Intent(it.context, DeviceDetailsActivity::class.java)
            iBundle.putParcelable("deviceInfoBundle", item.deviceInfo)
            intent.putExtra("isSensor", item.isSensor)
            intent.putExtra("detailIntent", iBundle)
            intent.putExtra("roomPosition", roomPosition)
            intent.putExtra("devicePosition", elementPosition)
            it.context.startActivity(intent)
        }

        // Returning true consumes the long press, so the click listener does not also fire.
        holder.binding.root.setOnLongClickListener {
            listener.onDeviceItemLongClick(it, roomPosition, position, elementPosition, item.isSensor)
            true
        }

    }


    override fun getItemCount(): Int {
        return this.list.size
    }

    /**
     * Clears and refills the list this adapter owns, then redraws every row, since no per-item
     * change is worked out.
     */
    fun updateList(list: List<ViewAllDevicesModel>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    inner class Holder(val binding: ItemViewAllDevicesBinding) : RecyclerView.ViewHolder(binding.root)
}
