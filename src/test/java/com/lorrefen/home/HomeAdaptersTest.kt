/*
 * Binds rows of the home and question list adapters off-screen and checks what each binding sets
 * on the views. The row helper attaches an adapter to a new RecyclerView, creates a holder for the
 * view type at that position and binds it, so each call returns a freshly bound view. Tests change
 * adapter state, such as read marks, move mode or layout type, then call row again to see the
 * change. All data comes from model objects built in the test.
 */
package com.lorrefen.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.lorrefen.common.net.json.AnnounceGson
import com.lorrefen.common.net.json.BuddhaGson
import com.lorrefen.common.net.json.HomeContentGson
import com.lorrefen.common.net.json.MenuBean
import com.lorrefen.common.net.json.MenuBeanType
import com.lorrefen.common.net.json.QuestGson
import com.lorrefen.home.adapter.CalendarListAdapter
import com.lorrefen.home.adapter.HomeContentAdapter
import com.lorrefen.home.adapter.HomeGmsContentAdapter
import com.lorrefen.home.adapter.HomeNaviAdapter
import com.lorrefen.home.adapter.MsgDetailAdapter
import com.lorrefen.question.QuesConstant
import com.lorrefen.question.adapter.QuestionAdapter
import com.lorrefen.test.Backend
import com.lorrefen.test.HostActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeAdaptersTest {

    private lateinit var host: HostActivity

    @Before
    fun setUp() {
        Backend.start()
        Backend.routes()
        host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    }

    /** The row at position as its list binds it. */
    private fun <VH : RecyclerView.ViewHolder> RecyclerView.Adapter<VH>.row(position: Int): View {
        // A new parent list is built on every call, so rows from separate calls share no holder
        // and always show the adapter's current state.
        val rv = RecyclerView(host).also { it.layoutManager = LinearLayoutManager(host); it.adapter = this }
        // Creating by getItemViewType gives each position the layout the adapter assigns to it,
        // for example the section style of a home entry.
        return createViewHolder(rv, getItemViewType(position)).also { bindViewHolder(it, position) }.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Builds a festival with month and day written as Chinese numerals, the form the calendar
     * adapter receives.
     */
    private fun fes(name: String, month: String, day: String) =
        BuddhaGson().apply { buddhaFestival = name; buddhaMonth = month; buddhaDay = day }

    @Test
    fun calendarPicksTheEarliestFestivalAndCountsItsDaysAsItsRow() {
        // The expected pick, 涅槃日, is second in the list, so the adapter must choose by date and
        // not by list position.
        val adapter = CalendarListAdapter(mutableListOf(fes("浴佛节", "四", "初八"), fes("涅槃日", "二", "十五"), fes("盂兰盆", "七", "十五")))
        var picked: BuddhaGson? = null
        var days = 0
        adapter.getCurrentFes { fes, day -> picked = fes; days = day }
        assertEquals("涅槃日", picked!!.buddhaFestival)
        // Mirrors the label rule on the day count the callback reports: 0 gives 今天, 1 明天, 2 后天,
        // and 5 gives "5天后". This keeps the test valid whatever day it runs.
        val expected = when { days > 2 -> "${days}天后"; days > 1 -> "后天"; days > 0 -> "明天"; else -> "今天" }
        // Row 1 holds the picked festival, so its label is the one built from that day count.
        assertEquals(expected, adapter.row(1).text(R.id.item_banner_calendar_txt))
    }

    @Test
    fun messagesShowUnreadDotsUntilReadInTheirOwnList() {
        val notices = listOf(
            AnnounceGson().apply { id = 1; noticeTitle = "开放时间"; noticeBrief = ""; noticeTime = 1735689600 },
            AnnounceGson().apply { id = 3; noticeTitle = "法宝结缘"; noticeBrief = "流通处"; noticeTime = 1735862400 })
        // Unread mode is switched on before any row is bound, so the red dots are drawn.
        val adapter = MsgDetailAdapter(notices).apply { setOpenUnreadMessageMode(true) }
        assertEquals(View.VISIBLE, adapter.row(1).findViewById<View>(R.id.itemRedCircle).visibility)
        // The first notice has an empty brief, and its content view is expected hidden.
        assertEquals(View.GONE, adapter.row(0).findViewById<View>(R.id.item_msg_content).visibility)
        adapter.cacheHaveReadMessage(1, "HOME_NOTICE_APP")
        adapter.cacheHaveReadMessage(3, "FABAO_NOTICE")
        adapter.cacheHaveReadMessage(3, "FABAO_NOTICE")
        // Only the FABAO_NOTICE id enters this list, and the repeated call leaves one entry, so
        // duplicates are not stored. Row 0 still loses its dot, so id 1 is recorded as read in
        // some other way.
        assertEquals(listOf(3), com.lorrefen.common.cache.CacheUtil.getHaveReadMessagesMagicList())
        assertEquals(View.INVISIBLE, adapter.row(0).findViewById<View>(R.id.itemRedCircle).visibility)
        assertEquals(View.INVISIBLE, adapter.row(1).findViewById<View>(R.id.itemRedCircle).visibility)
    }

    @Test
    fun gmsSectionsCutToShowNumAndLayVideosTwoARow() {
        // Three videos against a showNum of 2, so the inner list must drop the third.
        val rows = List(3) { HomeContentGson().apply { avTitle = "视频$it"; createTime = 1735689600 } }
        val video = MenuBean().apply { productName = "视频"; styleType = "gmsp"; showNum = 2; targetJson = Gson().toJson(rows) }
        val news = MenuBean().apply { productName = "新闻资讯"; styleType = "leftNew"; targetJson = Gson().toJson(listOf(HomeContentGson().apply { newsTitle = "法会"; viewNum = 7 })) }
        val adapter = HomeGmsContentAdapter(listOf(video, news))
        val inner = adapter.row(0).findViewById<RecyclerView>(R.id.homeContentRec)
        assertEquals(2, inner.adapter!!.itemCount)
        // Checks the view type the inner adapter gives gmsp entries, and that each entry takes one
        // span of the grid layout manager.
        assertEquals(6, inner.adapter!!.getItemViewType(0))
        assertEquals(1, (inner.layoutManager as GridLayoutManager).spanSizeLookup.getSpanSize(0))
        // The news section's inner adapter is bound through row as well; its first entry turns
        // viewNum 7 into the label 浏览7次.
        val newsRow = adapter.row(1).findViewById<RecyclerView>(R.id.homeContentRec).adapter!!.row(0)
        assertEquals("浏览7次", newsRow.text(com.lorrefen.common.R.id.extraTextView1))
    }

    @Test
    fun aSectionWithNoEntriesShowsAnEmptyList() {
        // No targetJson is set, so the section has no entries to parse.
        val section = MenuBean().apply { productName = "活动公告"; styleType = "hdgg" }
        // The same empty section goes through both the home content adapter and the gms adapter.
        // Each must still create its inner list, with zero items.
        for (row in listOf(HomeContentAdapter(mutableListOf(MenuBeanType(section, 1))).row(0), HomeGmsContentAdapter(listOf(section)).row(0))) {
            assertEquals(0, row.findViewById<RecyclerView>(R.id.homeContentRec).adapter!!.itemCount)
        }
    }

    @Test
    fun naviMoveModeAndMoreEntry() {
        // The entry with id -1 is labelled 更多 even though it has no name of its own.
        val adapter = HomeNaviAdapter(listOf(MenuBean().apply { id = 1; productName = "新闻资讯" }, MenuBean().apply { id = -1 }))
        assertEquals(View.GONE, adapter.row(0).findViewById<View>(R.id.item_move_im).visibility)
        assertEquals("更多", adapter.row(1).text(R.id.item_navi_type))
        // The drag handle shows only after a rebind, which the next row call performs.
        adapter.setMove(true)
        assertEquals(View.VISIBLE, adapter.row(0).findViewById<View>(R.id.item_move_im).visibility)
    }

    @Test
    fun questionRowsShowAnswerOnlyInDetail() {
        val quest = QuestGson().apply { questionTitle = "如何发心？"; cateName = "修行"; createTime = 1735689600; viewNum = 12 }
        val adapter = QuestionAdapter(mutableListOf(quest))
        val normal = adapter.row(0)
        assertEquals(View.GONE, normal.findViewById<View>(com.lorrefen.question.R.id.tv_view_answer).visibility)
        // In the normal layout the time line ends with the view count: viewNum 12 gives " •
        // 12次浏览".
        assertEquals(true, normal.text(com.lorrefen.question.R.id.tv_time_view).endsWith(" • 12次浏览"))
        // The detail layout shows the answer link and the category tag.
        adapter.setLayoutType(QuesConstant.QuestionType.DETAIL)
        val detail = adapter.row(0)
        assertEquals(View.VISIBLE, detail.findViewById<View>(com.lorrefen.question.R.id.tv_view_answer).visibility)
        assertEquals(View.VISIBLE, detail.findViewById<View>(com.lorrefen.question.R.id.tv_tag).visibility)
    }
}
