/*
 * Callbacks that carry MQTT server-side changes to switches, switchboards, sensors and the theme
 * into the UI.
 */
package com.brivivia.homeaccess.ui.home

interface MqttInterface {
    fun onUpdateSwitchInfo(mqttSwitchInfo: MqttSwitchInfo)
    fun onUpdateSwitchboardInfo(roomPosition: Int)
    fun onUpdateSensorInfo(roomPosition: Int, sensorPosition: Int)
    fun onUpdateTheme(isManual: Boolean, position: Int)
}
