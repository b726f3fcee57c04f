/*
 * Groups site details, user info and two integer totals, conumption and projection.
 */
package com.brivivia.homeaccess.data.network.responses

data class Response(
    val sitesDetails: List<SitesDetail>,
    val userInfo: UserInfo,
    val conumption: Int,
    val projection: Int
)
