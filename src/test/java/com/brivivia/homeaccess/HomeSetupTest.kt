/*
 * Drives the home-setup flows as a person would: signing in, opening screens through their
 * buttons, typing, scanning and picking from menus, then checking both the servers' state and what
 * the screens show. Each test seeds its own user through Servers and reaches the Dashboard with
 * Driver.signIn. Every activity the app asks to start is built with Driver.follow from the screen
 * before it. Changes are awaited by polling Servers.state() or view state inside Driver.waitUntil,
 * while settle runs the main looper briefly so bindings and lists catch up. The dashboard field is
 * shared, so a test must call tab with an email before any helper that reuses the dashboard.
 */
package com.brivivia.homeaccess

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.brivivia.homeaccess.data.network.responses.SpacesDetail
import com.brivivia.homeaccess.databinding.ActivityAddDeviceBinding
import com.brivivia.homeaccess.databinding.ActivityDeviceAccessoriesBinding
import com.brivivia.homeaccess.databinding.ActivityDeviceDetailsBinding
import com.brivivia.homeaccess.databinding.ActivityHomeSetUpBinding
import com.brivivia.homeaccess.databinding.DialogAddRoomBinding
import com.brivivia.homeaccess.databinding.ActivityViewAllDevicesBinding
import com.brivivia.homeaccess.databinding.FragmentMyHomeBinding
import com.brivivia.homeaccess.databinding.FragmentSwitchboardBinding
import com.brivivia.homeaccess.databinding.ItemSwitchboardSwitchesBinding
import com.brivivia.homeaccess.ui.home.DashboardActivity
import com.brivivia.homeaccess.utils.Globals
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import me.dm7.barcodescanner.zxing.ZXingScannerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class HomeSetupTest {

    /**
     * Runs before every test: resets the app's static MQTT, error-table and snackbar state, starts
     * the servers and binds the MQTT service, so each test begins at a fresh Login.
     */
    @Before
    fun host() = Driver.host()

    /**
     * Set only by a tab call that signs in. tab(null, …), openHomeSetup's follow and switchboard
     * all reuse it, so calling them first throws UninitializedPropertyAccessException.
     */
    private lateinit var dashboard: DashboardActivity

    /** Signs in, as seeded with the password secret1, and opens the Dashboard tab [id]. */
    private fun tab(email: String?, id: Int): Fragment {
        // A null email keeps the current dashboard, so a test can switch tabs without signing in
        // again.
        if (email != null) dashboard = Driver.signIn(email, "secret1") as DashboardActivity
        dashboard.navView.selectedItemId = id
        // Lets the navigation that follows the selection commit before the fragment is looked up.
        settle()
        val host = dashboard.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The nav host's primary navigation fragment is the tab now shown; the !! fails the test
        // if no navigation has committed.
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** Signs in and opens Home setup from My Home, as the person would. */
    private fun openHomeSetup(email: String): ActivityController<Activity> {
        val myHome = tab(email, R.id.navigation_my_home)
        // Clicks My Home's home-setup entry through its data binding; follow then builds whichever
        // activity the Dashboard asked to start.
        DataBindingUtil.getBinding<FragmentMyHomeBinding>(myHome.requireView())!!.tvHomeSetup.performClick()
        return Driver.follow(dashboard)
    }

    /** Lets the bindings and lists catch up, as a frame would. */
    private fun settle() = Driver.idleFor(150)

    /**
     * Each kind in Servers.state() is an object keyed by id; this flattens it to its records. For
     * example, all("spaces") holds every room of every seeded user, which is why callers filter by
     * siteId or userId.
     */
    private fun all(kind: String): List<JsonObject> = Servers.state()[kind].asJsonObject.entrySet().map { it.value.asJsonObject }

    /**
     * Every test user gets the password secret1, which tab signs in with.
     */
    private fun seedHome(email: String, rooms: String, devices: String? = null): JsonObject =
        Servers.seed(email, "secret1", "rooms" to rooms, "devices" to devices)

    /** The texts shown in [view]'s tree, e.g. a list's rows or a snackbar. */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Every text in the activity's whole window tree, starting from its decor view.
     */
    private fun shown(activity: Activity) = texts(activity.window.decorView)

    /** The TextView showing [text] in [view]'s tree. */
    private fun find(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** The rooms the Switchboard tab shows, with their devices. */
    private fun switchboard(): List<SpacesDetail> =
        DataBindingUtil.getBinding<FragmentSwitchboardBinding>(tab(null, R.id.navigation_switchboard).requireView())!!.spacesDetail!!

    /**
     * Declared as a getter, so it reads the application of the test that is running.
     */
    private val resources get() = RuntimeEnvironment.getApplication().resources

    private fun row(list: RecyclerView, i: Int): View {
        // The layout pass runs in settle, so the rows exist before getChildAt. Here i is a
        // position among the laid-out children, not an adapter position.
        settle()
        return list.getChildAt(i)
    }

    /** The camera decodes [code] and hands it to the screen's scanner handler. */
    private fun scan(activity: Activity, code: String) =
        (activity as ZXingScannerView.ResultHandler).handleResult(Result(code, null, null, BarcodeFormat.QR_CODE))

    /**
     * Granted before a scan button is pressed, so any camera-permission check the screen makes
     * already passes.
     */
    private fun grantCamera() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)

    private fun pressMenuDelete() {
        // On these screens delete is the first item of the long-press popup. The click goes
        // straight to the listener the shadow recorded, as a tap on that item would.
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(0))
    }

    /**
     * Presses the positive button of the newest dialog; the cast throws if that dialog is not an
     * AlertDialog.
     */
    private fun confirm() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    @Test
    fun nameTheHomeAndRegisterTheHubByItsTypedCode() {
        // The seeded userId picks this user's site out of every site the servers hold.
        val user = Servers.seed("hs-home@example.com", "secret1", "home" to "", "hub" to 0)["userId"].asInt
        val views = Driver.binding<ActivityHomeSetUpBinding>(openHomeSetup("hs-home@example.com").get())
        // The tour dialog opens with Home setup on this first visit, so the latest dialog is the
        // tour itself.
        assertTrue("first-run tour", texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Set up your home in five steps"))

        views.etHomeName.requestFocus()
        // Clicking the second child of the name field's layout fills in the name the assertions
        // then expect, Family Home.
        views.tfHomeName.getChildAt(1).performClick()
        settle()
        views.ivHomeAdd.performClick()
        // Polls until the server holds a site for this user with that title; waitUntil fails after
        // its default 15 seconds.
        Driver.waitUntil(what = "the home on the server") { all("sites").any { it["userId"].asInt == user && it["title"].asString == "Family Home" } }

        views.etHubName.requestFocus()
        // The code's last segment, 00004711, must end up as hubId 4711, as the assertion below
        // checks.
        views.etHubName.setText("HOMEACC.0000000.00004711")
        views.ivHubAdd.performClick()
        // The hub card hides once the hub is accepted, which marks the point where the server
        // state can be read.
        Driver.waitUntil(what = "the hub card to go") { views.cvHubId.visibility == View.GONE }
        assertEquals(4711, all("sites").first { it["userId"].asInt == user }["hubId"].asInt)
        assertEquals("Family Home", views.etHomeName.text.toString())
    }

    @Test
    fun addTwoRoomsRenameOneAndDeleteOne() {
        val site = Servers.seed("hs-rooms@example.com", "secret1")["siteId"].asInt
        val setup = openHomeSetup("hs-rooms@example.com").get()
        val views = Driver.binding<ActivityHomeSetUpBinding>(setup)
        // Opens the add-room dialog, optionally clicks suggestion number pick and types a name,
        // presses add, and returns the dialog's binding so errors can be checked.
        fun addRoom(pick: Int?, name: String?): DialogAddRoomBinding {
            views.btnAddRoom.performClick()
            settle()
            // The binding is found from a view inside the dialog, because Driver.binding only
            // reaches an activity's content view.
            val dialog = DataBindingUtil.findBinding<DialogAddRoomBinding>(ShadowDialog.getLatestDialog().findViewById(R.id.tl_room_name))!!
            if (pick != null) dialog.tfRoomName.getChildAt(pick).performClick()
            if (name != null) dialog.etRoomName.setText(name)
            dialog.btnAddRoom.performClick()
            settle()
            return dialog
        }
        fun rooms() = all("spaces").filter { it["siteId"].asInt == site }.map { it["title"].asString }

        // An empty name keeps the dialog open with the Required error, so the test dismisses it by
        // hand before the next add.
        assertEquals("Required", addRoom(null, "").tlRoomName.error)
        ShadowDialog.getLatestDialog().dismiss()
        // Picking suggestion 0 with no typed name adds Living Room.
        addRoom(0, null)
        Driver.waitUntil(what = "Living Room") { rooms() == listOf("Living Room") }
        addRoom(null, "Study")
        // rooms() keeps server order, so this equality also checks that Study is appended after
        // Living Room.
        Driver.waitUntil(what = "Study") { rooms() == listOf("Living Room", "Study") }

        val living = row(views.rvRooms, 0).findViewById<TextView>(R.id.et_room_name)
        // The row's field is focused before its text changes, as typing into it would.
        living.requestFocus()
        living.text = "Lounge"
        // The row is fetched again because settle may rebind the list between steps.
        row(views.rvRooms, 0).findViewById<View>(R.id.iv_room_update).performClick()
        Driver.waitUntil(what = "the rename") { rooms() == listOf("Lounge", "Study") }

        // Long-clicking the second row's name opens its popup; a room is deleted from that menu
        // with no confirmation dialog.
        row(views.rvRooms, 1).findViewById<View>(R.id.et_room_name).performLongClick()
        pressMenuDelete()
        Driver.waitUntil(what = "the delete") { rooms() == listOf("Lounge") }
        settle()
        // The adapter's count must drop to one as well as the server's, which shows the list was
        // rebuilt after the delete.
        assertEquals(1, views.rvRooms.adapter!!.itemCount)
        assertEquals("Lounge", (row(views.rvRooms, 0).findViewById<TextView>(R.id.et_room_name)).text.toString())
    }

    @Test
    fun deletingARoomTakesItsDevicesOffTheList() {
        seedHome("hs-room-devices@example.com", "Kitchen,Hall", "1@1")
        val views = Driver.binding<ActivityHomeSetUpBinding>(openHomeSetup("hs-room-devices@example.com").get())
        val hall = row(views.rvRooms, 0).findViewById<TextView>(R.id.et_room_name) // rooms with devices come first
        assertEquals("Hall", hall.text.toString())
        hall.performLongClick()
        pressMenuDelete()
        // Once the deleted room's device is gone the device list hides, and the empty-list card
        // takes its place.
        Driver.waitUntil(what = "the room deleted") { views.rvDevices.visibility == View.GONE }
        assertEquals(View.VISIBLE, views.cvNoDeviceFound.visibility)
    }

    @Test
    fun refusedHubCodesThenTheHubScanned() {
        val user = Servers.seed("hs-hub@example.com", "secret1", "hub" to 0)["userId"].asInt
        // A second user holding hub 5151 makes the 5151 code already registered.
        Servers.seed("hs-taken@example.com", "secret1", "hub" to 5151)
        val setup = openHomeSetup("hs-hub@example.com").get()
        val views = Driver.binding<ActivityHomeSetUpBinding>(setup)
        // Adding a room before any hub exists shows the Please add a hub message.
        views.btnAddRoom.performClick()
        settle()
        assertTrue(shown(setup).contains("Please add a hub"))

        views.etHubName.requestFocus()
        // A last segment of seven digits is refused on the spot: the error is already set when
        // performClick returns.
        views.etHubName.setText("HOMEACC.0000000.0000515")
        views.ivHubAdd.performClick()
        assertEquals("Invalid code", views.etHubName.error)
        // The well-formed code of the other user's hub passes the local check but is refused by
        // the server, so its error has to be awaited.
        views.etHubName.setText("HOMEACC.0000000.00005151")
        views.ivHubAdd.performClick()
        Driver.waitUntil(what = "the server's answer") { views.etHubName.error == "Device already registered" }

        grantCamera()
        views.ivScanHub.performClick()
        // The scanner dialog is kept so its text and its closing can be checked after each scan.
        val dialog = ShadowDialog.getLatestDialog()
        // A short code leaves the dialog open with an error. The full code that follows closes it
        // and registers hub 5152.
        scan(setup, "HOMEACC.12")
        settle()
        assertTrue(texts(dialog.window!!.decorView).contains("Invalid Qr-Code!"))
        scan(setup, "HOMEACC.0000000.00005152")
        Driver.waitUntil(what = "the scanned hub") { !dialog.isShowing }
        assertEquals(5152, all("sites").first { it["userId"].asInt == user }["hubId"].asInt)
        settle()
        assertEquals(View.GONE, views.cvHubId.visibility)
    }

    @Test
    fun addADeviceByScanningItsCodeFromTheSwitchboard() {
        val seeded = seedHome("hs-scan@example.com", "Kitchen,Hall")
        // Index 1 of the seeded rooms is Hall, the second name given, whose id the new device's
        // spaceId must match.
        val hall = seeded["rooms"].asJsonArray[1].asJsonObject["id"].asInt
        Globals.unRegisterDevices = null // as after a fresh start: home setup never opened
        Globals.unRegisterSensors = null
        grantCamera()
        val switchboard = tab("hs-scan@example.com", R.id.navigation_switchboard)
        switchboard.requireView().findViewById<View>(R.id.btn_add_device).performClick()
        val add = Driver.follow(dashboard).get()
        val views = Driver.binding<ActivityAddDeviceBinding>(add)
        // The scanned code's last segment, 00009001, must become the device id 9001 looked up
        // below.
        scan(add, "HOMEACC.0000001.00009001")
        Driver.waitUntil(what = "the form") { views.clDeviceFound.visibility == View.VISIBLE }
        views.etDeviceTitle.setText("Desk board")
        // Spinner position 1 selects Hall.
        views.spRoomDropdown.setSelection(1)
        views.btnLogin.performClick()
        // The add screen finishing is the sign that the device was registered.
        Driver.waitUntil(what = "the device registered") { add.isFinishing }
        val device = all("devices").first { it["id"].asInt == 9001 }
        assertEquals("Desk board", device["title"].asString)
        assertEquals(hall, device["spaceId"].asInt)

        // The first room the Switchboard shows must be Hall, and single() fails unless it holds
        // exactly the new board.
        val room = switchboard().first()
        assertEquals(listOf("Hall", "Desk board"), listOf(room.spaceInfo.title, room.switchDevicesDetails.single().deviceInfo.title))
        // Home setup, reopened from My Home, must now list the board as title - room.
        DataBindingUtil.getBinding<FragmentMyHomeBinding>(tab(null, R.id.navigation_my_home).requireView())!!.tvHomeSetup.performClick()
        val setup = Driver.binding<ActivityHomeSetUpBinding>(Driver.follow(dashboard).get())
        assertTrue(texts(row(setup.rvDevices, 0)).contains("Desk board - Hall"))
    }

    @Test
    fun registerASensorTheHubAnnounced() {
        val hub = seedHome("hs-announce@example.com", "Kitchen")["hubId"].asInt
        val setup = openHomeSetup("hs-announce@example.com")
        val views = Driver.binding<ActivityHomeSetUpBinding>(setup.get())
        // The MQTT client must be connected and subscribed before the hub announces, or the
        // message would arrive with no listener.
        Driver.waitForBroker()
        Driver.idleFor(1000)
        // Servers.announce returns the announced sensor's code, which the row must show; the model
        // 3 given here is the one the registered device must carry.
        val code = Servers.announce(hub, 3)["code"].asString
        Driver.waitUntil(what = "the announced sensor") { views.rvUnregisterSensors.visibility == View.VISIBLE }
        assertEquals(listOf("Sensor - $code"), texts(row(views.rvUnregisterSensors, 0)))

        // Tapping the announced sensor opens the add form already showing the found device, so no
        // scan is needed.
        row(views.rvUnregisterSensors, 0).performClick()
        val add = Driver.follow(setup.get()).get()
        val form = Driver.binding<ActivityAddDeviceBinding>(add)
        assertEquals(View.VISIBLE, form.clDeviceFound.visibility)
        form.etDeviceTitle.setText("Door sensor")
        form.btnLogin.performClick()
        Driver.waitUntil(what = "the sensor registered") { add.isFinishing }
        assertTrue(all("devices").any { it["title"].asString == "Door sensor" && it["model"].asInt == 3 })
        // Pausing and resuming Home setup stands for returning to it from the form; the lists are
        // checked after that.
        setup.pause().resume()
        settle()
        assertEquals(View.GONE, views.rvUnregisterSensors.visibility)
        assertEquals(listOf("Door sensor - Kitchen"), texts(row(views.rvSensors, 0)))
    }

    @Test
    fun moveADeviceToAnotherRoomFromTheDeviceList() {
        val seeded = seedHome("hs-move@example.com", "Kitchen,Hall", "1@0")
        val hall = seeded["rooms"].asJsonArray[1].asJsonObject["id"].asInt
        val device = seeded["devices"].asJsonArray[0].asJsonObject
        // The seeded device's title is built from its id, as the list and the details screen show
        // it.
        val title = "3-switch board ${device["id"].asInt}"
        DataBindingUtil.getBinding<FragmentMyHomeBinding>(tab("hs-move@example.com", R.id.navigation_my_home).requireView())!!.tvAllDevices.performClick()
        val list = Driver.follow(dashboard)
        val rows = Driver.binding<ActivityViewAllDevicesBinding>(list.get()).rvDevices
        // A row shows title - room, then the device's code.
        assertEquals(listOf("$title - Kitchen", device["code"].asString), texts(row(rows, 0)))

        row(rows, 0).performClick()
        val details = Driver.follow(list.get()).get()
        val views = Driver.binding<ActivityDeviceDetailsBinding>(details)
        settle()
        assertEquals(title, views.etDeviceName.text.toString())
        views.etDeviceName.requestFocus()
        views.etDeviceName.setText("Desk board")
        views.ivDeviceNameUpdate.performClick()
        // Devices are matched by their JSON id elements, and Gson compares primitives by value.
        Driver.waitUntil(what = "the rename") { all("devices").first { it["id"] == device["id"] }["title"].asString == "Desk board" }
        // Clicking the room name brings up the dropdown, where position 1 is Hall.
        views.tvRoomName.performClick()
        views.spRoomDropdown.setSelection(1)
        views.ivRoomUpdate.performClick()
        Driver.waitUntil(what = "the move") { all("devices").first { it["id"] == device["id"] }["spaceId"].asInt == hall }
        settle()
        assertEquals("Hall", views.tvRoomName.text.toString())
        // The list is paused and resumed, and the same RecyclerView's first row must then show the
        // new name and room.
        list.pause().resume()
        assertEquals("Desk board - Hall", texts(row(rows, 0))[0])
    }

    @Test
    fun renameASwitchAndGiveItAnApplianceType() {
        val device = seedHome("hs-switch@example.com", "Kitchen", "1@0")["devices"].asJsonArray[0].asJsonObject
        val setup = openHomeSetup("hs-switch@example.com")
        // Goes from a device row to its details, then from a switch row to the accessories screen,
        // each screen built with follow from the one before.
        row(Driver.binding<ActivityHomeSetUpBinding>(setup.get()).rvDevices, 0).performClick()
        val details = Driver.follow(setup.get()).get()
        row(Driver.binding<ActivityDeviceDetailsBinding>(details).rvSwitchDetails, 0).performClick()
        val edit = Driver.follow(details).get()
        val views = Driver.binding<ActivityDeviceAccessoriesBinding>(edit)
        // Skip stays hidden when a switch is edited from its device's details.
        assertEquals(View.GONE, views.btnSkip.visibility)
        views.etSwitchTitle.setText("Reading lamp")
        views.etSwitchWatt.setText("60")
        row(views.rvSwitchAppliance, 1).performClick() // Ceiling Lamp
        settle()
        views.btnSaveAccessories.performClick()
        Driver.waitUntil(what = "the switch saved") { edit.isFinishing }
        val switch = all("devices").first { it["id"] == device["id"] }["res"].asJsonArray[0].asJsonObject
        // The server stores title, watt and type as strings; picking row 1 must store type 2.
        assertEquals(listOf("Reading lamp", "60", "2"), listOf(switch["title"].asString, switch["watt"].asString, switch["type"].asString))

        val switchboard = tab(null, R.id.navigation_switchboard).requireView()
        // The switch is located by its new title, and its binding's switchItem is the model the
        // Switchboard shows.
        val shownSwitch = DataBindingUtil.findBinding<ItemSwitchboardSwitchesBinding>(find(switchboard, "Reading lamp")!!)!!.switchItem!!
        assertEquals(resources.getInteger(R.integer.appliance_type_clamp), shownSwitch.type)
    }

    @Test
    fun removeADeviceFromItsMenu() {
        val device = seedHome("hs-remove@example.com", "Kitchen", "2@0")["devices"].asJsonArray[0].asJsonObject
        val setup = openHomeSetup("hs-remove@example.com")
        val views = Driver.binding<ActivityHomeSetUpBinding>(setup.get())
        // Unlike a room, a device's delete asks for confirmation, which confirm presses.
        row(views.rvDevices, 0).performLongClick()
        pressMenuDelete()
        confirm()
        Driver.waitUntil(what = "the device removed") { all("devices").none { it["id"] == device["id"] } }
        settle()
        assertEquals(View.GONE, views.rvDevices.visibility)
        assertEquals(View.VISIBLE, views.cvNoDeviceFound.visibility)
        // Every room the Switchboard shows must now hold no devices.
        assertTrue(switchboard().all { it.switchDevicesDetails.isEmpty() })
    }

    @Test
    fun aSensorShowsItsReadings() {
        val sensor = seedHome("hs-sensor@example.com", "Kitchen", "3@0")["devices"].asJsonArray[0].asJsonObject["id"].asInt
        // The readings are set before Home setup opens, so the details screen has them on its
        // first load.
        Servers.sensor(sensor, temperature = 21, light = 300, motion = 0, humidity = 40)
        val setup = openHomeSetup("hs-sensor@example.com")
        row(Driver.binding<ActivityHomeSetUpBinding>(setup.get()).rvSensors, 0).performClick()
        val views = Driver.binding<ActivityDeviceDetailsBinding>(Driver.follow(setup.get()).get())
        settle()
        assertEquals(View.VISIBLE, views.cvSensor.visibility)
        // Each reading is expected in the text the details screen shows for it, units included.
        assertEquals(listOf("21 °C", "40 %", "Yes", "300 lux"),
            listOf(views.tvTemperature, views.tvHumidity, views.tvMotion, views.tvLuminosity).map { it.text.toString() })
    }
}
