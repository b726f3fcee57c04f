/*
 * Data binding adapters that connect theme lists from layout XML to RecyclerViews and set a view's
 * enabled state. Each list binding returns early on an empty list, sets a layout manager only when
 * none exists, and creates its adapter only when none is attached. The manual and time-based lists
 * pass later lists to the existing adapter. The two add-theme lists keep the adapter built from
 * the first non-empty list.
 */
package com.brivivia.homeaccess.ui.home.themes

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivivia.homeaccess.data.network.responses.ManualThemesInfo
import com.brivivia.homeaccess.data.network.responses.TimeBasedThemesInfo
import com.brivivia.homeaccess.ui.home.themes.addTheme.AddThemeRoomAdapter
import com.brivivia.homeaccess.ui.home.themes.addTheme.AddThemeSwitchAdapter
import com.brivivia.homeaccess.ui.home.themes.addTheme.ThemeResourcesInfo
import com.brivivia.homeaccess.ui.home.themes.addTheme.ThemeSpacesDetail
import com.brivivia.homeaccess.ui.home.themes.manual.ManualThemeItemClickLister
import com.brivivia.homeaccess.ui.home.themes.manual.ThemesManualAdapter
import com.brivivia.homeaccess.ui.home.themes.timebased.ThemesTimeBaseAdapter
import com.brivivia.homeaccess.ui.home.themes.timebased.TimeBaseThemeClickListener
import com.brivivia.homeaccess.utils.RecyclerViewItemDecoration

/**
 * Because requireAll is true, data binding calls this only when a layout sets both the list
 * attribute and the click listener attribute.
 */
@BindingAdapter(
    value = ["bindManualThemeRecycler", "bindManualThemeRecyclerClick"],
    requireAll = true
)
fun bindManualThemeRecycler(
    recyclerView: RecyclerView, list: List<ManualThemesInfo>,
    listener: ManualThemeItemClickLister
) {
    // An empty list returns before any setup, so a RecyclerView that already shows items keeps
    // them.
    if (list.isEmpty()) return
    // The setup sits inside this check so that a rebind neither replaces the layout manager nor
    // repeats the configuration.
    if (recyclerView.layoutManager == null) {
        val linearLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = false
    }
    if (recyclerView.adapter == null) {
        // The adapter gets a copy of the list made by toMutableList, not the list the binding
        // passed in.
        recyclerView.adapter = ThemesManualAdapter(
            recyclerView.context,
            list.toMutableList(),listener
        )
    } else {
        (recyclerView.adapter as ThemesManualAdapter).upDateRecyclerView(
            list.toMutableList()
        )
    }
}

/**
 * Works the same way as bindManualThemeRecycler for time-based themes, using ThemesTimeBaseAdapter
 * in place of the manual adapter.
 */
@BindingAdapter(
    value = ["bindTimeBaseThemeRecycler", "bindTimeBaseThemeRecyclerClick"],
    requireAll = true
)
fun bindTimeBaseThemeRecycler(
    recyclerView: RecyclerView, list: List<TimeBasedThemesInfo>,
    listener: TimeBaseThemeClickListener
) {
    if (list.isEmpty()) return
    if (recyclerView.layoutManager == null) {
        val linearLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = false
    }
    if (recyclerView.adapter == null) {
        recyclerView.adapter = ThemesTimeBaseAdapter(
            recyclerView.context,
            list.toMutableList(),listener
        )
    } else {
        (recyclerView.adapter as ThemesTimeBaseAdapter).upDateRecyclerView(
            list.toMutableList()
        )
    }
}
@BindingAdapter(
    value = ["bindAddThemeRecyclerRoom", "bindThemeIsEdit"],
    requireAll = true
)
fun bindAddThemeRecyclerRoom(
    recyclerView: RecyclerView, list: List<ThemeSpacesDetail>,isEdit:Boolean
) {
    if (list.isEmpty()) return
    if (recyclerView.layoutManager == null) {
        val linearLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = false
    }
    // There is no else branch, so once an adapter exists, lists and isEdit values from later
    // bindings are not applied.
    if (recyclerView.adapter == null) {
        recyclerView.adapter = AddThemeRoomAdapter(
            recyclerView.context,
            list.toMutableList(),isEdit
        )
    }
}
@BindingAdapter(
    value = ["bindAddThemeRecyclerSwitch", "bindThemeIsEdit"],
    requireAll = true
)
fun bindAddThemeRecyclerSwitch(
    recyclerView: RecyclerView, list: List<ThemeResourcesInfo>,isEdit:Boolean
) {
    if (list.isEmpty()) return
    if (recyclerView.layoutManager == null) {
        // Lays the switches out in a grid of 3 columns.
        val linearLayoutManager: RecyclerView.LayoutManager = GridLayoutManager(recyclerView.context,3)
        recyclerView.layoutManager = linearLayoutManager
        // Adding the decoration inside the layout-manager check keeps another copy from being
        // added on each rebind, where copies would stack their offsets.
        recyclerView.addItemDecoration(RecyclerViewItemDecoration(3,10,false))
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = false
    }
    if (recyclerView.adapter == null) {
        recyclerView.adapter = AddThemeSwitchAdapter(
            recyclerView.context,
            list.toMutableList(),isEdit
        )
    }
}


/**
 * Lets a layout bind a view's enabled state to a boolean expression.
 */
@BindingAdapter(value = ["bindSetThemeViewEnabled"])
fun bindSetThemeViewEnabled(view: View, isEnable: Boolean) {
    view.isEnabled = isEnable
}
