package com.brivivia.homeaccess.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.brivivia.homeaccess.ui.home.NetworkChangeListener

/**
 * Registered by the screens that follow the network: hands each connectivity change (as its
 * status string) and each location on/off change to the registering activity.
 */
class NetworkChangeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val listener = context as? NetworkChangeListener ?: return
        when (intent.action) {
            CONNECTIVITY_INTENT -> listener.onNetworkChange(getConnectivityStatusString(context))
            LOCATION_INTENT -> listener.onLocationChange(context.isLocationEnable())
        }
    }
}
