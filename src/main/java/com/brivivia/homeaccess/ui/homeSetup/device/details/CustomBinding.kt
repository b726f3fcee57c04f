/*
 * Data-binding adapters for the device details screen. One fills a three-column switch grid from
 * ResourcesInfo items, one loads space titles into a spinner and selects an index, and one makes
 * an edit field editable when it gains focus. The grid adapter creates its layout manager,
 * decoration and adapter only on first use. After that it only pushes new data to the existing
 * DeviceDetailsSwitchAdapter.
 */
package com.brivivia.homeaccess.ui.homeSetup.device.details

import android.view.Gravity
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivivia.homeaccess.data.network.responses.ResourcesInfo
import com.brivivia.homeaccess.data.network.responses.SpacesDetail
import com.brivivia.homeaccess.utils.RecyclerViewItemDecoration
import com.brivivia.homeaccess.utils.resetEditTextErrorsOnTextChanged
import com.brivivia.homeaccess.utils.showKeyboard

@BindingAdapter("bindSwitchDetailList", requireAll = true)
fun bindDeviceDetailSwitchRecyclerView(
    recyclerview: RecyclerView,
    list: List<ResourcesInfo>
) {
    // An empty list returns early, so the grid keeps whatever rows it showed before.
    if (list.isEmpty())
        return
    if (recyclerview.layoutManager == null) {
        recyclerview.apply {
            layoutManager =
                GridLayoutManager(recyclerview.context, 3)
            addItemDecoration(RecyclerViewItemDecoration(3, 8, false))
        }
    }
    if (recyclerview.adapter == null) {
        recyclerview.adapter = DeviceDetailsSwitchAdapter(recyclerview.context, list.toMutableList())
    } else {
        // Relies on the existing adapter being the DeviceDetailsSwitchAdapter that the branch
        // above installs.
        val adapter = recyclerview.adapter as DeviceDetailsSwitchAdapter
        adapter.updateSwitchData(list)
    }
}

@BindingAdapter("addEntries", "selectValue", requireAll = false)
fun attachEntries(spinner: Spinner, spaceList: List<SpacesDetail>, selectValue: Int) {
    // An empty space list leaves the spinner's previous adapter and selection untouched.
    // selectValue is used as an index into spaceList's order.
    if (spaceList.isNotEmpty()) {
        val list = mutableListOf<String>()
        for (room in spaceList) {
            list.add(room.spaceInfo.title)
        }
        spinner.adapter = ArrayAdapter(
            spinner.context,
            android.R.layout.simple_dropdown_item_1line,
            list.toTypedArray()
        )
        spinner.setSelection(selectValue)
    }
}

@BindingAdapter("onFocusChange")
fun onFocusChangeListener(editText: EditText, layout: ConstraintLayout) {
    editText.onFocusChangeListener =
        View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // Clearing the hint and showing the layout happen only when focus is gained;
                // losing focus changes nothing.
                editText.hint = ""
                editText.gravity = Gravity.START or Gravity.CENTER
                editText.resetEditTextErrorsOnTextChanged()
                editText.isEnabled = true
                layout.visibility = View.VISIBLE
                editText.isFocusable = true
                editText.isFocusableInTouchMode = true
                view.context.showKeyboard(editText)

            }
        }
}
