/*
 * Robolectric tests drive the Themes page of the Dashboard, from its two theme lists through the
 * add and edit screen to the confirm dialogs and row popup menus. Each test first calls `open`,
 * which seeds a user, a home and any themes on the local server, signs in and selects the Themes
 * tab. The tests then act on views and check both what the screen shows and what the server holds
 * through `serverThemes`. The fields `seed`, `dash`, `page` and `top` are set by `open` and
 * `opened` and read by every helper, so `open` must come first. Every test pairs each `opened()`
 * with a later `back()`, which undoes the pause and stop that `opened` did to the Dashboard.
 */
package com.brivivia.homeaccess

import android.app.Activity
import android.app.AlertDialog
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brivivia.homeaccess.databinding.ActivityThemesBinding
import com.brivivia.homeaccess.databinding.FragmentThemesBinding
import com.brivivia.homeaccess.databinding.ItemAddThemeRoomBinding
import com.brivivia.homeaccess.databinding.ItemThemesManualBinding
import com.brivivia.homeaccess.ui.home.DashboardActivity
import com.brivivia.homeaccess.ui.home.themes.ThemesFragment
import com.brivivia.homeaccess.ui.home.themes.addTheme.AddThemeActivity
import com.brivivia.homeaccess.utils.Globals
import com.brivivia.homeaccess.ui.splashScreen.SplashScreenActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zcw.togglebutton.ToggleButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowPopupMenu
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

@RunWith(RobolectricTestRunner::class)
class ThemesTest {

    /**
     * Runs before every test, ahead of the seeding and sign-in done by open.
     */
    @Before
    fun host() = Driver.host()

    /**
     * The JSON from Servers.seed for this test's user; api takes userId, siteId and hubId from it,
     * and serverThemes filters on its siteId.
     */
    private lateinit var seed: JsonObject
    /**
     * Controller of the signed-in Dashboard; opened pauses and stops it under each launched screen
     * and back restarts and resumes it.
     */
    private lateinit var dash: ActivityController<Activity>
    /**
     * The ThemesFragment inside the Dashboard's nav host; its child fragment 0 holds the manual
     * list and child 1 the time-based list, as pageView and list assume.
     */
    private lateinit var page: ThemesFragment
    /** The screen last opened from the Dashboard. */
    private lateinit var top: ActivityController<Activity>

    /**
     * With only a time-based theme, the manual tab shows its empty view and hides the add button;
     * the time-based tab shows the button and the Night row.
     */
    @Test
    fun themesPageShowsBothListsBehindTheSegmentedControl() {
        // The time "22:00-23:30" is split by open into start 22:00 and end 23:30, which the row
        // shows as "22:00 - 23:30".
        open("th-page@example.com", "Night" to "22:00-23:30")
        val views = DataBindingUtil.getBinding<FragmentThemesBinding>(page.requireView())!!
        assertEquals(View.VISIBLE, pageView(0, R.id.sv_no_theme).visibility)
        assertEquals(View.GONE, views.fbAddTheme.visibility)
        views.rbTimeBased.performClick()
        // Gives the tab change time to move the ViewPager before its current item is read.
        Driver.idleFor(300)
        assertEquals(1, views.vpThemes.currentItem)
        assertEquals(View.VISIBLE, views.fbAddTheme.visibility)
        assertEquals(listOf("Night", "22:00 - 23:30"), texts(row(1, 0)))
        // Opened from the time-based tab, the add screen's title names the time-based kind.
        views.fbAddTheme.performClick()
        val add = opened() as AddThemeActivity
        assertEquals("Time based theme", Driver.binding<ActivityThemesBinding>(add).tvTitleThemes.text.toString())
        // The form is untouched, so leaving brings no dialog and back can simply wait for the
        // screen to finish.
        add.onBackPressed()
        back(add)
        views.rbManual.performClick()
        Driver.idleFor(300)
        assertEquals(0, views.vpThemes.currentItem)
        assertEquals(View.GONE, views.fbAddTheme.visibility)
    }

