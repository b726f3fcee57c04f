/*
 * Lists every switch resource of the one category the dashboard picked, with switched-on ones
 * first, and lets the user toggle a switch, open its popup menu or flip its favorite flag.
 * initIntent rebuilds that list from the shared Globals.spacesDetailList and hands it to the data
 * binding. It runs at creation, on resume when Globals.isDeviceChange is set, and after a
 * successful favorite change. The activity sets itself as DashboardActivity.viewFavoriteContext
 * while alive and clears it in onDestroy. Favorite changes go through
 * DashboardViewModel.setFavSwitch in lifecycleScope, with a progress dialog shown around the call.
 */
package com.brivivia.homeaccess.ui.home.dashboard.homeStatus

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.databinding.ActivityHomeStatusSwitchesBinding
import com.brivivia.homeaccess.ui.home.DashboardActivity
import com.brivivia.homeaccess.ui.home.MqttInterface
import com.brivivia.homeaccess.ui.home.MqttSwitchInfo
import com.brivivia.homeaccess.ui.home.dashboard.DashboardModelFactory
import com.brivivia.homeaccess.ui.home.dashboard.DashboardViewModel
import com.brivivia.homeaccess.ui.home.dashboard.FavoriteSwitchesModel
import com.brivivia.homeaccess.ui.home.dashboard.favorites.DashboardFavoriteOnItemClick
import com.brivivia.homeaccess.ui.popupMenu.ResourceInfoForPopUp
import com.brivivia.homeaccess.ui.popupMenu.changeSwitchStatus
import com.brivivia.homeaccess.ui.popupMenu.interfaces.PopUpMenuClickListener
import com.brivivia.homeaccess.ui.popupMenu.setFavoriteSwitchList
import com.brivivia.homeaccess.ui.popupMenu.showSwitchMenu
import com.brivivia.homeaccess.utils.ApiExceptions
import com.brivivia.homeaccess.utils.Globals
import com.brivivia.homeaccess.utils.errorsResponse
import com.brivivia.homeaccess.utils.getIntPreferences
import com.brivivia.homeaccess.utils.handelExceptions
import com.brivivia.homeaccess.utils.hideProgressDialog
import com.brivivia.homeaccess.utils.showProgressDialog
import com.brivivia.homeaccess.utils.snackBar

import kotlinx.coroutines.launch

