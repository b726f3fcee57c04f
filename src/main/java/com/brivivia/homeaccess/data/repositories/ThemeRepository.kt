/*
 * Forwards theme create, edit, remove and detail requests to the Apis client, one method per
 * endpoint, and returns the parsed response. Each call runs inside apiRequest, inherited from
 * SafeApiRequest, so every endpoint's response handling goes through that one wrapper. The
 * resource ID and value lists are sent as text, using the list's toString form, so [3, 7] is sent
 * as "[3, 7]".
 */
package com.brivivia.homeaccess.data.repositories

import com.brivivia.homeaccess.data.network.SafeApiRequest
import com.brivivia.homeaccess.data.network.responses.GeneralResponse
import com.brivivia.homeaccess.data.network.responses.ThemeResponse
import com.brivivia.homeaccess.data.network.rest.Apis

/**
 * Holds no state beyond the injected Apis, so callers can share one instance.
 */
class ThemeRepository(private val apis: Apis) : SafeApiRequest() {


    /**
     * resourcesList and resourcesValues are passed in the order given, and a null list stays null
     * instead of becoming text.
     */
    suspend fun addManualTheme(
        userId: Int?,
        siteId: Int?,
        hubId: Int?,
        title: String?,
        description: String?,
        resourcesList: List<Int>?,
        resourcesValues: List<Int>?,
    ): GeneralResponse = apiRequest { apis.addManualTheme(userId, siteId, hubId,title, description, resourcesList?.toString(), resourcesValues?.toString()) }

    /**
     * Same encoding as addManualTheme, with themeId selecting the theme to change.
     */
    suspend fun editManualTheme(
        userId: Int?,
        siteId: Int?,
        hubId: Int?,
        themeId: Int?,
        title: String?,
        description: String?,
        resourcesList: List<Int>?,
        resourcesValues: List<Int>?,
    ): GeneralResponse = apiRequest { apis.editManualTheme(userId, siteId, hubId,themeId,title, description, resourcesList?.toString(), resourcesValues?.toString()) }

    /**
     * Unlike the manual methods, toString is called without a null check, so a null list is sent
     * as the text "null".
     */
    suspend fun addTimeBasedTheme(
        userId: Int?,
        siteId: Int?,
        hubId: Int?,
        title: String?,
        description: String?,
        resourcesList: List<Int>?,
        resourcesValues: List<Int>?,
        startTime: String?,
        endTime: String?
    ): GeneralResponse = apiRequest { apis.addTimeBasedTheme(userId, siteId, hubId,title, description, resourcesList.toString(), resourcesValues.toString(), startTime,endTime) }

    /**
     * Encodes its lists the same way as addTimeBasedTheme.
     */
    suspend fun editTimeBasedTheme(
        userId: Int?,
        siteId: Int?,
        hubId: Int?,
        themeId: Int?,
        title: String?,
        description: String?,
        resourcesList: List<Int>?,
        resourcesValues: List<Int>?,
        startTime: String?,
        endTime: String?
    ): GeneralResponse = apiRequest { apis.editTimeBasedTheme(userId, siteId, hubId,themeId,title, description, resourcesList.toString(), resourcesValues.toString(), startTime,endTime) }

    /**
     * Identified only by the user, site, hub and theme IDs.
     */
    suspend fun removeTheme(
        userId: Int?,
        siteId: Int?,
        hubId: Int?,
        themeId: Int?
    ): GeneralResponse = apiRequest { apis.removeTheme(userId, siteId, hubId,themeId) }


    /**
     * Returns a ThemeResponse, unlike the other methods, which return GeneralResponse.
     */
    suspend fun themeDetails(
        userId: Int?,
        siteId: Int?,
        hubId: Int?,
        themeId: Int?,
    ): ThemeResponse = apiRequest { apis.themeDetails(userId, siteId, hubId,themeId) }

}
