/*
 * Holds the ThemeSpaceInfo list, so each space carries its own devices and resources.
 */
package com.brivivia.homeaccess.data.network.responses

data class ThemeEditResponse (
    val spaceInfo: List<ThemeSpaceInfo>
)
