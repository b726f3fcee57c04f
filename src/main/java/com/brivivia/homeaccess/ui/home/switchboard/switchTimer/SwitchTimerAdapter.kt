/*
 * Lists switch timers in a RecyclerView, with one data-bound row for each SwitchTimers entry.
 * Binding a row shows its start and end times, sets the switch from the target value, and passes
 * cross-icon taps to the SwitchTimerClickListener given to the constructor.
 */
package com.brivivia.homeaccess.ui.home.switchboard.switchTimer

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.data.network.responses.SwitchTimers
import com.brivivia.homeaccess.databinding.TimersListLayoutBinding

class SwitchTimerAdapter(
    val context: Context,
    val list: List<SwitchTimers>,
    val listener: SwitchTimerClickListener
) : RecyclerView.Adapter<SwitchTimerAdapter.Holder>() {

    inner class Holder(val binding: TimersListLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding: TimersListLayoutBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.timers_list_layout, parent, false
            )
        return Holder(binding)
    }
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val model = list[position]
        holder.binding.tvStartTimeVal.text = model.startTime
        holder.binding.tvEndTimeVal.text = model.endTime
        // Only a targetValue of exactly 1 shows the switch on, and any other value shows it off.
        if (model.targetValue == 1) {
            holder.binding.switchRole.toggleOn()
        } else {
            holder.binding.switchRole.toggleOff()
        }
        holder.binding.ivCross.setOnClickListener {
            listener.onItemDeleteListener(model)
        }
        // Each bind re-enables the switch because a tap disables it, and a recycled holder would
        // otherwise carry a disabled switch into another row.
        holder.binding.switchRole.isEnabled = true
        holder.binding.switchRole.setOnClickListener {
            it.isEnabled = false
        }
    }

    override fun getItemCount() = list.size


}
