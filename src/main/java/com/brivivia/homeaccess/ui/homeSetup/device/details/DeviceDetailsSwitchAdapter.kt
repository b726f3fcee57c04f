/*
 * Grid adapter that binds each ResourcesInfo to a switch item layout, with taps handled through
 * the binding's switchListener. The listener is taken from the constructor Context, so that
 * context must implement SwitchItemClickListener or binding a row throws ClassCastException.
 * updateSwitchData replaces the backing list in place and redraws all rows.
 */
package com.brivivia.homeaccess.ui.homeSetup.device.details

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivivia.homeaccess.data.network.responses.ResourcesInfo
import com.brivivia.homeaccess.databinding.ItemDeviceDetailSwitchBinding

class DeviceDetailsSwitchAdapter(
    private val context: Context,
    private var switchList: MutableList<ResourcesInfo>
) :
    RecyclerView.Adapter<DeviceDetailsSwitchAdapter.Holder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ItemDeviceDetailSwitchBinding.inflate(LayoutInflater.from(context), parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.apply {
            switchItem = switchList[position]
            // Applies the item binding at once so the row shows switchItem before it is drawn.
            executePendingBindings()
            switchPosition = position
            switchListener = (context as SwitchItemClickListener)
        }
    }

    fun updateSwitchData(list: List<ResourcesInfo>) {
        switchList.clear()
        switchList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return switchList.size
    }

    inner class Holder(val binding: ItemDeviceDetailSwitchBinding) :
        RecyclerView.ViewHolder(binding.root)

}
