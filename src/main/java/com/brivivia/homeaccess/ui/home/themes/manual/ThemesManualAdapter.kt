/*
 * Feeds a RecyclerView with ManualThemesInfo rows: each row inflates item_themes_manual through
 * data binding, receives its item, and has its toggle switched on or off from isActive. Toggle
 * taps and long presses on the row go back to the listener with that row's position.
 * upDateRecyclerView replaces the contents of the adapter's list in place and redraws every row.
 */
package com.brivivia.homeaccess.ui.home.themes.manual

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.data.network.responses.ManualThemesInfo
import com.brivivia.homeaccess.databinding.ItemThemesManualBinding

class ThemesManualAdapter(
    val context: Context,
    var list: MutableList<ManualThemesInfo>,
    var listener: ManualThemeItemClickLister
) :
    RecyclerView.Adapter<ThemesManualAdapter.Holder>() {

    inner class Holder(var binding: ItemThemesManualBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        /**
         * The cast needs item_themes_manual to be a data-binding layout that generates
         * ItemThemesManualBinding; attachToRoot is false because the RecyclerView adds the row
         * itself.
         */
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_themes_manual,
            parent,
            false
        ) as ItemThemesManualBinding
        return Holder(binding)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.manualThemeList = list[position]
        // Applies the bound item at once, so a recycled row does not briefly show its previous
        // item.
        holder.binding.executePendingBindings()

        if(list[position].isActive){
            holder.binding.tbThemeManual.toggleOn()
        }else{
            holder.binding.tbThemeManual.toggleOff()
        }

        // Position is captured at bind time; both listeners are set again on every bind, so a
        // recycled holder reports its current row.
        holder.binding.tbThemeManual.setOnClickListener {
            listener.onItemClick(position)
        }
        holder.binding.root.setOnLongClickListener {
            listener.onItemLongPress(holder.binding.root, position)
            true
        }

    }


    fun upDateRecyclerView(list: List<ManualThemesInfo>) {
        // Clears and refills the list object passed to the constructor rather than replacing it.
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }
}
