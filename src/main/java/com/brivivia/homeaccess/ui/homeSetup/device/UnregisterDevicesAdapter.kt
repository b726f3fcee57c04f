/*
 * RecyclerView adapter that shows each UnregisterDeviceMode entry as a single row of title and
 * code, and reports row taps to a HomeSetUpRDListener. Rows are read straight from the mutable
 * list the caller passes in. updateDeviceData replaces that list's contents in place and redraws
 * every row. Each tap passes the clicked view, its position and the entry's device code.
 */
package com.brivivia.homeaccess.ui.homeSetup.device

import android.content.Context
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.databinding.ItemHomeSetupDevicesBinding
import com.brivivia.homeaccess.ui.homeSetup.HomeSetUpRDListener
import com.brivivia.homeaccess.utils.UnregisterDeviceMode

class UnregisterDevicesAdapter(
    val context: Context,
    val list: MutableList<UnregisterDeviceMode>,
    val listener: HomeSetUpRDListener
) : RecyclerView.Adapter<UnregisterDevicesAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding: ItemHomeSetupDevicesBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_home_setup_devices,
                parent,
                false
            )
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Title is shown larger than the device code that follows it
        val s = SpannableString(list[position].deviceTitle + " - " + list[position].deviceCode)
        // The span covers indices 0 to the title length, so for title "Hall" and code "A1" only
        // "Hall" in "Hall - A1" is enlarged 1.4 times.
        s.setSpan(RelativeSizeSpan(1.4f), 0, list[position].deviceTitle.length, 0)
        holder.binding.tvDeviceName.text = s
        holder.binding.root.setOnClickListener {
            listener.onUnRegisterDeviceItemClick(it, position, list[position].deviceCode)
        }
    }

    fun updateDeviceData(list: List<UnregisterDeviceMode>) {
        // Clears and refills the same list object, because the field is a val and the caller may
        // hold the same reference.
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class Holder(val binding: ItemHomeSetupDevicesBinding) :
        RecyclerView.ViewHolder(binding.root)
}
