/*
 * Lists every switch device and sensor found in the shared spaces list, together with devices the
 * server reports as unregistered, and lets the user register, delete or add devices. Data comes
 * from the companion lists in Globals: initViews flattens spacesDetailList into deviceList and
 * merges unRegisterDevices with unRegisterSensors, then hands both to the data binding. Deleting
 * calls the device view model and, once the call returns, prunes the space, favorites, dashboard
 * counters and watts, and theme lists, then sets isDeviceChange so the next onResume rebuilds the
 * view. Tapping an unregistered entry checks its QR code through the home setup view model and
 * either opens AddDeviceActivity or drops the code from the unregistered lists. homeSetupContext
 * points at this activity from onCreate until onDestroy.
 */
package com.brivivia.homeaccess.ui.homeSetup.device.viewAllDevices

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.data.network.responses.DeleteDeviceResponse
import com.brivivia.homeaccess.databinding.ActivityViewAllDevicesBinding
import com.brivivia.homeaccess.ui.homeSetup.HomeSetUpActivity
import com.brivivia.homeaccess.ui.homeSetup.HomeSetUpDevicesModelFactory
import com.brivivia.homeaccess.ui.homeSetup.HomeSetUpRDListener
import com.brivivia.homeaccess.ui.homeSetup.HomeSetUpViewModel
import com.brivivia.homeaccess.ui.homeSetup.HomeSetUpViewModelFactory
import com.brivivia.homeaccess.ui.homeSetup.device.HomeSetUpDeviceViewModel
import com.brivivia.homeaccess.ui.homeSetup.device.IUnRegisterDevice
import com.brivivia.homeaccess.ui.homeSetup.device.addDevice.AddDeviceActivity
import com.brivivia.homeaccess.ui.popupMenu.interfaces.PopUpMenuDeviceListener
import com.brivivia.homeaccess.ui.popupMenu.showDeviceMenu
import com.brivivia.homeaccess.utils.ApiExceptions
import com.brivivia.homeaccess.utils.Globals.Companion.dashboardAcCount
import com.brivivia.homeaccess.utils.Globals.Companion.dashboardActiveWatts
import com.brivivia.homeaccess.utils.Globals.Companion.dashboardFansCount
import com.brivivia.homeaccess.utils.Globals.Companion.dashboardLampsCount
import com.brivivia.homeaccess.utils.Globals.Companion.dashboardOthersCount
import com.brivivia.homeaccess.utils.Globals.Companion.favoriteSwitchesList
import com.brivivia.homeaccess.utils.Globals.Companion.homeSetupContext
import com.brivivia.homeaccess.utils.Globals.Companion.isDeviceChange
import com.brivivia.homeaccess.utils.Globals.Companion.manualThemeList
import com.brivivia.homeaccess.utils.Globals.Companion.spacesDetailList
import com.brivivia.homeaccess.utils.Globals.Companion.timeBaseThemeList
import com.brivivia.homeaccess.utils.Globals.Companion.unRegisterDevices
import com.brivivia.homeaccess.utils.Globals.Companion.unRegisterDevicesRequest
import com.brivivia.homeaccess.utils.Globals.Companion.unRegisterSensors
import com.brivivia.homeaccess.utils.UnregisterDeviceMode
import com.brivivia.homeaccess.utils.checkPermissions
import com.brivivia.homeaccess.utils.errorsResponse
import com.brivivia.homeaccess.utils.getIntPreferences
import com.brivivia.homeaccess.utils.getObjectList
import com.brivivia.homeaccess.utils.handelExceptions
import com.brivivia.homeaccess.utils.hideProgressDialog
import com.brivivia.homeaccess.utils.showProgressDialog
import com.brivivia.homeaccess.utils.snackBar
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

/**
 * Acts as its own click, popup menu and unregister listener, so the binding layout, showDeviceMenu
 * and IUnRegisterDevice callers all call back into this activity.
 */
