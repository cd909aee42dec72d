/*
 * Gives CropActivity a 288x144 JPEG, red on the left and blue on the right, in an emptied media
 * folder. It drags the crop window with raw touch events and confirms Save through its dialog. The
 * save finishes off the main thread, so waitFor sleeps and idles the looper until the result
 * shows. The error test swaps in VanishingScan for MediaScannerConnection, so a written file
 * disappears before the save can check it.
 */
package com.evvelix.nightvision

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.media.MediaScannerConnection
import android.media.MediaScannerConnection.OnScanCompletedListener
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import com.evvelix.nightvision.AppTestSupport.context
import com.evvelix.nightvision.activity.CropActivity
import com.evvelix.nightvision.activity.ImagePreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Crop: a picture you make, the window dragged by touch, Save and Yes; and the error paths. */
@RunWith(RobolectricTestRunner::class)
class CropTest {
    private lateinit var media: File
    private lateinit var crop: CropActivity

    @Before
    fun open() {
        media = AppTestSupport.mediaDir()
        // A 288x144 picture, red on the left half, blue on the right.
        val bmp = Bitmap.createBitmap(288, 144, Bitmap.Config.ARGB_8888)
        // clipRect limits the second drawColor to columns 144 to 288, so blue covers only the
        // right half.
        Canvas(bmp).apply { drawColor(Color.RED); clipRect(144, 0, 288, 144); drawColor(Color.BLUE) }
        val src = File(media, "shot.jpg")
        // Quality 100 keeps the two colours close enough for the pixel thresholds checked later.
        src.outputStream().use { bmp.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        val intent = Intent(context, CropActivity::class.java)
            .putExtra(context.getString(R.string.intent_key_image_path), src.path)
        crop = Robolectric.buildActivity(CropActivity::class.java, intent).setup().get()
    }

    /**
     * Each event has a down time of 0 and a meta state of 0, and is sent to the view as it is.
     */
    private fun touch(v: View, action: Int, x: Float, y: Float) =
        v.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0))

    /** Save, then Yes on the confirmation. */
    private fun save() {
        crop.findViewById<View>(R.id.saveButton).performClick()
        // Running the looper lets the confirmation dialog show before its button is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitFor(done: () -> Boolean) {
        // Tries up to 500 times, 10 ms apart (about 5 s), running the main looper between tries so
        // results posted by the background save get delivered.
        repeat(500) { if (done()) return; Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        fail("timed out")
    }

    /**
     * listFiles() returns null when the folder is missing or is a plain file, so this yields an
     * empty array.
     */
    private fun saved() = File(
        media, context.getString(R.string.saved_media_folder) + "/" + context.getString(R.string.pictures_folder)
    ).listFiles().orEmpty()

    @Test
    fun savesTheDraggedWindowAsJpegAndOpensItsPreview() {
        // Drag the window's left edge to the middle of the picture (shown at scale 1).
        val v = crop.findViewById<View>(R.id.cropImageView)
        // Touches at the vertical centre, so only the left edge of the window moves.
        val y = v.height / 2f
        touch(v, MotionEvent.ACTION_DOWN, v.paddingLeft + 0f, y)
        touch(v, MotionEvent.ACTION_MOVE, v.paddingLeft + 144f, y)
        // At scale 1, moving from paddingLeft by 144 px puts the left edge at column 144, leaving
        // the right 144x144 square.
        touch(v, MotionEvent.ACTION_UP, v.paddingLeft + 144f, y)
        save()
        waitFor { shadowOf(crop).peekNextStartedActivity() != null }

        val file = saved().single()
        val opts = BitmapFactory.Options()
        val jpeg = BitmapFactory.decodeFile(file.path, opts)
        assertEquals("image/jpeg", opts.outMimeType)
        // The crop keeps exactly the blue half: 144 by 144 pixels.
        assertEquals(144 to 144, jpeg.width to jpeg.height)
        // Pixel (72, 72) is the centre of the crop. The thresholds allow for JPEG error while
        // still telling blue from red.
        assertTrue(Color.blue(jpeg.getPixel(72, 72)) > 200 && Color.red(jpeg.getPixel(72, 72)) < 50)
        assertTrue(crop.isFinishing)
        val preview = AppTestSupport.next<ImagePreviewActivity>(crop)
        // The preview screen receives the saved file through the app's FileProvider authority.
        assertEquals(FileProvider.getUriForFile(context, "com.evvelix.nightvision.provider", file), preview.uri)
    }

    @Test
    @Config(shadows = [VanishingScan::class])
    fun failedOrVanishedSaveGivesTheErrorToast() {
        // A plain file stands where the pictures folder goes, so the picture cannot be written.
        val folder = File(media, context.getString(R.string.saved_media_folder) + "/" + context.getString(R.string.pictures_folder))
        folder.parentFile!!.mkdirs()
        // With a file in the folder's place, the pictures folder cannot be made, so writing the
        // picture fails.
        folder.writeText("")
        save()
        waitFor { ShadowToast.shownToastCount() == 1 }
        assertEquals(context.getString(R.string.unknown_error_msg), ShadowToast.getTextOfLatestToast())
        // With the folder free, the save's own media scan removes the written file.
        folder.delete()
        save()
        waitFor { ShadowToast.shownToastCount() == 2 }
        assertEquals(context.getString(R.string.unknown_error_msg), ShadowToast.getTextOfLatestToast())
        // Neither failed save starts a screen or finishes the activity, and no picture remains.
        assertNull(shadowOf(crop).peekNextStartedActivity())
        assertFalse(crop.isFinishing)
        assertTrue(saved().isEmpty())
    }
}

/** The media scan that the save's IO step asks for removes the file it is given, before the check. */
@Implements(MediaScannerConnection::class)
class VanishingScan {
    companion object {
        @JvmStatic
        @Implementation
        fun scanFile(context: Context, paths: Array<String>, mimeTypes: Array<String>?, callback: OnScanCompletedListener?) {
            // Deletes each path it is given and never calls the callback.
            paths.forEach { File(it).delete() }
        }
    }
}
