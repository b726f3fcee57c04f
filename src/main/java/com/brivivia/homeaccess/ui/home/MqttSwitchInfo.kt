/*
 * Immutable triple of room position, resource id and favourite flag.
 */
package com.brivivia.homeaccess.ui.home

data class MqttSwitchInfo (
    val  roomPosition:Int,
    val  resourceId:Int,
    val  isFavorite:Boolean
)
