/*
 * Hosts the forget and reset password form. onCreate inflates the data-bound layout, gets the view
 * model through the Kodein-injected factory, hands it to the layout and registers observers. Any
 * passwordResponse emission hides the keyboard and closes the screen. errorShow messages appear in
 * a snackbar anchored on the title.
 */
package com.brivivia.homeaccess.ui.auth.forgetAndResetPassword

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.databinding.ActivityForgetAndResetPasswordBinding
import com.brivivia.homeaccess.ui.auth.ForgetAndResetPasswordModelFactory
import com.brivivia.homeaccess.utils.hideKeyboard
import com.brivivia.homeaccess.utils.snackBar

import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class ForgetAndResetPasswordActivity : AppCompatActivity(), KodeinAware {

    private lateinit var binding: ActivityForgetAndResetPasswordBinding
    override val kodein by kodein()
    private val factory by instance<ForgetAndResetPasswordModelFactory>()
    private lateinit var viewModel: ForgetAndResetPasswordViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_forget_and_reset_password
        )
        // Scoped to this activity so it survives configuration changes; it must be assigned before
        // binding.viewModel and fetchObservers, which read the lateinit field.
        viewModel =
            ViewModelProvider(
                this,
                factory
            ).get(ForgetAndResetPasswordViewModel::class.java)
        binding.viewModel = viewModel
        fetchObservers()
        binding.ivBack.setOnClickListener { finish() }
    }

    fun fetchObservers() {
        // The response content is not inspected, so any emitted value counts as success and
        // finishes the activity.
        viewModel.passwordResponse.observe(this, Observer {
            hideKeyboard(binding.etPassword)
            finish()
        })
        viewModel.errorShow.observe(this,
            Observer { snackBar(binding.tvTitle, it)
            })
    }
}
