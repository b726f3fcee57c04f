package com.brivivia.homeaccess.data.network.responses

/**
 * Only ID, OffValue and IfGreater are non-nullable; every other field may be null.
 */
data class SwitchRules (
    val ID: Int,
    val Title: String?,
    val SiteID: Int?,
    val SensorID: Int?,
    val TargetResourceID: Int?,
    val OnValue: Int?,
    val OffValue: Int,
    val IfGreater: Int,
    val CreatedOn: String?,
    val SensorAccID: Int?
)
