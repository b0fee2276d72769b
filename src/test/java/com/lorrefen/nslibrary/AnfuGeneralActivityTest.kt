package com.lorrefen.nslibrary

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lorrefen.common.net.json.MenuBean
import com.lorrefen.common.ui.base.BaseUIActivity
import com.lorrefen.common.ui.base.FragmentContainerActivity
import com.lorrefen.nslibrary.ui.anfu.AnfuGeneralActivity
import com.lorrefen.nslibrary.ui.anfu.GeneralArticleFragment
import com.lorrefen.nslibrary.ui.anfu.RecruitmentFragment
import com.lorrefen.test.HostActivity
import com.lorrefen.stub.backend.Store
import com.lorrefen.test.Backend
import com.lorrefen.test.nextWebPage
import com.lorrefen.test.tapRow
import com.lorrefen.test.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AnfuGeneralActivityTest {

    @Before
    fun setUp() {
        Backend.start()
        Backend.routes()
    }

    /**
     * Parses each home menu record, flattens each top-level entry with its children, and takes the
     * first whose productName matches; a name not found throws NoSuchElementException.
     */
    private fun menu(name: String) = Store.list("homeMenus").map { Gson().fromJson(it, MenuBean::class.java) }
        .flatMap { listOf(it) + (it.childNavigation ?: emptyList()) }.first { it.productName == name }

    /** Opens the list of a home menu entry as the home grid does. */
    private fun open(menu: MenuBean): AnfuGeneralActivity {
        // The callback is left empty. Only the intent the handler starts is used, so the screen
        // gets the same extras a real tap would give it.
        BaseUIActivity.tabItemClickOpen(menu) {}
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(AnfuGeneralActivity::class.java, intent).setup().get()
    }

    private fun AnfuGeneralActivity.list(id: Int) = findViewById<RecyclerView>(id)
    /**
     * Fails with ClassCastException if the list's adapter is not a BaseQuickAdapter.
     */
    private fun RecyclerView.rows() = (adapter as BaseQuickAdapter<*, *>).data
    private fun AnfuGeneralActivity.search(text: String) {
        Thread.sleep(550) // taps closer than 500 ms count once
        findViewById<TextView>(R.id.anfu_general_et).text = text
        findViewById<View>(R.id.anfu_general_search).performClick()
    }

    /**
     * An exact, whole-text match on a TextView, searched through the whole subtree. A view hidden
     * by any ancestor does not count, because isShown checks the ancestors too.
     */
    private fun View.shows(text: String): Boolean = this is TextView && isShown && this.text.toString() == text ||
        this is ViewGroup && (0 until childCount).any { getChildAt(it).shows(text) }

    @Test
    fun newsListSearchesLoadsMoreAndRefreshes() {
        // Adds 22 news records in category 11 with createTime 0 to 21. With what the store already
        // holds, this gives a first page of 20 and 25 rows after load more.
        repeat(22) { Store.add("news", JsonObject().apply { addProperty("categoryId", 11); addProperty("newsTitle", "寺务简讯$it"); addProperty("createTime", it) }) }
        val screen = open(menu("新闻资讯"))
        val rv = screen.list(R.id.anfu_general_rv)
        waitUntil { rv.rows().size == 20 }
        screen.search("义诊")
        waitUntil { rv.rows().size == 1 }
        // A blank query is expected to act as no filter and bring back the full first page.
        screen.search(" ")
        waitUntil { rv.rows().size == 20 }
        // The user pulls up for more (the refresh layout's load more, enabled once rows came).
        val refresh = screen.findViewById<SmartRefreshLayout>(R.id.anfu_general_ref)
        assertTrue(refresh.autoLoadMore())
        screen.onLoadMore(refresh)
        waitUntil { rv.rows().size == 25 }
        // A refresh that finds nothing left empties the list, even after load more.
        Store.list("news").removeAll { true }
        // onRefresh is called directly. After the load more, the list must be replaced by the
        // empty answer, not appended to.
        screen.onRefresh(refresh)
        waitUntil { rv.rows().isEmpty() && screen.findViewById<View>(R.id.anfu_general_mul).shows("暂无数据") }
    }

    @Test
    fun avImageArticleAndHotListsAndTheirTaps() {
        val av = open(menu("讲经说法")).list(R.id.anfu_general_av_rv)
        waitUntil { av.rows().size == 2 }
        val articles = open(menu("经典著作")).list(R.id.anfu_general_article_rv)
        waitUntil { articles.rows().size == 2 }
        // An entry built by hand rather than read from the store, pointing at the news tab and
        // category 11.
        val hot = open(MenuBean().apply { productName = "热点推荐"; targetTab = "news"; targetCateId = 11 }).list(R.id.anfu_general_rv)
        waitUntil { hot.rows().size == 1 }

        val images = open(menu("图片集锦")).list(R.id.anfu_general_img_rv)
        waitUntil { images.rows().size == 3 }
        // Row 2 is expected to have no images, so the tap only shows a toast and opens nothing;
        // the toast's text is read from its view.
        images.tapRow(2)
        waitUntil { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text == "暂无图片" }
        images.tapRow(0)
        // The tap on row 0 must open the fragment container, and its intent is then used to build
        // that screen.
        val detail = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(FragmentContainerActivity::class.java.name, detail.component!!.className)

        // The image category detail shows the tapped category.
        val host = Robolectric.buildActivity(FragmentContainerActivity::class.java, detail).setup().get()
        val pager = host.findViewById<ViewPager>(R.id.img_info_vp)
        waitUntil { pager.adapter != null }
        assertEquals(3, pager.adapter!!.count)
        assertEquals("山门、大殿与放生池的春色", host.findViewById<TextView>(R.id.img_info_txt).text.toString())
        assertTrue(host.findViewById<View>(R.id.img_info_bar).shows("春日寺景"))
    }

    @Test
    fun articleRowOpensItsPage() {
        val articles = open(menu("经典著作")).list(R.id.anfu_general_article_rv)
        waitUntil { articles.rows().size == 2 }
        articles.tapRow(1)
        assertEquals("https://www.temple-site.example/article/4102.html", nextWebPage())
    }

    @Test
    fun childCategoriesArePagesThatTakeTheSearch() {
        val screen = open(menu("法音专辑"))
        val pager = screen.findViewById<ViewPager>(R.id.anfu_general_vp)
        val titles = (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it).toString() }
        assertEquals(listOf("全部", "讲经说法", "梵呗唱诵"), titles)
        val pages = screen.supportFragmentManager.fragments.filterIsInstance<GeneralArticleFragment>()
        fun rows(i: Int) = pages[i].requireView().findViewById<RecyclerView>(R.id.general_article_rv).rows().size
        // Each page fragment loads its own list. The counts fit the first page holding the rows of
        // both children (2 + 1 = 3).
        waitUntil { rows(0) == 3 && rows(1) == 2 && rows(2) == 1 }
        // A single search on the activity is expected to reach every page, each page filtering its
        // own rows.
        screen.search("心经")
        waitUntil { rows(0) == 1 && rows(1) == 1 && rows(2) == 0 }
    }

    @Test
    fun recruitmentTabListsTheRecruitmentColumn() {
        // Hosted as MainActivity holds its tabs.
        HostActivity.fragments = { mutableListOf(RecruitmentFragment()) }
        val tab = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val rv = tab.findViewById<RecyclerView>(R.id.general_article_rv)
        waitUntil { rv.rows().size == 2 }
        // Every row is expected to be a news record whose title starts with the recruitment
        // prefix.
        assertTrue(rv.rows().all { (it as com.lorrefen.common.net.json.LibNewsJson).newsTitle!!.startsWith("招聘") })
    }
}
