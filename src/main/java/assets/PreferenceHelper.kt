package assets

import android.content.Context
import android.content.SharedPreferences

/**
 * Reads and writes the app's stored settings. A key that was never written reads as 0 or false.
 */
object PreferenceHelper {

    private fun preferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    @JvmStatic
    fun getInt(context: Context, key: String): Int = preferences(context).getInt(key, 0)

    @JvmStatic
    fun setInt(context: Context, key: String, value: Int) {
        preferences(context).edit().putInt(key, value).apply()
    }

    @JvmStatic
    fun getBoolean(context: Context, key: String): Boolean = preferences(context).getBoolean(key, false)

    @JvmStatic
    fun setBoolean(context: Context, key: String, value: Boolean) {
        preferences(context).edit().putBoolean(key, value).apply()
    }
}
