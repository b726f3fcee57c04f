/*
 * Validates a new password and its re-entry from two text fields, then sends it with a stored
 * email to UserRepository.setNewPassword and publishes the outcome through LiveData.
 * setNewPassword is the only entry point. On success the repository's GeneralResponse goes to
 * passwordResponse, and on failure a message string goes to errorShow, so a screen should observe
 * both before calling it. The email is not passed in but read from preferences under the spEmail
 * key, which IsEmailAvailableActivity writes before this flow starts.
 */
package com.brivivia.homeaccess.ui.auth.forgetAndResetPassword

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
import com.brivivia.homeaccess.utils.checkSpecialCharPassword
import com.brivivia.homeaccess.utils.errorsResponse
import com.brivivia.homeaccess.utils.getStringPreferences
import com.brivivia.homeaccess.utils.handelExceptions
import com.brivivia.homeaccess.utils.hideProgressDialog
import com.brivivia.homeaccess.utils.isPasswordValid
import com.brivivia.homeaccess.utils.showProgressDialog

class ForgetAndResetPasswordViewModel(
    private val repository: UserRepository
) : ViewModel() {

    /**
     * Backing field written only by setNewPassword; screens read it through the read-only
     * passwordResponse view.
     */
    private val _passwordResponse = MutableLiveData<GeneralResponse>()
    val passwordResponse: LiveData<GeneralResponse>
        get() = _passwordResponse

    private val _errorShow = MutableLiveData<String>()
    val errorShow: LiveData<String>
        get() = _errorShow

    fun setNewPassword(view: View, tlPassword:TextInputLayout, etPassword: EditText, tlRenEnterPassword: TextInputLayout, etReEnterPassword: EditText){
        val password = etPassword.text.toString()
        val renterPassword = etReEnterPassword.text.toString()

        // Checks run in this order and stop at the first failure, so only one field shows an error
        // and takes focus at a time, and the first field is fully checked before the re-entry. A
        // true result from checkSpecialCharPassword rejects the value.
        if (password.isEmpty()) {
            tlPassword.isErrorEnabled = true
            tlPassword.error = view.context.resources.getString(R.string.required)
            tlPassword.requestFocus()
        } else if (!password.isPasswordValid()) {
            tlPassword.isErrorEnabled = true
            tlPassword.error = view.context.resources.getString(R.string.invalid_password)
            tlPassword.requestFocus()
        }else if (password.checkSpecialCharPassword()) {
            tlPassword.isErrorEnabled = true
            tlPassword.error = view.context.resources.getString(R.string.special_char)
            tlPassword.requestFocus()
        }else if (renterPassword.isEmpty()) {
            tlRenEnterPassword.isErrorEnabled = true
            tlRenEnterPassword.error = view.context.resources.getString(R.string.required)
            tlRenEnterPassword.requestFocus()
        }else if (!renterPassword.isPasswordValid()) {
            tlRenEnterPassword.isErrorEnabled = true
            tlRenEnterPassword.error = view.context.resources.getString(R.string.invalid_password)
            tlRenEnterPassword.requestFocus()
        }else if (renterPassword.checkSpecialCharPassword()) {
            tlRenEnterPassword.isErrorEnabled = true
            tlRenEnterPassword.error = view.context.resources.getString(R.string.special_char)
            tlRenEnterPassword.requestFocus()
        }else if (renterPassword!=password) {
            tlRenEnterPassword.isErrorEnabled = true
            tlRenEnterPassword.error = view.context.resources.getString(R.string.password_not_match)
            tlRenEnterPassword.requestFocus()
        }else{
            Coroutines.main {
                try {
                    view.context.showProgressDialog()
                    val email  =  view.context.getStringPreferences(view.context.resources.getString(R.string.spEmail))
                    val response = repository.setNewPassword(email,password)
                    // The progress dialog is hidden on the success path and in both catch blocks,
                    // so it is dismissed whichever way the call ends.
                    hideProgressDialog()
                    _passwordResponse.value = response
                } catch (e: ApiExceptions) {
                    _errorShow.value = e.message!!.toString().errorsResponse()
                    hideProgressDialog()
                } catch (e: Exception) {
                    _errorShow.value = e.handelExceptions()
                    hideProgressDialog()
                }
            }
        }
    }
}