class ViewAllDevicesActivity : AppCompatActivity(), HomeSetUpRDListener,
    PopUpMenuDeviceListener, KodeinAware, IUnRegisterDevice {

    /**
     * Kodein supplies both view model factories lazily, so they are resolved only when the view
     * models are first built in onCreate.
     */
    override val kodein by closestKodein()
    private val deviceFactory: HomeSetUpDevicesModelFactory by instance()
    private val factory: HomeSetUpViewModelFactory by instance()
    /**
     * viewModelDevices performs unregisterDevice, while viewModel performs isDeviceRegister and
     * checkDeviceDetails.
     */
    private lateinit var viewModelDevices: HomeSetUpDeviceViewModel
    private lateinit var viewModel: HomeSetUpViewModel

    private lateinit var binding: ActivityViewAllDevicesBinding
    /**
     * Flat list of all devices across spaces; an index into it is the "position" argument that
     * removeDevice and deleteDevicesList receive.
     */
    private lateinit var deviceList: ArrayList<ViewAllDevicesModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_view_all_devices)

        viewModelDevices =
            ViewModelProvider(this, deviceFactory).get(HomeSetUpDeviceViewModel::class.java)

        viewModel =
            ViewModelProvider(this, factory).get(HomeSetUpViewModel::class.java)

        // Publishes this activity globally; onDestroy sets it back to null.
        homeSetupContext = this

        initViews()
        setOnClickListeners()

    }

    private fun initViews() {

        // Routes the layout's item click events to the listener overrides below.
        binding.setClickEventListener(this)

        // Unregister lists
        if (unRegisterDevices == null)
            // Creating the lists here lets later code use unRegisterDevices!! and
            // unRegisterSensors!! without a null check.
            unRegisterDevices = ArrayList()

        if (unRegisterSensors == null)
            unRegisterSensors = ArrayList()

        // Rebuilt from scratch on every call, so a second call from onResume does not duplicate
        // entries. Order is per space, switches first and then sensors: space A with switches s1,
        // s2 and sensor x, then space B with switch s3, gives [s1, s2, x, s3].
        deviceList = ArrayList()
        // Throws if spacesDetailList is null; only the room-count checks elsewhere tolerate null.
        spacesDetailList!!.forEach { space ->
            if (space.switchDevicesDetails.isNotEmpty())
                space.switchDevicesDetails.forEach { device ->
                    deviceList.add(
                        ViewAllDevicesModel(
                            device.deviceInfo,
                            isSensor = false,
                            resourcesInfo = device.resourcesInfo
                        )
                    )
                }

            if (space.sensorDeviceData.isNotEmpty())
                space.sensorDeviceData.forEach { sensor ->
                    deviceList.add(
                        ViewAllDevicesModel(
                            sensor.deviceInfo,
                            isSensor = true,
                            resourcesInfo = sensor.resourcesInfo
                        )
                    )

                }
        }
        binding.setDevicesList(deviceList)

        // Merged list shows switch devices first, then sensors, as one unregistered list.
        val spList = ArrayList<UnregisterDeviceMode>()

        if (unRegisterDevices != null && unRegisterDevices!!.isNotEmpty())
            spList.addAll(unRegisterDevices!!)

        if (unRegisterSensors != null && unRegisterSensors!!.isNotEmpty())
            spList.addAll(unRegisterSensors!!)

        binding.setUnRegisterDevicesList(spList)

    }

    private fun setOnClickListeners() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        // The button and the icon both go through the same home, hub, room and permission checks
        // in onDeviceAdd.
        binding.btnAddDevice.setOnClickListener {
            onDeviceAdd()
        }

        binding.ivAddDevice.setOnClickListener {
            onDeviceAdd()
        }
    }


    override fun onRoomItemClickListener(spaceId: Int, spaceName: String, itemPosition: Int) {
        TODO("Not yet implemented")
    }

    override fun onRoomItemLongClickListener(view: View, position: Int) {
        TODO("Not yet implemented")
    }

    /**
     * The three indexes are passed through the popup menu unchanged and come back in
     * popUpOnDeleteDevice.
     */
    override fun onDeviceItemLongClick(
        view: View,
        spacePosition: Int,
        position: Int,
        devicePosition: Int,
        isSensor: Boolean
    ) {
        showDeviceMenu(
            this,
            this,
            view,
            spacePosition,
            position,
            devicePosition,
            isSensor
        )
    }

    /**
     * Runs only when at least one room exists. A call that returns normally opens
     * AddDeviceActivity with the QR code as the "deviceId" extra, while an ApiExceptions removes
     * that code from the unregistered lists.
     */
    override fun onUnRegisterDeviceItemClick(view: View, position: Int, qrCode: String) {

        if (spacesDetailList != null && spacesDetailList!!.isNotEmpty()) {
            lifecycleScope.launch {
                try {
                    // Every path below hides this dialog, including both catch branches.
                    showProgressDialog(this@ViewAllDevicesActivity)
                    //Check Device Register or Not

                    viewModel.isDeviceRegister(
                        getIntPreferences(this@ViewAllDevicesActivity, resources.getString(R.string.spUser_id))!!,
                        getIntPreferences(this@ViewAllDevicesActivity, resources.getString(R.string.spHomeID))!!,
                        getIntPreferences(this@ViewAllDevicesActivity, resources.getString(R.string.spHubID))!!,
                        qrCode = qrCode
                    )

                    hideProgressDialog()
                    //Start Add Device when device not register
                    startActivity(
                        Intent(
                            this@ViewAllDevicesActivity,
                            AddDeviceActivity::class.java
                        ).putExtra("deviceId", qrCode)
                    )

                } catch (exceptions: ApiExceptions) {

                    // Switch devices are searched first; sensors are searched only when no switch
                    // device matches. Only the first entry with the code is removed.
                    val deleteDevice =
                        unRegisterDevices!!.firstOrNull { it.deviceCode == qrCode }
                    var deleteSensor: UnregisterDeviceMode? = null

                    if (deleteDevice != null)
                        unRegisterDevices!!.remove(deleteDevice)
                    else {
                        deleteSensor = unRegisterSensors!!.firstOrNull { it.deviceCode == qrCode }

                        if (deleteSensor != null)
                            unRegisterSensors!!.remove(deleteSensor)
                    }

                    //arrayList for merge two list device list any sensor list

                    val spList = ArrayList<UnregisterDeviceMode>()
                    // Both lists are rebuilt into a fresh merged list so the binding receives the
                    // updated unregistered entries.
                    spList.addAll(unRegisterDevices!!)
                    spList.addAll(unRegisterSensors!!)

                    binding.setUnRegisterDevicesList(spList)

                    // Only these codes show the generic error snackbar. Any other code still
                    // removes the entry, but shows no message.
                    when (exceptions.message.toString()) {

                        "-51", "-52", "-54", "-50","-130" -> snackBar(
                            binding.tvTitleHomeSetup,
                            resources.getString(R.string.some_thing_went_wrong)
                        )
                    }

                    hideProgressDialog()
                } catch (e: Exception) {
                    snackBar(binding.tvTitleHomeSetup, handelExceptions(e))
                    hideProgressDialog()
                }
            }
        } else
            onDeviceAddFailedAlert("Room", "please add Room first")
    }

    override fun popUpOnDeleteDevice(
        spacePosition: Int,
        position: Int,
        devicePosition: Int,
        isSensor: Boolean
    ) {

        // The popup menu's delete choice is handled without confirmation here; the indexes are
        // forwarded as given.
        removeDevice(spacePosition, position, devicePosition, isSensor)
    }

    override fun popUpOnDeleteRoom(position: Int) {
        TODO("Not yet implemented")
    }

    /**
     * spacePosition indexes spacesDetailList, position indexes the flat deviceList, and
     * devicePosition indexes the space's switch or sensor list chosen by isSensor.
     */
    private fun removeDevice(
        spacePosition: Int,
        position: Int,
        devicePosition: Int,
        isSensor: Boolean
    ) {

        lifecycleScope.launch {
            try {
                showProgressDialog(this@ViewAllDevicesActivity)


                // The id is read from the bound list at the flat position, so the bound list and
                // deviceList must hold the same order.
                val deviceId = binding.devicesList!![position].deviceInfo.id
                // Local lists are changed only after this call returns without throwing. Any
                // failure leaves every list untouched.
                val apiCall = viewModelDevices.unregisterDevice(
                    getIntPreferences(this@ViewAllDevicesActivity, getString(R.string.spUser_id))!!,
                    getIntPreferences(this@ViewAllDevicesActivity, getString(R.string.spHomeID))!!,
                    getIntPreferences(this@ViewAllDevicesActivity, getString(R.string.spHubID))!!,
                    spacesDetailList!![spacePosition].spaceInfo.id, deviceId, isSensor
                )
                hideProgressDialog()

                deleteDevicesList(
                    isSensor, position, spacePosition,
                    devicePosition, apiCall
                )

            } catch (exceptions: ApiExceptions) {
                // Throws if the exception has no message, and that throw escapes this catch block.
                snackBar(binding.tvTitleHomeSetup, exceptions.message!!.errorsResponse())
                hideProgressDialog()
            } catch (e: Exception) {
                snackBar(binding.tvTitleHomeSetup, handelExceptions(e))
                hideProgressDialog()
            }

        }
    }

    /**
     * Mirrors a completed server delete in the in-memory globals, then refreshes the bound list.
     */
    private fun deleteDevicesList(
        isSensor: Boolean, position: Int, spacePosition: Int,
        devicePosition: Int, apiCall: DeleteDeviceResponse
    ) {
        if (!isSensor) {
            // Reads the device's resources before the removeAt below, because the loop needs them
            // still at devicePosition.
            spacesDetailList!![spacePosition].switchDevicesDetails[devicePosition].resourcesInfo.forEach { resource ->

                for (favorite in favoriteSwitchesList!!) {
                    if (favorite.resourcesInfo.id == resource.id) {
                        favoriteSwitchesList!!.remove(favorite)
                        break
                    }

                }

                //get wattage value for active data
                when (resource.type) {
                    // Fan and exhaust fan share the fan counter. For example, a fan resource with
                    // id 7 and watt 60 that is in dashboardFansCount lowers dashboardActiveWatts
                    // by 60 and drops 7. If 7 is not listed, nothing changes.
                    resources.getInteger(R.integer.appliance_type_fan),
                    resources.getInteger(R.integer.appliance_type_ex_fan) -> {
                        for (fanId in dashboardFansCount!!) {
                            if (fanId == resource.id) {
                                dashboardActiveWatts -= resource.watt!!
                                dashboardFansCount!!.remove(fanId)
                                break
                            }
                        }

                    }

                    // Lamp, clamp and n-lamp types all use the lamp counter, with the same
                    // subtract-then-remove rule as fans.
                    resources.getInteger(R.integer.appliance_type_lamp),
                    resources.getInteger(R.integer.appliance_type_clamp),
                    resources.getInteger(R.integer.appliance_type_n_lamp) -> {
                        for (lampId in dashboardLampsCount!!) {
                            if (lampId == resource.id) {
                                dashboardActiveWatts -= resource.watt!!
                                dashboardLampsCount!!.remove(lampId)
                                break
                            }
                        }
                    }

                    // Air-conditioner resources update only dashboardAcCount, and the watt value
                    // must be non-null or !! throws.
                    resources.getInteger(R.integer.appliance_type_ac) -> {
                        for (acId in dashboardAcCount!!) {
                            if (acId == resource.id) {
                                dashboardActiveWatts -= resource.watt!!
                                dashboardAcCount!!.remove(acId)
                                break
                            }
                        }
                    }

                    else -> {
                        // Any type not matched above is counted under others.
                        for (otherId in dashboardOthersCount!!) {
                            if (otherId == resource.id) {
                                dashboardActiveWatts -= resource.watt!!
                                dashboardOthersCount!!.remove(otherId)
                                break
                            }
                        }
                    }
                }

            }

            // Removing the device shifts later devices in this space down by one, so their
            // devicePosition values change.
            spacesDetailList!![spacePosition].switchDevicesDetails.removeAt(
                devicePosition
            )
            // The response is serialized to JSON and parsed back as a list of Int theme ids.
            val intList =
                Gson().toJson(apiCall.response).toString()
                    .getObjectList(Int::class.java)

            //DeleteThemeMode
            if (intList.isNotEmpty()) {
                // Each id removes at most the first manual theme and the first time-based theme
                // with that id.
                intList.forEach { intList ->

                    if (manualThemeList!!.isNotEmpty())
                        for (theme in manualThemeList!!) {
                            if (intList == theme.id) {
                                manualThemeList!!.remove(theme)
                                break
                            }
                        }

                    if (timeBaseThemeList!!.isNotEmpty())
                        for (theme in timeBaseThemeList!!) {
                            if (intList == theme.id) {
                                timeBaseThemeList!!.remove(theme)
                                break
                            }
                        }
                }
            }
        } else {
            // Sensors are only removed from their space; favorites, dashboard counters and themes
            // are left as they are.
            spacesDetailList!![spacePosition].sensorDeviceData.removeAt(
                devicePosition
            )
        }
        // Makes onResume rebuild the lists. Nothing in this activity resets the flag, so every
        // later resume rebuilds too.
        isDeviceChange = true
        // Removing by flat position keeps deviceList aligned with the space lists without a full
        // rebuild.
        deviceList.removeAt(position)
        binding.setDevicesList(deviceList)

    }

    /**
     * Skipped while isDeviceChange is false, so the first resume after onCreate does not repeat
     * initViews.
     */
    override fun onResume() {
        super.onResume()

        if (isDeviceChange)
            initViews()
    }

    /**
     * For Check Unregister device
     */

    private fun checkUnRegisterDevices() {
        // Nothing happens when no pending request exists.
        if (unRegisterDevicesRequest != null && unRegisterDevicesRequest!!.isNotEmpty()) {
            lifecycleScope.launch {
                try {

                    // The pending request list is sent with the stored user id; a missing user id
                    // makes !! throw into the catch.
                    val apiCall = viewModel.checkDeviceDetails(
                        getIntPreferences(
                            this@ViewAllDevicesActivity, getString(R.string.spUser_id)
                        )!!,
                        unRegisterDevicesRequest
                    )

                    // Cleared only after a successful call, so a failed call leaves the request
                    // for the next check.
                    unRegisterDevicesRequest!!.clear()

                    // Only entries whose isAvailable is the string "false" are added to the
                    // unregistered lists.
                    apiCall.response.devicesArray.forEach { device ->
                        if (device.isAvailable == "false") {

                            val deviceMode =
                                UnregisterDeviceMode(
                                    device.type,
                                    device.devicecode
                                )

                            // Skips entries already present as judged by UnregisterDeviceMode's
                            // equals, so repeated checks do not add duplicates.
                            if (!unRegisterDevices!!.contains(deviceMode))
                                unRegisterDevices!!.add(deviceMode)

                        }
                    }

                    apiCall.response.sensorsArray.forEach { sensor ->

                        if (sensor.isAvailable == "false") {
                            val sensorMode = UnregisterDeviceMode(
                                sensor.type,
                                sensor.devicecode
                            )
                            if (!unRegisterSensors!!.contains(sensorMode))
                                unRegisterSensors!!.add(sensorMode)
                        }
                    }

                    val spList = ArrayList<UnregisterDeviceMode>()
                    spList.addAll(unRegisterDevices!!)
                    spList.addAll(unRegisterSensors!!)

                    binding.setUnRegisterDevicesList(spList)
                } catch (e: Exception) {
                    // Failures are only printed, and the displayed lists stay as they were.
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Callers of IUnRegisterDevice trigger a fresh server check of the pending unregistered
     * devices.
     */
    override fun onUpdateUnRegisterDevice() {
        checkUnRegisterDevices()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the global reference means it no longer points at a destroyed activity.
        homeSetupContext = null
    }

    /**
     * Starts the Add Device screen once a home, a hub and a room exist
     */

    private fun onDeviceAdd() {
        //Check Home
        val home =
            getIntPreferences(this, resources.getString(R.string.spHomeID))

        // The checks run in order home, hub, room. Only the first missing item is reported, and
        // the user is offered HomeSetUpActivity.
        if (home == 0) {
            val msg = getString(R.string.add_home_first)
            onDeviceAddFailedAlert("Home", msg)
        } else {
            //Check Hub

            val hub =
                getIntPreferences(this, resources.getString(R.string.spHubID))

            if (hub == 0) {
                val msg = getString(R.string.add_hub_first)
                onDeviceAddFailedAlert("Hub", msg)
            } else {

                //Check Room
                if (spacesDetailList == null || spacesDetailList!!.isEmpty()) {
                    val msg = getString(R.string.add_room_first)
                    onDeviceAddFailedAlert("Room", msg)
                } else {
                    // When this returns false, the Add Device screen can still open from
                    // onRequestPermissionsResult if the camera request code comes back granted.
                    if (checkPermissions(
                            this,
                            this, null,
                            resources.getInteger(R.integer.camera_permission)
                        )
                    )
                        startActivity(Intent(this, AddDeviceActivity::class.java))
                }
            }
        }

    }

    /**
     * The positive button reads "Add " plus the title, for example "Add Hub", and opens
     * HomeSetUpActivity. Cancel only dismisses the dialog.
     */
    private fun onDeviceAddFailedAlert(title: String, msg: String) {

        AlertDialog.Builder(this).setTitle(getString(R.string.alert))
            .setMessage(msg).setCancelable(true)
            .setPositiveButton("Add $title") { dialog, _ ->
                dialog.dismiss()
                startActivity(Intent(this, HomeSetUpActivity::class.java))

            }.setNeutralButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }.show()
    }

    /**
     * Opens Add Device only when the camera request code comes back with its first result granted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == resources.getInteger(R.integer.camera_permission)
            && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            startActivity(Intent(this, AddDeviceActivity::class.java))
        } else {
            // check whether camera permission can still be requested.
            val showRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                this, Manifest.permission.CAMERA
            )
            // After a denial, Android returns true when the request may still be shown again.
            // False after a denial means the user chose not to be asked, so only the settings
            // route remains.
            if (showRationale) {
                snackBar(
                    binding.btnAddDevice,
                    resources.getString(R.string.permission_denied_camera)
                )
            } else {
                val snackbar = Snackbar.make(
                    binding.btnAddDevice,
                    resources.getString(R.string.permission_denied_permanently),
                    Snackbar.LENGTH_LONG
                )
                snackbar.setAction(
                    resources.getString(R.string.settings)
                )
                { // Responds to click on the action
                    val intent = Intent()
                    // Opens the system details page for this app's own package, where the camera
                    // permission can be granted by hand.
                    intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    val uri =
                        Uri.fromParts("package", this@ViewAllDevicesActivity.packageName, null)
                    intent.data = uri
                    this@ViewAllDevicesActivity.startActivity(intent)
                }
                snackbar.show()
            }
        }
    }

}
