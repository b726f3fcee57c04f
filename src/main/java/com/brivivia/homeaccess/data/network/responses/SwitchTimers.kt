package com.brivivia.homeaccess.data.network.responses

import com.google.gson.annotations.SerializedName

/**
 * targetValue and IsActive are plain Int, and startTime and endTime stay unparsed strings.
 */
data class SwitchTimers (
    val ID: Int,
    val Title: String?,
    val Description: String?,
    @SerializedName("StartTime") val startTime: String?,
    @SerializedName("EndTime") val endTime: String?,
    @SerializedName("TargetValue") val targetValue: Int,
    val IsActive: Int,
    val CreatedOn: String?
)
