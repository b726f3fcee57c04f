/*
 * Robolectric tests of the My Home tab and the screens it leads to: profile, change password,
 * about, FAQ, notifications and log-out. Each test seeds its own account through Servers and signs
 * in from the splash with signIn. It then drives the views through their data bindings and checks
 * both the UI and what Servers.state() holds for the user. Screens are opened by a click whose
 * requested start Driver.follow carries out, and tab switches the Dashboard's bottom navigation
 * and returns the shown fragment's binding. ShadowFdImageDecoder is installed for every test in
 * the class.
 */
package com.brivivia.homeaccess

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.util.Base64
import android.view.MotionEvent
import android.view.animation.Animation
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brivivia.homeaccess.databinding.ActivityAboutUsBinding
import com.brivivia.homeaccess.databinding.ActivityChangePasswordBinding
import com.brivivia.homeaccess.databinding.ActivityFaqFeedbackBinding
import com.brivivia.homeaccess.databinding.ActivityLoginBinding
import com.brivivia.homeaccess.databinding.ActivityNotificationsBinding
import com.brivivia.homeaccess.databinding.ActivityProfileBinding
import com.brivivia.homeaccess.databinding.FragmentDashboardBinding
import com.brivivia.homeaccess.databinding.FragmentMyHomeBinding
import com.brivivia.homeaccess.ui.aboutUs.AboutUsActivity
import com.brivivia.homeaccess.ui.auth.login.LoginActivity
import com.brivivia.homeaccess.ui.home.DashboardActivity
import com.brivivia.homeaccess.ui.home.myhome.feedback.FaqFeedbackActivity
import com.brivivia.homeaccess.ui.homeSetup.HomeSetUpActivity
import com.brivivia.homeaccess.ui.homeSetup.device.viewAllDevices.ViewAllDevicesActivity
import com.brivivia.homeaccess.ui.profile.ProfileActivity
import com.brivivia.homeaccess.ui.splashScreen.SplashScreenActivity
import com.brivivia.homeaccess.utils.getBooleanPreferences
import com.brivivia.homeaccess.utils.getStringPreferences
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import java.awt.image.BufferedImage
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFdImageDecoder::class])
class MyHomeTest {

    /**
     * The password of every seeded account here. logInElsewhere also sends it.
     */
    private val pw = "secret1"

    @Before
    fun host() = Driver.host()

    /** The app's start (the splash) and the screen it hands on to: Login, or with a stored login the Dashboard. */
    private fun start(): ActivityController<Activity> = Driver.follow(Driver.start(SplashScreenActivity::class.java).get())

    /** From the start, signed in through Login; the Dashboard. */
    private fun signIn(email: String): ActivityController<Activity> {
        // Expects start() to land on Login. The form is filled through its binding, and the
        // activity the login opens is followed and returned as a controller.
        val login = start().get()
        with(Driver.binding<ActivityLoginBinding>(login)) {
            etEmail.setText(email)
            etPassword.setText(pw)
            btnLogin.performClick()
        }
        return Driver.follow(login)
    }

