/*
 * Keeps app-wide mutable values as fields of a companion object, so any caller can read or
 * overwrite them without creating an instance. The lists and contexts start as null until some
 * caller assigns them, and the flags start false, so every reader must handle the unset case.
 */
package com.brivivia.homeaccess.utils

import android.content.Context
import com.brivivia.homeaccess.data.network.responses.ManualThemesInfo
import com.brivivia.homeaccess.data.network.responses.SpacesDetail
import com.brivivia.homeaccess.data.network.responses.TimeBasedThemesInfo
import com.brivivia.homeaccess.ui.home.MqttSwitchInfo
import com.brivivia.homeaccess.ui.home.dashboard.FavoriteSwitchesModel

class Globals {

    /**
     * Members are reached as Globals.name, and a single copy of each is shared for as long as the
     * class stays loaded.
     */
    companion object {
        var spacesDetailList: ArrayList<SpacesDetail>? = null
        var mqttSwitchInfo: MqttSwitchInfo? = null
        var manualThemeList: ArrayList<ManualThemesInfo>? = null
        var timeBaseThemeList: ArrayList<TimeBasedThemesInfo>? = null
        var receivedIPAddress: String? = null
        var unRegisterDevices: ArrayList<UnregisterDeviceMode>? = null
        var unRegisterDevicesRequest: ArrayList<String>? = null
        var unRegisterSensors: ArrayList<UnregisterDeviceMode>? = null
        var isThemeChange: Boolean = false
        var isThemeDiscard: Boolean = false
        var isWeatherFetch: Boolean = false
        var isDeviceChange: Boolean = false
        var isThemeRoleBackError: Boolean = false
        var isLocationCancle: Boolean = false
        var isProfileChange: Boolean = false
        /**
         * Unlike the nullable address above, this one defaults to an empty string, so an unset
         * value shows up as empty, not null.
         */
        var offlineServerAddress: String = ""

        var dashboardContext: Context? = null
        var dashboardLampsCount: ArrayList<Int>? = null
        var dashboardFansCount: ArrayList<Int>? = null
        var dashboardAcCount: ArrayList<Int>? = null
        var dashboardOthersCount: ArrayList<Int>? = null
        /**
         * Both counters start at zero and stay there until a caller assigns them.
         */
        var dashboardActiveWatts: Int = 0
        var consumptions: Int = 0
        var favoriteSwitchesList: ArrayList<FavoriteSwitchesModel>? = null
        var isReqDimmer = false
        var projection = 0
        var contextMode: Context? = null
        var homeSetupContext: Context? = null
    }
}
