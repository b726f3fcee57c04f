/*
 * Links one device_id to a mutable list of ThemeResourcesInfo; ThemeSpaceInfo.deviceInfo holds
 * these entries.
 */
package com.brivivia.homeaccess.data.network.responses

import com.brivivia.homeaccess.ui.home.themes.addTheme.ThemeResourcesInfo

data class ThemeDeviceInfo (
    val device_id: Int,
    val resourceInfo: ArrayList<ThemeResourcesInfo>
)
