/*
 * Opens a live room's detail screen against the test backend and taps the action views of its
 * course rows: live play, replay, password replay, courseware viewing and download, and the kinds
 * of interactive classroom. openRoom builds the activity, applies backend config and waits until
 * the outer list holds one course group. action lays out that list, then the nested course list of
 * the group, so that holders exist, and returns one view from a course row. Results arrive
 * asynchronously, so tests wait on the store, toasts and started intents.
 */
package com.lorrefen.live

import com.lorrefen.test.lastToast
import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.roompaas.classroom.lib.activity.ClassroomActivity
import com.lorrefen.common.cache.CacheUtil
import com.lorrefen.common.classprototype.StartUtil
import com.lorrefen.common.config.Constant
import com.lorrefen.common.ui.user.LoginActivity
import com.lorrefen.live.ui.RoomDetailActivity
import com.lorrefen.stub.backend.Store
import com.lorrefen.test.Backend
import com.lorrefen.test.nextWebPage
import com.lorrefen.test.waitUntil
import com.x52im.rainbowchat.logic.chat_group.GroupChattingView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CourseListTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Backend.start()
        Backend.routes()
        // A static holder that the app-id test reads, so each test starts with it empty.
        StartUtil.util = null
        CacheUtil.cacheLiveBackVideoPassword(103, "") // the caches outlive a test
    }

    private fun openRoom(id: Int): Pair<RoomDetailActivity, RecyclerView> {
        val intent = Intent(app, RoomDetailActivity::class.java).putExtra("id", id)
        val activity = Robolectric.buildActivity(RoomDetailActivity::class.java, intent).setup().get()
        Backend.config(activity)
        // Assigned inside the wait; the elvis return keeps polling while the view is not yet
        // inflated.
        lateinit var list: RecyclerView
        waitUntil {
            list = activity.findViewById(R.id.rec_course_list) ?: return@waitUntil false
            // Each poll lays the list out, since a list that has never been laid out has no
            // holders to find. One item is the room's single course group.
            layout(list).adapter?.itemCount == 1
        }
        return activity to list
    }

    /**
     * A measure of 0 in both directions is UNSPECIFIED mode, and the fixed 1080 by 2400 bounds
     * give the rows room to bind.
     */
    private fun layout(list: RecyclerView) = list.apply { measure(0, 0); layout(0, 0, 1080, 2400) }

    /** The action view of the course at index of the room's first group. */
    private fun action(list: RecyclerView, index: Int, id: Int): View {
        // The course list sits inside the outer list's first holder and needs its own layout pass
        // before its holders exist.
        val courses = layout(list).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rec_course_child_list)
        return layout(courses).findViewHolderForAdapterPosition(index)!!.itemView.findViewById(id)
    }

    @Test
    fun roomCoursesPlayLiveReplayAndPasswordReplay() {
        Backend.login()
        val (activity, list) = openRoom(1)
        // Room 1's first group holds four courses; indices 0 to 3 are used below.
        assertEquals(4, layout(list).findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<RecyclerView>(R.id.rec_course_child_list).adapter!!.itemCount)
        val playing = activity.findViewById<TextView>(R.id.live_room_detail_playing)

        // Course 0 is live: the tap plays the room's stream and the label names the course.
        action(list, 0, R.id.ll_playing).performClick()
        assertEquals("正在播放：第一课 发心", playing.text.toString())
        assertEquals("https://live.temple-site.example/player/room1_lhd.m3u8", activity.playingUrl)

        // Course 1 is a replay: its video path plays and one viewing record is written to the
        // store.
        action(list, 1, R.id.ll_playback).performClick()
        assertEquals("video/102.m3u8", activity.playingUrl)
        waitUntil { Store.list("viewingRecords").size() == 1 }

        // Course 2's replay asks for a password; once 1234 is accepted the video plays and the
        // password is cached under course id 103.
        action(list, 2, R.id.ll_playback).performClick()
        enterPassword(activity, "1234")
        waitUntil { activity.playingUrl == "video/103.m3u8" }
        assertEquals("1234", CacheUtil.getLiveBackVideoPassword(103))
    }

    @Test
    fun coursewareAndDownloadsFollowTheCourseFlags() {
        // Downloads write to external storage, so both storage permissions are granted first.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val (activity, list) = openRoom(1)
        action(list, 1, R.id.tv_view_courseware).performClick()
        assert("皈依三宝的意义与仪轨" in shown(activity) && "第二课 皈依课件" in shown(activity))
        activity.findViewById<View>(R.id.iv_close).performClick()

        action(list, 1, R.id.iv_download).performClick()
        // The download button offers a choice; 课件下载 picks the courseware file, saved as
        // ware102.pdf.
        clickText(activity, "课件下载")
        val ware = File(Constant.App.FILE_DOWN_PATH, "ware102.pdf")
        waitUntil { ware.exists() && ware.readText() == "第二课课件" }

        action(list, 2, R.id.iv_download).performClick()
        // The wrong password 0000 gives 密码错误 and no file; the second try with 1234 saves 103.mp4.
        enterPassword(activity, "0000")
        waitUntil { lastToast() == "密码错误" }
        action(list, 2, R.id.iv_download).performClick()
        enterPassword(activity, "1234")
        waitUntil { File(Constant.App.FILE_DOWN_PATH, "103.mp4").exists() }

        // A file the server does not hold is not saved: the download says it failed.
        Store.list("liveFiles").remove(Store.find("liveFiles", "ware102.pdf"))
        // Deleted so the assertFalse below shows that the failed download wrote no new file.
        ware.delete()
        action(list, 1, R.id.iv_download).performClick()
        clickText(activity, "课件下载")
        waitUntil { lastToast() == "下载失败：ware102.pdf" }
        assertFalse(ware.exists())
    }

    @Test
    fun interactiveCoursesOpenTheClassroomOrSayWhyNot() {
        val (_, list) = openRoom(1)
        action(list, 1, R.id.tv_playinteractive).performClick()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        // Not logged in yet, so the first tap opens LoginActivity instead of the classroom.
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        Backend.login()
        action(list, 1, R.id.tv_playinteractive).performClick()
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val classroom = shadowOf(app).nextStartedActivity
        assertEquals(ClassroomActivity::class.java.name, classroom.component!!.className)
        // The started classroom gets course 1's class id and the logged-in user's nickname.
        assertEquals("cls102", classroom.getStringExtra(ClassroomActivity.EXTRA_CLASS_ID))
        assertEquals("慧心", classroom.getStringExtra(ClassroomActivity.EXTRA_NICK))

        action(list, 2, R.id.tv_playinteractive).performClick() // the web room: its address is a config value
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        // The expected address carries the course's room id and the user's id and nickname.
        assertEquals("https://live.temple-site.example/room?roomId=cls101&mode=1&role=0&user=1&name=慧心", nextWebPage())

        action(list, 3, R.id.tv_playinteractive).performClick() // the Agora classroom SDK's stand-in names the room
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals("互动课堂：room104\n用户：慧心（1）", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        // The tap also sets the course's group id on GroupChattingView.
        assertEquals("g104", GroupChattingView.imGroupId)

        // Room 2's first course has interaction turned off, which only the toast reports.
        val (_, other) = openRoomWithPassword()
        action(other, 0, R.id.tv_playinteractive).performClick()
        waitUntil { lastToast() == "当前课程暂未开启互动~" }
    }

    @Test
    fun anEmptyAppIdIsAskedForAgainAtTheNextTap() {
        Backend.login()
        val (_, list) = openRoom(1)
        Store.obj("agoraPlatform").addProperty("platformKey", "")
        action(list, 3, R.id.tv_playinteractive).performClick()
        // An empty platformKey stops the tap with a toast about the missing appId.
        waitUntil { lastToast()?.endsWith("无法获取参与互动必要参数appId") == true }

        // After the key is restored, the next tap fetches it again and opens the classroom, so the
        // empty value was not kept.
        Store.obj("agoraPlatform").addProperty("platformKey", "agora-app-anfu")
        action(list, 3, R.id.tv_playinteractive).performClick()
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals("agora-app-anfu", StartUtil.util!!.agoraAppId)
    }

    private fun openRoomWithPassword(): Pair<RoomDetailActivity, RecyclerView> {
        Store.find("rooms", 2)!!.addProperty("roomOpenPwd", 0)
        return openRoom(2)
    }
}
