/*
 * Validates a sign-up form one field at a time and, once every check passes, registers the user
 * through the repository inside a main-thread coroutine. Each form field has its own LiveData that
 * receives a localized error message. The first failing check posts to that LiveData and returns,
 * so at most one field error is shown per click. After the call, outcomes leave through
 * signUpResponse, the email error LiveData, or errorShow, depending on the result or the exception
 * message. The progress dialog is shown before the call and hidden in the success path and in both
 * catch blocks.
 */
package com.brivivia.homeaccess.ui.auth.signUp

import android.view.View
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hbb20.CountryCodePicker
import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.data.network.responses.GeneralResponse
import com.brivivia.homeaccess.data.repositories.UserRepository
import com.brivivia.homeaccess.utils.ApiExceptions
import com.brivivia.homeaccess.utils.Coroutines
import com.brivivia.homeaccess.utils.errorsResponse
import com.brivivia.homeaccess.utils.handelExceptions
import com.brivivia.homeaccess.utils.checkSpecialChar
import com.brivivia.homeaccess.utils.checkSpecialCharPassword
import com.brivivia.homeaccess.utils.validCellPhone
import com.brivivia.homeaccess.utils.hideProgressDialog
import com.brivivia.homeaccess.utils.isPasswordValid
import com.brivivia.homeaccess.utils.isUserNameValid
import com.brivivia.homeaccess.utils.showProgressDialog

class SignUpViewModel(private val repository: UserRepository) : ViewModel() {

    /**
     * These hold error text for the matching input, not the typed values; the view observes them
     * to flag the field.
     */
    private val _fName = MutableLiveData<String>()
    private val _lName = MutableLiveData<String>()
    private val _phone = MutableLiveData<String>()
    private val _email = MutableLiveData<String>()
    private val _password = MutableLiveData<String>()
    private val _confirmPassword = MutableLiveData<String>()

    val fName:LiveData<String>
        get() = _fName
    val lName:LiveData<String>
        get() = _lName
    val phone:LiveData<String>
        get() = _phone
    val email:LiveData<String>
        get() = _email
    val password:LiveData<String>
        get() = _password
    val confirmPassword:LiveData<String>
        get() = _confirmPassword


    /**
     * General failure text that is not tied to one input, such as network or unmapped API errors.
     */
    private val _errorShow:MutableLiveData<String> = MutableLiveData<String>()
    val errorShow: LiveData<String>
        get() = _errorShow

    private val _emailVerification:MutableLiveData<Unit> = MutableLiveData<Unit>()
    val emailVerification: LiveData<Unit>
        get() = _emailVerification

    /**
     * Set on success, and also for the two API codes that are treated as success further down.
     */
    private val _signUpResponse: MutableLiveData<GeneralResponse> = MutableLiveData()
    val signUpResponse: LiveData<GeneralResponse>
        get() = _signUpResponse

