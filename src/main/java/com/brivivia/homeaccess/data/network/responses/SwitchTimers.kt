package com.brivivia.homeaccess.data.network.responses

/**
 * TargetValue and IsActive are plain Int, and StartTime and EndTime stay unparsed strings.
 */
data class SwitchTimers (
    val ID: Int,
    val Title: String?,
    val Description: String?,
    val StartTime: String?,
    val EndTime: String?,
    val TargetValue: Int,
    val IsActive: Int,
    val CreatedOn: String?
)
