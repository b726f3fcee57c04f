/*
 * Keeps one shared MQTT connection to a hub or broker, turns incoming binary payloads into changes
 * to the app's global home model, and sends request payloads back. Constructing MQTTClient chooses
 * topics and a broker URI, connects, and subscribes once the connect succeeds. The client, topics,
 * timer and callback context live in the companion object, so the top-level functions can publish,
 * check, rebuild or tear down the connection without an instance. Arriving messages are routed by
 * topic prefix to methods that patch Globals lists and dashboard counters and then notify the
 * dashboard through MqttInterface or MqttStatusListener. A lost connection nulls the shared client
 * and, unless the connectivity helper reports no connection, calls connectMqtt to build a new one.
 */
package com.brivivia.homeaccess.utils

import android.content.Context
import android.os.Handler
import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.ui.home.MqttInterface
import com.brivivia.homeaccess.ui.home.MqttStatusListener
import com.brivivia.homeaccess.ui.home.MqttSwitchInfo
import com.brivivia.homeaccess.ui.homeSetup.device.IUnRegisterDevice
import java.util.Random
import org.eclipse.paho.android.service.MqttAndroidClient
import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage
import android.os.Looper
import com.brivivia.homeaccess.utils.MQTTClient.Companion.callBackContext
import com.brivivia.homeaccess.utils.MQTTClient.Companion.handler
import com.brivivia.homeaccess.utils.MQTTClient.Companion.isCallbackResponse
import com.brivivia.homeaccess.utils.MQTTClient.Companion.mQttAndroidClient
import com.brivivia.homeaccess.utils.MQTTClient.Companion.runnable
import com.brivivia.homeaccess.utils.MQTTClient.Companion.topics
import org.eclipse.paho.client.mqttv3.MqttException

/**
 * Creating an instance is what starts a connection, because init runs the setup. The context is
 * cast to MqttStatusListener and MqttInterface inside callbacks, so it must implement both.
 */
