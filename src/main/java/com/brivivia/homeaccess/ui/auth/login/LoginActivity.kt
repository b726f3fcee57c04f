/*
 * Runs the sign-in screen: it binds the layout to a LoginViewModel built by a Kodein-injected
 * factory, reacts to that view model's LiveData events, and on a successful login copies the user
 * and the first site of the LoginResponse into preferences and the shared Globals lists before
 * opening the dashboard. Alongside login it registers a NetworkChangeReceiver; on Wi-Fi it may
 * start ApplicationModeService and schedules a five-second timer that stops that service again.
 * Globals.offlineServerAddress is cleared here and read again when the response arrives, and
 * whether it is empty then decides if the stored application mode is online or offline. onCreate
 * calls init before fetchObserver, so the offline address is cleared before the observers are
 * registered.
 */
package com.brivivia.homeaccess.ui.auth.login

import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.data.network.responses.LoginResponse
import com.brivivia.homeaccess.data.network.responses.SpacesDetail
import com.brivivia.homeaccess.databinding.ActivityLoginBinding
import com.brivivia.homeaccess.ui.auth.LoginViewModelFactory
import com.brivivia.homeaccess.ui.auth.emailVerification.EmailVerificationActivity
import com.brivivia.homeaccess.ui.auth.isEmailAvailable.IsEmailAvailableActivity
import com.brivivia.homeaccess.ui.auth.signUp.SignUpActivity
import com.brivivia.homeaccess.ui.home.DashboardActivity
import com.brivivia.homeaccess.ui.home.NetworkChangeListener
import com.brivivia.homeaccess.ui.home.dashboard.FavoriteSwitchesModel
import com.brivivia.homeaccess.utils.ApplicationModeService
import com.brivivia.homeaccess.utils.Globals
import com.brivivia.homeaccess.utils.NetworkChangeReceiver
import com.brivivia.homeaccess.utils.getConnectivityStatusString
import com.brivivia.homeaccess.utils.isServiceRunning
import com.brivivia.homeaccess.utils.getEmailStringPreferences
import com.brivivia.homeaccess.utils.getIntPreferences
import com.brivivia.homeaccess.utils.getStringPreferences
import com.brivivia.homeaccess.utils.putEmailStringPreferences
import com.brivivia.homeaccess.utils.putIntPreferences
import com.brivivia.homeaccess.utils.putStringPreferences
import com.brivivia.homeaccess.utils.removePreferences
import com.brivivia.homeaccess.utils.resetTextInputErrorsOnTextChanged
import com.brivivia.homeaccess.utils.snackBar

import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Receives connectivity messages through onNetworkChange and location changes through
 * onLocationChange, which does nothing here.
 */
class LoginActivity : AppCompatActivity(), KodeinAware, NetworkChangeListener {

    /**
     * Kodein container for this activity; factory below is resolved from it when first read, which
     * happens in the ViewModelProvider call in onCreate.
     */
    override val kodein by kodein()
    private val factory: LoginViewModelFactory by instance()
    private lateinit var binding: ActivityLoginBinding
    private lateinit var viewModel: LoginViewModel
    /**
     * Both stay null until initReceiver runs; onDestroy unregisters the receiver only when it is
     * non-null.
     */
    private var receiver: NetworkChangeReceiver? = null
    private var intentFilter: IntentFilter? = null
    /**
     * True until the first onNetworkChange call, which is then ignored and flips this to false.
     */
    private var isNetworkFirstReq: Boolean = true
    /**
     * Set by checkUdpService; stopUdpHandler cancels the runnable and nulls the handler, so a null
     * handler means no stop timer is pending.
     */
    private var modeRunnable: Runnable? = null
    private var modeHandler: Handler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        // The provider is scoped to this activity, so the same LoginViewModel and its LiveData
        // survive configuration changes.
        viewModel = ViewModelProvider(this, factory).get(LoginViewModel::class.java)
        binding.viewmodel = viewModel

        init()
        initReceiver()
        fetchObserver()
        setOnClickListeners()

