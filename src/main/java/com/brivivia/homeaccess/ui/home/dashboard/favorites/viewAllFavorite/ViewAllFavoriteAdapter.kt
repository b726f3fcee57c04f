/*
 * Shows every favorite switch as a row and passes the user's taps and slider moves to a
 * DashboardFavoriteOnItemClick listener. onBindViewHolder binds each item into its row and sets
 * the fan slider from the item's status. It then attaches the row's listeners each time the row is
 * bound. Slider releases also write the shared state in Globals before calling the listener.
 * upDateRecyclerView and upDateResource redraw rows after the data changes.
 */
package com.brivivia.homeaccess.ui.home.dashboard.favorites.viewAllFavorite

import abak.tr.com.boxedverticalseekbar.BoxedVertical
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.customDataBinding.loadImageAccordingAppliance
import com.brivivia.homeaccess.databinding.ItemViewAllFavoritesBinding
import com.brivivia.homeaccess.ui.home.MqttSwitchInfo
import com.brivivia.homeaccess.ui.home.dashboard.FavoriteSwitchesModel
import com.brivivia.homeaccess.ui.home.dashboard.favorites.DashboardFavoriteOnItemClick
import com.brivivia.homeaccess.utils.Globals

/**
 * The list given here must be a MutableList, because upDateRecyclerView casts it and edits it in
 * place.
 */
class ViewAllFavoriteAdapter(
    val context: Context,
    val list: List<FavoriteSwitchesModel>,
    val listener: DashboardFavoriteOnItemClick
) :
    RecyclerView.Adapter<ViewAllFavoriteAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding: ItemViewAllFavoritesBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_view_all_favorites,
            parent,
            false
        )
        return Holder(binding)

    }

    override fun onBindViewHolder(holder: Holder, @SuppressLint("RecyclerView") position: Int) {

        holder.binding.favSwitch = list[position]
        holder.binding.switchPosition = position


        // The listeners below read this model, so they see the item as it was when the row was
        // bound.
        val model = list[position].resourcesInfo

        // The fan slider is inverted: its value is fan_max minus the fan status
        if (model.accId == context.resources.getInteger(R.integer.mod_acc_id_6)) {

            // The two ends are mapped directly: fan_max shows as fan_off and fan_off shows as
            // fan_max. The slider is written only when its value differs from the target.
            if (model.status == context.resources.getInteger(R.integer.fan_max)) {

                if (holder.binding.boxedVertical.value != (context.resources.getInteger(R.integer.fan_off))) {
                    holder.binding.boxedVertical.value = (context.resources.getInteger(R.integer.fan_off))
                }
            } else if (model.status == context.resources.getInteger(R.integer.fan_off)) {

                if (holder.binding.boxedVertical.value != (context.resources.getInteger(R.integer.fan_max))) {
                    holder.binding.boxedVertical.value = (context.resources.getInteger(R.integer.fan_max))
                }

            } else {
                if (holder.binding.boxedVertical.value != (context.resources.getInteger(R.integer.fan_max) - model.status)) {

                    holder.binding.boxedVertical.value = (context.resources.getInteger(R.integer.fan_max) - model.status)
                }
            }
        }

        // Applies the bindings now, so the row shows this item before its listeners are attached.
        holder.binding.executePendingBindings()

        // Each bind replaces the listener the row had before.
        holder.binding.boxedVertical.setOnBoxedPointsChangeListener(object :
            BoxedVertical.OnValuesChangeListener {
            override fun onPointsChanged(boxedPoints: BoxedVertical, value: Int) {

                // A slider value from fan_on to fan_max, inclusive, gives the switch_off icon; any
                // other value gives the fan_max icon.
                if ((boxedPoints.value) >= context.resources.getInteger(R.integer.fan_on) && context.resources.getInteger(R.integer.fan_max) >= boxedPoints.value) {
                    holder.binding.ivSwitch.loadImageAccordingAppliance(
                        model.type, model.accId,
                        context.resources.getInteger(R.integer.switch_off)
                    )
                } else {
                    holder.binding.ivSwitch.loadImageAccordingAppliance(
                        model.type, model.accId,
                        context.resources.getInteger(R.integer.fan_max)
                    )
                }

            }

            override fun onStartTrackingTouch(boxedPoints: BoxedVertical) {

            }

            override fun onStopTrackingTouch(boxedPoints: BoxedVertical) {

                Globals.isReqDimmer = true
                var sPosition = 0
                // Finds the index of the space whose id matches this item's spaceId, keeping 0 if
                // none matches. The !! throws if spacesDetailList is null.
                for (i in 0 until Globals.spacesDetailList!!.size) {
                    if (Globals.spacesDetailList!![i].spaceInfo.id == list[position].spaceId) {
                        sPosition = i
                        break
                    }
                }
                // Stores the space index, switch id and favorite flag in Globals before the
                // listener is called.
                Globals.mqttSwitchInfo =
                    MqttSwitchInfo(sPosition, model.id, model.isFavorite)
                // Turns the slider value back into a status. For example, a slider at fan_max
                // sends fan_max minus fan_max, which is 0.
                listener.onFavoriteItemClick(
                    holder.binding.boxedVertical,
                    (context.resources.getInteger(R.integer.fan_max) - boxedPoints.value),
                    list[position]
                )
            }

        })
        // A tap on the row flips the switch: status 1 sends 0, and any other status sends 1.
        holder.binding.root.setOnClickListener {
            listener.onFavoriteItemClick(
                it,
                if (model.status == 1) 0 else 1,
                list[position]
            )
        }
        holder.binding.ivSwitchMenu.setOnClickListener {

            listener.onSwitchMenuClick(it, list[position])
        }


    }

    override fun getItemCount(): Int {

        return list.size
    }

    /**
     * Replaces the contents of the existing list and redraws every row.
     */
    fun upDateRecyclerView(list: List<FavoriteSwitchesModel>) {
        this.list as MutableList
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Rebinds only the row at this position through onBindViewHolder.
     */
    fun upDateResource(position: Int) {
        notifyItemChanged(position)
    }

    class Holder(val binding: ItemViewAllFavoritesBinding) :
        RecyclerView.ViewHolder(binding.root)
}
