/*
 * Exercises the live room list in both of its layouts and the live manage entry. In the category
 * layout a ViewPager holds one tab per category, and each tab fragment holds a RecyclerView of
 * rooms. waitForRooms finds the resumed tab nested in the first fragment and forces layout so
 * holders exist. The flat layout, chosen by the static Constant.LIVE_TYPE_LAYOUT, shows one paged
 * list with load-more and refresh. The last test shows that without the pusher package the manage
 * button downloads its installer, and with it installed the button opens LiveManageActivity.
 */
package com.lorrefen.live

import com.lorrefen.test.lastToast
import android.app.Notification
import android.app.NotificationManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.lorrefen.live.ui.LiveRoomTypeFragment
import com.lorrefen.live.ui.RoomDetailActivity
import com.lorrefen.test.Backend
import com.lorrefen.test.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import java.io.File
import android.content.pm.PackageInfo
import com.google.gson.JsonObject
import com.lorrefen.common.config.Constant
import com.lorrefen.common.ui.base.BaseUIActivity
import com.lorrefen.common.ui.base.FragmentContainerActivity
import com.lorrefen.live.ui.LiveManageActivity
import com.lorrefen.live.ui.LiveRoomFragment
import com.lorrefen.stub.backend.Store
import org.junit.Assert.assertTrue

@RunWith(RobolectricTestRunner::class)
class LiveRoomTest {

    @Before
    fun setUp() {
        Backend.start()
        Backend.routes()
    }

    @Test
    fun roomsTabListsCategoriesAndOpensRooms() {
        val activity = Robolectric.buildActivity(LiveTabHostActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.live_liveRoom_type_vp)
        waitUntil { (pager.adapter?.count ?: 0) == 3 }
        // 全部 comes first, then one tab for each stored category.
        assertEquals(listOf("全部", "次第班", "讲座"), (0..2).map { pager.adapter!!.getPageTitle(it).toString() })
        val rooms = waitForRooms(activity, 3)
        // This screen hides the base title bar's back image.
        assertEquals(View.GONE, activity.findViewById<View>(com.base.R.id.base_left_img).visibility)

        // Room 1 has no password, so it opens at once with its id.
        rooms.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(RoomDetailActivity::class.java.name, opened.component!!.className)
        assertEquals(1, opened.getIntExtra("id", 0))

        // Room 2 asks for a password: 0000 is refused with 密码错误, and 6688 opens the room with the
        // password passed as an extra.
        rooms.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        enterPassword(activity, "0000")
        waitUntil { lastToast() == "密码错误" }
        rooms.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        enterPassword(activity, "6688")
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val withPassword = shadowOf(activity).nextStartedActivity
        assertEquals(2, withPassword.getIntExtra("id", 0))
        assertEquals("6688", withPassword.getStringExtra("password"))
    }

    private fun waitForRooms(activity: FragmentActivity, count: Int): RecyclerView {
        lateinit var rooms: RecyclerView
        waitUntil {
            // The room list is the activity's first fragment and the tabs are its child fragments;
            // the test relies on isResumed to find the tab in view.
            val tab = activity.supportFragmentManager.fragments[0].childFragmentManager.fragments
                .firstOrNull { it is LiveRoomTypeFragment && it.isResumed }
            rooms = tab?.view?.findViewById(R.id.live_room_type_rv) ?: return@waitUntil false
            // Laid out on each poll, so holders can be found once the count matches.
            rooms.measure(0, 0); rooms.layout(0, 0, 1080, 1920)
            rooms.adapter!!.itemCount == count
        }
        return rooms
    }

    @Test
    fun onlyLiveRoomsThroughTheFragmentScreen() {
        val app = RuntimeEnvironment.getApplication()
        // openFragment records an intent for FragmentContainerActivity naming the fragment with
        // onlyLive set, and the test builds the container from that intent.
        BaseUIActivity.openFragment(app, LiveRoomFragment::class.java.name) { putBoolean("onlyLive", true) }
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.live_liveRoom_type_vp)
        waitUntil { (pager.adapter?.count ?: 0) == 3 }
        // Tab 1 is 次第班, which holds one live room.
        pager.currentItem = 1
        val rooms = waitForRooms(activity, 1)
        assertEquals("次第班直播间", rooms.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<TextView>(R.id.live_liveRoom_item_title).text.toString())
    }

    @Test
    fun flatListPagesAndShowsEmpty() {
        // A static switch; the finally block restores it so later tests get the category layout.
        Constant.LIVE_TYPE_LAYOUT = false
        try {
            // Nine rooms join the three already stored, making 12: the first page shows 10 and
            // load-more brings the list to 12.
            repeat(9) { Store.add("rooms", JsonObject().apply { addProperty("roomName", "直播间$it") }) }
            val activity = Robolectric.buildActivity(LiveTabHostActivity::class.java).setup().get()
            val fragment = activity.supportFragmentManager.fragments[0] as LiveRoomFragment
            val rooms = activity.findViewById<RecyclerView>(R.id.live_liveRoom_rv)
            waitUntil { rooms.adapter!!.itemCount == 10 }
            fragment.onLoadMore(activity.findViewById(R.id.collect_refresh))
            waitUntil { rooms.adapter!!.itemCount == 12 }
            // With every room removed, a refresh must empty the list and show 暂无数据.
            Store.list("rooms").apply { while (size() > 0) remove(0) }
            fragment.onRefresh(activity.findViewById(R.id.collect_refresh))
            waitUntil { rooms.adapter!!.itemCount == 0 && "暂无数据" in shown(activity) }
        } finally {
            Constant.LIVE_TYPE_LAYOUT = true
        }
    }

    @Test
    fun liveManageDownloadsThePluginOrOpensTheManager() {
        val app = RuntimeEnvironment.getApplication()
        Backend.login()
        val activity = Robolectric.buildActivity(LiveTabHostActivity::class.java).setup().get()
        Backend.config(activity)
        val manage = activity.findViewById<View>(R.id.linear_live_manage)
        // The manage row appears only after login and config have loaded.
        waitUntil { manage.visibility == View.VISIBLE }

        activity.findViewById<View>(R.id.button_live_manage).performClick()
        // Without the pusher package the button offers a download, which 下载 accepts.
        clickText(activity, "下载")
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val install = shadowOf(app).nextStartedActivity
        // The installer intent carries the APK MIME type, and the downloaded file holds the
        // content the backend serves.
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("直播插件安装包", File(Constant.App.FILE_DOWN_PATH, "live_pusher.apk").readText())
        // The finished download's notification is not left ongoing.
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertTrue(notifications.none { it.flags and Notification.FLAG_ONGOING_EVENT != 0 })

        // With the package installed, the same button opens the manager directly with recordFlag
        // 1.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.lorrefen.app.pusher" })
        activity.findViewById<View>(R.id.button_live_manage).performClick()
        val manager = shadowOf(app).nextStartedActivity
        assertEquals(LiveManageActivity::class.java.name, manager.component!!.className)
        assertEquals(1, manager.getIntExtra("recordFlag", 0))
    }
}
