/*
 * Checks a cold start with no stored login: once the main looper has run the work the splash
 * posted, the splash must have started LoginActivity and be finishing itself.
 */
package com.brivivia.homeaccess

import android.os.Looper
import com.brivivia.homeaccess.ui.auth.login.LoginActivity
import com.brivivia.homeaccess.ui.splashScreen.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun withNoStoredLoginTheSplashHandsOnToLogin() {
        Robolectric.buildActivity(SplashScreenActivity::class.java).use { controller ->
            val splash = controller.setup().get()
            // Without idling, the work the splash posted has not run yet, so nextStartedActivity
            // would still be null.
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(splash).nextStartedActivity
            assertEquals(LoginActivity::class.java.name, next.component!!.className)
            assertEquals(true, splash.isFinishing)
        }
    }
}
