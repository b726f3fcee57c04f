/*
 * Callbacks raised by switchboard rows: add a device, set a switch to a status, or open a switch's
 * menu, each with its space position.
 */
package com.brivivia.homeaccess.ui.home.switchboard

import android.view.View

import com.brivivia.homeaccess.data.network.responses.ResourcesInfo

interface SwitchBoardItemClickListener {
    fun onAddNewDevice(view: View)
    fun onSwitchClick(model: ResourcesInfo, view: View, status:Int, spacePosition: Int)
    fun onSwitchMenuClick(view: View, resourcesInfo: ResourcesInfo, spacePosition: Int)
}
