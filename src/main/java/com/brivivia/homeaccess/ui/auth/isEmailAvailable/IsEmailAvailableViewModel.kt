/*
 * Checks an email typed into a form and, if it passes the local checks, asks the user repository
 * whether it is available, publishing the reply through LiveData. Local validation errors are
 * written straight onto the TextInputLayout. API errors go either to that field or to errorShow
 * for the screen to show. The progress dialog shown before the network call is hidden on every
 * path that follows it.
 */
package com.brivivia.homeaccess.ui.auth.isEmailAvailable

import android.view.View
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.material.textfield.TextInputLayout
import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.data.network.responses.GeneralResponse
import com.brivivia.homeaccess.data.repositories.UserRepository
import com.brivivia.homeaccess.utils.ApiExceptions
import com.brivivia.homeaccess.utils.Coroutines
import com.brivivia.homeaccess.utils.handelExceptions
import com.brivivia.homeaccess.utils.errorsResponse
import com.brivivia.homeaccess.utils.hideProgressDialog
import com.brivivia.homeaccess.utils.isUserNameValid
import com.brivivia.homeaccess.utils.showProgressDialog

class IsEmailAvailableViewModel(
        private val repository: UserRepository
) : ViewModel()
{

    /**
     * Only this class writes the mutable backing fields; observers get the read-only LiveData
     * views.
     */
    private val _emailResponse = MutableLiveData<GeneralResponse?>()
    val emailResponse: LiveData<GeneralResponse?>
        get() = _emailResponse

    private val _errorShow = MutableLiveData<String?>()
    val errorShow: LiveData<String?>
        get() = _errorShow

    fun verifyEmailOnly(
            view: View,
            tlEmail: TextInputLayout,
            etEmail: EditText
                       )
    {

        // Trimming makes input of only spaces count as empty.
        val email = etEmail.text.toString().trim()

        // The empty check runs before the format check and returns early, so invalid input never
        // reaches the repository.
        if ( email.isEmpty() )
        {
            tlEmail.isErrorEnabled = true
            tlEmail.error = view.context.resources.getString( R.string.required)
            tlEmail.requestFocus()
            return
        }
        if ( !isUserNameValid(email) )
        {
            tlEmail.isErrorEnabled = true
            tlEmail.error = view.context.resources.getString( R.string.invalid_username)
            tlEmail.requestFocus()
            return
        }
        Coroutines.main {
            try {
                view.context.showProgressDialog()
                    val response = repository.verifyEmailOnly(email)
                    // Assigning value is setValue, which LiveData allows only on the main thread.
                    _emailResponse.value = response
                hideProgressDialog()

            } catch (exceptions: ApiExceptions) {
                // Error code "-120" is shown on the email field instead of the general error
                if ( exceptions.message.toString() != "-120" )
                    // The exception message is treated as an error code and turned into display
                    // text by errorsResponse.
                    _errorShow.value = errorsResponse(exceptions.message!!.toString())
                else
                {
                    tlEmail.isErrorEnabled = true
                    tlEmail.error = errorsResponse(exceptions.message!!.toString())
                    tlEmail.requestFocus()
                }
                hideProgressDialog()
            } catch (e: Exception) {
                // Any other failure is turned into text by handelExceptions and sent to errorShow.
                _errorShow.value = handelExceptions(e)
                hideProgressDialog()
            }
        }
    }

}
