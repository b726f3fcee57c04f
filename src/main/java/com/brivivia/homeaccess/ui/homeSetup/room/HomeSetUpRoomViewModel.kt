/*
 * Validates a room name typed in a dialog and, if it passes, adds the room through
 * HomeSetupRepository using user, home and hub ids read from int preferences. Results reach the UI
 * through LiveData rather than return values: name-field messages go to etRoomNameDialog, other
 * failures go to errorShow, and a successful reply goes to addRoomResponse. Renaming and deleting
 * a room are plain suspend calls that run the repository request on the IO dispatcher and hand the
 * response, or any exception, straight to the caller.
 */
package com.brivivia.homeaccess.ui.homeSetup.room

import android.view.View
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.data.network.responses.GeneralResponse
import com.brivivia.homeaccess.data.repositories.HomeSetupRepository
import com.brivivia.homeaccess.utils.ApiExceptions
import com.brivivia.homeaccess.utils.Coroutines
import com.brivivia.homeaccess.utils.Globals
import com.brivivia.homeaccess.utils.checkSpecialChar
import com.brivivia.homeaccess.utils.handelExceptions
import com.brivivia.homeaccess.utils.errorsResponse
import com.brivivia.homeaccess.utils.getIntPreferences
import com.brivivia.homeaccess.utils.hideProgressDialog
import com.brivivia.homeaccess.utils.showProgressDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeSetUpRoomViewModel(
    private val repository: HomeSetupRepository
) : ViewModel() {

    /**
     * Receives user-facing text for failures not tied to the name field, whether mapped from an
     * API error code or from another exception.
     */
    private val _errorShow = MutableLiveData<String>()
    val errorShow: LiveData<String>
        get() = _errorShow

    /**
     * Receives messages meant for the room-name field: the required, special-character or
     * already-exists text.
     */
    private val _etRoomNameDialog = MutableLiveData<String>()
    val etRoomNameDialog: LiveData<String>
        get() = _etRoomNameDialog

    private val _addRoomResponse = MutableLiveData<GeneralResponse>()
    var addRoomResponse: LiveData<GeneralResponse> = _addRoomResponse

    /**
     * Checks run in order and stop at the first failure, so an empty name never reaches the
     * special-character or duplicate checks, and only a name passing all of them starts the
     * network call.
     */
    fun addRoomNameDialog(view: View, etRoomName: EditText) {
        val roomName = etRoomName.text.toString().trim()

        if (roomName.isEmpty()) {
            _etRoomNameDialog.value = view.context.resources.getString(R.string.required)
            return
        }

        if (checkSpecialChar(roomName)) {
            _etRoomNameDialog.value = view.context.resources.getString(R.string.special_char)
            return
        }

        // Matching is exact on the trimmed name, so an existing "Kitchen" does not block
        // "kitchen". Globals.spacesDetailList must be set before this call, because this check
        // runs outside the try block.
        for (item in Globals.spacesDetailList!!) {
            if (item.spaceInfo.title == roomName) {
                _etRoomNameDialog.value =
                    roomName + "  " + view.context.resources.getString(R.string.already_exist)
                return
            }
        }

        for (item in Globals.spacesDetailList!!) {
            if (item.spaceInfo.title == roomName) {
                _etRoomNameDialog.value =
                    roomName + "  " + view.context.resources.getString(R.string.already_exist)
                return
            }
        }


        Coroutines.main {
            try {
                showProgressDialog(view.context)

                // A missing preference makes !! throw, and the generic Exception branch below
                // turns that into an errorShow message.
                val userId: Int =
                    view.context.getIntPreferences(view.context.resources.getString(R.string.spUser_id))!!

                val homeId: Int = view.context.getIntPreferences(
                    view.context.resources.getString(R.string.spHomeID)
                )!!

                val hubID: Int = view.context.getIntPreferences(
                    view.context.resources.getString(R.string.spHubID)
                )!!

                val response =
                    repository.addRoom(userId, homeId, hubID, roomName, " ")

                hideProgressDialog()
                _addRoomResponse.value = response


            } catch (exceptions: ApiExceptions) {

                hideProgressDialog()

                // Error code -43 means a room with this name already exists
                if (exceptions.message.toString() == "-43") {
                    _etRoomNameDialog.value =
                        roomName + "  " + view.context.resources.getString(R.string.already_exist)
                } else {
                    // Any other API code is mapped to readable text by errorsResponse.
                    _errorShow.value = exceptions.message.toString().errorsResponse()
                }

            } catch (e: Exception) {
                _errorShow.value = e.handelExceptions()
                hideProgressDialog()
            }
        }
    }

    /**
     * Unlike addRoomNameDialog, this neither validates the title nor catches errors, so the caller
     * must handle exceptions thrown by the repository.
     */
    suspend fun updateSite(
        userID: Int,
        siteID: Int?,
        hubID: Int?,
        spaceID: Int?,
        title: String?,
        description: String?
    ): GeneralResponse {
        return withContext(Dispatchers.IO) {
            repository.updateRoom(userID, siteID, hubID, spaceID, title, description)
        }
    }

    /**
     * Follows the same pattern as updateSite: it runs on IO and returns the response, leaving
     * exceptions to the caller.
     */
    suspend fun deleteRoom(userID: Int, siteID: Int?, hubID: Int?, spaceID: Int?): GeneralResponse {
        return withContext(Dispatchers.IO) {
            repository.deleteRoom(userID, siteID, hubID, spaceID)
        }
    }
}