    @Test
    fun addManualThemeWithTwoRooms() {
        open("th-add@example.com")
        pageView(0, R.id.btn_add_theme).performClick()
        val add = opened() as AddThemeActivity
        val form = Driver.binding<ActivityThemesBinding>(add)
        form.etThemeName.setText("Evening")
        // Checking both rooms lists their switches; the idle lets the switch rows appear before
        // one of them is clicked.
        rooms(form).forEach { it.cbRoom.performClick() }
        Driver.idleFor(300)
        // the Kitchen's first switch off
        rooms(form)[1].rvThemeSwitch.getChildAt(0).performClick()
        form.btnAddTheme.performClick()
        back(add)
        assertEquals(listOf("Evening"), texts(row(0, 0)))
        // The saved theme holds all nine switches, the hall's three first and then the kitchen's
        // six, so the clicked Kitchen switch is the fourth value.
        val theme = serverThemes().single()
        assertEquals("Evening", theme["title"].asString)
        assertEquals(9, theme["res"].asJsonArray.size())
        assertEquals("[1,1,0,0,1,1,1,1,0]", theme["vals"].toString())
    }

    @Test
    fun addChecksRefuseWithTheirMessages() {
        // the app's start, where the server's error messages are loaded
        val splash = Driver.start(SplashScreenActivity::class.java).get()
        // The splash has finished its work once it has asked for its next screen; sign-in is then
        // done separately by open.
        Driver.waitUntil(what = "the splash to hand on") { shadowOf(splash).nextStartedActivity != null }
        // A manual Evening and a time-based Night give the duplicate-name checks and the overlap
        // check something to hit.
        open("th-checks@example.com", "Evening" to null, "Night" to "22:00-23:30")
        pageView(0, R.id.fb_add_theme).performClick()
        var add = opened() as AddThemeActivity
        var form = Driver.binding<ActivityThemesBinding>(add)
        // Each name is refused on the field itself; "evening" and "night" show that the check
        // ignores case and covers themes of both kinds.
        val refusals = listOf("" to "Required", "Eve@ning" to "Special characters are not allowed",
            "evening" to "evening already exists", "night" to "night already exists")
        for ((name, error) in refusals) {
            form.etThemeName.setText(name)
            form.btnAddTheme.performClick()
            assertEquals(error, form.etThemeName.error?.toString())
        }
        // A valid name with no room checked gets its message in the window, not on the name field.
        form.etThemeName.setText("Morning")
        form.btnAddTheme.performClick()
        Driver.waitUntil(what = "the room message") { shows(add, "Please Select any room!") }
        // The typed name counts as unsaved, so leaving asks first and the positive button
        // confirms.
        add.onBackPressed()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        back(add)

        // The rest runs on the time-based tab; pageView finds its add button on the page itself,
        // whatever index it is given.
        DataBindingUtil.getBinding<FragmentThemesBinding>(page.requireView())!!.rbTimeBased.performClick()
        Driver.idleFor(300)
        pageView(1, R.id.fb_add_theme).performClick()
        add = opened() as AddThemeActivity
        form = Driver.binding<ActivityThemesBinding>(add)
        form.etThemeName.setText("Late")
        rooms(form)[0].cbRoom.performClick()
        // Each list gives start hour, start minute, end hour and end minute: 9:00 to 9:00 is
        // equal, 10:00 to 9:00 ends first, and 23:00 to 23:45 overlaps Night, since 23:00 is
        // before 23:30 and 22:00 is before 23:45.
        val times = listOf(listOf(9, 0, 9, 0) to "Start and end time must not be the same",
            listOf(10, 0, 9, 0) to "End time must be after start time",
            listOf(23, 0, 23, 45) to "The selected time duration is overlapping with another time theme")
        for ((t, message) in times) {
            form.tpStart.currentHour = t[0]; form.tpStart.currentMinute = t[1]
            form.tpEnd.currentHour = t[2]; form.tpEnd.currentMinute = t[3]
            form.btnAddTheme.performClick()
            Driver.waitUntil(what = message) { shows(add, message) }
        }
        // times that pass: the time-based theme is saved
        form.tpStart.currentHour = 7; form.tpEnd.currentHour = 8; form.tpEnd.currentMinute = 30
        form.btnAddTheme.performClick()
        back(add)
        // Late is the list's second row; the server keeps its end as "08:30", with no seconds.
        assertEquals(listOf("Late", "07:00 - 08:30"), texts(row(1, 1)))
        assertEquals("08:30", serverThemes().single { it["title"].asString == "Late" }["end"].asString)
    }

