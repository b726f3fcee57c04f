/*
 * Backs a switch-timer screen by running add, list and remove timer requests for one switch
 * through the repository and publishing each result to its own LiveData. Each request runs in a
 * Coroutines.main block, shows a progress dialog, reads the user, home and hub ids from int
 * preferences, then calls the repository. Exceptions from all three requests go to the single
 * errorShow stream, so an observer cannot tell from it which request failed. addTimer checks the
 * two picker times first and returns before any network call if the range is rejected.
 */
package com.brivivia.homeaccess.ui.home.switchboard.switchTimer

import android.os.Build
import android.view.View
import android.widget.TimePicker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.github.angads25.toggle.widget.LabeledSwitch
import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.data.network.responses.GeneralResponse
import com.brivivia.homeaccess.data.network.responses.SwitchboardResponse
import com.brivivia.homeaccess.data.repositories.SwitchboardRepository
import com.brivivia.homeaccess.utils.ApiExceptions
import com.brivivia.homeaccess.utils.Coroutines
import com.brivivia.homeaccess.utils.errorsResponse
import com.brivivia.homeaccess.utils.getIntPreferences
import com.brivivia.homeaccess.utils.handelExceptions
import com.brivivia.homeaccess.utils.hideProgressDialog
import com.brivivia.homeaccess.utils.showProgressDialog
import com.brivivia.homeaccess.utils.toast

class SwitchTimerViewModel (private val repository: SwitchboardRepository):ViewModel()
{
    private val _timerResponse = MutableLiveData<GeneralResponse>()
    val timerResponse: LiveData<GeneralResponse>
        get() = _timerResponse

    private val _getAllTimerResponse = MutableLiveData<SwitchboardResponse>()
    val getAllTimerResponse: LiveData<SwitchboardResponse>
        get() = _getAllTimerResponse

    private val _removeTimerResponse = MutableLiveData<GeneralResponse>()
    val removeTimerResponse: LiveData<GeneralResponse>
        get() = _removeTimerResponse

    /**
     * Shared by all three requests: ApiExceptions messages pass through errorsResponse, and any
     * other exception passes through handelExceptions.
     */
    private val _errorShow = MutableLiveData<String>()
    val errorShow: LiveData<String>
        get() = _errorShow

    /**
     * The picker hour and minute values are kept as ints for the range check, and are also built
     * into "H:M:00" strings that are sent to the repository.
     */
    fun addTimer(view: View,tpStart:TimePicker,tpEnd:TimePicker,
                 tb_switch: LabeledSwitch,spaceID:Int,deviceID:Int,switchID:Int,switchName:String)
    {
        var hourStart=0
        var minuteStart= 0
        var hourEnd=0
        var minuteEnd = 0
        var formmatStart:String
        var formmatEnd:String
        // API 23 and up read hour and minute, while older versions read currentHour and
        // currentMinute. Neither path pads with zeros, so 9:05 is sent as "9:5:00". The hour is on
        // a 0–23 scale either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            hourStart = tpStart.hour
            minuteStart = tpStart.minute
            hourEnd = tpEnd.hour
            minuteEnd = tpEnd.minute
            formmatStart=tpStart.hour.toString()+":"+tpStart.minute.toString()+":"+"00"
            formmatEnd=tpEnd.hour.toString()+":"+tpEnd.minute.toString()+":"+"00"
        }
        else
        {
            hourStart = tpStart.currentHour
            minuteStart= tpStart.currentMinute
            hourEnd=tpEnd.currentHour
            minuteEnd = tpEnd.currentMinute
            formmatStart=tpStart.currentHour.toString()+":"+tpStart.currentMinute.toString()+":"+"00"
            formmatEnd=tpEnd.currentHour.toString()+":"+tpEnd.currentMinute.toString()+":"+"00"
        }

