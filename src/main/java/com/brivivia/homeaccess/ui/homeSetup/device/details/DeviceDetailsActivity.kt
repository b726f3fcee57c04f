/*
 * Shows and edits one device, either a switchboard or a sensor, held in the shared
 * Globals.spacesDetailList, located by the room and device indices passed in the launching intent.
 * onCreate reads the intent, binds the device's resources and the room list, then observes
 * view-model responses. A successful rename or room move writes the change into the global list,
 * sets Globals.isDeviceChange and re-syncs the indices. Tapping a switch opens
 * DeviceAccessoriesActivity with the same indices, and onResume reloads the device from the global
 * list once, after that screen returns.
 */
package com.brivivia.homeaccess.ui.homeSetup.device.details

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.data.network.responses.DeviceInfo
import com.brivivia.homeaccess.databinding.ActivityDeviceDetailsBinding
import com.brivivia.homeaccess.ui.homeSetup.HomeSetUpDevicesModelFactory
import com.brivivia.homeaccess.ui.homeSetup.device.HomeSetUpDeviceViewModel
import com.brivivia.homeaccess.ui.homeSetup.switchboard.updateSwitch.DeviceAccessoriesActivity
import com.brivivia.homeaccess.utils.Globals
import com.brivivia.homeaccess.utils.generateQrCode
import com.brivivia.homeaccess.utils.hideKeyboard
import com.brivivia.homeaccess.utils.snackBar

