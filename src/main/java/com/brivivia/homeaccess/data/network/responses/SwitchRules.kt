package com.brivivia.homeaccess.data.network.responses

import com.google.gson.annotations.SerializedName

/**
 * Only id, offValue and IfGreater are non-nullable; every other field may be null.
 */
data class SwitchRules (
    @SerializedName("ID") val id: Int,
    val Title: String?,
    val SiteID: Int?,
    val SensorID: Int?,
    val TargetResourceID: Int?,
    @SerializedName("OnValue") val onValue: Int?,
    @SerializedName("OffValue") val offValue: Int,
    val IfGreater: Int,
    val CreatedOn: String?,
    @SerializedName("SensorAccID") val sensorAccID: Int?
)
