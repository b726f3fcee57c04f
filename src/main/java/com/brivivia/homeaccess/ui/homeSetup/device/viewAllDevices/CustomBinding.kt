/*
 * Data-binding adapter for the device list: it gives the RecyclerView a vertical
 * LinearLayoutManager once, creates a ViewAllDevicesAdapter on the first non-empty bind, and hands
 * later lists to updateList.
 */
package com.brivivia.homeaccess.ui.homeSetup.device.viewAllDevices

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brivivia.homeaccess.ui.homeSetup.HomeSetUpRDListener

@BindingAdapter(value = ["bindViewAllDevicesAdapter", "bindHomeSetUpListener"], requireAll = true)
fun bindViewAllDevicesAdapter(recyclerView: RecyclerView, list: ArrayList<ViewAllDevicesModel>, listener: HomeSetUpRDListener) {
    // An empty list returns here, so any rows already shown stay as they are.
    if (list.isEmpty()) return
    if (recyclerView.layoutManager == null) {
        val linearLayoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = false
    }
    // The adapter receives a copy of the list, and later binds replace its contents through
    // updateList.
    if (recyclerView.adapter == null)
        recyclerView.adapter = ViewAllDevicesAdapter(recyclerView.context, list.toMutableList(), listener)
    //Update device list
    else {
        (recyclerView.adapter as ViewAllDevicesAdapter).updateList(list)
    }
}