class MQTTClient(
    private var context: Context,
    private val serverDomainName: String,
    private val hubID: String
) {
    /**
     * Shared by every instance and by the top-level functions imported at the top. connect builds
     * a client only when mQttAndroidClient is null, and every teardown path resets it to null, so
     * at most one client is built at a time and the next connectMqtt can rebuild it.
     */
    companion object {
        /**
         * A random decimal string from "1" to "1000000", replaced each time a new client is built,
         * so the broker sees a new client ID after every rebuild.
         */
        var clientId: String? = null
        /**
         * Holds the topic set last chosen by setUpMQttService, and destroyClient unsubscribes this
         * array. It is overwritten even when connect then skips because a client already exists.
         */
        var topics: Array<String>? = null
        /**
         * publishMessage sets this when a dimmer request starts the timer. An ACK message clears
         * it, which tells the timer runnable not to deliver Globals.mqttSwitchInfo.
         */
        var isCallbackResponse: Boolean = false
        /**
         * Together with runnable, holds the single pending timer from checkTimeProgressDialog so
         * that it can be cancelled before a new one is posted.
         */
        var handler: Handler? = null
        /**
         * The runnable posted on handler. It is null whenever no timer has been started or the
         * last one has delivered its result.
         */
        var runnable: Runnable? = null
        /**
         * Holds the context of the most recently constructed MQTTClient. The timer runnable casts
         * it to MqttInterface.
         */
        var callBackContext: Context? = null
        var mQttAndroidClient: MqttAndroidClient? = null
    }

    /**
     * setUpMQttService runs before callBackContext is assigned, so callBackContext points at this
     * instance's context only once the constructor returns.
     */
    init {
        setUpMQttService()
        callBackContext = context
    }

    /**
     * A non-empty hubID, which is what connectMqtt passes in online mode, selects five
     * hub-specific topics and a TLS URI on port 8883. For example, hubID "42" yields "ACK/42",
     * "DEVSTATE/42" and so on, with the host produced by serverAddress. An empty hubID selects the
     * plain TCP branch on port 1883.
     */
    private fun setUpMQttService() {
        val serverUri: String
        if (hubID.isNotEmpty()) {
            topics = arrayOf(
                "ACK" + "/" + hubID,
                "DEVSTATE" + "/" + hubID,
                "SENSUM" + "/" + hubID,
                "DEVREG/" + hubID,
                "THMACK" + "/" + hubID
            )
            serverUri = "ssl://${serverAddress(serverDomainName)}:8883"
        } else {
            // Four message kinds use the single-level wildcard and so arrive from every hub. The
            // theme ACK topic stays bound to the hub ID read from preferences; if that value is
            // null, string concatenation makes the topic "THMACK/null".
            topics = arrayOf(
                "ACK/+",
                "DEVSTATE/+",
                "SENSUM/+",
                "DEVREG/+",
                "THMACK" + "/" + context.getIntPreferences(context.resources.getString(R.string.spHubID))
            )
            serverUri = "tcp://$serverDomainName:1883"
        }
        // Both branches build five topics, matching the five QoS entries in subscribeToTopic; Paho
        // expects the topic and QoS arrays to have the same length.
        connect(serverUri, topics!!)
    }

    /* Connect to Mqtt server */
    private fun connect(serverUri: String, topics: Array<String>) {
        // A second MQTTClient created while a client exists changes only topics and
        // callBackContext; no new connection is made.
        if (mQttAndroidClient == null) {
            val random = Random()
            // nextInt(1000000) returns 0 to 999999, so adding 1 gives IDs from "1" to "1000000".
            clientId = (random.nextInt(1000000) + 1).toString()
            mQttAndroidClient = MqttAndroidClient(context, serverUri, clientId)
            // The callback is registered before connecting, so it is in place when the
            // subscriptions start delivering messages.
            mQttSetCallBack()

            val mqttConnectOptions = MqttConnectOptions()
            // Credentials and a custom TLS socket factory are added only in online mode. Online
            // mode is detected by comparing the stored application mode string with the online
            // resource string.
            if (context.getStringPreferences(context.resources.getString(R.string.application_mode))
                == context.resources.getString(R.string.online)
            ) {
                val socketFactoryOptions = SocketFactory.SocketFactoryOptions()
                try {
                    // The CA certificate comes from a raw resource. If loading it or building the
                    // factory throws, the exception is logged and the connection goes ahead with
                    // only the options set before the failing step.
                    socketFactoryOptions.withCaInputStream(context.resources.openRawResource(R.raw.dev_server_cert))
                    mqttConnectOptions.socketFactory = SocketFactory(socketFactoryOptions)
                    mqttConnectOptions.userName =
                        context.resources.getString(R.string.m_qtt_user_name)
                    mqttConnectOptions.password =
                        context.resources.getString(R.string.m_qtt_password).toCharArray()
                } catch (e: Exception) {
                    "(1) -> ${e.message}".log()
                }
            }

            // With automatic reconnect, Paho retries after a drop. With a persistent session, the
            // broker keeps subscriptions for this client ID. Because the ID is random per client,
            // that session does not carry over to a client rebuilt by connectMqtt.
            mqttConnectOptions.isAutomaticReconnect = true
            mqttConnectOptions.isCleanSession = false

            // connect is asynchronous. The listener decides whether the client stays shared or is
            // discarded.
            try {
                mQttAndroidClient?.connect(mqttConnectOptions, null, object : IMqttActionListener {
                    override fun onSuccess(asyncActionToken: IMqttToken) {

                        // Subscribing happens only after the connect token reports complete.
                        if (asyncActionToken.isComplete) {
                            // While offline, up to 100 publishes are buffered in memory only.
                            // Delete-oldest is off, so once the buffer is full Paho rejects
                            // further publishes instead of dropping older ones.
                            val disconnectedBufferOptions = DisconnectedBufferOptions()
                            disconnectedBufferOptions.isBufferEnabled = true
                            disconnectedBufferOptions.bufferSize = 100
                            disconnectedBufferOptions.isPersistBuffer = false
                            disconnectedBufferOptions.isDeleteOldestMessages = false
                            if (mQttAndroidClient != null) {
                                mQttAndroidClient!!.setBufferOpts(disconnectedBufferOptions)
                            }
                            // Uses the topics captured as a parameter rather than the companion
                            // array, so a later constructor that overwrites topics does not change
                            // what this client subscribes to.
                            subscribeToTopic(topics)
                        }
                    }

                    // A failed connect unregisters, closes and clears the shared client, so
                    // isMQTTNull returns true and the next connectMqtt builds a fresh one. No
                    // connection status is reported to the dashboard here.
                    override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable) {
                        mQttAndroidClient?.unregisterResources()
                        mQttAndroidClient?.close()
                        mQttAndroidClient = null
                    }
                })
            } catch (e: Exception) {
                // A synchronous throw from connect also clears the reference, so a later
                // connectMqtt can try again.
                mQttAndroidClient = null
                "(2) -> ${e.message}".log()
            }
        }
    }

    /**
     * Subscribes to every topic at QoS 1. The dashboard hears that the connection is up only after
     * the subscription succeeds. A failed subscription is only logged, and no status is reported.
     */
    private fun subscribeToTopic(topics: Array<String>) {
        try {
            val qos = intArrayOf(1, 1, 1, 1, 1)
            mQttAndroidClient?.subscribe(topics, qos, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken) {
                    (context as MqttStatusListener).setOnMqttConnectionStatus(true)
                }

                override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable) {
                    "Subscribed fail-> ${exception.message}".log()
                }
            })
        } catch (e: Exception) {
            "(3) -> ${e.message}".log()
        }
    }

    /**
     * Installs one callback on the shared client that handles loss of the connection and routes
     * each arrived message by topic. deliveryComplete and connectComplete have empty bodies, so
     * publish confirmations and reconnect notices cause no action.
     */
    private fun mQttSetCallBack() {
        mQttAndroidClient?.setCallback(object : MqttCallbackExtended {
            // Unregisters, closes and nulls the shared client before reporting false to the
            // listener, so the connectMqtt call below sees isMQTTNull as true and builds a new
            // client from the stored mode and hub ID.
            override fun connectionLost(throwable: Throwable?) {
                mQttAndroidClient?.unregisterResources()
                mQttAndroidClient?.close()
                mQttAndroidClient = null
                (context as MqttStatusListener).setOnMqttConnectionStatus(false)
                 // A reconnect is attempted unless the connectivity helper returns the
                 // not-connected string.
                 if (context.getConnectivityStatusString()
                        !=
                    context.getString(R.string.not_connect)
                    ) {
                   context.connectMqtt()
                }
                "(4) -> ${throwable?.message}".log()
            }

            @Throws(Exception::class)
            override fun messageArrived(topic: String, mqttMessage: MqttMessage) {
                // Each branch reads payload bytes at fixed offsets. Any exception is caught and
                // logged, and the message is skipped. Such exceptions include a payload shorter
                // than the offsets read, a topic without a slash, or a null global list hit by !!.
                // Updates made before the exception stay in place.
                try {
                    "MQtt Message Arrived $topic".log()
                    val response = mqttMessage.payload

                    // The prefix is everything before the last slash, so "ACK/42" gives "ACK". A
                    // topic whose prefix matches no branch is ignored.
                    if ((topic.substring(0, topic.lastIndexOf("/"))) == "ACK") {
                        // The device ID comes from bytes 6 to 9, lowest byte first. Each byte is
                        // masked with 0xff, so bytes above 127 are not sign-extended. Example:
                        // 0x01, 0x02, 0x00, 0x00 gives 1 + 2*256 = 513. A top byte of 0x80 or
                        // more, once shifted by 24, makes the Int negative.
                        val deviceID =
                            ((response[6].toInt() and 0xff) + ((response[7].toInt() and 0xff) shl 8) + ((response[8].toInt() and 0xff) shl 16) + ((response[9].toInt() and 0xff) shl 24))
                        // accID is read unsigned. action at byte 11 keeps its sign, so a byte of
                        // 0xFF arrives as -1 and is compared with stored statuses that way.
                        val accID = response[10].toInt() and 0xff
                        val action = response[11].toInt()
                        // Clearing the flag before updateData tells a pending timer runnable that
                        // the reply has arrived, so the runnable does not deliver
                        // Globals.mqttSwitchInfo.
                        isCallbackResponse = false
                        updateData(deviceID, accID, action)
                    } else if ((topic.substring(0, topic.lastIndexOf("/"))) == "THMACK") {
                        // THMACK carries the theme ID in bytes 1 to 4, lowest byte first, and a
                        // status byte at 5. updateThemeData treats status 1 as active and every
                        // other value as inactive.
                        val id =
                            (response[1].toInt() and 0xff) + ((response[2].toInt() and 0xff) shl 8) + ((response[3].toInt() and 0xff) shl 16) + ((response[4].toInt() and 0xff) shl 24)
                        val status = response[5].toInt()
                        // hideProgressDialog is called before the theme lists change, even when no
                        // theme has this ID.
                        hideProgressDialog()
                        updateThemeData(id, status)
                    } else if ((topic.substring(0, topic.lastIndexOf("/"))) == "DEVSTATE") {
                        // DEVSTATE and SENSUM read the ID from bytes 3 to 6 in the same way.
                        // DEVSTATE adds a connection byte at 7. Both carry three-byte resource
                        // entries from byte 9 onward.
                        val sensorID =
                            ((response[3].toInt() and 0xff) + ((response[4].toInt() and 0xff) shl 8) + ((response[5].toInt() and 0xff) shl 16) + ((response[6].toInt() and 0xff) shl 24))
                        val status = response[7].toInt()
                        upDeviceStatus(sensorID, status, response)
                    } else if ((topic.substring(0, topic.lastIndexOf("/"))) == "SENSUM") {
                        val sensorID =
                            ((response[3].toInt() and 0xff) + ((response[4].toInt() and 0xff) shl 8) + ((response[5].toInt() and 0xff) shl 16) + ((response[6].toInt() and 0xff) shl 24))
                        // SENSUM only refreshes sensor resource values; no listener is notified.
                        upSensorStatus(sensorID, response)
                    } else if ((topic.substring(0, topic.lastIndexOf("/"))) == "DEVREG") {
                        // DEVREG carries a type at byte 1 and an ID at bytes 2 to 5. The type is
                        // masked to 0 to 255, and both values feed generateQrCode, whose result is
                        // the key compared against the known device codes.
                        val type = response[1]
                        val id =
                            ((response[2].toInt() and 0xff) + ((response[3].toInt() and 0xff) shl 8) + ((response[4].toInt() and 0xff) shl 16) + ((response[5].toInt() and 0xff) shl 24))

                        // The request list is created on first use, so the !! calls below find a
                        // list.
                        if (Globals.unRegisterDevicesRequest == null)
                            Globals.unRegisterDevicesRequest = ArrayList()

                        val deviceCode = context.generateQrCode(type.toInt() and 0xff, id)
                        // A code counts as already registered when it appears in either
                        // unRegisterDevices or unRegisterSensors. The sensor list is checked only
                        // when the device list did not match.
                        var isAlreadyRegistered = false
                        if (Globals.unRegisterDevices != null && Globals.unRegisterDevices!!.isNotEmpty()) {
                            isAlreadyRegistered =
                                Globals.unRegisterDevices!!.any { it.deviceCode == deviceCode }
                        }
                        if (!isAlreadyRegistered) {
                            isAlreadyRegistered =
                                Globals.unRegisterSensors != null && Globals.unRegisterSensors!!.isNotEmpty() && Globals.unRegisterSensors!!.any { it.deviceCode == deviceCode }
                        }
                        // Each new code is added once; a repeated DEVREG for the same device
                        // leaves the request list unchanged.
                        if (!isAlreadyRegistered && !Globals.unRegisterDevicesRequest!!.contains(
                                deviceCode
                            )
                        ) {
                            Globals.unRegisterDevicesRequest!!.add(deviceCode)
                        }
                        // The setup screen is notified for every DEVREG whose code is in neither
                        // list, including repeats that added nothing. Globals.homeSetupContext
                        // must implement IUnRegisterDevice.
                        if (Globals.homeSetupContext != null && !isAlreadyRegistered)
                            (Globals.homeSetupContext as IUnRegisterDevice).onUpdateUnRegisterDevice()
                    }
                } catch (e: Exception) {
                    "MQTT Error message ${e.message}".log()
                }
            }

            override fun deliveryComplete(iMqttDeliveryToken: IMqttDeliveryToken) {
            }

            override fun connectComplete(b: Boolean, s: String) {

            }
        })
    }

    /**
     * Finds the first sensor with this ID across all spaces and writes the resource values from
     * the payload into it. Entries are consumed in the order of resourcesInfo, so the payload must
     * list resources in that order. An entry whose accId differs is skipped, and its resource
     * keeps the old status. Values are written even when unchanged.
     */
    private fun upSensorStatus(sensorID: Int, response: ByteArray) {

        var isMatchFound = false
        for (spaceData in Globals.spacesDetailList!!) {
            if (isMatchFound)
                break

            for (sensor in spaceData.sensorDeviceData) {
                if (isMatchFound)
                    break

                if (spaceData.sensorDeviceData.isNotEmpty() && sensor.deviceInfo.id == sensorID) {
                    // Resource data starts at offset 9: per resource an accId byte and a little-endian status
                    var offset = 8
                    for (resource in sensor.resourcesInfo) {
                        // Example: with resource accIds [1, 2] and bytes 9 to 14 equal to 1, 0x2C,
                        // 0x01, 3, 0x00, 0x00, the first resource gets 0x2C + 0x01*256 = 300. The
                        // second keeps its value because 3 is not 2, and offset ends at 14.
                        if (resource.accId == response[++offset].toInt()) {
                            val status =
                                (response[++offset].toInt() and 0xff) + ((response[++offset].toInt() and 0xff) shl 8)
                            resource.status = status
                        } else offset += 2
                    }
                    // Both loops stop after the first sensor with this ID, even when none of its
                    // resources matched. The checks at the top of each loop perform the break on
                    // the next pass.
                    isMatchFound = true
                }
            }
        }
    }

    /**
     * Handles DEVSTATE. For each space, the switch devices are searched first, then the sensors,
     * and the search stops at the first device with the ID. The status byte sets isConnected, with
     * 0 meaning disconnected. A callback fires only when at least one resource value actually
     * changed, so a change in connection alone sends none.
     */
    private fun upDeviceStatus(deviceID: Int, status: Int, response: ByteArray) {

        var isUpdate = false
        var deviceIndex = 0
        var spaceIndex = 0
        var isStatusUpdate = false
        var isSensorUpdate = false
        // Because a space's switches and then its sensors are searched before moving on, a sensor
        // in an earlier space is found before a switch with the same ID in a later space.
        for ((spaceIndexTemp, space) in Globals.spacesDetailList!!.withIndex()) {
            if (isStatusUpdate)
                break

            if (space.switchDevicesDetails.isNotEmpty()) {
                for (device in space.switchDevicesDetails) {

                    if (device.deviceInfo.id == deviceID) {
                        // With status 0, the switch device is marked disconnected and its resource
                        // bytes are not read, so its resources keep their last values.
                        device.deviceInfo.isConnected = status != 0
                        if (device.deviceInfo.isConnected) {
                            // Resource data starts at offset 9: per resource an accId byte and a little-endian status
                            var offset = 8
                            for (resources in device.resourcesInfo) {
                                if (resources.accId == response[++offset].toInt()) {
                                    val resourcesStatus =
                                        (response[++offset].toInt() and 0xff) + ((response[++offset].toInt() and 0xff) shl 8)
                                    // Favourites and counters are touched only when a value
                                    // changes, so a repeated DEVSTATE with the same values cannot
                                    // count a resource twice.
                                    if (resources.status != resourcesStatus) {
                                        resources.status = resourcesStatus
                                        if (resources.isFavorite) {
                                            // The favourite copy is found by resource ID, then
                                            // marked connected and given the new value. A null or
                                            // empty favourite list skips this step.
                                            val favoriteSwitch =
                                                if (Globals.favoriteSwitchesList != null && Globals.favoriteSwitchesList!!.isNotEmpty()) {
                                                    Globals.favoriteSwitchesList!!.firstOrNull { it.resourcesInfo.id == resources.id }
                                                } else {
                                                    null
                                                }
                                            if (favoriteSwitch != null) {
                                                favoriteSwitch.IsConnected = true
                                                favoriteSwitch.resourcesInfo.status =
                                                    resourcesStatus
                                            }
                                        }

                                        // Each category list holds the IDs of resources counted as
                                        // on, and dashboardActiveWatts holds the sum of their
                                        // watts. For the accId equal to mod_acc_id_6, fan_max
                                        // counts as off; for every other accId, only switch_off
                                        // does. Example: an unlisted 60 W lamp moving to a value
                                        // that counts as on is added and raises the total by 60; a
                                        // later off removes it and lowers the total by 60.
                                        when (resources.type) {
                                            context.resources.getInteger(R.integer.appliance_type_fan), context.resources.getInteger(
                                                R.integer.appliance_type_ex_fan
                                            ) -> {
                                                var isUpdateCount = false
                                                for (id in Globals.dashboardFansCount!!) {
                                                    if (id == resources.id) {
                                                        if (resources.accId == context.resources.getInteger(
                                                                R.integer.mod_acc_id_6
                                                            ) && resourcesStatus == context.resources.getInteger(
                                                                R.integer.fan_max
                                                            )
                                                            || (resources.accId != context.resources.getInteger(
                                                                R.integer.mod_acc_id_6
                                                            ) && resourcesStatus == context.resources.getInteger(
                                                                R.integer.switch_off
                                                            ))
                                                        ) {
                                                            Globals.dashboardActiveWatts =
                                                                Globals.dashboardActiveWatts - resources.watt
                                                            // The loop breaks right after the remove, so
                                                            // iteration does not continue over the list that was
                                                            // just changed.
                                                            Globals.dashboardFansCount!!.remove(id)
                                                        }
                                                        // A listed ID that stays on is left as is. The flag
                                                        // only blocks the add branch below.
                                                        isUpdateCount = true
                                                        break
                                                    }
                                                }

                                                if (!isUpdateCount) {
                                                    if (resources.accId == context.resources.getInteger(
                                                            R.integer.mod_acc_id_6
                                                        ) && resourcesStatus != context.resources.getInteger(
                                                            R.integer.fan_max
                                                        )
                                                        || (resources.accId != context.resources.getInteger(
                                                            R.integer.mod_acc_id_6
                                                        ) && resourcesStatus != context.resources.getInteger(
                                                            R.integer.switch_off
                                                        ))
                                                    ) {
                                                        Globals.dashboardFansCount!!.add(resources.id)
                                                        Globals.dashboardActiveWatts =
                                                            Globals.dashboardActiveWatts + resources.watt
                                                    }
                                                }
                                            }
                                            // Lamps, clamps and n-lamps share dashboardLampsCount
                                            // under the same on and off rule.
                                            context.resources.getInteger(R.integer.appliance_type_lamp), context.resources.getInteger(
                                                R.integer.appliance_type_clamp
                                            ), context.resources.getInteger(R.integer.appliance_type_n_lamp) -> {
                                                var isUpdateCount = false
                                                for (id in Globals.dashboardLampsCount!!) {
                                                    if (resources.id == id) {
                                                        if (resources.accId == context.resources.getInteger(
                                                                R.integer.mod_acc_id_6
                                                            ) && resourcesStatus == context.resources.getInteger(
                                                                R.integer.fan_max
                                                            )
                                                            || (resources.accId != context.resources.getInteger(
                                                                R.integer.mod_acc_id_6
                                                            ) && resourcesStatus == context.resources.getInteger(
                                                                R.integer.switch_off
                                                            ))
                                                        ) {
                                                            Globals.dashboardActiveWatts =
                                                                Globals.dashboardActiveWatts - resources.watt
                                                            Globals.dashboardLampsCount!!.remove(id)
                                                        }
                                                        isUpdateCount = true
                                                        break
                                                    }
                                                }

                                                if (!isUpdateCount) {
                                                    if (resources.accId == context.resources.getInteger(
                                                            R.integer.mod_acc_id_6
                                                        ) && resourcesStatus != context.resources.getInteger(
                                                            R.integer.fan_max
                                                        )
                                                        || (resources.accId != context.resources.getInteger(
                                                            R.integer.mod_acc_id_6
                                                        ) && resourcesStatus != context.resources.getInteger(
                                                            R.integer.switch_off
                                                        ))
                                                    ) {
                                                        Globals.dashboardLampsCount!!.add(resources.id)
                                                        Globals.dashboardActiveWatts =
                                                            Globals.dashboardActiveWatts + resources.watt
                                                    }
                                                }
                                            }

                                            // AC resources are counted in dashboardAcCount under
                                            // the same rule.
                                            context.resources.getInteger(R.integer.appliance_type_ac) -> {
                                                var isUpdateCount = false
                                                for (id in Globals.dashboardAcCount!!) {
                                                    if (resources.id == id) {
                                                        if (resources.accId == context.resources.getInteger(
                                                                R.integer.mod_acc_id_6
                                                            ) && resourcesStatus == context.resources.getInteger(
                                                                R.integer.fan_max
                                                            )
                                                            || (resources.accId != context.resources.getInteger(
                                                                R.integer.mod_acc_id_6
                                                            ) && resourcesStatus == context.resources.getInteger(
                                                                R.integer.switch_off
                                                            ))
                                                        ) {
                                                            Globals.dashboardActiveWatts =
                                                                Globals.dashboardActiveWatts - resources.watt
                                                            Globals.dashboardAcCount!!.remove(id)
                                                        }
                                                        isUpdateCount = true
                                                        break
                                                    }
                                                }

                                                if (!isUpdateCount) {
                                                    if (resources.accId == context.resources.getInteger(
                                                            R.integer.mod_acc_id_6
                                                        ) && resourcesStatus != context.resources.getInteger(
                                                            R.integer.fan_max
                                                        )
                                                        || (resources.accId != context.resources.getInteger(
                                                            R.integer.mod_acc_id_6
                                                        ) && resourcesStatus != context.resources.getInteger(
                                                            R.integer.switch_off
                                                        ))
                                                    ) {
                                                        Globals.dashboardAcCount!!.add(resources.id)
                                                        Globals.dashboardActiveWatts =
                                                            Globals.dashboardActiveWatts + resources.watt
                                                    }
                                                }
                                            }
                                            else -> {
                                                // Any appliance type not matched above is counted in
                                                // dashboardOthersCount.
                                                var isUpdateCount = false
                                                for (id in Globals.dashboardOthersCount!!) {
                                                    if (resources.id == id) {
                                                        if (resources.accId == context.resources.getInteger(
                                                                R.integer.mod_acc_id_6
                                                            ) && resourcesStatus == context.resources.getInteger(
                                                                R.integer.fan_max
                                                            )
                                                            || (resources.accId != context.resources.getInteger(
                                                                R.integer.mod_acc_id_6
                                                            ) && resourcesStatus == context.resources.getInteger(
                                                                R.integer.switch_off
                                                            ))
                                                        ) {
                                                            Globals.dashboardActiveWatts =
                                                                Globals.dashboardActiveWatts - resources.watt
                                                            Globals.dashboardOthersCount!!.remove(id)
                                                        }
                                                        isUpdateCount = true
                                                        break
                                                    }
                                                }

                                                if (!isUpdateCount) {
                                                    if (resources.accId == context.resources.getInteger(
                                                            R.integer.mod_acc_id_6
                                                        ) && resourcesStatus != context.resources.getInteger(
                                                            R.integer.fan_max
                                                        )
                                                        || (resources.accId != context.resources.getInteger(
                                                            R.integer.mod_acc_id_6
                                                        ) && resourcesStatus != context.resources.getInteger(
                                                            R.integer.switch_off
                                                        ))
                                                    ) {
                                                        Globals.dashboardOthersCount!!.add(resources.id)
                                                        Globals.dashboardActiveWatts =
                                                            Globals.dashboardActiveWatts + resources.watt
                                                    }
                                                }
                                            }
                                        }
                                        // spaceIndex is recorded only on a real change, so the
                                        // switchboard callback names the space whose values moved.
                                        spaceIndex = spaceIndexTemp
                                        isUpdate = true
                                    }
                                } else offset += 2
                            }
                        }
                        // The device counts as found even when it is disconnected or unchanged.
                        // This skips this space's sensors and ends the search before later spaces.
                        isStatusUpdate = true
                        break
                    }
                }
            }

            // The switchboard callback fires within the pass for the space where the switch was
            // found. The check at the top of the next pass then ends the loop.
            if (isUpdate && isStatusUpdate)
                (context as MqttInterface).onUpdateSwitchboardInfo(spaceIndex)

            // Sensors are searched only when no switch device in this space matched. Unlike
            // switches, a sensor's resource bytes are parsed even when the status byte is 0.
            if (!isStatusUpdate && space.sensorDeviceData.isNotEmpty()) {
                for ((index, sensor) in space.sensorDeviceData.withIndex()) {
                    if (sensor.deviceInfo.id == deviceID) {
                        sensor.deviceInfo.isConnected = status != 0
                        // Resource data starts at offset 9: per resource an accId byte and a little-endian status
                        var offset = 8
                        for (resources in sensor.resourcesInfo) {
                            if (resources.accId == response[++offset].toInt()) {
                                val resourcesStatus =
                                    (response[++offset].toInt() and 0xff) + ((response[++offset].toInt() and 0xff) shl 8)
                                if (resources.status != resourcesStatus) {
                                    resources.status = resourcesStatus
                                    isUpdate = true
                                }
                            } else offset += 2
                        }
                        // deviceIndex is the sensor's position in this space's sensorDeviceData.
                        // It is kept for the callback after the loop.
                        deviceIndex = index
                        spaceIndex = spaceIndexTemp
                        isSensorUpdate = true
                        isStatusUpdate = true
                        break
                    }
                }
            }
        }

        // The sensor callback receives the space and sensor positions, and fires only when a
        // resource value changed.
        if (isUpdate && isSensorUpdate)
            (context as MqttInterface).onUpdateSensorInfo(spaceIndex, deviceIndex)
    }

    /**
     * Handles THMACK. Looks for the theme with this ID, first among the manual themes and then
     * among the time-based ones, clearing active themes along the way. Then sets the matched theme
     * active for status 1 and inactive otherwise, and tells MqttInterface which list and index
     * changed. spaceIndex is an index into a theme list. With no matching ID, nothing is notified.
     */
    private fun updateThemeData(themeID: Int, status: Int) {
        var spaceIndex = -1
        var isManual = false
        var isUpdate = false

        // Clears each active manual theme it passes and stops at the first active theme seen after
        // the match, so active themes further down remain active. Example: IDs [4, 7, 9] with 7
        // active and themeID 9: 7 is cleared at index 1, 9 matches at index 2, and the loop ends
        // with spaceIndex 2 and isManual true.
        for ((index, theme) in Globals.manualThemeList!!.withIndex()) {
            if (themeID == theme.id) {
                spaceIndex = index
                isManual = true
            }
            if (theme.isActive) {
                theme.isActive = false
                isUpdate = true
                if (spaceIndex != -1)
                    break
            }
        }

        // Time-based themes are scanned only when no manual theme was active. A time-based match
        // replaces a manual match found above, because it resets both spaceIndex and isManual.
        if (!isUpdate) {
            for ((index, theme) in Globals.timeBaseThemeList!!.withIndex()) {
                if (themeID == theme.id) {
                    spaceIndex = index
                    isManual = false
                }
                if (theme.isActive) {
                    theme.isActive = false
                    if (spaceIndex != -1) break
                }
            }
        }
        // Without a match, no list is written and no listener is told.
        if (spaceIndex != -1) {
            if (isManual)
                Globals.manualThemeList!![spaceIndex].isActive = status == 1
            else
                Globals.timeBaseThemeList!![spaceIndex].isActive = status == 1
            (context as MqttInterface).onUpdateTheme(isManual, spaceIndex)
        }
    }

    /**
     * Handles ACK. Finds the switch device with deviceID, marks it connected and stores the
     * acknowledged value in the resource whose accId matches. On a change, the favourite copy and
     * the dashboard counters follow the same rule as upDeviceStatus, and onUpdateSwitchInfo
     * receives the space index, resource ID and favourite flag.
     */
    private fun updateData(deviceID: Int, accID: Int, action: Int) {
        // A placeholder that is sent only when isUpdate is set, which happens only after it is
        // replaced, so its zero values do not reach the listener.
        var switchInfo = MqttSwitchInfo(0, 0, false)
        var isUpdate = false
        var isFound = false

        for ((index, space) in Globals.spacesDetailList!!.withIndex()) {
            if (isFound) break

            for ((deviceIndex, device) in space.switchDevicesDetails.withIndex()) {
                if (device.deviceInfo.id == deviceID) {
                    // A reply from the device marks it connected even when none of its resources
                    // match accID.
                    if (!device.deviceInfo.isConnected) {
                        Globals.spacesDetailList!![index].switchDevicesDetails[deviceIndex].deviceInfo.isConnected =
                            true
                    }

                    for ((resourceIndex, resources) in device.resourcesInfo.withIndex()) {
                        if (resources.accId == accID) {
                            // Compared with the stored value, so an ACK that repeats the current
                            // value leaves counters and favourites untouched and sends no
                            // callback.
                            if (Globals.spacesDetailList!![index].switchDevicesDetails[deviceIndex].resourcesInfo[resourceIndex].status != action) {
                                switchInfo = MqttSwitchInfo(index, resources.id, resources.isFavorite)
                                Globals.spacesDetailList!![index].switchDevicesDetails[deviceIndex].resourcesInfo[resourceIndex].status =
                                    action

                                if (resources.isFavorite) {
                                    // favoriteSwitchesList must be non-null when the resource is a
                                    // favourite. Otherwise, messageArrived catches and logs the
                                    // exception after the status has already been stored.
                                    val favoriteSwitch =
                                        Globals.favoriteSwitchesList!!
                                            .firstOrNull { it.resourcesInfo.id == Globals.spacesDetailList!![index].switchDevicesDetails[deviceIndex].resourcesInfo[resourceIndex].id }
                                    if (favoriteSwitch != null) {
                                        favoriteSwitch.resourcesInfo.status = action
                                        if(!favoriteSwitch.IsConnected)
                                            favoriteSwitch.IsConnected = true
                                    }
                                }

                                // Uses the same category lists and the same on and off rule as
                                // upDeviceStatus, with accID and action from the ACK. Here accID
                                // equals resources.accId.
                                when (resources.type) {
                                    context.resources.getInteger(R.integer.appliance_type_fan),
                                    context.resources.getInteger(R.integer.appliance_type_ex_fan) -> {
                                        var isAdd = false
                                        for (id in Globals.dashboardFansCount!!) {
                                            if (id == resources.id) {
                                                if (accID == context.resources.getInteger(
                                                        R.integer.mod_acc_id_6
                                                    ) && action == context.resources.getInteger(
                                                        R.integer.fan_max
                                                    )
                                                    || (accID != context.resources.getInteger(
                                                        R.integer.mod_acc_id_6
                                                    ) && action == context.resources.getInteger(
                                                        R.integer.switch_off
                                                    ))
                                                ) {
                                                    Globals.dashboardActiveWatts =
                                                        Globals.dashboardActiveWatts - resources.watt
                                                    Globals.dashboardFansCount!!.remove(id)
                                                }
                                                isAdd = true
                                                break
                                            }
                                        }
                                        if (!isAdd) {
                                            if (accID == context.resources.getInteger(
                                                    R.integer.mod_acc_id_6
                                                ) && action != context.resources.getInteger(
                                                    R.integer.fan_max
                                                )
                                                || (accID != context.resources.getInteger(
                                                    R.integer.mod_acc_id_6
                                                ) && action != context.resources.getInteger(
                                                    R.integer.switch_off
                                                ))
                                            ) {
                                                Globals.dashboardFansCount!!.add(resources.id)
                                                Globals.dashboardActiveWatts =
                                                    Globals.dashboardActiveWatts + resources.watt
                                            }
                                        }
                                    }
                                    context.resources.getInteger(R.integer.appliance_type_lamp),
                                    context.resources.getInteger(R.integer.appliance_type_clamp),
                                    context.resources.getInteger(R.integer.appliance_type_n_lamp) -> {
                                        var isAdd = false
                                        for (id in Globals.dashboardLampsCount!!) {
                                            if (resources.id == id) {
                                                if (accID == context.resources.getInteger(
                                                        R.integer.mod_acc_id_6
                                                    ) && action == context.resources.getInteger(
                                                        R.integer.fan_max
                                                    )
                                                    || (accID != context.resources.getInteger(
                                                        R.integer.mod_acc_id_6
                                                    ) && action == context.resources.getInteger(
                                                        R.integer.switch_off
                                                    ))
                                                ) {
                                                    Globals.dashboardActiveWatts =
                                                        Globals.dashboardActiveWatts - resources.watt
                                                    Globals.dashboardLampsCount!!.remove(id)
                                                }
                                                isAdd = true
                                                break
                                            }
                                        }
                                        if (!isAdd) {
                                            if (accID == context.resources.getInteger(
                                                    R.integer.mod_acc_id_6
                                                ) && action != context.resources.getInteger(
                                                    R.integer.fan_max
                                                )
                                                || (accID != context.resources.getInteger(
                                                    R.integer.mod_acc_id_6
                                                ) && action != context.resources.getInteger(
                                                    R.integer.switch_off
                                                ))
                                            ) {
                                                Globals.dashboardLampsCount!!.add(resources.id)
                                                Globals.dashboardActiveWatts =
                                                    Globals.dashboardActiveWatts + resources.watt
                                            }
                                        }
                                    }

                                    context.resources.getInteger(R.integer.appliance_type_ac) -> {
                                        var isAdd = false
                                        for (id in Globals.dashboardAcCount!!) {
                                            if (resources.id == id) {
                                                if (accID == context.resources.getInteger(
                                                        R.integer.mod_acc_id_6
                                                    ) && action == context.resources.getInteger(
                                                        R.integer.fan_max
                                                    )
                                                    || (accID != context.resources.getInteger(
                                                        R.integer.mod_acc_id_6
                                                    ) && action == context.resources.getInteger(
                                                        R.integer.switch_off
                                                    ))
                                                ) {
                                                    Globals.dashboardActiveWatts =
                                                        Globals.dashboardActiveWatts - resources.watt
                                                    Globals.dashboardAcCount!!.remove(id)
                                                }
                                                isAdd = true
                                                break
                                            }
                                        }
                                        if (!isAdd) {
                                            if (accID == context.resources.getInteger(
                                                    R.integer.mod_acc_id_6
                                                ) && action != context.resources.getInteger(
                                                    R.integer.fan_max
                                                )
                                                || (accID != context.resources.getInteger(
                                                    R.integer.mod_acc_id_6
                                                ) && action != context.resources.getInteger(
                                                    R.integer.switch_off
                                                ))
                                            ) {
                                                Globals.dashboardAcCount!!.add(resources.id)
                                                Globals.dashboardActiveWatts =
                                                    Globals.dashboardActiveWatts + resources.watt
                                            }
                                        }
                                    }
                                    else -> {
                                        var isAdd = false
                                        for (id in Globals.dashboardOthersCount!!) {
                                            if (resources.id == id) {
                                                if (accID == context.resources.getInteger(
                                                        R.integer.mod_acc_id_6
                                                    ) && action == context.resources.getInteger(
                                                        R.integer.fan_max
                                                    )
                                                    || (accID != context.resources.getInteger(
                                                        R.integer.mod_acc_id_6
                                                    ) && action == context.resources.getInteger(
                                                        R.integer.switch_off
                                                    ))
                                                ) {
                                                    Globals.dashboardActiveWatts =
                                                        Globals.dashboardActiveWatts - resources.watt
                                                    Globals.dashboardOthersCount!!.remove(id)
                                                }
                                                isAdd = true
                                                break
                                            }
                                        }
                                        if (!isAdd) {
                                            if (accID == context.resources.getInteger(
                                                    R.integer.mod_acc_id_6
                                                ) && action != context.resources.getInteger(
                                                    R.integer.fan_max
                                                )
                                                || (accID != context.resources.getInteger(
                                                    R.integer.mod_acc_id_6
                                                ) && action != context.resources.getInteger(
                                                    R.integer.switch_off
                                                ))
                                            ) {
                                                Globals.dashboardOthersCount!!.add(resources.id)
                                                Globals.dashboardActiveWatts =
                                                    Globals.dashboardActiveWatts + resources.watt
                                            }
                                        }
                                    }
                                }
                                isUpdate = true
                            }
                            // isFound is set only when an accId matched. If the device matched but
                            // none of its resources did, the break below ends only this space's
                            // device loop, and the search continues in later spaces.
                            isFound = true
                            break
                        }
                    }
                    break
                }
            }
        }
        // At most one resource changes per ACK, so the listener receives that single change.
        if (isUpdate)
            (context as MqttInterface).onUpdateSwitchInfo(switchInfo)
    }

}
/**
 * Restarts the five-second response timer. Any pending runnable is cancelled first, so only one is
 * ever posted.
 */
