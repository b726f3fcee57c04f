/*
 * Hosts the bottom navigation over the nav host fragment and registers a broadcast receiver for
 * connectivity and location-provider changes. It starts or stops the MQTT client and
 * ApplicationModeService as the network changes. It publishes itself through Globals and forwards
 * MQTT callbacks and connection status to the listeners that fragments register through passVal,
 * mqttConnectionStatus, networkChangeListener and checkApplicationMode. onNetworkChange ignores
 * its first call, then picks a branch by message: disconnect tears the client down, mobile data
 * switches to online mode at once, and any other message starts the mode service and waits five
 * seconds unless changeModeOffline claims isModeFound first. onDestroy undoes the Globals
 * references, service, client and receiver.
 */
package com.brivivia.homeaccess.ui.home

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.databinding.ActivityDashboardBinding
import com.brivivia.homeaccess.utils.ApplicationModeInterface
import com.brivivia.homeaccess.utils.ApplicationModeService
import com.brivivia.homeaccess.utils.Globals
import com.brivivia.homeaccess.utils.MQTTClient
import com.brivivia.homeaccess.utils.NetworkChangeReceiver
import com.brivivia.homeaccess.utils.destroyClient
import com.brivivia.homeaccess.utils.getIntPreferences
import com.brivivia.homeaccess.utils.getStringPreferences
import com.brivivia.homeaccess.utils.isInternetConnected
import com.brivivia.homeaccess.utils.isMQTTNull
import com.brivivia.homeaccess.utils.isServiceRunning
import com.brivivia.homeaccess.utils.putStringPreferences
import kotlin.system.exitProcess

