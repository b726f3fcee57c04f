/*
 * Pairs a boolean status flag with a payload of device and sensor lists.
 */
package com.brivivia.homeaccess.data.network.responses

data class UnRegisterDevicesResponse(
    val response: UnRegisterResponse,
    val status: Boolean
)
