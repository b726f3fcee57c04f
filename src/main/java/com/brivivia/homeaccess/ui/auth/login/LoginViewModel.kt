/*
 * Validates the email and password typed into two text fields, then calls the repository's login
 * inside a main-thread coroutine and reports the outcome through LiveData that the screen
 * observes. Input problems and the server codes -120 and -121 are shown directly on the matching
 * TextInputLayout. Codes -13 and -14 fire the emailVerified and emailBlocked signals, and every
 * other failure becomes an errorShow message. If the host lookup or a timeout fails while the
 * stored application mode is offline, the mode is switched to online, the offline server address
 * is cleared, and the whole click handler runs again with the same views.
 */
package com.brivivia.homeaccess.ui.auth.login

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.material.textfield.TextInputLayout
import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.data.network.responses.LoginResponse
import com.brivivia.homeaccess.data.repositories.UserRepository
import com.brivivia.homeaccess.utils.ApiExceptions
import com.brivivia.homeaccess.utils.ApplicationModeService
import com.brivivia.homeaccess.utils.Coroutines
import com.brivivia.homeaccess.utils.Globals
import com.brivivia.homeaccess.utils.NoInternetException
import com.brivivia.homeaccess.utils.SocketTimeoutException
import com.brivivia.homeaccess.utils.checkSpecialCharPassword
import com.brivivia.homeaccess.utils.errorsResponse
import com.brivivia.homeaccess.utils.handelExceptions
import com.brivivia.homeaccess.utils.hideProgressDialog
import com.brivivia.homeaccess.utils.getStringPreferences
import com.brivivia.homeaccess.utils.isPasswordValid
import com.brivivia.homeaccess.utils.isServiceRunning
import com.brivivia.homeaccess.utils.isUserNameValid
import com.brivivia.homeaccess.utils.putEmailStringPreferences
import com.brivivia.homeaccess.utils.putStringPreferences
import com.brivivia.homeaccess.utils.showProgressDialog
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

class LoginViewModel(private val repository: UserRepository) : ViewModel() {
    /**
     * Decides whether the progress dialog is hidden when an attempt ends. Each offline fallback
     * clears it so that the outer attempt leaves the dialog to the retry it starts.
     */
    private var isProgressShowing = true

    private val _errorShow = MutableLiveData<String>()
    val errorShow: LiveData<String> = _errorShow

    /**
     * Carries no data and only signals that the server answered with code -13.
     */
    private val _emailVerified = MutableLiveData<Unit>()
    val emailVerified: LiveData<Unit> = _emailVerified

    /**
     * Carries no data and only signals that the server answered with code -14.
     */
    private var _emailBlocked = MutableLiveData<Unit>()
    var emailBlocked: LiveData<Unit> = _emailBlocked

    private val _loginResponse = MutableLiveData<LoginResponse>()
    val loginResponse: LiveData<LoginResponse> = _loginResponse

