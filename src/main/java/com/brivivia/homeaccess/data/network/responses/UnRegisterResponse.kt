/*
 * Groups device entries and sensor entries, each in its own list.
 */
package com.brivivia.homeaccess.data.network.responses

data class UnRegisterResponse(
    val devicesArray: List<UnRegisterDevicesArray>,
    val sensorsArray: List<UnRegisterSensorsArray>
)
