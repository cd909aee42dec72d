package com.evvelix.nightvision.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import r1.AdKeyRes
import x1.ActivityTermsOfServiceBinding
import androidx.appcompat.app.AppCompatActivity

class TermsOfServiceActivity : AppCompatActivity() {

    lateinit var binding: ActivityTermsOfServiceBinding
    /**
     * Compared as a plain string with request URLs, so it must match exactly.
     */
    val termsUrl = "file:///android_asset/terms.html" // Loaded locally from assets

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate binding and set content view
        binding = ActivityTermsOfServiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvTitle.text = resources.getString(AdKeyRes.TERMS_TITLE)


        // Setup toolbar with navigation back button
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { v -> navigateBack(v) }

        // WebView settings
        binding.webView.webChromeClient = ProgressChromeClient(binding)

        binding.webView.webViewClient = object : WebViewClient() {
            // Returning true cancels the navigation. The default result lets the WebView load
            // other URLs itself.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Block reloading the terms page itself; other URLs use the default handling
                return if (request.url.toString() == termsUrl) true else super.shouldOverrideUrlLoading(view, request)
            }
        }
        // loadUrl does not go through shouldOverrideUrlLoading, so the block above never stops
        // this first load.
        binding.webView.loadUrl(termsUrl)
    }

    private fun navigateBack(v: View) {
        onBackPressed()
    }

    // Custom WebChromeClient to hide the progress bar
    private class ProgressChromeClient(private val binding: ActivityTermsOfServiceBinding) : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // The bar is hidden once and never shown again, so later navigations display no
            // progress.
            if (newProgress == 100) {
                binding.progressBar.visibility = View.GONE // Hide progress when loading is complete
            }
            super.onProgressChanged(view, newProgress)
        }
    }
}
