/*
 * Exercises the Dashboard and the screens it opens under Robolectric, against the REST servers and
 * an MQTT broker at Servers.HOST. Each test seeds a home through home(), which fixes the hall's
 * switch boards and favourites and returns the seed JSON; the other helpers read its userId,
 * siteId, hubId and devices. dashboard() signs in and waits for the MQTT connection. phone() plays
 * another phone by publishing raw command bytes, and rest() calls endpoints directly. Results are
 * checked on screen (counts, snackbars, the drawables requested from Glide) and in
 * Servers.state().
 */
package com.brivivia.homeaccess

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brivivia.homeaccess.databinding.ActivityHomeStatusSwitchesBinding
import com.brivivia.homeaccess.databinding.ActivityViewFavoriteBinding
import com.brivivia.homeaccess.databinding.FragmentDashboardBinding
import com.brivivia.homeaccess.databinding.ItemDashboardFavoriteBinding
import com.brivivia.homeaccess.databinding.ItemDashboardManualThemeBinding
import com.brivivia.homeaccess.databinding.ItemViewAllFavoritesBinding
import com.brivivia.homeaccess.ui.home.DashboardActivity
import com.brivivia.homeaccess.ui.home.dashboard.DashboardFragment
import com.brivivia.homeaccess.ui.home.dashboard.favorites.viewAllFavorite.ViewFavoriteActivity
import com.brivivia.homeaccess.ui.home.dashboard.homeStatus.HomeStatusSwitchesActivity
import com.brivivia.homeaccess.ui.home.themes.ThemesFragment
import com.brivivia.homeaccess.ui.splashScreen.SplashScreenActivity
import com.brivivia.homeaccess.utils.Globals
import com.brivivia.homeaccess.utils.isMQTTNull
import com.bumptech.glide.request.SingleRequest
import com.google.gson.JsonObject
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class DashboardTest {

    @Before
    fun host() {
        Driver.host()
        // As in a new process: no weather fetched or location asked for yet, no load counted.
        Globals.isWeatherFetch = false
        Globals.isLocationCancle = false
        Globals.dashboardActiveWatts = 0
    }

    @Test
    fun dashboardGreetsTheUserAndShowsWhatIsOn() {
        val seed = home("dash1@example.com")
        val page = page(dashboard("dash1@example.com"))
        // Mirrors the greeting's hour bands. At 14:00, for example, 14 falls in 12..15 and the
        // expected text is "Good Afternoon Dana".
        val part = when (Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) {
            in 0..11 -> "Morning"; in 12..15 -> "Afternoon"; in 16..20 -> "Evening"; else -> "Night"
        }
        assertEquals("Good $part Dana", page.tvUserName.text.toString())
        // counts() reads lamps, fans, AC and other in that order; all are zero before anything is
        // on.
        assertEquals(listOf("0", "0", "0", "0"), counts(page))
        assertEquals(listOf("0 kWh", "0 W", "155 kWh"), listOf(page.tvConsumed, page.tvActive, page.tvProjection).map { it.text.toString() })

        // another phone turns a lamp on and the fan to level 5: the hub's answers reach this page
        val device = device(seed)
        // The counts that follow show accId 1 counted as a lamp and accId 6 as a fan.
        phone("REQ/${seed["hubId"]}", request(device, 1, 1))
        phone("REQ/${seed["hubId"]}", request(device, 6, 3))
        Driver.waitUntil(what = "the counts") { counts(page) == listOf("1", "1", "0", "0") }
        // 115 W is the lamp's 40 W plus the fan's 75 W, the figures the favourites test sees for
        // each one alone.
        assertEquals("115 W", page.tvActive.text.toString())

        // The info icon opens a dialog whose text view holds active_load_info.
        page.ivInfoEnergyStats.performClick()
        val info = ShadowDialog.getLatestDialog()
        assertTrue(info.isShowing)
        assertEquals(page.root.context.getString(R.string.active_load_info), info.findViewById<TextView>(R.id.tv_active_text).text.toString())
    }

    @Test
    fun theActiveLoadIsCountedOnceWhenTheAppStartsAgain() {
        val seed = home("dash-again@example.com")
        val page = page(dashboard("dash-again@example.com"))
        phone("REQ/${seed["hubId"]}", request(device(seed), 1, 1))
        Driver.waitUntil(what = "the lamp on") { counts(page) == listOf("1", "0", "0", "0") }
        // Kept for comparison after the restart: a 40 W load, for example, must still read 40 W
        // and not 80 W once the splash loads the home again.
        val active = page.tvActive.text.toString()

        // opened again in the same process: the splash loads the home again
        val splash = Driver.start(SplashScreenActivity::class.java).get()
        val again = Driver.follow(splash).get() as DashboardActivity
        // Waits for both the new activity's Dashboard view and its counts, since the splash reload
        // and the MQTT state arrive asynchronously.
        Driver.waitUntil(what = "the Dashboard again") { current(again)?.view != null && counts(page(again)) == listOf("1", "0", "0", "0") }
        assertEquals(active, page(again).tvActive.text.toString())
    }

    @Test
    fun connectionIconFollowsTheNetworkAndTheBroker() {
        val seed = home("dash2@example.com", 0)
        val dash = dashboard("dash2@example.com")
        val page = page(dash)
        // Android hands a receiver the sticky network state when it registers; the app skips that one
        broadcast(dash, ConnectivityManager.CONNECTIVITY_ACTION)
        // The current network is kept so that it can be restored after the outage.
        val mobile = dash.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        val network = shadowOf(dash.getSystemService(ConnectivityManager::class.java))

        // With no active network, the next broadcast must switch the icon to wifi-off and leave
        // the MQTT client null.
        network.setActiveNetworkInfo(null)
        broadcast(dash, ConnectivityManager.CONNECTIVITY_ACTION)
        Driver.waitUntil(what = "the no-internet icon") { shows(page.ivMqttStatus) == R.drawable.ic_wifi_off }
        assertTrue(isMQTTNull())
        // a favourite tapped meanwhile: said so, and nothing sent
        row(page.rvDashboardFavorite, 0).performClick()
        Driver.waitUntil { snackbar(dash) == dash.getString(R.string.no_internet) }
        assertEquals(0, status(seed, 0))

        // Restoring the saved network brings the MQTT connection back, which the cloud icon shows.
        network.setActiveNetworkInfo(mobile)
        broadcast(dash, ConnectivityManager.CONNECTIVITY_ACTION)
        Driver.waitUntil(what = "the cloud icon") { shows(page.ivMqttStatus) == R.drawable.ic_cloud }
    }

    @Test
    fun firstVisitWithoutAHomeOffersTheTour() {
        // An empty "home" seeds a user without a home, for whom the Dashboard offers the tour
        // dialog.
        Servers.seed("dash3@example.com", "secret1", "home" to "")
        val dash = Driver.signIn("dash3@example.com", "secret1") as DashboardActivity
        Driver.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_start_tour) != null }
        val tour = ShadowDialog.getLatestDialog()
        // Starting the tour closes the dialog and shows the tour panel on the page; Skip hides the
        // panel again.
        tour.findViewById<View>(R.id.btn_start_tour).performClick()
        val page = page(dash)
        assertFalse(tour.isShowing)
        assertEquals(View.VISIBLE, page.clStartTour.visibility)

        page.tvSkipTour.performClick()
        assertEquals(View.GONE, page.clStartTour.visibility)
    }

    @Test
    fun weatherForWhereTheDeviceIs() {
        home("dash4@example.com")
        // Places the device at 40.42, -3.70 before the Dashboard opens, so the first weather
        // request uses that location.
        Driver.locate(40.42, -3.70)
        val page = page(dashboard("dash4@example.com"))
        // the stand-in's figures for lat 40, lon -3 (whole degrees, as the app sends them)
        Driver.waitUntil(what = "the weather") { page.tvSun.text.toString() == "Mist" }
        assertEquals(listOf("11°C", "61 %"), listOf(page.tvTemperature, page.tvHumidity).map { it.text.toString() })
    }

    @Test
    fun withoutLocationTheDashboardAsksForIt() {
        home("dash5@example.com")
        val app = RuntimeEnvironment.getApplication()
        // Location is turned off before the Dashboard opens, so its first check shows the prompt.
        Settings.Secure.putInt(app.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF)
        val dash = dashboard("dash5@example.com")
        val page = page(dash)
        // The prompt is a framework android.app.AlertDialog, so shown dialogs are filtered by that
        // type and the last one still showing is taken.
        val prompt = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing }
        assertEquals(dash.getString(R.string.location_not_enable), prompt?.let { shadowOf(it).message.toString() })
        // The positive button opens the location settings. Idling the looper lets the click's work
        // run before the started intent is read.
        prompt!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(dash).nextStartedActivity.action)

        // location turned on in Settings, but the app may not use it yet: the person refuses
        Settings.Secure.putInt(app.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY)
        // Location is now on but the permission is denied. The providers-changed broadcast makes
        // the app ask for the permission, and the test answers with the recorded request code and
        // DENIED.
        shadowOf(app).denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        broadcast(dash, LocationManager.PROVIDERS_CHANGED_ACTION)
        val asked = shadowOf(dash).lastRequestedPermission
        dash.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        Driver.waitUntil { snackbar(dash) == dash.getString(R.string.location_permission_denied_permanently) }
        // Without a location, the temperature keeps "--".
        assertEquals("--", page.tvTemperature.text.toString())
    }

    @Test
    fun favouriteSwitchesGoOnAndOffAndTheFanToALevel() {
        // Favourites 0 and 2 are the first lamp and the fan, which sit in the favourite list's
        // rows 0 and 1.
        val seed = home("dash6@example.com", 0, 2)
        val page = page(dashboard("dash6@example.com"))
        row(page.rvDashboardFavorite, 0).performClick()
        Driver.waitUntil(what = "the lamp on") { counts(page)[0] == "1" }
        assertEquals(1, status(seed, 0))
        assertEquals(R.drawable.ic_lamp_on, shows(DataBindingUtil.getBinding<ItemDashboardFavoriteBinding>(row(page.rvDashboardFavorite, 0))!!.ivSwitches))
        assertEquals("40 W", page.tvActive.text.toString())

        // the fan's slider dragged to level 5 of 8: sent as 8 - 5
        val slider = DataBindingUtil.getBinding<ItemDashboardFavoriteBinding>(row(page.rvDashboardFavorite, 1))!!.boxedVertical
        // A touch at 3/8 of the height from the top: on an 800 px slider that is y 300, which
        // leaves 5/8 of the slider below it.
        val y = slider.height * 3f / 8
        // Down and up at one point set the level without any move events.
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, y, 0))
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5f, y, 0))
        Driver.waitUntil(what = "the fan on") { counts(page)[1] == "1" }
        assertEquals(3, status(seed, 2))

        row(page.rvDashboardFavorite, 0).performClick()
        Driver.waitUntil(what = "the lamp off") { counts(page)[0] == "0" }
        assertEquals(0, status(seed, 0))
        // With the lamp off, only the fan's load remains: the earlier 115 W minus the lamp's 40 W.
        assertEquals("75 W", page.tvActive.text.toString())
    }

    @Test
    fun switchesAreMarkedAndUnmarkedAsFavourites() {
        val seed = home("dash7@example.com")
        val dash = dashboard("dash7@example.com")
        assertEquals(View.VISIBLE, page(dash).tvNoFavorite.visibility)

        // from the lamps' status page, the second lamp's menu: add to favourites
        page(dash).tvLamp.performClick()
        val lamps = Driver.follow(dash).get()
        // The Dashboard's controller is paused and stopped by hand, as the system would do when
        // another activity covers it.
        opened.pause().stop()
        val list = Driver.binding<ActivityHomeStatusSwitchesBinding>(lamps).rvHomeStatus
        row(list, 1).findViewById<View>(R.id.iv_switch_menu).performClick()
        // Taps Favourite in the pop-up menu that the row's menu icon has just opened.
        menu(R.id.nav_fav)
        // Waits until the row's bound resourcesInfo reports the switch as a favourite.
        Driver.waitUntil(what = "the favourite saved") {
            DataBindingUtil.getBinding<ItemViewAllFavoritesBinding>(row(list, 1))!!.favSwitch!!.resourcesInfo.isFavorite
        }
        assertTrue(favourite(seed, 1))
        Driver.binding<ActivityHomeStatusSwitchesBinding>(lamps).ivBack.performClick()
        // Restarting and resuming the Dashboard makes it load its favourites again, now including
        // the new one.
        opened.restart().resume()

        // back on the Dashboard it is listed; its own menu takes it off again
        val page = page(dash)
        // The only favourite is resource index 1, the second lamp.
        assertEquals(resources(seed)[1], DataBindingUtil.getBinding<ItemDashboardFavoriteBinding>(row(page.rvDashboardFavorite, 0))!!.favSwitch!!.resourcesInfo.id)
        row(page.rvDashboardFavorite, 0).findViewById<View>(R.id.iv_switch_menu).performClick()
        menu(R.id.nav_fav)
        Driver.waitUntil(what = "the favourite removed") { page.tvNoFavorite.visibility == View.VISIBLE }
        // Removing the last favourite hides the list and shows the empty text instead.
        assertEquals(View.GONE, page.rvDashboardFavorite.visibility)
        assertFalse(favourite(seed, 1))
    }

    @Test
    fun aFavouriteOfASwitchRemovedElsewhereShowsTheServersError() {
        val seed = home("dash12@example.com", 0)
        val dash = dashboard("dash12@example.com")
        // The board is unregistered directly through the REST API, while the Dashboard still lists
        // its favourite.
        rest("unregisterDevice", "user_id" to seed["userId"], "site_id" to seed["siteId"], "device_id" to device(seed))
        row(page(dash).rvDashboardFavorite, 0).findViewById<View>(R.id.iv_switch_menu).performClick()
        menu(R.id.nav_fav)
        // The server's message is shown as it is, and the favourite list stays visible.
        Driver.waitUntil(what = "the error") { snackbar(dash) == "Resource doesn't exist" }
        assertEquals(View.VISIBLE, page(dash).rvDashboardFavorite.visibility)
    }

    @Test
    fun allFavouritesWhenThereAreMoreThanThree() {
        // Four favourites, more than three, so the view-all link is visible; resources() runs
        // through the two boards in order.
        val seed = home("dash8@example.com", 0, 1, 2, 3, devices = "1@0,1@0")
        val dash = dashboard("dash8@example.com")
        val page = page(dash)
        assertEquals(View.VISIBLE, page.tvFavoriteAll.visibility)
        page.tvFavoriteAll.performClick()
        val all = Driver.follow(dash).get() as ViewFavoriteActivity
        val list = Driver.binding<ActivityViewFavoriteBinding>(all).rvViewAllFavorites
        assertEquals(4, list.adapter!!.itemCount)

        // Switching index 3 on from the full list is also counted on the Dashboard behind it.
        row(list, 3).performClick()
        Driver.waitUntil(what = "the second board's lamp on") {
            shows(DataBindingUtil.getBinding<ItemViewAllFavoritesBinding>(row(list, 3))!!.ivSwitch) == R.drawable.ic_lamp_on
        }
        assertEquals(1, status(seed, 3))
        assertEquals("1", counts(page)[0])
    }

    @Test
    fun homeStatusListsACategoryWithTheOnesThatAreOnFirst() {
        val seed = home("dash9@example.com")
        val dash = dashboard("dash9@example.com")
        page(dash).tvLamp.performClick()
        val lamps = Driver.follow(dash).get() as HomeStatusSwitchesActivity
        val views = Driver.binding<ActivityHomeStatusSwitchesBinding>(lamps)
        assertEquals(dash.getString(R.string.lamps), views.tvTitleHomeSetup.text.toString())
        // titles() gives resource ids and indexOf maps them back to seed positions, so [0, 1]
        // means the first lamp, then the second.
        assertEquals(listOf(0, 1), titles(views.rvHomeStatus).map { resources(seed).indexOf(it) })
        // The second lamp is switched on here; when the list is reopened, it must come first.
        row(views.rvHomeStatus, 1).performClick()
        Driver.waitUntil(what = "the second lamp on") {
            DataBindingUtil.getBinding<ItemViewAllFavoritesBinding>(row(views.rvHomeStatus, 1))!!.favSwitch!!.resourcesInfo.status == 1
        }
        assertEquals(1, status(seed, 1))
        // Closing the lamps page returns to the Dashboard, whose tvLampCount opens the same list.
        lamps.finish()

        page(dash).tvLampCount.performClick()
        val again = Driver.binding<ActivityHomeStatusSwitchesBinding>(Driver.follow(dash).get())
        assertEquals(listOf(1, 0), titles(again.rvHomeStatus).map { resources(seed).indexOf(it) })

        page(dash).ivFanCount.performClick()
        val fans = Driver.binding<ActivityHomeStatusSwitchesBinding>(Driver.follow(dash).get())
        // The fans page holds only index 2.
        assertEquals(listOf(2), titles(fans.rvHomeStatus).map { resources(seed).indexOf(it) })
    }

    @Test
    fun manualThemesTurnOnAndOffWithAQuestionWhenAnotherIsOn() {
        val seed = home("dash10@example.com")
        val lamp = resources(seed)[0]
        // Evening turns the first lamp on ([1]) and Night turns it off ([0]); the two strings pair
        // switches with values by position.
        val evening = theme(seed, "Evening", "[$lamp]", "[1]")
        val night = theme(seed, "Night", "[$lamp]", "[0]")
        val dash = dashboard("dash10@example.com")
        val page = page(dash)

        // Row 0 is Evening and row 1 is Night.
        themeRow(page, 0).tbTheme.performClick()
        // isActive changes only when the THMACK arrives, not on the tap.
        Driver.waitUntil(what = "the THMACK") { themeRow(page, 0).manualThemeList!!.isActive }
        assertTrue(active(evening))
        Driver.waitUntil(what = "the theme's lamp on") { counts(page)[0] == "1" }

        // another theme asks first: cancelled, nothing changes; confirmed, it takes over
        themeRow(page, 1).tbTheme.performClick()
        val question = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(dash.getString(R.string.theme_deactivated, "Evening"), shadowOf(question).message.toString())
        // Neutral cancels; after 300 ms of idling, neither theme has changed.
        question.getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        Driver.idleFor(300)
        assertTrue(active(evening) && !active(night))
        themeRow(page, 1).tbTheme.performClick()
        // Positive lets Night take over: it turns on and Evening turns off, both on screen and in
        // the server.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Driver.waitUntil(what = "the other theme on") { themeRow(page, 1).manualThemeList!!.isActive }
        assertFalse(themeRow(page, 0).manualThemeList!!.isActive)
        assertTrue(active(night) && !active(evening))

        // Tapping the active theme turns it off without any question.
        themeRow(page, 1).tbTheme.performClick()
        Driver.waitUntil(what = "the theme off") { !themeRow(page, 1).manualThemeList!!.isActive }
        assertFalse(active(night))
    }

    @Test
    fun backReturnsToTheDashboardThenAsksBeforeLeaving() {
        val seed = home("dash11@example.com")
        // Four themes, each turning the first lamp on; themes[2], Evening, is the one another
        // phone switches.
        val themes = listOf("Morning", "Day", "Evening", "Night").map { theme(seed, it, "[${resources(seed)[0]}]", "[1]") }
        val dash = dashboard("dash11@example.com")
        page(dash).tvThemeAll.performClick()
        Driver.waitUntil { current(dash) is ThemesFragment }
        // on to My Home (the Themes page's MQTT listener stays with the activity); meanwhile another
        // phone turns a theme on
        dash.findViewById<View>(R.id.navigation_my_home).performClick()
        Driver.waitUntil { current(dash) !is ThemesFragment }
        val id = themes[2]
        // The theme id travels as four little-endian bytes between the first and the last byte: id
        // 258, for example, is sent as 2, 1, 0, 0.
        phone("THMREQ/${seed["hubId"]}", byteArrayOf(6, id.toByte(), (id shr 8).toByte(), (id shr 16).toByte(), (id shr 24).toByte(), 1))
        // Globals.manualThemeList is read directly, because no theme page is on screen to show the
        // change.
        Driver.waitUntil(what = "the app to take the THMACK") { Globals.manualThemeList!![2].isActive }

        // The first back from My Home returns to the Dashboard tab rather than closing the
        // activity.
        dash.onBackPressed()
        Driver.waitUntil { current(dash) is DashboardFragment }
        assertEquals(R.id.navigation_dashboard, dash.navView.selectedItemId)
        // The Dashboard shows the theme that was switched while it was away as active.
        assertTrue(themeRow(page(dash), 2).manualThemeList!!.isActive)

        // A second back, on the Dashboard, asks with a dialog before leaving.
        dash.onBackPressed()
        val exit = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(exit.isShowing)
        // never the Exit button: it ends the process (exitProcess)
        exit.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        // Idling lets the dismissal run before the test checks that the dialog closed and the
        // activity stayed.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(exit.isShowing)
        assertFalse(dash.isFinishing)
    }

    /** A user whose hall holds switch boards ([devices]); [favourites] are indexes into their resources. */
    private fun home(email: String, vararg favourites: Int, devices: String = "1@0"): JsonObject {
        // "devices" goes to Servers.seed as given. The returned seed carries userId, siteId, hubId
        // and each device's resources, which the helpers below read.
        val seed = Servers.seed(email, "secret1", "first" to "Dana", "rooms" to "Hall", "devices" to devices)
        // Each favourite index is marked through setFavSwitch before the app signs in, so the
        // Dashboard finds it on its first load.
        for (i in favourites) rest("setFavSwitch", "user_id" to seed["userId"], "resource_id" to resources(seed)[i], "is_favorite" to 1)
        return seed
    }

    /**
     * Flattens the boards in order: boards [[a, b, c], [d, e, f]] give [a, b, c, d, e, f], so
     * index 3 is d.
     */
    private fun resources(seed: JsonObject) =
        seed["devices"].asJsonArray.flatMap { d -> d.asJsonObject["resources"].asJsonArray.map { it.asInt } }

    /**
     * Only the first board's id; tests use it to send commands and to unregister the board.
     */
    private fun device(seed: JsonObject) = seed["devices"].asJsonArray[0].asJsonObject["id"].asInt

    private fun stored(seed: JsonObject, index: Int): JsonObject {
        // Looks the resource up in the server's live state, across every device's res array; first
        // throws if the resource is gone.
        val id = resources(seed)[index]
        return Servers.state()["devices"].asJsonObject.entrySet().flatMap { it.value.asJsonObject["res"].asJsonArray }
            .map { it.asJsonObject }.first { it["id"].asInt == id }
    }

    private fun status(seed: JsonObject, index: Int) = stored(seed, index)["status"].asInt

    private fun favourite(seed: JsonObject, index: Int) = stored(seed, index)["fav"].asBoolean

    /**
     * addManualTheme answers with the new theme's id in "response", which callers keep in order to
     * query active().
     */
    private fun theme(seed: JsonObject, title: String, switches: String, values: String) = rest("addManualTheme",
        "user_id" to seed["userId"], "site_id" to seed["siteId"], "hub_id" to seed["hubId"], "title" to title,
        "resources_list" to switches, "resources_values" to values)["response"].asInt

    /**
     * Reads the theme's active flag from the server state, where themes are keyed by their id as a
     * string.
     */
    private fun active(theme: Int) = Servers.state()["themes"].asJsonObject[theme.toString()].asJsonObject["active"].asBoolean

    /**
     * The controller of the latest dashboard(); tests pause, stop, restart and resume it around
     * other screens.
     */
    private lateinit var opened: ActivityController<Activity>

    /** Signs in and waits until the Dashboard's MQTT client is subscribed (the cloud icon). */
    private fun dashboard(email: String): DashboardActivity {
        opened = Driver.signInController(email, "secret1")
        val dash = opened.get() as DashboardActivity
        // The cloud icon is the sign that the MQTT client has connected, and the tests that send
        // commands rely on it.
        Driver.waitUntil(what = "the MQTT connection") { shows(page(dash).ivMqttStatus) == R.drawable.ic_cloud }
        return dash
    }

    /**
     * The page shown in the nav host is its child manager's primary navigation fragment; the !!
     * fails the test if the host fragment is missing.
     */
    private fun current(dash: DashboardActivity) =
        dash.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

    /**
     * Valid only while the Dashboard fragment is the page shown; on other pages the binding lookup
     * fails.
     */
    private fun page(dash: DashboardActivity): FragmentDashboardBinding =
        DataBindingUtil.getBinding(current(dash)!!.requireView())!!

    private fun counts(page: FragmentDashboardBinding) =
        listOf(page.tvLampCount, page.tvFansCount, page.tvAcCount, page.tvOtherCount).map { it.text.toString() }

    /** The list's item at [position], scrolled into view. */
    private fun row(list: RecyclerView, position: Int): View {
        // Scrolls first and idles the main looper so the row is laid out and has a view holder;
        // the !! fails the test otherwise.
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun themeRow(page: FragmentDashboardBinding, position: Int) =
        DataBindingUtil.getBinding<ItemDashboardManualThemeBinding>(row(page.rvDashboardTheme, position))!!

    /** The resource ids a status list shows, in its order. */
    private fun titles(list: RecyclerView) = (0 until list.adapter!!.itemCount).map {
        // Each position is scrolled to in turn, so lists longer than the screen are read whole.
        DataBindingUtil.getBinding<ItemViewAllFavoritesBinding>(row(list, it))!!.favSwitch!!.resourcesInfo.id
    }

    /**
     * A system broadcast to the receiver the Dashboard registered, delivered as Android does: with
     * the registering activity as its context (Robolectric would hand it the application).
     */
    private fun broadcast(dash: DashboardActivity, action: String) {
        // Found by identity with dash.receiver; the filter check fails the test if the app no
        // longer registers for this action.
        val registered = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers.first { it.broadcastReceiver === dash.receiver }
        assertTrue(registered.intentFilter.matchAction(action))
        dash.receiver!!.onReceive(dash, Intent(action))
    }

    /** Taps an item of the pop-up menu just opened. */
    private fun menu(item: Int) {
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(item, 0)
    }

    /**
     * Null when no snackbar is on screen.
     */
    private fun snackbar(dash: DashboardActivity) =
        dash.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /** The drawable the app asked Glide to show in [view]. */
    private fun shows(view: ImageView): Any? = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)?.let {
        // Reads Glide's private model field by reflection from the request stored in the view's
        // tag; the tests compare it with drawable ids.
        SingleRequest::class.java.getDeclaredField("model").apply { isAccessible = true }.get(it)
    }

    /** The switch command as the app sends it: [13, 14, device id LE, 0 x4, accId, 0, status]. */
    private fun request(device: Int, accId: Int, status: Int) =
        byteArrayOf(13, 14, device.toByte(), (device shr 8).toByte(), (device shr 16).toByte(), (device shr 24).toByte(), 0, 0, 0, 0, accId.toByte(), 0, status.toByte())

    /** Another phone of the same home, publishing on the broker. */
    private fun phone(topic: String, payload: ByteArray) =
        MqttClient("tcp://${Servers.HOST}:1883", "phone-" + System.nanoTime(), MemoryPersistence()).run {
            // A new client id each time, so every publish connects as a separate client.
            connect()
            // QoS 1 and not retained, so only clients connected at this moment receive the
            // message.
            publish(topic, payload, 1, false)
            disconnect()
            close()
        }

    /** A form POST to the REST stand-in, as the app makes its calls. */
    private fun rest(endpoint: String, vararg params: Pair<String, Any?>): JsonObject {
        val connection = URL("http://${Servers.HOST}/has/index.php/apis/$endpoint").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        // Values go through toString() and URL encoding, so Gson elements such as seed["userId"]
        // are sent as their JSON text.
        connection.outputStream.use { out -> out.write(params.joinToString("&") { it.first + "=" + URLEncoder.encode(it.second.toString(), "UTF-8") }.toByteArray()) }
        // The whole body is read and parsed as one JSON object; a reply that is not an object
        // throws.
        return com.google.gson.JsonParser.parseString(connection.inputStream.bufferedReader().use { it.readText() }).asJsonObject
    }
}