        // Prefills the email field from the value that setUpLoginResponse writes with
        // putEmailStringPreferences on a successful login.
        binding.etEmail.setText(this.getEmailStringPreferences(this.resources.getString(R.string.spEmail)))

    }

    //Handle onClicks of the features
    private fun setOnClickListeners() {
        // Both links open another screen on top of this one without finishing it, so pressing back
        // returns to login.
        binding.tvSignUp.setOnClickListener {
            startActivity(Intent(this, SignUpActivity::class.java))
        }
        binding.tvForgotPassword.setOnClickListener {
            startActivity(Intent(this, IsEmailAvailableActivity::class.java))
        }
    }

    private fun fetchObserver() {
        //show error messages
        viewModel.errorShow.observe(this, Observer {
            // Each error string emitted by the view model is shown as a snackbar on the root
            // layout.
            snackBar(binding.rootLayout, it)
        })

        // The emitted value is ignored; the trimmed email currently typed is saved under spEmail
        // before the verification screen opens.
        viewModel.emailVerified.observe(this, Observer {
            this.putStringPreferences(this.resources.getString(R.string.spEmail), binding.etEmail.text.toString().trim())
            startActivity(Intent(this, EmailVerificationActivity::class.java))
        })

        // Contact us dismisses the dialog and then calls contactUsUserBlock; Cancel only dismisses
        // it.
        viewModel.emailBlocked.observe(this, Observer {
            AlertDialog.Builder(this)
                .setTitle(this.resources.getString(R.string.insufficient_access))
                .setMessage(this.resources.getString(R.string.your_account_disabled))
                .setPositiveButton(this.resources.getString(R.string.contact_us)) { dialogInterface: DialogInterface, i: Int ->
                    dialogInterface.dismiss()
                    contactUsUserBlock()
                }
                .setNeutralButton(this.resources.getString(R.string.cancel)) { dialogInterface: DialogInterface, i: Int ->
                    dialogInterface.dismiss()
                }
                .show()
        })

        // Every emitted response runs the full setup below, which ends by finishing this activity.
        viewModel.loginResponse.observe(this, Observer {
            setUpLoginResponse(it)
        })

    }

    /**
     * Turns a successful login into stored state: user fields go to preferences, the first site's
     * data goes to Globals, on-resource counts are tallied, the application mode is chosen, and
     * control passes to DashboardActivity.
     */
    private fun setUpLoginResponse(loginResponse: LoginResponse) {
        //Ensure no previous list contains data & set new for second login
        Globals.spacesDetailList = arrayListOf()
        Globals.manualThemeList = arrayListOf()
        Globals.timeBaseThemeList = arrayListOf()
        Globals.favoriteSwitchesList = arrayListOf()
        Globals.dashboardFansCount = arrayListOf()
        Globals.dashboardLampsCount = arrayListOf()
        Globals.dashboardAcCount = arrayListOf()
        Globals.dashboardOthersCount = arrayListOf()

        // The email is written by both helpers under the same spEmail key; onCreate reads it back
        // through getEmailStringPreferences.
        this.putEmailStringPreferences(this.resources.getString(R.string.spEmail), loginResponse.response.userInfo.email)
        this.putStringPreferences(this.resources.getString(R.string.spEmail), loginResponse.response.userInfo.email)
        this.putIntPreferences(this.resources.getString(R.string.spUser_id), loginResponse.response.userInfo.id)
        this.putStringPreferences(this.resources.getString(R.string.spFName), loginResponse.response.userInfo.firstName)
        this.putStringPreferences(this.resources.getString(R.string.spLName), loginResponse.response.userInfo.lastName)
        // The image URL is stored only when no offline server address is set; otherwise spImageUrl
        // keeps whatever value it held before.
        if (Globals.offlineServerAddress.isNullOrEmpty()) {
            // toString() turns a null imageURL into the text "null", so a missing URL and a
            // literal "null" both end up stored as an empty string.
            if (loginResponse.response.userInfo.imageURL.toString() == "null") {
                this.putStringPreferences(this.resources.getString(R.string.spImageUrl), "")
            } else {
                this.putStringPreferences(this.resources.getString(R.string.spImageUrl), loginResponse.response.userInfo.imageURL.toString())
            }
        }
        // Same null-to-empty handling as the image URL, but the phone number is stored regardless
        // of offline mode.
        if (loginResponse.response.userInfo.phone_number.toString() == "null") {
            this.putStringPreferences(this.resources.getString(R.string.spUserPhone), "")
        } else {
            this.putStringPreferences(this.resources.getString(R.string.spUserPhone), loginResponse.response.userInfo.phone_number.toString())
        }
        // Login status is kept as the string "true", not a boolean preference.
        this.putStringPreferences(this.resources.getString(R.string.spLoginStatus), true.toString())
        this.putStringPreferences(this.resources.getString(R.string.spPasswordHash), loginResponse.response.userInfo.passwordHash)


        // Only sitesDetails[0] is read; any further sites in the response are ignored.
        if (loginResponse.response.sitesDetails.isNotEmpty()) {
            this.putStringPreferences(this.resources.getString(R.string.spHomeName), loginResponse.response.sitesDetails[0].siteInfo.title)
            this.putIntPreferences(this.resources.getString(R.string.spHomeID), loginResponse.response.sitesDetails[0].siteInfo.id)
            this.putStringPreferences(this.resources.getString(R.string.spHubName), loginResponse.response.sitesDetails[0].hubInfo.title.toString())
            this.putIntPreferences(this.resources.getString(R.string.spHubID), loginResponse.response.sitesDetails[0].hubInfo.id)

            // Consumption and projection are copied only when at least one site exists; otherwise
            // the Globals fields keep their earlier values.
            Globals.consumptions = loginResponse.response.conumption
            Globals.projection= loginResponse.response.projection
            //Append the login-response to global list ==> show in Dashboard
            if (loginResponse.response.sitesDetails[0].spacesDetails.isNotEmpty()
            ) {
                // spacesDetailList was set to a new empty list at the top, so this ?. call always
                // reaches addAll.
                Globals.spacesDetailList?.addAll(loginResponse.response.sitesDetails[0].spacesDetails)

                //Segregate spaces with switches & spaces without switches
                //Add them first to above and others below in list
                val spacesDetailsContainSwitch = arrayListOf<SpacesDetail>()
                val spacesDetailWithoutSwitch = arrayListOf<SpacesDetail>()
                Globals.spacesDetailList!!.forEach { spaceDetail ->
                    if (spaceDetail.switchDevicesDetails.isNullOrEmpty()) {
                        spacesDetailWithoutSwitch.add(spaceDetail)
                    } else {
                        spacesDetailsContainSwitch.add(spaceDetail)
                    }
                }
                Globals.spacesDetailList!!.clear()
                Globals.spacesDetailList!!.addAll(spacesDetailsContainSwitch)
                Globals.spacesDetailList!!.addAll(spacesDetailWithoutSwitch)
                // Visits every resource of every switch device in the reordered list; spaces
                // without switch devices are skipped.
                Globals.spacesDetailList!!.forEach { spaceDetail ->
                    if(spaceDetail.switchDevicesDetails.isNotEmpty()) {
                        spaceDetail.switchDevicesDetails.forEach { switchDevicesDetail ->
                            switchDevicesDetail.resourcesInfo.forEach { resourcesInfo ->
                                if(resourcesInfo.title.toString() == "null") resourcesInfo.title = this.getString(R.string.no_name)
                                // Each favorite resource becomes a FavoriteSwitchesModel carrying
                                // its space id and title, device id and connection flag, in the
                                // reordered space order.
                                if(resourcesInfo.isFavorite) {
                                    Globals.favoriteSwitchesList?.add(
                                        FavoriteSwitchesModel(
                                            spaceDetail.spaceInfo.id,
                                            spaceDetail.spaceInfo.title,
                                            switchDevicesDetail.deviceInfo.id,
                                            switchDevicesDetail.deviceInfo.isConnected,
                                            resourcesInfo
                                        )
                                    )
                                }

                                // When accId is 6 a resource counts as on unless its status is 8;
                                // otherwise any non-zero status counts as on. Example: accId 6
                                // with status 0 is on, while accId 3 with status 0 is off.
                                if (resourcesInfo.accId == 6) {
                                    if (resourcesInfo.status != 8) {
                                        //ON
                                        Globals.dashboardActiveWatts += resourcesInfo.watt
                                        // An on resource adds its watt to the active total and its
                                        // id to exactly one list: fan or ex_fan go to fans, lamp,
                                        // clamp or n_lamp to lamps, ac to AC, anything else to
                                        // others.
                                        if (resourcesInfo.type == this.resources.getInteger(R.integer.appliance_type_fan)
                                            || resourcesInfo.type == resources.getInteger(R.integer.appliance_type_ex_fan)) {
                                            Globals.dashboardFansCount!!.add(resourcesInfo.id)
                                        } else if (resourcesInfo.type == resources.getInteger(R.integer.appliance_type_lamp)
                                            || resourcesInfo.type == resources.getInteger(R.integer.appliance_type_clamp)
                                            || resourcesInfo.type == resources.getInteger(R.integer.appliance_type_n_lamp)
                                            ) {
                                            Globals.dashboardLampsCount!!.add(resourcesInfo.id)
                                        } else if (resourcesInfo.type == resources.getInteger(R.integer.appliance_type_ac)) {
                                            //there could be multiple AC modules
                                            Globals.dashboardAcCount!!.add(resourcesInfo.id)
                                        } else {
                                            Globals.dashboardOthersCount!!.add(resourcesInfo.id)
                                        }
                                    }
                                } else {
                                    // Same tally as above for every accId other than 6, with
                                    // status 0 as the only off value.
                                    if (resourcesInfo.status != 0) {
                                        //ON
                                        Globals.dashboardActiveWatts += resourcesInfo.watt
                                        if (resourcesInfo.type == this.resources.getInteger(R.integer.appliance_type_fan)
                                            || resourcesInfo.type == resources.getInteger(R.integer.appliance_type_ex_fan)) {
                                            Globals.dashboardFansCount!!.add(resourcesInfo.id)
                                        } else if (resourcesInfo.type == resources.getInteger(R.integer.appliance_type_lamp)
                                            || resourcesInfo.type == resources.getInteger(R.integer.appliance_type_clamp)
                                            || resourcesInfo.type == resources.getInteger(R.integer.appliance_type_n_lamp)
                                        ) {
                                            Globals.dashboardLampsCount!!.add(resourcesInfo.id)
                                        } else if (resourcesInfo.type == resources.getInteger(R.integer.appliance_type_ac)) {
                                            //there could be multiple AC modules
                                            Globals.dashboardAcCount!!.add(resourcesInfo.id)
                                        } else {
                                            Globals.dashboardOthersCount!!.add(resourcesInfo.id)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // These sit inside the spaces check, so a site with no spaces leaves both theme
                // lists empty even if the response carries themes.
                if (loginResponse.response.sitesDetails[0].manualThemesInfo.isNotEmpty())
                    Globals.manualThemeList?.addAll(loginResponse.response.sitesDetails[0].manualThemesInfo)
                if (loginResponse.response.sitesDetails[0].timeBasedThemesInfo.isNotEmpty())
                    Globals.timeBaseThemeList?.addAll(loginResponse.response.sitesDetails[0].timeBasedThemesInfo)
            }

        } else {
            //As does not exist| then no need to save placeholder values
            this.removePreferences(this.resources.getString(R.string.spHomeName))
            // Home and hub keys are removed rather than overwritten, so later reads see them as
            // absent.
            this.removePreferences(this.resources.getString(R.string.spHomeID))
            this.removePreferences(this.resources.getString(R.string.spHubName))
            this.removePreferences(this.resources.getString(R.string.spHubID))
        }

        //Use offline mode only if an offline server address was found
        if (Globals.offlineServerAddress.isNullOrEmpty()) {
            // The mode stored in init is overwritten here; it becomes offline only if
            // ApplicationModeService has set an offline server address by the time the response
            // arrives.
            this.putStringPreferences(this.resources.getString(R.string.application_mode), this.resources.getString(R.string.online))
        } else {
            this.putStringPreferences(this.resources.getString(R.string.application_mode), this.resources.getString(R.string.offline))
        }

        val intent = Intent(this, DashboardActivity::class.java).apply {
            // CLEAR_TASK with NEW_TASK empties the task, so back from the dashboard does not
            // return to this screen or to anything opened before it.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
        finish()
    }
    /**
     * Saves the typed email, then offers to compose a message to the contact address with the
     * access subject; if no app can handle it, nothing is shown to the user.
     */
    fun contactUsUserBlock() {
        this.putStringPreferences(this.resources.getString(R.string.spEmail), binding.etEmail.text.toString().trim())
        try {
            val email = arrayOf(this.resources.getString(R.string.contact_us_email))
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            // The mailto: data limits ACTION_SENDTO to email apps, while the recipient array is
            // passed in EXTRA_EMAIL.
            emailIntent.data = Uri.parse("mailto:")
            emailIntent.putExtra(Intent.EXTRA_EMAIL, email)
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, this.resources.getString(R.string.insufficient_access))
            if (emailIntent.resolveActivity(this.packageManager) != null) {
                startActivity(emailIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //Broadcast Receiver Initialization
    private fun initReceiver() {
        // Listens for the platform connectivity-change broadcast; the receiver is unregistered in
        // onDestroy.
        intentFilter = IntentFilter().also {
            it.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        }
        receiver = NetworkChangeReceiver()
        registerReceiver(receiver, intentFilter)
    }

    private fun init() {
        //Reset the Offline address
        Globals.offlineServerAddress = ""
        // Online is the default until a login response or a network change decides otherwise.
        this.putStringPreferences(this.resources.getString(R.string.application_mode), this.resources.getString(R.string.online))
        // The offline-address lookup is attempted only on Wi-Fi and only when the service is not
        // already running.
        if (getConnectivityStatusString(this) == this.getString(R.string.connect_to_wifi)) {
            //Check whether we've to check for offline address or not
            if (!isServiceRunning(this, ApplicationModeService::class.java)) {
                val hubID = this.getIntPreferences(this.getString(R.string.spHubID))
                // Starts the service when getIntPreferences returns null or any hub id other than
                // 0, and skips it only for a stored hub id of 0.
                if (hubID == null || hubID != 0) {
                    this.startService(Intent(this, ApplicationModeService::class.java))
                    //waiting for ApplicationModeService to complete UDP call and finish
                    checkUdpService()
                }
            }
        }
        // Glide loads the drawable into iv_login, found by id instead of through the binding.
        Glide.with(this).load(R.drawable.signin_image).into(this.findViewById<ImageView>(R.id.iv_login))

        //To remove error underline on onChangeText of TextInputLayout
        val textLayout = arrayOf(binding.tlEmail, binding.tlPassword)
        // Clears the error state of both input layouts whenever their text changes.
        resetTextInputErrorsOnTextChanged(textLayout)
    }

    //For Network Connectivity
    override fun onNetworkChange(message: String) {
        //Skip for 1st time as this triggers when app gets open
        if (isNetworkFirstReq) {
            // The first broadcast after registration is consumed without resetting the mode or
            // restarting the service.
            isNetworkFirstReq = false
            return
        }
        //Reset the running APP_MODE_SERVICE & start if required again
        if (isServiceRunning(this, ApplicationModeService::class.java)) {
            // The pending stop timer is cancelled before the service is stopped, so a timer from
            // the earlier start does not fire after a restart.
            stopUdpHandler()
            // The Intent is built from an instance's class, so it targets the same service class
            // as the other calls.
            stopService(Intent(this, ApplicationModeService()::class.java))
        }
        // Any connected state resets to online mode; only on Wi-Fi is the lookup service
        // restarted, using the same hub id rule as init.
        if (message != this.getString(R.string.not_connect)) {
            //Reset the Offline address
            Globals.offlineServerAddress = ""
            this.putStringPreferences(this.resources.getString(R.string.application_mode), this.resources.getString(R.string.online))
            if (message == this.getString(R.string.connect_to_wifi)) {
                if (!isServiceRunning(this, ApplicationModeService::class.java)) {
                    val hubID = this.getIntPreferences(this.getString(R.string.spHubID))
                    if (hubID == null || hubID != 0) {
                        this.startService(Intent(this, ApplicationModeService::class.java))
                        //waiting for ApplicationModeService to complete UDP call and finish
                        checkUdpService()
                    }
                }
            }
        }
    }

    override fun onLocationChange(isLocationEnable: Boolean) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // The try guards the cleanup; unregisterReceiver throws IllegalArgumentException if the
        // receiver is not registered.
        try {
            if (receiver != null)
                unregisterReceiver(receiver)
            //Stop the application mode service
            if (isServiceRunning(this, ApplicationModeService::class.java)) {
                stopUdpHandler()
                stopService(Intent(this, ApplicationModeService()::class.java))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Gives ApplicationModeService at most five seconds: any earlier timer is cancelled, then a
     * runnable on the main looper stops the service after 5000 ms if it is still running.
     */
    private fun checkUdpService() {
        stopUdpHandler()
        modeHandler = Handler(Looper.getMainLooper())
        modeRunnable = Runnable {
            try {
                if (isServiceRunning(this@LoginActivity, ApplicationModeService::class.java)) {
                    stopService(Intent(this@LoginActivity, ApplicationModeService::class.java))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        modeHandler?.postDelayed(modeRunnable!!, 5000)
    }

    /**
     * After this runs, modeHandler is null, so further calls do nothing until checkUdpService
     * creates a new handler; modeRunnable keeps its last value.
     */
    private fun stopUdpHandler() {
        if (modeHandler != null && modeRunnable != null) {
            modeHandler!!.removeCallbacks(modeRunnable!!)
            modeHandler = null
        }
    }

    /**
     * Returning from the background clears a leftover email error on the email input layout.
     */
    override fun onResume() {
        super.onResume()
        //Remove layout error messages if application get open from background
        if (binding.tlEmail.isErrorEnabled) binding.tlEmail.isErrorEnabled = false
    }
}
