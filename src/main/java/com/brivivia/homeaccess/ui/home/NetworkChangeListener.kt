/*
 * Callback for network change messages and for location being enabled or disabled.
 */
package com.brivivia.homeaccess.ui.home

interface NetworkChangeListener {
    fun onNetworkChange(message: String)
    fun onLocationChange(isLocationEnable: Boolean)
}
