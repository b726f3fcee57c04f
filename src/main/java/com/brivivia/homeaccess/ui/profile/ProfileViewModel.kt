/*
 * Validates the profile screen's name, phone and password inputs, posts per-field error text or
 * server replies through LiveData, and sends accepted changes to UserRepository. Each update
 * method trims the input and stops at the first failed check by posting a string to that field's
 * LiveData. The name and phone methods also compare the input with values kept in preferences and
 * skip the request when nothing changed. Otherwise a coroutine started through Coroutines.main
 * shows a progress dialog, calls the repository, posts the reply and hides the dialog. uploadImage
 * is a suspend call that moves the upload onto the IO dispatcher.
 */
package com.brivivia.homeaccess.ui.profile

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.material.textfield.TextInputEditText
import com.hbb20.CountryCodePicker
import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.data.network.responses.ChangePasswordResponse
import com.brivivia.homeaccess.data.network.responses.GeneralResponse
import com.brivivia.homeaccess.data.repositories.UserRepository
import com.brivivia.homeaccess.utils.ApiExceptions
import com.brivivia.homeaccess.utils.Coroutines
import com.brivivia.homeaccess.utils.checkSpecialChar
import com.brivivia.homeaccess.utils.checkSpecialCharPassword
import com.brivivia.homeaccess.utils.errorsResponse
import com.brivivia.homeaccess.utils.handelExceptions
import com.brivivia.homeaccess.utils.hideProgressDialog
import com.brivivia.homeaccess.utils.getIntPreferences
import com.brivivia.homeaccess.utils.getStringPreferences
import com.brivivia.homeaccess.utils.showProgressDialog
import com.brivivia.homeaccess.utils.validCellPhone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each exposed LiveData is backed by a private MutableLiveData, so only this class can post values
 * and views can only observe them.
 */
class ProfileViewModel(private val repository: UserRepository) : ViewModel() {

    /**
     * Carries messages that belong to no single field: API failures mapped by errorsResponse and
     * any other exception mapped by handelExceptions.
     */
    private val _errorShow = MutableLiveData<String>()
    val errorShow: LiveData<String>
        get() = _errorShow

    /**
     * These hold error text for the name and phone inputs, not the values the user typed; an
     * observer shows the string as that field's error.
     */
    private val _fName = MutableLiveData<String>()
    private val _lName = MutableLiveData<String>()
    private val _phone = MutableLiveData<String>()
    val fName: LiveData<String>
        get() = _fName
    val lName: LiveData<String>
        get() = _lName
    val phoneNumber: LiveData<String>
        get() = _phone


    /**
     * Besides server replies, this also receives a locally built GeneralResponse(0, false) when
     * the names did not change, so observers see a value even though no request was sent.
     */
    private val _profileUpdateResponse = MutableLiveData<GeneralResponse>()
    val profileUpdateResponse: LiveData<GeneralResponse>
        get() = _profileUpdateResponse

    /**
     * Behaves like profileUpdateResponse, also getting GeneralResponse(0, false) when the phone is
     * unchanged.
     */
    private val _profileUpdatePhoneResponse = MutableLiveData<GeneralResponse>()
    val profileUpdatePhoneResponse: LiveData<GeneralResponse>
        get() = _profileUpdatePhoneResponse

    /**
     * Error text for the three password inputs; a wrong current password reported by the server
     * also lands in _currentPassword.
     */
    private val _currentPassword = MutableLiveData<String>()
    private val _newPassword = MutableLiveData<String>()
    private val _retypePassword = MutableLiveData<String>()
    val currentPassword: LiveData<String>
        get() = _currentPassword
    val newPassword: LiveData<String>
        get() = _newPassword
    val retypePassword: LiveData<String>
        get() = _retypePassword
    private val _changePasswordResponse = MutableLiveData<ChangePasswordResponse>()
    val changePasswordResponse: LiveData<ChangePasswordResponse>
        get() = _changePasswordResponse


