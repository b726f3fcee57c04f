package com.brivivia.homeaccess.utils

import android.content.Context
import com.brivivia.homeaccess.R

fun getConnectivityStatusString(context: Context): String {
    val status: Int = NetworkUtil.getConnectivityStatus(context)
    var statusString: String? = null
    // 0: not connected, 1: wifi, 2: mobile
    when (status) {
        0 -> statusString = context.getString(R.string.not_connect)
        1 -> statusString = context.getString(R.string.connect_to_wifi)
        2 -> statusString = context.getString(R.string.connect_to_mobile)
    }
    // Only statuses 0, 1 and 2 are mapped. Any other value leaves null and the !! throws.
    return statusString!!
}
