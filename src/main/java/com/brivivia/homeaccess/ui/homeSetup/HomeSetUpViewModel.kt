/*
 * Validates the home name and hub code the user enters, calls HomeSetupRepository, and publishes
 * results through LiveData that the screen observes. addHomeName and registerHub read the user and
 * home IDs from preferences and show a progress dialog. They run the repository call inside
 * Coroutines.main, then post either a GeneralResponse or an error string to errorShow. The suspend
 * helpers instead switch to Dispatchers.IO and return the repository result directly, so callers
 * must invoke them from a coroutine. The server paths force-unwrap the stored user ID, so one must
 * be saved before they run.
 */
package com.brivivia.homeaccess.ui.homeSetup

import android.app.Application
import android.view.View
import android.widget.EditText
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.data.network.responses.GeneralResponse
import com.brivivia.homeaccess.data.network.responses.UnRegisterDevicesResponse
import com.brivivia.homeaccess.data.repositories.HomeSetupRepository
import com.brivivia.homeaccess.utils.ApiExceptions
import com.brivivia.homeaccess.utils.Coroutines
import com.brivivia.homeaccess.utils.checkSpecialChar
import com.brivivia.homeaccess.utils.checkSpecialCharWithoutFullStop
import com.brivivia.homeaccess.utils.errorsResponse
import com.brivivia.homeaccess.utils.handelExceptions
import com.brivivia.homeaccess.utils.getIntPreferences
import com.brivivia.homeaccess.utils.getStringPreferences
import com.brivivia.homeaccess.utils.hideProgressDialog
import com.brivivia.homeaccess.utils.showProgressDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.ArrayList

