package com.brivivia.homeaccess.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.ui.home.MqttInterface
import com.brivivia.homeaccess.utils.MQTTClient.Companion.callBackContext
import com.brivivia.homeaccess.utils.MQTTClient.Companion.handler
import com.brivivia.homeaccess.utils.MQTTClient.Companion.isCallbackResponse
import com.brivivia.homeaccess.utils.MQTTClient.Companion.mQttAndroidClient
import com.brivivia.homeaccess.utils.MQTTClient.Companion.runnable
import com.brivivia.homeaccess.utils.MQTTClient.Companion.topics
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage

/**
 * Restarts the five-second response timer. Any pending runnable is cancelled first, so only one is
 * ever posted.
 */
fun checkTimeProgressDialog() {
    if (handler != null && runnable != null) {
        handler?.removeCallbacks(runnable!!)
        handler = null
        runnable = null
    }
    // Posted on the main looper, so the callback into callBackContext runs on the UI thread.
    handler = Handler(Looper.getMainLooper())
    runnable = Runnable {
        try {
            // Stored switch info is delivered only while a dimmer response is pending, then
            // cleared so it is delivered once.
            if (isCallbackResponse) {
                if (Globals.mqttSwitchInfo != null) {
                    (callBackContext as MqttInterface).onUpdateSwitchInfo(Globals.mqttSwitchInfo!!)
                    Globals.mqttSwitchInfo = null
                }
                isCallbackResponse = false
                handler?.removeCallbacks(runnable!!)
                handler = null
                runnable = null
            }
        } catch (e: Exception) {
            log(e.message.toString())
        }
    }
    handler?.postDelayed(runnable!!, 5000)
}


/**
 * Themes publish to "THMREQ/<ID>" and other requests to "REQ/<ID>". With no client, a toast is
 * shown only when a context is given.
 */
fun publishMessage(mContext: Context?, msg: ByteArray?, ID: String, isTheme: Boolean) {
    try {
        if (mQttAndroidClient != null && (mQttAndroidClient != null || mQttAndroidClient!!.isConnected)) {
            val message = MqttMessage()
            message.payload = msg
            if (isTheme) {
                mQttAndroidClient!!.publish("THMREQ/$ID", message)
            } else {

                // The dimmer flag is consumed here, so only the first publish after it is set
                // starts the timer.
                if (Globals.isReqDimmer) {
                    isCallbackResponse = true
                    Globals.isReqDimmer = false
                    checkTimeProgressDialog()
                }
                mQttAndroidClient!!.publish("REQ/$ID", message)
            }
        } else {
            if (mContext != null) {
                toast(mContext, "Please check your connection or connect to Master")
            }
        }
    } catch (e: MqttException) {
        log("(5) -> " + e.message)
    }
}


fun isMQTTNull(): Boolean {
    return mQttAndroidClient == null
}


fun isMQttConnected(): Boolean {
    mQttAndroidClient ?: return false
    return mQttAndroidClient!!.isConnected
}


/**
 * The shared client is set to null even when the teardown steps throw.
 */
fun destroyClient() {
    if (mQttAndroidClient == null) return

    try {
        if (topics != null) {
            mQttAndroidClient!!.unsubscribe(topics)
        }
        mQttAndroidClient!!.unregisterResources()
        if (mQttAndroidClient!!.isConnected) {
            mQttAndroidClient!!.close()
            mQttAndroidClient!!.disconnect()
        }
        mQttAndroidClient!!.setCallback(null)
    } catch (e: Exception) {
        log("(6) -> " + e.message)
    }
    mQttAndroidClient = null
}


fun Context.connectMqtt() {
    val hubID = getIntPreferences(this, resources.getString(R.string.spHubID))
    // A stored hub ID of 0 stops the connection attempt.
    if (hubID != null && hubID == 0) {
        return
    }
    // A client is built only when none exists. Online mode passes the hub ID; offline mode passes
    // the stored offline address and an empty string.
    if (isMQTTNull() && Globals.dashboardContext != null) {

        if (getStringPreferences(this, resources.getString(R.string.application_mode)) == resources.getString(
                R.string.online
            )) {
            MQTTClient(
                Globals.dashboardContext!!,
                resources.getString(R.string.server_address),
                getIntPreferences(this, resources.getString(R.string.spHubID))!!.toString()
            )
        } else {
            MQTTClient(
                Globals.dashboardContext!!,
                getStringPreferences(this, resources.getString(R.string.offline_server_address))!!,
                ""
            )
        }

    }
}
