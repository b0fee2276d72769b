/*
 * Tests PermissionsUtil and three popups on a plain FragmentActivity. The first test requests
 * camera and audio and grants them, asks again when they are already held, then has another
 * activity deny the file permission for good. The second shows each popup, finds its views by
 * visible text with find() and clicks them; a test route group sends the teenager path to a known
 * class.
 */
package com.lorrefen.common.util

import com.lorrefen.test.toastShown
import android.Manifest
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrefen.common.widget.PermissionRequestPopup
import com.lorrefen.common.widget.SDHelper
import com.lorrefen.common.widget.TeenagerModePopup
import com.lorrefen.test.Backend
import com.lorrefen.test.waitUntil
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class PermissionsAndPopupsTest {

    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        Backend.start()
        Backend.routes()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    /**
     * Depth-first search returning the first TextView whose text matches exactly, or null if none
     * does.
     */
    private fun View.find(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    /**
     * Popups attach under the content frame, so text searches start there.
     */
    private fun screen() = activity.findViewById<View>(android.R.id.content)

    @Test
    fun permissionsAreAskedForAndTheOutcomeReported() {
        var outcome = ""
        PermissionsUtil.getPermissions(activity, PermissionsUtil.cameraAudio, { outcome = "granted" }, { outcome = "denied" })
        // Idling runs the posted request, so lastRequestedPermission is set afterwards.
        shadowOf(Looper.getMainLooper()).idle()
        val asked = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), asked.requestedPermissions)
        // The grant is recorded in the app shadow and also delivered to the activity as 0,
        // PERMISSION_GRANTED, for each permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(0, 0))
        assertEquals("granted", outcome)

        // Held already: no request. Denied for good: a toast, the app's settings page, and fail.
        PermissionsUtil.getPermissions(activity, PermissionsUtil.cameraAudio, { outcome = "again" })
        // No request is made for held permissions, so the success callback has run by the time
        // getPermissions returns.
        assertEquals("again", outcome)
        val other = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        PermissionsUtil.getPermissions(other, PermissionsUtil.readFile, { outcome = "granted" }, { outcome = "denied" })
        shadowOf(Looper.getMainLooper()).idle()
        val storage = shadowOf(other).lastRequestedPermission
        // -1 is PERMISSION_DENIED for both, which leads to the settings page and the failure
        // callback.
        other.onRequestPermissionsResult(storage.requestCode, storage.requestedPermissions, intArrayOf(-1, -1))
        assertEquals("denied", outcome)
        // The app details settings screen is opened so the user can grant the permission there.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.action)
        waitUntil { toastShown("获取权限失败，请在设置中开启") }
        assertTrue(!PermissionsUtil.checkPermiss(activity))
    }

    @Test
    fun popupsShowTheirTextsAndActAndThePickerEndsOnDecember31() {
        var confirmed = false
        val permission = PermissionRequestPopup(activity)
        permission.setCallBackMethod({}, { confirmed = true })
        permission.show()
        assertTrue(screen().find("为了示例应用的正常使用，需要向您申请以下权限") != null)
        screen().find("去授权")!!.performClick()
        // The popup's confirm callback runs, and the popup stays shown afterwards.
        assertTrue(confirmed && permission.isShow)

        // Teenager mode opens its screen for a user not logged in.
        ARouter.getInstance().addRouteGroup(IRouteGroup { atlas ->
            atlas[SDHelper.TEENAGER_MODE_PATH] = RouteMeta.build(RouteType.ACTIVITY, FragmentActivity::class.java,
                SDHelper.TEENAGER_MODE_PATH, "teenager", -1, Int.MIN_VALUE)
        })
        val teenager = TeenagerModePopup(activity)
        teenager.show()
        screen().find("进入青少年模式")!!.performClick()
        // Tapping the enter button dismisses the popup before navigating.
        assertTrue(!teenager.isShow)
        // Resolves to FragmentActivity because the route group registered above maps the teenager
        // path to that class.
        assertEquals(FragmentActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)

        // A date past the range is held at its end, the last day of this year.
        var picked: Date? = null
        // A date beyond the picker's range; only the confirm callback is used.
        XPopupUtil.timePicker(activity, Date(4102444800000L), onTimeChange = {}, onTimeConfirm = { date, _ -> picked = date })
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // The picker label already shows the clamped date before confirming.
        assertTrue(screen().find("${year}年12月31日") != null)
        screen().find("确定")!!.performClick()
        val end = Calendar.getInstance().apply { time = picked!! }
        // Calendar.MONTH is zero-based, so the expected month is the DECEMBER constant rather than
        // 12.
        assertEquals(listOf(year, Calendar.DECEMBER, 31), listOf(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH)))
    }
}
