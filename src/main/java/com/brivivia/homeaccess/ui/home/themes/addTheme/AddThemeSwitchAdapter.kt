/*
 * Lists a theme's ThemeResourcesInfo items as switch rows, with a vertical slider filled in for
 * items whose accId equals mod_acc_id_6. The slider shows status inverted: a status of fan_max
 * shows fan_off, a status of fan_off shows fan_max, and any other status shows fan_max minus
 * status. Releasing the slider writes fan_max minus its value back into status, and tapping a row
 * toggles status between 0 and 1. Every change edits the list elements in place and sets
 * Globals.isThemeDiscard.
 */
package com.brivivia.homeaccess.ui.home.themes.addTheme

import abak.tr.com.boxedverticalseekbar.BoxedVertical
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.customDataBinding.loadImageAccordingAppliance
import com.brivivia.homeaccess.databinding.ItemAddThemeSwitchBinding
import com.brivivia.homeaccess.utils.Globals

class AddThemeSwitchAdapter(
    val context: Context,
    val list: MutableList<ThemeResourcesInfo>,
    val isEdit: Boolean
) : RecyclerView.Adapter<AddThemeSwitchAdapter.Holder>() {

    inner class Holder(val binding: ItemAddThemeSwitchBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemScene = DataBindingUtil.inflate<ItemAddThemeSwitchBinding>(layoutInflater, R.layout.item_add_theme_switch, parent, false)
        return Holder(itemScene)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.switchItem = list[position]
        holder.binding.isEdit = isEdit

        // Only items with this accId get a slider value set from their status.
        if (list[position].accId == context.resources.getInteger(R.integer.mod_acc_id_6)) {
            if (list[position].status == context.resources.getInteger(R.integer.fan_max)) {
                holder.binding.boxedVertical.value = context.resources.getInteger(R.integer.fan_off)
            } else if (list[position].status == context.resources.getInteger(R.integer.fan_off)) {
                holder.binding.boxedVertical.value = context.resources.getInteger(R.integer.fan_max)
            } else {
                // Example: a status two below fan_max gives a slider value of 2.
                holder.binding.boxedVertical.value = context.resources.getInteger(R.integer.fan_max) - list[position].status
            }
        }

        holder.binding.executePendingBindings()

        holder.binding.boxedVertical.setOnBoxedPointsChangeListener(object : BoxedVertical.OnValuesChangeListener {
            override fun onStartTrackingTouch(boxedPoints: BoxedVertical) {
                // NA
            }

            // Only the icon changes while dragging, and status is written on release. A value
            // below fan_on or above fan_max shows the fan_max icon, and any value inside that
            // range shows the switch_off icon.
            override fun onPointsChanged(boxedPoints: BoxedVertical, value: Int) {
                val progress = boxedPoints.value
                val fanOn = context.resources.getInteger(R.integer.fan_on)
                val fanMax = context.resources.getInteger(R.integer.fan_max)
                if (fanOn > progress || fanMax < progress) {
                    holder.binding.ivSwitch.loadImageAccordingAppliance(list[position].type, list[position].accId, context.resources.getInteger(R.integer.fan_max))
                } else {
                    holder.binding.ivSwitch.loadImageAccordingAppliance(list[position].type, list[position].accId, context.resources.getInteger(R.integer.switch_off))
                }
            }

            override fun onStopTrackingTouch(boxedPoints: BoxedVertical) {
                Globals.isThemeDiscard = true
                // Undoes the inversion used at bind time, so a slider value v is stored as fan_max
                // minus v.
                list[position].status = context.resources.getInteger(R.integer.fan_max) - boxedPoints.value
            }
        })

        holder.binding.root.setOnClickListener {
            Globals.isThemeDiscard = true
            // Any status other than 1, slider levels included, becomes 1, and only 1 becomes 0.
            list[position].status = if (list[position].status == 1) 0 else 1
            holder.binding.switchItem = list[position]
        }
    }

    fun upDateRecyclerView(list: List<ThemeResourcesInfo>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
