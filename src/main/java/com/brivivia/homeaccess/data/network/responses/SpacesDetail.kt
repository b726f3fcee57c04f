/*
 * Bundles a space's info with its switch and sensor device lists; only spaceInfo can be
 * reassigned.
 */
package com.brivivia.homeaccess.data.network.responses

data class SpacesDetail(
    var spaceInfo: SpaceInfo,
    val switchDevicesDetails: ArrayList<SwitchDevicesDetail>,
    val sensorDeviceData: ArrayList<SensorDeviceData>
)
