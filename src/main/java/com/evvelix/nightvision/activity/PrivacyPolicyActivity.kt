/*
 * Shows the privacy policy page in a WebView with JavaScript turned on and a toolbar back button.
 * A progress bar is hidden once loading reaches 100 percent.
 */
package com.evvelix.nightvision.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import databinding.ActivityPrivacyPolicyBinding

class PrivacyPolicyActivity : AppCompatActivity() {

    // Hides the progress indicator once the page has fully loaded
    private class ProgressWebChromeClient(private val binding: ActivityPrivacyPolicyBinding) :
        WebChromeClient() {

        override fun onProgressChanged(
            view: WebView,
            newProgress: Int
        ) {
            // Progress runs from 0 to 100. The bar is hidden only at exactly 100, and nothing here
            // shows it again.
            if (newProgress == 100) {
                binding.progressBar.visibility = View.GONE
            }
            super.onProgressChanged(view, newProgress)
        }
    }

    lateinit var binding: ActivityPrivacyPolicyBinding
    val privacyPolicyUrl = "https://www.studio.example/privacy-policy-night-vision-camera-effect/"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // Scripts on the page may run and may open windows without a user gesture.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.webChromeClient = ProgressWebChromeClient(binding)
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                // The check is an exact string match against privacyPolicyUrl, so a different
                // query or fragment does not match. On a match it returns true, which means the
                // WebView does not load that request itself. Any other URL gets the default
                // handling.
                return if (request.url
                        .toString() == privacyPolicyUrl
                ) true else super.shouldOverrideUrlLoading(
                    view,
                    request
                )
            }
        }
        binding.webView.loadUrl(privacyPolicyUrl)
    }
}
