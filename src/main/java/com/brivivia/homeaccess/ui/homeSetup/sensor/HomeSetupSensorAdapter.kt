/*
 * Shows sensor devices in a RecyclerView, each row labelled with the device title and then the
 * title of the room holding it. At bind time each sensor is looked up by id in the rooms of
 * Globals.spacesDetailList to get the room index and its index in that room's sensor list. Both
 * indices go to the listener on a long press and to DeviceDetailsActivity on a tap.
 * updateSwitchData replaces the whole list and rebinds the rows.
 */
package com.brivivia.homeaccess.ui.homeSetup.sensor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.data.network.responses.SensorDeviceData
import com.brivivia.homeaccess.databinding.ItemHomeSetupDevicesBinding
import com.brivivia.homeaccess.ui.homeSetup.HomeSetUpRDListener
import com.brivivia.homeaccess.ui.homeSetup.device.details.DeviceDetailsActivity
import com.brivivia.homeaccess.utils.Globals

/**
 * The list passed in is the same object this adapter clears and refills in updateSwitchData, so
 * the caller's list changes with it.
 */
class HomeSetupSensorAdapter(
    val context: Context,
    val list: MutableList<SensorDeviceData>,
    val listener: HomeSetUpRDListener
) : RecyclerView.Adapter<HomeSetupSensorAdapter.Holder>() {

    inner class Holder(val binding: ItemHomeSetupDevicesBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // The row is inflated without attaching it, because RecyclerView attaches the view itself,
        // and is then cast to the generated binding for this layout.
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_home_setup_devices,
            parent,
            false
        )
        return Holder(binding as ItemHomeSetupDevicesBinding)
    }

    override fun getItemCount(): Int {
        return list.size
    }


    override fun onBindViewHolder(holder: Holder, position: Int) {

        // Both indices stay 0 when no room holds a sensor with this id, so the row then shows the
        // first room's title and the listeners get 0 and 0.
        var roomPosition = 0
        var devicePosition = 0
        val DeviceTitle = list[position].deviceInfo.title.toString()

        // Find the room and the index inside it that hold this sensor
        var isDeviceFound = false
        // These !! calls throw if the global room list, or the sensor list of any room searched,
        // is null; break leaves only the inner loop, and isDeviceFound makes the outer loop skip
        // the remaining rooms.
        for (i in 0 until Globals.spacesDetailList?.size!!) {
            if (!isDeviceFound) {
                for (sw in 0 until (Globals.spacesDetailList?.get(i)?.sensorDeviceData?.size!!)) {
                    if (Globals.spacesDetailList?.get(i)?.sensorDeviceData?.size!! > 0) {
                        if (Globals.spacesDetailList?.get(i)?.sensorDeviceData?.get(sw)?.deviceInfo?.id == list[position].deviceInfo.id) {
                            roomPosition = i
                            devicePosition = sw
                            isDeviceFound = true
                            break
                        }
                    }
                }
            }
        }


        val message =
            list[position].deviceInfo.title.toString() + " - " + Globals.spacesDetailList?.get(
                roomPosition
            )?.spaceInfo?.title!!

        val ss1 = SpannableString(message)
        // Enlarge the device title part of the text
        val startSpan1 = 0
        // Only the title prefix is enlarged: for the title "Door" in room "Hall" the text is "Door
        // - Hall", and characters 0 to 3 are drawn at 1.4 times size.
        val endSpan1 = DeviceTitle.length
        ss1.setSpan(RelativeSizeSpan(1.4f), startSpan1, endSpan1, 0)

        holder.binding.tvDeviceName.text = ss1

        holder.binding.root.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View): Boolean {
                listener.onDeviceItemLongClick(
                    v,
                    roomPosition,
                    position,
                    devicePosition,
                    true
                )
                // Returning true consumes the long press, so a click is not fired as well.
                return true
            }

        })
        holder.binding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The device info and resource list travel in a nested Bundle under detailIntent,
                // next to the indices found above.
                val intent = Intent(v.context, DeviceDetailsActivity::class.java)
                // DeviceInfoBundle
                val b = Bundle()
                b.putParcelable("deviceInfoBundle", list[position].deviceInfo)
                // deviceResourceInfoBundle
                b.putParcelableArrayList(
                    "deviceResourcesBundle",
                    list[position].resourcesInfo
                )
                intent.putExtra("detailIntent", b)
                intent.putExtra("roomPosition", roomPosition)
                intent.putExtra("devicePosition", devicePosition)
                intent.putExtra("isSensor", true)

                v.context.startActivity(intent)
            }

        })
    }

    fun updateSwitchData(list: List<SensorDeviceData>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }
}
