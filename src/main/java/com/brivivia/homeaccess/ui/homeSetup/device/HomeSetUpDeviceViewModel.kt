/*
 * Validates device and switch form input taken straight from Android views, sends it to
 * HomeSetupRepository, and publishes results and error texts through LiveData. Each action method
 * first checks its input on the calling thread and returns early with a field error or a LiveData
 * message. Only then does it launch Coroutines.main, show a progress dialog, read user, site and
 * hub ids from int preferences, call the repository and post the response. Room lookups read the
 * shared Globals.spacesDetailList, which must be filled before any of these methods runs. The two
 * suspend functions instead return repository results straight to their caller.
 */
package com.brivivia.homeaccess.ui.homeSetup.device

import android.view.View
import android.widget.EditText
import android.widget.Spinner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.data.network.responses.AddDeviceResponse
import com.brivivia.homeaccess.data.network.responses.DeleteDeviceResponse
import com.brivivia.homeaccess.data.network.responses.DeviceInfo
import com.brivivia.homeaccess.data.network.responses.GeneralResponse
import com.brivivia.homeaccess.data.repositories.HomeSetupRepository
import com.brivivia.homeaccess.utils.ApiExceptions
import com.brivivia.homeaccess.utils.Coroutines
import com.brivivia.homeaccess.utils.Globals
import com.brivivia.homeaccess.utils.checkSpecialChar
import com.brivivia.homeaccess.utils.errorsResponse
import com.brivivia.homeaccess.utils.handelExceptions
import com.brivivia.homeaccess.utils.getIntPreferences
import com.brivivia.homeaccess.utils.hideProgressDialog
import com.brivivia.homeaccess.utils.resetEditTextErrorsOnTextChanged
import com.brivivia.homeaccess.utils.showProgressDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each MutableLiveData is private and paired with a read-only LiveData view, so only this class
 * can post values. The repository is its only source of network calls.
 */
class HomeSetUpDeviceViewModel(val repository: HomeSetupRepository) : ViewModel() {

    /**
     * Receives general error texts not tied to one input field, from API failures, other
     * exceptions and the missing switch type.
     */
    private val _errorShow = MutableLiveData<String>()
    val errorShow: LiveData<String> = _errorShow


    /**
     * Receives an error text only when registration fails with API code "-53", kept apart from
     * _errorShow so observers can tell that case from other failures.
     */
    private val _deviceName = MutableLiveData<String>()
    val deviceName: LiveData<String> = _deviceName


    private val _deviceResponse = MutableLiveData<AddDeviceResponse>()
    val deviceResponse: LiveData<AddDeviceResponse> = _deviceResponse

    private val _deviceUpdateRoomResponse = MutableLiveData<GeneralResponse>()
    val deviceUpdateRoomResponse: LiveData<GeneralResponse> = _deviceUpdateRoomResponse

    private val _deviceNameUpdateResponse = MutableLiveData<GeneralResponse>()
    val deviceNameUpdateResponse: LiveData<GeneralResponse> = _deviceNameUpdateResponse

    /**
     * Field-level messages for the switch name and power inputs; updateSwitchDetails posts these
     * instead of setting EditText.error.
     */
    private val _switchTitle = MutableLiveData<String>()
    val switchTitle: LiveData<String> = _switchTitle

    private val _switchPower = MutableLiveData<String>()
    val switchPower: LiveData<String> = _switchPower

    private val _updateSwitchResponse = MutableLiveData<GeneralResponse>()
    val updateSwitchResponse: LiveData<GeneralResponse> = _updateSwitchResponse

    /**
     * Runs the repository call on Dispatchers.IO and returns its GeneralResponse. Exceptions are
     * not caught here and reach the caller. siteID and hubID are passed on as given, even when
     * null.
     */
    suspend fun isDeviceRegister(
        userID: Int,
        siteID: Int?,
        hubID: Int?,
        qrCode: String
    ): GeneralResponse {

        return withContext(Dispatchers.IO) {

            repository.isDeviceRegister(
                userID,
                siteID,
                hubID,
                qrCode
            )
        }
    }

