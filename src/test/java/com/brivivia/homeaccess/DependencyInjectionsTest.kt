/*
 * Checks, under Robolectric, that the running application's Kodein container can build the
 * view-model factory of every screen. The test casts the application to DependencyInjections and
 * takes a direct view of its container. It then resolves each factory by its generic type. An
 * unbound or failing binding throws during resolution, and the non-null assertion covers whatever
 * comes back.
 */
package com.brivivia.homeaccess

import com.brivivia.homeaccess.ui.auth.EmailVerificationViewModelFactory
import com.brivivia.homeaccess.ui.auth.ForgetAndResetPasswordModelFactory
import com.brivivia.homeaccess.ui.auth.IsEmailAvailableModelFactory
import com.brivivia.homeaccess.ui.auth.LoginViewModelFactory
import com.brivivia.homeaccess.ui.auth.SignUpViewModelFactory
import com.brivivia.homeaccess.ui.home.dashboard.DashboardModelFactory
import com.brivivia.homeaccess.ui.home.switchboard.SwitchboardRulesViewModelFactory
import com.brivivia.homeaccess.ui.home.switchboard.SwitchboardTimerViewModelFactory
import com.brivivia.homeaccess.ui.home.switchboard.SwitchboardViewModelFactory
import com.brivivia.homeaccess.ui.home.themes.ThemeViewModelFactory
import com.brivivia.homeaccess.ui.homeSetup.HomeSetUpDevicesModelFactory
import com.brivivia.homeaccess.ui.homeSetup.HomeSetUpRoomViewModelFactory
import com.brivivia.homeaccess.ui.homeSetup.HomeSetUpViewModelFactory
import com.brivivia.homeaccess.ui.notifications.NotificationModelFactory
import com.brivivia.homeaccess.ui.profile.ProfileViewModelFactory
import com.brivivia.homeaccess.ui.splashScreen.SplashModelFactory
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Robolectric supplies the Android application object that the cast below needs; a plain JUnit
 * runner has none.
 */
@RunWith(RobolectricTestRunner::class)
class DependencyInjectionsTest {

    @Test
    fun theContainerHandsEveryScreenItsFactory() {
        // The direct view resolves synchronously, so each instance call builds or fetches its
        // binding at once rather than lazily. The cast fails if the application the runner creates
        // is not a DependencyInjections.
        val kodein = (RuntimeEnvironment.getApplication() as DependencyInjections).kodein.direct
        // All sixteen factories are resolved before any assertion runs, so the first unbound type
        // stops the test with Kodein's own error rather than with an assertion message.
        listOf(
            kodein.instance<SplashModelFactory>(), kodein.instance<LoginViewModelFactory>(),
            kodein.instance<SignUpViewModelFactory>(), kodein.instance<EmailVerificationViewModelFactory>(),
            kodein.instance<IsEmailAvailableModelFactory>(), kodein.instance<ForgetAndResetPasswordModelFactory>(),
            kodein.instance<DashboardModelFactory>(), kodein.instance<SwitchboardViewModelFactory>(),
            kodein.instance<SwitchboardTimerViewModelFactory>(), kodein.instance<SwitchboardRulesViewModelFactory>(),
            kodein.instance<ThemeViewModelFactory>(), kodein.instance<HomeSetUpViewModelFactory>(),
            kodein.instance<HomeSetUpRoomViewModelFactory>(), kodein.instance<HomeSetUpDevicesModelFactory>(),
            kodein.instance<NotificationModelFactory>(), kodein.instance<ProfileViewModelFactory>()
        ).forEach { assertNotNull(it) }
    }
}
