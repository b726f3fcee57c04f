package com.brivivia.homeaccess.ui.home.myhome.feedback

import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.databinding.ActivityFaqFeedbackBinding
import com.brivivia.homeaccess.utils.URL_FAQ_FEEDBACK

/**
 * Shows the FAQ and feedback page of the app's server.
 */
class FaqFeedbackActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFaqFeedbackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_faq_feedback)
        binding.ivBack.setOnClickListener { finish() }
        // Links stay inside this page instead of opening a browser
        binding.wbFaqFeedback.webViewClient = WebViewClient()
        binding.wbFaqFeedback.loadUrl(URL_FAQ_FEEDBACK)
    }
}
