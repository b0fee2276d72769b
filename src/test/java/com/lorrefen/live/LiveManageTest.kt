/*
 * Drives the live course manager through uploading a cover and courseware, choosing an identity,
 * and starting or ending a broadcast, then checks what reaches the store and the pusher app. setUp
 * logs in and registers the pusher package as installed. openManager opens the screen by route
 * with recordFlag 1, builds it from the started intent and waits until the teacher name is filled.
 * Clicks go through tap, which waits past the screen's half-second limit on taps. Uploads are
 * awaited through the store and through private fields read by reflection.
 */
package com.lorrefen.live

import com.lorrefen.test.lastToast
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorrefen.common.ui.base.BaseUIActivity
import com.lorrefen.live.ui.LiveManageActivity
import com.lorrefen.stub.backend.Store
import com.lorrefen.test.Backend
import com.lorrefen.test.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LiveManageTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Backend.start()
        Backend.routes()
        Backend.login()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.lorrefen.app.pusher" })
    }

    /** Opens the manager by its route, as the live rooms tab does for a user who may record. */
    private fun openManager(): LiveManageActivity {
        // With recordFlag 1 the screen shows the auto-record switch, which the first test checks.
        BaseUIActivity.openActivity("/live/LiveManageActivity") { withInt("recordFlag", 1) }
        // The route only records a started intent, so the activity is built from that intent to
        // receive its extras.
        val activity = Robolectric.buildActivity(LiveManageActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        Backend.config(activity)
        // The name field is filled from the loaded course, so waiting on it means loading has
        // finished.
        waitUntil { text(activity, R.id.live_manage_fa) == "慧心法师" }
        return activity
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** A tap on the screen's own click handling, which lets one tap through each half second. */
    private fun tap(view: View) {
        // 510 ms is just over the half second the screen allows between taps, so back-to-back taps
        // are not dropped.
        Thread.sleep(510)
        view.performClick()
    }

    /** A field of the screen, to wait for an upload's answer to reach it. */
    private fun LiveManageActivity.field(name: String): Any? =
        LiveManageActivity::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

    private fun uploaded(name: String) = Store.list("uploads").any { it.asJsonObject.get("name").asString == name }

    private fun customCourse() = Store.find("customCourses", 500)!!

    @Test
    fun managerAddsTheCourseAndHandsOnToThePusher() {
        val activity = openManager()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.live_manage_autoRecordFlag).visibility)
        assertEquals("开始直播", text(activity, R.id.live_manage_broadcast))

        val cover = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "cover.png")
        cover.parentFile!!.mkdirs()
        // An 8x8 PNG is saved in the public pictures folder before the upload tap; it then reaches
        // the store as crop_cover.jpg and fills imgList.
        cover.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        tap(activity.findViewById(R.id.live_upload))
        waitUntil { uploaded("crop_cover.jpg") && !(activity.field("imgList") as String?).isNullOrEmpty() }

        val files = activity.findViewById<RecyclerView>(R.id.live_manage_rec).apply { measure(0, 0); layout(0, 0, 1080, 400) }
        files.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.file_upload_delete).performClick()
        ShadowEnvironment.addExternalDir("sdcard")
        tap(activity.findViewById(R.id.live_manage_courseware))
        // The courseware button starts a GET_CONTENT chooser for a result, which the test answers
        // with a file URI.
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.action)
        val ware = File(app.getExternalFilesDir(null), "ware.pdf").apply { writeText("课件") }
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(ware)))
        // fileToUrl stays "" until the upload answer reaches the screen.
        waitUntil { uploaded("ware.pdf") && activity.field("fileToUrl") != "" }

        tap(activity.findViewById(R.id.real_name_lay))
        // Choosing 出家人 is stored as radiusType 1, checked below.
        clickText(activity, "出家人")
        tap(activity.findViewById(R.id.live_manage_choose))
        tap(activity.findViewById(R.id.live_manage_broadcast))
        waitUntil { shadowOf(activity).peekNextStartedActivity()?.component != null }
        val pusher = shadowOf(activity).nextStartedActivity
        assertEquals("com.lorrefen.app.pusher.PushActivity", pusher.component!!.className)
        assertEquals("rtmp://live.temple-site.example/push/custom500", pusher.getStringExtra("pushUrl"))
        // After handing the custom course's push URL to the pusher, the manager finishes itself.
        assertTrue(activity.isFinishing)
        val course = customCourse()
        assertTrue(course.get("courseConver").asString.endsWith("crop_cover.jpg"))
        assertTrue(course.get("coursewareDown").asString.endsWith("/ware.pdf"))
        assertEquals(1, course.get("radiusType").asInt)
        assertEquals(1, course.get("autoRecordFlag").asInt)
        // pullStatus "1" marks the course live; the next test ends it back to "0".
        assertEquals("1", course.get("pullStatus").asString)
    }

    @Test
    fun onlyACourseLiveHalfAnHourPastItsEndIsEnded() {
        // A live course that ended 10 minutes ago is still within the half hour, so the button
        // still reads 开始直播; 40 minutes past, it reads 下播.
        customCourse().addProperty("pullStatus", "1")
        customCourse().addProperty("courseEndTime", System.currentTimeMillis() / 1000 - 10 * 60)
        assertEquals("开始直播", text(openManager(), R.id.live_manage_broadcast))

        customCourse().addProperty("courseEndTime", System.currentTimeMillis() / 1000 - 40 * 60)
        val activity = openManager()
        assertEquals("下播", text(activity, R.id.live_manage_broadcast))
        activity.findViewById<EditText>(R.id.live_manage_fa).setText("Abc法师")
        tap(activity.findViewById(R.id.live_manage_broadcast))
        // The name must be four Chinese characters, so "Abc法师" is refused with this toast and 慧心法师
        // passes.
        assertEquals("法师名称为4个中文字符", lastToast())
        activity.findViewById<EditText>(R.id.live_manage_fa).setText("慧心法师")
        tap(activity.findViewById(R.id.live_manage_broadcast))
        waitUntil { activity.isFinishing }
        // Ending succeeds with 下课成功, the screen finishes and the stored pullStatus becomes "0".
        assertEquals("下课成功", lastToast())
        assertEquals("0", customCourse().get("pullStatus").asString)
    }
}
