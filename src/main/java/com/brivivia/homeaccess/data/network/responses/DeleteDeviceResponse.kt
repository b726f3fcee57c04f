package com.brivivia.homeaccess.data.network.responses

/**
 * response holds the ids of the themes removed with the device, as a JSON array.
 */
data class DeleteDeviceResponse(
    val response: Any?,
    val status: Boolean
)
