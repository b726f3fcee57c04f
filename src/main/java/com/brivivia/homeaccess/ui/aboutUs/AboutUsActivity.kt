/*
 * Shows the app version and routes taps on the back arrow and the contact links. onCreate inflates
 * the layout through data binding, hands the activity to the binding and fills the version text.
 * onClick matches the tapped view against the binding's views.
 */
package com.brivivia.homeaccess.ui.aboutUs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.brivivia.homeaccess.R
import com.brivivia.homeaccess.databinding.ActivityAboutUsBinding

/**
 * About page: the app's version, and the mail and web links that open through the system.
 */
class AboutUsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAboutUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us)
        binding.activity = this
        // Flags 0 is enough to read versionName, which fills the placeholder in
        // R.string.app_version.
        binding.tvAppVersion.text = getString(R.string.app_version, packageManager.getPackageInfo(packageName, 0).versionName)
    }

    // Called by the binding for the back arrow and each link
    fun onClick(view: View) {
        // Compares the tapped view with each bound view; a view that is not listed does nothing.
        when (view) {
            binding.ivBack -> finish()
            // ACTION_SENDTO with a mailto: URI limits handlers to mail apps.
            binding.tvEmailUs -> startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.contact_us_email))))
            binding.tvFbPage -> openPage(R.string.url_facebook)
            binding.tvFollowInstagram -> openPage(R.string.url_instagram)
            binding.tvLinkedin -> openPage(R.string.url_linkedin)
            binding.tvPinterest -> openPage(R.string.url_pinterest)
            binding.tvTwitter -> openPage(R.string.url_twitter)
            binding.tvBehance -> openPage(R.string.url_behance)
        }
    }

    /**
     * url is a string resource id, resolved before parsing.
     */
    private fun openPage(url: Int) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(url))))
    }
}