import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class DeviceDetailsActivity : AppCompatActivity(), KodeinAware, SwitchItemClickListener,
    View.OnClickListener {

    override val kodein by kodein()
    private val factory: HomeSetUpDevicesModelFactory by instance()

    private lateinit var viewModel: HomeSetUpDeviceViewModel

    private lateinit var devicesInfo: DeviceInfo

    private lateinit var binding: ActivityDeviceDetailsBinding

    /**
     * Stays -1 until a switch is tapped, so onResume refreshes only after returning from the
     * accessories screen.
     */
    private var switchPosition = -1
    private var roomPosition = 0
    private var devicePosition = 0
    /**
     * Selects which list of the space holds this device: sensorDeviceData when true,
     * switchDevicesDetails otherwise.
     */
    private var isSensor = false

    /**
     * Member extension that reads an EditText's text as a String and replaces it through setText.
     */
    var EditText.value: String
        get() = this.text.toString()
        set(value) = this.setText(value)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_details)
        viewModel = ViewModelProvider(this, factory)[HomeSetUpDeviceViewModel::class.java]

        // initIntent must run before init, because init reads devicesInfo and the two positions;
        // the lateinit devicesInfo would otherwise throw.
        initIntent()
        init()
        fetchObservers()
    }


    private fun fetchObservers() {
        viewModel.errorShow.observe(this) {
            binding.tvTitleHomeSetup.snackBar(it)
        }

        viewModel.deviceNameUpdateResponse.observe(this) {
            // Only a successful response writes the trimmed name into the global list. Either way
            // devicesInfo is re-read and the cancel path runs updateUI, so after a failure the
            // screen shows the stored title again.
            if (it.status) {

                if (!isSensor) {
                    Globals.spacesDetailList!![roomPosition].switchDevicesDetails[devicePosition].deviceInfo.title =
                        binding.etDeviceName.text.toString().trim()
                } else {
                    Globals.spacesDetailList!![roomPosition].sensorDeviceData[devicePosition].deviceInfo.title =
                        binding.etDeviceName.text.toString().trim()
                }

                Globals.isDeviceChange = true
            }
            devicesInfo =
                if (!isSensor) Globals.spacesDetailList!![roomPosition].switchDevicesDetails[devicePosition].deviceInfo else Globals.spacesDetailList!![roomPosition].sensorDeviceData[devicePosition].deviceInfo

            // Reuses the cancel branch of onClick to hide the action row, close the keyboard and
            // rebind.
            onClick(binding.ivDeviceNameCancel)
        }

        viewModel.deviceUpdateRoomResponse.observe(this) {
            if (it.status) {
                // Move the device into the selected room, then find its position there
                if (!isSensor) {
                    // Appends to the target room before removing from the source. Example: a
                    // device at index 2 of room 0 moved to room 3 is appended to room 3's list and
                    // then removed from room 0 at index 2. If the same room is selected, the
                    // device ends up at the end of that room's list.
                    Globals.spacesDetailList!![binding.spRoomDropdown.selectedItemPosition].switchDevicesDetails.add(
                        Globals.spacesDetailList!![roomPosition].switchDevicesDetails[devicePosition]
                    )
                    Globals.spacesDetailList!![roomPosition].switchDevicesDetails.removeAt(
                        devicePosition
                    )
                } else {
                    Globals.spacesDetailList!![binding.spRoomDropdown.selectedItemPosition].sensorDeviceData.add(
                        Globals.spacesDetailList!![roomPosition].sensorDeviceData[devicePosition]
                    )
                    Globals.spacesDetailList!![roomPosition].sensorDeviceData.removeAt(
                        devicePosition
                    )
                }

                // Updated only after the move, so the removal above still uses the old room index.
                roomPosition = binding.spRoomDropdown.selectedItemPosition

                // Overwrites the target space title with the spinner's selected item text.
                Globals.spacesDetailList!![roomPosition].spaceInfo.title =
                    binding.spRoomDropdown.selectedItem.toString()
                binding.spacesDetail = Globals.spacesDetailList
                binding.roomName = Globals.spacesDetailList!![roomPosition].spaceInfo.title
                binding.spinnerSelectValue = roomPosition

                val spaceDetails = Globals.spacesDetailList!![roomPosition]

                // The appended index is not tracked, so the device is found again by id. If no id
                // matches, devicePosition keeps its old value.
                if (!isSensor) {
                    for (i in 0 until spaceDetails.switchDevicesDetails.size) {
                        if (spaceDetails.switchDevicesDetails[i].deviceInfo.id == devicesInfo.id) {
                            devicePosition = i
                            break
                        }
                    }
                } else {
                    for (i in 0 until spaceDetails.sensorDeviceData.size) {
                        if (spaceDetails.sensorDeviceData[i].deviceInfo.id == devicesInfo.id) {
                            devicePosition = i
                            break
                        }
                    }
                }
                Globals.isDeviceChange = true
            }
            // Runs whatever the status is: it collapses the dropdown and resets the spinner to
            // roomPosition, which is still the old room after a failure.
            onClick(binding.ivRoomCancel)
        }
    }

    private fun init() {
        binding.viewModel = viewModel
        binding.activity = this
        binding.deviceInfo = devicesInfo

        // A null or empty global list has no entry to index, so it is reset to an empty list and
        // the screen closes before any lookup.
        if (Globals.spacesDetailList.isNullOrEmpty()) {
            Globals.spacesDetailList = arrayListOf()
            finish()
            return
        }

        // Exactly one resource list is filled; the other is bound as empty, so the layout shows
        // only the matching device kind.
        if (isSensor) {
            binding.switchboardResourcesList = emptyList()
            binding.sensorResourcesList =
                Globals.spacesDetailList!![roomPosition].sensorDeviceData[devicePosition].resourcesInfo
        } else {
            binding.switchboardResourcesList =
                Globals.spacesDetailList!![roomPosition].switchDevicesDetails[devicePosition].resourcesInfo
            binding.sensorResourcesList = emptyList()
        }

        binding.spacesDetail = Globals.spacesDetailList
        binding.roomName = Globals.spacesDetailList!![roomPosition].spaceInfo.title
        binding.spinnerSelectValue = roomPosition

        // The code text comes from generateQrCode with the device's modelID and id.
        binding.tvDeviceCode.text =
            generateQrCode(this, devicesInfo.modelID, devicesInfo.id)
    }

    private fun initIntent() {
        // The bundle and its parcelable are required, and a missing one throws here. Missing
        // positions default to 0 and isSensor defaults to false.
        val bundle = this.intent.getBundleExtra("detailIntent")!!
        devicesInfo = bundle.getParcelable("deviceInfoBundle")!!
        isSensor = this.intent.getBooleanExtra("isSensor", false)
        roomPosition = this.intent.getIntExtra("roomPosition", 0)
        devicePosition = this.intent.getIntExtra("devicePosition", 0)
    }

    override fun onSwitchClick(switchPosition: Int) {
        // Recording the tapped position is what makes onResume refresh after the accessories
        // screen closes.
        this.switchPosition = switchPosition
        startActivity(
            Intent(
                this@DeviceDetailsActivity,
                DeviceAccessoriesActivity::class.java
            ).putExtra("spacePosition", roomPosition)
                .putExtra("devicePosition", devicePosition)
                .putExtra("resourcePosition", switchPosition)
        )
    }

    override fun onResume() {
        super.onResume()
        // Refreshes once and then resets the marker, so later resumes do not rebind.
        if (switchPosition != -1) {
            updateUI()
            switchPosition = -1
        }
    }

    private fun updateUI() {
        // Re-reads from the global list, since the accessories screen or the rename observer may
        // have replaced data there.
        devicesInfo =
            if (!isSensor) Globals.spacesDetailList!![roomPosition].switchDevicesDetails[devicePosition].deviceInfo else Globals.spacesDetailList!![roomPosition].sensorDeviceData[devicePosition].deviceInfo
        binding.deviceInfo = devicesInfo

        if (isSensor) {
            binding.switchboardResourcesList = emptyList()
            binding.sensorResourcesList =
                Globals.spacesDetailList!![roomPosition].sensorDeviceData[devicePosition].resourcesInfo
        } else {
            binding.switchboardResourcesList =
                Globals.spacesDetailList!![roomPosition].switchDevicesDetails[devicePosition].resourcesInfo
            binding.sensorResourcesList = emptyList()
        }
    }

    override fun onClick(view: View) {
        // Branches are matched against the bound views themselves; any other view does nothing.
        when (view) {
            binding.ivBack -> {
                finish()
            }
            binding.tvRoomName -> {
                binding.flRoomDropdown.visibility = View.VISIBLE
                binding.cvRoomName.visibility = View.GONE
                binding.clRoomAction.visibility = View.VISIBLE
                // Opens the spinner popup at once, so one tap both reveals the dropdown and shows
                // the choices.
                binding.spRoomDropdown.performClick()
            }
            binding.ivRoomCancel -> {
                binding.flRoomDropdown.visibility = View.GONE
                binding.cvRoomName.visibility = View.VISIBLE
                binding.clRoomAction.visibility = View.GONE
                // Restores the spinner and room name to the current room, discarding an
                // unconfirmed selection.
                binding.spinnerSelectValue = roomPosition
                binding.roomName = Globals.spacesDetailList!![roomPosition].spaceInfo.title
            }
            binding.ivDeviceNameCancel -> {
                hideKeyboard(view)
                binding.clDeviceNameAction.visibility = View.GONE
                updateUI()
                binding.etDeviceName.gravity = Gravity.CENTER
                binding.etDeviceName.clearFocus()
                // Restores touch focus after clearFocus, so the name can be tapped and edited
                // again.
                binding.etDeviceName.isFocusableInTouchMode = true
            }
        }
    }
}
