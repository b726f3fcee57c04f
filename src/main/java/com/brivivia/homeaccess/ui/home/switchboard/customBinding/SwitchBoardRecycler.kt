/*
 * Data-binding adapters for a two-level switchboard: a vertical list of rooms, where each room row
 * holds a three-column grid of switch resources. Each binding sets up its RecyclerView once and
 * creates the adapter on the first non-empty bind. After that it either replaces the adapter's
 * data or, when the update resource id is nonzero, hands that id to the inner grid of one room.
 */
package com.brivivia.homeaccess.ui.home.switchboard.customBinding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.brivivia.homeaccess.data.network.responses.ResourcesInfo
import com.brivivia.homeaccess.data.network.responses.SpacesDetail
import com.brivivia.homeaccess.data.network.responses.SwitchDevicesDetail
import com.brivivia.homeaccess.ui.home.switchboard.SwitchBoardAdapter
import com.brivivia.homeaccess.ui.home.switchboard.SwitchBoardItemClickListener
import com.brivivia.homeaccess.ui.home.switchboard.SwitchBoardListAdapter
import com.brivivia.homeaccess.utils.RecyclerViewItemDecoration

@BindingAdapter(
    value = [
        "bindSwitchBoardAdapter",
        "isRoomStateChange",
        "switchBoardRoomPosition",
        "switchBoardOnClick",
        "bindUpdateResourceId",
        "bindUpdateResourceRoomPos"
    ],
    requireAll = false
)
/**
 * Because requireAll is false, any attribute that is not set arrives as its data-binding default:
 * 0 for the ids and position, and false for the flag.
 */
fun switchBoardRoomAdapter(
    recyclerView: RecyclerView,
    list: List<SpacesDetail>,
    isStateChange: Boolean,
    roomPosition: Int,
    listener: SwitchBoardItemClickListener,
    updateResourceId: Int,
    updateResourceRoomId: Int
) {
    // Nothing is built until data arrives, so the first non-empty list decides when the adapter is
    // created.
    if (list.isNullOrEmpty()) {
        return
    }

    // The null check guards this setup so it runs only once, and later rebinds reuse the existing
    // layout manager.
    if (recyclerView.layoutManager == null) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = false
    }

    if (recyclerView.adapter == null) {
        recyclerView.adapter = SwitchBoardAdapter(
            recyclerView.context,
            list.toMutableList(),
            isStateChange,
            roomPosition,
            listener
        )

    } else {
        // An update id of 0 means a full data refresh; any other value names the single resource
        // that changed.
        if(updateResourceId == 0){
            with(recyclerView.adapter as SwitchBoardAdapter) {
                upDateRecyclerView(list, isStateChange,roomPosition)
            }
        }else{
            // Without a bound room holder the whole list is refreshed, otherwise only the changed switch
            val holder = recyclerView.findViewHolderForAdapterPosition(if(!isStateChange)0 else updateResourceRoomId) as SwitchBoardAdapter.Holder?
            val binding = holder?.binding
            if(binding == null){
                with(recyclerView.adapter as SwitchBoardAdapter) {
                    upDateRecyclerView(list, isStateChange,roomPosition)
                }
            }else{
                // The id goes only to this room's inner grid adapter, and the room list's own data
                // is left as it was.
                val switchRecyclerView = binding.rvSwitchboardSwitch
                val adapter : SwitchBoardListAdapter? = switchRecyclerView.adapter as SwitchBoardListAdapter?
                adapter?.updateSwitchInfo(updateResourceId)
            }
        }
    }
}

@BindingAdapter(
    value = [
        "bindSwitchBoardListAdapter",
        "switchBoardListRoomPosition",
        "switchBoardOnClick",
        "bindUpdateResourceId"
    ],
    requireAll = false
)
/**
 * Binds the inner grid of one room from that room's devices.
 */
fun switchBoardSwitchAdapter(
    recyclerView: RecyclerView,
    spaceList: List<SwitchDevicesDetail>,
    roomPosition: Int,
    listener: SwitchBoardItemClickListener,
    updateResourceId: Int
) {
    if (spaceList.isNullOrEmpty()) {
        return
    }

    if (recyclerView.layoutManager == null) {

        // Three columns, matching the span count given to the spacing decoration. Running this
        // only once keeps the decoration from being added again on every rebind.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
        recyclerView.addItemDecoration(RecyclerViewItemDecoration(3, 10, false))
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = false

        // Change animations are turned off so that per-item change notifications update in place
        // without a crossfade.
        recyclerView.itemAnimator.apply {
            if (this is SimpleItemAnimator) {
                this.supportsChangeAnimations = false
                this.changeDuration = 0L
            }
        }
    }

    // The resources of every device are flattened into one grid. For example, two devices with 2
    // and 3 resources give 5 cells, in list order.
    val listRef : ArrayList<ResourcesInfo> = ArrayList()
    for (item in spaceList){
        listRef.addAll(item.resourcesInfo)
    }

    // A room whose devices all have empty resource lists gets no adapter.
    if(listRef.isNullOrEmpty()){
        return
    }

    if (recyclerView.adapter == null) {
        recyclerView.adapter = SwitchBoardListAdapter(
            recyclerView.context,
            listRef.toMutableList(),
            roomPosition,
            listener
        )
    } else {
        // With a nonzero id, an existing adapter is left as it is here. The room-level binding
        // above passes that id to a SwitchBoardListAdapter through updateSwitchInfo instead.
        if(updateResourceId == 0){
            with(recyclerView.adapter as SwitchBoardListAdapter) {
                upDateRecyclerView(listRef,roomPosition)
            }
        }
    }
}
