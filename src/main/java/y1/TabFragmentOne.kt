package y1

import android.content.Intent
import com.evvelix.nightvision.R
import com.evvelix.nightvision.activity.ImagePreviewActivity
import java.io.File

/**
 * The photos tab: the pictures CropActivity saved.
 */
class TabFragmentOne : CreationTabFragment() {
    override val requestCode = REQUEST_PREVIEW_PHOTO

    override fun folder() = File(
        requireContext().externalMediaDirs[0],
        getString(R.string.saved_media_folder) + File.separator + getString(R.string.pictures_folder)
    )

    override fun previewIntent(file: File) =
        Intent(requireContext(), ImagePreviewActivity::class.java)
            .putExtra(getString(R.string.imgFile_key), file.absolutePath)
            // Opened from the list, not right after a capture: no review request.
            .putExtra(getString(R.string.fromCamera_key), true)

    companion object {
        const val REQUEST_PREVIEW_PHOTO = 101
    }
}