import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class HomeStatusSwitchesActivity : AppCompatActivity(), DashboardFavoriteOnItemClick, KodeinAware, MqttInterface,
    PopUpMenuClickListener {

    override val kodein by kodein()
    private val factory: DashboardModelFactory by instance()
    private lateinit var binding: ActivityHomeStatusSwitchesBinding
    private lateinit var dashboardViewModel : DashboardViewModel
    /**
     * One list instance is created lazily, then cleared and refilled on each rebuild, so the
     * binding and onUpdateSwitchboardInfo always see the same object.
     */
    private var homeStatusList: ArrayList<FavoriteSwitchesModel>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initIntent, which writes the title and the list into it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_status_switches)

        // get mqtt message in DashboardActivity :
        DashboardActivity.viewFavoriteContext = this

        // The factory comes from Kodein; the view model must be ready before any favorite change
        // reaches changeFavoriteSwitch.
        dashboardViewModel = ViewModelProvider(this, factory).get(DashboardViewModel::class.java)

        initIntent()

        binding.setSwitchListener(this)

        binding.ivBack.setOnClickListener { finish() }
    }

    /**
     * A missing "homeStatus" extra reads as 0, which falls to the others branch; for example, 4
     * gives the fans title and selects types 4 and 5.
     */
    private fun initIntent() {

        if(homeStatusList == null)
            homeStatusList = ArrayList()

        val onList = ArrayList<FavoriteSwitchesModel>()
        val offList = ArrayList<FavoriteSwitchesModel>()

        // get status of home from dashboard.
        val intHomeStatus = intent.getIntExtra("homeStatus", 0)

        binding.tvTitleHomeSetup.text = when(intHomeStatus){

            // lamps
            1 -> this@HomeStatusSwitchesActivity.getString(R.string.lamps)

            // fans
            4 -> this@HomeStatusSwitchesActivity.getString(R.string.fans)

            // ac
            6 -> this@HomeStatusSwitchesActivity.getString(R.string.ac)

            // others
            else -> this@HomeStatusSwitchesActivity.getString(R.string.others)

        }

        // collect resources of the selected type, switched-on ones first:
        for(space in Globals.spacesDetailList!!){
            for(device in space.switchDevicesDetails){
                for(resource in device.resourcesInfo){
                    val resourceType = resource.type

                    // Others takes every type outside 1..6, so a resource of type 0 with category
                    // 0 passes because 1 > 0.
                    val typeCheck = when(intHomeStatus){

                        // lamps
                        1 -> resourceType in 1..3

                        // fans
                        4 -> resourceType in 4..5

                        // ac
                        6 -> resourceType == 6

                        // others
                        else -> resourceType >= 7 || 1 > resourceType

                    }

                    // The on/off split uses accId, not type: accId 6 with status 8 counts as off,
                    // while accId 3 with status 8 counts as on. Within each group, items keep the
                    // order of spaces, then devices, then resources.
                    if(typeCheck){

                        val favoriteSwitchesModel = FavoriteSwitchesModel(
                            space.spaceInfo.id, space.spaceInfo.title, device.deviceInfo.id,
                            device.deviceInfo.isConnected, resource)

                        // ac (accId 6) is off at status 8, other switches at status 0
                        if((resource.accId == 6 && resource.status != 8) || ((resource.accId != 6) && (resource.status != 0)))
                            onList.add(favoriteSwitchesModel)
                        else
                            offList.add(favoriteSwitchesModel)
                    }
                }
            }
        }

        // Globals.spacesDetailList is dereferenced with !!, so a null list throws here before
        // anything is cleared.
        homeStatusList!!.clear()
        homeStatusList!!.addAll(onList)
        homeStatusList!!.addAll(offList)

        binding.homeStatusList = homeStatusList
    }

    override fun onFavoriteItemClick(
        view: View,
        status: Int,
        favoriteSwitchesModel: FavoriteSwitchesModel
    ) {
        // Stays false when no matching space or device is found; the break leaves only the device
        // loop, so the remaining spaces are still scanned.
        var isDeviceConnected = false

        for (floor in Globals.spacesDetailList!!) {
            if (floor.spaceInfo.id == favoriteSwitchesModel.spaceId) {
                for (switchDevice in floor.switchDevicesDetails) {
                    if (switchDevice.deviceInfo.id == favoriteSwitchesModel.deviceId) {
                        isDeviceConnected = switchDevice.deviceInfo.isConnected
                        break

                    }
                }
            }
        }

        // Connection state is read again from the global data rather than taken from the model,
        // which captured isConnected when the list was built.
        changeSwitchStatus(
            this, view, favoriteSwitchesModel.deviceId, isDeviceConnected,
            favoriteSwitchesModel.resourcesInfo.accId, status
        )
    }

    override fun onSwitchMenuClick(view: View, favoriteSwitchesModel: FavoriteSwitchesModel) {
        // The popup gets a flat copy of the item's resource fields, with the title turned into a
        // String.
        showSwitchMenu(
            context = this, popUpMenuClickListener = this, anchor = view,
            itemResourceInfo = ResourceInfoForPopUp(
                spaceId = favoriteSwitchesModel.spaceId,
                deviceId = favoriteSwitchesModel.deviceId,
                title = favoriteSwitchesModel.resourcesInfo.title.toString(),
                id = favoriteSwitchesModel.resourcesInfo.id,
                isFavorite = favoriteSwitchesModel.resourcesInfo.isFavorite,
                accId = favoriteSwitchesModel.resourcesInfo.accId,
                type = favoriteSwitchesModel.resourcesInfo.type,
                status = favoriteSwitchesModel.resourcesInfo.status,
                watt = favoriteSwitchesModel.resourcesInfo.watt
            )
        )
    }

    override fun onResume() {
        super.onResume()

        // The list is rebuilt only when the global change flag is set, and the highlighted
        // resource id is reset to 0 first.
        if(Globals.isDeviceChange) {
            binding.updateResourceId = 0
            initIntent()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the reference stops DashboardActivity from holding this finished activity.
        DashboardActivity.viewFavoriteContext = null
    }

    override fun popUpOnChangeFavoriteSwitchStatus(view: View, resourcesInfo: ResourceInfoForPopUp) {
        changeFavoriteSwitch(resourcesInfo)
    }

    private fun changeFavoriteSwitch(resourcesInfo: ResourceInfoForPopUp) {

        lifecycleScope.launch{

            showProgressDialog(this@HomeStatusSwitchesActivity)

            try {

                // A missing preference makes !! throw, which the general Exception branch turns
                // into a snackbar.
                val userId = getIntPreferences(this@HomeStatusSwitchesActivity, resources.getString(R.string.spUser_id))!!
                val homeId = getIntPreferences(this@HomeStatusSwitchesActivity, resources.getString(R.string.spHomeID))!!
                val hubId = getIntPreferences(this@HomeStatusSwitchesActivity, resources.getString(R.string.spHubID))!!
                val spaceId = resourcesInfo.spaceId
                val deviceId = resourcesInfo.deviceId
                val resourceId = resourcesInfo.id
                // The request sends the flipped state: a current favorite sends 0, a non-favorite
                // sends 1.
                val favorite = if(resourcesInfo.isFavorite)
                    0
                else
                    1

                val response = dashboardViewModel.setFavSwitch(userId, homeId, hubId, spaceId, deviceId, resourceId, favorite)

                hideProgressDialog()

                // The shared favorite list is updated with the popup's isFavorite value, as it was
                // before the toggle.
                setFavoriteSwitchList(
                    resourcesInfo.spaceId,
                    resourcesInfo.deviceId,
                    resourcesInfo.id,
                    resourcesInfo.isFavorite
                )

                // update all data :
                binding.updateResourceId = 0
                initIntent()

            } catch (e: ApiExceptions) {

                // ApiExceptions is caught before the general branch. Each catch hides the progress
                // dialog itself, because the success path hides it only after the request returns.
                snackBar(view = binding.tvTitleHomeSetup, message = e.message!!.errorsResponse())
                hideProgressDialog()

            } catch (e : Exception){

                snackBar(view = binding.tvTitleHomeSetup, message = e.handelExceptions())
                hideProgressDialog()

            }
        }
    }

    override fun onUpdateSwitchInfo(mqttSwitchInfo: MqttSwitchInfo) {
        // Only the changed resource id is pushed to the binding; the list itself is not rebuilt.
        binding.updateResourceId = mqttSwitchInfo.resourceId
    }

    /**
     * Resets the highlight and binds the same list object again.
     */
    override fun onUpdateSwitchboardInfo(roomPosition: Int) {
        binding.updateResourceId = 0
        binding.homeStatusList = homeStatusList
    }

    /**
     * Sensor and theme updates have no effect on this screen.
     */
    override fun onUpdateSensorInfo(roomPosition: Int, sensorPosition: Int) {
    }

    override fun onUpdateTheme(isManual: Boolean, position: Int) {
    }
}
