/*
 * Pairs a site's integer id with its title; both are read-only.
 */
package com.brivivia.homeaccess.data.network.responses

data class SiteInfo(
    val id: Int,
    val title: String,
)
