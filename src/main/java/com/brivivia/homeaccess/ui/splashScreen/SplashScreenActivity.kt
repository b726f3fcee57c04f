/*
 * Decides at launch where the user goes. A stored login with an email and a password hash leads to
 * a refresh of account data, and anything else leads to LoginActivity. With internet, initViews
 * picks a mode: on Wi-Fi with a hub it starts ApplicationModeService and waits up to five seconds
 * for a changeModeOffline callback, otherwise it stores online mode. Either way fetchSplashData
 * then calls SplashViewModel.splash, retrying offline failures and then falling back to online.
 * setUpSplashResponse writes the result into preferences and Globals, then opens
 * DashboardActivity.
 */
package com.brivivia.homeaccess.ui.splashScreen

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.data.network.responses.LoginResponse
import com.brivivia.homeaccess.data.network.responses.SpacesDetail
import com.brivivia.homeaccess.databinding.ActivitySplashScreenBinding
import com.brivivia.homeaccess.ui.auth.login.LoginActivity
import com.brivivia.homeaccess.ui.home.DashboardActivity
import com.brivivia.homeaccess.ui.home.dashboard.FavoriteSwitchesModel
import com.brivivia.homeaccess.utils.ApiExceptions
import com.brivivia.homeaccess.utils.ApplicationModeInterface
import com.brivivia.homeaccess.utils.ApplicationModeService
import com.brivivia.homeaccess.utils.Globals
import com.brivivia.homeaccess.utils.HashTableError
import com.brivivia.homeaccess.utils.NoInternetException
import com.brivivia.homeaccess.utils.SocketTimeoutException
import com.brivivia.homeaccess.utils.getConnectivityStatusString
import com.brivivia.homeaccess.utils.getIntPreferences
import com.brivivia.homeaccess.utils.getStringPreferences
import com.brivivia.homeaccess.utils.hideProgressDialog
import com.brivivia.homeaccess.utils.isInternetConnected
import com.brivivia.homeaccess.utils.isServiceRunning
import com.brivivia.homeaccess.utils.putEmailStringPreferences
import com.brivivia.homeaccess.utils.putIntPreferences
import com.brivivia.homeaccess.utils.putStringPreferences
import com.brivivia.homeaccess.utils.removePreferences
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import kotlin.system.exitProcess
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Implements ApplicationModeInterface so that changeModeOffline can end the five-second mode wait
 * early, and initViews stores this instance in Globals.contextMode while detection runs.
 */
