/*
 * Builds a support request from the user's message and sends it through an email app. The typed
 * text is trimmed and checked for emptiness and a minimum length, and each failed check stops the
 * send with a toast. Device and app details are written as a UTF-8 text file to the cache
 * directory and attached through a content URI. The send intent first targets one set package,
 * falls back to a chooser, and closes the screen once an activity is started.
 */
package com.evvelix.nightvision.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.evvelix.nightvision.R
import databinding.CustomerSupportBinding
import java.io.File
import java.io.FileOutputStream

class CustomerSupportActivity : AppCompatActivity() {
    private lateinit var binding: CustomerSupportBinding
    private lateinit var context: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CustomerSupportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initContext()
        setupToolbar()
        setupSendButton()
    }

    private fun setupSendButton() {
        binding.sendButton.setOnClickListener {
            onSendClicked(it)
        }
    }

    private fun onSendClicked(view: View) {
        // If the text is null, the safe call yields null and toString gives "null", which then
        // fails the length check.
        val trimmedMessage = binding.messageEditText.text?.trim().toString()
        if (trimmedMessage.isEmpty()) {
            Toast.makeText(
                /* context = */ context,
                /* text = */ getString(R.string.message_must_not_be_empty_msg),
                /* duration = */ Toast.LENGTH_SHORT
            ).show()
            return
        }

        // The minimum is counted after trimming: "  too short  " becomes 9 characters and is
        // rejected.
        if (trimmedMessage.length < 20) {
            Toast.makeText(
                /* context = */ context,
                /* text = */ getString(R.string.message_is_too_short_msg),
                /* duration = */ Toast.LENGTH_SHORT
            ).show()
            return
        }

        val emailSubject = "Help & Support Inquiry - ${getString(R.string.app_name)}"
        // Lists manufacturer and model, the SDK level number, the app name and the installed
        // version name as bullet lines.
        val deviceInformation =
            "\u2022  Phone Model: ${Build.MANUFACTURER} ${Build.MODEL}\n" +
                    "\u2022  Android Version: ${Build.VERSION.SDK_INT}\n" +
                    "\u2022  Application Name: ${getString(R.string.app_name)}\n" +
                    "\u2022  Application Version: ${
                        packageManager.getPackageInfo(packageName, 0).versionName
                    }\n\n\n"
        val attachmentByteArray = deviceInformation.toByteArray(Charsets.UTF_8)
        // Returns null when the cache dir is missing or the write fails; the email is then still
        // sent, with a null attachment extra.
        val attachmentFileUri =
            writeAttachmentToCache(
                /* context = */ applicationContext,
                /* fileName = */ "Information.txt",
                /* bytes = */ attachmentByteArray
            )
        sendEmail(
            /* recipients = */ arrayOf<String?>("contact@support.example"),
            /* subject = */ emailSubject,
            /* body = */ binding.messageEditText.text.toString(),
            /* attachFile = */ attachmentFileUri
        )
    }

    private fun initContext() {
        context = this@CustomerSupportActivity
    }

    private fun writeAttachmentToCache(context: Context, fileName: String, bytes: ByteArray): Uri? {
        // The name is fixed, so each send overwrites the previous attachment in the cache.
        val attachmentFile = context.cacheDir?.let { File(/* parent = */ it, /* child = */ fileName) } ?: return null
        try {
            val fos = FileOutputStream(attachmentFile)
            fos.write(bytes)
            fos.close()
            // A content URI is used instead of a file path so the receiving app can read the file
            // through the provider's granted permission.
            return FileProvider.getUriForFile(
                /* context = */ context,
                /* authority = */ "com.evvelix.nightvision.provider",
                /* file = */ attachmentFile
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    private fun sendEmail(recipients: Array<String?>?, subject: String?, body: String?, attachFile: Uri?) {
        val email = Intent(Intent.ACTION_SEND)
        email.type = "text/plain"
        // Lets the receiving app read the attachment URI without a permission of its own.
        email.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        email.putExtra(Intent.EXTRA_EMAIL, recipients)
        email.putExtra(Intent.EXTRA_SUBJECT, subject) // This sets the subject
        email.putExtra(Intent.EXTRA_TEXT, body) // This sets the body.
        email.putExtra(Intent.EXTRA_STREAM, attachFile) // This sets the attachment

        // Prefer Gmail; fall back to a chooser if it cannot handle the intent.
        email.setPackage("com.google.android.gm")

        // Checked first because startActivity throws when no activity can handle the intent.
        if (email.resolveActivity(packageManager) != null) {
            startActivity(email)
            // The screen closes only after an email activity has actually been started; otherwise
            // the message stays for another try.
            finish()
        } else {
            // Wraps the same intent, so its extras and read-permission flag carry over to the
            // selected app.
            val chooser = Intent.createChooser(email, "Send Email")
            if (chooser.resolveActivity(packageManager) != null) {
                startActivity(chooser)
                finish()
            } else {
                Toast.makeText(this, getString(R.string.email_app_not_found_msg), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { onToolbarNavigationClicked(it) }
    }

    private fun onToolbarNavigationClicked(view: View) {
        // Closes this screen directly, with no confirmation and nothing sent.
        finish()
    }
}