fun checkTimeProgressDialog() {
    // Example: a second dimmer request 3 seconds after the first cancels the first timer, moving
    // the check to 5 seconds after the second request.
    if (handler != null && runnable != null) {
        handler?.removeCallbacks(runnable!!)
        handler = null
        runnable = null
    }
    // Posted on the main looper, so the callback into callBackContext runs on the UI thread.
    handler = Handler(Looper.getMainLooper())
    // When the runnable runs after an ACK has cleared isCallbackResponse, it does nothing, and
    // handler and runnable stay set until the next call replaces them.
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
                // Clears the shared fields so that the next call finds no pending timer to cancel.
                handler?.removeCallbacks(runnable!!)
                handler = null
                runnable = null
            }
        } catch (e: Exception) {
            // Exceptions inside the runnable, such as callBackContext not implementing
            // MqttInterface, are logged rather than thrown on the main thread.
            log(e.message.toString())
        }
    }
    // The 5000 ms delay is the window for a dimmer reply.
    handler?.postDelayed(runnable!!, 5000)
}


/**
 * Themes publish to "THMREQ/<ID>" and other requests to "REQ/<ID>". With no client, a toast is
 * shown only when a context is given.
 */
fun publishMessage(mContext: Context?, msg: ByteArray?, ID: String, isTheme: Boolean) {
    try {
        // The check passes whenever the shared client exists. Connection state is left to Paho: a
        // publish while disconnected goes to the offline buffer once connect has set it, and any
        // MqttException is logged below.
        if (mQttAndroidClient != null && (mQttAndroidClient != null || mQttAndroidClient!!.isConnected)) {
            val message = MqttMessage()
            message.payload = msg
            // The message keeps MqttMessage defaults, QoS 1 and not retained.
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
                // The timer starts before the publish, so the window covers the request from just
                // before it is sent.
                mQttAndroidClient!!.publish("REQ/$ID", message)
            }
        } else {
            if (mContext != null) {
                toast(mContext, "Please check your connection or connect to Master")
            }
        }
    } catch (e: MqttException) {
        // Only MqttException is caught; other exceptions reach the caller.
        log("(5) -> " + e.message)
    }
}

