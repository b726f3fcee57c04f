package com.brivivia.homeaccess.data.network.responses

/**
 * The registered device; resourcesInfo holds switch or sensor resources as deviceType says
 * (2 switch board, 3 sensor), so it stays untyped JSON until then.
 */
data class AddDeviceResponse(
    val response: AddedDevice,
    val status: Boolean
)

data class AddedDevice(
    val deviceInfo: DeviceInfo,
    val resourcesInfo: Any?,
    val deviceType: Int
)
