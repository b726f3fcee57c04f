package com.brivivia.homeaccess

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.brivivia.homeaccess.databinding.ActivityLoginBinding
import com.brivivia.homeaccess.ui.auth.login.LoginActivity
import com.brivivia.homeaccess.utils.destroyClient
import com.brivivia.homeaccess.utils.isMQttConnected
import com.brivivia.homeaccess.utils.HashTableError
import org.eclipse.paho.android.service.MqttService
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * What the tests do as the device and the person would: run the main looper while the app's
 * requests and MQTT traffic come back, and start the activities the app asks for.
 */
object Driver {

    /**
     * The host's part, once per test: the servers up, and paho's MqttService bound for real
     * (Robolectric hands bindService a null binder unless told which binder to hand out); the
     * services the app starts run from then on while the looper runs (see services()).
     */
    fun host() {
        // The app keeps its MQTT client in a static, which outlives a test; each test's Dashboard makes its own.
        destroyClient()
        // As the splash screen does at every start: Driver.signIn starts at Login
        HashTableError.errorValuesInit()
        // A new process shows no snackbar; the static manager would keep an earlier test's one
        // current (its time-out never runs on the paused clock), holding back every later one.
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredMethod("getInstance")
            .apply { isAccessible = true }.invoke(null).let { manager ->
                manager.javaClass.declaredFields.filter { it.name.endsWith("Snackbar") }
                    .forEach { it.isAccessible = true; it.set(manager, null) }
            }
        Servers.start()
        stopServices()
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(MqttService::class.java).create().get()
        services[MqttService::class.java.name] = service        // the app's starts reach this one instance
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MqttService::class.java), service.onBind(Intent()))
        // The device as the app meets it: a location fix the app may read (Play services: PlayServices.kt).
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        locate(48.85, 2.35)
    }

    /** The services the app started that run now, by class name. */
    private val services = mutableMapOf<String, Service>()

    /**
     * Started services as Android runs them: created once and handed each start, destroyed when the
     * app or the service itself stops them, and listed as running (the app asks ActivityManager).
     */
    private fun services() {
        val app = RuntimeEnvironment.getApplication()
        val shadow = shadowOf(app)
        generateSequence { shadow.nextStartedService }.forEach { intent ->
            val name = intent.component!!.className
            @Suppress("UNCHECKED_CAST")
            services.getOrPut(name) { Robolectric.buildService(Class.forName(name) as Class<Service>, intent).create().get() }
                .onStartCommand(intent, 0, 1)
        }
        generateSequence { shadow.nextStoppedService }.forEach { services.remove(it.component!!.className)?.onDestroy() }
        services.entries.removeAll { shadowOf(it.value).isStoppedBySelf.also { stopped -> if (stopped) it.value.onDestroy() } }
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setServices(
            services.keys.map { ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, it) } })
    }

    /** Stops what the app left running (paho's service stays, bound to the clients of its test). */
    fun stopServices() {
        services.values.filter { it !is MqttService }.forEach { runCatching { it.onDestroy() } }
        services.clear()
    }

    /** The device's position, as its location providers report it. */
    fun locate(latitude: Double, longitude: Double) =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).also { it.latitude = latitude; it.longitude = longitude })

    /** Runs the main looper until [done] holds or [seconds] pass; fails on the time-out. */
    fun waitUntil(seconds: Int = 15, what: String = "the condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            services()
            if (done()) return
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /**
     * Waits until the app's MQTT client is connected and its connect callback, which subscribes to
     * the hub's topics, has run on the main thread (so a command sent next gets its reply).
     */
    fun waitForBroker() {
        waitUntil(what = "the MQTT connection") { isMQttConnected() }
        idleFor(500)
    }

    /** Runs the main looper for [millis], e.g. for replies that must not come. */
    fun idleFor(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            services()
            Thread.sleep(20)
        }
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(cls, intent).setup()

    /**
     * Starts the activity that [from] asked Android to start, as Android would; waits for the ask.
     * A runtime permission's request (no component: the system's dialog) is passed over.
     */
    fun follow(from: Activity, seconds: Int = 15): ActivityController<Activity> {
        var next: Intent? = null
        waitUntil(seconds, "an activity started by ${from.javaClass.simpleName}") {
            next = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component != null }
            next != null
        }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(next!!.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, next).setup()
    }

    /**
     * Signs in through the login screen as a person would (the user must exist on the REST
     * stand-in, e.g. from Servers.seed) and returns the activity the login opens (the Dashboard).
     */
    fun signIn(email: String, password: String): Activity = signInController(email, password).get()

    /** As [signIn], with the opened activity's controller: to pause it while a screen it starts is on top, and resume it after. */
    fun signInController(email: String, password: String): ActivityController<Activity> {
        val login = start(LoginActivity::class.java).get()
        val views = binding<ActivityLoginBinding>(login)
        views.etEmail.setText(email)
        views.etPassword.setText(password)
        views.btnLogin.performClick()
        return follow(login)
    }

    /** The data binding of an activity's content view. */
    fun <T : ViewDataBinding> binding(activity: Activity): T =
        DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
}
