/*
 * Pairs a favourite switch's resources with its space and device. Connection state and
 * resourcesInfo can be changed after construction.
 */
package com.brivivia.homeaccess.ui.home.dashboard

import com.brivivia.homeaccess.data.network.responses.ResourcesInfo

data class FavoriteSwitchesModel(  val spaceId:Int,  val spaceName:String,    val deviceId:Int,  var  IsConnected:Boolean,  var  resourcesInfo: ResourcesInfo)
