/*
 * Holds a hub's integer id and an untyped, possibly null title.
 */
package com.brivivia.homeaccess.data.network.responses

data class HubInfo(
    val id: Int,
    val title: Any?
)
