/*
 * Callback contract the favorite-switch adapters use to report a requested status change and a tap
 * on an item's menu icon.
 */
package com.brivivia.homeaccess.ui.home.dashboard.favorites

import android.view.View

import com.brivivia.homeaccess.ui.home.dashboard.FavoriteSwitchesModel

interface DashboardFavoriteOnItemClick {

    fun onFavoriteItemClick(view: View, status: Int,favoriteSwitchesModel: FavoriteSwitchesModel)
    fun onSwitchMenuClick(view: View, favoriteSwitchesModel: FavoriteSwitchesModel)
}
