/*
 * Lists the spaces of a switchboard, binding each SpacesDetail row together with the shared click
 * listener and a space position that the row layout uses. When isStateChange is set, each row is
 * given its own adapter position as that space position. Otherwise every row gets the single
 * locationPosition supplied from outside. upDateRecyclerView replaces the list and both values
 * together and redraws every row.
 */
package com.brivivia.homeaccess.ui.home.switchboard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.data.network.responses.SpacesDetail
import com.brivivia.homeaccess.databinding.ItemSwitchboardBinding

class SwitchBoardAdapter(
    var context: Context,
    val list:MutableList<SpacesDetail>,
    private var isStateChange:Boolean,
    private var locationPosition: Int,
    private var listener: SwitchBoardItemClickListener
) : RecyclerView.Adapter<SwitchBoardAdapter.Holder>() {

    private var updateResourceId:Int = 0
    inner class Holder(val binding: ItemSwitchboardBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = DataBindingUtil.inflate<ItemSwitchboardBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_switchboard,
            parent, false
        )
        return Holder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // With a state change, locationPosition is overwritten on every bind, so after a pass it
        // holds the last bound position. For example, binding rows 0, 1 and 2 gives each row its
        // own index and leaves the field at 2.
        if(isStateChange){
            locationPosition = position
        }
        holder.binding.apply {
            updateResourceId = this@SwitchBoardAdapter.updateResourceId
            isRoomStateChange = isStateChange
            switchBoardRoomPosition = locationPosition
            spacesDetail = list[position]
            switchBoardOnClick = listener
            executePendingBindings()
        }
    }

    fun upDateRecyclerView(newList: List<SpacesDetail>, isNewState:Boolean, newLocationPosition: Int) {
        list.clear()
        list.addAll(newList)
        isStateChange = isNewState
        locationPosition = newLocationPosition
        notifyDataSetChanged()
    }

}