class SplashScreenActivity : AppCompatActivity(), KodeinAware,
    ApplicationModeInterface {
    override val kodein by kodein()                                     //retrieves kodein instance for dependency injection
    private val factory : SplashModelFactory by instance()              //splash factory instance
    private lateinit var binding : ActivitySplashScreenBinding          //binding object
    private lateinit var viewModel : SplashViewModel                    //viewModel object
    /**
     * Set on the first offline failure in fetchSplashData and never reset afterwards, so any later
     * offline failure in this activity switches straight to online mode instead of retrying
     * offline again.
     */
    private var isApiCallAgain : Boolean = false
    /**
     * Cleared by the offline retry branches in fetchSplashData and set again at the start of each
     * fetchSplashData call; it controls whether hideProgressDialog is called.
     */
    private var isProgressShowing : Boolean = true
    /**
     * One-shot guard for a detection round: the delayed timeout in initViews and changeModeOffline
     * both test and clear it, so whichever comes first triggers fetchSplashData once and the other
     * does nothing.
     */
    private var isModeFound : Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {                //called when activity is created
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen)
        viewModel = ViewModelProvider(this, factory).get(SplashViewModel::class.java)
        binding.viewModel = viewModel
        HashTableError.errorValuesInit()


        // The four nested checks require a non-empty login status that is not exactly "false" (for
        // example "true"), a non-empty email and a non-empty password hash; failing any one of
        // them sends the user to login.
        if (!getStringPreferences(
                this@SplashScreenActivity,
                resources.getString(R.string.spLoginStatus)
            ).isNullOrEmpty()
        )
        {
            if (getStringPreferences(
                    this@SplashScreenActivity,
                    resources.getString(R.string.spLoginStatus)
                ) != "false"
            )
            {
                if (!getStringPreferences(
                        this@SplashScreenActivity,
                        resources.getString(R.string.spEmail)
                    ).isNullOrEmpty()
                )
                {
                    if (!getStringPreferences(
                            this@SplashScreenActivity,
                            resources.getString(R.string.spPasswordHash)
                        ).isNullOrEmpty()
                    )
                    {
                        // The email and password hash are known to be non-empty from here on,
                        // which the non-null assertions in fetchSplashData rely on.
                        if(isInternetConnected(this)){
                            initViews()
                        }else{
                            noInternetConnection()
                        }

                    }
                    else
                    {
                        // CLEAR_TASK with NEW_TASK empties the back stack, so Back from the login
                        // screen cannot return to this splash screen; finish also ends this
                        // instance.
                        val intent = Intent(this, LoginActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        finish()
                    }
                }
                else
                {
                    val intent = Intent(this, LoginActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    finish()
                }
            }
            else
            {
                val intent = Intent(this, LoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finish()
            }
        }else{
            val intent = Intent(this, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }

    }


    private fun initViews()
    {
        // Mobile data always goes straight to online mode. Only a Wi-Fi status with a hub
        // schedules detection; a status that is neither string leaves nothing scheduled.
        val statusString = getConnectivityStatusString(this)
        if (statusString != resources.getString(R.string.connect_to_mobile))
        {
            val hubID = getIntPreferences(this, resources.getString(R.string.spHubID))
            // A missing hub ID counts as having a hub, and only a stored 0 means none: with 12 or
            // null detection runs, while with 0 the online branch below runs.
            if (hubID == null || hubID != 0)
            {
                if (statusString == resources.getString(R.string.connect_to_wifi))
                {
                    Globals.contextMode = this
                    // a new detection (also the re-run after an offline timeout) re-arms the guard
                    isModeFound = true

                    // Starts the mode service only if it is not already up, re-checking the hub ID
                    // first, so repeated initViews calls from retries or the try-again button do
                    // not start a second copy.
                    if (!isServiceRunning(this, ApplicationModeService::class.java))
                    {
                        val hubID = getIntPreferences(this, resources.getString(R.string.spHubID))
                        if (hubID == null || hubID != 0)
                        {
                            startService(Intent(this, ApplicationModeService::class.java))
                        }
                    }
                    // falls back to online mode if no local mode was found in time
                    Handler(mainLooper)
                            .postDelayed(
                                    {
                                        // If changeModeOffline has not already consumed the guard
                                        // within 5000 ms, this stores online mode, clears the
                                        // offline server address and fetches with the online
                                        // settings.
                                        if (isModeFound) {
                                            isModeFound = false
                                            putStringPreferences(
                                                    this@SplashScreenActivity,
                                                    this@SplashScreenActivity.resources.getString(R.string.application_mode),
                                                    this@SplashScreenActivity.resources.getString(R.string.online)
                                            )
                                            Globals.offlineServerAddress = ""
                                            fetchSplashData()
                                        }
                                    },
                                    5000
                            )
                }
            }else{
                // Clearing the offline address together with storing online mode keeps the two in
                // step before the request reads them.
                Globals.offlineServerAddress = ""
                putStringPreferences(
                    this@SplashScreenActivity,
                    resources.getString(R.string.application_mode),
                    resources.getString(R.string.online)
                )
                fetchSplashData()
            }

        }else{
            Globals.offlineServerAddress = ""
            putStringPreferences(
                this@SplashScreenActivity,
                resources.getString(R.string.application_mode),
                resources.getString(R.string.online)
            )
            fetchSplashData()
        }
    }

    /**
     * Sends the stored email and password hash through SplashViewModel.splash in lifecycleScope.
     * The catch blocks are ordered from specific to general because the final Exception catch
     * takes everything not caught earlier, so new specific catches must go above it.
     */
    private fun fetchSplashData()
    {
        isProgressShowing = true
        lifecycleScope.launch {
            try {
                val dataList = viewModel.splash(
                        getStringPreferences(this@SplashScreenActivity, resources.getString(R.string.spEmail))!!,
                        getStringPreferences(this@SplashScreenActivity, resources.getString(R.string.spPasswordHash))!!
                )
                setUpSplashResponse(dataList)
            } catch (e : ApiExceptions) {
                // Only an ApiExceptions whose message is exactly "-120" is treated as retryable;
                // any other message goes to login.
                if (e.message.toString() == "-120") {
                    if (getStringPreferences(this@SplashScreenActivity, getString(R.string.application_mode)) == getString(R.string.offline)) {
                        // First failure in offline mode: retry the same offline request once.
                        // Second failure: make sure the mode service runs, switch the stored mode
                        // to online and retry.
                        if (!isApiCallAgain)
                        {
                            isProgressShowing = false
                            isApiCallAgain = true
                        }else{
                            if(!isServiceRunning(this@SplashScreenActivity, ApplicationModeService::class.java)){
                                startService(Intent(this@SplashScreenActivity, ApplicationModeService::class.java))
                            }
                            isProgressShowing = false
                            Globals.offlineServerAddress = ""
                            putStringPreferences(this@SplashScreenActivity, getString(R.string.application_mode), getString(R.string.online))
                        }
                        fetchSplashData()

                    }else{
                        // In online mode this error is not retried and the stored login is not
                        // trusted, so the user logs in again.
                        val intent = Intent(this@SplashScreenActivity, LoginActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        finish()
                    }
                }else{
                    val intent = Intent(this@SplashScreenActivity, LoginActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    finish()
                }

            }
            catch (e : NoInternetException)
            {
                // Shows the blocking retry dialog instead of leaving for login, whatever the
                // stored mode.
                noInternetConnection()
            }
            catch (e : TimeoutException)
            {
                // On the first timeout in offline mode, the whole detection in initViews runs
                // again, re-arming isModeFound for a new five-second round, or the dialog is shown
                // if the connection dropped meanwhile.
                if (getStringPreferences(this@SplashScreenActivity, getString(R.string.application_mode)) == getString(R.string.offline)) {
                    if (!isApiCallAgain)
                    {
                        isProgressShowing = false
                        isApiCallAgain = true
                        if(isInternetConnected(this@SplashScreenActivity)){
                            initViews()
                        }else{
                            noInternetConnection()
                        }


                    }else{
                        // On a repeated timeout, detection is abandoned and the request is sent
                        // again in online mode.
                        if(!isServiceRunning(this@SplashScreenActivity, ApplicationModeService::class.java)){
                            startService(Intent(this@SplashScreenActivity, ApplicationModeService::class.java))
                        }
                        Globals.offlineServerAddress = ""
                        isProgressShowing = false
                        putStringPreferences(this@SplashScreenActivity, getString(R.string.application_mode), getString(R.string.online))
                        fetchSplashData()
                    }

                }else{
                    val intent = Intent(this@SplashScreenActivity, LoginActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    finish()
                }

            }
            catch (e: SocketTimeoutException)
            {
                // Same policy as the TimeoutException branch: one fresh detection round, then fall
                // back to online.
                if (getStringPreferences(this@SplashScreenActivity, getString(R.string.application_mode)) == getString(R.string.offline)) {
                    if (!isApiCallAgain)
                    {
                        isApiCallAgain = true
                        isProgressShowing = false
                        if(isInternetConnected(this@SplashScreenActivity)){
                            initViews()
                        }else{
                            noInternetConnection()
                        }
                    }else{
                        if(!isServiceRunning(this@SplashScreenActivity, ApplicationModeService::class.java)){
                            startService(Intent(this@SplashScreenActivity, ApplicationModeService::class.java))
                        }
                        Globals.offlineServerAddress = ""
                        isProgressShowing = false
                        putStringPreferences(this@SplashScreenActivity, getString(R.string.application_mode), getString(R.string.online))
                        fetchSplashData()
                    }
                }else{
                    val intent = Intent(this@SplashScreenActivity, LoginActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    finish()
                }
            }catch (e: UnknownHostException)
            {
                // An unresolvable host in offline mode switches to online at once with no offline
                // retry; in online mode the user goes to login.
                if (getStringPreferences(this@SplashScreenActivity, getString(R.string.application_mode)) == getString(R.string.offline)) {
                        Globals.offlineServerAddress = ""
                        putStringPreferences(this@SplashScreenActivity, getString(R.string.application_mode), getString(R.string.online))
                        fetchSplashData()
                }else{
                    val intent = Intent(this@SplashScreenActivity, LoginActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    finish()
                }
            }
            catch (e : Exception)
            {
                // Any other failure, including parsing or null errors inside setUpSplashResponse,
                // ends on the login screen.
                val intent = Intent(this@SplashScreenActivity, LoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                finish()
            }
        }
        // This check runs as soon as launch returns, not after the request finishes, so it sees
        // whatever value the flag has at that moment.
        if(isProgressShowing)
            hideProgressDialog()
    }



    /**
     * A non-cancelable dialog, so the user must choose. Try again rechecks the connection and
     * either reruns initViews or shows the dialog again. Exit closes the task and kills the
     * process.
     */
    private fun noInternetConnection()
    {
        AlertDialog.Builder(this@SplashScreenActivity)
            .setTitle(this@SplashScreenActivity.getString(R.string.connection_failed))
            .setMessage(this@SplashScreenActivity.getString(R.string.no_internet))
            .setCancelable(false)
            .setPositiveButton(resources.getString(R.string.try_again)) { dialog, _ ->
                dialog.dismiss()
                if(isInternetConnected(this@SplashScreenActivity)){
                    initViews()
                }else{
                    noInternetConnection()
                }
            }
            .setNeutralButton(resources.getString(R.string.exit)) { dialog, _ ->
                dialog.dismiss()
                // finishAndRemoveTask exists only from Lollipop on, so older devices fall back to
                // finishAffinity before the process is ended.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    finishAffinity()
                } else {
                    finishAndRemoveTask()
                }
                exitProcess(0)
            }
            .show()
    }

    private fun setUpSplashResponse(responseObj : LoginResponse) //function to set response in preferences
    {
        // Every Globals list and the watt total are replaced before filling, so a repeated call,
        // such as after a retry, does not add to data from an earlier response.
        Globals.spacesDetailList = ArrayList()
        Globals.manualThemeList = ArrayList()
        Globals.timeBaseThemeList = ArrayList()
        Globals.favoriteSwitchesList = ArrayList()
        Globals.dashboardFansCount = ArrayList()
        Globals.dashboardAcCount = ArrayList()
        Globals.dashboardLampsCount = ArrayList()
        Globals.dashboardOthersCount = ArrayList()
        Globals.dashboardActiveWatts = 0

        putEmailStringPreferences(this, resources.getString(R.string.spEmail), responseObj.response.userInfo.email)
        putStringPreferences(this, resources.getString(R.string.spEmail), responseObj.response.userInfo.email)
        putIntPreferences(this, resources.getString(R.string.spUser_id), responseObj.response.userInfo.id)
        putStringPreferences(this, resources.getString(R.string.spFName), responseObj.response.userInfo.firstName)
        putStringPreferences(this, resources.getString(R.string.spLName), responseObj.response.userInfo.lastName)

        // The image URL is stored only in online mode; in offline mode the previously stored value
        // stays unchanged.
        if (getStringPreferences(this, resources.getString(R.string.application_mode)) == resources.getString(R.string.online))
        {
            // toString turns a null field into the text "null", so this test stores an empty
            // string for both a null value and the literal text.
            if (responseObj.response.userInfo.imageURL.toString() == "null")
            {
                putStringPreferences(this, resources.getString(R.string.spImageUrl), "")
            }else{
                putStringPreferences(this, resources.getString(R.string.spImageUrl), responseObj.response.userInfo.imageURL.toString())
            }
        }

        if (responseObj.response.userInfo.phone_number.toString() == "null")
        {
            putStringPreferences(this, resources.getString(R.string.spUserPhone), "")
        }else
            putStringPreferences(this, resources.getString(R.string.spUserPhone), responseObj.response.userInfo.phone_number.toString())
        // Writing the status "true" and the returned password hash lets the next launch pass the
        // checks in onCreate again.
        putStringPreferences(this, resources.getString(R.string.spLoginStatus), "true")
        putStringPreferences(this, resources.getString(R.string.spPasswordHash), responseObj.response.userInfo.passwordHash)
        // Only the first site in the list is read; the rest of the site list is ignored.
        if (responseObj.response.sitesDetails.isNotEmpty())
        {
            putStringPreferences(this, resources.getString(R.string.spHomeName), responseObj.response.sitesDetails[0].siteInfo.title)
            putIntPreferences(this, resources.getString(R.string.spHomeID), responseObj.response.sitesDetails[0].siteInfo.id)
            putStringPreferences(this, resources.getString(R.string.spHubName), responseObj.response.sitesDetails[0].hubInfo.title.toString())
            putIntPreferences(this, resources.getString(R.string.spHubID), responseObj.response.sitesDetails[0].hubInfo.id)
            Globals.consumptions = responseObj.response.conumption
            Globals.projection = responseObj.response.projection
            if (responseObj.response.sitesDetails[0].spacesDetails.isNotEmpty())
            {
                Globals.spacesDetailList?.addAll(responseObj.response.sitesDetails[0].spacesDetails)
                // spaces with devices first, spaces without devices last
                val tempList = ArrayList<SpacesDetail>()
                // Stable partition: spaces keep their relative order within each group, so [A with
                // no devices, B with 2, C with 1] becomes [B, C, A].
                val itemsNotHavingDevice = ArrayList<SpacesDetail>()
                for (item in Globals.spacesDetailList!!)
                {
                    if(item.switchDevicesDetails.isNullOrEmpty())
                    {
                        itemsNotHavingDevice.add(item)
                    }
                    else
                    {
                        tempList.add(item)
                    }
                }
                Globals.spacesDetailList!!.clear()
                Globals.spacesDetailList!!.addAll(tempList)
                Globals.spacesDetailList!!.addAll(itemsNotHavingDevice)
                for(spacesDetails in Globals.spacesDetailList!!)
                {
                    if (spacesDetails.switchDevicesDetails.isNotEmpty())
                    {
                        for (switchDevicesDetails in spacesDetails.switchDevicesDetails)
                        {
                            for (appliances in switchDevicesDetails.resourcesInfo)
                            {
                                if (appliances.title.toString() == "null" )
                                    appliances.title = getString(R.string.no_name)
                                if (appliances.isFavorite)
                                    Globals.favoriteSwitchesList?.add(FavoriteSwitchesModel(
                                            spacesDetails.spaceInfo.id,
                                            spacesDetails.spaceInfo.title,
                                            switchDevicesDetails.deviceInfo.id,
                                            switchDevicesDetails.deviceInfo.isConnected,
                                            appliances
                                    ))
                                // An appliance counts as active unless it has accId 6 with status
                                // 8, or another accId with status 0. So accId 6 with status 0
                                // counts, and accId 3 with status 8 counts. Active appliances add
                                // their watt to the total, and their IDs go into exactly one type
                                // bucket.
                                if (!((appliances.accId == 6 && appliances.status == 8) || (appliances.accId != 6 && appliances.status == 0)))
                                {
                                    Globals.dashboardActiveWatts += appliances.watt
                                    val applianceType = appliances.type
                                    // Type codes come from integer resources; any type outside the
                                    // fan, lamp and AC codes lands in the others list.
                                    if (applianceType == resources.getInteger(R.integer.appliance_type_fan) ||applianceType == resources.getInteger(R.integer.appliance_type_ex_fan) )
                                        Globals.dashboardFansCount!!.add(appliances.id)
                                    else if(applianceType == resources.getInteger(R.integer.appliance_type_lamp) || applianceType ==resources.getInteger(R.integer.appliance_type_clamp) || applianceType ==resources.getInteger(R.integer.appliance_type_n_lamp))
                                        Globals.dashboardLampsCount!!.add(appliances.id)
                                    else if(applianceType == resources.getInteger(R.integer.appliance_type_ac))
                                        Globals.dashboardAcCount!!.add(appliances.id)
                                    else
                                        Globals.dashboardOthersCount!!.add(appliances.id)
                                }
                            }

                        }
                    }
                }
                if (responseObj.response.sitesDetails[0].manualThemesInfo.isNotEmpty())
                    Globals.manualThemeList?.addAll(responseObj.response.sitesDetails[0].manualThemesInfo)
                if (responseObj.response.sitesDetails[0].timeBasedThemesInfo.isNotEmpty())
                    Globals.timeBaseThemeList?.addAll(responseObj.response.sitesDetails[0].timeBasedThemesInfo)
            }
        }
        else
        {
            // With no site in the response, the stored home and hub are removed, so later code
            // does not use a home that is no longer returned.
            removePreferences(this, resources.getString(R.string.spHomeName))
            removePreferences(this, resources.getString(R.string.spHomeID))
            removePreferences(this, resources.getString(R.string.spHubName))
            removePreferences(this, resources.getString(R.string.spHubID))
        }
        // The dashboard replaces the whole task. Globals.contextMode is cleared before this
        // activity finishes, so the global does not keep a reference to it.
        val intent = Intent(this, DashboardActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        if(Globals.contextMode!= null){
            Globals.contextMode = null
        }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Stops the mode service this screen may have started. Any exception from the check or
            // the stop is only printed, so closing the activity still completes.
            if (isServiceRunning(this, ApplicationModeService::class.java)) {
                stopService(Intent(this, ApplicationModeService()::class.java))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Callback of ApplicationModeInterface. It does not write application_mode itself, so the
     * request uses whatever mode is already stored, and the guard limits it to one fetch per
     * detection round.
     */
    override fun changeModeOffline() {
        if (isModeFound) {
            isModeFound = false
            fetchSplashData()
        }
    }

}
