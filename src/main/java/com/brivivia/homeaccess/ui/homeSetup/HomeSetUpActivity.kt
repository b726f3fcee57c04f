/*
 * Runs the home setup screen, where the user names the home, registers a hub by scanning a QR
 * code, and manages rooms, devices and sensors. The steps are gated in order by the stored home id
 * and hub id preferences, where 0 means not set yet. Rooms come from Globals.spacesDetailList,
 * which is flattened into deviceList and sensorsList for the binding. Room and device edits change
 * both the global list and these flat lists, and Globals.isDeviceChange makes onResume rebuild
 * them. Server calls run in lifecycleScope through three view models, with a progress dialog
 * around each call and failures shown as snackbars.
 */
package com.brivivia.homeaccess.ui.homeSetup

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.zxing.Result
import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.data.network.responses.DeleteDeviceResponse
import com.brivivia.homeaccess.data.network.responses.SensorDeviceData
import com.brivivia.homeaccess.data.network.responses.SpaceInfo
import com.brivivia.homeaccess.data.network.responses.SpacesDetail
import com.brivivia.homeaccess.data.network.responses.SwitchDevicesDetail
import com.brivivia.homeaccess.databinding.ActivityHomeSetUpBinding
import com.brivivia.homeaccess.databinding.DialogAddRoomBinding
import com.brivivia.homeaccess.databinding.DialogHomeSetUpTourBinding
import com.brivivia.homeaccess.databinding.DialogScanHubBinding
import com.brivivia.homeaccess.ui.homeSetup.device.HomeSetUpDeviceViewModel
import com.brivivia.homeaccess.ui.homeSetup.device.IUnRegisterDevice
import com.brivivia.homeaccess.ui.homeSetup.device.addDevice.AddDeviceActivity
import com.brivivia.homeaccess.ui.homeSetup.room.HomeSetUpRoomViewModel
import com.brivivia.homeaccess.ui.popupMenu.interfaces.PopUpMenuDeviceListener
import com.brivivia.homeaccess.ui.popupMenu.showDeviceMenu
import com.brivivia.homeaccess.ui.popupMenu.showRoomMenu
import com.brivivia.homeaccess.utils.ApiExceptions
import com.brivivia.homeaccess.utils.Globals
import com.brivivia.homeaccess.utils.MQTTClient
import com.brivivia.homeaccess.utils.NoInternetException
import com.brivivia.homeaccess.utils.UnregisterDeviceMode
import com.brivivia.homeaccess.utils.checkPermissions
import com.brivivia.homeaccess.utils.errorsResponse
import com.brivivia.homeaccess.utils.getBooleanPreferences
import com.brivivia.homeaccess.utils.getIntPreferences
import com.brivivia.homeaccess.utils.getObjectList
import com.brivivia.homeaccess.utils.getStringPreferences
import com.brivivia.homeaccess.utils.handelExceptions
import com.brivivia.homeaccess.utils.hideKeyboard
import com.brivivia.homeaccess.utils.hideProgressDialog
import com.brivivia.homeaccess.utils.isMQTTNull
import com.brivivia.homeaccess.utils.putBooleanPreferences
import com.brivivia.homeaccess.utils.putIntPreferences
import com.brivivia.homeaccess.utils.putStringPreferences
import com.brivivia.homeaccess.utils.resetEditTextErrorsOnTextChanged
import com.brivivia.homeaccess.utils.resetTextInputErrorsOnTextChanged
import com.brivivia.homeaccess.utils.setVibrateEffect
import com.brivivia.homeaccess.utils.showProgressDialog
import com.brivivia.homeaccess.utils.snackBar
import com.brivivia.homeaccess.utils.toast
import com.zhy.view.flowlayout.FlowLayout
import kotlinx.coroutines.launch
import me.dm7.barcodescanner.zxing.ZXingScannerView
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

/**
 * Besides being a screen, the class is the scanner's result handler, the click listener for the
 * bound views, the room and device list listener, and the popup menu listener. Those callbacks all
 * route back into the private methods below.
 */
