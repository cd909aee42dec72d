/*
 * First-run consent screen. It turns the "Terms of Service" and "Privacy Policy" phrases in the
 * message into links to their screens. Accept stores FIRST_TIME as true, which SplashActivity
 * reads on later launches, and opens MainActivity. Decline finishes the activity.
 */
package com.evvelix.nightvision.activity

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Selection
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import assets.PreferenceHelper
import x1.ActivityTermsBinding
import androidx.appcompat.app.AppCompatActivity

class TermsActivity: AppCompatActivity() {

    lateinit var binding: ActivityTermsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTermsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both phrases must occur in tvMsg's text in this order, because each search starts after
        // the previous match.
        binding.tvMsg.setClickableLinks(
            "Terms of Service" to View.OnClickListener { v ->
                openTermsOfService(v)
            },
            "Privacy Policy" to View.OnClickListener { v->
                openPrivacyPolicy(v)
            }
        )
        binding.btnAccept.setOnClickListener { v->
            acceptTerms(v)
        }
        binding.btnDecline.setOnClickListener { v->
            closeActivity(v)
        }

    }

    private fun openTermsOfService(v : View){
        startActivity(
            Intent(this, TermsOfServiceActivity::class.java)
        )
    }
    private fun openPrivacyPolicy(v: View) {
        startActivity(
            Intent(this, PrivacyPolicyActivity::class.java)
        )
    }
    /**
     * The activity is not finished here, so it stays on the back stack beneath MainActivity.
     */
    private fun acceptTerms(v: View) {
        PreferenceHelper.setBoolean(this, "FIRST_TIME" , true)
        startActivity(
            Intent(this, MainActivity::class.java)
        )
    }
    private fun closeActivity(v : View){
        finish()

    }
    // Extension function to set multiple clickable links
    fun TextView.setClickableLinks(vararg links: Pair<String, View.OnClickListener>) {
        // Spans are set on a copy of the current text, and the copy then replaces the view's text.
        val spannableString = SpannableString(text)
        var startIndex = -1

        // Apply each link
        for (link in links) {
            val clickableSpan = LinkSpan(link)
            // For "Read Terms of Service and Privacy Policy", the first phrase is found at 5; the
            // next search starts at 6 and finds "Privacy Policy" at 26. A missing phrase yields
            // -1, which setSpan rejects with an exception.
            startIndex = text.toString().indexOf(link.first, startIndex + 1)

            // Exclusive-exclusive means text inserted at either edge of the phrase falls outside
            // the link.
            spannableString.setSpan(
                clickableSpan,
                startIndex,
                startIndex + link.first.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Set spannable text to the TextView
        this.movementMethod = LinkMovementMethod.getInstance()
        // LinkMovementMethod, set just above, routes touches to the spans; the SPANNABLE buffer
        // type keeps the text Spannable for the cast in LinkSpan.onClick.
        setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    // Custom ClickableSpan class
    class LinkSpan(private val link: Pair<String, View.OnClickListener>) : ClickableSpan() {
        override fun onClick(widget: View) {
            // Collapsing the selection to 0 clears the highlight that LinkMovementMethod leaves on
            // the tapped link; invalidate redraws the view before the handler runs.
            Selection.setSelection((widget as TextView).text as Spannable, 0)
            widget.invalidate()
            link.second.onClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            // Takes the link colour from the TextView's paint rather than a fixed value.
            ds.color = ds.linkColor // Link color
            ds.isUnderlineText = true // Underline link text
        }
    }

}
