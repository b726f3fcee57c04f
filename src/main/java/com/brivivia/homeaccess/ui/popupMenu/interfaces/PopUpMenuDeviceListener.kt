/*
 * Callbacks a popup menu uses to request deleting a device or room.
 */
package com.brivivia.homeaccess.ui.popupMenu.interfaces

interface PopUpMenuDeviceListener {
    fun popUpOnDeleteDevice(spacePosition: Int, position: Int, devicePosition: Int, isSensor : Boolean)
    fun popUpOnDeleteRoom(position: Int)
}