    @Test
    fun viewThemeThenEditItsName() {
        open("th-edit@example.com", "Evening" to null)
        // Long-presses Evening's row and picks View from its popup.
        menu(0, R.id.nav_theme_view)
        var add = opened() as AddThemeActivity
        var form = Driver.binding<ActivityThemesBinding>(add)
        // Evening was seeded with only the hall's switches, so viewing lists one room, checked,
        // and hides the save button.
        Driver.waitUntil(what = "the theme's rooms") { rooms(form).size == 1 }
        assertEquals("Hall", rooms(form)[0].tvRoomName.text.toString())
        assertTrue(rooms(form)[0].cbRoom.isChecked)
        assertEquals(View.GONE, form.btnAddTheme.visibility)
        // Tapping the room name opens its switch list, three rows for the hall.
        rooms(form)[0].tvRoomName.performClick()
        Driver.idleFor(300)
        assertEquals(3, rooms(form)[0].rvThemeSwitch.childCount)
        form.ivBack.performClick()
        back(add)

        // Editing lists every room, with only the theme's rooms checked.
        menu(0, R.id.nav_theme_edit)
        add = opened() as AddThemeActivity
        form = Driver.binding<ActivityThemesBinding>(add)
        Driver.waitUntil(what = "every room") { rooms(form).size == 2 }
        assertEquals(listOf(true, false), rooms(form).map { it.cbRoom.isChecked })
        // Checking the Kitchen is a change, so going back warns; the negative button keeps the
        // form open.
        rooms(form)[1].cbRoom.performClick()
        form.ivBack.performClick()
        val leave = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Your theme changes are not saved", shadowOf(leave).message.toString())
        leave.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        assertFalse(add.isFinishing)
        form.etThemeName.setText("Dusk")
        // The rename is saved with the Kitchen now included, which is why the server then holds
        // nine switches.
        form.btnAddTheme.performClick()
        back(add)
        assertEquals(listOf("Dusk"), texts(row(0, 0)))
        assertEquals(9, serverThemes().single { it["title"].asString == "Dusk" }["res"].asJsonArray.size())

        // saved, so nothing is left unsaved on the next visit
        menu(0, R.id.nav_theme_edit)
        add = opened() as AddThemeActivity
        Driver.waitUntil(what = "every room") { rooms(Driver.binding(add)).size == 2 }
        // Nothing changed on this visit, so back leaves at once with no dialog.
        add.onBackPressed()
        back(add)
    }

    @Test
    fun turnManualThemesOnAndOff() {
        open("th-toggle@example.com", "Evening" to null, "Party" to null)
        Driver.waitForBroker()
        toggle(0).performClick()
        // The toggle's state is polled until on; the server's copy is checked only afterwards.
        Driver.waitUntil(what = "Evening on") { on(toggle(0)) }
        assertTrue(serverThemes()[0]["active"].asBoolean)

        // Turning on a second manual theme while one is on asks first, naming the active one; yes
        // leaves only Party on.
        toggle(1).performClick()
        val question = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Evening is active and will be turned off", shadowOf(question).message.toString())
        question.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Driver.waitUntil(what = "Party on, Evening off") { on(toggle(1)) && !on(toggle(0)) }
        assertEquals(listOf(false, true), serverThemes().map { it["active"].asBoolean })

        // Turning off the only active theme asks nothing and leaves no theme on.
        toggle(1).performClick()
        Driver.waitUntil(what = "Party off") { !on(toggle(1)) }
        assertEquals(listOf(false, false), serverThemes().map { it["active"].asBoolean })
    }

