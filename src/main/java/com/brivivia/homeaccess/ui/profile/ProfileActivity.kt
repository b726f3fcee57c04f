/*
 * Shows and edits the signed-in user's profile (first and last name, phone, email and avatar),
 * seeding every field from shared preferences. onCreate binds the layout to a ProfileViewModel
 * built by the injected factory, fills the views, wires listeners and then observes the view
 * model's LiveData. Focusing a field reveals its group's edit controls; a cancel icon or any
 * server reply resets the group from preferences, which are overwritten only when the reply's
 * status is true. A cropped avatar is previewed at once, uploaded two seconds later, and saved to
 * preferences as Base64 on success.
 */
package com.brivivia.homeaccess.ui.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.databinding.ActivityProfileBinding
import com.brivivia.homeaccess.ui.profile.changePassword.ChangePasswordActivity
import com.brivivia.homeaccess.utils.ApiExceptions
import com.brivivia.homeaccess.utils.Globals
import com.brivivia.homeaccess.utils.checkPermissions
import com.brivivia.homeaccess.utils.decodeBase64
import com.brivivia.homeaccess.utils.encodeToBase64
import com.brivivia.homeaccess.utils.errorsResponse
import com.brivivia.homeaccess.utils.getIntPreferences
import com.brivivia.homeaccess.utils.getStringPreferences
import com.brivivia.homeaccess.utils.handelExceptions
import com.brivivia.homeaccess.utils.hideKeyboard
import com.brivivia.homeaccess.utils.hideProgressDialog
import com.brivivia.homeaccess.utils.imageUriToBitmap
import com.brivivia.homeaccess.utils.putStringPreferences
import com.brivivia.homeaccess.utils.resetEditTextErrorsOnTextChanged
import com.brivivia.homeaccess.utils.resetTextInputErrorsOnTextChanged
import com.brivivia.homeaccess.utils.showProgressDialog
import com.brivivia.homeaccess.utils.snackBar
import com.brivivia.homeaccess.utils.toast
import kotlinx.coroutines.launch
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class ProfileActivity : AppCompatActivity(), KodeinAware {
    private lateinit var binding: ActivityProfileBinding
    override val kodein by kodein()
    private lateinit var viewModel: ProfileViewModel
    /**
     * Resolved lazily by Kodein on first access, which happens in onCreate when the view model is
     * created.
     */
    private val factory: ProfileViewModelFactory by instance()

    fun EditText.getValue() = this.text.toString()
    fun EditText.setValue(value: String) = this.setText(value)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile)
        viewModel = ViewModelProvider(this, factory).get(ProfileViewModel::class.java)
        binding.viewModel = viewModel

        // initViews runs before the listeners exist, so the focus changes made by setUpUserName
        // and setUpPhone cannot trigger edit mode.
        initViews()
        onClickListeners()
        fetchObservers()
    }

    private fun fetchObservers() {
        // Each validation LiveData carries an error message for one input layout; the layout shows
        // it and takes focus, so when several fire, the last one keeps focus.
        viewModel.fName.observe(this, {
            binding.tlFName.apply {
                isErrorEnabled = true
                this.error = it
                requestFocus()
            }
        })
        viewModel.lName.observe(this, {
            binding.tlLName.apply {
                isErrorEnabled = true
                this.error = it
                requestFocus()
            }
        })
        viewModel.phoneNumber.observe(this, {
            binding.tlPhone.apply {
                isErrorEnabled = true
                this.error = it
                requestFocus()
            }
        })

        viewModel.errorShow.observe(this, { message ->
            snackBar(binding.tvTitleProfile, message)
        })

        // On success the names now in the fields become the stored names. On failure setUpUserName
        // puts the old stored names back. Either way the edit controls close.
        viewModel.profileUpdateResponse.observe(this, {
            if (it.status) {
                Globals.isProfileChange = true
                putStringPreferences(this, getString(R.string.spFName), binding.etFName.text.toString())
                putStringPreferences(this, getString(R.string.spLName), binding.etLName.text.toString())
            }
            setUpUserName()
        })

        viewModel.profileUpdatePhoneResponse.observe(this, {
            if (it.status) {
                // Stored as country code, a space, then the number, e.g. "92 3001234567".
                // setUpPhone parses this format back.
                putStringPreferences(this, getString(R.string.spUserPhone), binding.ccpCountryCode.selectedCountryCode + " " + binding.etPhone.text)
            }
            setUpPhone()
        })
    }

    private fun onClickListeners() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivChangeProfile.setOnClickListener {
            // The crop screen opens only when checkPermissions returns true. Otherwise this click
            // does nothing further here.
            if (checkPermissions(this, this, null, resources.getInteger(R.integer.camera_permission)))
                CropImage.activity().setGuidelines(CropImageView.Guidelines.ON).start(this)
        }

        // Gaining focus clears the field's error and shows the name group's edit controls. Losing
        // focus changes nothing.
        binding.etFName.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                resetEditTextErrorsOnTextChanged(binding.etFName)
                setUserNameEditMode()
            }
        }
        binding.etLName.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                resetEditTextErrorsOnTextChanged(binding.etLName)
                setUserNameEditMode()
            }
        }
        binding.etPhone.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                resetEditTextErrorsOnTextChanged(binding.etPhone)
                setPhoneEditMode()
            }
        }

        // Shows the phone edit controls without moving focus into the number field.
        binding.ccpCountryCode.setOnClickListener {
            binding.isClPhoneVisible = true
        }

        binding.ivUserNameCancel.setOnClickListener { setUpUserName() }

        binding.ivUserPhoneCancel.setOnClickListener { setUpPhone() }

        binding.tvChangePassword.setOnClickListener {
            startActivity(Intent(this, ChangePasswordActivity::class.java))
        }
    }

    private fun setUpUserName() {
        // The !! throws if getStringPreferences returns null for the key.
        binding.etFName.setValue(getStringPreferences(this, getString(R.string.spFName))!!)
        binding.etLName.setValue(getStringPreferences(this, getString(R.string.spLName))!!)
        binding.isClUserNameVisible = false
        binding.etFName.clearFocus()
        binding.etLName.clearFocus()
        binding.etFName.isFocusableInTouchMode = true
        binding.etLName.isFocusableInTouchMode = true
        hideKeyboard(this, binding.ivUserNameCancel)
    }

    private fun setUpPhone() {
        val userPhone = getStringPreferences(this, getString(R.string.spUserPhone))!!
        var phoneNumber: String
        // With no stored phone, the picker defaults to code 92 and the field is left empty.
        if (userPhone.isEmpty()) {
            binding.ccpCountryCode.setCountryForPhoneCode(92)
            phoneNumber = ""
        } else {
            try {
                // stored as "<country code> <number>"
                binding.ccpCountryCode.setCountryForPhoneCode(userPhone.substring(0, userPhone.indexOf(" ")).toInt())
                // lastIndexOf is used here, so "92 300 1234567" yields only "1234567". The next
                // line drops the leading space.
                phoneNumber = userPhone.substring(userPhone.lastIndexOf(" "))
                phoneNumber = phoneNumber.substring(1)
            } catch (exception: Exception) {
                phoneNumber = userPhone
                binding.ccpCountryCode.setCountryForPhoneCode(92)
            }
        }
        binding.etPhone.setValue(phoneNumber)
        binding.isClPhoneVisible = false
        binding.etPhone.clearFocus()
        binding.etPhone.isFocusableInTouchMode = true
        hideKeyboard(this, binding.ivUserPhoneCancel)
    }

    private fun setUserNameEditMode() {
        binding.isClUserNameVisible = true
        binding.etFName.isFocusable = true
        binding.etLName.isFocusable = true
        binding.etFName.isFocusableInTouchMode = true
        binding.etLName.isFocusableInTouchMode = true
    }

    private fun setPhoneEditMode() {
        binding.isClPhoneVisible = true
        binding.etPhone.isFocusable = true
        binding.etPhone.isFocusableInTouchMode = true
    }

    private fun initViews() {
        // The avatar is kept in preferences as a Base64 string, not a URL. It is decoded,
        // circle-cropped and shown over the profile placeholder.
        Glide.with(this).load(decodeBase64(getStringPreferences(this, getString(R.string.spImageUrl)))).placeholder(R.drawable.ic_profile).apply(RequestOptions.circleCropTransform()).into(binding.ivUserProfile)
        binding.tvUserEmail.text = getStringPreferences(this, getString(R.string.spEmail))
        setUpUserName()
        setUpPhone()
        // Any typing clears the error shown on these three layouts.
        resetTextInputErrorsOnTextChanged(binding.tlFName, binding.tlLName, binding.tlPhone)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //crop image work
        if (data != null) {
            // Only request code 203 is handled. Every other result is ignored.
            if (requestCode == 203) {
                val result = CropImage.getActivityResult(data)
                if (resultCode == Activity.RESULT_OK) {
                    // The cropped image is previewed before the upload. The progress dialog stays
                    // up until saveImage hides it on either path.
                    Glide.with(this).load(result.uri).placeholder(R.drawable.ic_profile).apply(RequestOptions.circleCropTransform()).into(binding.ivUserProfile)
                    showProgressDialog(this)
                    // The upload is posted 2000 ms later on the main looper.
                    Handler(mainLooper).postDelayed({
                        saveImage((result.uri as Uri))
                    }, 2000)
                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    toast(this, result.error.message.toString())
                }
            }
        }
    }

    private fun saveImage(resultUri: Uri) {
        lifecycleScope.launch {
            try {
                // The user id and hub id come from int preferences. The bitmap read from the crop
                // URI is sent as Base64.
                val imageResponse = viewModel.uploadImage(getIntPreferences(this@ProfileActivity, getString(R.string.spUser_id)), encodeToBase64(imageUriToBitmap(this@ProfileActivity, resultUri))
                        , getIntPreferences(this@ProfileActivity, resources.getString(R.string.spHubID))!!)
                Globals.isProfileChange = true
                // Decodes and encodes the URI a second time for storage rather than reusing the
                // uploaded string. Setting the Globals flag and preferences only after the call
                // returns means a thrown upload leaves the stored image untouched.
                putStringPreferences(this@ProfileActivity, getString(R.string.spImageUrl), encodeToBase64(imageUriToBitmap(this@ProfileActivity, resultUri)))
                hideProgressDialog()
                // Returning here skips the revert block, so that block runs only after one of the
                // catches.
                return@launch
            } catch (exceptions: ApiExceptions) {
                // API failures are turned into a message by errorsResponse. Any other exception
                // goes through handelExceptions.
                snackBar(binding.tvChangePassword, errorsResponse(exceptions.message.toString()))
            } catch (e: Exception) {
                snackBar(binding.tvChangePassword, handelExceptions(e))
            }
            // upload failed: restore the previously saved image
            Glide.with(this@ProfileActivity).load(decodeBase64(getStringPreferences(this@ProfileActivity, getString(R.string.spImageUrl)))).placeholder(R.drawable.ic_profile).apply(RequestOptions.circleCropTransform()).into(binding.ivUserProfile)
            // The dialog is hidden on the failure path too, after the preview has been replaced.
            hideProgressDialog()
        }
    }
}