    /**
     * Checks run in a fixed order: first name, last name, phone, email, password, then
     * confirmation. Reordering them changes which error a user sees first when several fields are
     * wrong.
     */
    fun onSignUpButtonClick(
        view: View,
        etFName: EditText,
        etLName: EditText,
        etPhone: EditText,
        countryCodePicker: CountryCodePicker,
        etEmail: EditText,
        etPassword: EditText,
        etRePassword: EditText
    ) {

        val fName = etFName.text.toString().trim()
        val lName = etLName.text.toString().trim()
        // This is a var because the country code is prefixed only after validation, just before
        // the request.
        var phone = etPhone.text.toString().trim()
        val userEmail = etEmail.text.toString().trim()
        val userPassword = etPassword.text.toString().trim()
        val userRePassword = etRePassword.text.toString().trim()

        if (fName.isEmpty()) {
            _fName.value = view.context.resources.getString(R.string.required)
            return
        }

        if (checkSpecialChar(fName)) {
            _fName.value = view.context.resources.getString(R.string.special_char)
            return
        }

        if (lName.isEmpty()) {
            _lName.value = view.context.resources.getString(R.string.required)
            return
        }
        if (checkSpecialChar(lName)) {
            _lName.value = view.context.resources.getString(R.string.special_char)
            return
        }

        if (phone.isEmpty()) {
            _phone.value = view.context.resources.getString(R.string.required)
            return
        }

        if (checkSpecialChar(phone)) {
            _phone.value = view.context.resources.getString(R.string.invalid_phone)
            return
        }
        // Spaces are rejected here on their own message, so the user gets a specific hint before
        // the general validCellPhone check runs.
        if (phone.contains(" ")) {
            _phone.value = view.context.resources.getString(R.string.invalid_phone_space)
            return
        }
        if (!validCellPhone(phone)) {
            _phone.value = view.context.resources.getString(R.string.invalid_phone)
            return
        }

        if (userEmail.isEmpty()) {
            _email.value = view.context.resources.getString(R.string.required)
            return
        }
        if (!isUserNameValid(userEmail)) {
            _email.value = view.context.resources.getString(R.string.invalid_username)
            return
        }

        if (userPassword.isEmpty()) {
            _password.value = view.context.resources.getString(R.string.required)
            return
        }
        if (checkSpecialCharPassword(userPassword)) {
            _password.value = view.context.resources.getString(R.string.special_char)
            return
        }
        if (!isPasswordValid(userPassword)) {
            _password.value = view.context.resources.getString(R.string.invalid_password)
            return
        }

        if (userRePassword.isEmpty()) {
            _confirmPassword.value = view.context.resources.getString(R.string.required)
            return
        }
        // The confirmation gets the same checks as the password, so a bad confirmation is reported
        // on its own field before the two values are compared.
        if (checkSpecialCharPassword(userRePassword)) {
            _confirmPassword.value = view.context.resources.getString(R.string.special_char)
            return
        }
        if (!isPasswordValid(userRePassword)) {
            _confirmPassword.value = view.context.resources.getString(R.string.invalid_password)
            return
        }
        // The match is tested last, so a mismatch is reported only when both values are
        // individually valid.
        if (userPassword != userRePassword) {
            _confirmPassword.value = view.context.resources.getString(R.string.password_not_match)
            return
        }

        Coroutines.main {

            try {
                view.context.showProgressDialog()
                // The prefix is added after the space check, so the space it adds is never
                // rejected. For example, code "44" and phone "7700900123" give "44 7700900123".
                phone = countryCodePicker.selectedCountryCode + " " + phone


                val response =
                    repository.userSignUp(fName, lName, phone, userEmail, userPassword)

                // The dialog is hidden before the response is published, so observers that
                // navigate away do not leave it showing.
                hideProgressDialog()
                _signUpResponse.value = response

            } catch (ex: ApiExceptions) {
                hideProgressDialog()
                // Error codes arrive as the exception message text, so they are compared as
                // strings.
                val msg = ex.message.toString()
                if (msg == "-110" || msg == "-111") {
                    // These two codes are shown against the email field instead of as a general
                    // error.
                    _email.value = errorsResponse(msg)
                    return@main
                } else if(msg == "-112" || msg == "-113") {
                    // These codes are reported as a successful sign-up response
                    _signUpResponse.value = GeneralResponse(0,true)
                    return@main
                } else {
                    // Only these two codes are mapped through errorsResponse; any other message is
                    // shown verbatim.
                    if(msg == "-12" || msg == "-2"){
                        _errorShow.value = errorsResponse(msg)
                    }
                    else{
                        _errorShow.value = msg
                    }
                    hideProgressDialog()
                }
            } catch (e: Exception) {
                // Any non-API exception is turned into display text by handelExceptions, so the
                // coroutine does not fail silently.
                _errorShow.value = handelExceptions(e)
                hideProgressDialog()
            }
        }
    }
}
