package w1

import android.content.Intent
import android.graphics.Bitmap
import com.evvelix.nightvision.R
import com.evvelix.nightvision.activity.CameraActivity
import com.evvelix.nightvision.activity.CropActivity
import java.io.File
import java.io.FileOutputStream

/**
 * The night-vision filter: draws the camera through fragment shader [shader], handing it the zoom
 * level and the screen height as the uniforms `zoom` and `screenHeight`. It also takes the photo:
 * the first frame drawn after the camera screen's shutter has stored the preview size.
 */
class VisionFilter(val shader: String) : CameraFilter() {
    private var zoom = 0f
    private var screenHeight = 0

    fun setZoom(zoom: Float) {
        this.zoom = zoom
    }

    fun setScreenHeight(screenHeight: Int) {
        this.screenHeight = screenHeight
    }

    override fun onDraw() {
        setUniform("zoom", zoom)
        setUniform("screenHeight", screenHeight.toFloat())

        val activity = CameraActivity.cameraActivity
        if (activity.sizeMeasured) takePhoto(activity)
    }

    /**
     * Saves this frame, at the measured preview size, as a JPEG directly under the first external
     * media dir (served by the FileProvider, and outside the folders the creations list), closes
     * the "Saving..." dialog and opens the crop screen on it.
     */
    private fun takePhoto(activity: CameraActivity) {
        val frame = readFrame(activity.measuredWidth, activity.measuredHeight)
        activity.sizeMeasured = false

        val root = activity.externalMediaDirs[0]
        if (!root.exists()) root.mkdirs()
        // Each photo replaces the previous one: the crop screen saves its own copy.
        val file = File(root, PHOTO_FILE_NAME)
        FileOutputStream(file).use { frame.compress(Bitmap.CompressFormat.JPEG, 100, it) }

        activity.progressDialog.dismiss()
        val intent = Intent(activity, CropActivity::class.java)
        intent.putExtra(activity.getString(R.string.intent_key_image_path), file.absolutePath)
        activity.startActivity(intent)
    }

    private companion object {
        const val PHOTO_FILE_NAME = "capture.jpg"
    }
}