/**
 * The extension compiles to the same JVM signature as publishMessage(Context?, ByteArray?, String,
 * Boolean), so it needs its own JVM name to avoid a clash.
 */
@JvmName("publishMessageFrom")
fun Context.publishMessage(msg: ByteArray?, ID: String, isTheme: Boolean) = publishMessage(this, msg, ID, isTheme)


/**
 * Every teardown path nulls the reference, so this returns true after a failed connect, a lost
 * connection or destroyClient. connectMqtt uses it to decide whether to build a client.
 */
fun isMQTTNull(): Boolean {
    return mQttAndroidClient == null
}


/**
 * Returns false both when there is no client and while a client exists but is not yet, or no
 * longer, connected.
 */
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
            // Unsubscribes the topic array last chosen by any constructor. That is the set this
            // client subscribed with, unless another MQTTClient was constructed after it.
            mQttAndroidClient!!.unsubscribe(topics)
        }
        mQttAndroidClient!!.unregisterResources()
        // disconnect and close run only for a connected client. A client that is not connected is
        // just unregistered, detached from its callback and dropped.
        if (mQttAndroidClient!!.isConnected) {
            mQttAndroidClient!!.disconnect()
            mQttAndroidClient!!.close()
        }
        // With the callback removed, this client's connectionLost and messageArrived no longer run
        // after teardown.
        mQttAndroidClient!!.setCallback(null)
    } catch (e: Exception) {
        log("(6) -> " + e.message)
    }
    mQttAndroidClient = null
}


