/*
 * Shows manual themes as RecyclerView rows, each bound through data binding to one
 * ManualThemesInfo, with a toggle that reflects whether the theme is active. Taps on the toggle
 * and long presses on a row go to the listener with the adapter position. upDateRecyclerView swaps
 * the whole backing list and redraws every row.
 */
package com.brivivia.homeaccess.ui.home.dashboard.manualtheme

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.data.network.responses.ManualThemesInfo
import com.brivivia.homeaccess.databinding.ItemDashboardManualThemeBinding
import com.brivivia.homeaccess.ui.home.themes.manual.ManualThemeItemClickLister

class DashboardThemeAdapter(private val context: Context,private val themes: MutableList<ManualThemesInfo>,private val listener: ManualThemeItemClickLister) :
    RecyclerView.Adapter<DashboardThemeAdapter.Holder>(){

    inner class Holder(val binding: ItemDashboardManualThemeBinding):RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding=DataBindingUtil.inflate<ItemDashboardManualThemeBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_dashboard_manual_theme,
            parent,false)
        return Holder(binding)
    }

    override fun getItemCount(): Int = themes.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.manualThemeList=themes[position]
        // Pushes the new theme into the views now rather than on the next frame, so a recycled row
        // does not briefly show the previous item.
        holder.binding.executePendingBindings()
        // Both branches are needed because rows are recycled: a row that last showed an active
        // theme has to be switched off explicitly.
        if (themes[position].isActive){
            holder.binding.tbTheme.toggleOn()
        }else{
            holder.binding.tbTheme.toggleOff()
        }
        holder.binding.tbTheme.setOnClickListener {
            listener.onItemClick(position)
        }
        holder.binding.root.setOnLongClickListener {
            listener.onItemLongPress(holder.binding.root,position)
            // Returning true consumes the long press, so no ordinary click follows it.
            true
        }
    }

    fun upDateRecyclerView(list: List<ManualThemesInfo>) {
        // Clears and refills the list object given to the constructor instead of replacing it, so
        // any other holder of that list sees the new contents.
        this.themes.clear()
        this.themes.addAll(list)
        notifyDataSetChanged()
    }
}
