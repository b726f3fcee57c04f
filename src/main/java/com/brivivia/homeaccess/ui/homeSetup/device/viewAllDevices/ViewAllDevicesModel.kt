/*
 * Parcelable row model that pairs a device with a sensor flag and its resources, kept as a raw
 * value whose type depends on isSensor.
 */
package com.brivivia.homeaccess.ui.homeSetup.device.viewAllDevices

import android.os.Parcelable

import com.brivivia.homeaccess.data.network.responses.DeviceInfo

import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.RawValue

@Parcelize
data class ViewAllDevicesModel(
    val deviceInfo: DeviceInfo,
    val isSensor: Boolean,
    val resourcesInfo: @RawValue Any? //ArrayList<ResourcesInfo> or ArrayList<SensorResourcesInfo>
) : Parcelable