class DashboardActivity : AppCompatActivity(), NetworkChangeListener, MqttInterface,
    ApplicationModeInterface, MqttStatusListener {
    companion object {
        /**
         * Whatever is stored here must implement MqttInterface, because the switch and switchboard
         * callbacks cast it with as whenever it is non-null.
         */
        var viewFavoriteContext: Context? = null
    }

    private lateinit var binding: ActivityDashboardBinding
    var receiver: NetworkChangeReceiver? = null
    private var networkChangeListener: NetworkChangeListener? = null
    private var mqttStatusListener: MqttStatusListener? = null
    private var intentFilter: IntentFilter? = null
    lateinit var navView: BottomNavigationView
    /**
     * Stays true until the first onNetworkChange call, which is skipped and only clears it.
     */
    private var isNetworkFirstReq = true
    /**
     * Gate shared by the delayed online switch in onNetworkChange and by changeModeOffline;
     * whichever checks it first clears it, so only one of them acts per network change.
     */
    private var isModeFound = true
    /**
     * Holds the pending service-stop callback posted by checkUdpService so that stopUdpHandler can
     * cancel it.
     */
    private var modeHandler: Handler? = null
    private var modeRunnable: Runnable? = null
    /**
     * Runs the five-second delayed online switch; onDestroy removes all of its pending callbacks.
     */
    private val networkHandler = Handler(Looper.getMainLooper())
    /**
     * Set by passVal; the MQTT callbacks below call it directly, so passVal must run before any
     * update arrives or the lateinit access throws.
     */
    private lateinit var mQttInterface: MqttInterface

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard)
        // Both Globals references are set to this activity here and cleared in onDestroy.
        Globals.dashboardContext = this
        Globals.contextMode = this
        navView = binding.navView
        navView.setupWithNavController(findNavController(R.id.nav_host_fragment))
        initReceiver()
        // At creation, any running mode service is given five seconds before it is stopped.
        checkUdpService()
    }

    /**
     *
     * Method to stop the application mode service after a delay if it is still running
     */
    private fun checkUdpService() {
        // Cancels an earlier pending stop so only one is ever scheduled.
        stopUdpHandler()
        modeHandler = Handler(Looper.getMainLooper())
        modeRunnable = Runnable {
            try {
                if (isServiceRunning(this, ApplicationModeService::class.java)) {
                    stopService(Intent(this, ApplicationModeService::class.java))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // 5000 ms delay before the service is stopped.
        modeHandler?.postDelayed(modeRunnable!!, 5000)
    }

    /**
     *
     * Method to check for network change
     */
    private fun initReceiver() {
        intentFilter = IntentFilter()
        intentFilter!!.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        intentFilter!!.addAction("android.location.PROVIDERS_CHANGED")
        receiver = NetworkChangeReceiver()
        // Registered with this activity and unregistered in onDestroy.
        registerReceiver(receiver, intentFilter)
    }

    /**
     *
     * Method to connect MQTT client
     */
    private fun initMQTT() {
        // Does nothing when the stored hub id is 0.
        if (getIntPreferences(this, resources.getString(R.string.spHubID)) != 0) {
            // A client is created only when isMQTTNull reports none, so repeated calls do not
            // stack clients.
            if (isMQTTNull()) {
                if (getStringPreferences(
                        this,
                        resources.getString(R.string.application_mode)
                    ) == resources.getString(R.string.online)
                ) {
                    // Online mode connects to the server_address resource, with the hub id as
                    // text, for example hub 42 gives "42".
                    MQTTClient(
                        this,
                        resources.getString(R.string.server_address),
                        getIntPreferences(
                            this,
                            resources.getString(R.string.spHubID)
                        )!!.toString()
                    )
                } else {
                    // Any other mode connects to the offline server address from preferences with
                    // an empty third argument; the !! throws if that preference comes back null.
                    MQTTClient(
                        this,
                        getStringPreferences(
                            this,
                            resources.getString(R.string.offline_server_address)
                        )!!,
                        ""
                    )
                }
            }
        }
    }

    /**
     * Registers the receiver of the MQTT update callbacks; a later call replaces the earlier one.
     */
    fun passVal(mQttInterface: MqttInterface) {
        this.mQttInterface = mQttInterface
    }

    fun mqttConnectionStatus(mqttStatusListener: MqttStatusListener) {
        this.mqttStatusListener = mqttStatusListener
    }

    /**
     * This method and checkApplicationMode write the same field, so the last caller of either one
     * wins.
     */
    fun networkChangeListener(networkChangeListener: NetworkChangeListener) {
        this.networkChangeListener = networkChangeListener
    }

    fun checkApplicationMode(networkChangeListener: NetworkChangeListener) {
        this.networkChangeListener = networkChangeListener
    }

    override fun onResume() {
        super.onResume()
        // Reconnects on return only when the internet is up and no client exists; initMQTT still
        // checks the hub id.
        if (this.isInternetConnected() && isMQTTNull()) {
            initMQTT()
        }
    }

    override fun onBackPressed() {
        val manager = supportFragmentManager
        // With no fragment back stack, the dashboard tab asks before exiting and any other tab
        // returns to the dashboard; otherwise the top fragment is popped.
        if (manager.backStackEntryCount == 0) {
            if (navView.selectedItemId == R.id.navigation_dashboard) {
                AlertDialog.Builder(this)
                    .setTitle(resources.getString(R.string.confirm_exit))
                    .setMessage(resources.getString(R.string.exit_message))
                    .setCancelable(true)
                    .setPositiveButton(resources.getString(R.string.exit)) { dialog, _ ->
                        dialog.dismiss()
                        // finishAffinity below Lollipop (API 21), finishAndRemoveTask from then
                        // on.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                            finishAffinity()
                        } else {
                            finishAndRemoveTask()
                        }
                        // Ends the whole process with status 0 right after finishing, so onDestroy
                        // may not get to run its cleanup.
                        exitProcess(0)
                    }
                    .setNeutralButton(resources.getString(R.string.cancel)) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            } else {
                navView.selectedItemId = R.id.navigation_dashboard
            }
        } else {
            manager.popBackStack()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending delayed online switch so it cannot run after the activity is gone.
        networkHandler.removeCallbacksAndMessages(null)
        try {
            if (Globals.contextMode != null) {
                Globals.contextMode = null
            }
            if (Globals.dashboardContext != null) {
                Globals.dashboardContext = null
            }
            // Cancels the pending stop callback before stopping the service directly.
            if (isServiceRunning(this, ApplicationModeService::class.java)) {
                stopUdpHandler()
                stopService(Intent(this, ApplicationModeService()::class.java))
            }

            if (!isMQTTNull()) {
                destroyClient()
            }
            // Any exception in an earlier step skips the remaining steps, including this
            // unregistration, and is only printed.
            receiver?.let {
                unregisterReceiver(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     *
     * Method to handle network change
     */
    override fun onNetworkChange(message: String) {
        // The first notification after registration is skipped.
        if (isNetworkFirstReq) {
            isNetworkFirstReq = false
        } else {
            // Every later change first stops a running mode service and cancels its scheduled
            // stop.
            if (isServiceRunning(this, ApplicationModeService::class.java)) {
                stopUdpHandler()
                stopService(Intent(this, ApplicationModeService()::class.java))
            }

            //Have No internet connection
            if (message == getString(R.string.not_connect)) {
                // With no connection, the client is torn down, listeners are told it is
                // disconnected, and the message is forwarded.
                if (!isMQTTNull()) {
                    destroyClient()
                }
                mqttStatusListener?.setOnMqttConnectionStatus(false)
                networkChangeListener?.onNetworkChange(message)
            } else if (message == getString(R.string.connect_to_mobile)) {
                // On mobile data, a client left from offline mode is dropped because it points at
                // the offline server address; then, if no client remains, online mode is stored
                // and a fresh connection is made.
                mqttStatusListener?.setOnMqttConnectionStatus(true)
                if (!isMQTTNull()) {
                    if (getStringPreferences(
                            this,
                            getString(R.string.application_mode)
                        ) == getString(R.string.offline)
                    ) {
                        destroyClient()
                    }
                }

                if (isMQTTNull()) {
                    putStringPreferences(
                        this,
                        resources.getString(R.string.application_mode),
                        resources.getString(R.string.online)
                    )
                    initMQTT()
                }
                networkChangeListener?.onNetworkChange(message)
            } else {
                // Any other message reopens the gate so that either the delayed switch or
                // changeModeOffline can act once.
                isModeFound = true
                // Starts the mode service only with a non-zero hub id, and checkUdpService stops
                // it again after five seconds.
                if (!isServiceRunning(this, ApplicationModeService::class.java)) {
                    if (getIntPreferences(this, getString(R.string.spHubID)) != 0) {
                        startService(Intent(this, ApplicationModeService::class.java))
                        checkUdpService()
                    }
                }

                Globals.offlineServerAddress = ""
                // With a hub, the switch to online waits five seconds. For example, if
                // changeModeOffline runs at three seconds, it clears isModeFound, and at five
                // seconds this runnable only reports the status as connected.
                if (getIntPreferences(this, getString(R.string.spHubID)) != 0) {
                    networkHandler.postDelayed({
                        mqttStatusListener?.setOnMqttConnectionStatus(true)
                        if (isModeFound) {
                            isModeFound = false
                            if (!isMQTTNull()) {
                                if (getStringPreferences(
                                        this,
                                        getString(R.string.application_mode)
                                    ) == getString(R.string.offline)
                                ) {
                                    destroyClient()
                                }
                            }
                            putStringPreferences(
                                this,
                                getString(R.string.application_mode),
                                getString(R.string.online)
                            )
                            if (isMQTTNull()) {
                                initMQTT()
                            }
                            networkChangeListener?.onNetworkChange(message)
                        }
                    }, 5000)
                } else {
                    // Without a hub, nothing can report offline, so the same online switch runs at
                    // once.
                    mqttStatusListener?.setOnMqttConnectionStatus(true)
                    if (isModeFound) {
                        isModeFound = false
                        if (!isMQTTNull()) {
                            if (getStringPreferences(
                                    this,
                                    getString(R.string.application_mode)
                                ) == getString(R.string.offline)
                            ) {
                                destroyClient()
                            }
                        }
                        putStringPreferences(
                            this,
                            getString(R.string.application_mode),
                            getString(R.string.online)
                        )
                        if (isMQTTNull()) {
                            initMQTT()
                        }
                        networkChangeListener?.onNetworkChange(message)
                    }
                }
            }
        }
    }

    /**
     * Location-provider changes are only passed on to the registered listener.
     */
    override fun onLocationChange(isLocationEnable: Boolean) {
        networkChangeListener?.onLocationChange(isLocationEnable)
    }

    /**
     *
     * Method to change to offline mode
     */
    override fun changeModeOffline() {
        // Acts only if the delayed online switch has not run yet, and blocks it by clearing the
        // gate; the listener receives the connect_to_wifi message.
        if (isModeFound) {
            isModeFound = false
            networkChangeListener?.onNetworkChange(getString(R.string.connect_to_wifi))
        }
    }

    /**
     *
     * Method to stop udp mode handler
     */
    private fun stopUdpHandler() {
        // modeRunnable is kept, but the next checkUdpService replaces it.
        if (modeHandler != null && modeRunnable != null) {
            modeHandler!!.removeCallbacks(modeRunnable!!)
            modeHandler = null
        }
    }

    /**
     * Relays the status reported by the MQTT client to the registered status listener.
     */
    override fun setOnMqttConnectionStatus(isConnected: Boolean) {
        mqttStatusListener?.setOnMqttConnectionStatus(isConnected)
    }

    /**
     *
     * Method to update switch listener if anything change from mqtt server side
     */
    override fun onUpdateSwitchInfo(mqttSwitchInfo: MqttSwitchInfo) {
        // Switch and switchboard updates also reach viewFavoriteContext when it is set, and then
        // always reach mQttInterface.
        if (viewFavoriteContext != null) {
            (viewFavoriteContext as MqttInterface).onUpdateSwitchInfo(mqttSwitchInfo)
        }
        mQttInterface.onUpdateSwitchInfo(mqttSwitchInfo)
    }

    /**
     *
     * Method to update switchboard listener if anything change from mqtt server side
     */
    override fun onUpdateSwitchboardInfo(roomPosition: Int) {
        if (viewFavoriteContext != null) {
            (viewFavoriteContext as MqttInterface).onUpdateSwitchboardInfo(roomPosition)
        }
        mQttInterface.onUpdateSwitchboardInfo(roomPosition)
    }

    /**
     *
     * Method to update sensor listener if anything change from mqtt server side
     */
    override fun onUpdateSensorInfo(roomPosition: Int, sensorPosition: Int) {
        // Sensor and theme updates go only to mQttInterface.
        mQttInterface.onUpdateSensorInfo(roomPosition, sensorPosition)
    }

    /**
     *
     * Method to update theme listener if anything change from mqtt server side
     */
    override fun onUpdateTheme(isManual: Boolean, position: Int) {
        mQttInterface.onUpdateTheme(isManual, position)
    }
}
