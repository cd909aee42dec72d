/*
 * Plays back a single video file whose path comes in the launching intent, and offers buttons to
 * show the file's details, share it, or delete it. readIntentExtras must run first in onCreate,
 * because the player, the share button and the delete button all use the filePath and uri it sets.
 * A banner ad is created and loaded on every resume and destroyed on every pause. An in-app review
 * flow is requested on create unless the intent asks to skip it.
 */
package com.evvelix.nightvision.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.MediaController
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener
import dialog.FileInfoDialog
import dialog.ProgressDialog
import res.AdKeyRes
import res.ThemeRes
import databinding.ActivityVideoPreviewBinding
import java.io.File

class VideoPreviewActivity : AppCompatActivity() {
    lateinit var binding:ActivityVideoPreviewBinding
    lateinit var mediaController: MediaController
    /**
     * The content URI for filePath, which the video player and the share intent both use.
     */
    lateinit var uri: Uri
    lateinit var reviewManager: ReviewManager
    lateinit var progressDialog: ProgressDialog
    /**
     * A new banner is created on each resume by loadBannerAd, replacing the one that onPause
     * destroyed.
     */
    lateinit var banner: IronSourceBannerLayout
    private lateinit var context: Context
    /**
     * Set from the intent and false when the extra is absent, so the review is requested by
     * default.
     */
    private var skipReview = false
    private var filePath = ""

    private fun loadBannerAd() {
        // Initialize IronSource for banner ads
        IronSource.init(this, resources.getString(AdKeyRes.appKey), IronSource.AD_UNIT.BANNER)

        // Create BannerLayout
        banner = IronSource.createBanner(this, ISBannerSize.BANNER)

        // Add BannerLayout to your UI
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Index 0 places the banner before any other child of the container.
        binding.bannerContainer.addView(banner, 0, layoutParams)

        // Set up the listener to handle ad lifecycle events
        banner.setLevelPlayBannerListener(object : LevelPlayBannerListener {
            override fun onAdLoaded(adInfo: AdInfo?) {
                // Banner ad loaded successfully
            }

            override fun onAdLoadFailed(ironSourceError: IronSourceError?) {
                // Banner ad failed to load
                runOnUiThread {
                    // Changes to views must happen on the UI thread, so the listener posts its
                    // removal there.
                    binding.bannerContainer.removeAllViews()  // Handle ad failure by removing banner
                }
            }

            override fun onAdClicked(adInfo: AdInfo?) {
                // Banner ad clicked
            }

            override fun onAdScreenPresented(adInfo: AdInfo?) {
                // Banner ad screen presented
            }

            override fun onAdScreenDismissed(adInfo: AdInfo?) {
                // Banner ad screen dismissed
            }

            override fun onAdLeftApplication(adInfo: AdInfo?) {
                // Banner ad left the application
            }
        })

        // Load the banner ad
        IronSource.loadBanner(banner)
    }

    private fun bindClickListeners() {
        binding.exportButton.setOnClickListener {
            FileInfoDialog(this).showFileInfo(File(filePath), false)
        }
        binding.shareButton.setOnClickListener {
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.putExtra(
                Intent.EXTRA_TEXT,
                """
                ${resources.getString(AdKeyRes.shareText)}
                
                Check out the App at: https://play.google.com/store/apps/details?id=$packageName
                """.trimIndent()
            )
            sharingIntent.type = "video/*"
            sharingIntent.putExtra(Intent.EXTRA_STREAM, uri)
            startActivity(Intent.createChooser(sharingIntent, "Send Video:"))
        }
        binding.deleteButton.setOnClickListener {
            val dialog = AlertDialog.Builder(this, ThemeRes.alertDialog)
            dialog.setMessage(
                getString(
                    AdKeyRes.deleteMessage
                )
            )
            dialog.setPositiveButton(
                getString(
                    AdKeyRes.deleteButton
                )
            ) { _, _ ->
                if (File(filePath).delete()) {
                    // RESULT_OK is set only once the file is deleted, and then the activity closes.
                    setResult(RESULT_OK)
                    finish()
                }
            }
            // Cancel only closes the dialog, and the file is kept.
            dialog.setNegativeButton(getString(AdKeyRes.cancelButton)) { _, _ -> }
            dialog.create().show()
        }
    }

    private fun readIntentExtras(){
        context = this
        // The !! throws if the launching intent carries no file path, so this screen cannot start
        // without one.
        filePath = intent.getStringExtra(resources.getString(AdKeyRes.extraFilePath))!!
        skipReview = intent.getBooleanExtra(resources.getString(AdKeyRes.extraSkipReview),false)
        // The authority is the package name plus ".provider", and it must match a FileProvider
        // declared by the app, or this call throws.
        uri = FileProvider.getUriForFile(
            this,
            packageName + ".provider",
            File(filePath)
        )
        reviewManager = ReviewManagerFactory.create(this)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        // The navigation icon behaves like the back button
        binding.toolbar.setNavigationOnClickListener {
            // The toolbar's navigation icon goes back exactly as the system back button does.
            onBackPressed()
        }
    }

    private fun setupVideoPlayer() {
        // Play the file through its content URI
        binding.videoView.setVideoURI(uri)
        // Playback starts as soon as the video is prepared, without the user pressing play.
        binding.videoView.setOnPreparedListener {
            binding.videoView.start()
        }
        // Initialize MediaController
        mediaController = MediaController(this)
        // The media controls are anchored to the video view.
        mediaController.setAnchorView(binding.videoView)
        binding.videoView.setMediaController(mediaController)
    }
    fun requestReview() {

        val request = reviewManager.requestReviewFlow()
        // The review flow is launched only when the request succeeds, and a failed request is
        // ignored without notice.
        request.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                // We can get the ReviewInfo object
                val reviewInfo = request.result
                val flow = reviewManager.launchReviewFlow(this, reviewInfo)
                flow.addOnCompleteListener { _ ->
                    // Nothing to do when the review flow finishes
                }
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This call must come before the setup calls that follow, because they read uri, filePath
        // and context, which it sets.
        readIntentExtras()
        setupToolbar()
        setupVideoPlayer()
        bindClickListeners()
        progressDialog = ProgressDialog(context)
        progressDialog.binding.tvMessage.setText(resources.getString(AdKeyRes.loadingText))
        progressDialog.dismissListener = InterstitialDismissListener()
        // The progress dialog is shown at once with the loading text, and
        // InterstitialDismissListener handles its dismissal.
        progressDialog.show()
        if (!skipReview) {
            requestReview()
        }
    }

    override fun onPause() {
        super.onPause()
        // The banner is destroyed and detached here so that the next onResume can attach a fresh
        // one without stacking views.
        IronSource.destroyBanner(banner)
        binding.bannerContainer.removeView(banner)
    }
    override fun onResume() {
        super.onResume()
        loadBannerAd()
    }
}