    /**
     * Checks run in a fixed order, first name then last name, and only the first failure is
     * posted.
     */
    fun updateProfileUserName(view: View, etFName: TextInputEditText, etLName: TextInputEditText) {
        val fName = etFName.text.toString().trim()
        val lName = etLName.text.toString().trim()

        // Example: if both inputs are empty, only _fName gets the required text; the last-name
        // error appears on a later call, after the first name passes.
        if (fName.isEmpty()) {
            _fName.value = view.context.resources.getString(R.string.required)
            return
        }
        if (fName.checkSpecialChar()) {
            _fName.value = view.context.resources.getString(R.string.special_char)
            return
        }

        if (lName.isEmpty()) {
            _lName.value = view.context.resources.getString(R.string.required)
            return
        }
        if (lName.checkSpecialChar()) {
            _lName.value = view.context.resources.getString(R.string.special_char)
            return
        }

        // Old data
        val spFName = view.context.getStringPreferences(view.context.getString(R.string.spFName))
        val spLName = view.context.getStringPreferences(view.context.getString(R.string.spLName))
        // The trimmed input is compared with the stored names, so "Ann " against a stored "Ann"
        // counts as unchanged when the last name also matches.
        if (fName == spFName && lName == spLName) {
            // not has change
            _profileUpdateResponse.value = GeneralResponse(0, false)
            return
        }

        Coroutines.main {
            try {

                view.context.showProgressDialog()

                // The phone and hub id are read back from preferences, so this request changes
                // only the names. The !! throws inside the try when a key is missing, and the
                // generic catch turns that into errorShow text.
                val myProfile = repository.updateProfile(
                    view.context.getIntPreferences(view.context.resources.getString(R.string.spUser_id))!!,
                    fName,
                    lName,
                    view.context.getStringPreferences(view.context.resources.getString(R.string.spUserPhone))!!,
                    view.context.getIntPreferences(view.context.resources.getString(R.string.spHubID))!!
                )
                _profileUpdateResponse.value = myProfile

                // The dialog is hidden separately in the success path and in each catch rather
                // than in a finally block, so a new exit path must also hide it.
                hideProgressDialog()

            } catch (e: ApiExceptions) {
                _errorShow.value =
                    e.message.toString().errorsResponse()
                hideProgressDialog()
            } catch (e: Exception) {
                _errorShow.value = e.handelExceptions()
                hideProgressDialog()
            }
        }

    }

    /**
     * Validates one phone input and prefixes it with the picker's country code, keeping the stored
     * first and last names unchanged.
     */
    fun updateUserPhoneNumber(
        view: View,
        etPhone: TextInputEditText,
        countryCodePicker: CountryCodePicker
    ) {
        val mobilePhone = etPhone.text.toString().trim()


        if (mobilePhone.isEmpty()) {
            _phone.value = view.context.resources.getString(R.string.required)
            return
        }
        if (mobilePhone.checkSpecialChar()) {
            _phone.value = view.context.resources.getString(R.string.invalid_phone)
            return
        }
        if (!mobilePhone.validCellPhone()) {
            _phone.value = view.context.resources.getString(R.string.invalid_phone)
            return
        }
        // This check runs after validCellPhone and gets its own message.
        if (mobilePhone.contains(" ")) {
            _phone.value = view.context.resources.getString(R.string.invalid_phone_space)
            return
        }
        // The stored form joins code and number with one space. For example, code "44" and input
        // "7700900123" give "44 7700900123", which must match spUserPhone exactly to count as
        // unchanged.
        val fullPhonNumber = countryCodePicker.selectedCountryCode + " " + mobilePhone

        // oldPassword holds the stored phone string read from spUserPhone.
        val oldPassword =
            view.context.getStringPreferences(view.context.getString(R.string.spUserPhone))
        if (fullPhonNumber == oldPassword) {
            // phone number not changed
            _profileUpdatePhoneResponse.value = GeneralResponse(0, false)
            return
        }

        Coroutines.main {
            try {

                view.context.showProgressDialog()

                // The phone string is built the same way as fullPhonNumber, so the value sent
                // matches the one compared above.
                val myProfile = repository.updateProfile(
                    view.context.getIntPreferences(view.context.resources.getString(R.string.spUser_id))!!,
                    view.context.getStringPreferences(view.context.getString(R.string.spFName)),
                    view.context.getStringPreferences(view.context.getString(R.string.spLName)),
                    countryCodePicker.selectedCountryCode + " " + mobilePhone,
                    view.context.getIntPreferences(view.context.resources.getString(R.string.spHubID))!!
                )
                _profileUpdatePhoneResponse.value = myProfile

                hideProgressDialog()

            } catch (e: ApiExceptions) {
                _errorShow.value =
                    e.message.toString().errorsResponse()
                hideProgressDialog()
            } catch (e: Exception) {
                _errorShow.value = e.handelExceptions()
                hideProgressDialog()
            }
        }
    }

