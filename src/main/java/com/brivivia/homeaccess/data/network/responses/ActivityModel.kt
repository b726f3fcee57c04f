package com.brivivia.homeaccess.data.network.responses

/**
 * One activity log entry; created_date comes as "yyyy-MM-dd HH:mm:ss" and is rewritten for display.
 */
data class ActivityModel(
    val id: Int,
    val title: String?,
    var created_date: String
)
