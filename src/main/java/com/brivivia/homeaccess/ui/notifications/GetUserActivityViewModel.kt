/*
 * Loads a user's activity list and deletes selected notifications through
 * GetUserActivitiesRepository, publishing the results to observers through LiveData. Both
 * operations read the user id from int preferences keyed by the spUser_id string resource, show a
 * progress dialog around the repository call, and route failures into errorShow: ApiExceptions
 * messages through errorsResponse, any other exception through handelExceptions. Deletion first
 * asks for confirmation and sends ids only after Delete is pressed.
 */
package com.brivivia.homeaccess.ui.notifications

import android.app.AlertDialog
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.data.network.responses.GeneralResponse
import com.brivivia.homeaccess.data.network.responses.GetUserActivitiesResponse
import com.brivivia.homeaccess.data.repositories.GetUserActivitiesRepository
import com.brivivia.homeaccess.utils.ApiExceptions
import com.brivivia.homeaccess.utils.Coroutines
import com.brivivia.homeaccess.utils.errorsResponse
import com.brivivia.homeaccess.utils.handelExceptions
import com.brivivia.homeaccess.utils.hideProgressDialog
import com.brivivia.homeaccess.utils.getIntPreferences
import com.brivivia.homeaccess.utils.showProgressDialog

class GetUserActivityViewModel(val repository:GetUserActivitiesRepository) : ViewModel() {

    /**
     * Single error channel shared by both operations; observers receive the converted message
     * string, never the exception itself.
     */
    private val _errorShow =MutableLiveData<String>()
    val errorShow:LiveData<String>get() = _errorShow

    private val _activitiesResponse : MutableLiveData<GetUserActivitiesResponse> = MutableLiveData()
    private val activitiesResponse : LiveData<GetUserActivitiesResponse> = _activitiesResponse

    /**
     * Hands out the read-only view so callers cannot set values; only getUserActivities writes the
     * backing field.
     */
    fun getActivitiesResponse(): LiveData<GetUserActivitiesResponse>  {
        return activitiesResponse
    }
    private val _deleteActivitiesResponse : MutableLiveData<GeneralResponse> = MutableLiveData()
    val deleteActivitiesResponse : LiveData<GeneralResponse>  get() = _deleteActivitiesResponse

    /**
     * offset goes to the repository unchanged, so paging is left to the caller; each result
     * replaces the previous value rather than being appended.
     */
    fun getUserActivities(view: View, offset: Int){
        Coroutines.main{
            try {
                showProgressDialog(view.context)
                // If no user id is stored, !! throws NullPointerException, which the generic
                // Exception branch below turns into an error message.
                val activities = repository.getUserActivities(view.context.getIntPreferences(view.context.resources.getString(R.string.spUser_id))!!, offset)
                _activitiesResponse.value = activities
                // hideProgressDialog is repeated in each branch so the dialog closes on success
                // and on both failure paths.
                hideProgressDialog()
            }catch (e: ApiExceptions){
                _errorShow.value = e.message!!.toString().errorsResponse()
                hideProgressDialog()
            }catch (e: Exception){
                _errorShow.value = e.handelExceptions()
                hideProgressDialog()
            }
        }
    }

    fun deleteNotification(view: View, notificationList: List<NotificationModel>){

        AlertDialog.Builder(view.context)
            .setTitle(view.context.resources.getString(R.string.confirm_delete))
            .setMessage(view.context.resources.getString(R.string.delete_device_label))
            .setNeutralButton(view.context.resources.getString(R.string.cancel)){dialogInterface, _ ->

                dialogInterface.dismiss()
            }
            .setPositiveButton(view.context.resources.getString(R.string.delete)) {dialogInterface, _ ->

                dialogInterface.dismiss()

                // Example: three items with only the second checked give a one-element list
                // holding that item's notification id as a string; with none checked, an empty
                // list is still sent.
                val selectedNotificationIds = arrayListOf<String>()
                notificationList.forEach {
                    if (it.isChecked) {
                        selectedNotificationIds.add(it.notifications!!.id.toString())
                    }
                }

                Coroutines.main{
                    try {
                        showProgressDialog(view.context)
                        val activities = repository.deleteNotification(
                            view.context.getIntPreferences(
                                view.context.resources.getString(
                                    R.string.spUser_id
                                )
                            )!!, selectedNotificationIds)
                        // Observers get the server reply; notificationList itself is not changed
                        // here.
                        _deleteActivitiesResponse.value = activities
                        hideProgressDialog()
                    }catch (e: ApiExceptions){
                        _errorShow.value = e.message!!.toString().errorsResponse()
                        hideProgressDialog()
                    }catch (e: Exception){
                        _errorShow.value = e.handelExceptions()
                        hideProgressDialog()
                    }
                }

            }.show()
    }
}
