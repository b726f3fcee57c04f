/*
 * Shows notification rows in a RecyclerView and supports a selection mode entered by a long press.
 * Each row's selection lives in its model's isChecked, while the adapter-wide isCheckboxShown flag
 * decides whether every row shows its checkbox. Each selection change is reported to the listener
 * so it can keep a count. updateList refills the same list instance it was constructed with, so
 * the caller's list changes too, and it leaves selection mode unless isScroll is true.
 */
package com.brivivia.homeaccess.ui.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.databinding.ItemNotificationBinding

class NotificationAdapter(
    val list: MutableList<NotificationModel>,
    val listener: INotificationClickListener
) : RecyclerView.Adapter<NotificationAdapter.Holder>() {

    /**
     * Shared by all rows: only a long press sets it true, and only updateList with isScroll false
     * sets it back to false.
     */
    private var isCheckboxShown = false

    inner class Holder(val binding: ItemNotificationBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {

        val binding: ItemNotificationBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_notification, parent, false
        )
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {

        holder.binding.apply {
            notification = list[position]

            executePendingBindings()

            isCheckboxVisible = isCheckboxShown

            // Views are recycled across positions, so the box is always reset from the model
            // rather than left from an earlier row.
            cbNotification.isChecked = list[position].isChecked

            cbNotification.setOnClickListener {
                // The click has already toggled the box, so its new state is copied into the model
                // and then reported.
                list[position].isChecked = cbNotification.isChecked
                listener.onHandelNotificationCount(list[position].isChecked)
            }

            // A long press switches the list into selection mode and selects the pressed item
            root.setOnLongClickListener {
                // Only the first long press enters selection mode, but returning true always
                // consumes the press so no tap follows it.
                if (!isCheckboxShown) {
                    isCheckboxShown = true
                    isCheckboxVisible = isCheckboxShown
                    list[position].isChecked = true
                    // Rebinds every row so all checkboxes become visible, not only the pressed
                    // one.
                    notifyDataSetChanged()

                    listener.onNotificationDelete()
                }

                true
            }

            root.setOnClickListener {
                // Outside selection mode a tap does nothing here; inside it, the tap flips the
                // view and the model together and reports the new state.
                if (isCheckboxShown) {
                    if (cbNotification.isChecked) {
                        cbNotification.isChecked = false
                        list[position].isChecked = false
                        listener.onHandelNotificationCount(false)
                    } else {
                        cbNotification.isChecked = true
                        list[position].isChecked = true
                        listener.onHandelNotificationCount(true)
                    }
                }
            }
        }
    }

    override fun getItemCount() = list.size

    fun updateList(list: List<NotificationModel>, isScroll: Boolean) {
        this.list.clear()
        this.list.addAll(list)

        if (!isScroll) {
            isCheckboxShown = false
        }

        notifyDataSetChanged()
    }
}
