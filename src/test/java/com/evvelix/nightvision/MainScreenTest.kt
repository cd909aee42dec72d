/*
 * Opens MainActivity with an emptied media folder and drives its buttons and its permission
 * callback by hand. Clicks are followed to the screen started next through next(), which also
 * builds that screen. The banner test builds a second instance without setup() so it can watch the
 * container before and after queued work runs.
 */
package com.evvelix.nightvision

import android.Manifest.permission.CAMERA
import android.Manifest.permission.RECORD_AUDIO
import android.app.Activity
import android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS
import android.os.Looper
import com.evvelix.nightvision.AppTestSupport.next
import com.evvelix.nightvision.activity.*
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pub.devrel.easypermissions.AppSettingsDialogHolderActivity

/** The main screen: camera behind its two permissions, creations, settings and the banner. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private lateinit var main: MainActivity
    private val perms = arrayOf(CAMERA, RECORD_AUDIO)

    @Before
    fun start() {
        AppTestSupport.mediaDir()
        main = buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun cameraAsksForBothPermissionsThenOpens() {
        main.binding.btnCamera.performClick()
        val request = shadowOf(main).lastRequestedPermission
        // Both permissions are asked for at once, under request code 1. The shadow records the
        // request as a started intent with the request-permissions action.
        assertEquals(1, request.requestCode)
        assertArrayEquals(perms, request.requestedPermissions)
        assertEquals(ACTION_REQUEST_PERMISSIONS, shadowOf(main).nextStartedActivity.action)

        shadowOf(main.application).grantPermissions(*perms)
        // The grants are set in the shadow application first, then the callback is called with two
        // results of 0, which is PERMISSION_GRANTED.
        main.onRequestPermissionsResult(1, perms, intArrayOf(0, 0))
        assertEquals(CameraActivity::class.java, next<Activity>(main).javaClass)
    }

    @Test
    fun deniedForGoodShowsTheSettingsDialog() {
        shadowOf(main.application).checkActivities(true)
        // An empty result array starts nothing.
        main.onRequestPermissionsResult(1, perms, intArrayOf())
        assertNull(shadowOf(main).nextStartedActivity)
        // A single -1 (PERMISSION_DENIED) among the results leads to the easypermissions settings
        // dialog, shown through its holder activity, and the camera is not opened.
        main.onRequestPermissionsResult(1, perms, intArrayOf(0, -1))
        val holder = next<Activity>(main)
        assertTrue(holder is AppSettingsDialogHolderActivity)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun creationsAndSettingsOpenTheirScreens() {
        main.binding.btnCreations.performClick()
        assertEquals(CreationActivity::class.java, next<Activity>(main).javaClass)
        main.binding.btnSettings.performClick()
        assertEquals(SettingsActivity::class.java, next<Activity>(main).javaClass)
    }

    @Test
    fun failedBannerLeavesTheContainerEmpty() {
        // Before the main looper runs, the container holds one child. Once the queued banner work
        // has run and failed, it is empty.
        val screen = buildActivity(MainActivity::class.java).create().start().resume().get()
        assertEquals(1, screen.binding.bannerContainer.childCount)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, screen.binding.bannerContainer.childCount)
    }
}