        when {
            // The end time must be strictly later than the start on the same day. For example,
            // 10:15 to 10:15 fails here, 10:40 to 10:20 fails in the next branch, and 22:30 to
            // 01:00 fails on hourStart > hourEnd, so a timer cannot cross midnight.
            hourStart==hourEnd&&minuteStart==minuteEnd -> {
                toast(view.context,view.context.resources.getString(R.string.start_end_time_not_same))
                return
            }
            hourStart==hourEnd&&minuteStart>minuteEnd -> {
                toast(view.context, view.context.resources.getString(R.string.end_time_greater_start_time))
                return
            }
            hourStart>hourEnd -> {
                toast(view.context, view.context.resources.getString(R.string.end_time_greater_start_time))
                return
            }
        }

        // LiveData values are set with .value, which LiveData only allows on the main thread, so
        // this block has to run there.
        Coroutines.main {
            try
            {
                showProgressDialog(view.context)
                // The switch position is read when the block runs and is sent as "1" for on or "0"
                // for off.
                val status = if (tb_switch.isOn) "1" else "0"
                // If a preference is missing, !! throws a NullPointerException. The generic catch
                // below turns that into an errorShow message.
                val userId= view.context.getIntPreferences(view.context.getString(R.string.spUser_id))!!
                val homeID= view.context.getIntPreferences(view.context.getString(R.string.spHomeID))!!
                val hubID= view.context.getIntPreferences(view.context.getString(R.string.spHubID))!!
                val response = repository.addTimer(formmatStart,formmatEnd,switchID,status,userId,homeID,
                    hubID,spaceID,deviceID,switchName)
                _timerResponse.value = response
                hideProgressDialog()

            }
            catch (ex: ApiExceptions)
            {
                // This catch comes before the generic Exception catch, so API errors get
                // errorsResponse formatting. Every exit path hides the dialog, but a failure
                // inside showProgressDialog would still reach hideProgressDialog.
                _errorShow.value = errorsResponse(ex.message.toString())
                hideProgressDialog()
            }
            catch (ex: Exception)
            {
                _errorShow.value = handelExceptions(ex)
                hideProgressDialog()
            }

        }

    }

    /**
     * Fetches the timers for one switch, identified by space, device and switch ids together with
     * the stored user, home and hub ids, and posts the response to getAllTimerResponse.
     */
    fun getAllTimer(view: View,spaceID:Int,deviceID:Int,switchID:Int)
    {
        Coroutines.main {
            try
            {
                showProgressDialog(view.context)
                val userId= view.context.getIntPreferences(view.context.getString(R.string.spUser_id))!!
                val homeID= view.context.getIntPreferences(view.context.getString(R.string.spHomeID))!!
                val hubID= view.context.getIntPreferences(view.context.getString(R.string.spHubID))!!
                val response = repository.getTimers(userId,homeID,hubID,spaceID,deviceID,switchID)
                _getAllTimerResponse.value = response
                hideProgressDialog()
            }
            catch (ex: ApiExceptions)
            {
                _errorShow.value = errorsResponse(ex.message.toString())
                hideProgressDialog()
            }
            catch (ex: Exception)
            {
                _errorShow.value = handelExceptions(ex)
                hideProgressDialog()
            }

        }
    }

    /**
     * Deletes the timer with timerID for the given switch and posts the result to
     * removeTimerResponse. This stream is separate from timerResponse, so observers can tell a
     * removal from an addition.
     */
    fun removeTimer(view: View,spaceID:Int,deviceID:Int,switchID:Int,timerID:Int)
    {
        Coroutines.main {
            try
            {
                showProgressDialog(view.context)
                val userId= view.context.getIntPreferences(view.context.getString(R.string.spUser_id))!!
                val homeID= view.context.getIntPreferences(view.context.getString(R.string.spHomeID))!!
                val hubID= view.context.getIntPreferences(view.context.getString(R.string.spHubID))!!
                val response = repository.removeTimer(userId,homeID,hubID,spaceID,deviceID,switchID,timerID)
                _removeTimerResponse.value = response
                hideProgressDialog()

            }
            catch (ex: ApiExceptions)
            {
                _errorShow.value = errorsResponse(ex.message.toString())
                hideProgressDialog()
            }
            catch (ex: Exception)
            {
                _errorShow.value = handelExceptions(ex)
                hideProgressDialog()
            }

        }
    }
}
