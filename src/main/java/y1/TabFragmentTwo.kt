package y1

import android.content.Intent
import com.evvelix.nightvision.activity.VideoPreviewActivity
import java.io.File

/**
 * The videos tab: the recordings CameraActivity saved.
 */
class TabFragmentTwo : CreationTabFragment() {
    override val requestCode = REQUEST_PREVIEW_VIDEO

    override fun folder() = File(
        requireContext().externalMediaDirs[0],
        getString(r1.AdKeyRes.app_folder) + File.separator + getString(r1.AdKeyRes.video_folder)
    )

    override fun previewIntent(file: File) =
        Intent(requireContext(), VideoPreviewActivity::class.java)
            .putExtra(getString(res.AdKeyRes.extraFilePath), file.absolutePath)
            // Opened from the list, not right after a recording: no review request.
            .putExtra(getString(res.AdKeyRes.extraSkipReview), true)

    companion object {
        const val REQUEST_PREVIEW_VIDEO = 102
    }
}
