/*
 * One device entry with code, type and availability, all kept as strings.
 */
package com.brivivia.homeaccess.data.network.responses

data class UnRegisterDevicesArray(
    val devicecode: String,
    val isAvailable: String,
    val type: String
)