    /** The binding of the Dashboard's tab after a tap on its [item] in the bottom navigation. */
    private fun <T : ViewDataBinding> tab(dashboard: Activity, item: Int): T {
        (dashboard as DashboardActivity).navView.findViewById<View>(item).performClick()
        // The 100 ms idle lets navigation swap the fragment. The binding then comes from the
        // primary navigation fragment inside nav_host_fragment. Each !! fails the test if the
        // host, that fragment or its binding is missing.
        Driver.idleFor(100)
        val host = (dashboard as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        return DataBindingUtil.getBinding(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!
    }

    private fun myHome(dashboard: Activity): FragmentMyHomeBinding = tab(dashboard, R.id.navigation_my_home)

    /** Clicks [link] and starts the screen it asks for. */
    private fun open(from: Activity, link: View): Activity {
        // Only the started activity is returned, not its controller, so callers finish it directly
        // rather than through lifecycle calls.
        link.performClick()
        return Driver.follow(from).get()
    }

    /**
     * Searches the server's users map by email. first throws, failing the test, when no user
     * matches.
     */
    private fun user(email: String): JsonObject =
        Servers.state()["users"].asJsonObject.entrySet().map { it.value.asJsonObject }.first { it["email"].asString == email }

    /**
     * Reads the string preference keyed by the resource string [key]. The result may be null,
     * which is why callers use !! where they need a value.
     */
    private fun pref(activity: Activity, key: Int) = activity.getStringPreferences(activity.getString(key))

    /** The same account signs in [times] more on another device (REST login), each leaving a line in its log. */
    private fun logInElsewhere(email: String, times: Int) = repeat(times) {
        // Each call is a form POST to the REST login with device_name tablet, and must answer 200.
        // The notifications test later expects "Logged in on tablet" as the newest entry.
        val connection = URL("http://${Servers.HOST}/has/index.php/apis/login").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write("email=$email&password=$pw&device_name=tablet".toByteArray()) }
        assertEquals(200, connection.responseCode)
    }

    @Test
    fun myHomeShowsTheUserKeepsVibrationAndOpensEachScreen() {
        Servers.seed("mh-menu@example.com", pw, "first" to "Ann", "last" to "Lee")
        val dash = signIn("mh-menu@example.com").get()
        var home = myHome(dash)
        // The seeded first and last names are shown joined by one space, and the status reports
        // online mode.
        assertEquals("Ann Lee", home.tvUserName.text.toString())
        assertEquals("online Mode", home.rbStatus.text.toString())

        // The first tap stores false. Leaving for the Dashboard tab and returning rebuilds the
        // fragment, which must show the stored state.
        home.tbVibration.performClick()
        assertEquals(false, dash.getBooleanPreferences(dash.getString(R.string.spIsVibrate)))
        tab<FragmentDashboardBinding>(dash, R.id.navigation_dashboard)
        home = myHome(dash)
        home.tbVibration.performClick()  // shown off again, so this turns it on
        assertEquals(true, dash.getBooleanPreferences(dash.getString(R.string.spIsVibrate)))

        // nextStartedActivity takes one recorded start per call, so each check sees only the start
        // caused by the click just made.
        for ((link, screen) in listOf(home.tvHomeSetup to HomeSetUpActivity::class.java, home.tvAllDevices to ViewAllDevicesActivity::class.java,
                home.tvFaqs to FaqFeedbackActivity::class.java, home.tvAboutUs to AboutUsActivity::class.java, home.tvSettings to ProfileActivity::class.java)) {
            link.performClick()
            assertEquals(screen.name, shadowOf(dash).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun withNoHomeTheTourShowsOnceUntilSkipped() {
        Servers.seed("mh-tour@example.com", pw, "home" to "")
        val dash = signIn("mh-tour@example.com").get()
        var home = myHome(dash)
        // The tour is shown at first and hidden by Skip. It must stay hidden when the fragment is
        // rebuilt on return to the tab.
        assertEquals(View.VISIBLE, home.clMyHomeTour.visibility)
        home.tvSkipTour.performClick()
        assertEquals(View.GONE, home.clMyHomeTour.visibility)
        tab<FragmentDashboardBinding>(dash, R.id.navigation_dashboard)
        home = myHome(dash)
        assertEquals(View.GONE, home.clMyHomeTour.visibility)
    }

    @Test
    fun aNewNameShowsOnMyHomeAndTheDashboardAndSurvivesARestart() {
        Servers.seed("mh-name@example.com", pw, "first" to "Ann", "last" to "Lee")
        // The controller is kept rather than the activity, so the Dashboard can be paused while
        // Profile is in front and resumed after, as on a device.
        val dash = signIn("mh-name@example.com")
        val profile = open(dash.get(), myHome(dash.get()).tvSettings)
        dash.pause()
        with(Driver.binding<ActivityProfileBinding>(profile)) {
            // The name field gets focus before the new text, as a tap would give it. The add icon
            // then submits both names.
            etFName.requestFocus()
            etFName.setText("Annie")
            etLName.setText("Lowe")
            ivUserNameAdd.performClick()
        }
        // The save reaches the server asynchronously, so Profile is closed only once the server
        // holds the new first name.
        Driver.waitUntil(what = "the new name on the server") { user("mh-name@example.com")["firstName"].asString == "Annie" }
        profile.finish()
        dash.resume()
        // On resume My Home shows the full new name, and the Dashboard a greeting ending in the
        // first name.
        assertEquals("Annie Lowe", myHome(dash.get()).tvUserName.text.toString())
        assertTrue(tab<FragmentDashboardBinding>(dash.get(), R.id.navigation_dashboard).tvUserName.text.endsWith(" Annie"))

        // A fresh start from the splash shows the same name on both tabs, so it outlives the
        // screens that were running.
        val again = start().get()
        assertTrue(tab<FragmentDashboardBinding>(again, R.id.navigation_dashboard).tvUserName.text.endsWith(" Annie"))
        assertEquals("Annie Lowe", myHome(again).tvUserName.text.toString())
    }

    @Test
    fun aPhoneNumberWithAnotherCountryCodeIsKept() {
        // The phone is stored as country code, a space and the number. Profile must put the code
        // in the picker and the rest in the field.
        Servers.seed("mh-phone@example.com", pw, "phone" to "92 3001234567")
        val dash = signIn("mh-phone@example.com").get()
        var profile = open(dash, myHome(dash).tvSettings)
        with(Driver.binding<ActivityProfileBinding>(profile)) {
            assertEquals("92", ccpCountryCode.selectedCountryCode)
            // After the picker moves to 44 and a new number is entered, the saved value "44
            // 7700900123" must reach both the preference and the server.
            ccpCountryCode.setCountryForPhoneCode(44)
            etPhone.requestFocus()
            etPhone.setText("7700900123")
            ivUserPhoneAdd.performClick()
        }
        Driver.waitUntil(what = "the new phone stored") { pref(profile, R.string.spUserPhone) == "44 7700900123" }
        assertEquals("44 7700900123", user("mh-phone@example.com")["phone"].asString)
        profile.finish()
        // Reopening Profile must split the saved value back into code 44 and the bare number.
        profile = open(dash, myHome(dash).tvSettings)
        with(Driver.binding<ActivityProfileBinding>(profile)) {
            assertEquals("44", ccpCountryCode.selectedCountryCode)
            assertEquals("7700900123", etPhone.text.toString())
        }
    }

    @Test
    fun theProfileRefusesWhatItsChecksDoNotPass() {
        Servers.seed("mh-checks@example.com", pw, "first" to "Ann", "last" to "Lee", "phone" to "92 3001234567")
        val dash = signIn("mh-checks@example.com").get()
        val profile = open(dash, myHome(dash).tvSettings)
        with(Driver.binding<ActivityProfileBinding>(profile)) {
            // Each invalid entry is submitted alone and must set its own field's error. The
            // entries are a blank first name, a special character in the last name, a too short
            // phone and a phone with a space.
            etFName.setText("  ")
            ivUserNameAdd.performClick()
            assertEquals(profile.getString(R.string.required), tlFName.error)
            etFName.setText("Ann")
            etLName.setText("Lee!")
            ivUserNameAdd.performClick()
            assertEquals(profile.getString(R.string.special_char), tlLName.error)
            etPhone.setText("30012")
            ivUserPhoneAdd.performClick()
            assertEquals(profile.getString(R.string.invalid_phone), tlPhone.error)
            etPhone.setText("300 1234567")
            ivUserPhoneAdd.performClick()
            assertEquals(profile.getString(R.string.invalid_phone_space), tlPhone.error)
        }
        // After a short idle the server must still hold the seeded names and phone, so no refused
        // entry was sent.
        Driver.idleFor(300)
        val user = user("mh-checks@example.com")
        assertEquals("Ann" to "Lee", user["firstName"].asString to user["lastName"].asString)
        assertEquals("92 3001234567", user["phone"].asString)
    }

    @Test
    fun aPictureFromAnImageFileShowsOnMyHome() {
        Servers.seed("mh-picture@example.com", pw)
        val dash = signIn("mh-picture@example.com")
        val profile = open(dash.get(), myHome(dash.get()).tvSettings)
        dash.pause()
        // the camera permission the screen checks, granted earlier by the person
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // The click sets off the request for the crop screen, checked below.
        Driver.binding<ActivityProfileBinding>(profile).ivChangeProfile.performClick()

        // the cropper asks the device for an image; the device hands over a 40x30 picture file
        val cropAsk = shadowOf(profile).nextStartedActivityForResult
        // The crop screen is built from the intent Profile started for a result, found by its
        // class name, and set up so it makes its own request for an image.
        val crop = Robolectric.buildActivity(Class.forName(cropAsk.intent.component!!.className) as Class<Activity>, cropAsk.intent).setup().get()
        val pick = shadowOf(crop).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val file = File(crop.filesDir, "picture.png")
        // A single colour fills the picture. The file's URI is then handed back as the picker's
        // result.
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB).apply { for (x in 0 until 40) for (y in 0 until 30) setRGB(x, y, 0x3366CC) }, "png", file)
        shadowOf(crop).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The crop's result code and intent are passed back to Profile as the answer to its
        // request.
        shadowOf(profile).receiveResult(cropAsk.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        // Each call removes one recorded start, and the loop runs until none is left.
        while (shadowOf(profile).nextStartedActivity != null) Unit  // the two asks, answered above

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))  // the screen uploads 2 s after the crop
        Driver.waitUntil(what = "the picture on the server") { !user("mh-picture@example.com")["image"].isJsonNull }
        // The server keeps the image as Base64. Its decoded width is 30, the shorter side of the
        // 40x30 source, since the crop is square.
        val uploaded = Base64.decode(user("mh-picture@example.com")["image"].asString, 0)
        assertEquals(30, BitmapFactory.decodeByteArray(uploaded, 0, uploaded.size).width)  // the square crop
        Driver.waitUntil(what = "the picture stored") { pref(profile, R.string.spImageUrl)!!.isNotEmpty() }
        profile.finish()
        dash.resume()
        // Waits until My Home shows a bitmap, then checks it was not created from the default
        // ic_profile drawable.
        fun shown(home: FragmentMyHomeBinding): Boolean {
            Driver.waitUntil(what = "a picture on My Home") { home.ivUserProfile.drawable is BitmapDrawable }
            return shadowOf(home.ivUserProfile.drawable).createdFromResId != R.drawable.ic_profile
        }
        assertTrue(shown(myHome(dash.get())))
        assertTrue(shown(myHome(start().get())))  // after a restart, from what the server keeps
    }

    @Test
    fun aChangedPasswordSignsInOnTheNextStart() {
        Servers.seed("mh-password@example.com", pw)
        val dash = signIn("mh-password@example.com").get()
        val profile = open(dash, myHome(dash).tvSettings)
        // Change Password is opened from Profile, not from My Home.
        val screen = open(profile, Driver.binding<ActivityProfileBinding>(profile).tvChangePassword)
        with(Driver.binding<ActivityChangePasswordBinding>(screen)) {
            etCurrentPassword.setText(pw)
            etNewPassword.setText("better2")
            etReEnterPassword.setText("better2")
            btnChangePassword.performClick()
        }
        // On success the screen finishes. The stored hash must then equal the server's new hash,
        // and a fresh start goes straight to the Dashboard.
        Driver.waitUntil(what = "the screen to close") { screen.isFinishing }
        assertEquals(user("mh-password@example.com")["passwordHash"].asString, pref(screen, R.string.spPasswordHash))
        assertEquals(DashboardActivity::class.java, start().get().javaClass)
    }

    @Test
    fun changePasswordShowsItsFieldErrorsAndTheServersCode() {
        Servers.seed("mh-wrong@example.com", pw)
        val dash = signIn("mh-wrong@example.com").get()
        val profile = open(dash, myHome(dash).tvSettings)
        val screen = open(profile, Driver.binding<ActivityProfileBinding>(profile).tvChangePassword)
        // The hash before any attempt. None of the three failed tries below may change it, on the
        // server or in the preference.
        val hash = user("mh-wrong@example.com")["passwordHash"].asString
        with(Driver.binding<ActivityChangePasswordBinding>(screen)) {
            etCurrentPassword.setText(pw)
            // A new password equal to the current one is refused on the screen. A different
            // re-entry is refused next. A wrong current password passes these checks, so its error
            // comes back from the server and must be waited for.
            etNewPassword.setText(pw)
            btnChangePassword.performClick()
            assertEquals(screen.getString(R.string.current_new_password_not_match), tlNewPassword.error)
            etNewPassword.setText("better2")
            etReEnterPassword.setText("better3")
            btnChangePassword.performClick()
            assertEquals(screen.getString(R.string.password_not_match), tlReEnterPassword.error)
            etCurrentPassword.setText("wrong12")
            etReEnterPassword.setText("better2")
            btnChangePassword.performClick()
            Driver.waitUntil(what = "the current password's error") { tlCurrentPassword.error == "Invalid password" }
        }
        assertEquals(hash, user("mh-wrong@example.com")["passwordHash"].asString)
        assertEquals(hash, pref(screen, R.string.spPasswordHash))
    }

    @Test
    fun aboutShowsTheVersionAndOpensItsLinksThroughTheSystem() {
        Servers.seed("mh-about@example.com", pw)
        val dash = signIn("mh-about@example.com").get()
        val about = open(dash, myHome(dash).tvAboutUs)
        with(Driver.binding<ActivityAboutUsBinding>(about)) {
            // The shown version is built from the installed package's versionName.
            val version = about.packageManager.getPackageInfo(about.packageName, 0).versionName
            assertEquals("Version $version", tvAppVersion.text.toString())
            // The email link must start ACTION_SENDTO with a mailto URI built from
            // contact_us_email.
            tvEmailUs.performClick()
            shadowOf(about).nextStartedActivity.let {
                assertEquals(Intent.ACTION_SENDTO, it.action)
                assertEquals("mailto:" + about.getString(R.string.contact_us_email), it.dataString)
            }
            // Each social link must start ACTION_VIEW on its own URL resource. One start is taken
            // per click, so no link's start is checked twice.
            for ((link, url) in listOf(tvFbPage to R.string.url_facebook, tvFollowInstagram to R.string.url_instagram, tvLinkedin to R.string.url_linkedin,
                    tvPinterest to R.string.url_pinterest, tvTwitter to R.string.url_twitter, tvBehance to R.string.url_behance)) {
                link.performClick()
                shadowOf(about).nextStartedActivity.let {
                    assertEquals(Intent.ACTION_VIEW, it.action)
                    assertEquals(about.getString(url), it.dataString)
                }
            }
            // The back icon must finish the screen.
            ivBack.performClick()
        }
        assertTrue(about.isFinishing)
    }

    @Test
    fun faqShowsThePageOfTheServer() {
        Servers.seed("mh-faq@example.com", pw)
        val dash = signIn("mh-faq@example.com").get()
        val faq = open(dash, myHome(dash).tvFaqs)
        val web = Driver.binding<ActivityFaqFeedbackBinding>(faq).wbFaqFeedback
        // The FAQ web view must have loaded the faqpage path on Servers.HOST.
        assertEquals("http://${Servers.HOST}/faqpage", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun notificationsShowTheLogByDayPagedRefreshedAndDeleted() {
        Servers.seed("mh-log@example.com", pw)
        // 24 REST logins plus the sign-in below make 25 entries. They fill a first page of 20, and
        // 5 more arrive once the list is scrolled to its end.
        logInElsewhere("mh-log@example.com", 24)
        val dash = signIn("mh-log@example.com").get()
        val screen = open(dash, tab<FragmentDashboardBinding>(dash, R.id.navigation_dashboard).ivNotifications)
        val views = Driver.binding<ActivityNotificationsBinding>(screen)
        val rows = views.rvNotifications
        Driver.waitUntil(what = "the first page") { rows.adapter!!.itemCount == 20 }
        Driver.idleFor(100)
        fun row(i: Int) = rows.findViewHolderForAdapterPosition(i)!!.itemView
        // The text is null when the row is not bound, and toString on null gives "null". Waits
        // that use title before a refresh has finished keep polling instead of throwing.
        fun title(i: Int) = rows.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<TextView>(R.id.tv_notification_message)?.text.toString()
        fun date(i: Int) = row(i).findViewById<View>(R.id.btn_date)
        // Entries run newest first, so the app's own sign-in, with its device name, is row 0. Row
        // 0 carries today's date header, while row 1, from the same day, has none.
        assertEquals("Logged in on robolectric robolectric", title(0))
        assertEquals(View.VISIBLE, date(0).visibility)
        assertEquals(SimpleDateFormat("MMM dd").format(Date()), (date(0) as TextView).text.toString())
        assertEquals(View.GONE, date(1).visibility)

        // Scrolling to the last row of the first page loads the next one.
        rows.scrollToPosition(19)
        Driver.waitUntil(what = "the second page") { rows.adapter!!.itemCount == 25 }

        // One more REST login adds an entry that only a refresh can show.
        logInElsewhere("mh-log@example.com", 1)
        rows.scrollToPosition(0)  // a pull works from the top of the list
        Driver.idleFor(100)
        with(views.srNotifications) {  // a finger drawn down the list
            val at = SystemClock.uptimeMillis()
            // A down event, nine moves from y=100 to y=900 and an up event are dispatched straight
            // to the SwipeRefreshLayout to make the pull.
            dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, width / 2f, 20f, 0))
            for (y in 100..900 step 100) dispatchTouchEvent(MotionEvent.obtain(at, at + y / 10, MotionEvent.ACTION_MOVE, width / 2f, y.toFloat(), 0))
            dispatchTouchEvent(MotionEvent.obtain(at, at + 100, MotionEvent.ACTION_UP, width / 2f, 900f, 0))
            assertTrue(isRefreshing)
            // Robolectric runs no view animations; the layout tells its listener when the spinner's ends
            (SwipeRefreshLayout::class.java.getDeclaredField("mRefreshListener").apply { isAccessible = true }.get(this) as Animation.AnimationListener).onAnimationEnd(null)
        }
        // The refresh reloads only the first page of 20, now headed by the new tablet login.
        Driver.waitUntil(what = "the refreshed list") { rows.adapter!!.itemCount == 20 && title(0) == "Logged in on tablet" }

        // Reads the server's log titles afresh on each call, so the wait below sees deletions as
        // they happen.
        val log = { user("mh-log@example.com")["activity"].asJsonArray.map { it.asJsonObject["title"].asString } }
        val before = log().size
        // A long click on row 0 starts selection, and a click then adds row 1, making a count of
        // 2.
        row(0).performLongClick()
        Driver.idleFor(100)
        row(1).performClick()
        Driver.waitUntil(what = "two selected") { views.tvCheckedCount.text.toString() == "2" }
        views.ivDelete.performClick()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Both the server's log and the list must shrink by two, from 20 rows to 18. The delete
        // icon hides once nothing is selected.
        Driver.waitUntil(what = "two rows deleted") { log().size == before - 2 && rows.adapter!!.itemCount == 18 }
        assertEquals(View.GONE, views.ivDelete.visibility)
    }

    @Test
    fun notificationsKeepPagingAfterADelete() {
        Servers.seed("mh-page@example.com", pw)
        // 44 REST logins plus the sign-in make 45 entries: two full pages of 20 and a third page
        // of 5.
        logInElsewhere("mh-page@example.com", 44)
        val dash = signIn("mh-page@example.com").get()
        val screen = open(dash, tab<FragmentDashboardBinding>(dash, R.id.navigation_dashboard).ivNotifications)
        val views = Driver.binding<ActivityNotificationsBinding>(screen)
        val rows = views.rvNotifications
        Driver.waitUntil(what = "the first page") { rows.adapter!!.itemCount == 20 }
        rows.scrollToPosition(19)
        Driver.waitUntil(what = "the second page") { rows.adapter!!.itemCount == 40 }

        rows.scrollToPosition(0)
        Driver.idleFor(100)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        views.ivDelete.performClick()
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // One deletion leaves 39 rows. Scrolling to the last one must then load the rest, ending
        // at 44, one under the 45 entries.
        Driver.waitUntil(what = "one row deleted") { rows.adapter!!.itemCount == 39 }
        rows.scrollToPosition(38)
        Driver.waitUntil(what = "the rest of the log") { rows.adapter!!.itemCount == 44 }
    }

    @Test
    fun logOutReturnsToLoginAndTheNextStartStaysThere() {
        Servers.seed("mh-out@example.com", pw)
        val dash = signIn("mh-out@example.com").get()
        // Log out must start Login exactly once with CLEAR_TASK and NEW_TASK set, and finish the
        // Dashboard. It must also store "false" as the login status, so the next start from the
        // splash stays on Login.
        myHome(dash).ivLogout.performClick()
        val next = shadowOf(dash).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, next.flags and (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        assertNull(shadowOf(dash).nextStartedActivity)  // once
        assertTrue(dash.isFinishing)
        assertEquals("false", pref(dash, R.string.spLoginStatus))
        assertEquals(LoginActivity::class.java, start().get().javaClass)
    }
}
