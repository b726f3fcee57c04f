/*
 * Runs the change-password screen. onCreate inflates the data-bound layout, gets ProfileViewModel
 * through the Kodein-injected factory and hands it to the binding so layout expressions can reach
 * it. Results come back only through LiveData observers. General errors go to a snackbar and field
 * errors go to the matching password field. A change-password response saves its response string
 * to preferences and then closes the screen. The back arrow closes the screen, and the
 * forgot-password link opens IsEmailAvailableActivity.
 */
package com.brivivia.homeaccess.ui.profile.changePassword

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.databinding.ActivityChangePasswordBinding
import com.brivivia.homeaccess.ui.auth.isEmailAvailable.IsEmailAvailableActivity
import com.brivivia.homeaccess.ui.profile.ProfileViewModel
import com.brivivia.homeaccess.ui.profile.ProfileViewModelFactory
import com.brivivia.homeaccess.utils.hideKeyboard
import com.brivivia.homeaccess.utils.putStringPreferences
import com.brivivia.homeaccess.utils.resetTextInputErrorsOnTextChanged
import com.brivivia.homeaccess.utils.snackBar
import com.brivivia.homeaccess.utils.toast
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class ChangePasswordActivity : AppCompatActivity(), KodeinAware {
    override val kodein by kodein()
    /**
     * Resolved lazily from the Kodein container on first access, which happens in onCreate when
     * ViewModelProvider needs the factory.
     */
    private val factory: ProfileViewModelFactory by instance()
    private lateinit var binding: ActivityChangePasswordBinding
    private lateinit var viewModel: ProfileViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password)
        // ViewModelProvider returns the same ProfileViewModel instance across configuration
        // changes, creating it through the factory only the first time.
        viewModel = ViewModelProvider(this, factory).get(ProfileViewModel::class.java)
        binding.viewModel = viewModel
        fetchObservers()
        setOnClickListeners()
        resetTextInputErrorsOnTextChanged(
            arrayOf(
                binding.tlCurrentPassword,
                binding.tlNewPassword,
                binding.tlReEnterPassword
            )
        )
    }

    private fun setOnClickListeners() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvForgotPassword.setOnClickListener {
            startActivity(Intent(this, IsEmailAvailableActivity::class.java))
        }
    }

    private fun fetchObservers() {
        // Observers use this activity as the lifecycle owner, so they stop receiving updates once
        // it is destroyed.
        viewModel.errorShow.observe(this) {
            snackBar(binding.tvTitle, it)
        }
        viewModel.currentPassword.observe(this) {
            // Each field observer enables the error slot, shows the message and takes focus, so
            // the field reported last ends up focused.
            binding.tlCurrentPassword.apply {
                isErrorEnabled = true
                error = it
                requestFocus()
            }
        }
        viewModel.newPassword.observe(this) {
            binding.tlNewPassword.apply {
                isErrorEnabled = true
                error = it
                requestFocus()
            }
        }
        viewModel.retypePassword.observe(this) {
            binding.tlReEnterPassword.apply {
                isErrorEnabled = true
                error = it
                requestFocus()
            }
        }
        viewModel.changePasswordResponse.observe(this) {
            // The value is saved under the key taken from the spPasswordHash string resource,
            // before the toast and finish().
            putStringPreferences(this, resources.getString(R.string.spPasswordHash), it.response)
            toast(this, getString(R.string.password_change_successfully))
            hideKeyboard(this, binding.tlReEnterPassword)
            finish()
        }

    }
}
