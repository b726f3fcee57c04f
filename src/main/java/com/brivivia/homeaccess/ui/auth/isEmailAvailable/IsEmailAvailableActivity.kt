/*
 * Hosts the email entry step that leads into the forgotten-password flow: Kodein supplies the
 * factory that builds IsEmailAvailableViewModel, which is bound into the layout. A response on
 * emailResponse stores the typed email, hides the form and keyboard, and opens
 * EmailVerificationActivity flagged as part of that flow, while a message on errorShow appears as
 * a snackbar.
 */
package com.brivivia.homeaccess.ui.auth.isEmailAvailable

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.databinding.ActivityIsEmailAvailableBinding
import com.brivivia.homeaccess.ui.auth.IsEmailAvailableModelFactory
import com.brivivia.homeaccess.ui.auth.emailVerification.EmailVerificationActivity
import com.brivivia.homeaccess.utils.hideKeyboard
import com.brivivia.homeaccess.utils.putEmailStringPreferences
import com.brivivia.homeaccess.utils.putStringPreferences
import com.brivivia.homeaccess.utils.resetTextInputErrorsOnTextChanged
import com.brivivia.homeaccess.utils.snackBar
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class IsEmailAvailableActivity : AppCompatActivity(), KodeinAware {
    override val kodein by kodein()
    private val factory: IsEmailAvailableModelFactory by instance()
    private lateinit var binding: ActivityIsEmailAvailableBinding
    private lateinit var viewModel: IsEmailAvailableViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_is_email_available)
        // The view model must exist before it is assigned to the binding and before fetchObserver
        // subscribes to its LiveData.
        viewModel = ViewModelProvider(this, factory).get(IsEmailAvailableViewModel::class.java)
        binding.viewModel = viewModel
        init()
        fetchObserver()

        binding.ivBack.setOnClickListener {
            finish()
        }
    }
    private fun fetchObserver() {
        // The emitted value is not read; any emission counts as success and triggers navigation.
        viewModel.emailResponse.observe(this, Observer {
            // The trimmed email is stored under spEmail before leaving, because the reset flow
            // later reads it from there: unsuffixed first, as the suffixed key is named after it.
            putEmailStringPreferences(resources.getString(R.string.spEmail), binding.etEmail.text.toString().trim())
            putStringPreferences(resources.getString(R.string.spEmail), binding.etEmail.text.toString().trim())
            binding.clEmail.visibility = View.GONE
            hideKeyboard(binding.etEmail)
            val intent = Intent(this, EmailVerificationActivity::class.java)
            // The flag is a String extra, so EmailVerificationActivity has to read it back as a
            // String.
            intent.putExtra("ForgetPasswordActivityFlag", "true")
            startActivity(intent)
            // Finishing removes this screen from the back stack, so returning from verification
            // skips it.
            finish()
        })

        viewModel.errorShow.observe(this, Observer {
            snackBar(binding.tvTitle,it)
        })
    }
    private fun init() {
        resetTextInputErrorsOnTextChanged(binding.tlEmail)
    }
}
