package assets

import android.content.Context

/**
 * Reads the app's assets.
 */
object AssetReader {

    /** The text of asset [name], read as UTF-8. */
    @JvmStatic
    fun readAsset(context: Context, name: String): String =
        context.assets.open(name).bufferedReader().use { it.readText() }
}