    /**
     * Same pattern as isDeviceRegister: the repository call runs on IO, the DeleteDeviceResponse
     * is returned and any exception propagates to the caller.
     */
    suspend fun unregisterDevice(
        userID: Int,
        siteID: Int,
        hubID: Int,
        spaceID: Int,
        deviceId: Int,
        isSensor: Boolean
    ): DeleteDeviceResponse {

        return withContext(Dispatchers.IO) {

            repository.unregisterDevice(
                userID,
                siteID,
                hubID,
                spaceID,
                deviceId,
                isSensor
            )
        }
    }


    fun registerDevice(
        view: View,
        etDeviceTitle: EditText,
        spRoom: Spinner,
        qrCode: String
    ) {

        val deviceTitle = etDeviceTitle.text.toString().trim()
        // Read before any validation, so spacesDetailList must be non-null and the spinner
        // position a valid index. Otherwise this throws synchronously, outside the coroutine's
        // catch blocks.
        val spaceId = Globals.spacesDetailList!![spRoom.selectedItemPosition].spaceInfo.id

        // The checks run in order: empty, special characters, then duplicate in the room. Each
        // failure sets the error, focuses the field and clears the error on the next edit,
        // returning before any network call.
        if (deviceTitle.isEmpty()) {

            etDeviceTitle.error = view.context.resources.getString(
                R.string.required
            )
            etDeviceTitle.requestFocus()

            etDeviceTitle.resetEditTextErrorsOnTextChanged()

            return
        } else if (deviceTitle.checkSpecialChar()) {

            etDeviceTitle.error =
                view.context.resources.getString(R.string.special_char)
            etDeviceTitle.requestFocus()

            etDeviceTitle.resetEditTextErrorsOnTextChanged()

            return
        }

        // Compares the trimmed title exactly, so case counts, and only against devices of the
        // selected room. For example, "Lamp" is not a duplicate of "lamp" or of a "Lamp" in
        // another room.
        var deviceExit = false

        for (item in Globals.spacesDetailList!![spRoom.selectedItemPosition].switchDevicesDetails) {

            if (item.deviceInfo.title == deviceTitle) {

                deviceExit = true

                break

            }

        }

        if (deviceExit) {

            // Builds a message such as "Lamp <already_exist text> in Kitchen" from the title, the
            // resource string and the room title.
            etDeviceTitle.error = deviceTitle + " " +
                    view.resources.getString(R.string.already_exist) + " in "+
                    Globals.spacesDetailList!![spRoom.selectedItemPosition].spaceInfo.title


            etDeviceTitle.requestFocus()

            etDeviceTitle.resetEditTextErrorsOnTextChanged()

            return
        }

        // LiveData.value is assigned directly inside this block, which LiveData allows only on the
        // main thread.
        Coroutines.main {
            try {
                view.context.showProgressDialog()

                // Each !! throws NullPointerException if the preference is missing. That exception
                // is caught by the generic Exception branch and reported through handelExceptions.
                val userId = view.context.getIntPreferences(
                    view.context.resources.getString(
                        R.string.spUser_id
                    )
                )!!

                val siteId = view.context.getIntPreferences(
                    view.context.resources.getString(
                        R.string.spHomeID
                    )
                )!!

                val hubId = view.context.getIntPreferences(
                    view.context.resources.getString(
                        R.string.spHubID
                    )
                )!!

                // The trailing argument is a single space string, the same as in the updateDevice
                // calls below.
                val response = repository.registerDevice(
                    userId,
                    siteId,
                    hubId,
                    spaceId,
                    deviceTitle,
                    qrCode,
                    " "
                )

                _deviceResponse.value = (response)

                hideProgressDialog()


            } catch (e: ApiExceptions) {

                // The ApiExceptions message carries a code string. "-53" goes to _deviceName and
                // every other code to _errorShow, both translated by errorsResponse.
                if (e.message.toString() == "-53") {

                    _deviceName.value = (errorsResponse(e.message.toString()))

                } else {

                    _errorShow.value = (errorsResponse(e.message.toString()))

                }

                hideProgressDialog()
            } catch (e: Exception) {
                _errorShow.value = (handelExceptions(e))
                hideProgressDialog()
            }
        }


    }

