/*
 * Shows the user's profile, a network or application-mode status line, a vibration toggle and
 * links to other screens, and runs a one-time tour that dims the dashboard's bottom navigation and
 * blocks scrolling. onCreateView inflates the binding first, because every helper reads or writes
 * it. onResume then reloads the profile when Globals.isProfileChange is set, and either shows the
 * tour or takes it down. Logging out resets shared Globals fields and preference keys, opens the
 * login screen in a fresh task, then unregisters the dashboard receiver, stops
 * ApplicationModeService and destroys the MQTT client.
 */
package com.brivivia.homeaccess.ui.home.myhome

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.databinding.FragmentMyHomeBinding
import com.brivivia.homeaccess.ui.aboutUs.AboutUsActivity
import com.brivivia.homeaccess.ui.auth.login.LoginActivity
import com.brivivia.homeaccess.ui.home.DashboardActivity
import com.brivivia.homeaccess.ui.home.NetworkChangeListener
import com.brivivia.homeaccess.ui.home.myhome.feedback.FaqFeedbackActivity
import com.brivivia.homeaccess.ui.homeSetup.HomeSetUpActivity
import com.brivivia.homeaccess.ui.homeSetup.device.viewAllDevices.ViewAllDevicesActivity
import com.brivivia.homeaccess.ui.profile.ProfileActivity
import com.brivivia.homeaccess.utils.ApplicationModeService
import com.brivivia.homeaccess.utils.Globals
import com.brivivia.homeaccess.utils.destroyClient
import com.brivivia.homeaccess.utils.decodeBase64
import com.brivivia.homeaccess.utils.getBooleanPreferences
import com.brivivia.homeaccess.utils.getConnectivityStatusString
import com.brivivia.homeaccess.utils.getIntPreferences
import com.brivivia.homeaccess.utils.getStringPreferences
import com.brivivia.homeaccess.utils.isMQTTNull
import com.brivivia.homeaccess.utils.isServiceRunning
import com.brivivia.homeaccess.utils.putBooleanPreferences
import com.brivivia.homeaccess.utils.putStringPreferences
import com.brivivia.homeaccess.utils.removePreferences

/**
 * Implements View.OnClickListener, so a single onClick handles every clickable view by comparing
 * it with the binding's views.
 */
class MyHomeFragment : Fragment(), View.OnClickListener {

