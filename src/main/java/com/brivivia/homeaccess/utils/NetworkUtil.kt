/*
 * Reduces the active network to a code (0 for none, 1 for Wi-Fi, 2 for any other connected type)
 * and maps that code to a localized message. The Context extension only forwards to the top-level
 * function.
 */
package com.brivivia.homeaccess.utils

import android.content.Context
import android.net.ConnectivityManager
import com.brivivia.homeaccess.R

object NetworkUtil {
    /**
     * 0: not connected, 1: wifi, 2: mobile (any other connected network counts as mobile)
     */
    @Suppress("DEPRECATION")
    fun getConnectivityStatus(context: Context): Int {
        val networkInfo = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        // A network that exists but is still connecting counts as 0, the same as no network.
        if (networkInfo == null || !networkInfo.isConnected) return 0
        return if (networkInfo.type == ConnectivityManager.TYPE_WIFI) 1 else 2
    }
}

fun getConnectivityStatusString(context: Context): String {
    val status: Int = NetworkUtil.getConnectivityStatus(context)
    var statusString: String? = null
    // 0: not connected, 1: wifi, 2: mobile
    when (status) {
        0 -> statusString = context.getString(R.string.not_connect)
        1 -> statusString = context.getString(R.string.connect_to_wifi)
        2 -> statusString = context.getString(R.string.connect_to_mobile)
    }
    // The three branches cover every code getConnectivityStatus returns, so the assertion holds.
    return statusString!!
}

@JvmName("getConnectivityStatusStringOf")
fun Context.getConnectivityStatusString() = getConnectivityStatusString(this)
