package dialog

import android.content.Context
import android.text.format.Formatter
import androidx.appcompat.app.AlertDialog
import com.evvelix.nightvision.R
import java.io.File
import java.text.DateFormat
import java.util.Date

/**
 * Shows a saved file's name, path, size, last-modified date and kind.
 */
class FileInfoDialog(private val context: Context) {

    /** isImage: true for a picture, false for a video. */
    fun showFileInfo(file: File, isImage: Boolean) {
        val text = context.getString(
            R.string.file_info_text,
            file.name,
            file.absolutePath,
            Formatter.formatFileSize(context, file.length()),
            DateFormat.getDateTimeInstance().format(Date(file.lastModified())),
            context.getString(if (isImage) R.string.file_info_image else R.string.file_info_video)
        )
        AlertDialog.Builder(context, R.style.AlertDialogTheme)
            .setTitle(R.string.file_info_title)
            .setMessage(text)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
