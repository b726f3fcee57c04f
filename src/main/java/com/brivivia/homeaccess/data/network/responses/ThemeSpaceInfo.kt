package com.brivivia.homeaccess.data.network.responses

/**
 * Title is non-nullable here, unlike Title in SwitchRules and SwitchTimers; deviceInfo is mutable.
 */
data class ThemeSpaceInfo (
    val SpaceID: Int,
    val Title: String,
    val deviceInfo: ArrayList<ThemeDeviceInfo>
)
