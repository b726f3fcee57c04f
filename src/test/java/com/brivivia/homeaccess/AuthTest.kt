/*
 * Walks the sign-in screens under Robolectric against the test servers. Users are seeded through
 * Servers, each next screen is taken with Driver.follow, views are reached through their data
 * bindings, and outcomes are checked both on screen and in Servers.state(). The helpers login,
 * signUp and verify hold the shared steps (splash to Login, the filled sign-up form, PIN entry),
 * so each test adds only what differs. Errors the form checks itself are compared with string
 * resources, while those that come back from the server are matched as literal text after a wait.
 */
package com.brivivia.homeaccess

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.text.Spanned
import android.text.style.ClickableSpan
import android.util.Base64
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.brivivia.homeaccess.databinding.ActivityEmailVerificationBinding
import com.brivivia.homeaccess.databinding.ActivityForgetAndResetPasswordBinding
import com.brivivia.homeaccess.databinding.ActivityIsEmailAvailableBinding
import com.brivivia.homeaccess.databinding.ActivityLoginBinding
import com.brivivia.homeaccess.databinding.ActivitySignUpBinding
import com.brivivia.homeaccess.databinding.ActivityVerifyCodeNotReciveBinding
import com.brivivia.homeaccess.ui.auth.emailVerification.EmailVerificationActivity
import com.brivivia.homeaccess.ui.auth.emailVerification.VerifyCodeNotReceiveActivity
import com.brivivia.homeaccess.ui.auth.forgetAndResetPassword.ForgetAndResetPasswordActivity
import com.brivivia.homeaccess.ui.home.DashboardActivity
import com.brivivia.homeaccess.ui.splashScreen.SplashScreenActivity
import com.brivivia.homeaccess.utils.getStringPreferences
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.Duration
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class AuthTest {

    @Before
    fun host() = Driver.host()

    /** The app's start with no stored login: the splash hands on to Login. */
    private fun login(): Activity = Driver.follow(Driver.start(SplashScreenActivity::class.java).get()).get()

    /**
     * Searches every entry of the server's users map for this email; first throws when none
     * matches, which fails the test.
     */
    private fun user(email: String): JsonObject =
        Servers.state()["users"].asJsonObject.entrySet().map { it.value.asJsonObject }.first { it["email"].asString == email }

    /** Types the stand-in's code into the PIN field (Verify is enabled at 4 characters) and verifies. */
    private fun verify(screen: Activity, email: String) = with(Driver.binding<ActivityEmailVerificationBinding>(screen)) {
        // The code Servers holds for this email; the !! fails the test if none was sent.
        val code = Servers.outbox(email)!!
        pvVerification.setText(code)
        Driver.waitUntil(what = "Verify enabled") { btnVerify.isEnabled }
        // One character short must disable Verify again; the full code is then typed back before
        // the click.
        pvVerification.setText(code.dropLast(1))
        assertFalse(btnVerify.isEnabled)
        pvVerification.setText(code)
        btnVerify.performClick()
    }

    /** Login → Sign up, the form filled in and sent. */
    private fun signUp(email: String, phone: String, rePassword: String): Activity {
        val login = login()
        Driver.binding<ActivityLoginBinding>(login).tvSignUp.performClick()
        // This is the screen Login started on the tap. signUp returns this form rather than what
        // follows it, so callers can check its errors or follow it on.
        val signUp = Driver.follow(login).get()
        with(Driver.binding<ActivitySignUpBinding>(signUp)) {
            // Names and password are fixed, so callers vary only the email, the phone and the
            // re-typed password.
            etFName.setText("Noa")
            etLName.setText("Berg")
            etPhone.setText(phone)
            etEmail.setText(email)
            etPassword.setText("secret1")
            etRePassword.setText(rePassword)
            btnSignUp.performClick()
        }
        return signUp
    }

    @Test
    fun logInOpensTheDashboard() {
        // A 4×3 RGB PNG; its byte count is what the final wait looks for in Robolectric's bitmap
        // description.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", it) }
        // NO_WRAP keeps the Base64 on one line, and the test expects this exact string back in the
        // image preference.
        val picture = Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP)
        Servers.seed("ann@example.com", "secret1", "first" to "Ann", "image" to picture)
        val dash = Driver.signIn("ann@example.com", "secret1")
        assertEquals(DashboardActivity::class.java, dash.javaClass)
        // the first log-in on this phone stores the server's picture, and My Home shows it
        assertEquals(picture, dash.getStringPreferences(dash.getString(R.string.spImageUrl)))
        (dash as DashboardActivity).navView.selectedItemId = R.id.navigation_my_home
        Driver.waitUntil(what = "the picture on My Home") {  // Robolectric's bitmaps tell the bytes they were decoded from
            (dash.findViewById<ImageView>(R.id.iv_user_profile)?.drawable as? BitmapDrawable)?.let { shadowOf(it.bitmap).description.contains("for ${png.size()} bytes") } == true
        }
    }

    @Test
    fun withAStoredLoginTheSplashOpensTheDashboard() {
        Servers.seed("auth-splash@example.com", "secret1")
        Driver.signIn("auth-splash@example.com", "secret1")
        // A second splash in the same test finds the login stored by the first signIn and goes
        // straight to the Dashboard, skipping Login.
        val splash = Driver.start(SplashScreenActivity::class.java).get()
        assertEquals(DashboardActivity::class.java, Driver.follow(splash).get().javaClass)
    }

    @Test
    fun logInChecksItsFieldsBeforeAsking() {
        val login = login()
        with(Driver.binding<ActivityLoginBinding>(login)) {
            etPassword.setText("secret1")
            // Each error is asserted right after its click, with no wait. In order: an empty email
            // gives required, "auth-fields@" gives invalid_username, and a valid email with the
            // 5-character "short" password gives invalid_password.
            btnLogin.performClick()
            assertEquals(login.getString(R.string.required), tlEmail.error)
            etEmail.setText("auth-fields@")
            btnLogin.performClick()
            assertEquals(login.getString(R.string.invalid_username), tlEmail.error)
            etEmail.setText("auth-fields@example.com")
            etPassword.setText("short")
            btnLogin.performClick()
            assertEquals(login.getString(R.string.invalid_password), tlPassword.error)
        }
    }

    @Test
    fun logInShowsTheServersCodes() {
        Servers.seed("auth-codes@example.com", "secret1")
        Servers.seed("auth-blocked@example.com", "secret1")
        Servers.block("auth-blocked@example.com")
        val login = login()
        with(Driver.binding<ActivityLoginBinding>(login)) {
            // Three server answers in turn: an unknown email sets text on the email field, a wrong
            // password on the password field, and a blocked account opens a dialog.
            etEmail.setText("auth-nobody@example.com")
            etPassword.setText("secret1")
            btnLogin.performClick()
            // Waited for, because the text arrives only with the server's reply.
            Driver.waitUntil(what = "the email field's error") { tlEmail.error == "Invalid email address" }
            etEmail.setText("auth-codes@example.com")
            etPassword.setText("wrong12")
            btnLogin.performClick()
            Driver.waitUntil(what = "the password field's error") { tlPassword.error == "Invalid password" }
            etEmail.setText("auth-blocked@example.com")
            etPassword.setText("secret1")
            btnLogin.performClick()
        }
        // Polled with as?, so a missing or different dialog just keeps the wait going.
        Driver.waitUntil(what = "the blocked dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(login.getString(R.string.your_account_disabled), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun signUpVerifyWithTheMailedCodeAndLogIn() {
        val email = "auth-new@example.com"
        val signUp = signUp(email, "3001234567", "secret1")
        val screen = Driver.follow(signUp).get()
        assertEquals(EmailVerificationActivity::class.java, screen.javaClass)
        // The sign-up form closes itself once it hands over to verification.
        assertTrue(signUp.isFinishing)
        assertTrue(Driver.binding<ActivityEmailVerificationBinding>(screen).tvEmailVerifyLabel.text.contains(email))
        // The server receives the phone with "92 " in front of the ten digits that were typed.
        assertEquals("92 3001234567", user(email)["phone"].asString)
        verify(screen, email)
        Driver.waitUntil(what = "the verification to close") { screen.isFinishing }
        assertTrue(user(email)["verified"].asBoolean)
        // Once verified, the new account signs in straight to the Dashboard.
        assertEquals(DashboardActivity::class.java, Driver.signIn(email, "secret1").javaClass)
    }

    @Test
    fun signUpShowsFieldErrorsAndTheServersCodes() {
        Servers.seed("auth-taken@example.com", "secret1")
        // Three problems at once: "300 1234567" has a space, "secret2" does not match, and the
        // email is already seeded. They surface one per send: the phone first, then the re-typed
        // password, then the server's duplicate-email text.
        val signUp = signUp("auth-taken@example.com", "300 1234567", "secret2")
        with(Driver.binding<ActivitySignUpBinding>(signUp)) {
            assertEquals(signUp.getString(R.string.invalid_phone_space), tlPhone.error)
            etPhone.setText("3001234567")
            btnSignUp.performClick()
            assertEquals(signUp.getString(R.string.password_not_match), tlRePassword.error)
            etRePassword.setText("secret1")
            btnSignUp.performClick()
            Driver.waitUntil(what = "the email field's error") { tlEmail.error == "Email already exist!" }
        }
    }

    @Test
    fun unverifiedLogInOpensVerificationAndResendsAfterTheCountdown() {
        val email = "auth-unverified@example.com"
        Servers.seed(email, "secret1", "verified" to false)
        val login = login()
        with(Driver.binding<ActivityLoginBinding>(login)) {
            etEmail.setText(email)
            etPassword.setText("secret1")
            btnLogin.performClick()
        }
        val screen = Driver.follow(login).get()
        assertEquals(EmailVerificationActivity::class.java, screen.javaClass)
        val resend = Driver.binding<ActivityEmailVerificationBinding>(screen).tvEmailReSend
        // Advances the main looper by 61 seconds, past the resend countdown, so that the resend
        // text carries its link.
        shadowOf(screen.mainLooper).idleFor(Duration.ofSeconds(61))
        val text = resend.text as Spanned
        // single() requires exactly one clickable span. Clicking it asks for a new code and
        // restarts the countdown, whose text holds "s)".
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(resend)
        Driver.waitUntil(what = "the countdown to start again") { resend.text.contains("s)") }
        // verify reads the code Servers holds after the resend.
        verify(screen, email)
        Driver.waitUntil(what = "the verification to close") { screen.isFinishing }
        assertTrue(user(email)["verified"].asBoolean)
    }

    @Test
    fun codeNotReceivedOpensTheHelpPageAndBackCloses() {
        // Started directly, without an email or a preceding login, because only the help link and
        // the back button are used.
        val screen = Driver.start(EmailVerificationActivity::class.java).get()
        val views = Driver.binding<ActivityEmailVerificationBinding>(screen)
        views.tvResendCode.performClick()
        val help = Driver.follow(screen).get()
        assertEquals(VerifyCodeNotReceiveActivity::class.java, help.javaClass)
        val page = Driver.binding<ActivityVerifyCodeNotReciveBinding>(help).wbEmailVerification
        // The help page is a bundled asset, and its text must mention Resend.
        assertEquals("file:///android_asset/emailCodeNotReceive.html", shadowOf(page).lastLoadedUrl)
        assertTrue(help.assets.open("emailCodeNotReceive.html").reader().readText().contains("Resend"))
        // Back is the verification screen's own button, so it is that screen, not the help page,
        // that must finish.
        views.ivBack.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun forgottenPasswordSetsANewOneThatLogsIn() {
        val email = "auth-forgot@example.com"
        Servers.seed(email, "oldpass1")
        val login = login()
        Driver.binding<ActivityLoginBinding>(login).tvForgotPassword.performClick()
        val check = Driver.follow(login).get()
        with(Driver.binding<ActivityIsEmailAvailableBinding>(check)) {
            // An unknown email is refused on this screen first, with the server's literal text.
            etEmail.setText("auth-nobody@example.com")
            btnSubmitEmail.performClick()
            Driver.waitUntil(what = "the email field's error") { tlEmail.error == "Invalid email address" }
            etEmail.setText(email)
            btnSubmitEmail.performClick()
        }
        val screen = Driver.follow(check).get()
        verify(screen, email)
        // After the code is verified, the flow goes to the reset screen rather than the Dashboard.
        val reset = Driver.follow(screen).get()
        assertEquals(ForgetAndResetPasswordActivity::class.java, reset.javaClass)
        with(Driver.binding<ActivityForgetAndResetPasswordBinding>(reset)) {
            etPassword.setText("newpass1")
            etReEnterPassword.setText("newpass1")
            btnSubmit.performClick()
        }
        Driver.waitUntil(what = "the new password to be saved") { reset.isFinishing }
        // Only the new password is tried: signing in with it must reach the Dashboard.
        assertEquals(DashboardActivity::class.java, Driver.signIn(email, "newpass1").javaClass)
    }
}
