package dialog

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Window
import x1.DialogProgressBinding

/**
 * A loading dialog: once shown it waits SHOW_MILLIS on the main looper, dismisses itself and then
 * tells dismissListener.
 */
class ProgressDialog(context: Context) : Dialog(context) {
    val binding: DialogProgressBinding = DialogProgressBinding.inflate(LayoutInflater.from(context))
    var dismissListener: DismissListener? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // The user cannot close it early; it closes itself.
        setCancelable(false)
    }

    override fun show() {
        super.show()
        Handler(Looper.getMainLooper()).postDelayed({
            if (isShowing) {
                dismiss()
                dismissListener?.onDismiss()
            }
        }, SHOW_MILLIS)
    }

    interface DismissListener {
        fun onDismiss()
    }

    companion object {
        const val SHOW_MILLIS = 2000L
    }
}
