package com.brivivia.homeaccess.data.network.responses

import com.google.gson.annotations.SerializedName

/**
 * title is non-nullable here, unlike Title in SwitchRules and SwitchTimers; deviceInfo is mutable.
 */
data class ThemeSpaceInfo (
    @SerializedName("SpaceID") val spaceID: Int,
    @SerializedName("Title") val title: String,
    val deviceInfo: ArrayList<ThemeDeviceInfo>
)
