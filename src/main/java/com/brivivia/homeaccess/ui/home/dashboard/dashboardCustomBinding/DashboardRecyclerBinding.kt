/*
 * Three data binding adapters fill dashboard RecyclerViews: a horizontal row of favorite switches,
 * a three-column grid of all favorites, and a horizontal row of manual themes. Each one sets up
 * the layout manager only the first time it sees a view. It creates its adapter on the first
 * non-empty list, and on later calls hands a fresh copy of the list to that same adapter. The
 * view-all grid can instead refresh a single row when it is given a nonzero resource id.
 */
package com.brivivia.homeaccess.ui.home.dashboard.dashboardCustomBinding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.brivivia.homeaccess.data.network.responses.ManualThemesInfo
import com.brivivia.homeaccess.ui.home.dashboard.FavoriteSwitchesModel
import com.brivivia.homeaccess.ui.home.dashboard.favorites.DashboardFavoriteOnItemClick
import com.brivivia.homeaccess.ui.home.dashboard.favorites.DashboardFavoritesAdapter
import com.brivivia.homeaccess.ui.home.dashboard.favorites.viewAllFavorite.ViewAllFavoriteAdapter
import com.brivivia.homeaccess.ui.home.dashboard.manualtheme.DashboardThemeAdapter
import com.brivivia.homeaccess.ui.home.themes.manual.ManualThemeItemClickLister
import com.brivivia.homeaccess.utils.RecyclerViewItemDecoration

@BindingAdapter(value = ["bindDashBoardFavoriteAdapter", "bindDashBoardFavoriteOnClick"], requireAll = true)
fun bindDashBoardFavoriteAdapter(
    recyclerView: RecyclerView,
    switchList: List<FavoriteSwitchesModel>,
    listener: DashboardFavoriteOnItemClick
) {

    // An empty list returns before any setup or update, so the view keeps whatever items it last
    // showed.
    if (switchList.isEmpty())

        return

    // Binding adapters run again on every change of the bound values, so this block is one-time
    // setup keyed on the layout manager still being unset.
    if (recyclerView.layoutManager == null) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = false
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            // With change animations off, changed items redraw in place without the default
            // cross-fade.
            supportsChangeAnimations =false
            changeDuration = 0
        }

    }

    // Once created, the adapter is reused; the cast in the else branch requires the view's
    // existing adapter to be a DashboardFavoritesAdapter, or it throws ClassCastException.
    if (recyclerView.adapter == null) {

        recyclerView.adapter =  DashboardFavoritesAdapter(recyclerView.context, switchList.toMutableList(), listener)

    } else {

        (recyclerView.adapter as DashboardFavoritesAdapter).upDateRecyclerView(switchList.toMutableList())
    }
}
/**
 * With requireAll false, the binding can run without every attribute set; an unset
 * bindUpdateResourceId arrives as 0, which selects the whole-list refresh below.
 */
@BindingAdapter(value =["bindViewAllFavoriteAdapter", "bindViewAllFavoriteOnClick", "bindUpdateResourceId"], requireAll = false)
fun bindViewAllFavoriteAdapter(
    recyclerView: RecyclerView,//used for binding the adapter with recyclerview
    switchList: List<FavoriteSwitchesModel>,//used for passing favorite switch list
    listener: DashboardFavoriteOnItemClick,//used for passing item click callbacks
    updateResourceId: Int//used for updating a particular resource when get an event against it
) {

    if (switchList.isEmpty())

        return

    if (recyclerView.layoutManager == null) {
        recyclerView.layoutManager = GridLayoutManager(
            recyclerView.context,
            3
        )
        // The decoration is added inside the one-time block, so it is not stacked again on each
        // rebind.
        recyclerView.addItemDecoration(RecyclerViewItemDecoration(3, 12, false))
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = false
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {

            supportsChangeAnimations =false
            changeDuration = 0
        }

    }

    if (recyclerView.adapter == null) {
        recyclerView.adapter =
            ViewAllFavoriteAdapter(recyclerView.context, switchList.toMutableList(), listener)
    } else {
        //update specific resource when got a device status
        if(updateResourceId != 0){
            //get index of resource in switch list
            for (i in 0 until switchList.size) {

                // Only the first matching row is refreshed: for ids [4, 9, 12] and
                // updateResourceId 9, upDateResource(1) runs, and an id with no match changes
                // nothing.
                if(switchList[i].resourcesInfo.id == updateResourceId) {

                    //updating specific resource
                    (recyclerView.adapter as ViewAllFavoriteAdapter).upDateResource(i)
                    break
                }
            }
        }else {
            //update whole list when add or delete a resource
            (recyclerView.adapter as ViewAllFavoriteAdapter).upDateRecyclerView(switchList.toMutableList())
        }
    }
}

/**
 * Same flow as the favorites row, but the item animator keeps its defaults here.
 */
@BindingAdapter(value = ["bindDashBoardThemeAdapter", "bindDashBoardThemeOnClick"], requireAll = true)
fun bindDashBoardThemeAdapter(
        recyclerView: RecyclerView,
        switchList: List<ManualThemesInfo>,
        listener: ManualThemeItemClickLister
    ) {

        if (switchList.isEmpty())

            return

        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.setHasFixedSize(true)
            recyclerView.isNestedScrollingEnabled = false

        }

        if (recyclerView.adapter == null) {

            recyclerView.adapter =  DashboardThemeAdapter(recyclerView.context, switchList.toMutableList(), listener)

        } else {

            (recyclerView.adapter as DashboardThemeAdapter).upDateRecyclerView(switchList.toMutableList())
        }
    }