/**
 * Builds the shared client from stored settings. The client is always bound to
 * Globals.dashboardContext rather than to the receiver, so the dashboard must be set and must
 * implement the listener interfaces for callbacks to work. connectionLost also calls this.
 */
fun Context.connectMqtt() {
    val hubID = getIntPreferences(this, resources.getString(R.string.spHubID))
    // A stored hub ID of 0 stops the connection attempt.
    if (hubID != null && hubID == 0) {
        return
    }
    // A client is built only when none exists. Online mode passes the hub ID; offline mode passes
    // the stored offline address and an empty string.
    if (isMQTTNull() && Globals.dashboardContext != null) {

        // A hub ID passed as a string is non-empty, so setUpMQttService takes the TLS branch; for
        // example, hub ID 42 gives topics ending in "/42". The empty ID in offline mode takes the
        // plain TCP wildcard branch.
        if (getStringPreferences(this, resources.getString(R.string.application_mode)) == resources.getString(
                R.string.online
            )) {
            // The instance is not kept; the client it creates lives on in the companion object.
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

/**
 * This function and the Context.connectMqtt extension both compile to connectMqtt(Context), so a
 * separate JVM name keeps them apart.
 */
@JvmName("connectMqttIn")
fun connectMqtt(context: Context) = context.connectMqtt()
