/*
 * Shows a read-only list of switch rules in a RecyclerView, with one data-binding row inflated per
 * rule. Each row shows the rule's on and off values and a sensor icon. Tapping the row's cross
 * icon passes that rule to the listener, and the adapter never removes rows itself.
 */
package com.brivivia.homeaccess.ui.home.switchboard.rules

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.data.network.responses.SwitchRules
import com.brivivia.homeaccess.databinding.RulesListLayoutBinding

/**
 * Row count and contents are read straight from list on every call, so list is not copied.
 */
class SwitchRulesAdapter(
    val context: Context,
    val list: List<SwitchRules>,
    val listener:SwitchRuleClickListener
) : RecyclerView.Adapter<SwitchRulesAdapter.Holder>() {
    inner class Holder(val binding: RulesListLayoutBinding) : RecyclerView.ViewHolder(binding.root) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwitchRulesAdapter.Holder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val binding: RulesListLayoutBinding =
            DataBindingUtil.inflate(inflater, R.layout.rules_list_layout, parent, false)
        return Holder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // position stays within 0 until list.size because getItemCount returns that size.
        val model = list[position]
        holder.binding.apply {
            // The templates turn the values into text, so setText receives a string.
            tvOnValue.text = "${model.onValue}"
            tvOffVal.text = "${model.offValue}"
            // Sensor accessory IDs: 9 temperature, 11 luminosity, 12 motion, anything else humidity
            ivSensorType.setImageDrawable(
                when (model.sensorAccID) {
                    9 -> {
                        ContextCompat.getDrawable(context, R.drawable.ic_temp)
                    }
                    11 -> {
                        ContextCompat.getDrawable(context, R.drawable.ic_luminosity)
                    }
                    12 -> {
                        ContextCompat.getDrawable(context, R.drawable.ic_motion)
                    }
                    else -> {
                        ContextCompat.getDrawable(context, R.drawable.ic_hum)
                    }
                }
            )

            // The click handler is set again on each bind, so a recycled row reports the rule now
            // at its position, not the rule it showed before.
            ivCross.setOnClickListener {
                listener.onItemDeleteListener(model)
            }
        }
    }

}
