/*
 * Identifies a space by integer id; unlike the id, its title can be reassigned.
 */
package com.brivivia.homeaccess.data.network.responses

data class SpaceInfo(
    val id: Int,
    var title: String,
)
