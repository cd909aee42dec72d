/*
 * Drives SettingsActivity under Robolectric and checks what each of its buttons leads to: the
 * screens it opens, the share intent, the rate dialog's store links, the ad banner's lifetime and
 * the language picker. Started activities are read back from the activity's shadow and dialogs
 * from ShadowDialog. Posted work runs only when a test idles the main looper. The language test
 * changes the JVM-wide default Locale, so the @After puts it back.
 */
package com.evvelix.nightvision

import android.app.Activity
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import assets.PreferenceHelper
import com.evvelix.nightvision.AppTestSupport.next
import com.evvelix.nightvision.activity.*
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** The settings screen: its screens, share, rate, language and banner. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    private val ID = "com.evvelix.nightvision"
    /**
     * JUnit makes a new instance for each test method, so each test gets its own activity, already
     * created, started and resumed.
     */
    private val controller = buildActivity(SettingsActivity::class.java).setup()
    private val screen get() = controller.get()

    @After
    fun resetLocale() = Locale.setDefault(Locale.US)

    @Test
    fun supportPrivacyAndTermsOpenTheirScreens() {
        val b = screen.binding
        for ((button, opened) in listOf(b.btnSupport to CustomerSupportActivity::class.java,
                b.btnPrivacy to PrivacyPolicyActivity::class.java, b.btnTerms to TermsOfServiceActivity::class.java)) {
            button.performClick()
            assertEquals(opened, next<Activity>(screen).javaClass)
        }
    }

    @Test
    fun failedBannerIsRemoved() {
        val box = screen.binding.bannerContainer
        assertEquals(0, box.childCount)
        // Pause and resume make the screen create a fresh banner, which becomes the container's
        // one child.
        controller.pause().resume()
        assertEquals(1, box.childCount)
        // IronSource.loadBanner in this build posts onAdLoadFailed to the main looper, so the
        // failure arrives here and the screen takes the banner out again.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, box.childCount)
    }

    @Test
    fun shareNamesTheApp() {
        screen.binding.btnShare.performClick()
        val share = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        // The !! fails the test if the share intent carries no text extra.
        val text = share.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text.contains("Night Vision Camera"))
        assertTrue(text.endsWith("details?id=$ID"))
    }

    /**
     * Opens the rate dialog, clicks the view with the given id in it, and requires that click to
     * close the dialog.
     */
    private fun rateDialog(button: Int) {
        screen.binding.btnRate.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(button).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun rateDialogCancelsOrOpensTheStore() {
        rateDialog(r1.R.id.btn_cancel)
        assertNull(shadowOf(screen).nextStartedActivity)
        rateDialog(r1.R.id.btn_rate)
        // Robolectric does not check here whether any activity handles an intent, so the market
        // link counts as started.
        assertEquals("market://details?id=$ID", shadowOf(screen).nextStartedActivity.dataString)

        val web = "http://play.google.com/store/apps/details?id=$ID"
        // With checking on, startActivity throws ActivityNotFoundException for intents nothing
        // resolves. Only the web link is registered, so the market link fails and the screen falls
        // back to the web page with a toast.
        shadowOf(screen.application).checkActivities(true)
        shadowOf(screen.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(web)), ResolveInfo())
        rateDialog(r1.R.id.btn_rate)
        assertEquals(web, shadowOf(screen).nextStartedActivity.dataString)
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun chosenLanguageIsStoredAppliedAndShown() {
        // Stores position 2 first, so the dialog has to show the stored choice as checked.
        PreferenceHelper.setInt(screen, "LANGUAGE_POS", 2)
        screen.binding.btnLanguage.performClick()
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        assertEquals(11, list.count)
        assertEquals(2, list.checkedItemPosition)
        // Position 9 is the entry that the next asserts tie to Locale("zh", "CN").
        shadowOf(list).performItemClick(9)
        // Idling runs the work posted by the click before its results are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(9, PreferenceHelper.getInt(screen, "LANGUAGE_POS"))
        assertEquals(Locale("zh", "CN"), Locale.getDefault())
        val restarted = shadowOf(screen).peekNextStartedActivity()
        // Masking keeps only the CLEAR_TASK bit, so other flags on the restart intent don't affect
        // the check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restarted.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val main = next<MainActivity>(screen)
        // The new MainActivity takes its camera label from the Chinese resources, which shows the
        // locale reached its resources.
        assertEquals("相机", main.binding.btnCamera.text.toString())
    }
}
