/*
 * Settings screen whose buttons open the support, privacy and terms screens, share a store link,
 * show a rate dialog that opens the store, and show a language dialog. A rectangle banner is built
 * and loaded in onResume and destroyed and removed in onPause, so every return to the screen gets
 * a fresh banner. If a load fails, the banner container is emptied on the UI thread.
 */
package com.evvelix.nightvision.activity

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener
import dialog.LanguageDialog
import r1.AdKeyRes
import r1.LayoutRes
import r1.R
import x1.ActivitySettingsBinding
import androidx.appcompat.app.AppCompatActivity

/**
 * SettingsActivity provides support, sharing, rating, policy and language actions,
 * and shows a banner ad while the screen is visible.
 */
class SettingsActivity : AppCompatActivity() {

    /**
     * Holds the activity itself once onCreate calls initContext; the support, privacy, terms and
     * language handlers read it, so they must not run before onCreate.
     */
    lateinit var context: Context
    lateinit var binding: ActivitySettingsBinding

    /**
     * Replaced on every onResume; onPause destroys whichever instance is current.
     */
    lateinit var banner: IronSourceBannerLayout

    /**
     * Initialises the SDK for the banner unit, creates a rectangle banner, puts it full-width at
     * the front of the container, attaches the listener and only then requests a load.
     */
    private fun loadBannerAd() {
        IronSource.init(
            this,
            getString(AdKeyRes.AD_INTERS_KEY), //Init Ads
            IronSource.AD_UNIT.BANNER
        );
        banner = IronSource.createBanner(this, ISBannerSize.RECTANGLE);

        val layoutParams: FrameLayout.LayoutParams =
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            );
        // Index 0 places the banner ahead of any other children already in the container.
        binding.bannerContainer.addView(
            banner,
            0,
            layoutParams
        );

        banner.levelPlayBannerListener = object : LevelPlayBannerListener {
            override fun onAdLoaded(adInfo: AdInfo?) {}
            override fun onAdLoadFailed(ironSourceError: IronSourceError?) {
                // runOnUiThread makes the view change run on the main thread, whichever thread
                // delivers the failure callback.
                runOnUiThread {
                    clearBannerViews()
                }
            }

            override fun onAdClicked(adInfo: AdInfo?) {}
            override fun onAdScreenPresented(adInfo: AdInfo?) {}
            override fun onAdScreenDismissed(adInfo: AdInfo?) {}
            override fun onAdLeftApplication(adInfo: AdInfo?) {}

            private fun clearBannerViews() {
                // Removes every child of the container, not only the banner.
                binding.bannerContainer.removeAllViews()

            }
        }

        // The listener is already attached at this point, so a failure for this load reaches it.
        IronSource.loadBanner(banner);
    }

    private fun setupClickListeners() {
        binding.btnSupport.setOnClickListener { v -> openSupport(v) }
        binding.btnShare.setOnClickListener { v -> shareApp(v) }
        binding.btnRate.setOnClickListener { v -> showRateDialog(v) }
        binding.btnPrivacy.setOnClickListener { v -> openPrivacyPolicy(v) }
        binding.btnTerms.setOnClickListener { v -> openTermsOfService(v) }
        binding.btnLanguage.setOnClickListener { v -> showLanguageDialog(v) }
    }

    private fun openSupport(v: View): Unit {
        startActivity(
            Intent(context, CustomerSupportActivity::class.java)
        )
    }

    /**
     * Sends a plain-text message with the app name and a store link built from the package name;
     * no chooser is wrapped around the intent.
     */
    private fun shareApp(v: View) {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        val shareBody =
            "Try this awesome application ${resources.getString(AdKeyRes.APP_NAME)} .click the link to download now http://play.google.com/store/apps/details?id=${packageName}"
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        startActivity(sharingIntent)
    }

    /**
     * The dialog closes on Back but not on a touch outside it; Cancel dismisses it and Rate hands
     * it to openMarket.
     */
    private fun showRateDialog(v: View) {
        val rateDialog = Dialog(this)
        rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the inflated layout's own drawable define the
        // visible shape.
        rateDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        rateDialog.setCancelable(true)
        rateDialog.setCanceledOnTouchOutside(false)


        val inflater = layoutInflater
        // Inflated without a parent; setContentView below attaches it to the dialog.
        val dialogLayout: View = inflater.inflate(LayoutRes.dialog_rate, null)


        val btnCancel: TextView = dialogLayout.findViewById(R.id.btn_cancel)
        val btnRate: TextView = dialogLayout.findViewById(R.id.btn_rate)



        btnCancel.setOnClickListener { v -> dismissDialog(rateDialog, v) }
        btnRate.setOnClickListener { v -> openMarket(rateDialog, v) }


        rateDialog.setContentView(dialogLayout)
        rateDialog.show()
    }

    private fun dismissDialog(rateDialog: Dialog, v: View) {
        rateDialog.dismiss()
    }

    /**
     * Tries the market: scheme first; when no app handles it, opens the web store page instead and
     * shows a toast. The dialog is dismissed once either start succeeds.
     */
    private fun openMarket(rateDialog: Dialog, v: View) {
        val uri =
            Uri.parse("market://details?id=$packageName")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                )
            )
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show()
        }
        rateDialog.dismiss()
    }

    private fun openPrivacyPolicy(v: View) {
        startActivity(
            Intent(context, PrivacyPolicyActivity::class.java)
        )
    }

    private fun openTermsOfService(v: View) {
        startActivity(
            Intent(context, TermsOfServiceActivity::class.java)
        )
    }

    private fun showLanguageDialog(v: View) {
        LanguageDialog(context).show()
    }

    private fun initContext() {
        context = this
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { v -> navigateBack(v) }
    }
    private fun navigateBack(v: View) {
        onBackPressed()
    }
    /**
     * The binding is inflated before setContentView, and context is set before any listener can
     * fire; the banner is left to onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initContext()
        setupToolbar()
        setupClickListeners()


    }


    /**
     * onResume always runs before onPause, so banner is set here; loadBannerAd builds a new one on
     * the next resume.
     */
    override fun onPause() {
        super.onPause()
        IronSource.destroyBanner(banner);
        binding.bannerContainer.removeView(banner)
    }

    override fun onResume() {
        super.onResume()
        loadBannerAd()
    }


}
