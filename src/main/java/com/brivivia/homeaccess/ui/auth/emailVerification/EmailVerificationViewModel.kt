/*
 * Backs an email verification screen. The view writes the entered code into _pinCode, then
 * verifyEmail checks it and sends it, together with the email saved in preferences, to the
 * repository on a main-thread coroutine. The result or an error message is published through
 * LiveData for the screen to observe. reSendCode is separate: it runs a repository call on
 * Dispatchers.IO and returns the response straight to its suspending caller.
 */
package com.brivivia.homeaccess.ui.auth.emailVerification

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.data.network.responses.GeneralResponse
import com.brivivia.homeaccess.data.repositories.UserRepository
import com.brivivia.homeaccess.utils.ApiExceptions
import com.brivivia.homeaccess.utils.Coroutines
import com.brivivia.homeaccess.utils.errorsResponse
import com.brivivia.homeaccess.utils.handelExceptions
import com.brivivia.homeaccess.utils.checkSpecialCharPassword
import com.brivivia.homeaccess.utils.getStringPreferences
import com.brivivia.homeaccess.utils.hideProgressDialog
import com.brivivia.homeaccess.utils.showProgressDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EmailVerificationViewModel(
    private val repository: UserRepository
) : ViewModel() {

    private val _errorShow = MutableLiveData<String>()
    val errorShow: LiveData<String> = _errorShow

    /**
     * Left public and mutable so the view side can write the code; verifyEmail reads it with !!,
     * so it throws if nothing was set first.
     */
    val _pinCode = MutableLiveData<String>()
    val pinCode: LiveData<String> = _pinCode

    private val _verificationResponse = MutableLiveData<GeneralResponse>()
    val verificationResponse: LiveData<GeneralResponse> = _verificationResponse

    //for verify email
    fun verifyEmail(view: View) {
        // Codes flagged by checkSpecialCharPassword are rejected with the special_char message
        // before any dialog or network call.
        if (checkSpecialCharPassword(_pinCode.value!!)) {
            _errorShow.value = view.resources.getString(R.string.special_char)
            return
        }
        Coroutines.main {
            try {
                showProgressDialog(view.context)
                val response = repository.verifyEmail(
                    getStringPreferences(
                        view.context,
                        view.context.resources.getString(R.string.spEmail)
                    ), _pinCode.value!!
                )
                //to hide and disable dialog
                hideProgressDialog()
                _verificationResponse.value = response
            } catch (e: ApiExceptions) {
                // The progress dialog is hidden in both catch branches as well as after success,
                // so it does not stay open when the call fails.
                _errorShow.value = e.message.toString().errorsResponse()
                hideProgressDialog()
            } catch (e: Exception) {
                _errorShow.value = e.handelExceptions()
                hideProgressDialog()
            }
        }
    }

    /**
     * Exceptions are not caught here, so the caller must handle them.
     */
    suspend fun reSendCode(email: String?): GeneralResponse =
        withContext(Dispatchers.IO) { repository.verifyEmailOnly(email) }
}
