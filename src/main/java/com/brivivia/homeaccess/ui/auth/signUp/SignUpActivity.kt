/*
 * Runs the sign-up screen. It binds the layout to a SignUpViewModel built by an injected factory,
 * then reacts to the view model's LiveData. Each field-error stream puts a message on its input
 * layout and moves focus there. A general error stream shows a snackbar. A sign-up response stores
 * the typed email and opens email verification. onCreate must set both lateinit fields before
 * calling the helpers, because each helper reads them.
 */
package com.brivivia.homeaccess.ui.auth.signUp

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.databinding.ActivitySignUpBinding
import com.brivivia.homeaccess.ui.auth.SignUpViewModelFactory
import com.brivivia.homeaccess.ui.auth.emailVerification.EmailVerificationActivity
import com.brivivia.homeaccess.utils.putEmailStringPreferences
import com.brivivia.homeaccess.utils.putStringPreferences
import com.brivivia.homeaccess.utils.resetTextInputErrorsOnTextChanged
import com.brivivia.homeaccess.utils.snackBar
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

class SignUpActivity : AppCompatActivity(), KodeinAware {
    override val kodein by closestKodein()
    private val factory: SignUpViewModelFactory by instance()
    private lateinit var binding: ActivitySignUpBinding
    private lateinit var viewModel: SignUpViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up)
        viewModel = ViewModelProvider(this, factory).get(SignUpViewModel::class.java)
        // Handing the view model to the binding lets the layout's expressions reach it.
        binding.viewmodel = viewModel

        initViews()
        fetchObservers()
        setOnClickListeners()
    }

    private fun setOnClickListeners() {
        // The back icon and the log-in link both just finish, so the user returns to whichever
        // activity is below this one.
        binding.ivBack.setOnClickListener { finish() }
        binding.tvLogIn.setOnClickListener { finish() }
    }

    private fun fetchObservers() {
        viewModel.fName.observe(this, Observer { fNameError ->
            binding.tlFName.isErrorEnabled = true
            binding.tlFName.error = fNameError
            // Every error observer requests focus. If several fields fail in one pass, focus ends
            // on whichever field's error was posted last.
            binding.tlFName.requestFocus()
        })

        viewModel.lName.observe(this, Observer { lNameError ->
            binding.tlLName.isErrorEnabled = true
            binding.tlLName.error = lNameError
            binding.tlLName.requestFocus()
        })

        viewModel.phone.observe(this, Observer { phoneError ->
            binding.tlPhone.isErrorEnabled = true
            binding.tlPhone.error = phoneError
            binding.tlPhone.requestFocus()
        })

        viewModel.email.observe(this, Observer { emailError ->
            binding.tlEmail.isErrorEnabled = true
            binding.tlEmail.error = emailError
            binding.tlEmail.requestFocus()
        })

        viewModel.password.observe(this, Observer { passwordError ->
            binding.tlPassword.isErrorEnabled = true
            binding.tlPassword.error = passwordError
            binding.tlPassword.requestFocus()
        })

        viewModel.confirmPassword.observe(this, Observer { confirmPasswordError ->
            binding.tlRePassword.isErrorEnabled = true
            binding.tlRePassword.error = confirmPasswordError
            binding.tlRePassword.requestFocus()
        })

        // Errors that belong to no single field go to a snackbar on the root layout.
        viewModel.errorShow.observe(this, Observer {
            binding.rootLayout.snackBar(it)
        })

        viewModel.signUpResponse.observe(this, Observer {
            // The email comes from the edit text, not from the response. It is written under the
            // same key through two different helpers.
            putEmailStringPreferences(
                this,
                resources.getString(R.string.spEmail),
                binding.etEmail.text.toString()
            )
            putStringPreferences(
                this,
                resources.getString(R.string.spEmail),
                binding.etEmail.text.toString()
            )
            startActivity(
                Intent(
                    this,
                    EmailVerificationActivity::class.java
                )
            )
            // Finishing here takes sign-up off the back stack, so pressing back from verification
            // does not reopen this form.
            finish()
        })

    }

    private fun initViews() {
        // Preselect the +92 country code in the picker
        binding.ccpCountryCode.setCountryForPhoneCode(92)

        // This image view is looked up by id, not reached through the binding.
        Glide.with(this).load(R.drawable.signup_image).into(findViewById<ImageView>(R.id.iv_sign_up))

        // These are the same six layouts the error observers above write to.
        val views = arrayOf(
            binding.tlFName,
            binding.tlLName,
            binding.tlPhone,
            binding.tlEmail,
            binding.tlPassword,
            binding.tlRePassword
        )
        views.resetTextInputErrorsOnTextChanged()
    }
}
