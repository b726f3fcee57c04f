/*
 * Holds a theme id plus a title and active flag that stay mutable.
 */
package com.brivivia.homeaccess.data.network.responses

data class ManualThemesInfo(
    val id: Int,
    var title: String,
    var isActive: Boolean
)
