/*
 * Covers TermsActivity's two links and its accept and decline buttons, plus the terms and privacy
 * pages those links open. Each test builds and sets up its own activity and then checks the
 * started activity, the FIRST_TIME preference or the page's WebView. assertLoads drives the page's
 * WebChromeClient by hand, because Robolectric's WebView loads nothing and reports no progress.
 */
package com.evvelix.nightvision

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import assets.PreferenceHelper
import com.evvelix.nightvision.AppTestSupport.context
import com.evvelix.nightvision.AppTestSupport.next
import com.evvelix.nightvision.activity.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The terms screen's links and buttons, and the two pages they open. */
@RunWith(RobolectricTestRunner::class)
class TermsScreensTest {
    /**
     * A getter, not a stored value: each read builds a new activity, so the tests read it once
     * into a local.
     */
    private val terms get() = buildActivity(TermsActivity::class.java).setup().get()

    @Test
    fun eachLinkOpensItsPage() {
        val screen = terms
        val text = screen.binding.tvMsg.text as Spanned
        // The assert that follows needs exactly two clickable spans, in this order, covering these
        // two phrases.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java)
        assertEquals(listOf("Terms of Service", "Privacy Policy"),
            links.map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) })
        // Calling onClick directly skips touch dispatch and tests only what each span starts.
        links[0].onClick(screen.binding.tvMsg)
        assertEquals(TermsOfServiceActivity::class.java, next<Activity>(screen).javaClass)
        links[1].onClick(screen.binding.tvMsg)
        assertEquals(PrivacyPolicyActivity::class.java, next<Activity>(screen).javaClass)
    }

    @Test
    fun acceptStoresTheFlagAndOpensMain() {
        val screen = terms
        screen.binding.btnAccept.performClick()
        assertTrue(PreferenceHelper.getBoolean(context, "FIRST_TIME"))
        assertEquals(MainActivity::class.java, next<Activity>(screen).javaClass)
    }

    @Test
    fun declineClosesWithoutStoring() {
        val screen = terms
        screen.binding.btnDecline.performClick()
        assertTrue(screen.isFinishing)
        // Declining must leave the flag unset, which getBoolean reports as false.
        assertFalse(PreferenceHelper.getBoolean(context, "FIRST_TIME"))
        // A null next intent means the decline started no activity.
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    /**
     * The URL the page loaded must match. Its progress bar must show at 60% and hide at 100%. The
     * !! fails if the page set no WebChromeClient.
     */
    private fun assertLoads(web: WebView, bar: View, url: String) {
        val shadow = shadowOf(web)
        assertEquals(url, shadow.lastLoadedUrl)
        shadow.webChromeClient!!.onProgressChanged(web, 60)
        assertEquals(View.VISIBLE, bar.visibility)
        shadow.webChromeClient!!.onProgressChanged(web, 100)
        assertEquals(View.GONE, bar.visibility)
    }

    @Test
    fun termsPageShowsItsAssetAndTitle() {
        val page = buildActivity(TermsOfServiceActivity::class.java).setup().get()
        assertEquals("Terms of Service", page.binding.tvTitle.text.toString())
        assertLoads(page.binding.webView, page.binding.progressBar, "file:///android_asset/terms.html")
        // The asset has to exist in the APK and hold HTML; the check for "<html" ignores case.
        context.assets.open("terms.html").use { assertTrue(it.reader().readText().contains("<html", true)) }
    }

    @Test
    fun privacyPageLoadsThePolicy() {
        val page = buildActivity(PrivacyPolicyActivity::class.java).setup().get()
        // The expected URL is read from the activity itself, so this checks that the page loads
        // what it declares, not any particular address.
        assertLoads(page.binding.webView, page.binding.progressBar, page.privacyPolicyUrl)
        assertTrue(page.binding.webView.settings.javaScriptEnabled)
    }
}
