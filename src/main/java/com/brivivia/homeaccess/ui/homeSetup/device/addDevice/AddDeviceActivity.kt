/*
 * Adds a device to the home, either from a "deviceId" passed in the launching intent or by
 * scanning a QR code with the camera. A scanned code that passes a length and dot check goes to
 * the view model's isDeviceRegister, together with user, home and hub ids read from preferences.
 * On success the scanner panel is hidden and a room picker is shown. When the view model's
 * deviceResponse emits, the device is appended to the chosen room in the shared Globals lists,
 * matching unregistered entries are removed, and the activity finishes. For switch devices the
 * dashboard counters and favorites are also updated. onResume and onPause start and stop the
 * camera only while the scanner panel is visible.
 */
package com.brivivia.homeaccess.ui.homeSetup.device.addDevice

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.zxing.Result
import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.data.network.responses.ResourcesInfo
import com.brivivia.homeaccess.data.network.responses.SensorDeviceData
import com.brivivia.homeaccess.data.network.responses.SensorResourcesInfo
import com.brivivia.homeaccess.data.network.responses.SwitchDevicesDetail
import com.brivivia.homeaccess.databinding.ActivityAddDeviceBinding
import com.brivivia.homeaccess.ui.home.dashboard.FavoriteSwitchesModel
import com.brivivia.homeaccess.ui.homeSetup.HomeSetUpDevicesModelFactory
import com.brivivia.homeaccess.ui.homeSetup.device.HomeSetUpDeviceViewModel
import com.brivivia.homeaccess.ui.homeSetup.switchboard.updateSwitch.DeviceAccessoriesActivity
import com.brivivia.homeaccess.utils.ApiExceptions
import com.brivivia.homeaccess.utils.Globals
import com.brivivia.homeaccess.utils.errorsResponse
import com.brivivia.homeaccess.utils.getCurrentDeviceId
import com.brivivia.homeaccess.utils.getIntPreferences
import com.brivivia.homeaccess.utils.getObjectList
import com.brivivia.homeaccess.utils.handelExceptions
import com.brivivia.homeaccess.utils.hideProgressDialog
import com.brivivia.homeaccess.utils.setVibrateEffect
import com.brivivia.homeaccess.utils.showProgressDialog
import com.brivivia.homeaccess.utils.snackBar
import kotlinx.coroutines.launch
import me.dm7.barcodescanner.zxing.ZXingScannerView
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Implements the scanner's result handler, so handleResult is called with each decoded barcode.
 */
class AddDeviceActivity : AppCompatActivity(), KodeinAware, ZXingScannerView.ResultHandler {
    override val kodein by kodein()
    private val factory: HomeSetUpDevicesModelFactory by instance()
    private lateinit var viewModel: HomeSetUpDeviceViewModel
    private lateinit var binding: ActivityAddDeviceBinding
    /**
     * Tracks whether the torch is on; it starts off and is flipped by each tap on imgFlash.
     */
    private var flashState: Boolean = false
    /**
     * Created in init only when the intent has no "deviceId", and cleared when the ivBack button
     * is pressed while scanning.
     */
    private var mScannerView: ZXingScannerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding and view model must exist before init and fetchObservers run, since both use
        // them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_device)
        viewModel = ViewModelProvider(this, factory).get(HomeSetUpDeviceViewModel::class.java)
        binding.viewModel = viewModel
        init()
        fetchObservers()


