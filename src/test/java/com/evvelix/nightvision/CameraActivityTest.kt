/*
 * Drives CameraActivity under Robolectric: each test gets an emptied media folder and an activity
 * that is built, started and resumed, and the main looper is then run one second ahead so the
 * first click passes the debounce. The tests read the screen through its binding, the vision
 * filter's shader and uniforms, and private fields read by reflection. Posted work only runs when
 * a test steps the main looper. The capture tests follow the press of the record button to the
 * file written under the media folder and to the screen that is started next.
 */
package com.evvelix.nightvision

import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import assets.AssetReader
import com.evvelix.nightvision.activity.CameraActivity
import com.evvelix.nightvision.activity.CropActivity
import com.evvelix.nightvision.activity.VideoPreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CameraActivityTest {
    /**
     * A getter, so each use fetches the shadow of the main looper afresh.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())
    /**
     * One controller for each test instance, so pause, stop, restart and resume all act on the
     * same activity that open() set up.
     */
    private val controller = Robolectric.buildActivity(CameraActivity::class.java)
    private lateinit var media: File
    private lateinit var camera: CameraActivity
    /**
     * A getter, so it reads camera.binding only once open() has assigned camera.
     */
    private val b get() = camera.binding

    @Before
    fun open() {
        media = AppTestSupport.mediaDir()
        camera = controller.setup().get()
        looper.idleFor(Duration.ofSeconds(1)) // past the 1 s click debounce
    }

    /**
     * Lists the child views in index order, or an empty list when there are none.
     */
    private fun ViewGroup.children() = (0 until childCount).map(::getChildAt)

    @Test
    fun resumeBuildsThePreviewThroughTheVisionFilter() {
        val shader = camera.visionFilter.shader
        // The shader source has to equal the asset text exactly.
        assertEquals(AssetReader.readAsset(camera, "data.txt"), shader)
        val uniforms = camera.visionFilter.draw()
        assertEquals(camera.resources.displayMetrics.heightPixels.toFloat(), uniforms["screenHeight"])
        // every value handed over is a uniform the shader declares
        uniforms.keys.forEach { assertTrue(it, Regex("uniform [\\w ]+ $it;").containsMatchIn(shader)) }
        val first = camera.sampleGLView
        // Right after setup, the preview view is the only child of wrapView.
        assertEquals(listOf<View>(first), b.wrapView.children())

        // A pause alone: the resume closes the last recorder before it builds the next one.
        val old = ReflectionHelpers.getField<Any>(camera, "recorder")
        controller.pause().resume()
        looper.idle()
        assertNotSame(old, ReflectionHelpers.getField<Any>(camera, "recorder"))
        // Reads mainHandler from the old recorder to check that it has nothing left queued once it
        // was closed.
        assertFalse(ReflectionHelpers.getField<Handler>(old, "mainHandler").hasMessages(0)) // no frames left

        // With a stop after the pause, the preview view is taken out of wrapView. Restart and
        // resume then put in a new one, and the torch button shows again.
        controller.pause().stop()
        looper.idle() // a plain stop does not reopen the camera
        assertEquals(0, b.wrapView.children().size)
        controller.restart().resume()
        looper.idle()
        assertNotSame(first, camera.sampleGLView)
        assertEquals(listOf<View>(camera.sampleGLView), b.wrapView.children())
        assertEquals(View.VISIBLE, b.btnTorch.visibility)
    }

    @Test
    fun zoomButtonsSetTheFilterZoomAndSelection() {
        val buttons = listOf(b.btnZoomOff, b.btnZoomOne, b.btnZoomTwo)
        assertEquals(listOf(true, false, false), buttons.map { it.isSelected })
        // Clicks in the order 2, 1, 0, so each click moves the selection away from a different
        // button. The zoom uniform equals the level, so btnZoomTwo gives 2.0f.
        for (level in listOf(2, 1, 0)) {
            buttons[level].performClick()
            assertEquals(level.toFloat(), camera.visionFilter.draw()["zoom"])
            assertEquals(buttons.map { it == buttons[level] }, buttons.map { it.isSelected })
        }
    }

    @Test
    fun switchReopensTheCameraWithTheOtherFacing() {
        val back = camera.sampleGLView
        b.btnSwitchCamera.performClick()
        b.btnSwitchCamera.performClick() // within the debounce: ignored
        looper.idle()
        assertNotSame(back, camera.sampleGLView)
        assertEquals(listOf<View>(camera.sampleGLView), b.wrapView.children())
        // The first click switched the camera. Only the second click was ignored, because it fell
        // within the debounce.
        assertEquals(View.INVISIBLE, b.btnTorch.visibility) // the front camera has no flash

        // Waiting a full second lets the third click through, which returns to the back camera,
        // and the torch shows again.
        looper.idleFor(Duration.ofSeconds(1))
        b.btnSwitchCamera.performClick()
        looper.idle()
        assertEquals(View.VISIBLE, b.btnTorch.visibility)
    }

    @Test
    fun torchShowsWithFlashSupportAndToggles() {
        val torch = b.btnTorch
        assertEquals(View.VISIBLE, torch.visibility)
        torch.performClick()
        assertTrue(torch.isSelected)
        torch.performClick()
        assertFalse(torch.isSelected)
    }

    @Test
    fun videoRecordsAFileAndOpensItsPreview() {
        b.btnMode.performClick()
        // The mode switch is a click too, so time moves past the debounce before the record button
        // is pressed.
        looper.idleFor(Duration.ofSeconds(1))
        // The file is named by the time in milliseconds when recording began, so its name has to
        // lie between before and the moment of the check.
        val before = System.currentTimeMillis()
        b.btnRecord.performClick()
        val folder = File(media, camera.getString(R.string.saved_media_folder) + "/" +
                camera.getString(R.string.video_folder))
        // single() fails when the video folder holds no file or more than one.
        val file = folder.listFiles()!!.single()
        assertTrue(file.name.removeSuffix(".mp4").toLong() in before..System.currentTimeMillis())
        // The timer reposts itself forever: step the looper, never idle it.
        looper.runOneTask() // onRecordStart
        val controls = listOf(b.btnMode, b.btnSwitchCamera, b.btnBack, b.btnZoomOff, b.btnZoomOne, b.btnZoomTwo)
        // While recording, all six of these controls are hidden and only the timer shows.
        assertEquals(controls.map { View.INVISIBLE }, controls.map { it.visibility })
        assertEquals(View.VISIBLE, b.tvTimer.visibility)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(65))
        repeat(3) { looper.runOneTask() }
        // Three tasks let the timer refresh after the clock jump. 65 s shows as minutes and
        // seconds, "01:05".
        assertEquals("01:05", b.tvTimer.text.toString())
        ShadowSystemClock.advanceBy(Duration.ofHours(1))
        repeat(3) { looper.runOneTask() }
        // At 3665 s an hours field comes first: "01:01:05".
        assertEquals("01:01:05", b.tvTimer.text.toString())

        // The second press stops the recording, which shows the saving dialog.
        b.btnRecord.performClick()
        val saving = ShadowDialog.getLatestDialog()
        assertTrue(saving.isShowing)
        assertEquals("Saving...", saving.findViewById<TextView>(R.id.tvMessage).text.toString())
        repeat(5) { if (!camera.isFinishing) looper.runOneTask() } // until onVideoFileReady
        assertTrue(camera.isFinishing)
        assertFalse(saving.isShowing)
        // The finished video's path reached the media scanner.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(file.absolutePath))

        assertFalse(camera.handler.hasMessages(0)) // the timer stopped with the recording
        val preview = AppTestSupport.next<VideoPreviewActivity>(camera)
        // The preview screen gets the video through a URI that ends in the file's name.
        assertTrue(preview.uri.toString().endsWith("/" + file.name))
    }

    @Test
    fun shutterTakesAPhotoOfThePreviewSizeAndOpensCrop() {
        AppTestSupport.screenshot(camera) // lays the screen out at 1080 x 1920
        val preview = camera.sampleGLView
        // Without that layout pass the preview has no size, and the photo size could not be
        // compared against it.
        assertTrue(preview.width > 0 && preview.height > 0)
        b.btnRecord.performClick()
        val saving = ShadowDialog.getLatestDialog()
        assertTrue(saving.isShowing)
        looper.idleFor(Duration.ofMillis(40)) // the next frame takes the photo
        assertFalse(saving.isShowing)

        // Peeks without taking the intent, so next() below can still start CropActivity from it.
        val path = shadowOf(camera).peekNextStartedActivity()
            .getStringExtra(camera.getString(R.string.intent_key_image_path))!!
        val bytes = File(path).readBytes()
        val jpeg = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, jpeg)
        assertEquals("image/jpeg", jpeg.outMimeType)
        // The JPEG has exactly the size of the preview view in pixels.
        assertEquals(listOf(preview.width, preview.height), listOf(jpeg.outWidth, jpeg.outHeight))

        val crop = AppTestSupport.next<CropActivity>(camera)
        assertFalse(crop.isFinishing)
        looper.idleFor(Duration.ofSeconds(1)) // one photo a shutter press
        // next() took the one intent for CropActivity. A null here means no second photo screen
        // was started.
        assertNull(shadowOf(camera).nextStartedActivity)
    }
}