class HomeSetUpActivity : AppCompatActivity(), KodeinAware, ZXingScannerView.ResultHandler,
    View.OnClickListener, HomeSetUpRDListener, IUnRegisterDevice, PopUpMenuDeviceListener {
    /**
     * Kodein supplies the three view model factories lazily through `by instance()`, so they are
     * only resolved when onCreate first builds the view models.
     */
    override val kodein by closestKodein()
    private val factory: HomeSetUpViewModelFactory by instance()
    private val roomFactory: HomeSetUpRoomViewModelFactory by instance()
    private val deviceFactory: HomeSetUpDevicesModelFactory by instance()
    /**
     * Created fresh each time addHubDialog opens the scanner and set back to null whenever the
     * scan dialog is closed, so every use below goes through `?.` or runs only while the dialog is
     * open.
     */
    private var mScannerView: ZXingScannerView? = null
    private lateinit var viewModel: HomeSetUpViewModel
    private lateinit var viewModelRooms: HomeSetUpRoomViewModel
    private lateinit var viewModelDevices: HomeSetUpDeviceViewModel
    private lateinit var binding: ActivityHomeSetUpBinding
    /**
     * The devices of every room, in room order. `position` arguments from the device list index
     * into this list, while `devicePosition` indexes into a single room's switchDevicesDetails.
     */
    private lateinit var deviceList: ArrayList<SwitchDevicesDetail>
    /**
     * The sensors of every room, built the same way as deviceList from each room's
     * sensorDeviceData.
     */
    private lateinit var sensorsList: ArrayList<SensorDeviceData>
    /**
     * Records which action asked for the camera permission, so onRequestPermissionsResult knows
     * what to open once it is granted. True means add device and false means hub scan.
     */
    private var isDevicePermission = false
    /**
     * Tracks whether the scanner torch is on. Each tap on imgFlash flips it and passes the new
     * value to setFlash.
     */
    private var flashState: Boolean = false

    //hub dialog
    private var frameDialog: Dialog? = null
    /**
     * The binding of the scan dialog. It is non-null only while that dialog exists, and
     * handleResult checks it before touching the dialog after a network call.
     */
    private var scanHubBinding: DialogScanHubBinding? = null

    //room dialog
    private var roomDialog: Dialog? = null
    /**
     * The binding of the add-room dialog. The addRoomResponse observer reads the typed room name
     * from it before clearing it, and the cancel button also clears it.
     */
    private var addRoomBinding: DialogAddRoomBinding? = null


    /**
     * A member extension property, so it can only be used inside this activity. Reading it returns
     * the EditText's text as a String, and assigning it calls setText.
     */
    var EditText.value
        get() = this.text.toString()
        set(value) {
            this.setText(value)
        }

    /**
     * The order matters. The binding and the view models must exist before initViews and
     * fetchObservers use them, and setCountSetUp reads the hub id only after the views are set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_set_up)
        viewModel = ViewModelProvider(this, factory).get(HomeSetUpViewModel::class.java)
        viewModelRooms =
            ViewModelProvider(this, roomFactory).get(HomeSetUpRoomViewModel::class.java)
        viewModelDevices =
            ViewModelProvider(this, deviceFactory).get(HomeSetUpDeviceViewModel::class.java)
        binding.activity = this
        binding.viewModel = viewModel
        initViews()
        fetchObservers()
        setUpClickListeners()
        setCountSetUp()
    }

    /**
     * If the stored hub id is 0, each of the five step labels gets a numbered circle drawable on
     * its left, from 1 to 5. Any other hub id removes all five drawables. It runs again after a
     * hub is registered, so the numbering disappears once setup has a hub.
     */
    private fun setCountSetUp() {
        val isHomeSetup = getIntPreferences(this, resources.getString(R.string.spHubID))!!
        if (isHomeSetup == 0) {
            binding.tvHomeLabel.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_circles_1,
                0,
                0,
                0
            )
            binding.tvHubLabel.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_circles_2,
                0,
                0,
                0
            )
            binding.tvRoomLabel.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_circles_3,
                0,
                0,
                0
            )
            binding.tvDevicesLabel.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_circles_4,
                0,
                0,
                0
            )
            binding.tvSensorsLabel.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_circles_5,
                0,
                0,
                0
            )

        } else {
            // Passing 0 for every side removes the compound drawables.
            binding.tvHomeLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.tvHubLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.tvRoomLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.tvDevicesLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.tvSensorsLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

        }

    }


    /**
     * Fills the binding from the preferences and the global room list. The unregistered lists are
     * created if they are missing, and each room's devices and sensors are flattened into
     * deviceList and sensorsList. For example, rooms A [d1, d2] and B [d3] give deviceList [d1,
     * d2, d3].
     */
    private fun initViews() {
        // Gives the layout an empty string variable to bind against.
        binding.emptyValue = ""

        // The tour dialog appears only while its preference flag is true and the stored home id is
        // exactly 0. The flag is cleared before the dialog is shown, so the tour appears at most
        // once.
        if (getBooleanPreferences(this, getString(R.string.spIsHomeSetUpTourVisible))!!) {
            if (getIntPreferences(this, getString(R.string.spHomeID)) != null && getIntPreferences(
                    this,
                    getString(R.string.spHomeID)
                )!! == 0
            ) {
                putBooleanPreferences(this, getString(R.string.spIsHomeSetUpTourVisible), false)
                setUpTour()
            }
        }
        setUpHomeName()
        setUpHubID()
        binding.clickEventListener = this
        // This launches a coroutine and returns at once. The unregistered lists below are filled
        // right away and are updated again in the binding when the check finishes.
        checkUnRegisterDevices()
        // Null is replaced with an empty list so the `!!` reads below and in later callbacks have
        // a list to work on.
        if (Globals.unRegisterDevices == null) {
            Globals.unRegisterDevices = arrayListOf()
        }
        if (Globals.unRegisterSensors == null) {
            Globals.unRegisterSensors = arrayListOf()
        }
        binding.unRegisterDevicesList = Globals.unRegisterDevices!!
        binding.unRegisterSensorsList = Globals.unRegisterSensors!!

        binding.roomList = Globals.spacesDetailList!!
        deviceList = ArrayList()
        sensorsList = ArrayList()
        // Rooms are walked in order and their devices are appended in order, so the index of a
        // device in deviceList is its count within earlier rooms plus its index within its own
        // room.
        for (space in Globals.spacesDetailList!!) {
            for (i in space.switchDevicesDetails) {
                deviceList.add(i)
            }
        }
        for (space in Globals.spacesDetailList!!) {
            for (i in space.sensorDeviceData) {
                sensorsList.add(i)
            }
        }
        binding.devicesList = deviceList
        binding.sensorsList = sensorsList
    }

    /**
     * Asks the server about each code queued in Globals.unRegisterDevicesRequest. Every device or
     * sensor reported with isAvailable equal to the string "false" is added to the matching
     * unregistered list, unless an equal entry is already there. Nothing is sent when the queue is
     * null or empty.
     */
    private fun checkUnRegisterDevices() {
        if (!Globals.unRegisterDevicesRequest.isNullOrEmpty()) {
            lifecycleScope.launch {
                try {
                    val checkDevicesDetailResponse =
                        viewModel.checkDeviceDetails(
                            getIntPreferences(
                                this@HomeSetUpActivity,
                                getString(R.string.spUser_id)
                            )!!,
                            Globals.unRegisterDevicesRequest!!
                        )
                    // The queue is cleared only after a response arrives. If the call throws, the
                    // codes stay queued and the next call sends them again.
                    Globals.unRegisterDevicesRequest!!.clear()
                    for (i in checkDevicesDetailResponse.response.devicesArray) {
                        // The field is compared as a string, so only the exact text "false"
                        // counts. Any other value, including "False", is skipped.
                        if (i.isAvailable == "false") {
                            val unregisterDeviceModel =
                                UnregisterDeviceMode(i.type, i.devicecode)
                            // The contains check stops repeated checks from adding the same entry
                            // twice, as judged by UnregisterDeviceMode equality.
                            if (!Globals.unRegisterDevices!!.contains(
                                    unregisterDeviceModel
                                )
                            ) {
                                Globals.unRegisterDevices!!.add(unregisterDeviceModel)
                            }
                        }
                    }
                    binding.unRegisterDevicesList = Globals.unRegisterDevices!!
                    for (i in checkDevicesDetailResponse.response.sensorsArray) {
                        if (i.isAvailable == "false") {
                            val unregisterDeviceModel = UnregisterDeviceMode(i.type, i.devicecode)
                            if (!Globals.unRegisterSensors!!.contains(unregisterDeviceModel))
                                Globals.unRegisterSensors!!.add(unregisterDeviceModel)
                        }
                    }
                    // The binding gets the list again after the loop so the view picks up the new
                    // entries.
                    binding.unRegisterSensorsList = Globals.unRegisterSensors!!
                } catch (e: Exception) {
                    // Any failure is only printed. The screen keeps whatever lists it already
                    // showed.
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * Builds a title-less, cancelable dialog from the tour layout. Its window is transparent, full
     * width, sized to its content and centred.
     */
    private fun setUpTour() {
        val bind = DialogHomeSetUpTourBinding.inflate(LayoutInflater.from(this@HomeSetUpActivity))
        val dialog = Dialog(this@HomeSetUpActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(bind.root)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val lWindowParams = WindowManager.LayoutParams()
        // Copying the current attributes first keeps the window's other settings, and only the
        // size and gravity are overridden below.
        lWindowParams.copyFrom(dialog.window!!.attributes)
        lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT
        lWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        lWindowParams.gravity = Gravity.CENTER
        dialog.window!!.attributes = lWindowParams
        dialog.show()
    }

    /**
     * Connects the view model LiveData to the UI. These are the home name result, general errors,
     * hub registration, the room name validation error, and the room creation result.
     */
    private fun fetchObservers() {
        viewModel.addHomeNameResponse.observe(this, Observer {
            // Only a successful status stores the trimmed name from the edit text and the returned
            // home id. setUpHomeName runs in either case, so a failure puts back the previously
            // stored name.
            if (it.status!!) {
                putStringPreferences(
                    this@HomeSetUpActivity,
                    resources.getString(R.string.spHomeName),
                    binding.etHomeName.value.trim()
                )
                putIntPreferences(this, resources.getString(R.string.spHomeID), it.response)
            }
            setUpHomeName()
        })
        viewModel.errorShow.observe(this, Observer {
            hideKeyboard(this@HomeSetUpActivity, binding.tvTitleHomeSetup)
            snackBar(binding.tvTitleHomeSetup, it)
        })
        viewModel.registerHubResponse.observe(this, Observer {
            hideKeyboard(this@HomeSetUpActivity, binding.etHubName)
            // Storing a non-zero hub id here is what unlocks the room and device steps and makes
            // setCountSetUp drop the step numbering.
            putIntPreferences(this, resources.getString(R.string.spHubID), it.response)
            toast(this, "Hub registered successfully")
            setUpHubID()
            setCountSetUp()
            initMQTT()
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        })
        // Shows the room name validation error on the add-room dialog's input. If the dialog has
        // already been closed its binding is null, and the `?.` calls do nothing.
        viewModelRooms.etRoomNameDialog.observe(this, {
            hideKeyboard(this@HomeSetUpActivity, binding.tvTitleHomeSetup)
            addRoomBinding?.tlRoomName?.isErrorEnabled = true
            addRoomBinding?.tlRoomName?.error = it
            addRoomBinding?.tlRoomName?.requestFocus()
        })
        viewModelRooms.addRoomResponse.observe(this, Observer {
            hideKeyboard(this@HomeSetUpActivity, binding.tvTitleHomeSetup)
            // The new room is added locally with the id returned by the server, the name typed in
            // the dialog, and empty device and sensor lists. The name must be read before
            // addRoomBinding is cleared below.
            Globals.spacesDetailList?.add(
                SpacesDetail(
                    SpaceInfo(it.response, addRoomBinding?.etRoomName?.text.toString()),
                    arrayListOf(),
                    arrayListOf()
                )
            )
            binding.roomList = Globals.spacesDetailList!!
            roomDialog?.dismiss()
            // Clearing the binding after dismissing lets the next addRoomDialog start with a fresh
            // binding.
            this.addRoomBinding = null

        })
        viewModelRooms.errorShow.observe(this, Observer {
            hideKeyboard(this@HomeSetUpActivity, binding.tvTitleHomeSetup)
            snackBar(binding.tvTitleHomeSetup, it)
        })

    }

    /**
     * Focus listeners turn the home name and hub fields into edit mode. The hub field only does
     * this once a home exists.
     */
    private fun setUpClickListeners() {
        binding.etHomeName.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                resetEditTextErrorsOnTextChanged(binding.etHomeName)
                setHomeNameEditMode()
            }
        }

        binding.etHubName.setOnFocusChangeListener { v, hasFocus ->
            val isHomeSetup = getIntPreferences(this, resources.getString(R.string.spHomeID))
            // A missing home id is treated as set. Only a stored value of exactly 0 blocks hub
            // editing, and this same rule is used in onRegisterHub, onAddRoom and onAddDevice.
            if (isHomeSetup == null || isHomeSetup != 0) {
                if (hasFocus) {
                    binding.isClHubVisible = true
                    binding.etHubName.isFocusable = true
                    binding.etHubName.isFocusableInTouchMode = true
                    resetEditTextErrorsOnTextChanged(binding.etHubName)
                }
            } else if (hasFocus) {
                // Without a home, focusing the hub field shows a prompt. setUpHubID then resets
                // the field and clears its focus, and the cursor is hidden.
                snackBar(binding.tvTitleHomeSetup, "Please add your home name")
                setUpHubID()
                binding.etHubName.isCursorVisible = false

            }
        }
    }

    /**
     * Opens the home name editor and fills the tag flow with suggestions from the home_name string
     * array.
     */
    private fun setHomeNameEditMode() {
        binding.isClHomeVisible = true
        binding.etHomeName.isFocusable = true
        binding.etHomeName.isFocusableInTouchMode = true
        val tagsList: List<String> = listOf(*resources.getStringArray(R.array.home_name))
        binding.tfHomeName.adapter =
            object : com.zhy.view.flowlayout.TagAdapter<String>(tagsList) {
                override fun getView(parent: FlowLayout, position: Int, t: String): View {
                    val tv = layoutInflater.inflate(
                        R.layout.item_suggestions,
                        binding.tfHomeName, false
                    ) as TextView
                    tv.text = t
                    return tv
                }
            }

        // Tapping a suggestion puts it into the bound homeName and moves the cursor to the end of
        // the text. Returning true marks the tap as handled.
        binding.tfHomeName.setOnTagClickListener { view, position, parent ->
            binding.homeName = tagsList[position]
            binding.etHomeName.setSelection(binding.etHomeName.text.toString().length)
            true
        }

    }

    /**
     * Passes all three indexes on to the device menu. A delete chosen there comes back through
     * popUpOnDeleteDevice with the same values.
     */
    override fun onDeviceItemLongClick(
        view: View,
        spacePosition: Int,
        position: Int,
        devicePosition: Int,
        isSensor: Boolean
    ) {
        showDeviceMenu(this, this, view, spacePosition, position, devicePosition, isSensor)
    }

    /**
     * Handles a tap on an unregistered device or sensor. It needs at least one room, asks the
     * server whether the code can be registered, and on success opens AddDeviceActivity with the
     * code in the "deviceId" extra.
     */
    override fun onUnRegisterDeviceItemClick(view: View, position: Int, qrCode: String) {
        if (!Globals.spacesDetailList.isNullOrEmpty()) {
            lifecycleScope.launch {
                try {
                    showProgressDialog(this@HomeSetUpActivity)
                    viewModel.isDeviceRegister(
                        getIntPreferences(
                            this@HomeSetUpActivity,
                            resources.getString(R.string.spUser_id)
                        )!!,
                        getIntPreferences(
                            this@HomeSetUpActivity,
                            resources.getString(R.string.spHomeID)
                        )!!,
                        getIntPreferences(
                            this@HomeSetUpActivity,
                            resources.getString(R.string.spHubID)
                        )!!,
                        qrCode
                    )
                    hideProgressDialog()
                    startActivity(
                        Intent(
                            this@HomeSetUpActivity,
                            AddDeviceActivity::class.java
                        ).putExtra("deviceId", qrCode)
                    )
                } catch (bookingException: ApiExceptions) {
                    val remove =
                        Globals.unRegisterDevices!!.firstOrNull { ie -> ie.deviceCode == qrCode }
                    if (remove != null)
                        Globals.unRegisterDevices!!.remove(remove)
                    else {
                        val removeSensor =
                            Globals.unRegisterSensors!!.firstOrNull { ie -> ie.deviceCode == qrCode }
                        if (removeSensor != null)
                            Globals.unRegisterSensors!!.remove(removeSensor)
                    }
                    binding.unRegisterDevicesList = Globals.unRegisterDevices!!
                    binding.unRegisterSensorsList = Globals.unRegisterSensors!!
                    // A snackbar is shown only for the codes listed here. Any other API error code
                    // just removes the entry with no message.
                    when (bookingException.message.toString()) {
                        "-50", "-51", "-52", "-54", "-130" -> {

                            snackBar(
                                binding.tvTitleHomeSetup,
                                resources.getString(R.string.some_thing_went_wrong)
                            )
                        }
                    }
                    hideProgressDialog()
                } catch (e: NoInternetException) {
                    snackBar(binding.tvTitleHomeSetup, e.message.toString())
                    hideProgressDialog()
                } catch (e: Exception) {
                    snackBar(binding.tvTitleHomeSetup, e.message.toString())
                    hideProgressDialog()
                }
            }
        } else {
            snackBar(binding.tvTitleHomeSetup, "please add Room first")
        }
    }

    /**
     * Called from the device popup menu. It uses the same three indexes as onDeviceItemLongClick.
     */
    override fun popUpOnDeleteDevice(
        spacePosition: Int,
        position: Int,
        devicePosition: Int,
        isSensor: Boolean
    ) {
        removeDevice(spacePosition, position, devicePosition, isSensor)
    }

    override fun popUpOnDeleteRoom(position: Int) {
        deleteRoom(position)
    }

    /**
     * Deletes the room at `position` on the server. Only after that succeeds is it removed from
     * Globals.spacesDetailList and the room list rebound. On an error the local list is left as it
     * was.
     */
    private fun deleteRoom(position: Int) {
        lifecycleScope.launch {
            try {
                showProgressDialog(this@HomeSetUpActivity)
                viewModelRooms.deleteRoom(
                    getIntPreferences(this@HomeSetUpActivity, getString(R.string.spUser_id))!!,
                    getIntPreferences(this@HomeSetUpActivity, getString(R.string.spHomeID))!!,
                    getIntPreferences(this@HomeSetUpActivity, getString(R.string.spHubID))!!,
                    Globals.spacesDetailList!![position].spaceInfo.id!!

                )
                hideProgressDialog()
                Globals.spacesDetailList!!.removeAt(position)
                // The room's devices went with it, so the flat lists are rebuilt as after a rename.
                Globals.isDeviceChange = true
                // onResume is called directly here. Because isDeviceChange is now true, it
                // rebuilds deviceList and sensorsList from the rooms that remain.
                onResume()
                binding.roomList = Globals.spacesDetailList!!
            } catch (bookingException: ApiExceptions) {
                snackBar(
                    binding.tvTitleHomeSetup,
                    errorsResponse(bookingException.message!!.toString())
                )
                hideProgressDialog()
            } catch (e: NoInternetException) {
                snackBar(binding.tvTitleHomeSetup, e.message.toString())
                hideProgressDialog()
            } catch (e: Exception) {
                snackBar(binding.tvTitleHomeSetup, e.message.toString())
                hideProgressDialog()
            }
        }
    }

    /**
     * Unregisters one device or sensor. `position` picks the item in the flat list to get its id,
     * and `spacePosition` gives the room id sent with the request. Local lists are only changed
     * once the server call succeeds.
     */
    private fun removeDevice(
        spacePosition: Int,
        position: Int,
        devicePosition: Int,
        isSensor: Boolean
    ) {
        lifecycleScope.launch {
            try {
                showProgressDialog(this@HomeSetUpActivity)
                // The flat list used for the lookup depends on isSensor. For example, with rooms
                // [d1, d2] and [d3], deleting d3 passes position 2, spacePosition 1 and
                // devicePosition 0.
                val deviceId = if (!isSensor)
                    binding.devicesList!![position].deviceInfo.id
                else binding.sensorsList!![position].deviceInfo.id
                val response: DeleteDeviceResponse = viewModelDevices.unregisterDevice(
                    getIntPreferences(
                        this@HomeSetUpActivity,
                        getString(R.string.spUser_id)
                    )!!,
                    getIntPreferences(this@HomeSetUpActivity, getString(R.string.spHomeID))!!,
                    getIntPreferences(this@HomeSetUpActivity, getString(R.string.spHubID))!!,
                    Globals.spacesDetailList!![spacePosition].spaceInfo.id!!,
                    deviceId!!,
                    isSensor
                )
                hideProgressDialog()
                deleteDevicesList(isSensor, position, spacePosition, devicePosition, response)
            } catch (bookingException: ApiExceptions) {
                snackBar(
                    binding.tvTitleHomeSetup,
                    errorsResponse(bookingException.message!!.toString())
                )
                hideProgressDialog()
            } catch (e: NoInternetException) {
                snackBar(binding.tvTitleHomeSetup, e.message.toString())
                hideProgressDialog()
            } catch (e: Exception) {
                snackBar(binding.tvTitleHomeSetup, e.message.toString())
                hideProgressDialog()
            }
        }

    }

    /**
     * Updates local state after a successful unregister. For a switch device, its resources are
     * removed from favorites, dashboard counters and themes. Then the device is removed from both
     * the flat list and its room. For a sensor, only the two sensor lists are changed.
     */
    private fun deleteDevicesList(
        isSensor: Boolean,
        position: Int,
        spacePosition: Int,
        devicePosition: Int,
        response: DeleteDeviceResponse
    ) {
        if (!isSensor) {
            // Each resource of the device is checked against the favorite switches, and the first
            // favorite with the same resource id is removed.
            for (i in binding.devicesList!![position].resourcesInfo) {
                for (favorite in Globals.favoriteSwitchesList!!) {
                    if (favorite.resourcesInfo.id == i.id) {
                        Globals.favoriteSwitchesList!!.remove(favorite)
                        // Breaking right after remove means the for-each loop never steps on over
                        // the list it just changed.
                        break
                    }
                }
                // The resource type picks which dashboard id list to search. Fans and exhaust fans
                // share one list, the three lamp types share another, AC has its own, and every
                // other type goes to the others list.
                when (i.type) {
                    resources.getInteger(R.integer.appliance_type_fan), resources.getInteger(R.integer.appliance_type_ex_fan) -> {
                        for (fans in Globals.dashboardFansCount!!) {
                            if (fans == i.id) {
                                // For example, if dashboardActiveWatts is 150 and an active fan of
                                // 60 watts is removed, the total becomes 90. Watts are only
                                // subtracted when the resource id was found in the active list.
                                Globals.dashboardActiveWatts =
                                    Globals.dashboardActiveWatts - i.watt
                                Globals.dashboardFansCount!!.remove(fans)
                                break
                            }
                        }
                    }
                    resources.getInteger(R.integer.appliance_type_lamp), resources.getInteger(R.integer.appliance_type_clamp), resources.getInteger(
                        R.integer.appliance_type_n_lamp
                    ) -> {
                        for (lamps in Globals.dashboardLampsCount!!) {
                            if (lamps == i.id) {
                                Globals.dashboardActiveWatts =
                                    Globals.dashboardActiveWatts - i.watt
                                Globals.dashboardLampsCount!!.remove(lamps)
                                break
                            }
                        }
                    }
                    resources.getInteger(R.integer.appliance_type_ac) -> {
                        for (acs in Globals.dashboardAcCount!!) {
                            if (acs == i.id) {
                                Globals.dashboardActiveWatts =
                                    Globals.dashboardActiveWatts - i.watt
                                Globals.dashboardAcCount!!.remove(acs)
                                break
                            }
                        }
                    }
                    else -> {
                        for (others in Globals.dashboardOthersCount!!) {
                            if (others == i.id) {
                                Globals.dashboardActiveWatts =
                                    Globals.dashboardActiveWatts - i.watt
                                Globals.dashboardOthersCount!!.remove(others)
                                break
                            }
                        }
                    }
                }
            }
            // The flat list is changed before the room list, so the two indexes point at the same
            // device only if neither list has changed since the menu was opened.
            deviceList.removeAt(position)
            binding.devicesList = deviceList
            Globals.spacesDetailList!![spacePosition].switchDevicesDetails.removeAt(devicePosition)

            // The response payload is turned back into JSON and parsed as a list of ints. Each id
            // removes the first manual theme and the first time-based theme with that id.
            val idList = getObjectList<Int>(
                Gson().toJson(response.response).toString(),
                Int::class.java
            )
            if (idList.isNotEmpty()) {
                for (i in idList) {
                    // The isNotEmpty check skips the inner loop when there are no themes. The null
                    // check through `!!` still applies.
                    if (Globals.manualThemeList!!.isNotEmpty()) {
                        for (manualTheme in Globals.manualThemeList!!) {
                            if (i == manualTheme.id) {
                                Globals.manualThemeList!!.remove(manualTheme)
                                break
                            }
                        }
                    }
                    if (Globals.timeBaseThemeList!!.isNotEmpty()) {
                        for (timeBase in Globals.timeBaseThemeList!!) {
                            if (i == timeBase.id) {
                                Globals.timeBaseThemeList!!.remove(timeBase)
                                break
                            }
                        }
                    }
                }
            }


        } else {
            // Sensors have no favorites, dashboard counters or theme links here, so only the two
            // lists are trimmed.
            sensorsList.removeAt(position)
            binding.sensorsList = sensorsList
            Globals.spacesDetailList!![spacePosition].sensorDeviceData.removeAt(devicePosition)
        }

    }


    /**
     * The keyboard is hidden first for every click. Then the view decides the action, and several
     * views can lead to the same action.
     */
    override fun onClick(view: View) {
        hideKeyboard(this, view)
        when (view) {
            binding.ivBack -> finish()
            // Cancel works by reloading the stored name, which throws away whatever was typed.
            binding.ivHomeCancel -> setUpHomeName()
            binding.ivScanHub -> onRegisterHub()
            binding.ivHubCancel -> setUpHubID()
            binding.btnAddRoom, binding.cvNoRoomFound -> onAddRoom()
            binding.btnAddDevice, binding.btnAddSensor, binding.cvNoDeviceFound, binding.cvNoSensorFound -> onAddDevice()

        }


    }

    /**
     * Puts back the stored home name, closes the home editor and clears focus.
     * focusableInTouchMode is set to true again so a later tap can reopen the editor.
     */
    private fun setUpHomeName() {
        binding.homeName =
            getStringPreferences(this@HomeSetUpActivity, resources.getString(R.string.spHomeName))!!
        binding.isClHomeVisible = false
        binding.etHomeName.clearFocus()
        binding.etHomeName.isFocusableInTouchMode = true
        hideKeyboard(this@HomeSetUpActivity, binding.ivHomeCancel)
    }

    /**
     * Opens the hub scanner once a home exists. If checkPermissions does not return true at once,
     * onRequestPermissionsResult opens the dialog later, with isDevicePermission false so it picks
     * the hub path.
     */
    private fun onRegisterHub() {
        val isHomeSetup = getIntPreferences(this, resources.getString(R.string.spHomeID))
        if (isHomeSetup == null || isHomeSetup != 0) {
            isDevicePermission = false
            if (checkPermissions(
                    this,
                    this, null,
                    resources.getInteger(R.integer.camera_permission)
                )
            ) {
                setUpHubID()
                addHubDialog()
            }
        } else {
            snackBar(binding.tvTitleHomeSetup, "Please add your home name")
        }
    }

    /**
     * Builds the full-screen scan dialog, puts a new scanner view in it, starts the camera and
     * sets this activity to receive results. The screen is locked to portrait until a cancel, back
     * press or successful scan sets it back to sensor.
     */
    private fun addHubDialog() {
        frameDialog = Dialog(this)
        frameDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        frameDialog!!.setCancelable(true)
        // Cancelling the dialog stops the camera and clears the scanner, dialog and binding
        // references, the same teardown IVBack and onBackPressed do.
        frameDialog!!.setOnCancelListener {
            mScannerView?.stopCamera()
            mScannerView?.stopCameraPreview()
            mScannerView = null
            frameDialog = null
            scanHubBinding = null
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
        scanHubBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.dialog_scan_hub,
            null,
            false
        )
        frameDialog!!.setContentView(scanHubBinding!!.root)
        frameDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val lWindowParams = WindowManager.LayoutParams()
        lWindowParams.copyFrom(frameDialog!!.window!!.attributes)
        lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT
        lWindowParams.height = WindowManager.LayoutParams.MATCH_PARENT
        lWindowParams.gravity = Gravity.CENTER
        frameDialog!!.window!!.attributes = lWindowParams
        mScannerView = ZXingScannerView(this)
        scanHubBinding!!.contentFrame.addView(mScannerView)     // Set the scanner view as the content view
        mScannerView!!.startCamera()
        // handleResult receives each decoded code. After a result, the scanner needs
        // resumeCameraPreview before it scans again.
        mScannerView!!.setResultHandler(this)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        scanHubBinding!!.IVBack.setOnClickListener {
            mScannerView?.stopCamera()
            mScannerView?.stopCameraPreview()
            mScannerView = null
            frameDialog?.dismiss()
            frameDialog = null
            scanHubBinding = null
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }

        // Each tap flips the torch. The `!!` works because this listener only runs while the
        // dialog, and so the scanner, exists.
        scanHubBinding!!.imgFlash.setOnClickListener {
            if (!flashState) {
                mScannerView!!.setFlash(true)
                flashState = true
            } else {
                mScannerView!!.setFlash(false)
                flashState = false
            }
        }
        frameDialog!!.show()
    }

    /**
     * Vibrates on every result. A scan passes only if its text is exactly 24 characters and
     * contains a dot. For example, 24 characters with a '.' are sent for registration, while
     * "12345" shows "Invalid Qr-Code!" and resumes scanning.
     */
    override fun handleResult(result: Result?) {
        setVibrateEffect(this)
        if (result.toString().length == 24 && result.toString().contains(".")) {
            // The camera stops before the network call so no more results come in while the
            // registration is pending.
            mScannerView?.stopCamera()
            mScannerView?.stopCameraPreview()
            lifecycleScope.launch {
                try {
                    showProgressDialog(this@HomeSetUpActivity)
                    val hubIdResponse = viewModel.registerHubScan(
                        getIntPreferences(
                            this@HomeSetUpActivity,
                            resources.getString(R.string.spUser_id)
                        )!!,
                        getIntPreferences(
                            this@HomeSetUpActivity,
                            resources.getString(R.string.spHomeID)
                        )!!,
                        result.toString(),
                        title = " ",
                        description = " "
                    )
                    toast(this@HomeSetUpActivity, "Hub registered successfully")
                    // A non-zero hub id stored here unlocks the later steps. initMQTT reads this
                    // value, so the order of these two calls matters.
                    putIntPreferences(
                        this@HomeSetUpActivity,
                        resources.getString(R.string.spHubID),
                        hubIdResponse.response
                    )
                    initMQTT()
                    setCountSetUp()
                    setUpHubID()
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                    frameDialog?.dismiss()
                    hideProgressDialog()
                } catch (bookingException: ApiExceptions) {
                    val errorMsg = errorsResponse(bookingException.message!!.toString())
                    hideProgressDialog()
                    // Scanning resumes only if the dialog is still open, since the user may have
                    // closed it while the request was running. Otherwise only the progress dialog
                    // is hidden.
                    if (scanHubBinding != null && frameDialog!!.isShowing) {
                        snackBar(scanHubBinding!!.IVBack,errorMsg)
                        mScannerView?.startCamera()
                        mScannerView?.resumeCameraPreview(this@HomeSetUpActivity)
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        setUpHubID()
                    }
                } catch (e: Exception) {
                    val errorMsg = handelExceptions(e)
                    hideProgressDialog()
                    if (scanHubBinding != null && frameDialog!!.isShowing) {
                        snackBar(scanHubBinding!!.IVBack, errorMsg)
                        mScannerView?.startCamera()
                        mScannerView?.resumeCameraPreview(this@HomeSetUpActivity)
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        setUpHubID()
                    }
                }
            }

        } else {
            scanHubBinding?.let { snackBar(it.CLHub, "Invalid Qr-Code!") }
            mScannerView!!.resumeCameraPreview(this)
        }
    }

    /**
     * Shows the stored hub id and closes the hub editor. It also clears any error on the hub field
     * and hides the keyboard.
     */
    private fun setUpHubID() {
        binding.hubId = getIntPreferences(this, resources.getString(R.string.spHubID))!!
        binding.isClHubVisible = false
        binding.etHubName.clearFocus()
        binding.etHubName.isFocusableInTouchMode = true
        if (binding.etHubName.error != null) {
            binding.etHubName.error = null
        }
        hideKeyboard(this@HomeSetUpActivity, binding.etHubName)

    }

    /**
     * Adding a room needs a home and a hub, using the same only-0-blocks rule as the focus
     * listener. If the home name editor is open, it is closed before the dialog opens.
     */
    private fun onAddRoom() {
        val isHomeSetup = getIntPreferences(this, resources.getString(R.string.spHomeID))
        if (isHomeSetup == null || isHomeSetup != 0) {
            val isHubSetup = getIntPreferences(this, resources.getString(R.string.spHubID))
            if (isHubSetup == null || isHubSetup != 0) {
                if (binding.isClHomeVisible!!) {
                    binding.isClHomeVisible = false
                    binding.etHomeName.clearFocus()
                    binding.etHomeName.isFocusableInTouchMode = true
                }
                hideKeyboard(this@HomeSetUpActivity, binding.btnAddRoom)
                addRoomDialog()
            } else {
                snackBar(binding.tvTitleHomeSetup, resources.getString(R.string.please_add_hub))
            }
        } else {
            snackBar(
                binding.tvTitleHomeSetup,
                resources.getString(R.string.please_add_home_name)
            )
        }

    }

    /**
     * Creates a new add-room dialog with its own binding tied to viewModelRooms. The room view
     * model's observers then show the name error on it or close it on success.
     */
    private fun addRoomDialog() {
        addRoomBinding = DialogAddRoomBinding.inflate(
            LayoutInflater.from(this@HomeSetUpActivity)
        )
        addRoomBinding!!.viewModel = viewModelRooms
        roomDialog = Dialog(this)
        roomDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        roomDialog!!.setCancelable(true)
        roomDialog!!.setContentView(addRoomBinding!!.root)
        roomDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val lWindowParams = WindowManager.LayoutParams()
        lWindowParams.copyFrom(roomDialog!!.window!!.attributes)
        lWindowParams.width = WindowManager.LayoutParams.MATCH_PARENT
        lWindowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        lWindowParams.gravity = Gravity.CENTER
        roomDialog!!.window!!.attributes = lWindowParams
        val tagsList: List<String> = listOf(*resources.getStringArray(R.array.room_name))
        // Any error shown on the room name input is cleared when its text changes.
        resetTextInputErrorsOnTextChanged(addRoomBinding!!.tlRoomName)
        addRoomBinding!!.tfRoomName.adapter =
            object : com.zhy.view.flowlayout.TagAdapter<String>(tagsList) {
                override fun getView(parent: FlowLayout, position: Int, t: String): View {
                    val tv = layoutInflater.inflate(
                        R.layout.item_suggestions,
                        addRoomBinding?.tfRoomName, false
                    ) as TextView
                    tv.text = t
                    return tv
                }
            }

        // Tapping a suggested room name puts it in the edit text and moves the cursor to the end.
        addRoomBinding!!.tfRoomName.setOnTagClickListener { view, position, parent ->
            addRoomBinding?.etRoomName?.setText(tagsList[position])
            addRoomBinding?.etRoomName?.setSelection(addRoomBinding?.etRoomName?.text!!.length)
            true
        }
        // Cancelling clears the binding as well. Any later room name error then has no dialog to
        // appear on, and the `?.` calls skip it.
        addRoomBinding!!.ivRoomCancel.setOnClickListener {
            roomDialog?.dismiss()
            this@HomeSetUpActivity.addRoomBinding = null
        }
        roomDialog!!.show()
    }




    /**
     * Opening AddDeviceActivity needs a home, a hub and at least one room, each checked in that
     * order with its own message. The camera permission is needed too, and if it is missing the
     * activity opens from onRequestPermissionsResult.
     */
    private fun onAddDevice() {
        val isHomeSetup = getIntPreferences(this, resources.getString(R.string.spHomeID))
        if (isHomeSetup == null || isHomeSetup != 0) {
            val isHubSetup = getIntPreferences(this, resources.getString(R.string.spHubID))
            if (isHubSetup == null || isHubSetup != 0) {
                if (Globals.spacesDetailList.isNullOrEmpty()) {
                    snackBar(
                        binding.tvTitleHomeSetup,
                        resources.getString(R.string.add_room_first)
                    )
                } else {
                    // Set before the permission check so a later grant opens AddDeviceActivity and
                    // not the hub scanner.
                    isDevicePermission = true
                    if (checkPermissions(
                            this,
                            this, null,
                            resources.getInteger(R.integer.camera_permission)
                        )
                    ) {
                        startActivity(Intent(this, AddDeviceActivity::class.java))
                    }
                    hideKeyboard(this@HomeSetUpActivity, binding.btnAddDevice)
                    if (binding.isClHomeVisible == true) {
                        setUpHomeName()
                    }
                }
            } else {
                snackBar(
                    binding.tvTitleHomeSetup,
                    resources.getString(R.string.add_hub_first)
                )
            }
        } else {
            snackBar(
                binding.tvTitleHomeSetup,
                resources.getString(R.string.add_home_first)
            )
        }
    }


    /**
     * Registers this activity in Globals.homeSetupContext. If isDeviceChange is set, the flat
     * lists are rebuilt from the rooms and the flag is cleared. Otherwise, if the scan dialog is
     * open, the camera and portrait lock paused by onPause are restored.
     */
    override fun onResume() {
        super.onResume()
        Globals.homeSetupContext = this
        if (Globals.isDeviceChange) {
            // The old entries are cleared before the rooms are walked again, so each device
            // appears once after the rebuild.
            binding.devicesList!!.clear()
            binding.sensorsList!!.clear()
            for (i in Globals.spacesDetailList!!)
                for (j in i.switchDevicesDetails) {
                    deviceList.add(j)
                }
            for (i in Globals.spacesDetailList!!)
                for (j in i.sensorDeviceData) {
                    sensorsList.add(j)
                }
            binding.devicesList = deviceList
            binding.sensorsList = sensorsList
            Globals.isDeviceChange = false
            binding.unRegisterDevicesList = Globals.unRegisterDevices!!
            binding.unRegisterSensorsList = Globals.unRegisterSensors!!
        } else {
            if (frameDialog != null && frameDialog!!.isShowing) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                mScannerView?.startCamera()
                mScannerView?.resumeCameraPreview(this)
            }
        }
    }


    /**
     * Only the camera is stopped here. The scanner and dialog references are kept so onResume can
     * restart the same scanner.
     */
    override fun onPause() {
        super.onPause()
        if (frameDialog != null && frameDialog!!.isShowing) {
            mScannerView?.stopCamera()
            mScannerView?.stopCameraPreview()
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
    }

    /**
     * super.onBackPressed runs first. After that, if the scan dialog is still showing, the camera
     * is stopped and the dialog references are cleared.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (frameDialog != null && frameDialog!!.isShowing) {
            mScannerView?.stopCamera()
            mScannerView?.stopCameraPreview()
            mScannerView = null
            frameDialog!!.dismiss()
            frameDialog = null
            scanHubBinding = null
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
    }


    /**
     * Handles the camera request. A grant opens AddDeviceActivity or the hub scanner depending on
     * isDevicePermission. A denial shows a plain message if Android would still show the
     * rationale, or a snackbar linking to the app's settings page otherwise.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == resources.getInteger(R.integer.camera_permission) &&
            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            if (isDevicePermission) {
                startActivity(Intent(this, AddDeviceActivity::class.java))
            } else {
                // Before the scan dialog opens, the hub editor is hidden and the hub field shows
                // the warning hint.
                binding.clHub.visibility = View.GONE
                binding.etHubName.clearFocus()
                binding.etHubName.hint = resources.getString(R.string.hub_warning)
                addHubDialog()
            }
        } else {

            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.CAMERA
                )
            ) {
                snackBar(
                    binding.tvTitleHomeSetup,
                    resources.getString(R.string.permission_denied_camera)
                )
            } else {
                Snackbar.make(
                    binding.tvTitleHomeSetup,
                    resources.getString(R.string.permission_denied_permanently),
                    Snackbar.LENGTH_LONG
                ).setAction(resources.getString(R.string.settings)) {
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // A "package" URI with this app's package name makes the settings screen open
                    // this app's details page.
                    intent.data = Uri.fromParts("package", packageName, null)
                    startActivity(intent)
                }.show()
            }
        }
    }

    /**
     * A room edit from the list sends the room id, its new name and its index in
     * Globals.spacesDetailList.
     */
    override fun onRoomItemClickListener(spaceId: Int, spaceName: String, itemPosition: Int) {
        updateRoom(spaceId, spaceName, itemPosition)
    }

    override fun onRoomItemLongClickListener(view: View, position: Int) {
        showRoomMenu(this, this, view, position)

    }


    /**
     * Saves the room name on the server. After success, the room's SpaceInfo is replaced at
     * itemPosition, the flat lists are rebuilt through onResume with isDeviceChange set, and the
     * room list is rebound. On an error nothing local changes.
     */
    private fun updateRoom(spaceId: Int, spaceName: String, itemPosition: Int) {
        lifecycleScope.launch {
            try {
                showProgressDialog(this@HomeSetUpActivity)
                viewModelRooms.updateSite(
                    getIntPreferences(
                        this@HomeSetUpActivity,
                        resources.getString(R.string.spUser_id)
                    )!!,
                    getIntPreferences(
                        this@HomeSetUpActivity,
                        resources.getString(R.string.spHomeID)
                    )!!,
                    getIntPreferences(
                        this@HomeSetUpActivity,
                        resources.getString(R.string.spHubID)
                    )!!,
                    spaceId,
                    spaceName,
                    " "
                )
                Globals.spacesDetailList!![itemPosition].spaceInfo =
                    SpaceInfo(spaceId, spaceName)
                Globals.isDeviceChange = true
                onResume()
                binding.roomList = Globals.spacesDetailList!!
                hideProgressDialog()
            } catch (bookingException: ApiExceptions) {
                val str: String = bookingException.message.toString()
                snackBar(
                    binding.tvTitleHomeSetup,
                    errorsResponse(str)
                )
                hideProgressDialog()
            } catch (e: Exception) {
                snackBar(
                    binding.tvTitleHomeSetup,
                    handelExceptions(e)
                )
                hideProgressDialog()
            }
        }
    }

    /**
     * Called when the unregistered list needs checking again. It repeats checkUnRegisterDevices
     * for whatever codes are queued at that moment.
     */
    override fun onUpdateUnRegisterDevice() {
        checkUnRegisterDevices()
    }

    /**
     * Clears the context that onResume stored in Globals.
     */
    override fun onDestroy() {
        super.onDestroy()
        Globals.homeSetupContext = null
    }

    /**
     * Creates the MQTT client once a hub exists and no client has been made yet. In online mode it
     * uses the server address and the hub id as a string. In any other mode it uses the stored
     * offline address with an empty third argument. Both use Globals.dashboardContext.
     */
    private fun initMQTT() {

        // A stored hub id of 0 skips everything, and a missing id goes on to the else branch.
        if (getIntPreferences(this, resources.getString(R.string.spHubID)) != null && getIntPreferences(
                this,
                resources.getString(R.string.spHubID)
            )!! == 0
        ) {
        } else {

            if (isMQTTNull()) {
                if (getStringPreferences(
                        this,
                        resources.getString(R.string.application_mode)
                    ) == resources.getString(
                        R.string.online
                    )
                ) {
                    MQTTClient(
                        Globals.dashboardContext!!,
                        resources.getString(R.string.server_address),
                        getIntPreferences(this, resources.getString(R.string.spHubID))!!.toString()
                    )
                } else {
                    MQTTClient(
                        Globals.dashboardContext!!, getStringPreferences(
                            this,
                            resources.getString(R.string.offline_server_address)
                        )!!, ""
                    )
                }
            }
        }
    }
}
