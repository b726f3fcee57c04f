/*
 * Shows the switches of the rooms held in Globals.spacesDetailList, either one room picked from a
 * dropdown or every room at once, by pushing that data into the data-binding layout. initViews
 * reorders the shared global list and fills the dropdown. The room toggle, the dropdown, onResume
 * and the MQTT callbacks registered with DashboardActivity all end by rebinding spacesDetail,
 * isRoomStateChange and switchBoardRoomPosition together. isStateChange selects all-rooms mode,
 * roomPositionDropDown holds the chosen room index, and isSetUpData lets the dropdown's first
 * selection event pass without rebinding. Adding a device first checks the stored home, hub and
 * room data and the camera permission; favourite changes go through the view model inside
 * lifecycleScope.
 */
package com.brivivia.homeaccess.ui.home.switchboard

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.snackbar.Snackbar
import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.data.network.responses.ResourcesInfo
import com.brivivia.homeaccess.data.network.responses.SpacesDetail
import com.brivivia.homeaccess.databinding.FragmentSwitchboardBinding
import com.brivivia.homeaccess.ui.home.DashboardActivity
import com.brivivia.homeaccess.ui.home.MqttInterface
import com.brivivia.homeaccess.ui.home.MqttSwitchInfo
import com.brivivia.homeaccess.ui.homeSetup.HomeSetUpActivity
import com.brivivia.homeaccess.ui.homeSetup.device.addDevice.AddDeviceActivity
import com.brivivia.homeaccess.ui.popupMenu.ResourceInfoForPopUp
import com.brivivia.homeaccess.ui.popupMenu.changeSwitchStatus
import com.brivivia.homeaccess.ui.popupMenu.getDeviceID
import com.brivivia.homeaccess.ui.popupMenu.interfaces.PopUpMenuClickListener
import com.brivivia.homeaccess.ui.popupMenu.setFavoriteSwitchList
import com.brivivia.homeaccess.ui.popupMenu.showSwitchMenu
import com.brivivia.homeaccess.utils.ApiExceptions
import com.brivivia.homeaccess.utils.Globals
import com.brivivia.homeaccess.utils.checkPermissions
import com.brivivia.homeaccess.utils.errorsResponse
import com.brivivia.homeaccess.utils.getIntPreferences
import com.brivivia.homeaccess.utils.handelExceptions
import com.brivivia.homeaccess.utils.hideProgressDialog
import com.brivivia.homeaccess.utils.putBooleanPreferences
import com.brivivia.homeaccess.utils.showProgressDialog
import com.brivivia.homeaccess.utils.snackBar
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

/**
 * Receives switch and add-device clicks from the bound layout and popup-menu actions, and gets its
 * view-model factory from the closest Kodein container.
 */
