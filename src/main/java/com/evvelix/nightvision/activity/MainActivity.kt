/*
 * Main menu screen with three buttons: one opens the camera, one the creations list and one the
 * settings. Opening the camera needs both the CAMERA and RECORD_AUDIO permissions. If they are
 * missing, they are requested through EasyPermissions, and a full grant in
 * onRequestPermissionsResult calls openCamera again, which then starts the camera. If a permission
 * is permanently denied, the app settings dialog is shown. Every onResume builds and loads a fresh
 * banner ad in bannerContainer, and every onPause destroys it and removes it. Pressing back closes
 * the whole task affinity.
 */
package com.evvelix.nightvision.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener
import com.evvelix.nightvision.R
import databinding.ActivityMainBinding
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class MainActivity : AppCompatActivity(), EasyPermissions.PermissionCallbacks {

    lateinit var binding: ActivityMainBinding
    lateinit var context: Context
    /**
     * Set again on every onResume. onPause reads it, and that works because onResume always runs
     * before onPause.
     */
    lateinit var banner: IronSourceBannerLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initContext()
        setupClickListeners()
    }

    /**
     * The camera starts only if both permissions are held. If either is missing, both are
     * requested together with request code 1 and an empty rationale, and the answer comes back in
     * onRequestPermissionsResult.
     */
    private fun openCamera() {
        // Request Permission for the Camera
        if (EasyPermissions.hasPermissions(
                context,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            )
        ) {
            // Open Camera Activity
            startActivity(Intent(context, CameraActivity::class.java))
        } else {
            EasyPermissions.requestPermissions(
                this,
                "",
                1,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            )
        }
    }

    private fun setupClickListeners() {
        binding.btnCamera.setOnClickListener { // Open camera
            openCamera()
        }

        binding.btnCreations.setOnClickListener { // View Camera creations ( Photos and Videos )
            startActivity(Intent(context, CreationActivity::class.java))
        }

        binding.btnSettings.setOnClickListener { // Open Settings related activity
            startActivity(Intent(context, SettingsActivity::class.java))
        }
    }

    /**
     * super is not called, so the lint check is suppressed. finishAffinity finishes this activity
     * and every activity below it with the same affinity.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Close all activities
        finishAffinity()
    }

    private fun initContext() {
        context = this
    }

    /**
     * Always returns false, for every permission, to any caller that asks this activity whether to
     * show a rationale.
     */
    override fun shouldShowRequestPermissionRationale(permission: String): Boolean {
        // No rationale is shown for any permission
        return false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // An empty result array is skipped completely. This also keeps the grantResults[0] and [1]
        // reads below from going out of bounds.
        if (grantResults.size != 0) {
            // Passing the result on lets EasyPermissions call onPermissionsGranted or
            // onPermissionsDenied on this activity.
            EasyPermissions.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults,
                this
            )

            if (requestCode == 1) {
                // Index 0 is CAMERA and 1 is RECORD_AUDIO, the order passed to requestPermissions.
                // openCamera re-checks and then starts the camera.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED
                ) {
                    // Example: if CAMERA is granted and RECORD_AUDIO is denied, grantResults is
                    // [GRANTED, DENIED], so the camera is not opened, and onPermissionsDenied
                    // decides whether to send the user to settings.
                    openCamera()
                }
            }
        }
    }

    /**
     * Shows the settings dialog only when at least one denied permission can no longer be
     * requested at runtime. A plain denial does nothing more.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(
                this,
                perms
            )
        ) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    /**
     * Left empty because the camera is started from onRequestPermissionsResult.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }

    override fun onResume() {
        super.onResume()
        setupBannerAd()
    }

    override fun onPause() {
        super.onPause()
        IronSource.destroyBanner(banner)
        binding.bannerContainer.removeView(banner)
    }

    /**
     * Runs on each resume. It initializes IronSource for the banner unit, creates a
     * RECTANGLE-sized banner, inserts it as the first child of the container at full width,
     * attaches the listener and then starts loading.
     */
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
            ISBannerSize.RECTANGLE
        )
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        binding.bannerContainer.addView(banner, 0, layoutParams)

        // Setting the banner ad listeners
        banner.setLevelPlayBannerListener(object : LevelPlayBannerListener {
            override fun onAdLoaded(adInfo: AdInfo?) {
            }

            private fun clearBannerContainer(activity: MainActivity) {
                // Removing the banner view, this will happen if there are any ad loading errors
                activity.binding.bannerContainer.removeAllViews()
            }

            // The callback may not arrive on the main thread, so the view change is posted to the
            // UI thread. removeAllViews clears every child of the container, not only the banner.
            override fun onAdLoadFailed(ironSourceError: IronSourceError?) {
                // Removal of banner ad loading failure from UI
                runOnUiThread {
                    clearBannerContainer(this@MainActivity)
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
