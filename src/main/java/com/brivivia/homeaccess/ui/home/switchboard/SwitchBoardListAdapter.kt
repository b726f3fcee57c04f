/*
 * Lists the switches of one space, binding each ResourcesInfo row and turning taps, menu clicks
 * and slider releases into SwitchBoardItemClickListener calls tagged with spacePosition. Rows
 * whose accId matches mod_acc_id_6 also get a vertical slider whose value is the inverse of the
 * fan status, and releasing it converts back before reporting. Each release also writes to shared
 * Globals fields. upDateRecyclerView replaces the list and space position together, while
 * updateSwitchInfo redraws only the row for one resource id.
 */
package com.brivivia.homeaccess.ui.home.switchboard

import abak.tr.com.boxedverticalseekbar.BoxedVertical

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.customDataBinding.loadImageAccordingAppliance
import com.brivivia.homeaccess.data.network.responses.ResourcesInfo
import com.brivivia.homeaccess.databinding.ItemSwitchboardSwitchesBinding
import com.brivivia.homeaccess.ui.home.MqttSwitchInfo
import com.brivivia.homeaccess.ui.popupMenu.getDeviceIdFromResource
import com.brivivia.homeaccess.utils.Globals

class SwitchBoardListAdapter(
        val context: Context,
        private val list: MutableList<ResourcesInfo>,
        var spacePosition:Int,
        var listener: SwitchBoardItemClickListener
) : RecyclerView.Adapter<SwitchBoardListAdapter.Holder>() {

    inner class Holder(val itemSwitchBoardSwitchesBinding: ItemSwitchboardSwitchesBinding) : RecyclerView.ViewHolder(itemSwitchBoardSwitchesBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = DataBindingUtil.inflate<ItemSwitchboardSwitchesBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_switchboard_switches,
                parent, false
        )
        return Holder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val model = list[position]

        holder.itemSwitchBoardSwitchesBinding.apply {
            switchItem = model
            switchPosition = position
            spacePosition = this@SwitchBoardListAdapter.spacePosition
            // Only this accessory kind gets its slider value and deviceInfo set here, yet the
            // slider listener below is attached for every row.
            if(model.accId==context.resources.getInteger(R.integer.mod_acc_id_6)){
                // The fan slider runs inverted: its value is fan_max minus the fan status
                if (model.status==context.resources.getInteger(R.integer.fan_max)){
                    if (holder.itemSwitchBoardSwitchesBinding.boxedVertical.value != context.resources.getInteger(R.integer.fan_off)){
                        holder.itemSwitchBoardSwitchesBinding.boxedVertical.value =
                                context.resources.getInteger(R.integer.fan_off)
                    }
                }
                else if (model.status==context.resources.getInteger(R.integer.fan_off)){
                    if (holder.itemSwitchBoardSwitchesBinding.boxedVertical.value != context.resources.getInteger(R.integer.fan_max)){
                        holder.itemSwitchBoardSwitchesBinding.boxedVertical.value =
                                context.resources.getInteger(R.integer.fan_max)
                    }
                }
                else{
                    // Example: a status two below fan_max puts the slider at 2.
                    if (holder.itemSwitchBoardSwitchesBinding.boxedVertical.value !=
                            context.resources.getInteger(R.integer.fan_max) - model.status){
                        holder.itemSwitchBoardSwitchesBinding.boxedVertical.value =
                                context.resources.getInteger(R.integer.fan_max) - model.status
                    }
                }
                // Derives device info from the resource id and the current space position for the
                // binding.
                deviceInfo = getDeviceIdFromResource(model.id, this@SwitchBoardListAdapter.spacePosition)
            }
            // Pushes the bound values into the views before the listeners are attached, so a
            // recycled row does not keep showing the previous item.
            executePendingBindings()
            // A new listener is set on every bind, so its callbacks refer to this row's model and
            // not to an item the recycled row held before.
            holder.itemSwitchBoardSwitchesBinding.boxedVertical.setOnBoxedPointsChangeListener(
                    object : BoxedVertical.OnValuesChangeListener {
                        override fun onPointsChanged(boxedPoints: BoxedVertical, value: Int) {
                            val points = boxedPoints.value
                            val minFanLimit = context.resources.getInteger(R.integer.fan_on)
                            val maxFanLimit = context.resources.getInteger(R.integer.fan_max)
                            // Outside the fan_on to fan_max range the icon is drawn as for
                            // fan_max, and inside it as for switch_off. Dragging only changes the
                            // icon, and nothing is sent until the touch ends.
                            if(minFanLimit > points || maxFanLimit < points){
                                ivSwitch.loadImageAccordingAppliance(
                                        model.type,model.accId,
                                        context.resources.getInteger(R.integer.fan_max)
                                )
                            }
                            else {
                                ivSwitch.loadImageAccordingAppliance(
                                        model.type,model.accId,
                                        context.resources.getInteger(R.integer.switch_off)
                                )
                            }
                        }

                        override fun onStartTrackingTouch(boxedPoints: BoxedVertical) {
                        }

                        override fun onStopTrackingTouch(boxedPoints: BoxedVertical) {
                            // Each release marks a dimmer request and stores the space, resource
                            // id and favorite flag in Globals before the listener is called.
                            Globals.isReqDimmer = true
                            Globals.mqttSwitchInfo = MqttSwitchInfo(this@SwitchBoardListAdapter.spacePosition,model.id,model.isFavorite)
                            // Turns the slider back into a fan status as fan_max minus the value,
                            // the reverse of the bind step, so a slider at 2 sends fan_max minus
                            // 2.
                            listener.onSwitchClick(model,holder.itemSwitchBoardSwitchesBinding.boxedVertical,
                                context.resources.getInteger(R.integer.fan_max) - boxedPoints.value, this@SwitchBoardListAdapter.spacePosition)
                        }
                    })
            root.setOnClickListener {
                // Tapping the row only toggles between 1 and 0: a status of 1 sends 0, and any
                // other status, including an in-between fan speed, sends 1.
                listener.onSwitchClick(model,it, if (model.status == 1) 0 else 1, this@SwitchBoardListAdapter.spacePosition)
            }
            ivSwitchMenu.setOnClickListener {
                listener.onSwitchMenuClick(it,list[position], this@SwitchBoardListAdapter.spacePosition)
            }
        }
    }

    fun upDateRecyclerView(newList: List<ResourcesInfo>, newLocationPosition: Int) {
        // Clears and refills the constructor's list object in place, then redraws every row with
        // the new space position.
        list.clear()
        list.addAll(newList)
        spacePosition = newLocationPosition
        notifyDataSetChanged()
    }

    fun updateSwitchInfo(updateResourceId:Int){
        // Linear search by resource id: only the first matching row is redrawn, and an id that is
        // not in the list changes nothing.
        for(position in list.indices){
            if(list[position].id == updateResourceId){
                notifyItemChanged(position)
                break
            }
        }
    }
}
