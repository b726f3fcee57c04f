/*
 * Holds one time-based theme: id, title, active flag, and start and end times as strings.
 */
package com.brivivia.homeaccess.data.network.responses

data class TimeBasedThemesInfo(
    var id: Int,
    var title: String,
    var isActive: Boolean,
    var startTime: String,
    var endTime: String
) {
}