    @Test
    fun deleteThemesAnActiveOneTurnedOffFirst() {
        open("th-delete@example.com", "Evening" to null, "Party" to null)
        Driver.waitForBroker()
        // Deleting an inactive theme needs one yes; the manual list then has one row.
        menu(1, R.id.nav_theme_delete)
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Driver.waitUntil(what = "Party gone") { list(0).adapter!!.itemCount == 1 }
        assertEquals(listOf("Evening"), serverThemes().map { it["title"].asString })

        toggle(0).performClick()
        Driver.waitUntil(what = "Evening on") { on(toggle(0)) }
        menu(0, R.id.nav_theme_delete)
        val question = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // An active theme's delete asks a different question; yes turns it off and deletes it, and
        // the empty view comes back.
        assertEquals("' Evening ' is active. Turn it off and delete it?", shadowOf(question).message.toString())
        question.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Waits on the shared Globals.manualThemeList emptying rather than on the list's adapter.
        Driver.waitUntil(what = "Evening gone") { Globals.manualThemeList!!.isEmpty() }
        assertEquals(View.VISIBLE, pageView(0, R.id.sv_no_theme).visibility)
        assertEquals(0, serverThemes().size)
    }


    @Test
    fun aDeleteThatCouldNotBeSentDeletesNoThemeLater() {
        open("th-offline@example.com", "Evening" to null, "Party" to null)
        Driver.waitForBroker()
        toggle(0).performClick()
        Driver.waitUntil(what = "Evening on") { on(toggle(0)) }
        // offline when the active Evening's delete is confirmed: nothing can be sent
        val network = shadowOf(dash.get().getSystemService(ConnectivityManager::class.java))
        val connected = dash.get().getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        // With no active network, the confirmed delete of the active Evening cannot reach the
        // server.
        network.setActiveNetworkInfo(null)
        menu(0, R.id.nav_theme_delete)
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Driver.idleFor(300)
        network.setActiveNetworkInfo(connected)

        // online again, Party is turned on (and Evening off): both themes stay
        toggle(1).performClick()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Driver.waitUntil(what = "Party on, Evening off") { serverThemes().map { it["active"].asBoolean } == listOf(false, true) }
        // The extra idle leaves time for a delete held from the offline moment to go out; the
        // checks below require that none does, so both themes stay.
        Driver.idleFor(500)
        assertEquals(listOf("Evening", "Party"), serverThemes().map { it["title"].asString })
        assertEquals(2, list(0).adapter!!.itemCount)
    }

