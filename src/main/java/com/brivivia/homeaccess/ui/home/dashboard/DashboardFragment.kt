/*
 * Builds the home dashboard screen: it binds shared device counts, favorite switches, manual
 * themes, energy figures and cached weather into the data-binding layout, then keeps them current
 * through callbacks it registers on the hosting DashboardActivity. Weather comes from the last
 * known location through the view model, is shown, and is cached in preferences for the next time
 * the view is created. Theme toggles go out as byte packets over MQTT, and favorite changes go
 * through the view model. A one-time guided tour shades bottom-navigation items and blocks touches
 * until the user skips it. Most of the state lives in Globals companion fields that other screens
 * also change.
 */
package com.brivivia.homeaccess.ui.home.dashboard

import android.Manifest.permission
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.snackbar.Snackbar
import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.databinding.DialogTakeTourBinding
import com.brivivia.homeaccess.databinding.FragmentDashboardBinding
import com.brivivia.homeaccess.ui.home.DashboardActivity
import com.brivivia.homeaccess.ui.home.MqttInterface
import com.brivivia.homeaccess.ui.home.MqttStatusListener
import com.brivivia.homeaccess.ui.home.MqttSwitchInfo
import com.brivivia.homeaccess.ui.home.NetworkChangeListener
import com.brivivia.homeaccess.ui.home.dashboard.favorites.DashboardFavoriteOnItemClick
import com.brivivia.homeaccess.ui.home.dashboard.favorites.viewAllFavorite.ViewFavoriteActivity
import com.brivivia.homeaccess.ui.home.dashboard.homeStatus.HomeStatusSwitchesActivity
import com.brivivia.homeaccess.ui.home.themes.manual.ManualThemeItemClickLister
import com.brivivia.homeaccess.ui.notifications.NotificationsActivity
import com.brivivia.homeaccess.ui.popupMenu.*
import com.brivivia.homeaccess.ui.popupMenu.interfaces.PopUpMenuClickListener
import com.brivivia.homeaccess.utils.*
import com.brivivia.homeaccess.utils.Globals.Companion.consumptions
import com.brivivia.homeaccess.utils.Globals.Companion.dashboardAcCount
import com.brivivia.homeaccess.utils.Globals.Companion.dashboardActiveWatts
import com.brivivia.homeaccess.utils.Globals.Companion.dashboardFansCount
import com.brivivia.homeaccess.utils.Globals.Companion.dashboardLampsCount
import com.brivivia.homeaccess.utils.Globals.Companion.dashboardOthersCount
import com.brivivia.homeaccess.utils.Globals.Companion.favoriteSwitchesList
import com.brivivia.homeaccess.utils.Globals.Companion.isDeviceChange
import com.brivivia.homeaccess.utils.Globals.Companion.isLocationCancle
import com.brivivia.homeaccess.utils.Globals.Companion.isThemeRoleBackError
import com.brivivia.homeaccess.utils.Globals.Companion.isWeatherFetch
import com.brivivia.homeaccess.utils.Globals.Companion.manualThemeList
import com.brivivia.homeaccess.utils.Globals.Companion.projection
import com.brivivia.homeaccess.utils.Globals.Companion.spacesDetailList
import com.brivivia.homeaccess.utils.Globals.Companion.timeBaseThemeList
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance
import java.util.Calendar

/**
 * Implements click, favorite, theme and popup-menu listener interfaces so the layout and adapters
 * can call straight back into this fragment; it must be hosted by DashboardActivity, because
 * several methods cast the activity without checking.
 */
