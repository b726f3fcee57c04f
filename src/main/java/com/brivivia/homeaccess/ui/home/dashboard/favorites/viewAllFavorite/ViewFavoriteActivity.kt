/*
 * Shows the shared favorite-switch list from Globals on a data-bound screen and lets the user
 * toggle a switch, open its popup menu, or add or remove it as a favorite. While alive, the
 * activity stores itself in DashboardActivity.viewFavoriteContext and implements MqttInterface,
 * and onDestroy clears that reference. A toggle first looks up the device's connection state in
 * Globals.spacesDetailList and then calls changeSwitchStatus. A favorite change goes through
 * DashboardViewModel.setFavSwitch in a coroutine, then updates the global list with
 * setFavoriteSwitchList and rebinds. A full refresh sets updateResourceId to 0 before reassigning
 * favoriteList, while MQTT switch updates set it to a single resource id.
 */
package com.brivivia.homeaccess.ui.home.dashboard.favorites.viewAllFavorite

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.databinding.ActivityViewFavoriteBinding
import com.brivivia.homeaccess.ui.home.DashboardActivity
import com.brivivia.homeaccess.ui.home.MqttInterface
import com.brivivia.homeaccess.ui.home.MqttSwitchInfo
import com.brivivia.homeaccess.ui.home.dashboard.DashboardModelFactory
import com.brivivia.homeaccess.ui.home.dashboard.DashboardViewModel
import com.brivivia.homeaccess.ui.home.dashboard.FavoriteSwitchesModel
import com.brivivia.homeaccess.ui.home.dashboard.favorites.DashboardFavoriteOnItemClick
import com.brivivia.homeaccess.ui.popupMenu.ResourceInfoForPopUp
import com.brivivia.homeaccess.ui.popupMenu.changeSwitchStatus
import com.brivivia.homeaccess.ui.popupMenu.setFavoriteSwitchList
import com.brivivia.homeaccess.ui.popupMenu.showSwitchMenu
import com.brivivia.homeaccess.ui.popupMenu.interfaces.PopUpMenuClickListener
import com.brivivia.homeaccess.utils.Globals
import com.brivivia.homeaccess.utils.errorsResponse
import com.brivivia.homeaccess.utils.handelExceptions
import com.brivivia.homeaccess.utils.getIntPreferences
import com.brivivia.homeaccess.utils.hideProgressDialog
import com.brivivia.homeaccess.utils.showProgressDialog
import com.brivivia.homeaccess.utils.snackBar
import com.brivivia.homeaccess.utils.ApiExceptions
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance
import kotlinx.coroutines.launch

