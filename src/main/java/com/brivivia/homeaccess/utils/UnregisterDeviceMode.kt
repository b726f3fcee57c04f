/*
 * Holds a device title and its code as one value, compared by both fields.
 */
package com.brivivia.homeaccess.utils

data class UnregisterDeviceMode(
    val deviceTitle: String,
    val deviceCode: String
)
