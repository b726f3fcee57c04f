/*
 * Wraps a ThemeEditResponse with a Boolean status, nesting spaces, then devices, then resources.
 */
package com.brivivia.homeaccess.data.network.responses

data class ThemeResponse (
    val response: ThemeEditResponse,
    val status: Boolean
)