    //region Variable Declaration
    private lateinit var binding: FragmentMyHomeBinding
    //endregion


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        //region Common Initialization
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_home, container, false)
        val root = binding.root

        // initViews restores the toggle before onClickListeners attaches its change listener, so
        // restoring the saved state cannot trigger a write back to the preference.
        initViews()
        onClickListeners()
        // initViews has already set a status from the current connectivity; this registration
        // keeps the status updated when the network changes.
        checkApplicationMode()
        //endregion

        return root
    }

    override fun onResume() {
        super.onResume()

        // The flag is set outside this fragment and reset here, so the profile reloads once for
        // each change rather than on every resume.
        if (Globals.isProfileChange){
            Globals.isProfileChange = false
            setUpUserProfile()
        }

        // The tour shows only when the tour flag is true and the stored home ID is 0. The flag is
        // cleared before the tour starts, so if it was true and the ID was 0, the next resume
        // finds it false and takes the else branch.
        if (getBooleanPreferences(requireContext(), getString(R.string.spMyHomeTourVisible))!! && getIntPreferences(requireContext(), getString(R.string.spHomeID)) == 0) {
            putBooleanPreferences(requireContext(), getString(R.string.spMyHomeTourVisible), false)

            //region Home Set up tour Visibility
            setUpTour()

        } else {

            // Takes down a tour that is still visible by undoing what setUpTour did.
            if (binding.clMyHomeTour.visibility == View.VISIBLE) {
                // Returning false passes touches on to the scroll view again, so it can scroll.
                binding.svMyHome.setOnTouchListener { _, _ ->
                    false
                }

                // Child 0 of the dashboard's navView is cast to the menu view; this cast needs the
                // host activity to be a DashboardActivity.
                val bNVMenuView: BottomNavigationMenuView = (activity as DashboardActivity).navView[0] as BottomNavigationMenuView

                // Checks only that the menu has children, then recolors items 0 through 3 white.
                if (bNVMenuView.childCount != 0){

                    bNVMenuView[0].setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
                    bNVMenuView[1].setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
                    bNVMenuView[2].setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
                    bNVMenuView[3].setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
                }

                binding.clMyHomeTour.visibility = View.GONE
            }
        }
    }

    /**
     * setting up user profile
     */
    private fun setUpUserProfile() {

        // The profile image is stored in preferences as a Base64 string, which is decoded and
        // loaded through Glide with a circle crop. The placeholder shows while the image loads.
        Glide.with(this).load(decodeBase64(getStringPreferences(requireContext(), getString(R.string.spImageUrl)))).placeholder(R.drawable.ic_profile).apply(RequestOptions.circleCropTransform()).into(binding.ivUserProfile)

        binding.userName = "${getStringPreferences(requireContext(), requireContext().resources.getString(R.string.spFName))} ${getStringPreferences(requireContext(), requireContext().resources.getString(R.string.spLName))}"
    }

    /**
     * setting up the tour
     */
    private fun setUpTour() {
        // Returning true consumes every touch, so the content cannot scroll under the tour
        // overlay.
        binding.svMyHome.setOnTouchListener { _, _ ->
            true
        }

        val bNVMenuView: BottomNavigationMenuView = (activity as DashboardActivity).navView[0] as BottomNavigationMenuView
        if (bNVMenuView.childCount != 0){

            bNVMenuView[0].setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorShadow))
            // An alpha of 100 out of 255 makes each item's shadow color about 39% opaque, which
            // dims the navigation while the tour is up.
            bNVMenuView[0].background.alpha = 100
            bNVMenuView[1].setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorShadow))
            bNVMenuView[1].background.alpha = 100
            bNVMenuView[2].setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorShadow))
            bNVMenuView[2].background.alpha = 100
            bNVMenuView[3].setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorShadow))
            bNVMenuView[3].background.alpha = 100
        }

        binding.clMyHomeTour.visibility = View.VISIBLE
    }

    /**
     * checking application mode
     */
    private fun checkApplicationMode() {

        (activity as DashboardActivity).checkApplicationMode(object : NetworkChangeListener {

            // Location changes are ignored on this screen.
            override fun onLocationChange(isLocationEnable: Boolean) {

            }

            override fun onNetworkChange(message: String) {

                // The network message passes straight through; it is compared with the not_connect
                // string in setUpApplicationMode.
                setUpApplicationMode(message)
            }
        })
    }

    /**
     * setting up the application mode
     */
    private fun setUpApplicationMode(message: String) {
        // If the message equals not_connect, the status reads "No Internet Connection". Otherwise
        // the stored mode string gets " Mode" added, so a stored value X shows as "X Mode". A
        // missing mode preference throws, and so does requireContext on a detached fragment. Both
        // are caught below, and the status keeps its earlier text.
        try {
            //region Setting up the Application Mode according to network status
            val status = if (message == requireContext().resources.getString(R.string.not_connect)) {
                "No Internet Connection"
            } else {
                "${(getStringPreferences(requireContext(), requireContext().resources.getString(R.string.application_mode))
                        ?: throw NullPointerException())} Mode"
            }
            binding.applicationMode = status
            //endregion
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * setting up the onClickListeners() method
     */
    private fun onClickListeners() {

        // The toggle state is written straight to spIsVibrate, true when on and false when off.
        binding.tbVibration.setOnToggleChanged { on ->

            if (on) {
                putBooleanPreferences(requireContext(), requireContext().getString(R.string.spIsVibrate), true)
            } else {
                putBooleanPreferences(requireContext(), requireContext().getString(R.string.spIsVibrate), false)
            }
        }
    }

    /**
     * initializing the views and variables
     */
    private fun initViews() {
        binding.fragment = this

        // The result is a nullable Boolean; if it is null, neither branch runs and the toggle
        // keeps the state set in the layout.
        val isVibrate = getBooleanPreferences(requireContext(), requireContext().getString(R.string.spIsVibrate))

        if (isVibrate == true) {

            binding.tbVibration.toggleOn()
        } else if (isVibrate == false) {

            binding.tbVibration.toggleOff()
        }

        val spannableStatistics = SpannableString(" Statistics (Coming soon)")

        // Characters 0 to 10 are the leading space plus "Statistics" (1 + 10 = 11, end exclusive).
        // Only these are scaled by 1.6, and "(Coming soon)" stays at normal size.
        spannableStatistics.setSpan(RelativeSizeSpan(1.6f), 0, 11, 0)

        binding.tvStatistics.text = spannableStatistics

        setUpUserProfile()

        // Sets the first status from the current connectivity, before the dashboard listener
        // reports any change.
        setUpApplicationMode(getConnectivityStatusString(requireContext()))
    }

    /**
     * Views are matched by reference; a view that matches no branch is ignored.
     */
    override fun onClick(v: View?) {

        when {
            v == binding.tvSkipTour -> {

                // This clears spIsHomeSetUpTourVisible. The tour on this screen is gated by
                // spMyHomeTourVisible, which onResume has already set to false by the time the
                // tour appears.
                putBooleanPreferences(requireContext(), getString(R.string.spIsHomeSetUpTourVisible), false)

                // Does the same teardown as the else branch in onResume: scrolling comes back, the
                // navigation items turn white and the overlay is hidden.
                if (binding.clMyHomeTour.visibility == View.VISIBLE) {
                    binding.svMyHome.setOnTouchListener { _, _ ->
                        false
                    }

                    val bNVMenuView: BottomNavigationMenuView = (activity as DashboardActivity).navView[0] as BottomNavigationMenuView
                    if (bNVMenuView.childCount != 0){

                        bNVMenuView[0].setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
                        bNVMenuView[1].setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
                        bNVMenuView[2].setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
                        bNVMenuView[3].setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
                    }
                    binding.clMyHomeTour.visibility = View.GONE
                }
            }
            v == binding.tvHomeSetup -> {
                startActivity(Intent(requireContext(), HomeSetUpActivity::class.java))
            }
            v == binding.tvAllDevices -> {
                startActivity(Intent(requireContext(), ViewAllDevicesActivity::class.java))
            }
            v == binding.tvFaqs -> {
                startActivity(Intent(requireContext(), FaqFeedbackActivity::class.java))
            }
            v == binding.tvAboutUs -> {
                startActivity(Intent(requireContext(), AboutUsActivity::class.java))
            }
            v == binding.tvSettings -> {
                startActivity(Intent(requireContext(), ProfileActivity::class.java))
            }
            v == binding.ivLogout -> {

                // Logout clears state first, then leaves the dashboard, then releases the
                // background connections.
                setUpLogOut()
            }
        }
    }

    /**
     * setting up the Log Out
     */
    private fun setUpLogOut() {

        //region Clearing all the data of global
        Globals.offlineServerAddress = ""
        // These cached dashboard values are cleared, so a later login in the same process does not
        // show the previous user's spaces, themes, switches or counts.
        Globals.isWeatherFetch = false
        Globals.spacesDetailList = null
        Globals.favoriteSwitchesList = null
        Globals.manualThemeList = null
        Globals.timeBaseThemeList = null
        Globals.receivedIPAddress = null

        Globals.dashboardLampsCount = null
        Globals.dashboardFansCount = null
        Globals.dashboardAcCount = null
        Globals.dashboardOthersCount = null

        // The active-watts total is reset to 0, not null, unlike the device counts above.
        Globals.dashboardActiveWatts = 0
        Globals.dashboardContext = null
        //endregion

        //region Clearing all the user data from shared preference
        putStringPreferences(requireContext(), requireContext().resources.getString(R.string.spLoginStatus), "false")

        // This method removes the name, password hash, home and hub identity and weather keys;
        // preferences it does not list, such as the vibration and tour flags, are left unchanged.
        removePreferences(requireContext(), requireContext().resources.getString(R.string.spFName))

        removePreferences(requireContext(), requireContext().resources.getString(R.string.spLName))

        removePreferences(requireContext(), requireContext().resources.getString(R.string.spPasswordHash))

        removePreferences(requireContext(), requireContext().resources.getString(R.string.spHomeID))

        removePreferences(requireContext(), requireContext().resources.getString(R.string.spHomeName))

        removePreferences(requireContext(), requireContext().resources.getString(R.string.spHubName))

        removePreferences(requireContext(), requireContext().resources.getString(R.string.spTemperature))

        removePreferences(requireContext(), requireContext().resources.getString(R.string.spHumidity))

        removePreferences(requireContext(), requireContext().resources.getString(R.string.spWeatherDes))
        //endregion

        val i = Intent(requireContext(), LoginActivity::class.java)
        // CLEAR_TASK together with NEW_TASK clears the existing task, so Back from the login
        // screen cannot return to the dashboard.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)

        //region Opening the login screen and closing the dashboard
        startActivity(i)
        // finish only schedules the activity's destruction, so the fragment is still attached and
        // requireContext still works for the cleanup below.
        requireActivity().finish()
        //endregion

        //region Unregister the broadcast receiver on logout
        if ((activity as DashboardActivity).receiver != null) {
            // The receiver is unregistered only when the dashboard holds one.
            requireContext().unregisterReceiver((activity as DashboardActivity).receiver)
        }
        //endregion

        //region Stop the service on logout
        if (isServiceRunning(requireContext(), ApplicationModeService::class.java)) {
            // The service is stopped only if isServiceRunning reports that it is running.
            requireContext().stopService(Intent(requireContext(), ApplicationModeService::class.java))
        }
        //endregion

        //region Disconnect MQTT client on logout
        if (!isMQTTNull()) {
            // The MQTT client is destroyed only when isMQTTNull reports that one exists.
            destroyClient()
        }
        //endregion
    }
}
