/*
 * Tests the daily course list in DailyCourseFragment, hosted by FragmentContainerActivity after
 * openFragment. open waits until the adapter holds the three courses from the backend. report taps
 * a row's edit button, types a count into the fragment's popup and confirms. Results are followed
 * through adapter data, row texts, toasts, the CultivationCacheUtil cache, the Store's logged
 * requests, and a TapCounter that connect points ClientManager at. Channel-to-course records saved
 * under SPUtil's "tunnels_bl" decide which counter channel feeds which course.
 */
package com.lorrefen.course

import com.lorrefen.test.lastToast
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.inuker.bluetooth.library.ClientManager
import com.inuker.bluetooth.library.model.DetailItem
import com.inuker.bluetooth.library.utils.SPUtil
import com.lorrefen.common.net.HttpApi
import com.lorrefen.common.ui.base.BaseUIActivity
import com.lorrefen.common.ui.base.FragmentContainerActivity
import com.lorrefen.course.ui.AddCourseActivity
import com.lorrefen.course.ui.CourseCountActivity
import com.lorrefen.course.ui.DailyCourseFragment
import com.lorrefen.stub.backend.Store
import com.lorrefen.stub.ble.TapCounter
import com.lorrefen.test.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DailyCourseTest {
    /**
     * Set by open, so every test calls open before touching it or list.
     */
    private lateinit var fragment: DailyCourseFragment
    private lateinit var list: RecyclerView

    @Before
    fun setUp() = courseSetUp()

    private fun open() {
        BaseUIActivity.openFragment(RuntimeEnvironment.getApplication(), DailyCourseFragment::class.java.name)
        val host = startNext(FragmentContainerActivity::class.java)
        fragment = host.supportFragmentManager.fragments.single() as DailyCourseFragment
        list = host.findViewById(R.id.rec_course)
        // The three courses are 101, 102 and 103 in row order, as the channel tests below show.
        waitUntil { fragment.mAdapter.data.size == 3 }
    }

    @After
    fun tearDown() = destroyStarted()

    private fun text(row: Int, id: Int) = list.row(row).findViewById<TextView>(id).text.toString()

    /**
     * mPopup exists only after the edit click, so the !! fails at once if the click did not open
     * it.
     */
    private fun report(row: Int, count: String) {
        list.row(row).findViewById<View>(R.id.tv_edit).performClick()
        fragment.mPopup!!.findViewById<EditText>(R.id.et_commit_num).setText(count)
        fragment.mPopup!!.findViewById<View>(R.id.tv_confirm).performClick()
    }

    @Test
    fun listsReportsDeletesAndOpensTheCounter() {
        open()
        assertEquals("大悲咒", text(0, R.id.tv_course_name))
        assertEquals("今日目标: 7", text(0, R.id.tv_target))
        report(0, "5")
        waitUntil { text(0, R.id.tv_day_num) == "今日已报: 5" }

        // Deleting row 1 (course 102) leaves two courses, and course 103 moves up to row 1.
        list.row(1).findViewById<View>(R.id.iv_delete).performClick()
        waitUntil { fragment.mAdapter.data.size == 2 }
        assertEquals(listOf("大悲咒", "阿弥陀佛圣号"), fragment.mAdapter.data.map { it.courseName })

        // Course 103 now sits at position 1, so the counter receives tunnel 2 (position + 1).
        list.row(1).findViewById<View>(R.id.rl_item).performClick()
        val counter = startNext(CourseCountActivity::class.java)
        assertEquals(103L, counter.intent.getLongExtra("course id", 0))
        assertEquals(2L, counter.intent.getLongExtra("tunnelNo for course", 0))
    }

    @Test
    fun aCourseAddedOnTheAddScreenIsOnTheListOnReturn() {
        open()
        fragment.requireView().findViewById<View>(R.id.ll_add_course).performClick()
        val add = startNext(AddCourseActivity::class.java)
        val courses = add.findViewById<RecyclerView>(R.id.rec_course_list)
        waitUntil { courses.adapter?.itemCount == 4 }
        val tap = { courses.row(3).findViewById<TextView>(R.id.tv_add) }
        assertEquals("礼佛" to "添加", courses.row(3).findViewById<TextView>(R.id.tv_course_name).text.toString() to tap().text.toString())
        assertEquals("已添加", courses.row(0).findViewById<TextView>(R.id.tv_add).text.toString())
        tap().performClick()
        waitUntil { tap().text.toString() == "已添加" }
        // Delivers the add screen's cancelled result, with no data, to the host. The list then
        // reloads and shows the newly added course fourth.
        shadowOf(fragment.requireActivity()).receiveResult(add.intent, Activity.RESULT_CANCELED, null)
        waitUntil { fragment.mAdapter.data.size == 4 }
        assertEquals("礼佛", fragment.mAdapter.data[3].courseName)
    }

    @Test
    fun aReportPastTheDailyCapIsRefused() {
        open()
        // A report of 9999 is accepted. A second report of 2 is refused with a toast naming the
        // amount, and Store's courseLogs must then hold exactly two entries.
        report(0, "9999")
        waitUntil { text(0, R.id.tv_day_num) == "今日已报: 9999" }
        report(0, "2")
        waitUntil { lastToast() == "上报数量2超过今日上限" }
        assertEquals(2, Store.list("courseLogs").size())
    }

    @Test
    fun aReportThatFailsKeepsTheCountNotYetReported() {
        // Caches 5 as not yet reported for course 101 before the list opens.
        CultivationCacheUtil.cacheCommitWork("101", 5)
        open()
        // No server answers on port 1 of the loopback address, so the report request fails. The
        // test waits for courseUserLogListData to be set, then finds the cached 5 still in place.
        HttpApi.BASE_URL = "http://127.0.0.1:1/" // the phone is offline
        report(0, "5")
        waitUntil { fragment.viewModel.courseUserLogListData.value != null }
        assertEquals(5L, CultivationCacheUtil.getCommitDateWork("101"))
    }

    private fun connect(counter: TapCounter) {
        ClientManager.getClient(fragment.context).connect(counter.mac, null) { _, _ -> }
        ClientManager.setDetail(DetailItem(counter.mac, TapCounter.SERVICE, TapCounter.NOTIFY))
    }

    @Test
    fun onFirstUseTheCounterChannelsGoToTheRowsInOrder() {
        open()
        // Indexes are channel minus one: 4 on channel 1, 9 on channel 3 and 30 on channel 6.
        val counter = TapCounter.place("C0:FF:EE:00:00:01", 6)
        counter.counts[0] = 4
        counter.counts[2] = 9
        counter.counts[5] = 30
        connect(counter)
        // With no saved records, channels 1 to 3 go to courses 101 to 103 in list order. Channel 2
        // reads 0, and channel 6's 30 matches no course.
        waitUntil { fragment.mAdapter.bluDigits == mapOf(101L to 4, 102L to 0, 103L to 9) }
        assertEquals(mapOf(1L to 101L, 2L to 102L, 3L to 103L), ClientManager.getChRecords())
    }

    @Test
    fun todaysCounterCountsShowPerCourseAndAReportClearsTheChannel() {
        // The saved records map channel 1 to course 103 and channel 2 to course 101; course 102
        // gets no channel.
        SPUtil.putObject(RuntimeEnvironment.getApplication(), "tunnels_bl", hashMapOf(1L to 103L, 2L to 101L))
        open()
        val counter = TapCounter.place("C0:FF:EE:00:00:01", 6)
        counter.counts[0] = 4
        counter.counts[1] = 9
        connect(counter)
        // Row 0 (course 101) shows channel 2's 9, and row 2 (course 103) shows channel 1's 4.
        waitUntil { text(0, R.id.tv_today) == "今日未报: 9" && text(2, R.id.tv_today) == "今日未报: 4" }
        waitUntil { counter.date != null }

        // Reporting row 2's 4 zeroes course 103's bluDigit and device channel 1, while channel 2
        // keeps its 9.
        report(2, "4")
        waitUntil { text(2, R.id.tv_day_num) == "今日已报: 4" && fragment.mAdapter.bluDigits[103L] == 0 }
        assertEquals(listOf(0, 9), listOf(counter.count(1), counter.count(2)))
    }
}
