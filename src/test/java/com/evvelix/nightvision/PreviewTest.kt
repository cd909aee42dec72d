/*
 * Writes one image or one video into the media folder and opens its preview screen with the file's
 * path as an extra. check() then walks the shared steps in order: the loading dialog and its
 * interstitial dismiss listener, the info dialog, the share chooser and its stream, and delete
 * refused and then confirmed. Each click runs the main looper so dialogs and started intents are
 * in place before they are read.
 */
package com.evvelix.nightvision

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.text.format.Formatter
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.evvelix.nightvision.AppTestSupport.context
import com.evvelix.nightvision.activity.ImagePreviewActivity
import com.evvelix.nightvision.activity.InterstitialDismissListener
import com.evvelix.nightvision.activity.VideoPreviewActivity
import dialog.ProgressDialog
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.text.DateFormat
import java.time.Duration
import java.util.Date

/** Image and video preview: the file shown, the loading dialog, info, share and delete. */
@RunWith(RobolectricTestRunner::class)
class PreviewTest {
    private lateinit var media: File
    private val main get() = shadowOf(Looper.getMainLooper())

    @Before
    fun media() {
        media = AppTestSupport.mediaDir()
    }

    /**
     * Puts the file path under the extra whose key is the string resource key.
     */
    private fun <A : Activity> open(type: Class<A>, f: File, key: Int) = Robolectric.buildActivity(
        type, Intent(context, type).putExtra(context.getString(key), f.path)
    ).setup().get()

    private fun uri(f: File) = FileProvider.getUriForFile(context, "com.evvelix.nightvision.provider", f)

    private fun latest() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun click(a: Activity, id: Int) {
        a.findViewById<View>(id).performClick()
        main.idle()
    }

    /** Loading dialog, then info, share and delete (No keeps the file, Yes removes it with RESULT_OK). */
    private fun check(a: Activity, loading: ProgressDialog, f: File, kind: Int, info: Int, share: Int, delete: Int, mime: String) {
        // Wraps the screen's own dismiss listener. After the original runs, it records whether the
        // loading dialog is hidden by then.
        val ad = loading.dismissListener!!
        assertTrue(ad is InterstitialDismissListener)
        var asked = false
        loading.dismissListener = object : ProgressDialog.DismissListener {
            override fun onDismiss() = ad.onDismiss().also { asked = !loading.isShowing }
        }
        assertTrue(loading.isShowing)
        assertEquals(context.getString(R.string.load_image_ad), loading.binding.tvMessage.text.toString())
        // Two seconds of looper time are enough for the loading dialog to close itself through
        // that listener.
        main.idleFor(Duration.ofSeconds(2))
        assertTrue(asked)

        click(a, info)
        val facts = latest().findViewById<TextView>(android.R.id.message)!!.text
        listOf(
            f.name, f.path, Formatter.formatFileSize(context, f.length()), context.getString(kind),
            DateFormat.getDateTimeInstance().format(Date(f.lastModified()))
        ).forEach { assertTrue("$it in $facts", facts.contains(it)) }

        click(a, share)
        val chooser = shadowOf(a).nextStartedActivity
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(mime, sent.type)
        // The chooser title names the kind: "image" or "video", compared without regard to case.
        assertTrue(chooser.getCharSequenceExtra(Intent.EXTRA_TITLE)!!.contains(mime.substringBefore('/'), ignoreCase = true))
        val stream = sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(uri(f), stream)
        // Reading the shared URI back through the content resolver gives the file's exact bytes.
        assertArrayEquals(f.readBytes(), context.contentResolver.openInputStream(stream)!!.use { it.readBytes() })

        click(a, delete)
        // No keeps both the file and the screen. Yes deletes the file, sets RESULT_OK and
        // finishes.
        latest().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        main.idle()
        assertTrue(f.exists() && !a.isFinishing)
        click(a, delete)
        latest().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        main.idle()
        assertFalse(f.exists())
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertTrue(a.isFinishing)
    }

    @Test
    fun imagePreview() {
        val f = File(media, "NightVision/Pictures/1.jpg")
        f.parentFile!!.mkdirs()
        val green = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
        f.outputStream().use { green.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        f.setLastModified(1_700_000_000_000)
        val a = open(ImagePreviewActivity::class.java, f, R.string.imgFile_key)
        // The picture loads off the main thread, so this polls up to 300 times, 10 ms apart, until
        // the view has a drawable.
        repeat(300) { if (a.binding.ivPreview.drawable == null) { Thread.sleep(10); main.idle() } }
        val shown = (a.binding.ivPreview.drawable as BitmapDrawable).bitmap
        // The centre pixel of the decoded picture is still strongly green.
        assertTrue(Color.green(shown.getPixel(shown.width / 2, shown.height / 2)) > 200)
        check(a, a.progressDialog, f, R.string.file_info_image, R.id.btnInfo, R.id.btnShare, R.id.btnDelete, "image/*")
    }

    @Test
    fun videoPreview() {
        val f = File(media, "NightVision/Videos/2.mp4")
        f.parentFile!!.mkdirs()
        // 3000 bytes counting up and wrapping at 255. The test checks only the URI the view was
        // given, plus the info, share and delete steps.
        f.writeBytes(ByteArray(3000) { it.toByte() })
        f.setLastModified(1_700_000_000_000)
        val a = open(VideoPreviewActivity::class.java, f, r1.AdKeyRes.video_path_key)
        // The VideoView is given the file through its FileProvider URI, not its path.
        assertEquals(uri(f).toString(), shadowOf(a.binding.videoView).videoURIString)
        check(a, a.progressDialog, f, R.string.file_info_video, R.id.exportButton, R.id.shareButton, R.id.deleteButton, "video/*")
    }
}
