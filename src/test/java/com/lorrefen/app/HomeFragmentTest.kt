/*
 * Robolectric tests of the home tab against the test backend. Each test starts a HostActivity
 * holding one HomeFragment and waits for its menu grid, section list and banner to fill from the
 * server. The fragment's callback adds each tab index it asks the host to show to shown, so tab
 * switches are checked through that list. Started activities are read from the shadow application,
 * or from the host when started for a result.
 */
package com.lorrefen.app

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorrefen.common.cache.CacheUtil
import com.lorrefen.common.net.json.MenuBean
import com.lorrefen.common.net.json.MenuBeanType
import com.lorrefen.home.ui.AllHomeTypeActivity
import com.lorrefen.nslibrary.ui.anfu.AnfuGeneralActivity
import com.lorrefen.stub.backend.Store
import com.lorrefen.test.Backend
import com.lorrefen.test.HostActivity
import com.lorrefen.test.tapRow
import com.lorrefen.test.waitUntil
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    /**
     * Tab indexes HomeFragment hands to its callback, in order; -1 is recorded for an entry that
     * maps to no tab.
     */
    private val shown = mutableListOf<Int>()
    private lateinit var home: HomeFragment

    @Before
    fun setUp() {
        // Runs before the host is built, so the fragment's first requests find their routes
        // answered.
        Backend.start()
        Backend.routes()
        // The factory runs when the host builds its fragments, so home is set only once startHome
        // has run.
        HostActivity.fragments = { host -> mutableListOf(HomeFragment(host) { shown += it }.also { home = it }) }
    }

    private fun startHome(): HostActivity {
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // startHome returns only when the menu grid, the sections and the banner each have rows.
        waitUntil { navi().adapter!!.itemCount > 0 && sections().adapter!!.itemCount > 0 && banner().adapter.realCount > 0 }
        return host
    }

    private fun navi() = home.requireView().findViewById<RecyclerView>(R.id.home_navi_rec)
    private fun sections() = home.requireView().findViewById<RecyclerView>(R.id.home_content_rec)
    private fun banner() = home.requireView().findViewById<Banner<*, *>>(R.id.banner_text)
    private fun names(rec: RecyclerView) = (rec.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data
    private fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun homeTabShowsServerMenuAnnouncementsAndSectionsAndRoutesTaps() {
        val host = startHome()
        // 10 menu entries, 8 shown: 7 of them and the "more" entry.
        val grid = names(navi()).map { (it as MenuBean).productName ?: "more${it.id}" }
        // more-1 comes from an entry with no productName and id -1, so it is labelled "more" plus
        // its id.
        assertEquals(listOf("新闻资讯", "法音专辑", "图片集锦", "经典著作", "直播课堂", "岗位招聘", "活动公告", "more-1"), grid)
        assertEquals(View.VISIBLE, home.requireView().findViewById<View>(R.id.filter_lay).visibility)
        assertEquals(2, banner().adapter.realCount)
        // 更新公告 and the section without rows are left out.
        assertEquals(listOf("重要须知", "热点推荐", "活动公告", "法音专辑"),
            names(sections()).map { (it as MenuBeanType).data.productName })

        // A library entry opens its list; a tab's name switches tab; an unknown entry asks for -1.
        navi().tapRow(0)
        val list = started()!!
        assertEquals(AnfuGeneralActivity::class.java.name, list.component!!.className)
        // 11 is the list code the first entry, 新闻资讯, hands to AnfuGeneralActivity.
        assertEquals(11, list.getIntExtra("lib anfu general article code", 0))
        navi().tapRow(4)
        // Tapping 直播课堂 at index 4 records tab 3.
        assertEquals(listOf(3), shown)
        // A section's "more" opens its list with the section.
        sections().tapRow(1, R.id.homeContentMoreTxt)
        val more = started()!!
        assertEquals("热点推荐", (more.getSerializableExtra("general article gson") as MenuBean).productName)

        // "More" opens the management screen with the full menu; neither it nor the cache holds a "more" entry.
        navi().tapRow(7)
        // The management screen is started for a result, so it is read from the host's shadow, not
        // the application's.
        val manage = shadowOf(host).nextStartedActivityForResult
        assertEquals(AllHomeTypeActivity::class.java.name, manage.intent.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val sent = manage.intent.getSerializableExtra("key navi type") as Array<MenuBean>
        assertEquals(10, sent.size)
        // -1 is the id of the added "more" entry, as its grid label showed.
        assertFalse(sent.any { it.id == -1 } || CacheUtil.getHomeMenu().any { it.id == -1 })

        // The screen's result reorders the grid and cache, and switches tab.
        val reordered = sent.reversedArray()
        // 600 is both request and result code, the same result code the management screen sets in
        // managementScreenOpensEntriesAndSavesTheOrder.
        home.onActivityResult(600, 600, Intent().putExtra("key navi type", reordered).putExtra("show fragment num", 2))
        // The reversed array puts the tenth server entry first, so 重要须知 is that entry.
        assertEquals("重要须知", (names(navi())[0] as MenuBean).productName)
        assertEquals(10, CacheUtil.getHomeMenu().size)
        // The "show fragment num" of 2 is passed on, so shown gains 2 after the earlier 3.
        assertEquals(listOf(3, 2), shown)
    }

    @Test
    fun menuEntryWithoutTabAsksForNone() {
        startHome()
        // Handing back only 佛学问答 puts it first in the grid; a tap on it records -1 and starts no
        // activity.
        home.onActivityResult(600, 600, Intent().putExtra("key navi type",
            CacheUtil.getHomeMenu().filter { it.productName == "佛学问答" }.toTypedArray()))
        navi().tapRow(0)
        assertEquals(listOf(-1), shown)
        assertNull(started())
    }

    @Test
    fun managementScreenOpensEntriesAndSavesTheOrder() {
        // Logged in, so 完成 saves the order to the backend, where Store keeps it under the key "1".
        Backend.login()
        val host = startHome()
        navi().tapRow(7)
        val intent = shadowOf(host).nextStartedActivityForResult.intent
        val screen = Robolectric.buildActivity(AllHomeTypeActivity::class.java, intent).setup().get()
        val grid = screen.findViewById<RecyclerView>(com.lorrefen.home.R.id.all_type_rec)
        assertEquals(10, grid.adapter!!.itemCount)

        // 编辑 shows the move marks; 完成 saves the order for the user.
        screen.findViewById<View>(com.lorrefen.home.R.id.all_type_edit).performClick()
        grid.tapRow(0)
        assertEquals(View.VISIBLE, grid.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(com.lorrefen.home.R.id.item_move_im).visibility)
        Thread.sleep(550)
        screen.findViewById<View>(com.lorrefen.home.R.id.all_type_edit).performClick()
        waitUntil { Store.obj("menuOrders").has("1") }
        // Saved as the entries' ids in grid order; 1 to 10 means the order was not changed by the
        // tap in edit mode.
        assertEquals((1..10).toList(), Store.obj("menuOrders").getAsJsonArray("1").map { it.asInt })

        // A tab's entry hands its index back to the home tab.
        grid.tapRow(4)
        assertTrue(screen.isFinishing)
        assertEquals(600, shadowOf(screen).resultCode)
        // The entry at index 4 hands back tab 3 with result code 600, the same tab the home grid's
        // tap on index 4 recorded.
        assertEquals(3, shadowOf(screen).resultIntent.getIntExtra("show fragment num", -1))
    }
}
