/*
 * Manages rule creation, listing and removal for one switch by calling SwitchboardRepository and
 * publishing each result on its own LiveData, with all failures sent to one shared error stream.
 * Each network method reads the user, home and hub ids from int preferences, shows a progress
 * dialog, runs the repository call inside Coroutines.main, then stores the response and hides the
 * dialog. addRule first checks the sensor choice locally and only reaches the network once a real
 * sensor device id has been resolved from Globals.spacesDetailList.
 */
package com.brivivia.homeaccess.ui.home.switchboard.rules

import android.view.View
import android.widget.NumberPicker
import android.widget.Spinner
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.github.angads25.toggle.widget.LabeledSwitch
import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.data.network.responses.GeneralResponse
import com.brivivia.homeaccess.data.network.responses.SwitchRulesResponse
import com.brivivia.homeaccess.data.repositories.SwitchboardRepository
import com.brivivia.homeaccess.utils.ApiExceptions
import com.brivivia.homeaccess.utils.Coroutines
import com.brivivia.homeaccess.utils.Globals
import com.brivivia.homeaccess.utils.errorsResponse
import com.brivivia.homeaccess.utils.getIntPreferences
import com.brivivia.homeaccess.utils.handelExceptions
import com.brivivia.homeaccess.utils.hideProgressDialog
import com.brivivia.homeaccess.utils.showProgressDialog

