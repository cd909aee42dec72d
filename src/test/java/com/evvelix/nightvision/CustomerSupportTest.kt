/*
 * Opens CustomerSupportActivity, types a message, presses send and reads the intent it started, if
 * any. Which mail app can be reached is set by registering fake activities with intent filters in
 * the shadow package manager. The mail case also opens the attached details file through the
 * content resolver.
 */
package com.evvelix.nightvision

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.widget.EditText
import com.evvelix.nightvision.activity.CustomerSupportActivity
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The support screen checks the message, then hands it to a mail app with the device details. */
@RunWith(RobolectricTestRunner::class)
class CustomerSupportTest {
    /**
     * A field initializer runs when the test instance is made, before forgetRoots. The provider
     * cache is therefore still cleared before any send.
     */
    private val screen = buildActivity(CustomerSupportActivity::class.java).setup().get()
    private val editor get() = screen.findViewById<EditText>(R.id.messageEditText)

    @Before
    fun forgetRoots() = AppTestSupport.forgetProviderRoots()

    private fun send(message: String): Intent? {
        editor.setText(message)
        screen.findViewById<View>(R.id.sendButton).performClick()
        return shadowOf(screen).nextStartedActivity
    }

    @Test
    fun emptyAndShortMessagesAreRefused() {
        // Spaces alone count as empty. The second message trims to 19 characters and is refused,
        // while " Night view is dark!! " trims to 20 and is sent, so the length is checked after
        // trimming.
        assertNull(send("   "))
        assertEquals("Message must not be empty", ShadowToast.getTextOfLatestToast())
        assertNull(send("     too short 19 chars!     "))
        assertEquals("Message is too short", ShadowToast.getTextOfLatestToast())
    }

    private fun handles(pkg: String, filter: IntentFilter) = ComponentName(pkg, "A").let {
        shadowOf(screen.packageManager).addActivityIfNotPresent(it)
        // Implicit intents resolve only to activities whose filter has the DEFAULT category, so
        // handles() adds it to every filter.
        shadowOf(screen.packageManager).addIntentFilterForActivity(it, filter.apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    @Test
    fun withoutGmailTheChooserElseAToast() {
        // With no activity registered, neither Gmail nor a chooser resolves: a toast shows and the
        // screen stays open.
        assertNull(send("A message long enough to send"))
        assertEquals("No email app found", ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
        handles("android", IntentFilter(Intent.ACTION_CHOOSER))
        // Once a chooser resolves, it is started instead, and it wraps an intent aimed at the
        // Gmail package.
        val chooser = send("A message long enough to send")!!
        assertEquals("com.google.android.gm", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.`package`)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun longMessageIsMailedWithTheDeviceDetails() {
        handles("com.google.android.gm", IntentFilter(Intent.ACTION_SEND, "text/plain"))
        val body = " Night view is dark!! "
        val email = send(body)!!
        assertEquals(Intent.ACTION_SEND, email.action)
        assertEquals("com.google.android.gm", email.`package`)
        assertEquals("Help & Support Inquiry - Night Vision Camera", email.getStringExtra(Intent.EXTRA_SUBJECT))
        // The body is sent untrimmed, with its leading and trailing spaces kept.
        assertEquals(body, email.getStringExtra(Intent.EXTRA_TEXT))
        assertArrayEquals(arrayOf("contact@support.example"), email.getStringArrayExtra(Intent.EXTRA_EMAIL))
        val uri = email.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The device details travel as a cache file served by the app's FileProvider. The read
        // permission flag has to be set for the mail app to open it.
        assertEquals("content://com.evvelix.nightvision.provider/cache/Information.txt", uri.toString())
        assertNotEquals(0, email.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val info = screen.contentResolver.openInputStream(uri)!!.reader().readText()
        assertTrue(info.contains("Application Name: Night Vision Camera"))
        assertTrue(screen.isFinishing)
    }
}
