/*
 * Checks which screen the app shows after the splash, based on what is stored in preferences.
 * launch() finds the launcher activity through the package manager and brings it up to resumed. It
 * then advances the main looper's clock, requires the splash to be finishing, and returns the
 * activity it started. With no stored flag the terms screen follows, and with FIRST_TIME set it is
 * MainActivity. A third test runs the Application's onCreate again so that it reads a stored
 * language.
 */
package com.evvelix.nightvision

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import assets.PreferenceHelper
import com.evvelix.nightvision.AppTestSupport.context
import com.evvelix.nightvision.activity.MainActivity
import com.evvelix.nightvision.activity.TermsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.Locale

/**
 * Starts the app as Android does: the manifest's Application has run, then the launcher activity
 * opens, and after the splash the next screen. Run alone (README) it prints that screen and writes
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
class StartAppTest {
    private fun launch(): Activity {
        // Fails with a NullPointerException if the manifest declares no launcher activity.
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val splash = Robolectric.buildActivity(
            Class.forName(launcher.component!!.className) as Class<Activity>, launcher
        ).setup().get()
        // idleFor runs only tasks due within 2500 ms of simulated time, so a longer splash delay
        // would leave the splash unfinished and fail the next assert.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        assertTrue(splash.isFinishing)
        return AppTestSupport.next(splash)
    }

    @After
    fun resetLocale() = Locale.setDefault(Locale.US)

    @Test
    fun firstStartOpensTheTermsScreen() {
        val screen = launch()
        assertTrue(screen is TermsActivity)

        val png = File("target/screen.png")
        // PNG is lossless, so the quality value 100 has no effect. use closes the stream even if
        // compress throws.
        png.outputStream().use { AppTestSupport.screenshot(screen).compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Opened screen: ${screen.javaClass.simpleName}, picture: ${png.absolutePath}")
    }

    @Test
    fun acceptedTermsLeadStraightToMain() {
        // Written before launch, so the splash reads it when it picks the next screen.
        PreferenceHelper.setBoolean(context, "FIRST_TIME", true)
        assertTrue(launch() is MainActivity)
    }

    @Test
    fun storedLanguageIsAppliedAtStart() {
        PreferenceHelper.setInt(context, "LANGUAGE_POS", 9)
        (context as MyApplication).onCreate()
        assertEquals(Locale("zh", "CN"), Locale.getDefault())
        // Checks the resources' configuration too, not only the JVM default, since screens take
        // their text from the resources.
        assertEquals(Locale("zh", "CN"), context.resources.configuration.locales[0])
    }
}
