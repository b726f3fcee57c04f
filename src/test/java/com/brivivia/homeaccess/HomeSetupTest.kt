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
import com.brivivia.homeaccess.databinding.ActivityAddDeviceBinding
import com.brivivia.homeaccess.databinding.ActivityDeviceAccessoriesBinding
import com.brivivia.homeaccess.databinding.ActivityDeviceDetailsBinding
import com.brivivia.homeaccess.databinding.ActivityHomeSetUpBinding
import com.brivivia.homeaccess.databinding.DialogAddRoomBinding
import com.brivivia.homeaccess.databinding.FragmentMyHomeBinding
import com.brivivia.homeaccess.ui.home.DashboardActivity
import com.brivivia.homeaccess.utils.Globals
import com.brivivia.homeaccess.utils.destroyClient
import com.brivivia.homeaccess.utils.isMQttConnected
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import me.dm7.barcodescanner.zxing.ZXingScannerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    @Before
    fun host() {
        destroyClient() // a fresh start has no MQTT client; the last test's may linger in this JVM
        Driver.host()
    }

    private lateinit var dashboard: DashboardActivity

    /** Signs in, as seeded with the password secret1, and opens the Dashboard tab [id]. */
    private fun tab(email: String?, id: Int): Fragment {
        if (email != null) dashboard = Driver.signIn(email, "secret1") as DashboardActivity
        dashboard.navView.selectedItemId = id
        settle()
        val host = dashboard.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** Signs in and opens Home setup from My Home, as the person would. */
    private fun openHomeSetup(email: String): ActivityController<Activity> {
        val myHome = tab(email, R.id.navigation_my_home)
        DataBindingUtil.getBinding<FragmentMyHomeBinding>(myHome.requireView())!!.tvHomeSetup.performClick()
        return Driver.follow(dashboard)
    }

    /** Lets the bindings and lists catch up, as a frame would. */
    private fun settle() = Driver.idleFor(150)

    private fun all(kind: String): List<JsonObject> = Servers.state()[kind].asJsonObject.entrySet().map { it.value.asJsonObject }

    private fun seedHome(email: String, rooms: String, devices: String? = null): JsonObject =
        Servers.seed(email, "secret1", "rooms" to rooms, "devices" to devices)

    /** The texts shown in [view]'s tree, e.g. a list's rows or a snackbar. */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun shown(activity: Activity) = texts(activity.window.decorView)

    private fun row(list: RecyclerView, i: Int): View {
        settle()
        return list.getChildAt(i)
    }

    /** The camera decodes [code] and hands it to the screen's scanner handler. */
    private fun scan(activity: Activity, code: String) =
        (activity as ZXingScannerView.ResultHandler).handleResult(Result(code, null, null, BarcodeFormat.QR_CODE))

    private fun grantCamera() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)

    private fun pressMenuDelete() {
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(0))
    }

    private fun confirm() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    @Test
    fun nameTheHomeAndRegisterTheHubByItsTypedCode() {
        val user = Servers.seed("hs-home@example.com", "secret1", "home" to "", "hub" to 0)["userId"].asInt
        val views = Driver.binding<ActivityHomeSetUpBinding>(openHomeSetup("hs-home@example.com").get())
        assertTrue("first-run tour", ShadowDialog.getLatestDialog().isShowing)

        views.etHomeName.requestFocus()
        views.tfHomeName.getChildAt(1).performClick()
        settle()
        views.ivHomeAdd.performClick()
        Driver.waitUntil(what = "the home on the server") { all("sites").any { it["userId"].asInt == user && it["title"].asString == "Family Home" } }

        views.etHubName.requestFocus()
        views.etHubName.setText("HOMEACC.0000000.00004711")
        views.ivHubAdd.performClick()
        Driver.waitUntil(what = "the hub card to go") { views.cvHubId.visibility == View.GONE }
        assertEquals(4711, all("sites").first { it["userId"].asInt == user }["hubId"].asInt)
        assertEquals("Family Home", views.etHomeName.text.toString())
    }

    @Test
    fun addTwoRoomsRenameOneAndDeleteOne() {
        val site = Servers.seed("hs-rooms@example.com", "secret1")["siteId"].asInt
        val setup = openHomeSetup("hs-rooms@example.com").get()
        val views = Driver.binding<ActivityHomeSetUpBinding>(setup)
        fun addRoom(pick: Int?, name: String?): DialogAddRoomBinding {
            views.btnAddRoom.performClick()
            settle()
            val dialog = DataBindingUtil.findBinding<DialogAddRoomBinding>(ShadowDialog.getLatestDialog().findViewById(R.id.tl_room_name))!!
            if (pick != null) dialog.tfRoomName.getChildAt(pick).performClick()
            if (name != null) dialog.etRoomName.setText(name)
            dialog.btnAddRoom.performClick()
            settle()
            return dialog
        }
        fun rooms() = all("spaces").filter { it["siteId"].asInt == site }.map { it["title"].asString }

        assertEquals("Required", addRoom(null, "").tlRoomName.error)
        ShadowDialog.getLatestDialog().dismiss()
        addRoom(0, null)
        Driver.waitUntil(what = "Living Room") { rooms() == listOf("Living Room") }
        addRoom(null, "Study")
        Driver.waitUntil(what = "Study") { rooms() == listOf("Living Room", "Study") }

        val living = row(views.rvRooms, 0).findViewById<TextView>(R.id.et_room_name)
        living.requestFocus()
        living.text = "Lounge"
        row(views.rvRooms, 0).findViewById<View>(R.id.iv_room_update).performClick()
        Driver.waitUntil(what = "the rename") { rooms() == listOf("Lounge", "Study") }

        row(views.rvRooms, 1).findViewById<View>(R.id.et_room_name).performLongClick()
        pressMenuDelete()
        Driver.waitUntil(what = "the delete") { rooms() == listOf("Lounge") }
        settle()
        assertEquals(1, views.rvRooms.adapter!!.itemCount)
        assertEquals("Lounge", (row(views.rvRooms, 0).findViewById<TextView>(R.id.et_room_name)).text.toString())
    }
}
