/*
 * Shows a static help page by loading a bundled HTML asset into the layout's web view; the back
 * icon only closes the activity.
 */
package com.brivivia.homeaccess.ui.auth.emailVerification

import android.graphics.Color
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.databinding.ActivityVerifyCodeNotReciveBinding

class VerifyCodeNotReceiveActivity : AppCompatActivity() {

    private lateinit var binding: ActivityVerifyCodeNotReciveBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_verify_code_not_recive
        )
        binding.wbEmailVerification.loadUrl("file:///android_asset/emailCodeNotReceive.html")
        // A transparent background lets the layout behind the web view show through around the
        // page content.
        binding.wbEmailVerification.setBackgroundColor(Color.TRANSPARENT)
        binding.ivBack.setOnClickListener { finish() }
    }
}