    //login button click event
    fun onLoginButtonClick(
        view: View, tlEmail: TextInputLayout, etEmail: EditText,
        tlPassword: TextInputLayout,etPassword: EditText
    ) {

        // The trimmed values are the ones that are validated, stored and sent, so surrounding
        // spaces never reach the server.
        val email = etEmail.text.toString().trim()
        val password = etPassword.text.toString().trim()

        //checking validations
        if (email.isEmpty()) {
            // The checks run in a fixed order, and the first failure marks its field, focuses it
            // and returns before any network work. Emptiness is tested before format, so an empty
            // field shows "required" rather than "invalid".
            tlEmail.isErrorEnabled = true
            tlEmail.error = view.context.resources.getString(R.string.required)
            tlEmail.requestFocus()
            return
        }
        if (!isUserNameValid(email)) {
            tlEmail.isErrorEnabled = true
            tlEmail.error = view.context.resources.getString(R.string.invalid_username)
            tlEmail.requestFocus()
            return
        }
        if (password.isEmpty()) {
            tlPassword.isErrorEnabled = true
            tlPassword.error = view.context.resources.getString(R.string.required)
            tlPassword.requestFocus()
            return
        }
        if (!isPasswordValid(password)) {
            tlPassword.isErrorEnabled = true
            tlPassword.error = view.context.resources.getString(R.string.invalid_password)
            tlPassword.requestFocus()
            return
        }
        // This check is inverted compared with the others: a true result from
        // checkSpecialCharPassword rejects the password.
        if (checkSpecialCharPassword(password)) {
            tlPassword.isErrorEnabled = true
            tlPassword.error = view.context.resources.getString(R.string.special_char)
            tlPassword.requestFocus()
            return
        }

        //coroutine main function
        Coroutines.main {
            // The email is saved before the request, so it stays stored even when the login fails.
            putEmailStringPreferences(view.context,view.context.getString(R.string.spEmail),email)
            // Reset on every attempt because an earlier fallback may have left it false.
            isProgressShowing = true
            try {
                //show progress dialog
                showProgressDialog(view.context)
                //call user login api
                val loginResponse =
                    repository.userLogin(email, password)
                // On success the response is published. The return then skips the final check,
                // because the dialog was already hidden on the line before.
                _loginResponse.value = loginResponse
                //hide progress dialog
                hideProgressDialog()
                return@main
            } catch (e: ApiExceptions) {
                // The exception message carries the server code as text. For example, "-120" marks
                // the email field, while "-121" marks the password field.
                val code = e.message.toString()
                if (code == "-120") {
                    tlEmail.isErrorEnabled = true
                    tlEmail.error = errorsResponse(code)
                    tlEmail.requestFocus()
                } else if (code == "-121") {
                    tlPassword.isErrorEnabled = true
                    tlPassword.error = errorsResponse(code)
                    tlPassword.requestFocus()
                } else if (code == "-13") {
                    _emailVerified.value = Unit
                } else if (code == "-14") {
                    _emailBlocked.value = Unit
                } else {
                    // Any code not matched above is turned into text by errorsResponse and shown
                    // as a general error.
                    _errorShow.value = errorsResponse(code)
                }
            } catch (e: NoInternetException) {
                _errorShow.value = e.message.toString()
            } catch (e: UnknownHostException) {
                // The fallback only applies when the saved mode equals the offline string.
                // Otherwise the exception message is shown.
                if (getStringPreferences(
                        view.context,
                        view.context.getString(R.string.application_mode)
                    ) == view.context.getString(R.string.offline)
                ) {
                    // The service is started only when it is not already running.
                    if (!isServiceRunning(view.context, ApplicationModeService::class.java)) {
                        view.context.startService(
                            Intent(
                                view.context,
                                ApplicationModeService::class.java
                            )
                        )
                    }
                    // The retry started below handles its own dialog, so this attempt must not
                    // hide it at the end.
                    isProgressShowing = false
                    Globals.offlineServerAddress = ""
                    putStringPreferences(
                        view.context,
                        view.context.getString(R.string.application_mode),
                        view.context.getString(R.string.online)
                    )
                    // The retry reads the EditTexts again and repeats validation. Because the mode
                    // is now stored as online, a second failure of this kind falls to the plain
                    // error branch instead of retrying again.
                    onLoginButtonClick(view, tlEmail, etEmail, tlPassword, etPassword)
                } else {
                    // Ensures the final check hides the dialog for a plain host lookup error.
                    isProgressShowing = true
                    _errorShow.value = e.message.toString()
                }
            } catch (e: TimeoutException) {
                // Applies the same offline-to-online switch and retry as the UnknownHostException
                // branch, here for a TimeoutException.
                if (getStringPreferences(
                        view.context,
                        view.context.getString(R.string.application_mode)
                    ) == view.context.getString(R.string.offline)
                ) {
                    if (!isServiceRunning(view.context, ApplicationModeService::class.java)) {
                        view.context.startService(
                            Intent(
                                view.context,
                                ApplicationModeService::class.java
                            )
                        )
                    }
                    // Leaves the dialog to the retry, as in the host lookup branch.
                    isProgressShowing = false
                    Globals.offlineServerAddress = ""
                    putStringPreferences(
                        view.context,
                        view.context.getString(R.string.application_mode),
                        view.context.getString(R.string.online)
                    )
                    onLoginButtonClick(view, tlEmail, etEmail, tlPassword, etPassword)
                } else {
                    _errorShow.value = e.message.toString()
                }
            } catch (e: SocketTimeoutException) {
                // The same offline-to-online switch and retry is repeated for this module's
                // SocketTimeoutException type.
                if (getStringPreferences(
                        view.context,
                        view.context.getString(R.string.application_mode)
                    ) == view.context.getString(R.string.offline)
                ) {
                    if (!isServiceRunning(view.context, ApplicationModeService::class.java)) {
                        view.context.startService(
                            Intent(
                                view.context,
                                ApplicationModeService::class.java
                            )
                        )
                    }
                    isProgressShowing = false
                    Globals.offlineServerAddress = ""
                    putStringPreferences(
                        view.context,
                        view.context.getString(R.string.application_mode),
                        view.context.getString(R.string.online)
                    )
                    onLoginButtonClick(view, tlEmail, etEmail, tlPassword, etPassword)
                } else {
                    _errorShow.value = e.message.toString()
                }
            } catch (e: Exception) {
                // Any exception not caught above is turned into a message by handelExceptions.
                _errorShow.value = handelExceptions(e)
            }
            // Reached after every caught exception. Only the offline fallback branches set this
            // flag to false.
            if (isProgressShowing) {
                hideProgressDialog()
            }
        }
    }
}
