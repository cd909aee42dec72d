/*
 * Splash screen that waits 2.5 seconds and then opens TermsActivity or MainActivity, depending on
 * the stored FIRST_TIME flag. The delay is posted on every resume and cancelled on pause, so
 * leaving and returning restarts the full wait.
 */
package com.evvelix.nightvision.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.WindowManager
import assets.PreferenceHelper
import r1.LayoutRes
import androidx.appcompat.app.AppCompatActivity

class SplashActivity : AppCompatActivity() {
    private val handler : Handler = Handler()
    private val navigateRunnable = Runnable { navigateNext() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Make the activity full-screen
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // Set layout
        setContentView(LayoutRes.activity_splash)
    }
    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(navigateRunnable)
    }
    override fun onResume() {
        super.onResume()
        // The 2500 ms delay restarts from zero after each pause.
        handler.postDelayed(navigateRunnable,2500)
    }

    private fun navigateNext() {
        // TermsActivity sets this flag to true on accept, so false means the terms are still
        // unaccepted.
        val isFirstTime = PreferenceHelper.getBoolean(this, "FIRST_TIME")

        // Show the terms screen until they are accepted, otherwise go to the MainActivity
        if (!isFirstTime) {
            val intent = Intent(this, TermsActivity::class.java)
            startActivity(intent)
            finish()
        } else {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        }
    }
}
