/*
 * One sensor entry with the same string fields as a device entry.
 */
package com.brivivia.homeaccess.data.network.responses

data class UnRegisterSensorsArray(
    val devicecode: String,
    val isAvailable: String,
    val type: String
)
