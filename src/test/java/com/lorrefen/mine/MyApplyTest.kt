package com.lorrefen.mine

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.base.widget.tablayout.TitleFragmentPagerAdapter
import com.lorrefen.mine.ui.MyApplyActivity
import com.lorrefen.test.Backend
import com.lorrefen.test.row
import com.lorrefen.test.start
import com.lorrefen.test.text
import com.lorrefen.test.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** mine-4: my applications in three tabs (under review, passed, failed) with their rows. */
@RunWith(RobolectricTestRunner::class)
class MyApplyTest {
    @Before
    fun setUp() {
        Backend.start()
        Backend.routes()
        Backend.login()
    }

    @Test
    fun eachTabListsTheApplicationsOfItsState() {
        val pager = start(MyApplyActivity::class.java).findViewById<ViewPager>(R.id.home_pager)
        val adapter = pager.adapter as TitleFragmentPagerAdapter
        assertEquals(listOf("审核中", "已通过", "未通过"), (0..2).map { adapter.getPageTitle(it) })
        val rows = (0..2).map { tab ->
            pager.currentItem = tab
            waitUntil { adapter.getItem(tab).view?.findViewById<RecyclerView>(R.id.classNoteRv)?.adapter?.itemCount == 1 }
            adapter.getItem(tab).requireView().findViewById<RecyclerView>(R.id.classNoteRv)
        }
        fun shown(list: RecyclerView, id: Int) = list.row(0).findViewById<View>(id).visibility == View.VISIBLE

        assertEquals("浴佛法会义工招募", rows[0].text(0, R.id.fragment_my_apply_item_title))
        assertEquals("无", rows[0].text(0, R.id.fragment_my_apply_item_auditDesc))
        assertEquals(false, shown(rows[0], R.id.fragment_my_apply_item_name))
        assertEquals("姓名 : 慧心", rows[1].text(0, R.id.fragment_my_apply_item_name))
        assertEquals("性别 : 女", rows[1].text(0, R.id.fragment_my_apply_item_sex))
        assertEquals(false, shown(rows[1], R.id.fragment_my_apply_item_title))
        assertEquals(false, shown(rows[1], R.id.fragment_my_apply_item_lv))
        assertEquals("名额已满", rows[2].text(0, R.id.fragment_my_apply_item_auditDesc))
        assertEquals(true, shown(rows[2], R.id.fragment_my_apply_item_lv))
    }
}
