/*
 * Shows a code-entry screen for the email kept in preferences, with a verify button that is
 * enabled only once the entered pin has four characters. A sixty-second countdown runs before a
 * resend link appears. onCreate binds the layout to the view model, then starts the observers and
 * the first countdown. Tapping the link calls emailVerificationRequest, which asks the view model
 * to resend the code and restarts the countdown. When the view model publishes a verification
 * response, the screen either moves on to password reset or closes. Every restart shares the one
 * timer field, which onDestroy cancels.
 */
package com.brivivia.homeaccess.ui.auth.emailVerification

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.data.network.responses.GeneralResponse
import com.brivivia.homeaccess.databinding.ActivityEmailVerificationBinding
import com.brivivia.homeaccess.ui.auth.EmailVerificationViewModelFactory
import com.brivivia.homeaccess.ui.auth.forgetAndResetPassword.ForgetAndResetPasswordActivity
import com.brivivia.homeaccess.utils.ApiExceptions
import com.brivivia.homeaccess.utils.errorsResponse
import com.brivivia.homeaccess.utils.handelExceptions
import com.brivivia.homeaccess.utils.getStringPreferences
import com.brivivia.homeaccess.utils.hideKeyboard
import com.brivivia.homeaccess.utils.hideProgressDialog
import com.brivivia.homeaccess.utils.showProgressDialog
import com.brivivia.homeaccess.utils.snackBar

import kotlinx.coroutines.launch

import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class EmailVerificationActivity : AppCompatActivity(), KodeinAware, View.OnClickListener {
    override val kodein by kodein()
    private val factory: EmailVerificationViewModelFactory by instance()
    private lateinit var binding: ActivityEmailVerificationBinding
    private lateinit var viewModel: EmailVerificationViewModel
    /**
     * Holds the single running countdown, so each restart can cancel the previous one and two
     * timers never write to the resend text at once.
     */
    private var resendTimer: CountDownTimer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_email_verification)
        viewModel = ViewModelProvider(this, factory).get(EmailVerificationViewModel::class.java)
        binding.viewModel = viewModel
        // The layout hands the back and "code not received" clicks to onClick.
        binding.activity = this
        // Fills the label's placeholder with the email read from preferences under the key named
        // by R.string.spEmail.
        binding.tvEmailVerifyLabel.text = resources.getString(R.string.a_verification_code_has_been_sent_to_your_email,getStringPreferences(this,resources.getString(R.string.spEmail)))
        fetchObserver()
        counterForResendEmail()
    }

    override fun onDestroy() {
        // Cancelling here stops onTick and onFinish from touching the binding after the activity
        // is destroyed.
        resendTimer?.cancel()
        resendTimer = null
        super.onDestroy()
    }

    private fun counterForResendEmail(){
        resendTimer?.cancel()
        // The countdown runs for 60 s and ticks once per second. With 42 500 ms left, the integer
        // division truncates to 42, so the label shows the resend text with "(42s)".
        resendTimer = object : CountDownTimer(60000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvEmailReSend.text =
                    resources.getString(R.string.resend_code, "(" + (millisUntilFinished / 1000).toString() + "s)")
            }

            override fun onFinish() {
                // An empty suffix leaves the text ending in the link word rather than a seconds
                // count.
                val ss = SpannableString(resources.getString(R.string.resend_code,""))
                val clickableSpan: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        emailVerificationRequest()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isFakeBoldText = true
                        ds.isUnderlineText = false
                    }
                }
                // The last six characters of the text act as the resend link
                ss.setSpan(clickableSpan, ss.length - 6, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.tvEmailReSend.text = ss
                // LinkMovementMethod is what lets the span's onClick fire. The transparent
                // highlight hides the tap background.
                binding.tvEmailReSend.movementMethod = LinkMovementMethod.getInstance()
                binding.tvEmailReSend.highlightColor = Color.TRANSPARENT
            }
        }.start()
    }

    private fun fetchObserver(){
        viewModel.pinCode.observe(this, object : Observer<String> {
            override fun onChanged(it: String?) {
                // The button is enabled only for exactly four characters, so both "123" and
                // "12345" disable it.
                binding.btnVerify.isEnabled = it!!.length == 4
            }
        })
        viewModel.errorShow.observe(this, object : Observer<String> {
            override fun onChanged(t: String?) {
               snackBar(binding.btnVerify,t!!)
            }
        })
        viewModel.verificationResponse.observe(this, object :Observer<GeneralResponse>{
            override fun onChanged(t: GeneralResponse?) {

                // Only the value "true" under this extra opens ForgetAndResetPasswordActivity. A
                // missing extra or any other value just closes the screen, every branch finishes,
                // and the keyboard is hidden afterwards.
                if (intent.hasExtra("ForgetPasswordActivityFlag")) {
                    val ForgotPasswordActivityFlag = intent.getStringExtra("ForgetPasswordActivityFlag")!!
                    if (ForgotPasswordActivityFlag == "true") {
                        startActivity(Intent(this@EmailVerificationActivity, ForgetAndResetPasswordActivity::class.java))
                        finish()
                    } else {
                        finish()
                    }
                } else {
                    finish()
                }
                hideKeyboard(this@EmailVerificationActivity, binding.btnVerify)
            }
        })
    }

    fun emailVerificationRequest() {
        // Running in lifecycleScope cancels the request along with the activity. The countdown
        // restarts only after reSendCode returns without throwing.
        lifecycleScope.launch (){
            try {
                showProgressDialog(this@EmailVerificationActivity)
                viewModel.reSendCode(getStringPreferences(this@EmailVerificationActivity,resources.getString(R.string.spEmail)))
                counterForResendEmail()
                hideProgressDialog()
            } catch (e: ApiExceptions) {
                snackBar(binding.tvTitle, errorsResponse(e.message.toString()))
                hideProgressDialog()
            } catch (e: Exception) {
                snackBar(binding.tvTitle, handelExceptions(e))
                hideProgressDialog()
            }

        }
    }

    override fun onClick(v: View?) {
        // Views are compared with the binding's views by equality, so clicks from any other view
        // do nothing.
        if (v==binding.ivBack){
            finish()
        }else if (v==binding.tvResendCode){
            startActivity(Intent(this@EmailVerificationActivity,VerifyCodeNotReceiveActivity::class.java))
        }
    }
}
