/*
 * Click callback for appliance rows; the adapter's context must implement it.
 */
package com.brivivia.homeaccess.ui.homeSetup.switchboard.updateSwitch

interface SwitchApplianceListener {
    fun onApplianceClick(switchPosition: Int)
}