    /**
     * Checks run in order: current password, new password, new differing from current, retype
     * present and valid, then retype matching new. Only the first failure is posted.
     */
    fun updatePassword(
        view: View,
        etCurrentPassword: TextInputEditText,
        etNewPassword: TextInputEditText,
        etRetypePassword: TextInputEditText
    ) {
        val currentPassword = etCurrentPassword.text.toString().trim()
        val newPassword = etNewPassword.text.toString().trim()
        val retypePassword = etRetypePassword.text.toString().trim()

        if (currentPassword.isEmpty()) {
            _currentPassword.value = view.context.resources.getString(R.string.required)
            return
        }
        if (currentPassword.checkSpecialCharPassword()) {
            _currentPassword.value = view.context.resources.getString(R.string.special_char)
            return
        }

        if (newPassword.isEmpty()) {
            _newPassword.value = view.context.resources.getString(R.string.required)
            return
        }
        if (newPassword.checkSpecialCharPassword()) {
            _newPassword.value = view.context.resources.getString(R.string.special_char)
            return
        }

        // This is checked before the retype field, so reusing the current password is reported on
        // the new-password input even when the retype field is empty.
        if (currentPassword == newPassword) {
            _newPassword.value =
                view.context.resources.getString(R.string.current_new_password_not_match)
            return
        }

        if (retypePassword.isEmpty()) {
            _retypePassword.value = view.context.resources.getString(R.string.required)
            return
        }

        if (retypePassword.checkSpecialCharPassword()) {
            _retypePassword.value = view.context.resources.getString(R.string.special_char)
            return
        }
        // Example: new "abc123" with retype "abc124" passes every earlier check and fails here,
        // with the error shown on the retype input.
        if (newPassword != retypePassword) {
            _retypePassword.value = view.context.resources.getString(R.string.password_not_match)
            return
        }
        Coroutines.main {
            try {

                view.context.showProgressDialog()

                val changePasswordResponse = repository.changePassword(
                    view.context.getIntPreferences(view.context.resources.getString(R.string.spUser_id))!!,
                    currentPassword,
                    newPassword,
                    view.context.getIntPreferences(view.context.resources.getString(R.string.spHubID))!!
                )
                _changePasswordResponse.value = changePasswordResponse

                hideProgressDialog()

            } catch (e: ApiExceptions) {
                // The raw exception message is matched as a code string. "-122" is shown on the
                // current-password input, and every other code goes to errorShow; both pass
                // through errorsResponse for the displayed text.
                when (e.message.toString()) {
                    "-122" -> {
                        // current password wrong
                        _currentPassword.value =
                            e.message.toString().errorsResponse()
                    }
                    else -> {
                        _errorShow.value =
                            e.message.toString().errorsResponse()
                    }
                }


                hideProgressDialog()

            } catch (e: Exception) {
                _errorShow.value = e.handelExceptions()
                hideProgressDialog()
            }
        }
    }

    /**
     * Must be called from a coroutine. The nullable ids are passed through unchanged, and
     * repository exceptions are not caught here, so they reach the caller, which must handle them.
     */
    suspend fun uploadImage(
        userId: Int?, userProfile: String, hubId: Int?
    ): GeneralResponse? {
        return withContext(Dispatchers.IO) {
            repository.uploadImage(
                userId, userProfile, hubId
            )
        }
    }


}