    /**
     * oldSpaceID is an index into spacesDetailList, not a space id, and the spinner position is
     * used as an index in the same list.
     */
    fun updateDeviceRoom(
        view: View,
        oldSpaceID: Int,
        spinner: Spinner,
        deviceInfo: DeviceInfo
    ) {

        // If both positions resolve to the same space id, GeneralResponse(0, false) is posted
        // without any network call. For example, old index 2 and spinner position 2 give equal
        // ids, so nothing is sent.
        if (Globals.spacesDetailList!![oldSpaceID].spaceInfo.id ==
            Globals.spacesDetailList!![spinner.selectedItemPosition].spaceInfo.id
        ) {

            _deviceUpdateRoomResponse.value = (GeneralResponse(0, false))

            return
        }

        Coroutines.main {
            try {
                view.context.showProgressDialog()


                val userId = view.context.getIntPreferences(
                    view.context.resources.getString(
                        R.string.spUser_id
                    )
                )!!

                val siteId = view.context.getIntPreferences(
                    view.context.resources.getString(
                        R.string.spHomeID
                    )
                )!!

                val hubId = view.context.getIntPreferences(
                    view.context.resources.getString(
                        R.string.spHubID
                    )
                )!!

                // The old room's space id is sent as the current space and the newly selected
                // room's id as the last argument. The title is sent unchanged.
                val response = repository.updateDevice(
                    userId,
                    siteId,
                    hubId,
                    Globals.spacesDetailList!![oldSpaceID].spaceInfo.id,
                    deviceInfo.id,
                    deviceInfo.title.toString(),
                    " ",
                    Globals.spacesDetailList!![spinner.selectedItemPosition].spaceInfo.id
                )

                _deviceUpdateRoomResponse.value = (response)

                hideProgressDialog()


            } catch (e: ApiExceptions) {

                _errorShow.value = (errorsResponse(e.message!!))
                hideProgressDialog()
            } catch (e: Exception) {
                _errorShow.value = (handelExceptions(e))
                hideProgressDialog()
            }
        }


    }

    /**
     * spaceID is used as an index into spacesDetailList, as in updateDeviceRoom. Unlike
     * registerDevice, validation errors here do not install the reset-on-edit listener.
     */
    fun updateDeviceName(
        view: View,
        spaceID: Int,
        deviceInfo: DeviceInfo,
        roomName: EditText
    ) {
        if (roomName.text.toString().trim().isEmpty()) {
            roomName.error =
                view.context.resources.getString(R.string.required)
            roomName.requestFocus()

            return
        }

        if (roomName.text.toString().trim().checkSpecialChar()) {
            roomName.error =
                view.context.resources.getString(R.string.special_char)
            roomName.requestFocus()

            return
        }

        // An unchanged name posts GeneralResponse(0, false) locally, the same no-change signal
        // that updateDeviceRoom uses.
        if (roomName.text.toString().trim() == deviceInfo.title) {

            _deviceNameUpdateResponse.value = (GeneralResponse(0, false))

            return
        }

        Coroutines.main {
            try {
                view.context.showProgressDialog()


                val userId = view.context.getIntPreferences(
                    view.context.resources.getString(
                        R.string.spUser_id
                    )
                )!!

                val siteId = view.context.getIntPreferences(
                    view.context.resources.getString(
                        R.string.spHomeID
                    )
                )!!

                val hubId = view.context.getIntPreferences(
                    view.context.resources.getString(
                        R.string.spHubID
                    )
                )!!

                // The same space id is passed as both the current and the target space, so only
                // the title changes.
                val response = repository.updateDevice(
                    userId,
                    siteId,
                    hubId,
                    Globals.spacesDetailList!![spaceID].spaceInfo.id,
                    deviceInfo.id,
                    roomName.text.toString().trim(),
                    " ",
                    Globals.spacesDetailList!![spaceID].spaceInfo.id
                )

                _deviceNameUpdateResponse.value = (response)

                hideProgressDialog()


            } catch (e: ApiExceptions) {

                _errorShow.value = (errorsResponse(e.message!!))

                hideProgressDialog()
            } catch (e: Exception) {
                _errorShow.value = (handelExceptions(e))
                hideProgressDialog()
            }
        }


    }

