/*
 * Lists switch devices in a RecyclerView, labelling each row with the device title and the title
 * of the room whose switchDevicesDetails holds a device with the same id. The room index and the
 * in-room index found by that search go to DeviceDetailsActivity with isSensor false on a tap, and
 * to the shared listener on a long press. updateSwitchData swaps the contents of the constructor's
 * list and rebinds the rows.
 */
package com.brivivia.homeaccess.ui.homeSetup.switchboard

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
import com.brivivia.homeaccess.data.network.responses.SwitchDevicesDetail
import com.brivivia.homeaccess.databinding.ItemHomeSetupDevicesBinding
import com.brivivia.homeaccess.ui.homeSetup.HomeSetUpRDListener
import com.brivivia.homeaccess.ui.homeSetup.device.details.DeviceDetailsActivity
import com.brivivia.homeaccess.utils.Globals

class HomeSetUpSwitchBoardAdapter(
    val context: Context,
    val list: MutableList<SwitchDevicesDetail>,
    val listener: HomeSetUpRDListener
) : RecyclerView.Adapter<HomeSetUpSwitchBoardAdapter.Holder>() {


    /**
     * The holder only keeps the binding, so onBindViewHolder can reach tvDeviceName and the root
     * view.
     */
    inner class Holder(val itemHomeSetupDevicesBinding: ItemHomeSetupDevicesBinding) :
        RecyclerView.ViewHolder(itemHomeSetupDevicesBinding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // The row is inflated unattached, since RecyclerView adds it to the parent, and is cast to
        // the binding generated for item_home_setup_devices.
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
        val DeviceTitle = list[position].deviceInfo.title.toString()
        // Both indices default to 0, so an id that no room holds is labelled with the first room's
        // title and reported as room 0, index 0.
        var roomPosition = 0
        var devicePosition = 0

        // Find the room and the index inside it that hold this switch device
        var isDeviceFound = false
        // Rooms are scanned in order and the first id match wins; a null room list or a null
        // switch list in any room searched makes the !! throw.
        for (i in 0 until Globals.spacesDetailList?.size!!) {
            if (!isDeviceFound) {
                for (x in 0 until Globals.spacesDetailList?.get(i)?.switchDevicesDetails?.size!!) {
                    if (Globals.spacesDetailList?.get(i)?.switchDevicesDetails?.get(x)?.deviceInfo?.id == list[position].deviceInfo.id) {
                        roomPosition = i
                        devicePosition = x
                        isDeviceFound = true
                        break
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
        // The span covers only the device title, which sits at the start of the message: title
        // "Fan" yields "Fan - Kitchen", with characters 0 to 2 at 1.4 times size.
        val endSpan1 = DeviceTitle.length

        ss1.setSpan(RelativeSizeSpan(1.4f), startSpan1, endSpan1, 0)
        holder.itemHomeSetupDevicesBinding.tvDeviceName.text = ss1

        holder.itemHomeSetupDevicesBinding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent(v.context, DeviceDetailsActivity::class.java)
                val b = Bundle()
                b.putParcelable("deviceInfoBundle", list[position].deviceInfo)
                b.putParcelableArrayList(
                    "deviceResourcesBundle",
                    list[position].resourcesInfo
                )
                // The extras match those the sensor adapter sends, so the details screen reads
                // both kinds of device the same way, told apart only by isSensor.
                intent.putExtra("detailIntent", b)
                intent.putExtra("roomPosition", roomPosition)
                intent.putExtra("devicePosition", devicePosition)
                intent.putExtra("isSensor", false)

                v.context.startActivity(intent)
            }
        })

        holder.itemHomeSetupDevicesBinding.root.setOnLongClickListener(object :
            View.OnLongClickListener {
            override fun onLongClick(v: View): Boolean {
                listener.onDeviceItemLongClick(
                    v,
                    roomPosition,
                    position,
                    devicePosition,
                    false
                )
                // Returning true marks the long press as handled, so the click listener above does
                // not also open the details screen.
                return true
            }
        })
    }

    /**
     * The rows are rebound after the swap, which repeats the room search for each bound item,
     * because the indices held by the listeners were captured at bind time.
     */
    fun updateSwitchData(list: List<SwitchDevicesDetail>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }
}