class RulesViewModel(
    private val repository: SwitchboardRepository
) : ViewModel() {

    /**
     * Each result has a private mutable holder exposed as read-only LiveData, so only this class
     * can post values while observers just read them.
     */
    private val _ruleResponse: MutableLiveData<GeneralResponse> = MutableLiveData()
    val ruleResponse: LiveData<GeneralResponse> get() = _ruleResponse
    private val _getAllRuleResponse: MutableLiveData<SwitchRulesResponse> = MutableLiveData()
    val getAllRuleResponse: LiveData<SwitchRulesResponse> get() = _getAllRuleResponse
    private val _removeRuleResponse: MutableLiveData<GeneralResponse> = MutableLiveData()
    val removeRuleResponse: LiveData<GeneralResponse> get() = _removeRuleResponse

    /**
     * Shared by all three operations and by addRule's local validation, so an observer cannot tell
     * from this stream which action failed.
     */
    private val _errorShow: MutableLiveData<String> = MutableLiveData()
    val errorShow: LiveData<String> get() = _errorShow

    fun addRule(
        view: View,
        switchID: Int,
        npStart: NumberPicker,
        npEnd: NumberPicker,
        spaceID: Int,
        deviceID: Int,
        tbSwitchStart: LabeledSwitch,
        tbSwitchEnd: LabeledSwitch,
        sensorAccId: Int,
        spSensorDropdown: Spinner,
        switchName: String
    ) {
        // Zero is the "not found" marker for sensorId; it stays zero unless a matching space with
        // sensors is found below.
        var sensorId = 0
        var hardSensorId =0
        var condHigh = 0
        var condLow = 0

        // An accessory id of zero means no sensor was picked; the user gets a toast and nothing
        // else runs.
        if (sensorAccId == 0) {
            Toast.makeText(view.context, "Please select a Sensor", Toast.LENGTH_LONG).show()
        } else {

            // Accessory type 12 uses on/off toggles instead of number pickers
            if (sensorAccId == 12) {
                // The toggles map to 1 when on and 0 when off, so start on and end off gives
                // condHigh 1 and condLow 0.
                condHigh = if (tbSwitchStart.isOn) {
                    1
                } else {
                    0
                }
                condLow = if (tbSwitchEnd.isOn) {
                    1
                } else {
                    0
                }
            } else {
                // For every other accessory type the raw picker values are sent unchanged as the
                // high and low conditions.
                condHigh = npStart.value
                condLow = npEnd.value
            }


            // Only the first space whose id equals spaceID is used, and the loop stops there.
            for (rooms in Globals.spacesDetailList!!) {
                if(rooms.spaceInfo.id==spaceID){
                    sensorId = if(rooms.sensorDeviceData.isNotEmpty()) {
                        // The spinner position is used as an index into that space's sensor list,
                        // so the dropdown entries must be in the same order as sensorDeviceData.
                        hardSensorId=spSensorDropdown.selectedItemPosition
                        rooms.sensorDeviceData[hardSensorId].deviceInfo.id
                    } else{
                        0
                    }
                    break
                }
            }

            // sensorId is still zero when no space matched or the matched space has no sensors;
            // this case goes to errorShow instead of a toast.
            if(sensorId==0){
                _errorShow.value=view.context.getString(R.string.add_sensor_for_rule)
            }else{


                Coroutines.main {

                    try {
                        showProgressDialog(view.context)
                        // A missing preference makes the null assertion throw, which the generic
                        // Exception branch below turns into an error message.
                        val userId = getIntPreferences(
                            view.context,
                            view.context.getString(R.string.spUser_id)
                        )!!

                        val homeId = getIntPreferences(
                            view.context,
                            view.context.getString(R.string.spHomeID)
                        )!!

                        val hubId = getIntPreferences(
                            view.context,
                            view.context.getString(R.string.spHubID)
                        )!!

                        val response = repository.addRule(
                            switchName,
                            switchID, sensorId, condHigh, condLow, 0,
                            userId, homeId, hubId, spaceID, deviceID, sensorAccId
                        )
                        _ruleResponse.value = response
                        // The dialog is hidden on the success path and in both catch branches, so
                        // it does not stay on screen after a failure.
                        hideProgressDialog()
                    } catch (e: ApiExceptions) {
                        _errorShow.value = errorsResponse(e.message.toString())
                        hideProgressDialog()
                    } catch (e: Exception) {

                        _errorShow.value = handelExceptions(e)
                        hideProgressDialog()
                    }
                }
            }
        }
    }

    /**
     * Fetches every rule for the given switch and posts the SwitchRulesResponse to
     * getAllRuleResponse, using the same preference, dialog and error handling as addRule.
     */
    fun getAllRules(
        view: View,
        spaceID: Int,
        deviceID: Int,
        switchID: Int
    ) {

        Coroutines.main {

            try {
                showProgressDialog(view.context)

                val userId = getIntPreferences(
                    view.context,
                    view.context.getString(R.string.spUser_id)
                )!!

                val homeId = getIntPreferences(
                    view.context,
                    view.context.getString(R.string.spHomeID)
                )!!

                val hubId = getIntPreferences(
                    view.context,
                    view.context.getString(R.string.spHubID)
                )!!

                // Here switchID comes before the user, home and hub ids, while removeRule passes
                // it after spaceID and deviceID.
                val response = repository.getRules(
                    switchID,  userId, homeId, hubId, spaceID, deviceID
                )
                _getAllRuleResponse.value = response
                hideProgressDialog()
            } catch (e: ApiExceptions) {
                _errorShow.value = errorsResponse(e.message.toString())
                hideProgressDialog()
            } catch (e: Exception) {
                _errorShow.value = handelExceptions(e)
                hideProgressDialog()
            }
        }
    }

    /**
     * Deletes one rule, identified by ruleID, from the given switch and posts the server's reply
     * to removeRuleResponse; observers need to call getAllRules again to see the updated list.
     */
    fun removeRule(
        view: View,
        spaceID: Int,
        deviceID: Int,
        switchID: Int,
        ruleID: Int
    ) {

        Coroutines.main {

            try {
                showProgressDialog(view.context)

                val userId = getIntPreferences(
                    view.context,
                    view.context.getString(R.string.spUser_id)
                )!!

                val homeId = getIntPreferences(
                    view.context,
                    view.context.getString(R.string.spHomeID)
                )!!

                val hubId = getIntPreferences(
                    view.context,
                    view.context.getString(R.string.spHubID)
                )!!

                // The three preference ids come first, then the space, device and switch ids, and
                // ruleID last.
                val response = repository.removeRule(
                userId, homeId, hubId, spaceID, deviceID ,switchID, ruleID
                )
                _removeRuleResponse.value = response
                hideProgressDialog()
            } catch (e: ApiExceptions) {
                _errorShow.value = errorsResponse(e.message.toString())
                hideProgressDialog()
            } catch (e: Exception) {
                _errorShow.value = handelExceptions(e)
                hideProgressDialog()
            }
        }
    }
}
