/*
 * A single callback that reports whether the MQTT connection is up.
 */
package com.brivivia.homeaccess.ui.home

interface MqttStatusListener {
    fun setOnMqttConnectionStatus(isConnected:Boolean)
}
