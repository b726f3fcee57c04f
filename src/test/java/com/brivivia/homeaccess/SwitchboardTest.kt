/*
 * Drives the dashboard's Switchboard tab against the stub servers: each test seeds its own user,
 * signs in through Driver, selects the tab and then reads views through their data bindings. The
 * switchboard helper fills the activity and binding fields that room, cell, menu and screen read
 * later, so it has to run first in every test. Actions are real clicks, touch events, popup-menu
 * callbacks or a raw MQTT publish, and each outcome is checked twice: on screen and in the stubs'
 * stored state from Servers.state. Replies come back over HTTP and MQTT, so each check that
 * depends on one waits on a condition given to Driver.waitUntil.
 */
package com.brivivia.homeaccess

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.brivivia.homeaccess.databinding.ActivityRulesBinding
import com.brivivia.homeaccess.databinding.ActivitySwitchTimerBinding
import com.brivivia.homeaccess.databinding.DialogSwitchInfoBinding
import com.brivivia.homeaccess.databinding.FragmentSwitchboardBinding
import com.brivivia.homeaccess.databinding.ItemSwitchboardBinding
import com.brivivia.homeaccess.databinding.ItemSwitchboardSwitchesBinding
import com.brivivia.homeaccess.databinding.RulesListLayoutBinding
import com.brivivia.homeaccess.ui.home.DashboardActivity
import com.brivivia.homeaccess.ui.homeSetup.HomeSetUpActivity
import com.brivivia.homeaccess.ui.homeSetup.device.addDevice.AddDeviceActivity
import com.brivivia.homeaccess.ui.homeSetup.switchboard.updateSwitch.DeviceAccessoriesActivity
import com.brivivia.homeaccess.ui.popupMenu.SwitchInfoDialogFragment
import com.google.gson.JsonObject
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SwitchboardTest {

    /**
     * Driver.host is also the first call of showLauncher; here it runs before each test of this
     * class.
     */
    @Before
    fun host() = Driver.host()

    /**
     * Both fields are assigned by switchboard; every helper below reads them, so calling one
     * earlier throws an uninitialized-property error.
     */
    private lateinit var dash: DashboardActivity
    private lateinit var views: FragmentSwitchboardBinding

    /** Signs in as a new user seeded with [more], opens the Switchboard tab and waits for [switches] cells. */
    private fun switchboard(email: String, vararg more: Pair<String, Any?>, switches: Int = 3): JsonObject {
        // The same password is used to sign in. The returned seed holds the device, resource and
        // hub ids that the tests later compare against the stub state.
        val seed = Servers.seed(email, "secret1", *more)
        dash = Driver.signIn(email, "secret1") as DashboardActivity
        // Selecting the bottom-navigation item makes the nav host show the Switchboard fragment.
        dash.navView.selectedItemId = R.id.navigation_switchboard
        // The lambda is true only once the shown fragment has a view and views has been assigned
        // from that view's binding.
        Driver.waitUntil(what = "the Switchboard") {
            pages().primaryNavigationFragment?.view?.let { views = DataBindingUtil.getBinding(it)!! } != null
        }
        // With switches = 0 no cells are awaited; otherwise the first room card must show exactly
        // that many cells.
        if (switches > 0) Driver.waitUntil(what = "the switches") { views.rvSwitchboard.childCount > 0 && room().rvSwitchboardSwitch.childCount == switches }
        return seed
    }

    /**
     * Fragments shown by the nav host live in its child fragment manager, not in the activity's
     * own manager.
     */
    private fun pages(): FragmentManager = dash.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager

    /** The card of the [r]th room shown, scrolled to. */
    private fun room(r: Int = 0): ItemSwitchboardBinding {
        // The list scrolls first so that position r has a bound holder; without one,
        // findViewHolderForAdapterPosition returns null and the !! throws.
        views.rvSwitchboard.scrollToPosition(r)
        return DataBindingUtil.getBinding(views.rvSwitchboard.findViewHolderForAdapterPosition(r)!!.itemView)!!
    }

    /**
     * Index i is a child of the card's switch grid, so it counts laid-out cells, not adapter
     * positions.
     */
    private fun cell(i: Int, r: Int = 0): ItemSwitchboardSwitchesBinding = DataBindingUtil.getBinding(room(r).rvSwitchboardSwitch.getChildAt(i))!!

    /** Picks [item] in the menu of switch [i] of the room card [r]. */
    private fun menu(i: Int, item: Int, r: Int = 0) {
        // The click opens the cell's PopupMenu, and its listener is then called directly with the
        // chosen item, standing in for a tap on that entry.
        cell(i, r).ivSwitchMenu.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
    }

    /** Opens the screen that [item] of switch 0's menu leads to, after its first load. */
    private fun <T : ViewDataBinding> screen(item: Int): Pair<Activity, T> {
        // Driver.follow takes the activity the dashboard started. Waiting until no ProgressDialog
        // shows lets that screen's first load finish before its binding is read.
        menu(0, item)
        val screen = Driver.follow(dash).get()
        Driver.waitUntil(what = "the first load") { settled() }
        return screen to Driver.binding(screen)
    }

    /**
     * Gathers the res arrays of all devices in the stub state; first throws if no resource has
     * this id.
     */
    private fun resource(id: Int): JsonObject = Servers.state()["devices"].asJsonObject.entrySet()
        .flatMap { it.value.asJsonObject["res"].asJsonArray }.map { it.asJsonObject }.first { it["id"].asInt == id }

    /**
     * kind names a map in the stub state, such as timers or rules; only its values are returned.
     */
    private fun stored(kind: String): List<JsonObject> = Servers.state()[kind].asJsonObject.entrySet().map { it.value.asJsonObject }

    /** True once no progress dialog shows, e.g. after a screen's first load. */
    private fun settled() = ShadowDialog.getShownDialogs().filterIsInstance<ProgressDialog>().none { it.isShowing }

    /**
     * Index i follows the order of the seed's devices parameter.
     */
    private fun JsonObject.device(i: Int) = this["devices"].asJsonArray[i].asJsonObject

    @Test
    fun switchboardShowsTheRoomsSwitchesAndSensorAndSwitchesOverMqtt() {
        // The first seeded device supplies the three switch cells, and the second supplies the
        // sensor readings.
        val seed = switchboard("sb.page@example.com", "rooms" to "Hall", "devices" to "1@0,3@0")
        val board = seed.device(0)["resources"].asJsonArray
        assertEquals("Hall", views.spRoomDropdown.selectedItem)
        assertEquals(View.VISIBLE, cell(2).boxedVertical.visibility)

        // Both the readings and the switching go over MQTT, so the broker connection is awaited
        // first.
        Driver.waitForBroker()
        Servers.sensor(seed.device(1)["id"].asInt, temperature = 23, light = 300, humidity = 45)
        // SENSUM updates the readings in place; they show when the room is shown again
        Driver.waitUntil(what = "the readings") { views.ivChangeState.performClick(); room().tvTemperature.text == "23 °C" }
        assertEquals("300 lux", room().tvLuminosity.text)
        assertEquals("45 %", room().tvHumidity.text)

        // A tap on cell 0 toggles the switch. The stub's stored status for the same resource must
        // match the status shown on screen.
        cell(0).root.performClick()
        // the cell is bound to the state the hub's ACK brought
        Driver.waitUntil(what = "the switch on") { cell(0).switchItem!!.status == 1 }
        assertEquals(1, resource(board[0].asInt)["status"].asInt)

        // the fan's slider pulled to the top: level 8, sent as status 8 - 8
        val slider = cell(2).boxedVertical
        // DOWN and UP share one timestamp and the point (1, 0), where y = 0 is the slider's top
        // edge, so the slider sees a tap at its top rather than a drag.
        val now = SystemClock.uptimeMillis()
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 0f, 0))
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 0f, 0))
        Driver.waitUntil(what = "the fan on") { cell(2).switchItem!!.status == 0 }
        assertEquals(0, resource(board[2].asInt)["status"].asInt)
    }

    @Test
    fun readingsAfterAResourceTheAppDoesNotListStillUpdate() {
        // Only the sensor device is seeded, so no switch cells are awaited.
        val seed = switchboard("sb.sensum@example.com", "rooms" to "Hall", "devices" to "3@0", switches = 0)
        Driver.waitForBroker()
        // SENSUM as the hub sends it, its first resource (accId 10) one the app does not list
        val id = seed.device(0)["id"].asInt
        // The device id goes in as two bytes, low byte first; for example, id 300 gives 44 then 1.
        val payload = byteArrayOf(21, 17, 3, id.toByte(), (id shr 8).toByte(), 0, 0, 1, 4, 10, 7, 0, 11, 44, 1, 12, 1, 0, 13, 45, 0)
        // A separate client on the plain port 1883 publishes as the hub would, with QoS 1 and not
        // retained, then disconnects.
        MqttClient("tcp://127.0.0.1:1883", "sb-test-hub", MemoryPersistence()).apply {
            connect()
            // The topic is SENSUM/ followed by the seeded hub id.
            publish("SENSUM/" + seed["hubId"].asInt, payload, 1, false)
            disconnect()
        }
        // Each poll clicks ivChangeState again, so the room is shown once more after the message
        // has arrived.
        Driver.waitUntil(what = "the readings") { views.ivChangeState.performClick(); room().tvHumidity.text == "45 %" }
        assertEquals("300 lux", room().tvLuminosity.text)
    }

    @Test
    fun addDeviceAsksForAHomeAHubAndARoomFirst() {
        // Each case uses its own user whose seed lacks one thing: an empty home, hub 0, or no
        // rooms. The button must show the alert message that matches.
        for ((email, seed, message) in listOf(
            Triple("sb.nohome@example.com", "home" to "", R.string.add_home_first),
            Triple("sb.nohub@example.com", "hub" to 0, R.string.add_hub_first),
            Triple("sb.noroom@example.com", "rooms" to null, R.string.add_room_first))) {
            switchboard(email, seed, switches = 0)
            views.btnAddDevice.performClick()
            val alert = ShadowAlertDialog.getLatestAlertDialog()
            assertEquals(dash.getString(message), shadowOf(alert).message)
            // Confirming the alert leads to HomeSetUpActivity. Each read of nextStartedActivity
            // takes the intent off Robolectric's queue, so the loop waits until it appears.
            alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            Driver.waitUntil(what = "home setup") { shadowOf(dash).nextStartedActivity?.component?.className == HomeSetUpActivity::class.java.name }
        }
    }

    @Test
    fun switchMenuFavouritesShowsTheInfoSheetAndOpensTheEditScreen() {
        val seed = switchboard("sb.menu@example.com", "rooms" to "Hall", "devices" to "1@0")
        val switch = seed.device(0)["resources"].asJsonArray[0].asInt
        // Choosing nav_fav sets fav in the stub, and reopening the menu then shows the remove
        // label for the same entry.
        menu(0, R.id.nav_fav)
        Driver.waitUntil(what = "the favourite") { resource(switch)["fav"].asBoolean }
        cell(0).ivSwitchMenu.performClick()
        assertEquals(dash.getString(R.string.remove_favorite), ShadowPopupMenu.getLatestPopupMenu().menu.findItem(R.id.nav_fav).title)

        Driver.waitForBroker()
        cell(0).root.performClick()
        Driver.waitUntil(what = "the switch on") { cell(0).switchItem!!.status == 1 }
        menu(0, R.id.nav_info)
        var sheet: DialogSwitchInfoBinding? = null
        // The sheet is looked up among the nav host's fragments. It counts as loaded once its
        // status time no longer shows the double-dash placeholder.
        Driver.waitUntil(what = "the info sheet") {
            sheet = pages().fragments.filterIsInstance<SwitchInfoDialogFragment>().firstOrNull()?.view?.let { DataBindingUtil.getBinding(it) }
            sheet?.tvSwitchStatusTime?.text != dash.getString(R.string.double_dash)
        }
        with(sheet!!) {
            assertEquals(dash.getString(R.string.no_name), tvSwitchName.text)
            assertEquals("Switch in Hall", tvLabelSwitchName.text)
            assertEquals("On since", tvSwitchStatusTimeTitle.text)
            // The time shown must equal action_time of the first history entry the stub keeps for
            // this resource.
            assertEquals(resource(switch)["history"].asJsonArray[0].asJsonObject["action_time"].asString, tvSwitchStatusTime.text)
            assertEquals("40 W", tvActive.text)
            assertEquals("0.00 kWh", tvConsumed.text)
        }

        // The edit entry on switch 1's menu must pass its position, 1, as resourcePosition.
        menu(1, R.id.nav_edit)
        val edit = shadowOf(dash).nextStartedActivity
        assertEquals(DeviceAccessoriesActivity::class.java.name, edit.component!!.className)
        assertEquals(1, edit.getIntExtra("resourcePosition", -1))
    }

    @Test
    fun timersAreAddedListedAndRemovedAndAnEndBeforeTheStartIsRefused() {
        val seed = switchboard("sb.timer@example.com", "rooms" to "Hall", "devices" to "1@0")
        // The timer screen of switch 0 opens with its name and the empty view, since no timers
        // exist yet.
        val (screen, timer) = screen<ActivitySwitchTimerBinding>(R.id.nav_timer)
        assertEquals(screen.getString(R.string.no_name), timer.tvTitleSwitch.text)
        assertEquals(View.VISIBLE, timer.svNoTimer.visibility)

        // A range from 9:00 to 8:00 must give the toast below.
        timer.tpStart.hour = 9
        timer.tpStart.minute = 0
        timer.tpEnd.hour = 8
        timer.tpEnd.minute = 0
        timer.btnAddTimer.performClick()
        assertEquals(screen.getString(R.string.end_time_greater_start_time), ShadowToast.getTextOfLatestToast())

        // A range from 8:00 to 9:00 with the switch on is stored with seconds in each time and
        // value 1.
        timer.tpStart.hour = 8
        timer.tpEnd.hour = 9
        timer.tbSwitch.setOn(true)
        timer.btnAddTimer.performClick()
        Driver.waitUntil(what = "the new timer") { timer.rvSwitchTimer.childCount == 1 }
        val added = stored("timers").single { it["resId"].asInt == seed.device(0)["resources"].asJsonArray[0].asInt }
        assertEquals(listOf("08:00:00", "09:00:00", "1"), listOf(added["start"].asString, added["end"].asString, added["value"].asString))

        // the same hours again: the server refuses the overlap and its message shows
        timer.btnAddTimer.performClick()
        // The refusal comes from the server and shows in a Snackbar, found by its text view id;
        // the list must still hold a single row.
        Driver.waitUntil(what = "the refusal") { screen.findViewById<TextView>(R.id.snackbar_text)?.text == "The selected time duration is overlapping with another timer" }
        assertEquals(1, timer.rvSwitchTimer.childCount)

        // The row's cross deletes the timer. The empty view returning and the stub no longer
        // holding that id confirm the removal.
        timer.rvSwitchTimer.getChildAt(0).findViewById<View>(R.id.iv_cross).performClick()
        Driver.waitUntil(what = "the timer removed") { timer.svNoTimer.visibility == View.VISIBLE }
        assertTrue(stored("timers").none { it["id"] == added["id"] })
    }

    @Test
    fun rulesAreListedOnceAfterTheScreenIsRecreated() {
        switchboard("sb.rule-turn@example.com", "rooms" to "Hall", "devices" to "1@0,3@0")
        menu(0, R.id.nav_rule)
        val screen = Driver.follow(dash)
        Driver.waitUntil(what = "the first load") { settled() }
        var rules = Driver.binding<ActivityRulesBinding>(screen.get())
        // ivTemp picks the temperature reading; the rule turns on at 30 and off at 25.
        rules.ivTemp.performClick()
        rules.npStart.value = 30
        rules.npEnd.value = 25
        rules.btnAddRule.performClick()
        Driver.waitUntil(what = "the new rule") { rules.rvRules.childCount == 1 }
        // turned twice, as a rotation recreates it: the last answers come back to the new screen
        repeat(2) {
            // After recreate, screen.get() returns the new activity, so the binding is read again
            // from it.
            screen.recreate()
            rules = Driver.binding(screen.get())
            Driver.waitUntil(what = "the rules loaded again") { settled() && rules.rvRules.childCount > 0 }
            // The extra 300 ms gives late answers time to add duplicate rows before the count is
            // checked.
            Driver.idleFor(300)
            assertEquals(1, rules.rvRules.childCount)
        }
    }

    @Test
    fun rulesForTheRoomsSensorAreAddedListedAndRemovedAndWithoutASensorADeviceIsOffered() {
        // Hall holds a switch board and a sensor, while Den holds only a switch board. Switch 0 of
        // Hall opens the rules screen.
        val seed = switchboard("sb.rule@example.com", "rooms" to "Hall,Den", "devices" to "1@0,3@0,1@1")
        val (screen, rules) = screen<ActivityRulesBinding>(R.id.nav_rule)
        // The room's sensor is preselected, labelled with its device id.
        assertEquals("Sensor " + seed.device(1)["id"].asInt, rules.spSensorDropdown.selectedItem)
        assertEquals(View.VISIBLE, rules.svNoRules.visibility)

        // Adding before ivTemp is chosen gives this toast.
        rules.btnAddRule.performClick()
        assertEquals("Please select a Sensor", ShadowToast.getTextOfLatestToast())
        rules.ivTemp.performClick()
        rules.npStart.value = 30
        rules.npEnd.value = 25
        rules.btnAddRule.performClick()
        Driver.waitUntil(what = "the new rule") { rules.rvRules.childCount == 1 }
        val row = DataBindingUtil.getBinding<RulesListLayoutBinding>(rules.rvRules.getChildAt(0))!!
        assertEquals(listOf("30", "25"), listOf(row.tvOnValue.text, row.tvOffVal.text))
        val added = stored("rules").single { it["sensorId"].asInt == seed.device(1)["id"].asInt }
        // The stored rule holds sensorAcc 9 with on 30 and off 25, matching the row shown.
        assertEquals(listOf(9, 30, 25), listOf(added["sensorAcc"].asInt, added["on"].asInt, added["off"].asInt))

        row.ivCross.performClick()
        Driver.waitUntil(what = "the rule removed") { rules.svNoRules.visibility == View.VISIBLE }
        assertTrue(stored("rules").none { it["id"] == added["id"] })

        // the Den, second in the all-rooms view, has a switch board and no sensor
        screen.finish()
        // Finishing the rules screen returns to the dashboard, and ivChangeState then shows every
        // room.
        views.ivChangeState.performClick()
        // Each poll scrolls again, since the holder for position 1 exists only after the list has
        // laid it out.
        Driver.waitUntil(what = "the Den") {
            views.rvSwitchboard.scrollToPosition(1)
            views.rvSwitchboard.findViewHolderForAdapterPosition(1) != null && room(1).rvSwitchboardSwitch.childCount == 3
        }
        assertEquals("Den", room(1).tvRoomName.text)
        menu(0, R.id.nav_rule, r = 1)
        val noSensor = Driver.follow(dash).get()
        // Without a sensor, an AppCompat AlertDialog offers to add a device. CAMERA is granted
        // before its positive button is pressed, and the rules screen must then start
        // AddDeviceActivity.
        val offer = ShadowDialog.getShownDialogs().filterIsInstance<androidx.appcompat.app.AlertDialog>().last()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Driver.waitUntil(what = "add device") { shadowOf(noSensor).nextStartedActivity?.component?.className == AddDeviceActivity::class.java.name }
    }
}