    /**
     * The name checks run in order: empty, the literal text "null", then special characters. They
     * test the raw text, while trimming is applied only for the duplicate check and the request.
     * Power is rejected when empty or exactly "0".
     */
    fun updateSwitchDetails(
        view: View,
        spaceID: Int,
        deviceId: Int,
        resourceId: Int,
        switchName: EditText,
        switchWatt: EditText,
        applianceType: Int
    ) {


        if (switchName.text.isNullOrEmpty()) {
            _switchTitle.value = view.resources.getString(R.string.required)
            return
        } else if (switchName.text.toString() == "null") {
            _switchTitle.value = view.resources.getString(R.string.switch_name_must_be_not_null)
            return
        } else if (switchName.text.toString().checkSpecialChar()) {
            _switchTitle.value = view.resources.getString(R.string.special_char)
            return
        }

        if (switchWatt.text.isNullOrEmpty()) {
            _switchPower.value = view.resources.getString(R.string.required)

            return
        } else if (switchWatt.text.toString() == "0") {
            _switchPower.value = view.resources.getString(R.string.power_must_greater_zero)

            return
        }

        // An applianceType of 0 counts as no type selected and is reported through _errorShow
        // instead of a field message.
        if (applianceType == 0) {

            _errorShow.value = (view.resources.getString(R.string.please_select_switch_type))

            return
        }

        var isAlreadyExits: Boolean

        // Reject a title already used by another switch of the same device
        for (spaces in Globals.spacesDetailList!!) {

            // Here spaceID is compared with spaceInfo.id, so this method expects a space id,
            // unlike the index taken by updateDeviceName.
            if (spaces.spaceInfo.id == spaceID) {

                for (switches in spaces.switchDevicesDetails) {

                    if (switches.deviceInfo.id == deviceId) {

                        for (resources in switches.resourcesInfo) {

                            // Skips the resource being edited, so keeping a switch's current name
                            // does not count as a duplicate.
                            if (resources.id != resourceId) {

                                isAlreadyExits = switchName.text.toString().trim() == resources.title.toString()

                                if (isAlreadyExits) {

                                    _switchTitle.value = (switchName.text.toString().trim() + " ${view.resources.getString(R.string.already_exist)}")
                                    return
                                }
                            }
                        }
                        // Stops after the first matching device and then after the first matching
                        // space, so only that device's switches are checked.
                        break
                    }
                }
                break
            }
        }

        Coroutines.main {
            try {
                view.context.showProgressDialog()

                val userId = view.context.getIntPreferences(
                    view.context.resources.getString(
                        R.string.spUser_id
                    )
                )!!

                val siteId = view.context.getIntPreferences(
                    view.context.resources.getString(
                        R.string.spHomeID
                    )
                )!!

                val hubId = view.context.getIntPreferences(
                    view.context.resources.getString(
                        R.string.spHubID
                    )
                )!!

                // toInt() on the trimmed power text throws NumberFormatException for non-numeric
                // input. The generic Exception branch reports it through handelExceptions.
                val response = repository.updateSwitchDetail(
                    userId,
                    siteId,
                    hubId,
                    spaceID,
                    deviceId,
                    resourceId,
                    switchName.text.toString().trim(),
                    switchWatt.text.toString().trim().toInt(),
                    applianceType
                )

                _updateSwitchResponse.value = (response)

                hideProgressDialog()


            } catch (e: ApiExceptions) {

                // Server code "-63" is reported on the switch-name field with the same
                // already-exist text as the local duplicate check. Every other code goes to
                // _errorShow.
                if (e.message!! == "-63") {

                    _switchTitle.value = (switchName.text.toString().trim()
                            + " ${view.context.resources.getString(R.string.already_exist)}")

                } else {

                    _errorShow.value = (errorsResponse(e.message!!))

                }

                hideProgressDialog()
            } catch (e: Exception) {
                _errorShow.value = (handelExceptions(e))
                hideProgressDialog()
            }

        }

    }

}
