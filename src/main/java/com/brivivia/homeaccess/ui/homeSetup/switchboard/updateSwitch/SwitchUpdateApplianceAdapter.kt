/*
 * Adapter for the appliance grid, binding each model to a row and drawing a selection border on
 * the single position held in currentAppliance. updateAppliance converts a 1-based value to that
 * position and redraws every row.
 */
package com.brivivia.homeaccess.ui.homeSetup.switchboard.updateSwitch

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.databinding.ItemSwitchUpdateApplianceBinding

class SwitchUpdateApplianceAdapter(
    val context: Context,
    val list: List<SwitchApplianceModel>,
    private var currentAppliance: Int
) : RecyclerView.Adapter<SwitchUpdateApplianceAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = DataBindingUtil.inflate<ItemSwitchUpdateApplianceBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_switch_update_appliance, parent, false
        )
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = list[position]
        holder.binding.applianceItem = item
        // Applies the item's bindings at once, before the holder is displayed.
        holder.binding.executePendingBindings()
        holder.binding.appliancePosition = position
        // Throws ClassCastException unless the context implements SwitchApplianceListener.
        holder.binding.applianceListener = context as SwitchApplianceListener
        // The else branch clears the border because a recycled holder may still carry it from an
        // earlier position.
        if (currentAppliance == position) {
            holder.binding.cvSwitchUpdate.background =
                ContextCompat.getDrawable(context, R.drawable.bg_select_appliance_border)
        } else
            holder.binding.cvSwitchUpdate.background = null
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /** [appliance] is 1-based; the selection is stored as a list position. */
    fun updateAppliance(appliance: Int) {
        // For example, 3 becomes position 2 (Night Lamp), while 0 becomes -1, which matches no
        // row, so nothing is highlighted. Redrawing all rows removes the old border.
        currentAppliance = appliance - 1
        notifyDataSetChanged()
    }

    inner class Holder(val binding: ItemSwitchUpdateApplianceBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

}
