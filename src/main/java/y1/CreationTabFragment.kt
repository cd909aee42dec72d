package y1

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.evvelix.nightvision.R
import java.io.File

/**
 * One creations tab: lists the files of one folder, newest first, and opens a tapped file in its
 * preview screen. The preview is started through the activity, which forwards every result to
 * every tab, so each tab reloads only on a RESULT_OK for its own request code.
 */
abstract class CreationTabFragment : Fragment(R.layout.fragment_creation_tab) {
    private lateinit var listView: ListView
    private var files: List<File> = emptyList()

    /** Request code of the previews this tab starts. */
    protected abstract val requestCode: Int

    /** Folder whose files this tab lists. */
    protected abstract fun folder(): File

    /** Intent that opens the preview of file. */
    protected abstract fun previewIntent(file: File): Intent

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listView = view.findViewById(R.id.listView)
        listView.setOnItemClickListener { _, _, position, _ ->
            requireActivity().startActivityForResult(previewIntent(files[position]), requestCode)
        }
        loadFiles()
    }

    private fun loadFiles() {
        // A folder not created yet lists nothing.
        files = folder().listFiles()
            ?.filter { it.isFile }
            ?.sortedWith(compareByDescending<File> { it.lastModified() }.thenByDescending { it.name })
            ?: emptyList()
        listView.adapter = ArrayAdapter(requireContext(), R.layout.item_creation, files.map { it.name })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A preview returns RESULT_OK after deleting its file.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            loadFiles()
        }
    }
}
