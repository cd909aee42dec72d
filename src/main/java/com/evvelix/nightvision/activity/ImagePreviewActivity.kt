package com.evvelix.nightvision.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener
import com.evvelix.nightvision.R
import databinding.ActivityImagePreviewBinding
import dialog.FileInfoDialog
import dialog.ProgressDialog
import java.io.File

/**
 * Shows one saved image file passed in the launch intent, with info, share and delete actions and
 * a banner ad.
 */
class ImagePreviewActivity : AppCompatActivity() {

    lateinit var binding: ActivityImagePreviewBinding

    lateinit var context: Context
    lateinit var uri: Uri
    lateinit var progressDialog: ProgressDialog
    lateinit var reviewManager: ReviewManager
    lateinit var banner: IronSourceBannerLayout
    /**
     * Filled from the intent in initIntentData, and empty only until then.
     */
    private var filePath = ""
    private var skipReview = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImagePreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This must run first because context, filePath, uri and reviewManager are set here and
        // every later step reads them.
        initIntentData()
        setupToolbar()
        loadPreviewImage()
        setupClickListeners()

        // Progress dialog shown when the activity launches, an interstitial ad is shown once it is dismissed
        progressDialog = ProgressDialog(
            context
        ).apply {
            binding.tvMessage.text = resources.getString(R.string.load_image_ad)
            // The interstitial is tried only when this dialog is dismissed, not at launch.
            dismissListener = InterstitialDismissListener()
            show()
        }

        // skipReview comes from the fromCamera extra. When it is true, no review is requested for
        // this launch.
        if (!skipReview) {
            // Request Review
            requestReview()
        }
    }

    private fun initIntentData() {
        context = this

        // The uri is generated from the image file path, it is attached to the share intent.
        filePath = intent.getStringExtra(resources.getString(R.string.imgFile_key)) as String

        // When the flag is set, the review flow is not requested
        skipReview = intent.getBooleanExtra(
            resources.getString(R.string.fromCamera_key),
            false
        )

        // The authority must match the FileProvider declared as "<packageName>.provider".
        // getUriForFile throws IllegalArgumentException if the file lies outside that provider's
        // configured paths.
        uri =
            FileProvider.getUriForFile(
                this,
                "$packageName.provider",
                File(filePath)
            )
        // Created once per activity and reused by requestReview.
        reviewManager =
            ReviewManagerFactory.create(this)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        // The toolbar arrow behaves like the system back button.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun loadPreviewImage() {
        Glide.with(context)
            .load(filePath)
            .into(binding.ivPreview)
    }

    /**
     * A failed request is ignored. The launch result is ignored too, since the Play review API
     * does not report whether a review was left.
     */
    fun requestReview() {
        val requestReviewFlow = reviewManager.requestReviewFlow()
        requestReviewFlow.addOnCompleteListener { request: Task<ReviewInfo> ->
            if (request.isSuccessful) {
                // We can get the ReviewInfo object
                val reviewInfo = request.result
                // The review flow needs this activity as its host.
                val flow = reviewManager.launchReviewFlow(this, reviewInfo)
                flow.addOnCompleteListener {
                    // The flow has finished, the app flow continues whatever the result.
                }
            }
        }
    }

    private fun setupClickListeners() {
        binding.btnInfo.setOnClickListener {
            // Showing the file details
            val infoDialog = FileInfoDialog(context)
            infoDialog.showFileInfo(File(filePath), true)
        }

        binding.btnShare.setOnClickListener { // Open intent with attachment photo, send option should be presented
            val intentShare = Intent(Intent.ACTION_SEND)
            intentShare.putExtra(
                Intent.EXTRA_TEXT,
                """
                ${resources.getString(R.string.multi_send_alertTxt)}
                
                Check out the App at: https://play.google.com/store/apps/details?id=$packageName
                """.trimIndent()
            )
            intentShare.type = "image/*"
            // The FileProvider content uri is shared rather than the raw file path.
            intentShare.putExtra(Intent.EXTRA_STREAM, uri)
            startActivity(
                Intent.createChooser(
                    intentShare,
                    "Send Image:"
                )
            )
        }

        binding.btnDelete.setOnClickListener { // Delete file
            // Asking for confirmation before deleting
            val builder = AlertDialog.Builder(
                this,
                R.style.AlertDialogTheme
            )
            builder.setMessage(getString(R.string.delete_message))
            // If the file is already gone or cannot be deleted, nothing happens: no result is set
            // and the activity stays open.
            builder.setPositiveButton(getString(R.string.yes_btnLabel)) { dialog, which ->
                // Delete and return with a result
                if (File(filePath).delete()) {
                    // RESULT_OK tells the caller that the file was removed.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
            builder.setNegativeButton(getString(R.string.no_btnLabel)) { dialog, which -> }

            // Display dialog
            builder.create().show()
        }
    }

    override fun onResume() {
        super.onResume()
        // A new banner is built on every resume and destroyed in onPause, so each visible period
        // gets its own banner.
        setupBannerAd()
    }

    override fun onPause() {
        super.onPause()
        // banner is assigned in setupBannerAd from onResume. onResume always precedes onPause, so
        // it is set by this point.
        IronSource.destroyBanner(banner)
        binding.bannerContainer.removeView(banner)
    }

    private fun setupBannerAd() {
        // Initializing IronSource for banner ads
        IronSource.init(
            this,
            resources.getString(R.string.IS_ADX_BANNER),
            IronSource.AD_UNIT.BANNER
        )

        // Adding the banner ad to the UI programmatically
        banner = IronSource.createBanner(
            this,
            ISBannerSize.BANNER
        )
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // Index 0 puts the banner first in the container.
        binding.bannerContainer.addView(banner, 0, layoutParams)

        // Setting the banner ad listeners
        banner.setLevelPlayBannerListener(object : LevelPlayBannerListener {
            override fun onAdLoaded(adInfo: AdInfo?) {
            }

            private fun clearBannerContainer(activity: ImagePreviewActivity) {
                // Removing the banner view, this will happen if there are any ad loading errors
                activity.binding.bannerContainer.removeAllViews()
            }

            override fun onAdLoadFailed(ironSourceError: IronSourceError?) {
                // Removal of banner ad loading failure from UI
                runOnUiThread {
                    clearBannerContainer(this@ImagePreviewActivity)
                }
            }

            override fun onAdClicked(adInfo: AdInfo?) {
            }

            override fun onAdScreenPresented(adInfo: AdInfo?) {
            }

            override fun onAdScreenDismissed(adInfo: AdInfo?) {
            }

            override fun onAdLeftApplication(adInfo: AdInfo?) {
            }
        })

        // Loading the banner asset, when loading complete (whether load successful or fails),
        // the listener defined earlier will take affect
        IronSource.loadBanner(banner)
    }
}
