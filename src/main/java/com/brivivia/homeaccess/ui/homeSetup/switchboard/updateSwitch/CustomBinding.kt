/*
 * Data-binding adapters for the appliance picker. One sets up a RecyclerView as a three-column
 * grid over the shared appliance list and keeps its highlighted item in step with the bound value.
 * The other loads a drawable resource into an ImageView through Glide.
 */
package com.brivivia.homeaccess.ui.homeSetup.switchboard.updateSwitch

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brivivia.homeaccess.utils.RecyclerViewItemDecoration

@BindingAdapter(
    value = ["bindListSwitch"],
    requireAll = false
)
fun bindSwitchUpdateList(recyclerView: RecyclerView, currentAppliance: Int) {
    // The layout manager and decoration are attached only on the first binding, so rebinding does
    // not stack extra decorations.
    if (recyclerView.layoutManager == null) {
        val mLayoutManager = GridLayoutManager(recyclerView.context, 3)
        val mItemDecoration = RecyclerViewItemDecoration(3, 8, false)
        recyclerView.layoutManager = mLayoutManager
        recyclerView.addItemDecoration(mItemDecoration)
    }
    if (recyclerView.adapter == null) {
        SwitchAppliances.getAppliances()
        recyclerView.adapter =
            SwitchUpdateApplianceAdapter(
                recyclerView.context,
                SwitchAppliances.applianceList!!,
                currentAppliance
            )
    }
    (recyclerView.adapter as SwitchUpdateApplianceAdapter).updateAppliance(currentAppliance)
}

@BindingAdapter(
    "bindApplianceImage"
)
fun bindApplianceImage(imageView: ImageView, applianceType: Int) {
    Glide.with(imageView.context)
        .load(applianceType)
        .into(imageView)
}
