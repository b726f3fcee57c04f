package com.brivivia.homeaccess.data.network.responses

/**
 * The reply of most calls; response holds the new or removed id (home, hub, room, timer, rule,
 * theme) where the call makes one.
 */
data class GeneralResponse(
    val response: Int,
    val status: Boolean
)