class SwitchboardFragment : Fragment(), SwitchBoardItemClickListener, KodeinAware,
    PopUpMenuClickListener {

    private lateinit var switchboardBinding: FragmentSwitchboardBinding
    private lateinit var viewModel: SwitchboardViewModel
    override val kodein by closestKodein()
    private val factory: SwitchboardViewModelFactory by instance()

    /**
     * True while every room is shown at once; only onChangeState flips it.
     */
    private var isStateChange = false
    /**
     * Set just before HomeSetUpActivity is started from the alert, so onResume rebuilds the whole
     * view with initViews on return.
     */
    private var isHomeSetUpActivity = false
    /**
     * Index into Globals.spacesDetailList of the room shown in single-room mode. It starts at 0,
     * so the first room after reordering is shown first.
     */
    private var roomPositionDropDown = 0
    /**
     * Set once initViews has given the spinner an adapter. The listener then swallows one
     * onItemSelected call, the spinner's initial selection, because initViews has already bound
     * that room.
     */
    private var isSetUpData = false
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,

        savedInstanceState: Bundle?
    ): View {

        // The binding must exist before initViews, clickListeners and the MQTT callbacks touch it.
        switchboardBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_switchboard, container, false)

        // The injected factory builds the view model, which is scoped to this fragment.
        viewModel = ViewModelProvider(this, factory).get(SwitchboardViewModel::class.java)

        initViews()
        clickListeners()
        (activity as DashboardActivity).passVal(object : MqttInterface {
            override fun onUpdateTheme(isManual: Boolean, position: Int) {

            }

            // In single-room mode only an update for the displayed room rebinds; in all-rooms mode
            // any room does. Example: dropdown at 2, isStateChange false, roomPosition 1 gives no
            // change.
            override fun onUpdateSwitchboardInfo(roomPosition: Int) {
                if (!isStateChange && roomPositionDropDown == roomPosition) {
                    switchboardBinding.updateResourceId = 0
                    updateDeviceSwitch()
                } else if (isStateChange) {
                    switchboardBinding.updateResourceId = 0
                    updateDeviceSwitch()
                }
            }

            override fun onUpdateSensorInfo(roomPosition: Int, sensorPosition: Int) {
            }

            // Same filter as above, but the changed switch's resource id and room position are
            // handed to the binding before it rebinds.
            override fun onUpdateSwitchInfo(mqttSwitchInfo: MqttSwitchInfo) {
                if (!isStateChange && roomPositionDropDown == mqttSwitchInfo.roomPosition) {
                    switchboardBinding.updateResourceId = mqttSwitchInfo.resourceId
                    switchboardBinding.updateResourceRoomPosition = mqttSwitchInfo.roomPosition
                    updateDeviceSwitch()
                } else if (isStateChange) {
                    switchboardBinding.updateResourceId = mqttSwitchInfo.resourceId
                    switchboardBinding.updateResourceRoomPosition = mqttSwitchInfo.roomPosition
                    updateDeviceSwitch()
                }
            }
        })
        return switchboardBinding.root
    }

    /**
     * In single-room mode it re-reads the spinner position first, so roomPositionDropDown follows
     * the spinner. It needs a non-null global list whose size covers that position.
     */
    private fun updateDeviceSwitch() {
        val spacesDetailList = if (!isStateChange) {
            roomPositionDropDown = switchboardBinding.spRoomDropdown.selectedItemPosition
            arrayListOf(Globals.spacesDetailList!![roomPositionDropDown])
        } else {
            Globals.spacesDetailList!!
        }

        // In all-rooms mode the global list itself is bound, not a copy.
        switchboardBinding.spacesDetail = spacesDetailList
        // update values
        switchboardBinding.isRoomStateChange = isStateChange
        switchboardBinding.switchBoardRoomPosition = roomPositionDropDown
    }

    /**
     * Whitens the first four bottom-navigation items and turns off the home-setup tour flag each
     * time the fragment's activity is created.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The nav view's first child is taken as its menu view. The childCount check skips an
        // empty menu, but the indexes 0 to 3 expect at least four items.
        val targetView: View = (activity as DashboardActivity).navView[0]
        val menuView: BottomNavigationMenuView = targetView as BottomNavigationMenuView
        if (menuView.childCount != 0) {
            menuView[0].setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.colorWhite)
            )
            menuView[1].setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.colorWhite)
            )
            menuView[2].setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.colorWhite)
            )
            menuView[3].setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.colorWhite)
            )
        }
        putBooleanPreferences(
            requireContext(),
            getString(R.string.spIsHomeSetUpTourVisible),
            false
        )
    }


    /**
     * Runs from onCreateView and again from onResume after returning from home setup, so it must
     * be safe to repeat on already-sorted data.
     */
    private fun initViews() {
        switchboardBinding.switchBoardOnClick = this

        // update values
        switchboardBinding.isRoomStateChange = isStateChange
        switchboardBinding.switchBoardRoomPosition = roomPositionDropDown

        // With no rooms the layout gets an empty list, the spinner gets no adapter and isSetUpData
        // stays false.
        if (Globals.spacesDetailList.isNullOrEmpty()) {
            switchboardBinding.spacesDetail = emptyList()
        } else {
            // rooms with devices first, empty rooms last
            val emptyRoomList = ArrayList<SpacesDetail>()
            val roomList = ArrayList<SpacesDetail>()
            for (details in Globals.spacesDetailList!!){
                if(details.switchDevicesDetails.isNullOrEmpty()){
                    emptyRoomList.add(details)
                }else{
                    roomList.add(details)
                }
            }
            Globals.spacesDetailList!!.clear()
            Globals.spacesDetailList!!.addAll(roomList)
            Globals.spacesDetailList!!.addAll(emptyRoomList)


            // On a repeat call roomPositionDropDown keeps its earlier value, so that index is
            // shown rather than 0.
            val spaceDetails = arrayListOf(Globals.spacesDetailList!![roomPositionDropDown])
            switchboardBinding.spacesDetail = spaceDetails
            // Set before the adapter is assigned, so the selection event the new adapter triggers
            // is skipped.
            isSetUpData = true
            // Titles are collected in the reordered list's order, so a spinner position equals a
            // list index.
            val roomList1 = ArrayList<String>()
            for(list in Globals.spacesDetailList!!){
                roomList1.add(list.spaceInfo.title)
            }
            // drop down adapter
            val adapterDevices =
                ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_dropdown_item_1line,
                    roomList1.toTypedArray())
            switchboardBinding.spRoomDropdown.adapter = adapterDevices
        }
    }

    private fun clickListeners() {

        //on room state change
        switchboardBinding.ivChangeState.setOnClickListener {
            // Resetting updateResourceId to 0 means the rebind is not tied to a single resource.
            switchboardBinding.updateResourceId = 0
            onChangeState()
        }

        // on room select
        switchboardBinding.spRoomDropdown.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            // After the skipped first event, each later selection binds just that room. In
            // all-rooms mode it still binds one room while isStateChange stays true.
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                switchboardBinding.updateResourceId = 0
                if (!isSetUpData) {
                    roomPositionDropDown = parent.selectedItemPosition
                    val spaceDetails = arrayListOf(Globals.spacesDetailList!![roomPositionDropDown])
                    switchboardBinding.spacesDetail = spaceDetails
                    switchboardBinding.isRoomStateChange = isStateChange
                    switchboardBinding.switchBoardRoomPosition = roomPositionDropDown
                } else {
                    isSetUpData = false
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        switchboardBinding.btnAddDevice.setOnClickListener {
            onDeviceAdd()
        }

    }

    /**
     * Checks run in order and the first failure shows its alert. A stored home or hub ID of 0
     * counts as missing.
     */
    private fun onDeviceAdd() {
        if (getIntPreferences(requireContext(), resources.getString(R.string.spHomeID)) == 0) {
            onDeviceAddFailedAlert("Home", resources.getString(R.string.add_home_first))
        } else if (getIntPreferences(requireContext(), resources.getString(R.string.spHubID)) == 0) {
            onDeviceAddFailedAlert("Hub", resources.getString(R.string.add_hub_first))
        } else if (Globals.spacesDetailList.isNullOrEmpty()) {
            onDeviceAddFailedAlert("Room", resources.getString(R.string.add_room_first))
        } else if (checkPermissions(
                requireContext(),
                requireActivity(),
                this,
                resources.getInteger(R.integer.camera_permission)
            )
        ) {
            // Reached only when checkPermissions returns true. The camera result path in
            // onRequestPermissionsResult starts the same activity when a grant arrives with the
            // same request code.
            startActivity(Intent(requireContext(), AddDeviceActivity::class.java))
        }
    }

    /**
     * The positive button reads "Add Home", "Add Hub" or "Add Room". Every case opens
     * HomeSetUpActivity and flags the return for onResume.
     */
    private fun onDeviceAddFailedAlert(action: String, message: String) {
        AlertDialog.Builder(requireContext())
            .setTitle(requireContext().getString(R.string.alert))
            .setMessage(message)
            .setCancelable(true).setPositiveButton(
                "Add $action"
            ) { dialog, _ ->
                dialog.dismiss()
                isHomeSetUpActivity = true
                startActivity(Intent(requireContext(), HomeSetUpActivity::class.java))
            }.setNeutralButton(requireContext().getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        // Granted: start adding a device. Denied while a rationale may still be shown: a short
        // snackbar. Otherwise, including any other request code, a long snackbar whose Settings
        // action opens this app's details page.
        if (requestCode == resources.getInteger(R.integer.camera_permission)
            && grantResults.isNotEmpty()
            && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            startActivity(Intent(requireContext(), AddDeviceActivity::class.java))
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            switchboardBinding.btnAddDevice.snackBar(resources.getString(R.string.permission_denied_camera))
        } else {
            val snackBar =
                Snackbar.make(
                    switchboardBinding.btnAddDevice,
                    resources.getString(R.string.permission_denied_permanently),
                    Snackbar.LENGTH_LONG
                )
            snackBar.setAction(resources.getString(R.string.settings)) {
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.fromParts("package", requireContext().packageName, null)
                startActivity(intent)
            }
            snackBar.show()
        }
    }

    override fun onSwitchClick(model: ResourcesInfo, view: View, status: Int, spacePosition: Int) {
        // The resource id and space position pick the device; its id, isConnected flag, the
        // resource accId and the requested status go to changeSwitchStatus.
        val space = getDeviceID(model.id, spacePosition)
        changeSwitchStatus(
            requireContext(),
            view,
            space.id,
            space.isConnected,
            model.accId,
            status
        )
    }

    override fun onSwitchMenuClick(view: View, resourcesInfo: ResourcesInfo, spacePosition: Int) {
        // spacePosition indexes the reordered global list directly, so the adapter must report
        // positions in that order. A null title becomes an empty string for the popup.
        val spaceInfo = Globals.spacesDetailList!![spacePosition].spaceInfo
        val deviceInfo = getDeviceID(resourcesInfo.id, spacePosition)
        showSwitchMenu(
            requireContext(),
            this@SwitchboardFragment,
            view,
            ResourceInfoForPopUp(
                spaceInfo.id,
                deviceInfo.id,
                resourcesInfo.title?.toString() ?: "",
                resourcesInfo.id,
                resourcesInfo.isFavorite,
                resourcesInfo.accId,
                resourcesInfo.type,
                resourcesInfo.status,
                resourcesInfo.watt
            )
        )
    }

    /**
     * Shares the home, hub, room and permission checks with the add-device button.
     */
    override fun onAddNewDevice(view: View) {
        onDeviceAdd()
    }

    /**
     * Leaving all-rooms mode shows the room the spinner currently points at; entering it keeps
     * roomPositionDropDown for the return trip.
     */
    private fun onChangeState() {
        if (isStateChange) {
            isStateChange = false
            roomPositionDropDown = switchboardBinding.spRoomDropdown.selectedItemPosition
            switchboardBinding.spacesDetail = arrayListOf<SpacesDetail>().apply {
                add(Globals.spacesDetailList!![roomPositionDropDown])
            }
            switchboardBinding.isRoomStateChange = isStateChange
            switchboardBinding.switchBoardRoomPosition = roomPositionDropDown
        } else {
            isStateChange = true
            switchboardBinding.spacesDetail = Globals.spacesDetailList!!
            switchboardBinding.isRoomStateChange = isStateChange
            switchboardBinding.switchBoardRoomPosition = roomPositionDropDown
        }
    }

    override fun onResume() {
        super.onResume()
        // Cleared first so a stale resource id does not affect the rebind below.
        switchboardBinding.updateResourceId = 0
        // A return from home setup rebuilds everything. Otherwise a pending Globals.isDeviceChange
        // is consumed once, cleared before rebinding.
        if (isHomeSetUpActivity) {
            isHomeSetUpActivity = false
            initViews()
        } else if (Globals.isDeviceChange) {
            Globals.isDeviceChange = false
            updateDeviceSwitch()
        }
    }

    override fun popUpOnChangeFavoriteSwitchStatus(
        view: View,
        resourcesInfo: ResourceInfoForPopUp
    ) {
        changeFavoriteSwitch(resourcesInfo)
    }


    /**
     * Sends the opposite of the current favourite state (true sends 0, false sends 1) along with
     * the stored user, home and hub IDs, each unwrapped with !!.
     */
    private fun changeFavoriteSwitch(
        resourceInfoForPopUp: ResourceInfoForPopUp
    ) {
        lifecycleScope.launch {

            // Show progress dialog
            requireContext().showProgressDialog()
            try {
                val response = viewModel.setFavSwitch(
                    getIntPreferences(
                        requireContext(),
                        requireContext().resources.getString(
                            R.string.spUser_id
                        )
                    )!!,
                    getIntPreferences(
                        requireContext(),
                        requireContext().resources.getString(
                            R.string.spHomeID
                        )
                    )!!,
                    getIntPreferences(
                        requireContext(),
                        requireContext().resources.getString(
                            R.string.spHubID
                        )
                    )!!,
                    resourceInfoForPopUp.spaceId,
                    resourceInfoForPopUp.deviceId,
                    resourceInfoForPopUp.id,
                    if (resourceInfoForPopUp.isFavorite) 0 else 1
                )

                // The dialog is hidden before the global favourite list is updated. That update
                // receives the pre-toggle isFavorite value.
                hideProgressDialog()
                // updating resource list in global favorite list
                setFavoriteSwitchList(
                    spaceId = resourceInfoForPopUp.spaceId,
                    deviceId = resourceInfoForPopUp.deviceId,
                    resourceId = resourceInfoForPopUp.id,
                    isFavorite = resourceInfoForPopUp.isFavorite
                )
            } catch (e: ApiExceptions) {
                // Checked before the general Exception branch so the server's message is used.
                // Either failure shows a snackbar and hides the progress dialog.
                switchboardBinding.tvTitleSwitchboard.snackBar(e.message!!.errorsResponse())
                hideProgressDialog()
            } catch (e: Exception) {
                switchboardBinding.tvTitleSwitchboard.snackBar(e.handelExceptions())
                hideProgressDialog()
            }
        }
    }

}