class DashboardFragment : Fragment(), KodeinAware, DashboardFavoriteOnItemClick,
    ManualThemeItemClickLister, PopUpMenuClickListener, View.OnClickListener {

    override val kodein by closestKodein()
    /**
     * Provided by Kodein from the closest container and used only to build the view model in
     * onCreateView.
     */
    private val factory: DashboardModelFactory by instance()
    /**
     * Assigned in onCreateView, so any method touching it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentDashboardBinding
    private lateinit var dashboardViewModel: DashboardViewModel

    /**
     * Kept in a field only so the location-change callback can close the "location off" prompt
     * once the user turns location on.
     */
    private var locationAlertDialog: AlertDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The order below matters: the binding and view model must exist before initViews,
        // changeMqttStatus and the weather lookup read or write them.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_dashboard, container, false)
        dashboardViewModel = ViewModelProvider(this, factory).get(DashboardViewModel::class.java)

        initViews()
        changeMqttStatus()
        getDayStatus()
        // isWeatherFetch becomes true only after a successful weather response, so every new view
        // retries the location and weather path until one call succeeds.
        if (!isWeatherFetch) {
            checkLocationService()
        }

        // The non-null assertion throws if the fragment is not attached to a DashboardActivity at
        // this point.
        val activity = (activity as DashboardActivity?)!!
        activity.passVal(object : MqttInterface {
            override fun onUpdateSwitchInfo(mqttSwitchInfo: MqttSwitchInfo) {
                // The favorite list is rebound only when the changed switch is a favorite, while
                // the load and counts are rebound on every switch update.
                if (mqttSwitchInfo.isFavorite) {
                    binding.favoriteList = favoriteSwitchesList
                }
                binding.activeLoad = dashboardActiveWatts
                // The count badges show list sizes, so a switch moving between categories in
                // Globals changes two badges at once.
                binding.lampCount = dashboardLampsCount!!.size
                binding.fanCount = dashboardFansCount!!.size
                binding.acCount = dashboardAcCount!!.size
                binding.otherCount = dashboardOthersCount!!.size

            }

            // A whole switchboard update can touch favorites in any room, so the favorite list is
            // always rebound here and roomPosition is not used.
            override fun onUpdateSwitchboardInfo(roomPosition: Int) {
                binding.favoriteList = favoriteSwitchesList
                binding.activeLoad = dashboardActiveWatts
                binding.lampCount = dashboardLampsCount!!.size
                binding.fanCount = dashboardFansCount!!.size
                binding.acCount = dashboardAcCount!!.size
                binding.otherCount = dashboardOthersCount!!.size
            }

            override fun onUpdateSensorInfo(roomPosition: Int, sensorPosition: Int) {

            }

            override fun onUpdateTheme(isManual: Boolean, position: Int) {
                // Only manual themes appear on this screen, so updates to time-based themes are
                // ignored.
                if (isManual) {
                    binding.manualThemeList = manualThemeList
                }

            }
        })

        activity.mqttConnectionStatus(object : MqttStatusListener {
            override fun setOnMqttConnectionStatus(isConnected: Boolean) {
                // The status flag is ignored because changeMqttStatus reads the current connection
                // and network state itself.
                changeMqttStatus()
            }
        })

        activity.networkChangeListener(object : NetworkChangeListener {
            override fun onNetworkChange(message: String) {

            }

            override fun onLocationChange(isLocationEnable: Boolean) {
                // The prompt is closed and forgotten once the user changes location from the
                // settings screen; if location is now on, the weather lookup starts without asking
                // again.
                if (locationAlertDialog != null) {
                    if (locationAlertDialog!!.isShowing) {
                        locationAlertDialog!!.dismiss()
                        locationAlertDialog = null
                    }
                }
                if (isLocationEnable) {
                    iniWeather()
                }

            }
        })
        return binding.root
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.tvFavoriteAll -> startActivity(Intent(requireContext(), ViewFavoriteActivity::class.java))
            binding.ivNotifications -> startActivity(Intent(requireContext(), NotificationsActivity::class.java))
            // Switches the activity's bottom navigation to the themes tab instead of starting a
            // new activity.
            binding.tvThemeAll -> (activity as DashboardActivity).navView.selectedItemId = R.id.navigation_themes
            binding.ivInfoEnergyStats -> showEnergyStatsDialog()
            // The icon, label and count of each category all share one handler; the integer code
            // goes to HomeStatusSwitchesActivity under the "homeStatus" extra.
            binding.ivLampCount, binding.tvLamp, binding.tvLampCount -> homeStatusStartActivity(1)
            binding.ivFanCount, binding.tvFans, binding.tvFansCount -> homeStatusStartActivity(4)
            binding.ivAcCount, binding.tvAc, binding.tvAcCount -> homeStatusStartActivity(6)
            binding.ivOtherCount, binding.tvOther, binding.tvOtherCount -> homeStatusStartActivity(0)
            binding.tvSkipTour -> {
                // Replaces the blocking touch listener set in showTourDialog with one that returns
                // false, so touches reach the dashboard again.
                binding.rootLayout.setOnTouchListener { _: View?, _: MotionEvent? -> false }
                if (binding.clStartTour.visibility == View.VISIBLE) {
                    binding.clStartTour.visibility = View.GONE
                }
                val activity = activity as DashboardActivity
                // The first child of the bottom navigation view is taken to be its menu view, and
                // the indexes below assume it holds at least four items whenever it has any.
                val menuView = activity.navView[0] as BottomNavigationMenuView
                if (menuView.childCount != 0) {
                    menuView[0].setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
                    menuView[1].setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
                    menuView[2].setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
                    menuView[3].setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
                }
                // Clearing both tour flags keeps the tour from being offered again on later
                // resumes.
                putBooleanPreferences(requireContext(), getString(R.string.spMyHomeTourVisible), false)
                putBooleanPreferences(requireContext(), getString(R.string.spIsHomeSetUpTourVisible), false)
            }
        }
    }


    private fun homeStatusStartActivity(type: Int) {
        val intent = Intent(requireContext(), HomeStatusSwitchesActivity::class.java)
        // The receiving activity reads the category code from this "homeStatus" extra.
        intent.putExtra("homeStatus", type)
        startActivity(intent)
    }

    private fun showEnergyStatsDialog() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_energy_stats_info)
        // A transparent window background lets the dialog layout's own shape show, and the params
        // below make the dialog full width and centred vertically.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams =
            WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window?.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        dialog.window?.attributes = layoutParams
        dialog.show()
    }

    private fun showTourDialog() {
        // Block touches on the dashboard while the tour is offered
        binding.rootLayout.setOnTouchListener { _: View?, _: MotionEvent? -> true }
        val dialogBinding = DialogTakeTourBinding.inflate(LayoutInflater.from(requireContext()))
        val startTourDialog = Dialog(requireContext())
        startTourDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so the user must pick one of the two buttons to leave.
        startTourDialog.setCancelable(false)
        startTourDialog.setContentView(dialogBinding.root)
        startTourDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams =
            WindowManager.LayoutParams()
        layoutParams.copyFrom(startTourDialog.window?.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.CENTER
        startTourDialog.window?.attributes = layoutParams

        dialogBinding.btnCancelTour.setOnClickListener {
            startTourDialog.dismiss()
            putBooleanPreferences(requireContext(), getString(R.string.spMyHomeTourVisible), false)
            putBooleanPreferences(requireContext(), getString(R.string.spIsHomeSetUpTourVisible), false)
        }

        dialogBinding.btnStartTour.setOnClickListener {
            startTourDialog.dismiss()
            val activity = activity as DashboardActivity
            // Only the first three navigation items are shaded; an alpha of 100 out of 255 makes
            // the shadow colour partly see-through. tvSkipTour later resets all four items to
            // white.
            val menuView = activity.navView[0] as BottomNavigationMenuView
            if (menuView.childCount != 0) {
                val item0 = menuView[0]
                item0.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorShadow))
                val background0 = item0.background
                background0.alpha = 100
                val item1 = menuView[1]
                item1.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorShadow))
                val background1 = item1.background
                background1.alpha = 100
                val item2 = menuView[2]
                item2.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorShadow))
                val background2 = item2.background
                background2.alpha = 100
            }
            // The overlay shown here is the one tvSkipTour and onResume hide again.
            binding.clStartTour.visibility = View.VISIBLE

        }
        // The guard keeps the same dialog from being shown twice in a row.
        if (!startTourDialog.isShowing) {
            startTourDialog.show()
        }
    }

    /**
     * Decision order: without Play Services only a snackbar is shown; after the prompt has been
     * handled once (isLocationCancle) weather is fetched directly; otherwise the prompt appears
     * only if location is off.
     */
    private fun checkLocationService() {
        if (checkPlayServices(requireActivity(), binding.tvTakeTourTitle)) {
            if (!isLocationCancle) {
                if (!isLocationEnable(requireContext())) {
                    val builder = AlertDialog.Builder(requireContext())
                    builder.setMessage(requireContext().getString(R.string.location_not_enable))
                    // Opens the system location settings; when the user returns, the activity's
                    // onLocationChange callback handles the new state.
                    builder.setPositiveButton(requireContext().getString(R.string.open_location_settings)) { dialog, _ ->
                        val myIntent = Intent(ACTION_LOCATION_SOURCE_SETTINGS)
                        startActivity(myIntent)
                        dialog.dismiss()
                    }
                    builder.setNeutralButton(requireContext().getString(R.string.cancel)) { dialog, _ ->
                        dialog.dismiss()
                    }

                    locationAlertDialog = builder.create()
                    locationAlertDialog?.setCancelable(true)
                    locationAlertDialog?.show()
                } else {
                    iniWeather()
                }
            } else {
                iniWeather()
            }
        } else {
            snackBar(binding.cvThemes, requireContext().getString(R.string.location_not_support))
        }
        // Set on every path, including the one that shows the prompt, so later calls in this
        // process skip the prompt and go straight to iniWeather.
        isLocationCancle = true

    }

    /**
     * Wires this fragment in as the layout's click, switch and theme listener, then fills every
     * binding variable from Globals and the cached weather, so the screen shows the last known
     * values before any live update arrives.
     */
    private fun initViews() {
        binding.fragment = this
        binding.switchListener = this
        binding.themeListener = this
        binding.favoriteList = favoriteSwitchesList
        binding.manualThemeList = manualThemeList
        binding.lampCount = dashboardLampsCount!!.size
        binding.fanCount = dashboardFansCount!!.size
        binding.acCount = dashboardAcCount!!.size
        binding.otherCount = dashboardOthersCount!!.size
        binding.activeLoad = dashboardActiveWatts
        binding.consumed = consumptions
        binding.projected = projection
        // These preferences hold the last successful weather result written by
        // getCurrentWeatherInformation, so the weather card is not blank while a new request runs.
        binding.temperature = getStringPreferences(requireContext(), requireContext().getString(R.string.spTemperature))
        binding.humidity = getStringPreferences(requireContext(), requireContext().getString(R.string.spHumidity))
        binding.wind = getStringPreferences(requireContext(), requireContext().getString(R.string.spWeatherDes))
    }

    private fun iniWeather() {
        GoogleApiClient.Builder(requireActivity()).addApi(LocationServices.API).build()
        val fused = LocationServices.getFusedLocationProviderClient(requireActivity())
        // If permission is missing, checkPermissions is passed this fragment and the location
        // request code, and the result comes back through onRequestPermissionsResult, which calls
        // this method again once permission is granted.
        if (checkPermissions(requireContext(), requireActivity(), this, resources.getInteger(R.integer.location_permission))) {
            fused.lastLocation.addOnSuccessListener(requireActivity()) { location ->
                if (location != null) {
                    getCurrentWeatherInformation(location.latitude, location.longitude)
                }
            }
        }
    }

    private fun getCurrentWeatherInformation(lat: Double, lon: Double) {
        // Runs in the fragment's lifecycle scope, so the request is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            try {
                // Latitude and longitude are cut to whole degrees with toInt before formatting, so
                // 12.97 and 77.59 are sent as "12" and "77".
                val weatherResponse = dashboardViewModel.weatherService(String.format("%s", lat.toInt()), String.format("%s", lon.toInt()), resources.getString(R.string.weather_app_id))
                isWeatherFetch = true
                // Rounds the temperature to no decimals and appends a degree sign and C, so 23.6
                // becomes "23°C" or "24°C" depending on rounding, here "24°C" because %.0f rounds
                // half up.
                binding.temperature = String.format("%.0f" + (0x00B0).toChar() + "C", weatherResponse.main.temp)
                binding.humidity = "${weatherResponse.main.humidity} %"
                binding.wind = weatherResponse.weather[0].main
                val context = requireContext()
                // Cached so initViews on the next view creation can show these values right away.
                putStringPreferences(context, requireContext().getString(R.string.spTemperature), binding.temperature!!)
                putStringPreferences(context, requireContext().getString(R.string.spHumidity), binding.humidity!!)
                putStringPreferences(context, requireContext().getString(R.string.spWeatherDes), binding.wind!!)

            } catch (exception: Exception) {
                // Any failure, including a missing weather entry at index 0, is only logged;
                // isWeatherFetch stays false, so the next view creation tries again.
                exception.printStackTrace()
            }
        }
    }

    override fun onFavoriteItemClick(view: View, status: Int, favoriteSwitchesModel: FavoriteSwitchesModel) {
        // Stays false when the favorite's space or device is not found in spacesDetailList, so the
        // switch is treated as offline.
        var onOffLine = false
        spacesDetailList!!.forEach { detailResponse ->
            if (detailResponse.spaceInfo.id == favoriteSwitchesModel.spaceId) {
                for (deviceDetailResponse in detailResponse.switchDevicesDetails) {
                    if (deviceDetailResponse.deviceInfo.id == favoriteSwitchesModel.deviceId) {
                        onOffLine = deviceDetailResponse.deviceInfo.isConnected
                        break
                    }
                }
            }
        }

        // The connection flag, device, accessory id and requested status are passed together, and
        // changeSwitchStatus decides whether and how the switch command is sent.
        changeSwitchStatus(requireContext(), view, favoriteSwitchesModel.deviceId, onOffLine, favoriteSwitchesModel.resourcesInfo.accId, status)
    }

    override fun onSwitchMenuClick(view: View, favoriteSwitchesModel: FavoriteSwitchesModel) {
        // Copies the favorite's fields into the popup model; picking the favorite entry in that
        // menu comes back through popUpOnChangeFavoriteSwitchStatus with this same object.
        val resourcesInfo = ResourceInfoForPopUp(
                favoriteSwitchesModel.spaceId,
                favoriteSwitchesModel.deviceId,
                favoriteSwitchesModel.resourcesInfo.title.toString(),
                favoriteSwitchesModel.resourcesInfo.id,
                favoriteSwitchesModel.resourcesInfo.isFavorite,
                favoriteSwitchesModel.resourcesInfo.accId,
                favoriteSwitchesModel.resourcesInfo.type,
                favoriteSwitchesModel.resourcesInfo.status,
                favoriteSwitchesModel.resourcesInfo.watt
        )

        showSwitchMenu(requireContext(), this, view, resourcesInfo)
    }

    override fun onItemLongPress(view: View, position: Int) {

    }

    override fun onItemClick(position: Int) {
        // position indexes manualThemeList, the list bound to the dashboard theme row.
        onThemeChange(position)
    }

    private fun onThemeChange(position: Int) {
        setVibrateEffect(requireContext())
        // Ensures at most one confirmation dialog is shown even when several themes are marked
        // active.
        var isAlertShow = false
        if (isInternetConnected(requireContext())) {
            // Activating a theme while another one is active asks for confirmation first
            if (!manualThemeList!![position].isActive) {
                // Manual themes are checked before time-based ones, and the first active one found
                // names the theme in the confirmation; turning an already active theme off skips
                // this check entirely.
                manualThemeList!!.forEach {
                    if (!isAlertShow) {
                        if (it.isActive) {
                            alertActiveTheme(requireContext().resources.getString(R.string.theme_deactivated, it.title), position)
                            isAlertShow = true
                        }
                    }
                }
                if (!isAlertShow) {
                    timeBaseThemeList!!.forEach {
                        if (!isAlertShow) {
                            if (it.isActive) {
                                alertActiveTheme(requireContext().resources.getString(R.string.theme_deactivated, it.title), position)
                                isAlertShow = true
                            }
                        }
                    }
                }
            }

            // With no other active theme, or when turning a theme off, the packet goes out without
            // confirmation; otherwise setUpTheme waits for the dialog's positive button.
            if (!isAlertShow) {
                setUpTheme(position)
            }
        } else {
            snackBar(binding.tvThemes, requireContext().resources.getString(R.string.no_internet))
        }
    }

    private fun alertActiveTheme(message: String, position: Int) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(
                requireContext().resources
                        .getString(R.string.alert)
        ).setMessage(message)
                .setPositiveButton(requireContext().resources.getString(R.string.active)) { dialog, _ ->
                    dialog.dismiss()
                    // Confirming sends the same packet as the direct path; the other active theme
                    // is not touched here.
                    setUpTheme(position)
                }
                .setNeutralButton(requireContext().resources.getString(R.string.cancel)) { dialog, _ ->
                    dialog.dismiss()
                }.show()
    }

    private fun setUpTheme(position: Int) {
        // Packet: type, theme id (little endian), new active state
        val packetByte = ByteArray(6)
        packetByte[0] = 6
        // The id is split with shifts, lowest byte first: id 0x01020304 gives bytes 1 to 4 as
        // 0x04, 0x03, 0x02, 0x01.
        packetByte[4] = (manualThemeList!![position].id shr 24).toByte()
        packetByte[3] = (manualThemeList!![position].id shr 16).toByte()
        packetByte[2] = (manualThemeList!![position].id shr 8).toByte()
        packetByte[1] = (manualThemeList!![position].id).toByte()
        // The state sent is the inverse of the theme's current isActive, so the same call both
        // turns themes on and turns them off.
        packetByte[5] = (if (!manualThemeList!![position].isActive) 1 else 0).toByte()

        // Publishing needs an existing and connected MQTT client; otherwise only a generic error
        // snackbar is shown and nothing is sent.
        if (!isMQTTNull() && isMQttConnected()) {
            showProgressDialog(requireContext())
            // The hub id from preferences, turned into a string, is passed as the target of the
            // publish.
            publishMessage(requireContext(), packetByte, getIntPreferences(requireContext(), getString(R.string.spHubID)).toString(), true)
            // Cleared before the progress timer starts, so the later handling reads a fresh result
            // for this command.
            isThemeRoleBackError = false
            checkTimeProgressDialog(requireContext())

        } else {
            snackBar(binding.rvDashboardTheme, requireContext().getString(R.string.some_thing_went_wrong))
        }
    }

    private fun getDayStatus() {
        val name = getStringPreferences(requireContext(), requireContext().resources.getString(R.string.spFName))
        val timetable = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // The four ranges cover every hour from 0 to 23, so exactly one greeting is picked, for
        // example hour 14 gives "Good Afternoon" followed by the stored first name.
        when (timetable) {
            in 0..11 -> {
                binding.dayStatus = "Good Morning $name"
            }
            in 12..15 -> {
                binding.dayStatus = "Good Afternoon $name"
            }
            in 16..20 -> {
                binding.dayStatus = "Good Evening $name"
            }
            in 21..23 -> {
                binding.dayStatus = "Good Night $name"
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Acts only on the location request code used by iniWeather, and treats the first result
        // as the location permission.
        if (requestCode == resources.getInteger(R.integer.location_permission) && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // We can now safely use the API we requested access to
            iniWeather()
        } else {
            // Permission was denied or request was cancelled
            val showRationale = shouldShowRequestPermissionRationale(permission.ACCESS_FINE_LOCATION)
            // A rationale flag of false after a denial usually means the user chose not to be
            // asked again, so the only way forward is the app's settings page.
            if (showRationale) {
                snackBar(binding.cvThemes, resources.getString(R.string.permission_denied_location))
            } else {
                val snackBar = Snackbar.make(binding.cvThemes, resources.getString(R.string.location_permission_denied_permanently), Snackbar.LENGTH_LONG)
                        .setAction(resources.getString(R.string.settings)) {
                            val intent = Intent()
                            intent.action = ACTION_APPLICATION_DETAILS_SETTINGS
                            // The "package" scheme URI opens this app's own details page in system
                            // settings.
                            val uri = Uri.fromParts("package", requireContext().packageName, null)
                            intent.data = uri
                            startActivity(intent)
                        }
                snackBar.show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Favorites and the status icon are refreshed on every resume, because other screens may
        // have changed them while this one was hidden.
        binding.favoriteList = favoriteSwitchesList
        changeMqttStatus()

        // A device change elsewhere only needs fresh load and counts, and returning early also
        // skips the tour and empty-home checks for this resume.
        if (isDeviceChange) {
            isDeviceChange = false
            binding.activeLoad = dashboardActiveWatts
            binding.lampCount = dashboardLampsCount!!.size
            binding.fanCount = dashboardFansCount!!.size
            binding.acCount = dashboardAcCount!!.size
            binding.otherCount = dashboardOthersCount!!.size
            return
        }

        // The non-null assertion throws if the tour preference was never written. The tour is
        // offered only while this flag is set and the stored home id is 0, and the flag is cleared
        // before showing so it appears once.
        if (getBooleanPreferences(requireContext(), getString(R.string.spIsTourVisible))!!) {
            if (getIntPreferences(requireContext(), getString(R.string.spHomeID)) != null && getIntPreferences(requireContext(), getString(R.string.spHomeID)) == 0) {
                putBooleanPreferences(requireContext(), getString(R.string.spIsTourVisible), false)
                showTourDialog()
                return
            }
        }

        // With no spaces there is nothing to tour, so any open tour overlay and the shaded
        // navigation items are reset to their normal look.
        if (spacesDetailList!!.isEmpty()) {
            if (binding.clStartTour.visibility == View.VISIBLE) {
                binding.clStartTour.visibility = View.GONE
            }
            val activity = activity as DashboardActivity
            val menuView = activity.navView[0] as BottomNavigationMenuView
            if (menuView.childCount != 0) {
                menuView[0].setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
                menuView[1].setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
                menuView[2].setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
                menuView[3].setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
            }
        }
    }

    override fun popUpOnChangeFavoriteSwitchStatus(view: View, resourcesInfo: ResourceInfoForPopUp) {
        // Called back from the popup menu built in onSwitchMenuClick.
        changeFavoriteSwitch(resourcesInfo)
    }

    private fun changeFavoriteSwitch(resourcesInfo: ResourceInfoForPopUp) {
        lifecycleScope.launch {
            showProgressDialog(requireContext())
            try {
                // Requests the opposite of the current state, 1 to add and 0 to remove a favorite;
                // user, home and hub ids must already be in preferences or the assertions throw,
                // which the generic catch turns into a snackbar.
                val response = dashboardViewModel.setFavSwitch(
                        getIntPreferences(requireContext(), requireContext().resources.getString(R.string.spUser_id))!!,
                        getIntPreferences(requireContext(), requireContext().resources.getString(R.string.spHomeID))!!,
                        getIntPreferences(requireContext(), requireContext().resources.getString(R.string.spHubID))!!,
                        resourcesInfo.spaceId,
                        resourcesInfo.deviceId,
                        resourcesInfo.id,
                        if (!resourcesInfo.isFavorite) 1 else 0
                )
                hideProgressDialog()
                // Receives the state from before the toggle, and the shared list it updates is
                // then rebound to the screen.
                setFavoriteSwitchList(resourcesInfo.spaceId, resourcesInfo.deviceId, resourcesInfo.id, resourcesInfo.isFavorite)
                binding.favoriteList = favoriteSwitchesList

            } catch (exceptions: ApiExceptions) {
                hideProgressDialog()
                // API errors show a message parsed from the exception text; any other exception is
                // mapped by handelExceptions.
                snackBar(binding.tvThemes, errorsResponse(exceptions.message!!.toString()))
            } catch (e: Exception) {
                snackBar(binding.tvThemes, handelExceptions(e))
            }
        }
        hideProgressDialog()
    }

    /**
     * Public because the activity's MQTT status listener calls it. Icon priority: no internet
     * shows the wifi-off icon; the "online" application mode shows cloud icons; any other mode
     * shows home icons, with on or off picked by the MQTT connection.
     */
    fun changeMqttStatus() {
        try {
            when {
                !isInternetConnected(requireContext()) -> glide(this, binding.ivMqttStatus, R.drawable.ic_wifi_off)
                getStringPreferences(requireContext(), requireContext().resources.getString(R.string.application_mode)) == requireContext().resources.getString(R.string.online) -> {
                    if (isMQttConnected()) {
                        glide(this, binding.ivMqttStatus, R.drawable.ic_cloud)
                    } else {
                        glide(this, binding.ivMqttStatus, R.drawable.ic_cloud_off)
                    }
                }
                else -> {
                    if (isMQttConnected()) {
                        glide(this, binding.ivMqttStatus, R.drawable.ic_mqtt_home_on)
                    } else {
                        glide(this, binding.ivMqttStatus, R.drawable.ic_mqtt_home_off)
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions are only logged, for example requireContext throwing when a callback
            // arrives after the fragment has been detached.
            e.printStackTrace()
        }
    }
}