class ViewFavoriteActivity : AppCompatActivity(), DashboardFavoriteOnItemClick,
    KodeinAware, MqttInterface, PopUpMenuClickListener {

    private lateinit var binding: ActivityViewFavoriteBinding
    override val kodein by kodein()
    /**
     * Kodein resolves this lazily, so it must be bound in the container before onCreate reads it
     * to build the view model.
     */
    private val factory: DashboardModelFactory by instance()
    private lateinit var dashboardViewModel: DashboardViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The static reference stays set from here until onDestroy nulls it.
        DashboardActivity.viewFavoriteContext = this

        dashboardViewModel = ViewModelProvider(this, factory).get(DashboardViewModel::class.java)

        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_view_favorite)

        initViews()
    }

    private fun initViews() {
        // Throws if Globals.favoriteSwitchesList is null, so the list must be filled before this
        // screen opens.
        binding.favoriteList = Globals.favoriteSwitchesList!!
        binding.switchListener = this

        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun onFavoriteItemClick(
        view: View,
        status: Int,
        favoriteSwitchesModel: FavoriteSwitchesModel
    ) {
        // Stays false when no space or device matches, so changeSwitchStatus is then told the
        // device is not connected. The break leaves only the inner device loop, and the outer loop
        // keeps scanning the remaining spaces.
        var isConnected = false
        for (spacesDetail in Globals.spacesDetailList!!) {
            if (spacesDetail.spaceInfo.id == favoriteSwitchesModel.spaceId) {
                for (switchDevicesDetail in spacesDetail.switchDevicesDetails) {
                    if (switchDevicesDetail.deviceInfo.id == favoriteSwitchesModel.deviceId) {
                        isConnected = switchDevicesDetail.deviceInfo.isConnected
                        break
                    }
                }
            }
        }

        changeSwitchStatus(
            this,
            view,
            favoriteSwitchesModel.deviceId,
            isConnected,
            favoriteSwitchesModel.resourcesInfo.accId,
            status
        )
    }

    override fun onSwitchMenuClick(view: View, favoriteSwitchesModel: FavoriteSwitchesModel) {
        // The activity is passed twice, once as context and once as the PopUpMenuClickListener. A
        // favorite change chosen in the menu therefore comes back through
        // popUpOnChangeFavoriteSwitchStatus.
        showSwitchMenu(
            this,
            this,
            view,
            ResourceInfoForPopUp(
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
        )
    }

    override fun onResume() {
        super.onResume()
        // Rebinds only when Globals.isDeviceChange is set. The flag is read here but not reset.
        if (Globals.isDeviceChange) {
            binding.updateResourceId = 0
            binding.favoriteList = Globals.favoriteSwitchesList!!
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        DashboardActivity.viewFavoriteContext = null
    }

    override fun popUpOnChangeFavoriteSwitchStatus(
        view: View,
        resourcesInfo: ResourceInfoForPopUp
    ) {
        changeFavoriteSwitch(resourcesInfo)
    }

    private fun changeFavoriteSwitch(resourcesInfo: ResourceInfoForPopUp) {
        lifecycleScope.launch {
            showProgressDialog(this@ViewFavoriteActivity)
            try {
                // Sends the inverse of the current state: isFavorite true sends 0 and false sends
                // 1. A missing user, home or hub preference makes the !! throw, which the generic
                // Exception branch turns into a snackbar.
                dashboardViewModel.setFavSwitch(
                    this@ViewFavoriteActivity.getIntPreferences(this@ViewFavoriteActivity.resources.getString(R.string.spUser_id))!!,
                    this@ViewFavoriteActivity.getIntPreferences(this@ViewFavoriteActivity.resources.getString(R.string.spHomeID))!!,
                    this@ViewFavoriteActivity.getIntPreferences(this@ViewFavoriteActivity.resources.getString(R.string.spHubID))!!,
                    resourcesInfo.spaceId,
                    resourcesInfo.deviceId,
                    resourcesInfo.id,
                    if (resourcesInfo.isFavorite) 0 else 1
                )

                hideProgressDialog()

                // Runs only after the server call succeeds. It receives the old isFavorite value,
                // so the global list is patched locally instead of being refetched.
                setFavoriteSwitchList(
                    resourcesInfo.spaceId, resourcesInfo.deviceId, resourcesInfo.id,
                    resourcesInfo.isFavorite
                )

                // Removing the last favorite empties the list, so the screen closes rather than
                // showing an empty list.
                if (Globals.favoriteSwitchesList!!.size == 0) {
                    finish()
                } else {
                    binding.updateResourceId = 0
                    binding.favoriteList = Globals.favoriteSwitchesList!!
                }
            } catch (e: ApiExceptions) {
                binding.tvTitleFavorite.snackBar(errorsResponse(e.message!!.toString()))
                hideProgressDialog()
            } catch (e: Exception) {
                binding.tvTitleFavorite.snackBar(handelExceptions(e))
                hideProgressDialog()
            }
        }
    }

    override fun onUpdateSwitchInfo(mqttSwitchInfo: MqttSwitchInfo) {
        // Only favorite resources concern this screen. It passes the resource id to the binding
        // without replacing the list.
        if (mqttSwitchInfo.isFavorite) {
            binding.updateResourceId = mqttSwitchInfo.resourceId
        }
    }

    override fun onUpdateSwitchboardInfo(roomPosition: Int) {
        // roomPosition is ignored, and the whole favorite list is rebound from Globals.
        binding.updateResourceId = 0
        binding.favoriteList = Globals.favoriteSwitchesList!!
    }

    /**
     * Sensor and theme updates have no effect on this screen.
     */
    override fun onUpdateSensorInfo(roomPosition: Int, sensorPosition: Int) {

    }

    override fun onUpdateTheme(isManual: Boolean, position: Int) {

    }

}
