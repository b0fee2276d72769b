/*
 * Seeds ranking rows in the stub Store and opens MeritListFragment for an item inside
 * FragmentContainerActivity. It then checks the first page and the load-more state. Calling
 * onLoadMore directly brings in the next page; after it, the list grows to twelve rows and load
 * more turns off. An item with no rows shows the empty-state text instead.
 */
package com.lorrefen.merit

import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.lorrefen.common.ui.base.BaseUIActivity
import com.lorrefen.common.ui.base.FragmentContainerActivity
import com.lorrefen.merit.ui.fragment.MeritListFragment
import com.lorrefen.stub.backend.Store
import com.lorrefen.test.Backend
import com.lorrefen.test.shows
import com.lorrefen.test.startNext
import com.lorrefen.test.text
import com.lorrefen.test.waitUntil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** merit-1: the donation ranking of an item, largest first, a page at a time. */
@RunWith(RobolectricTestRunner::class)
class MeritListTest {
    @Before
    fun setUp() {
        Backend.start()
        Backend.routes()
    }

    /**
     * openFragment launches the container with the fragment's class name and these arguments.
     * startNext then builds the activity that was launched.
     */
    private fun ranking(itemId: Int): FragmentContainerActivity {
        BaseUIActivity.openFragment(RuntimeEnvironment.getApplication(), MeritListFragment::class.java.name) {
            putInt("itemId", itemId)
            putInt("typeId", 0)
        }
        return startNext(FragmentContainerActivity::class.java)
    }

    /**
     * Reads SmartRefreshLayout's private mEnableLoadMore field by reflection, which tells whether
     * another page may still be loaded.
     */
    private fun SmartRefreshLayout.loadMoreOn() =
        SmartRefreshLayout::class.java.getDeclaredField("mEnableLoadMore").apply { isAccessible = true }.getBoolean(this)

    @Test
    fun theRankingListsLargestFirstAndStopsAtTheLastPage() {
        // Ten rows for item 31, with supplyMoney 100 to 109. Together with the rows the backend
        // already has for item 31, they fill a first page of ten and twelve rows in all.
        repeat(10) {
            Store.add("rankings", JsonParser.parseString("""{"itemId": 31, "classType": 0, "supplyName": "善信$it",
                "createTime": 1704110400, "enableMoney": 1, "supplyMoney": ${100 + it}}""").asJsonObject)
        }
        val host = ranking(31)
        val list = host.findViewById<RecyclerView>(R.id.recyclerView)
        val refresh = host.findViewById<SmartRefreshLayout>(R.id.meritListRefresh)
        waitUntil { list.adapter?.itemCount == 10 }
        // The first row shows 匿名 as its name and a text in place of an amount. The second shows
        // its amount with one decimal and its time as a date.
        assertEquals("匿名", list.text(0, R.id.me_list_name))
        assertEquals("随喜供灯", list.text(0, R.id.me_list_money))
        assertEquals("66.0 元", list.text(1, R.id.me_list_money))
        assertEquals("2024-01-01", list.text(1, R.id.me_list_time))
        assertEquals(true, refresh.loadMoreOn())
        (host.supportFragmentManager.fragments[0] as MeritListFragment).onLoadMore(refresh)
        waitUntil { list.adapter?.itemCount == 12 }
        // Once the last, short page has arrived, load more is switched off.
        assertEquals(false, refresh.loadMoreOn())
    }

    @Test
    fun anItemWithoutDonationsShowsNoData() {
        // Item 99 has no ranking rows, so the screen shows the empty-state text.
        val host = ranking(99)
        waitUntil { host.window.decorView.shows("暂无数据~") }
    }
}

