/*
 * Feeds a RecyclerView with TimeBasedThemesInfo rows, inflating item_themes_time_base through data
 * binding and setting each item as the row's timeBaseTheme. Only long presses are reported, to the
 * listener along with the row's position. upDateRecyclerView swaps the list's contents in place
 * and redraws every row.
 */
package com.brivivia.homeaccess.ui.home.themes.timebased

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.data.network.responses.TimeBasedThemesInfo
import com.brivivia.homeaccess.databinding.ItemThemesTimeBaseBinding

class ThemesTimeBaseAdapter(
    val context: Context,
    val list: MutableList<TimeBasedThemesInfo>,
    var listener: TimeBaseThemeClickListener
) :
    RecyclerView.Adapter<ThemesTimeBaseAdapter.Holder>() {

    inner class Holder(val itemThemesTimeBaseBinding: ItemThemesTimeBaseBinding) :
        RecyclerView.ViewHolder(itemThemesTimeBaseBinding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_themes_time_base,
            parent,
            false
        ) as ItemThemesTimeBaseBinding
        return Holder(binding)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.itemThemesTimeBaseBinding.timeBaseTheme = list[position]
        // Applies the binding now, so a recycled row never shows stale data.
        holder.itemThemesTimeBaseBinding.executePendingBindings()

        // Returning true marks the long press as handled, so no ordinary click follows it; the
        // position is fixed when the row is bound.
        holder.itemThemesTimeBaseBinding.root.setOnLongClickListener {
            listener.onLongPress(holder.itemThemesTimeBaseBinding.root, position)
            true
        }

    }

    fun upDateRecyclerView(list: List<TimeBasedThemesInfo>) {
        // Refills the constructor's list object in place instead of assigning a new one.
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }
}