@Suppress("DeferredResultUnused")
class HomeSetUpViewModel(
    private val repository: HomeSetupRepository,
    application: Application) : AndroidViewModel(application) {
    /**
     * Receives error text from both addHomeName and registerHub, whether the failure came from the
     * API or from any other exception.
     */
    private val _errorShow = MutableLiveData<String>()
    val errorShow: LiveData<String>
        get() = _errorShow

    /**
     * Also receives a locally built response when the entered name matches the stored one, so
     * observers cannot tell that no server call was made.
     */
    private val _addHomeNameResponse = MutableLiveData<GeneralResponse>()
    val addHomeNameResponse: LiveData<GeneralResponse>
        get() = _addHomeNameResponse

    private val _registerHubResponse = MutableLiveData<GeneralResponse>()
    val registerHubResponse: LiveData<GeneralResponse>
        get() = _registerHubResponse

    /**
     * Empty or special-character input sets the field error, moves focus there and returns before
     * any dialog or network call starts.
     */
    fun addHomeName(view: View, etHomeName: EditText) {
        val strHomeName = etHomeName.text.toString().trim()
        if (strHomeName.isEmpty()) {
            etHomeName.error = view.context.resources.getString(R.string.required)
            etHomeName.requestFocus()
            return
        }
        if (checkSpecialChar(strHomeName)) {
            etHomeName.error = view.context.resources.getString(R.string.special_char)
            etHomeName.requestFocus()
            return
        }

        // The name is trimmed before comparing, so a stored "Home" and an entered " Home " match
        // and no request is sent.
        val strProHomeName = getStringPreferences(
            view.context,
            view.context.resources.getString(R.string.spHomeName)
        )

        // Unchanged name: report success without calling the server
        if (strHomeName == strProHomeName) {
            _addHomeNameResponse.value = GeneralResponse(0, false)
            return
        }


        Coroutines.main {
            try {
                showProgressDialog(view.context)
                // Only a stored ID of exactly 0 takes the create branch. Null or any nonzero ID
                // goes to the rename branch, which passes that same, possibly null, ID on.
                val strHomeID = getIntPreferences(view.context, view.context.resources.getString(R.string.spHomeID))
                // No home stored yet: create one, otherwise rename the existing home
                if (strHomeID != null && strHomeID == 0) {
                    val response = repository.addHomeName(
                        getIntPreferences(view.context, view.context.resources.getString(R.string.spUser_id))!!,
                        strHomeName," "
                    )
                    hideProgressDialog()

                    _addHomeNameResponse.value = response


                } else {
                    val response = repository.updateHomeName(
                        getIntPreferences(view.context, view.context.resources.getString(R.string.spUser_id))!!,
                        getIntPreferences(view.context, view.context.resources.getString(R.string.spHomeID)),
                        strHomeName," "
                    )
                    hideProgressDialog()
                    _addHomeNameResponse.value = response
                }


            } catch (exceptions: ApiExceptions) {
                // API failures are translated through errorsResponse and other exceptions through
                // handelExceptions. Each catch hides the dialog, so it does not stay on screen
                // after an error.
                _errorShow.value = errorsResponse(exceptions.message.toString())
                hideProgressDialog()
            } catch (e: Exception) {
                _errorShow.value = handelExceptions(e)
                hideProgressDialog()
            }
        }

    }

    /**
     * Passes the scanned values straight to the repository without the checks registerHub applies.
     * It returns the response to the caller instead of posting it, and any exception reaches the
     * caller.
     */
    suspend fun registerHubScan(userID: Int,siteID: Int?,hubCode: String,title: String,description: String): GeneralResponse{

        return withContext(Dispatchers.IO){
            repository.registerHub(userID,siteID,hubCode,title,description)
        }
    }

    fun registerHub(view: View, etHubCode: EditText) {
        val strHubCode = etHubCode.text.toString().trim()
        if (strHubCode.isEmpty()) {
            etHubCode.error = view.context.resources.getString(R.string.required)
            etHubCode.requestFocus()
            return
        }
        // This check lets the full stop through because the next check requires one.
        if (checkSpecialCharWithoutFullStop(strHubCode)) {
            etHubCode.error = view.context.resources.getString(R.string.special_char)
            etHubCode.requestFocus()
            return
        }


        // Because of the earlier trim, only inner spaces are caught here. A code passes only if it
        // has no spaces, at least 24 characters and a full stop, so a 23-character code with a dot
        // is still rejected.
        if (strHubCode.contains(" ") || strHubCode.length < 24 || !strHubCode.contains(".")) {
            etHubCode.error = view.context.resources.getString(R.string.invalid_code)
            etHubCode.requestFocus()
            return
        }

        Coroutines.main {
            try {
                showProgressDialog(view.context)
                val response = repository.registerHub(
                    getIntPreferences(
                        view.context,
                        view.context.resources.getString(R.string.spUser_id)
                    )!!,
                    getIntPreferences(
                        view.context,
                        view.context.resources.getString(R.string.spHomeID)
                    ),

                    strHubCode," "," "
                )



                _registerHubResponse.value = response
                hideProgressDialog()
            } catch (exceptions: ApiExceptions) {
                // These codes concern the entered hub code and are shown on the field itself
                when (exceptions.message.toString()) {
                    "-31",
                    "-34",
                    "-130",
                    "-131"
                    -> {
                        // Only these codes are translated and shown on the field. Other API codes
                        // are posted to errorShow as the raw message.
                        etHubCode.error = errorsResponse(exceptions.message!!.toString())
                        etHubCode.requestFocus()
                        hideProgressDialog()
                    }
                    else -> {
                        _errorShow.value = exceptions.message.toString()
                        hideProgressDialog()
                    }
                }


            } catch (e: Exception) {
                _errorShow.value = handelExceptions(e)
                hideProgressDialog()
            }
        }
    }



    /**
     * Runs the repository check on Dispatchers.IO and returns its response. Exceptions are not
     * caught here and reach the caller.
     */
    suspend fun isDeviceRegister(
        userID: Int,
        siteID: Int?,
        hubID: Int?,
        qrCode: String
    ): GeneralResponse {
        return withContext(Dispatchers.IO) {
            repository.isDeviceRegister(userID, siteID, hubID, qrCode)
        }
    }

    /**
     * Passes devicesCode on unchanged, including null, and runs the lookup on Dispatchers.IO.
     */
    suspend fun checkDeviceDetails(
        userID: Int, devicesCode: ArrayList<String>?
    ): UnRegisterDevicesResponse {
        return withContext(Dispatchers.IO) {
            repository.checkDeviceDetails(userID, devicesCode)
        }
    }

}
