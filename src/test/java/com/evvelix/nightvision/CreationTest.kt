/*
 * Writes three photos and two videos into the media folder with rising modification times, then
 * opens CreationActivity and finds the ListView of each tab fragment. Tapping a row checks the
 * intent, the extras and the request code that are sent for a result. Answering those requests
 * shows that a tab reloads only on an OK result to its own request code.
 */
package com.evvelix.nightvision

import android.app.Activity
import android.widget.ListView
import com.evvelix.nightvision.AppTestSupport.context
import com.evvelix.nightvision.activity.CreationActivity
import com.evvelix.nightvision.activity.ImagePreviewActivity
import com.evvelix.nightvision.activity.VideoPreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import y1.TabFragmentOne
import y1.TabFragmentTwo

/** Creations: the two tabs, their lists, a tap, and the results each tab answers. */
@RunWith(RobolectricTestRunner::class)
class CreationTest {
    @Test
    fun tabsListNewestFirstOpenPreviewsAndReloadOnTheirOwnResult() {
        val media = AppTestSupport.mediaDir()
        // The i-th name gets a modification time of 1_700_000_000_000 + i * 1000. Among the
        // photos, b.jpg (i = 2) is newest, then c.jpg and a.jpg, and that is the order the list
        // has to show.
        fun put(dir: String, vararg names: String) = names.mapIndexed { i, n ->
            File(media, "NightVision/$dir/$n").apply { parentFile!!.mkdirs(); writeText(n); setLastModified(1_700_000_000_000 + i * 1000L) }
        }
        val photos = put("Pictures", "a.jpg", "c.jpg", "b.jpg")
        val videos = put("Videos", "v2.mp4", "v1.mp4")
        val a = Robolectric.buildActivity(CreationActivity::class.java).setup().get()

        val tabs = a.binding.tabLayout
        assertEquals(context.getString(R.string.tab_one_title), tabs.getTabAt(0)!!.text)
        assertEquals(context.getString(R.string.tab_two_title), tabs.getTabAt(1)!!.text)
        val fragments = a.supportFragmentManager.fragments
        val one = fragments.single { it is TabFragmentOne }.requireView() as ListView
        val two = fragments.single { it is TabFragmentTwo }.requireView() as ListView
        // Reads the adapter items by position, which here are the file names.
        fun names(l: ListView) = (0 until l.count).map { l.getItemAtPosition(it) }
        assertEquals(listOf("b.jpg", "c.jpg", "a.jpg"), names(one))
        assertEquals(listOf("v1.mp4", "v2.mp4"), names(two))

        // Row 1 of the photo list is c.jpg, which is photos[1]. Row 0 of the video list is v1.mp4,
        // which is videos[1].
        one.performItemClick(null, 1, 0)
        val photo = shadowOf(a).nextStartedActivityForResult
        two.performItemClick(null, 0, 0)
        val video = shadowOf(a).nextStartedActivityForResult
        // Photos use request code 101 and videos 102.
        assertEquals(101 to ImagePreviewActivity::class.java.name, photo.requestCode to photo.intent.component!!.className)
        assertEquals(photos[1].path, photo.intent.getStringExtra(context.getString(R.string.imgFile_key)))
        assertTrue(photo.intent.getBooleanExtra(context.getString(R.string.fromCamera_key), false))
        assertEquals(102 to VideoPreviewActivity::class.java.name, video.requestCode to video.intent.component!!.className)
        assertEquals(videos[1].path, video.intent.getStringExtra(context.getString(res.AdKeyRes.extraFilePath)))
        assertTrue(video.intent.getBooleanExtra(context.getString(res.AdKeyRes.extraSkipReview), false))

        // c.jpg is deleted on disk first. Neither a video result nor a cancelled photo result
        // makes the photo list drop it; only an OK result to the photo request does, and the video
        // list stays as it was.
        photos[1].delete()
        shadowOf(a).receiveResult(video.intent, Activity.RESULT_OK, null)
        shadowOf(a).receiveResult(photo.intent, Activity.RESULT_CANCELED, null)
        assertEquals(listOf("b.jpg", "c.jpg", "a.jpg"), names(one))
        shadowOf(a).receiveResult(photo.intent, Activity.RESULT_OK, null)
        assertEquals(listOf("b.jpg", "a.jpg"), names(one))
        assertEquals(listOf("v1.mp4", "v2.mp4"), names(two))
    }
}
