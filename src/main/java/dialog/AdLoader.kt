package dialog

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object AdLoader {

    /**
     * Makes the locale of [code] the default and the locale of the context's resources, so the
     * strings loaded from then on come from that language. [code] has the resource-folder form:
     * "en" is language en; "zh-rCN" is language zh, region CN.
     */
    @JvmStatic
    fun applyLanguage(context: Context, code: String) {
        val locale = Locale.forLanguageTag(code.replace("-r", "-"))
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
