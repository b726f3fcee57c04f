/*
 * Shows one row per ThemeSpacesDetail, bound through data binding together with a shared edit
 * flag. Tapping the room name flips the item's isVisible flag and swaps the end arrow icon.
 * Ticking the checkbox copies its state into isChecked, opens the row when checked and closes it
 * when unchecked, and sets Globals.isThemeDiscard. Both handlers change the list elements in place
 * and then rebind them.
 */
package com.brivivia.homeaccess.ui.home.themes.addTheme

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.databinding.ItemAddThemeRoomBinding
import com.brivivia.homeaccess.utils.Globals

/**
 * The list is kept by reference, so flag changes made here are seen by the caller that passed it
 * in.
 */
class AddThemeRoomAdapter(
    val context: Context,
    val list: MutableList<ThemeSpacesDetail>,
    val isEdit: Boolean
) : RecyclerView.Adapter<AddThemeRoomAdapter.Holder>() {

    inner class Holder(val binding: ItemAddThemeRoomBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemScene = DataBindingUtil.inflate<ItemAddThemeRoomBinding>(layoutInflater, R.layout.item_add_theme_room, parent, false)
        return Holder(itemScene)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.themeSpaceDetails = list[position]
        holder.binding.isEdit = isEdit

        // Applies the item at once instead of on the next frame, so a recycled row does not
        // briefly show the previous item.
        holder.binding.executePendingBindings()

        holder.binding.tvRoomName.setOnClickListener {
            if (!list[position].isVisible) {
                list[position].isVisible = true
                holder.binding.tvRoomName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0)
            } else {
                list[position].isVisible = false
                holder.binding.tvRoomName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
            }
            // Reassigning the same item makes the binding re-evaluate its expressions with the
            // flipped flag.
            holder.binding.themeSpaceDetails = list[position]
        }

        holder.binding.cbRoom.setOnClickListener {
            Globals.isThemeDiscard = true
            list[position].isChecked = holder.binding.cbRoom.isChecked

            // The arrow is only changed when the open state actually flips.
            if (list[position].isChecked) {
                if (!list[position].isVisible) {
                    list[position].isVisible = true
                    holder.binding.tvRoomName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0)
                }
            } else {
                if (list[position].isVisible) {
                    list[position].isVisible = false
                    holder.binding.tvRoomName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
                }
            }
            holder.binding.themeSpaceDetails = list[position]
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Copies the new items into the held list and redraws every row, since no per-item change is
     * computed.
     */
    fun upDateRecyclerView(list: List<ThemeSpacesDetail>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }
}