        // While the scanner panel is visible, the camera is released before finishing.
        binding.ivBack.setOnClickListener {
            if (binding.CLDevice.visibility == View.VISIBLE) {
                mScannerView?.stopCamera()
                mScannerView?.stopCameraPreview()
                mScannerView = null
            }
            finish()
        }
    }

    private fun fetchObservers(){
        // deviceName carries a message for the title field, shown as its error and given focus.
        viewModel.deviceName.observe(this) {
            binding.etDeviceTitle.error = it
            binding.etDeviceTitle.requestFocus()
        }
        viewModel.errorShow.observe(this) {
            binding.etDeviceTitle.snackBar(it)
        }

        // The resources are serialised back to JSON so they can be parsed as a list of the class
        // that matches the device type: sensor classes for 3 and switch classes for 2.
        viewModel.deviceResponse.observe(this) {
          val responseData=  Gson().toJson(it.response.resourcesInfo).toString()

            // The room index is the spinner's selected position, which lines up with
            // spacesDetailList because deviceFoundUpdateUi builds the spinner from that list in
            // order.
            if (it.response.deviceType == 3){
                val resourcesInfo = responseData.getObjectList(SensorResourcesInfo::class.java)
                // if success, add it into global list
                Globals.spacesDetailList?.get(binding.spRoomDropdown.selectedItemPosition)?.sensorDeviceData?.add(
                        SensorDeviceData(it.response.deviceInfo, resourcesInfo))

                // Drops pending entries whose deviceCode resolves to the id of the device just
                // registered. The list is null when neither home setup nor the device list has
                // been opened yet.
                if (!Globals.unRegisterSensors.isNullOrEmpty()){
                    Globals.unRegisterSensors!!.removeAll { item ->
                        it.response.deviceInfo.id == item.deviceCode.getCurrentDeviceId()
                    }
                }
                Globals.isDeviceChange = true
            }
            else if (it.response.deviceType == 2){

                // Switch devices also feed the favorites and dashboard totals and then open the
                // accessories screen.
                val resourcesInfo = responseData.getObjectList(ResourcesInfo::class.java)
                Globals.spacesDetailList?.get(binding.spRoomDropdown.selectedItemPosition)?.switchDevicesDetails?.add(
                        SwitchDevicesDetail(it.response.deviceInfo, resourcesInfo))

                Globals.isDeviceChange = true

                // This size is taken after the add, so the loop can reach the new entry. For
                // example, a room with 3 devices now has size 4, and the search stops at index 3
                // unless an earlier entry has the same id.
                val devicePos = Globals.spacesDetailList?.get(binding.spRoomDropdown.selectedItemPosition)?.switchDevicesDetails?.size
                // position of the added device in the room, 0 when not found
                var devicePosition = 0
                for (j in 0 until devicePos!!) {
                    if (Globals.spacesDetailList?.get(binding.spRoomDropdown.selectedItemPosition)?.switchDevicesDetails?.get(j)?.deviceInfo?.id == it.response.deviceInfo.id) {
                        devicePosition = j
                        break
                    }
                }
                // Reads back the stored entry, so title changes below apply to the object held in
                // Globals.
                val response = Globals.spacesDetailList!![binding.spRoomDropdown.selectedItemPosition].switchDevicesDetails[devicePosition]
                for (list in response.resourcesInfo) {
                    // A null title also prints as "null", so both a missing title and the literal
                    // text "null" are replaced with the no_name string.
                    if (list.title.toString() == "null") {
                        list.title = getString(R.string.no_name)
                    }
                    // Favorite switches are copied into the dashboard favorites together with
                    // their room id, room title and device connection state.
                    if (list.isFavorite) {
                        Globals.favoriteSwitchesList?.add(FavoriteSwitchesModel(Globals.spacesDetailList!![binding.spRoomDropdown.selectedItemPosition].spaceInfo.id, Globals.spacesDetailList!![binding.spRoomDropdown.selectedItemPosition].spaceInfo.title, response.deviceInfo.id, response.deviceInfo.isConnected,list))
                    }

                    // A switch counts as on unless its status equals the off value for its
                    // accessory. That off value is 8 when accId is 6 and 0 otherwise. So accId 6
                    // with status 0 counts as on, while accId 1 with status 0 does not.
                    if (if (list.accId == 6) list.status != 8 else list.status != 0) {
                        // Active switches add their watts, and their id goes into the fan, lamp,
                        // AC or other bucket based on the appliance type integers in resources.
                        Globals.dashboardActiveWatts += list.watt
                        when (list.type) {
                            resources.getInteger(R.integer.appliance_type_fan), resources.getInteger(R.integer.appliance_type_ex_fan) -> Globals.dashboardFansCount!!.add(list.id)
                            resources.getInteger(R.integer.appliance_type_n_lamp), resources.getInteger(R.integer.appliance_type_lamp), resources.getInteger(R.integer.appliance_type_clamp) -> Globals.dashboardLampsCount!!.add(list.id)
                            resources.getInteger(R.integer.appliance_type_ac) -> Globals.dashboardAcCount!!.add(list.id)
                            else -> Globals.dashboardOthersCount!!.add(list.id)
                        }
                    }
                }

                // Works the same way as the sensor removal above, but for the pending switch
                // devices list.
                if (!Globals.unRegisterDevices.isNullOrEmpty()){
                    Globals.unRegisterDevices!!.removeAll { item ->
                        it.response.deviceInfo.id == item.deviceCode.getCurrentDeviceId()
                    }
                }

                // Passes room and device indexes, so the next screen can find the entry inside
                // Globals.spacesDetailList.
                startActivity(Intent(this, DeviceAccessoriesActivity::class.java)
                        .putExtra("spacePosition",binding.spRoomDropdown.selectedItemPosition)
                        .putExtra("devicePosition",devicePosition))
            }

            // Runs for every emitted response, including device types that are neither 2 nor 3.
            finish()
        }
    }

    private fun init(){
        // With a device id already known, no scanner is created and the room picker is shown
        // straight away.
        if (intent.hasExtra("deviceId")){
            deviceFoundUpdateUi()
            binding.setQrCode(intent.getStringExtra("deviceId"))
        }else{
            //qr scanner initialization
            mScannerView = ZXingScannerView(this)
            binding.contentFrame.addView(mScannerView)
            mScannerView!!.setResultHandler(this)
        }
        binding.imgFlash.setOnClickListener {
            if (!flashState) {
                mScannerView!!.flash = true
                flashState = true
            } else {
                mScannerView!!.flash = false
                flashState = false
            }
        }

        // Finishes without touching the camera; onPause stops it while the scanner panel is
        // visible.
        binding.IVBack.setOnClickListener {
            finish()
        }
    }

    override fun handleResult(result: Result?) {
        setVibrateEffect(this)

        // a device code is 24 characters long and contains a dot
        if (result.toString().length==24 && result.toString().contains(".")) {
            // Stopping the camera here prevents further results from arriving while the
            // registration check runs.
            mScannerView?.stopCamera()
            mScannerView?.stopCameraPreview()

            lifecycleScope.launch {
                try {
                    showProgressDialog(this@AddDeviceActivity)
                    // If a preference id is missing, the !! throws inside the try, and the generic
                    // catch shows it as a snackbar.
                    viewModel.isDeviceRegister(getIntPreferences(this@AddDeviceActivity, resources.getString(R.string.spUser_id))!!
                            , getIntPreferences(this@AddDeviceActivity, resources.getString(R.string.spHomeID))!!,
                            getIntPreferences(this@AddDeviceActivity, resources.getString(R.string.spHubID))!!
                            , result.toString())

                    // Reached only when isDeviceRegister returns without throwing; the return then
                    // skips the camera restart below.
                    deviceFoundUpdateUi()
                    binding.setQrCode(result.toString())
                    hideProgressDialog()
                    return@launch

                } catch (e: ApiExceptions) {
                    // API errors are shown through errorsResponse on the message, and other
                    // exceptions through handelExceptions.
                    binding.tvTitleAddDevice.snackBar(e.message.toString().errorsResponse())
                } catch (e: Exception) {
                    binding.tvTitleAddDevice.snackBar(e.handelExceptions())
                }
                // On any failure the camera and preview restart so another code can be scanned.
                // In the background onResume restarts them instead.
                hideProgressDialog()
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    mScannerView?.startCamera()
                    mScannerView?.resumeCameraPreview(this@AddDeviceActivity)
                }
            }
        }
        else {
            // After an invalid code the camera keeps running and the preview resumes, so scanning
            // continues.
            binding.etDeviceTitle.snackBar("Invalid Qr-Code!")
            mScannerView!!.resumeCameraPreview(this)
        }
    }

    private fun deviceFoundUpdateUi(){
        // Room titles are added in the same order as spacesDetailList, which the response handler
        // relies on when indexing by the selected position.
        val list = ArrayList<String>()
        for (response in Globals.spacesDetailList!!) {
            list.add(response.spaceInfo.title)
        }
        val spaceArrayAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, list)
        binding.spRoomDropdown.adapter = spaceArrayAdapter
        // Once CLDevice is hidden, the ivBack button, onResume and onPause all skip the camera
        // handling.
        binding.CLDevice.visibility = View.GONE
        binding.clDeviceFound.visibility = View.VISIBLE
        // let the sensor decide the orientation
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
    }

    override fun onResume() {
        super.onResume()
        // Restarts scanning only in scanner mode and keeps the screen in portrait while the camera
        // runs.
        if (binding.CLDevice.visibility == View.VISIBLE && !intent.hasExtra("deviceId")) {
            mScannerView?.startCamera()
            mScannerView?.resumeCameraPreview(this)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onPause() {
        super.onPause()
        // Releases the camera whenever the scanner panel is visible as the activity leaves the
        // foreground.
        if (binding.CLDevice.visibility == View.VISIBLE) {
            mScannerView?.stopCamera()
            mScannerView?.stopCameraPreview()
        }
    }
}
