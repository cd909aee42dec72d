package dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.evvelix.nightvision.R

/**
 * Asks the user to confirm; the listener hears only a confirmation, a "no" just closes the dialog.
 */
class ConfirmDialog(private val context: Context) {
    private var listener: ConfirmListener? = null

    fun setListener(listener: ConfirmListener) {
        this.listener = listener
    }

    fun show() {
        AlertDialog.Builder(context, R.style.AlertDialogTheme)
            .setMessage(R.string.confirm_save_message)
            .setPositiveButton(R.string.yes_btnLabel) { _, _ -> listener?.onConfirm() }
            .setNegativeButton(R.string.no_btnLabel, null)
            .show()
    }

    interface ConfirmListener {
        fun onConfirm()
    }
}
