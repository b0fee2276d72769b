/*
 * Opens the Mine tab by route inside FragmentContainerActivity and checks the logged-in user's
 * name and the menu built from MineListConfig. Tapping an entry starts its screen. The optional
 * entries depend on two global Constant flags and on whether customers are cached; the test sets
 * both flags and restores them in finally.
 */
package com.lorrefen.mine

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorrefen.common.cache.CacheUtil
import com.lorrefen.common.config.Constant
import com.lorrefen.common.net.json.CustomerUserList
import com.lorrefen.common.ui.base.BaseUIActivity
import com.lorrefen.common.ui.base.FragmentContainerActivity
import com.lorrefen.mine.ui.CollectionActivity
import com.lorrefen.mine.ui.MyApplyActivity
import com.lorrefen.mine.ui.PleasureActivity
import com.lorrefen.test.Backend
import com.lorrefen.test.row
import com.lorrefen.test.startNext
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** mine-1: the Mine tab shows the user and the menu of MineListConfig, each entry opening its screen. */
@RunWith(RobolectricTestRunner::class)
class MineMenuTest {
    @Before
    fun setUp() {
        Backend.start()
        Backend.routes()
    }

    @Test
    fun theTabShowsTheUserAndEachEntryOpensItsScreen() {
        Backend.login()
        val app = RuntimeEnvironment.getApplication()
        // openFragment is given a route path here rather than a fragment class name.
        BaseUIActivity.openFragment(app, "/mine/MineFragment")
        val tab = startNext(FragmentContainerActivity::class.java)
        // The user name comes from the login done at the start of this test.
        assertEquals("慧心", tab.findViewById<TextView>(R.id.user_name_txt).text.toString())
        val menu = tab.findViewById<RecyclerView>(R.id.mineMenuRec)
        val entries = MineListConfig.getMineList()
        // The menu has one row more than the entry list, ahead of the entries, so entry i is at
        // row i + 1.
        assertEquals(entries.size + 1, menu.adapter!!.itemCount)
        mapOf("collection" to CollectionActivity::class.java, "apply" to MyApplyActivity::class.java,
            "pleasure" to PleasureActivity::class.java).forEach { (key, screen) ->
            val position = 1 + entries.indexOfFirst { it.key == key }
            assertEquals(app.getString(entries[position - 1].titleRes), menu.row(position).findViewById<TextView>(R.id.item_precept_txt).text)
            menu.row(position).performClick()
            // Each tap starts the expected screen, read as the next activity the application
            // started.
            assertEquals(screen.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun optionalEntriesFollowTheCustomersAndTheFlags() {
        // The flags are global, so finally resets SHOW_MY_DEVICES to true and APP_LANGUAGE_CHANGE
        // to false for the tests after this one.
        try {
            Constant.Course.SHOW_MY_DEVICES = false
            Constant.APP_LANGUAGE_CHANGE = false
            // With both flags off and no customers cached, the menu has these eleven entries in
            // this order.
            assertEquals(listOf("help", "collection", "download", "apply", "meditation", "video", "question", "pleasure",
                "share", "identify", "setting"), MineListConfig.getMineList().map { it.key })
            Constant.Course.SHOW_MY_DEVICES = true
            Constant.APP_LANGUAGE_CHANGE = true
            // Caching one customer adds the service entry.
            CacheUtil.cacheCustomerTimList(mutableListOf(CustomerUserList()))
            val all = MineListConfig.getMineList().map { it.key }
            // Eleven entries plus service, bluetooth and language make 14, with service first and
            // language just before setting.
            assertEquals(14, all.size)
            assertEquals(listOf("service", "help", "bluetooth"), all.take(3))
            assertEquals(listOf("language", "setting"), all.takeLast(2))
        } finally {
            Constant.Course.SHOW_MY_DEVICES = true
            Constant.APP_LANGUAGE_CHANGE = false
        }
    }
}
