package com.evvelix.nightvision

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.core.content.FileProvider
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** What the tests share: the app's context, its media folder, and following one screen to the next. */
object AppTestSupport {
    val context: Context get() = RuntimeEnvironment.getApplication()

    /** FileProvider keeps the roots it read first, and each test has its own folders. */
    fun forgetProviderRoots() = (FileProvider::class.java.getDeclaredField("sCache")
        .apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    /** Gives the app one external media folder, emptied. */
    fun mediaDir(): File {
        forgetProviderRoots()
        val base = File("target/test-media").absoluteFile
        base.deleteRecursively()
        ShadowEnvironment.addExternalDir(base.path)
        return context.externalMediaDirs[0].also { it.mkdirs() }
    }

    /** Creates, starts and resumes the screen that [from] opened last, with the intent it used. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> next(from: Activity): T {
        val intent = shadowOf(from).nextStartedActivity
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Draws the screen of [activity] as a picture. */
    fun screenshot(activity: Activity): Bitmap {
        val root = activity.window.decorView
        root.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, 1080, 1920)
        return Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
    }
}
