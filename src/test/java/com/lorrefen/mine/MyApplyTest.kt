/*
 * Opens my applications, whose pager holds three tabs: under review, passed and failed. Each tab
 * loads its rows from the stub backend and shows or hides row fields according to the state. A
 * row's button opens the application form for its joinId. A form sent is listed first under
 * review. When the session is removed from the Store, the next page is refused and the rows
 * already shown stay.
 */
package com.lorrefen.mine

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.base.widget.tablayout.TitleFragmentPagerAdapter
import com.google.gson.JsonObject
import com.lorrefen.apply.ui.GoActivity
import com.lorrefen.mine.ui.MyApplyActivity
import com.lorrefen.mine.ui.MyApplyFragment
import com.lorrefen.mine.viewmodel.MyApplyViewModel
import com.lorrefen.test.Backend
import com.lorrefen.test.row
import com.lorrefen.stub.backend.Store
import com.lorrefen.test.start
import com.lorrefen.test.startNext
import com.lorrefen.test.text
import com.lorrefen.test.waitUntil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** mine-4: my applications in three tabs (under review, passed, failed) with their rows; a row opens its form. */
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
        // Each tab is made current in turn so its fragment is created and loads. Each tab has one
        // row.
        val rows = (0..2).map { tab ->
            pager.currentItem = tab
            waitUntil { adapter.getItem(tab).view?.findViewById<RecyclerView>(R.id.classNoteRv)?.adapter?.itemCount == 1 }
            adapter.getItem(tab).requireView().findViewById<RecyclerView>(R.id.classNoteRv)
        }
        // True when the view with the given id in row 0 is visible.
        fun shown(list: RecyclerView, id: Int) = list.row(0).findViewById<View>(id).visibility == View.VISIBLE

        // An under-review row shows its title and 无 as its audit text, with no name line.
        assertEquals("浴佛法会义工招募", rows[0].text(0, R.id.fragment_my_apply_item_title))
        assertEquals("无", rows[0].text(0, R.id.fragment_my_apply_item_auditDesc))
        assertEquals(false, shown(rows[0], R.id.fragment_my_apply_item_name))
        // A passed row shows the name and sex lines, but neither the title nor the lv view.
        assertEquals("姓名 : 慧心", rows[1].text(0, R.id.fragment_my_apply_item_name))
        assertEquals("性别 : 女", rows[1].text(0, R.id.fragment_my_apply_item_sex))
        assertEquals(false, shown(rows[1], R.id.fragment_my_apply_item_title))
        assertEquals(false, shown(rows[1], R.id.fragment_my_apply_item_lv))
        // A failed row shows its refusal reason, and the lv view is visible.
        assertEquals("名额已满", rows[2].text(0, R.id.fragment_my_apply_item_auditDesc))
        assertEquals(true, shown(rows[2], R.id.fragment_my_apply_item_lv))

        rows[0].row(0).findViewById<View>(R.id.fragment_my_apply_item_bt).performClick()
        val form = startNext(GoActivity::class.java)
        waitUntil { form.findViewById<LinearLayout>(com.lorrefen.apply.R.id.apply_go_ll).childCount == 3 } // 2 fields, the button
        assertEquals("浴佛法会义工招募", form.findViewById<TextView>(com.lorrefen.apply.R.id.apply_go_online_title).text)
    }

    @Test
    fun aRegistrationSentThroughTheFormIsListedUnderReview() {
        // The form for joinId 2 has one field and the send button, two children in all.
        val form = start(GoActivity::class.java, Intent().putExtra("joinId", 2))
        val fields = form.findViewById<LinearLayout>(com.lorrefen.apply.R.id.apply_go_ll)
        waitUntil { fields.childCount == 2 }
        // The field takes focus before its text is set.
        fields.getChildAt(0).findViewById<EditText>(com.lorrefen.apply.R.id.apply_go_editext_field).run { requestFocus(); setText("慧心") }
        // Child 1 is the send button.
        fields.getChildAt(1).run { requestFocus(); performClick() }
        waitUntil { Store.list("joinUsers").size() == 1 }

        val pager = start(MyApplyActivity::class.java).findViewById<ViewPager>(R.id.home_pager)
        val list = { (pager.adapter as TitleFragmentPagerAdapter).getItem(0).view?.findViewById<RecyclerView>(R.id.classNoteRv) }
        // The new registration is added to the under-review tab, making two rows, and is listed
        // first.
        waitUntil { list()?.adapter?.itemCount == 2 }
        assertEquals("皈依法会报名", list()!!.text(0, R.id.fragment_my_apply_item_title))
        list()!!.row(0).findViewById<View>(R.id.fragment_my_apply_item_bt).performClick()
        val again = startNext(GoActivity::class.java)
        // Reopening the form from the new row brings back the same two-child form for joinId 2.
        waitUntil { again.findViewById<LinearLayout>(com.lorrefen.apply.R.id.apply_go_ll).childCount == 2 }
        assertEquals("皈依法会报名", again.findViewById<TextView>(com.lorrefen.apply.R.id.apply_go_online_title).text)
    }

    @Test
    fun aNextPageThatFailsKeepsTheRowsShown() {
        // Ten more under-review applications with rising createTime make the first page hold
        // exactly ten rows.
        repeat(10) {
            Store.add("applications", JsonObject().apply {
                addProperty("userId", 1); addProperty("joinId", 21); addProperty("auditStatus", 0)
                addProperty("joinName", "浴佛法会义工招募"); addProperty("createTime", 1_700_000_001L + it)
            })
        }
        val pager = start(MyApplyActivity::class.java).findViewById<ViewPager>(R.id.home_pager)
        val tab = (pager.adapter as TitleFragmentPagerAdapter).getItem(0) as MyApplyFragment
        val list = { tab.requireView().findViewById<RecyclerView>(R.id.classNoteRv) }
        waitUntil { tab.view != null && list().adapter?.itemCount == 10 }
        // The tab's own view model store gives the MyApplyViewModel whose applyList receives each
        // page's answer.
        val answer = ViewModelProvider(tab)[MyApplyViewModel::class.java].applyList
        Store.data.remove("sessions") // the session expires, so the next page is refused
        tab.onLoadMore(tab.requireView().findViewById<SmartRefreshLayout>(R.id.classNoteRef))
        // The refused page is posted with a null pageNum.
        waitUntil { answer.value?.pageNum == null }
        // The first page's ten rows stay in the list after the failed load.
        assertEquals(10, list().adapter!!.itemCount)
    }
}
