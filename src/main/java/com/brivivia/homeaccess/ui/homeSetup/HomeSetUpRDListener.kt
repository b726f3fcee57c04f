/*
 * Callbacks that the home setup bindings pass to the room, device and sensor adapters. They cover
 * taps on unregistered devices and rooms, plus long presses on rooms and devices.
 */
package com.brivivia.homeaccess.ui.homeSetup

import android.view.View

interface HomeSetUpRDListener {
    fun onUnRegisterDeviceItemClick(view: View, position: Int, qrCode: String)

    fun onRoomItemClickListener(spaceId: Int, spaceName: String, itemPosition: Int)

    fun onRoomItemLongClickListener(view: View, position: Int)

    fun onDeviceItemLongClick(
        view: View,
        spacePosition: Int,
        position: Int,
        devicePosition: Int,
        isSensor: Boolean
    )
}