    /**
     * Seeds a user with a hall (a 3-switch board) and a kitchen (a 6-switch board), and themes
     * made on the server before sign-in: a name to null for a manual one with the hall's
     * switches, or to "HH:mm-HH:mm" for a time-based one; then opens the Themes page.
     */
    private fun open(email: String, vararg themes: Pair<String, String?>) {
        // Every seeded user has password secret1 and the rooms Hall and Kitchen, in that order.
        seed = Servers.seed(email, "secret1", "rooms" to "Hall,Kitchen", "devices" to "1@0,2@1")
        // The resource ids of the seed's first device, the hall's board; every seeded theme uses
        // exactly these, each with value 1.
        val hall = seed["devices"].asJsonArray[0].asJsonObject["resources"].asJsonArray.map { it.asInt }
        for ((title, time) in themes) {
            // A null time sends addManualTheme and makes start_time and end_time null, which api
            // leaves out; the lists go in Kotlin's List.toString form, with brackets and commas.
            api(if (time == null) "addManualTheme" else "addTimeBasedTheme", "title" to title, "description" to " ",
                "resources_list" to hall.toString(), "resources_values" to hall.map { 1 }.toString(),
                "start_time" to time?.substringBefore('-'), "end_time" to time?.substringAfter('-'))
        }
        dash = Driver.signInController(email, "secret1")
        (dash.get() as DashboardActivity).navView.selectedItemId = R.id.navigation_themes
        // Polls until the nav host shows a ThemesFragment with both list fragments; page is set
        // along the way, so the helpers can use it once this returns.
        Driver.waitUntil(what = "the Themes page") {
            val host = (dash.get() as DashboardActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            val shown = host.childFragmentManager.fragments.firstOrNull()
            if (shown is ThemesFragment) page = shown
            shown is ThemesFragment && shown.childFragmentManager.fragments.size == 2
        }
    }

    /**
     * Posts a form with the seeded user, site and hub ids ahead of params and returns the JSON
     * answer's integer "response".
     */
    private fun api(endpoint: String, vararg params: Pair<String, Any?>): Int {
        val all = listOf("user_id" to seed["userId"], "site_id" to seed["siteId"], "hub_id" to seed["hubId"]) + params
        val connection = URL("http://${Servers.HOST}/has/index.php/apis/$endpoint").openConnection() as HttpURLConnection
        connection.doOutput = true
        connection.outputStream.use { out ->
            out.write(all.filter { it.second != null }.joinToString("&") { it.first + "=" + URLEncoder.encode(it.second.toString(), "UTF-8") }.toByteArray())
        }
        // HttpURLConnection throws on reading the body of an error status, so a refused call fails
        // the test here instead of returning a code.
        return JsonParser.parseString(connection.inputStream.reader().readText()).asJsonObject["response"].asInt
    }

    /**
     * Lists the server's themes for this site in the order of the state's entries; tests compare
     * whole lists, so they rely on that order.
     */
    private fun serverThemes(): List<JsonObject> = Servers.state()["themes"].asJsonObject.entrySet()
        .map { it.value.asJsonObject }.filter { it["siteId"].asInt == seed["siteId"].asInt }

    /** The screen the Dashboard was asked to open, with the Dashboard paused and stopped below it. */
    private fun opened(): Activity = Driver.follow(dash.get()).also { top = it }.get().also { dash.pause().stop() }

    /** Waits for [screen] to close, destroys it as Android does (its snackbar goes with it), and brings the Dashboard back on top. */
    private fun back(screen: Activity) {
        Driver.waitUntil(what = "the screen to close") { screen.isFinishing }
        // Destroys the closed screen by hand and brings the Dashboard back, the reverse of what
        // opened did; top must be the screen from the last opened.
        top.pause().stop().destroy()
        dash.restart().resume()
        // Gives the resumed Dashboard time before the next checks read its rows.
        Driver.idleFor(300)
    }

    private fun pageFragment(index: Int): Fragment = page.childFragmentManager.fragments[index]

    /**
     * fb_add_theme is looked up on the page itself; every other id is looked up in the child
     * fragment at index.
     */
    private fun pageView(index: Int, id: Int): View = if (id == R.id.fb_add_theme) page.requireView().findViewById(id)
    else pageFragment(index).requireView().findViewById(id)

    /**
     * Index 0 gives the manual list's RecyclerView and any other index the time-based one.
     */
    private fun list(index: Int): RecyclerView = pageView(index, if (index == 0) R.id.rv_themes_manual else R.id.rv_time_base) as RecyclerView

    /**
     * Fails with a NullPointerException when no view holder exists at that position.
     */
    private fun row(index: Int, position: Int): View = list(index).findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Only rows of the manual list have a toggle.
     */
    private fun toggle(position: Int) = DataBindingUtil.getBinding<ItemThemesManualBinding>(row(0, position))!!.tbThemeManual

    /**
     * Reads the ToggleButton's private on field by reflection to get its state.
     */
    private fun on(toggle: ToggleButton) = ToggleButton::class.java.getDeclaredField("on").run { isAccessible = true; getBoolean(toggle) }

    /**
     * Long-presses the manual row, then calls the latest popup's item listener directly with the
     * chosen item.
     */
    private fun menu(position: Int, item: Int) {
        row(0, position).performLongClick()
        val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
    }

    /**
     * Only the rows attached to the rooms RecyclerView are read, so a room without an attached row
     * is not in the result.
     */
    private fun rooms(form: ActivityThemesBinding): List<ItemAddThemeRoomBinding> =
        (0 until form.rvThemes.childCount).map { DataBindingUtil.getBinding<ItemAddThemeRoomBinding>(form.rvThemes.getChildAt(it))!! }

    /**
     * Collects the text of every TextView under the view, depth first in child order; other views
     * without children add nothing.
     */
    private fun texts(view: View): List<String> = if (view is TextView) listOf(view.text.toString())
    else if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()

    /**
     * Searches the whole window's views, so messages outside the form, such as a snackbar, also
     * count.
     */
    private fun shows(activity: Activity, text: String) = text in texts(activity.window.decorView)
}
