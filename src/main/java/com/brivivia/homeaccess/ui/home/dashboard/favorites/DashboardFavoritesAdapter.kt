/*
 * Shows favorite switches as data-bound cards, each with a vertical slider and a switch icon.
 * onBindViewHolder binds the model and syncs the slider for one accessory type. It then attaches
 * listeners that forward taps and slider releases to the DashboardFavoriteOnItemClick passed in. A
 * slider release first records the switch's space index and ids in Globals. upDateRecyclerView
 * swaps the backing list in place and redraws every row.
 */
package com.brivivia.homeaccess.ui.home.dashboard.favorites

import abak.tr.com.boxedverticalseekbar.BoxedVertical

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.customDataBinding.loadImageAccordingAppliance
import com.brivivia.homeaccess.databinding.ItemDashboardFavoriteBinding
import com.brivivia.homeaccess.ui.home.MqttSwitchInfo
import com.brivivia.homeaccess.ui.home.dashboard.FavoriteSwitchesModel
import com.brivivia.homeaccess.utils.Globals

class DashboardFavoritesAdapter(
    val context: Context,
    val list: MutableList<FavoriteSwitchesModel>,
    val listener: DashboardFavoriteOnItemClick
) : RecyclerView.Adapter<DashboardFavoritesAdapter.Holder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_dashboard_favorite, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {

        holder.binding.favSwitch = list[position]
        holder.binding.switchPosition = position

        // model is captured here, so the listeners below act on the resource as it was at this
        // bind.
        val model = list[position].resourcesInfo

        //setting progress on boxed vertical
        if(model.accId == context.resources.getInteger(R.integer.mod_acc_id_6)){

            // Slider and status run in opposite directions: status fan_max puts the slider at
            // fan_off, status fan_off puts it at fan_max, and any other status s gives fan_max
            // minus s, so status 2 sets the slider to fan_max minus 2.
            when(model.status){

                context.resources.getInteger(R.integer.fan_max) ->{

                    if(holder.binding.boxedVertical.value != context.resources.getInteger(R.integer.fan_off))
                        holder.binding.boxedVertical.value = context.resources.getInteger(R.integer.fan_off)
                }

                context.resources.getInteger(R.integer.fan_off) ->{

                    if(holder.binding.boxedVertical.value != context.resources.getInteger(R.integer.fan_max))
                        holder.binding.boxedVertical.value = context.resources.getInteger(R.integer.fan_max)
                }

                else ->{

                    if(holder.binding.boxedVertical.value != context.resources.getInteger(R.integer.fan_max)-model.status)
                        holder.binding.boxedVertical.value = context.resources.getInteger(R.integer.fan_max)-model.status
                }
            }
        }

        // executePendingBindings applies favSwitch and switchPosition to the views now, rather
        // than on the next frame.
        holder.binding.executePendingBindings()

        holder.binding.boxedVertical.setOnBoxedPointsChangeListener(object : BoxedVertical.OnValuesChangeListener{

            override fun onStartTrackingTouch(boxedPoints: BoxedVertical) {}

            override fun onPointsChanged(boxedPoints: BoxedVertical, value: Int) {

                // While the slider is within fan_on..fan_max the icon is drawn with the switch_off
                // state, otherwise with the fan_max state, so the icon follows the drag before
                // release.
                if(boxedPoints.value in context.resources.getInteger(R.integer.fan_on) ..context.resources.getInteger(R.integer.fan_max))
                    loadImageAccordingAppliance(holder.binding.ivSwitches, model.type, model.accId, context.resources.getInteger(R.integer.switch_off))
                else
                    loadImageAccordingAppliance(holder.binding.ivSwitches, model.type, model.accId, context.resources.getInteger(R.integer.fan_max))
            }

            override fun onStopTrackingTouch(boxedPoints: BoxedVertical) {

                Globals.isReqDimmer = true

                //find position of the switch's space in spaces list
                var spacePosition = 0
                // spacesDetailList must be non-null here or the !! throws; if no space matches the
                // switch's spaceId, spacePosition stays 0.
                val size = Globals.spacesDetailList!!.size
                for (i in 0 until size) {
                    if (Globals.spacesDetailList!![i].spaceInfo.id == list[position].spaceId) {
                        spacePosition = i
                        break
                    }
                }

                Globals.mqttSwitchInfo = MqttSwitchInfo(spacePosition, model.id, model.isFavorite)
                // The slider value is inverted back into a status, so a slider value of 1 reports
                // fan_max minus 1.
                listener.onFavoriteItemClick(holder.binding.boxedVertical, context.resources.getInteger(R.integer.fan_max)-boxedPoints.value, list[position])   //setting dimmer value as per fan ( fan_max : higher fan to switch_off : lower fan)
            }

        })

        holder.binding.root.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {

                // Status 1 toggles to 0, and every other status toggles to 1.
                listener.onFavoriteItemClick(view, if (model.status==1) 0 else 1,list[position])
            }

        })

        holder.binding.ivSwitchMenu.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {

                listener.onSwitchMenuClick(view, list[position])
            }
        })


    }

    /**
     * Because clear runs first, the argument must be a different list object from this.list; the
     * binding adapters pass a fresh toMutableList copy.
     */
    fun upDateRecyclerView(list: List<FavoriteSwitchesModel>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    inner class Holder(val binding: ItemDashboardFavoriteBinding) :
        RecyclerView.ViewHolder(binding.root)
}
