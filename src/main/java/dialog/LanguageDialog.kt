package dialog

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import assets.PreferenceHelper
import com.evvelix.nightvision.MyApplication
import com.evvelix.nightvision.R
import com.evvelix.nightvision.activity.MainActivity

/**
 * Lets the user pick the app language. The stored LANGUAGE_POS is a position in
 * MyApplication.getLanguages(), which MyApplication applies at every start.
 */
class LanguageDialog(private val context: Context) {

    fun show() {
        val languages = MyApplication.getLanguages()
        val names = languages.map { it.name }.toTypedArray()
        AlertDialog.Builder(context)
            .setTitle(R.string.language_title)
            .setSingleChoiceItems(names, PreferenceHelper.getInt(context, "LANGUAGE_POS")) { dialog, position ->
                PreferenceHelper.setInt(context, "LANGUAGE_POS", position)
                AdLoader.applyLanguage(context, languages[position].code)
                dialog.dismiss()
                // The screens are started anew, from Main, so their texts load in the new language.
                context.startActivity(
                    Intent(context, MainActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
            }
            .show()
    }
}
