/*
 * Callback taking the switch row position bound by DeviceDetailsSwitchAdapter.
 */
package com.brivivia.homeaccess.ui.homeSetup.device.details

interface SwitchItemClickListener {
    fun onSwitchClick(switchPosition: Int)
}
