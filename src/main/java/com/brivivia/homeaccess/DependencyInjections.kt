/*
 * Builds the app's dependency container: a lazily created Kodein graph holding the network
 * interceptor, the REST API wrappers, the repositories and the view-model factories. Screens get
 * factories from it through KodeinAware. Each factory is built with objects resolved from the
 * graph, and the repositories and API wrappers are resolved the same way. Long-lived objects are
 * singletons, while factories are providers. So a new factory is made per request, but all of them
 * share one repository instance per type. The interceptor binding also writes itself into
 * RetrofitClientInstance, which is shared static state.
 */
package com.brivivia.homeaccess

import android.app.Application
import com.brivivia.homeaccess.data.network.NetworkConnectionInterceptor
import com.brivivia.homeaccess.data.network.rest.Apis
import com.brivivia.homeaccess.data.network.rest.RetrofitClientInstance
import com.brivivia.homeaccess.data.network.rest.WeatherApis
import com.brivivia.homeaccess.data.repositories.DashboardRepository
import com.brivivia.homeaccess.data.repositories.GetUserActivitiesRepository
import com.brivivia.homeaccess.data.repositories.HomeSetupRepository
import com.brivivia.homeaccess.data.repositories.SplashRepository
import com.brivivia.homeaccess.data.repositories.SwitchboardRepository
import com.brivivia.homeaccess.data.repositories.ThemeRepository
import com.brivivia.homeaccess.data.repositories.UserRepository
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
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.LazyKodein
import org.kodein.di.android.x.androidXModule
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

/**
 * As the Application object, the container lives as long as the process, so singleton bindings
 * hold for the whole run.
 */
class DependencyInjections : Application(), KodeinAware {

    /**
     * Kodein.lazy waits to build the graph until kodein is first read. The imported androidX
     * module adds Android bindings that the instance() calls below can resolve. A type with no
     * binding fails only when it is requested.
     */
    override val kodein: LazyKodein = Kodein.lazy {

        import(androidXModule(this@DependencyInjections))

        // This lambda runs once, on first resolution. The also block then stores the same
        // interceptor in RetrofitClientInstance, so that field stays unset until something asks
        // the graph for an interceptor.
        bind() from singleton {
            NetworkConnectionInterceptor(
                instance()
            ).also { RetrofitClientInstance.networkConnectionInterceptor = it }
        }
        // bind() with no type argument binds under the lambda's result type. Each instance()
        // argument is looked up by the constructor parameter's type, so adding a constructor
        // parameter needs a matching binding here.
        bind() from singleton {
            Apis(
                instance()
            )
        }
        bind() from singleton {
            WeatherApis(
                instance()
            )
        }
        // Because this is a singleton, every factory that receives a UserRepository shares this
        // one object and any state it keeps.
        bind() from singleton {
            UserRepository(
                instance()
            )
        }
        // provider runs its lambda on every retrieval, so each request gets a fresh factory, while
        // the repository passed into it stays the shared singleton.
        bind() from provider{
            LoginViewModelFactory(
                instance()
            )
        }
        bind() from provider{
            SignUpViewModelFactory(
                instance()
            )
        }
        bind() from provider{
            EmailVerificationViewModelFactory(
                instance()
            )
        }
        bind() from provider{
            IsEmailAvailableModelFactory(
                instance()
            )
        }
        bind() from provider{
            ForgetAndResetPasswordModelFactory(
                instance()
            )
        }
        // Each repository takes the Apis; the dashboard's also takes the WeatherApis.
        bind() from singleton {
            DashboardRepository(
                instance(),
                instance()
            )
        }
        // Dependencies resolve on demand, not in declaration order, so a binding may refer to
        // types declared anywhere in this block.
        bind() from provider{
            DashboardModelFactory(
                instance()
            )
        }
        bind() from singleton {
            SplashRepository(
                instance()
            )
        }
        bind() from provider{
            SplashModelFactory(
                instance()
            )
        }
        bind() from singleton {
            HomeSetupRepository(
                instance()
            )
        }
        // This factory takes two constructor arguments, each resolved separately by its own
        // parameter type.
        bind() from provider {
            HomeSetUpViewModelFactory(
                instance(),
                instance()
            )
        }
        bind() from provider {
            HomeSetUpRoomViewModelFactory(
                instance()
            )
        }
        bind() from provider {
            HomeSetUpDevicesModelFactory(
                instance()
            )
        }
        // The repository is shared by the rules, timer and switchboard factories below, so all
        // three see the same instance.
        bind() from singleton {
            SwitchboardRepository(
                instance()
            )
        }
        bind() from provider {
            SwitchboardTimerViewModelFactory(
                instance()
            )
        }
        bind() from provider {
            SwitchboardRulesViewModelFactory(
                instance()
            )
        }
        bind() from provider{
            SwitchboardViewModelFactory(
                instance()
            )
        }
        bind() from singleton {
            ThemeRepository(
                instance()
            )
        }
        bind() from provider {
            ThemeViewModelFactory(
                instance()
            )
        }
        bind() from singleton{
            GetUserActivitiesRepository(
                instance()
            )
        }
        bind() from provider{
            NotificationModelFactory(
                instance()
            )
        }
        // Binding a type that is already bound in this block would be rejected by Kodein unless
        // overriding is allowed.
        bind() from provider{
            ProfileViewModelFactory(
                instance()
            )
        }
    }
}
