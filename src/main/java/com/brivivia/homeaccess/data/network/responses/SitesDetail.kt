/*
 * Groups a site's hub, spaces and themes; only the two theme lists can be reassigned.
 */
package com.brivivia.homeaccess.data.network.responses

data class SitesDetail(
    val hubInfo: HubInfo,
    var manualThemesInfo: List<ManualThemesInfo>,
    val siteInfo: SiteInfo,
    val spacesDetails: ArrayList<SpacesDetail>,
    var timeBasedThemesInfo: List<TimeBasedThemesInfo>
)
