/*
 * Robolectric tests of the app's local mode, in which it finds the user's hub on Wi-Fi and uses
 * the hub's server and MQTT broker instead of the online ones. Each test first stores a login with
 * storedLogin, which closes its screens again. It then runs its steps inside advertising, which
 * reports Wi-Fi, has Servers advertise a hub id and stops that afterwards. Results are read from
 * the stored application mode, Globals.offlineServerAddress, the MQTT client's server URI and the
 * JSON that Servers.state() returns.
 */
package com.brivivia.homeaccess

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.brivivia.homeaccess.databinding.ActivityLoginBinding
import com.brivivia.homeaccess.databinding.FragmentMyHomeBinding
import com.brivivia.homeaccess.databinding.ItemSwitchboardSwitchesBinding
import com.brivivia.homeaccess.ui.auth.login.LoginActivity
import com.brivivia.homeaccess.ui.home.DashboardActivity
import com.brivivia.homeaccess.ui.splashScreen.SplashScreenActivity
import com.brivivia.homeaccess.utils.Globals
import com.brivivia.homeaccess.utils.MQTTClient
import com.brivivia.homeaccess.utils.getStringPreferences
import com.google.gson.JsonObject
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkInfo
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LocalHubTest {

    @Before
    fun host() = Driver.host()

    /** The hub's discovery stops with the test, so none of it reaches the next one. */
    @After
    fun leave() = Driver.stopServices()

    /**
     * A getter rather than a stored value, so each read returns the application of the test now
     * running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The network the device reports (a ConnectivityManager type; null: none) and its broadcast.
     * Android hands a receiver the context that registered it, Robolectric the application: so the
     * Dashboard's receiver is handed the Dashboard here.
     */
    private fun network(type: Int?, dashboard: DashboardActivity? = null) {
        // A null type clears the active network, so the app sees no connection. Any other type is
        // reported as connected and available, with subtype 0.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(type?.let {
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, it, 0, true, NetworkInfo.State.CONNECTED)
        })
        val intent = Intent(ConnectivityManager.CONNECTIVITY_ACTION)
        // The broadcast goes to the receivers the application has registered. The Dashboard's
        // receiver is then called by hand. The receiver!! fails the test at once if the Dashboard
        // holds none, and with no dashboard only the broadcast is sent.
        app.sendBroadcast(intent)
        dashboard?.run { receiver!!.onReceive(this, intent) }
    }

    /** Closes a screen as Android does when the person leaves the app, and lets it settle. */
    private fun close(screen: ActivityController<*>) {
        // The controller needs pause, stop and destroy in this order. The 200 ms idle then gives
        // anything posted during teardown its turn before the next step starts.
        screen.pause().stop().destroy()
        Driver.idleFor(200)
    }

    /**
     * The stored application mode. These tests expect "online" or "offline".
     */
    private fun mode() = app.getStringPreferences(app.getString(R.string.application_mode))

    /**
     * Null when MQTTClient holds no client. theDashboardFollowsTheNetwork expects null once the
     * network is gone.
     */
    private fun broker() = MQTTClient.mQttAndroidClient?.serverURI

    /**
     * Every account here is seeded with "secret1", so only the email differs between logins.
     */
    private fun login(screen: Activity, email: String) = with(Driver.binding<ActivityLoginBinding>(screen)) {
        etEmail.setText(email)
        etPassword.setText("secret1")
        btnLogin.performClick()
    }

    /** A user with a hub, a room and a 3-switch board, signed in here (on mobile data) and the app closed again. */
    private fun storedLogin(email: String): JsonObject {
        // The seeded data is returned to callers, who read hubId and devices from it.
        val seeded = Servers.seed(email, "secret1", "rooms" to "Hall", "devices" to "1@0")
        val screen = Driver.start(LoginActivity::class.java)
        login(screen.get(), email)
        // The screen the login opened is closed first, then the login screen itself, so the next
        // start comes from a closed app with the login stored.
        close(Driver.follow(screen.get()))
        close(screen)
        return seeded
    }

    /** The app started again, as from the launcher: the activity the splash opens. */
    private fun start(): ActivityController<Activity> = Driver.follow(Driver.start(SplashScreenActivity::class.java).get())

    /** The first view bound to [cls] under [v]. */
    private fun <T> find(v: View, cls: Class<T>): T? = DataBindingUtil.getBinding<ViewDataBinding>(v)?.takeIf { cls.isInstance(it) }?.let(cls::cast)
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), cls) } }

    /**
     * Selecting the bottom navigation item switches the Dashboard's page. After 300 ms of idling
     * the whole decor view is returned, so find searches every view in the window.
     */
    private fun page(dashboard: Activity, item: Int): View {
        (dashboard as DashboardActivity).navView.selectedItemId = item
        Driver.idleFor(300)
        return dashboard.window.decorView
    }

    /** On Wi-Fi while [hub] advertises itself: [block], then the advertising stops. */
    private fun advertising(hub: Int, block: () -> Unit) {
        // Wi-Fi is reported before the hub starts advertising. The finally stops the advertising
        // even when an assertion in block fails, so it cannot reach the next block or test.
        network(ConnectivityManager.TYPE_WIFI)
        Servers.local(hub, true)
        try {
            block()
        } finally {
            Servers.local(hub, false)
        }
    }

    /** The login screen as after a log-out (which keeps the user's and the hub's ids), used once the hub is found. */
    private fun logInOnceTheHubIsFound(email: String): Activity {
        // The login screen starts before the wait, and the login only happens once the hub's
        // address is set.
        val screen = Driver.start(LoginActivity::class.java).get()
        Driver.waitUntil(what = "the hub found") { Globals.offlineServerAddress.isNotEmpty() }
        login(screen, email)
        return screen
    }

    /**
     * Takes the first user whose email matches, then the title of the last entry in that user's
     * activity array. first throws, failing the test, when no user matches.
     */
    private fun lastActivity(email: String): String = Servers.state()["users"].asJsonObject.entrySet().map { it.value.asJsonObject }
        .first { it["email"].asString == email }["activity"].asJsonArray.last().asJsonObject["title"].asString

    @Test
    fun onWifiTheSplashSignsInThroughTheUsersHub() {
        val hub = storedLogin("local-start@example.com")["hubId"].asInt
        // A hub id that is not the user's (hub + 1000) must be ignored. After 2.5 s no address is
        // set, and once the splash's looper has run 5 s the app goes on in online mode.
        advertising(hub + 1000) {
            val splash = Driver.start(SplashScreenActivity::class.java).get()
            Driver.idleFor(2500)
            assertEquals("", Globals.offlineServerAddress)
            shadowOf(splash.mainLooper).idleFor(Duration.ofSeconds(5))
            close(Driver.follow(splash))
            assertEquals("online", mode())
        }
        advertising(hub) {
            val local = start().get()
            assertEquals(DashboardActivity::class.java, local.javaClass)
            assertEquals("offline", mode())
            assertEquals("127.0.0.1", Globals.offlineServerAddress)
            assertEquals("Hall", Globals.spacesDetailList!![0].spaceInfo.title)
            val myHome = find(page(local, R.id.navigation_my_home), FragmentMyHomeBinding::class.java)!!
            assertEquals("offline Mode", myHome.rbStatus.text.toString())
        }
    }

    @Test
    fun logInOnWifiGoesToTheHubsServer() {
        val email = "local-login@example.com"
        // A login while the user's hub is found reaches the Dashboard in offline mode, and the
        // server records exactly "Logged in" as the user's last activity.
        advertising(storedLogin(email)["hubId"].asInt) {
            assertEquals(DashboardActivity::class.java, Driver.follow(logInOnceTheHubIsFound(email)).get().javaClass)
            assertEquals("offline", mode())
            assertEquals("Logged in", lastActivity(email))
        }
    }

    @Test
    fun inLocalModeASwitchGoesThroughTheHubsBroker() {
        val seeded = storedLogin("local-switch@example.com")
        val device = seeded["devices"].asJsonArray[0].asJsonObject["id"].asInt
        val topics = mutableListOf<String>()
        // The test's own client subscribes to every REQ topic on the local broker before the app
        // connects, and records each topic the app publishes to.
        val listener = MqttClient("tcp://127.0.0.1:1883", "local-hub-test", MemoryPersistence())
        listener.connect()
        listener.subscribe("REQ/#") { topic, _ -> topics.add(topic) }
        advertising(seeded["hubId"].asInt) {
            val dashboard = start().get()
            Driver.waitUntil(what = "the hub's broker") { MQTTClient.mQttAndroidClient?.isConnected == true }
            assertEquals("tcp://127.0.0.1:1883", broker())
            val row = find(page(dashboard, R.id.navigation_switchboard), ItemSwitchboardSwitchesBinding::class.java)!!
            // The row starts at status 0, and a click must bring it to 1.
            assertEquals(0, row.switchItem!!.status)
            row.root.performClick()
            Driver.waitUntil(what = "the switch on") { row.switchItem!!.status == 1 }
        }
        // After disconnecting, exactly one REQ message, for the seeded device, must have been
        // seen, and the device's first res entry on the server must hold status 1.
        listener.disconnect()
        assertEquals(listOf("REQ/$device"), topics)
        val res = Servers.state()["devices"].asJsonObject[device.toString()].asJsonObject["res"].asJsonArray[0].asJsonObject
        assertEquals(1, res["status"].asInt)
    }

    @Test
    fun withTheHubsServerStoppedTheAppFallsBackToOnline() {
        val email = "local-gone@example.com"
        val hub = storedLogin(email)["hubId"].asInt
        // The hub's web server is off while the hub is still advertised. The finally starts it
        // again so later tests find it running.
        Servers.hubweb(false)
        try {
            advertising(hub) {
                close(Driver.follow(logInOnceTheHubIsFound(email), 40))
                // Unlike the plain "Logged in" of logInOnWifiGoesToTheHubsServer, the title must
                // take the "Logged in on …" form.
                assertTrue(lastActivity(email).startsWith("Logged in on "))
                // A later start from the splash still reaches the Dashboard.
                assertEquals(DashboardActivity::class.java, Driver.follow(Driver.start(SplashScreenActivity::class.java).get(), 60).get().javaClass)
            }
        } finally {
            Servers.hubweb(true)
        }
    }

    @Test
    fun theDashboardFollowsTheNetwork() {
        advertising(storedLogin("local-network@example.com")["hubId"].asInt) {
            val dashboard = start().get() as DashboardActivity
            // The network is changed only once the app is on the hub's broker.
            Driver.waitUntil(what = "the hub's broker") { broker() == "tcp://127.0.0.1:1883" }
            // the report Android hands a receiver as it registers (the sticky broadcast): skipped
            network(ConnectivityManager.TYPE_WIFI, dashboard)
            // With no network, after 300 ms of idling the app holds no broker URI.
            network(null, dashboard)
            Driver.idleFor(300)
            assertNull(broker())
            // Mobile data moves the app to the online broker and online mode. Wi-Fi then brings
            // back the hub's broker and offline mode.
            network(ConnectivityManager.TYPE_MOBILE, dashboard)
            Driver.waitUntil(what = "the online broker") { broker() == "ssl://127.0.0.1:8883" }
            assertEquals("online", mode())
            network(ConnectivityManager.TYPE_WIFI, dashboard)
            Driver.waitUntil(what = "the hub's broker again") { broker() == "tcp://127.0.0.1:1883" }
            assertEquals("offline", mode())
        }
    }
}
