/*
 * Tests the daily study screens. DailyStudyActivity has three tabs that swap fragments into
 * R.id.container. DailyStudyDetailsActivity shows one study in a WebView; finishing it logs the
 * study and opens the next one of the day. Intents carry the day's ids in "data list", the current
 * id in "CONTENT ID" and the day's time in "time". The tests read these back from the started
 * activities and from the Store's requiredCourseLogs.
 */
package com.lorrefen.course

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lorrefen.course.ui.DailyStudyAboutFragment
import com.lorrefen.course.ui.DailyStudyActivity
import com.lorrefen.course.ui.DailyStudyDetailsActivity
import com.lorrefen.course.ui.DailyStudyListFragment
import com.lorrefen.course.ui.DailyStudyRecordFragment
import com.lorrefen.stub.backend.Store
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
class DailyStudyTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = courseSetUp()

    @After
    fun tearDown() = destroyStarted()

    @Test
    fun hostShowsItsTabsAndTheAboutPage() {
        val host = start(DailyStudyActivity::class.java, Intent(app, DailyStudyActivity::class.java))
        val tabs = host.findViewById<TabLayout>(R.id.tab)
        // Tab labels are checked in order, then the list fragment must be the first shown.
        assertEquals(listOf("每日修课", "关于", "修课记录"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        waitUntil { host.supportFragmentManager.findFragmentById(R.id.container) is DailyStudyListFragment }
        tabs.getTabAt(1)!!.select()
        waitUntil { host.supportFragmentManager.findFragmentById(R.id.container) is DailyStudyAboutFragment }
        // The about text is read from content_web as a TextView; the safe calls cover the view not
        // being inflated yet.
        waitUntil { host.findViewById<TextView>(R.id.content_web)?.text?.startsWith("每日修课：每天一课") == true }
    }

    @Test
    fun theTabsListTheDaysStudiesWithTheirFinishStateAndARowOpensItsDetail() {
        val host = start(DailyStudyActivity::class.java, Intent(app, DailyStudyActivity::class.java))
        // Looked up on each call, because a tab switch replaces the fragment and its list.
        val studies = { host.findViewById<RecyclerView>(R.id.rec_course_list) }
        fun text(row: Int, id: Int) = studies().row(row).findViewById<TextView>(id).text.toString()
        waitUntil { studies()?.adapter?.itemCount == 2 }
        assertEquals(listOf("早课：楞严咒", "去完成"), listOf(text(0, R.id.title), text(0, R.id.finish)))
        studies().row(0).performClick()
        val detail = startNext(DailyStudyDetailsActivity::class.java)
        // Clicking a row passes the day's study ids, 1 and 2, to the detail.
        assertEquals(listOf(1, 2), detail.intent.getIntArrayExtra("data list")!!.toList())
        detail.findViewById<TextView>(R.id.once_finish).performClick()
        waitUntil { detail.isFinishing }

        // After study 1 is finished from the detail, the record tab shows row 0 finished and row 1
        // not.
        host.findViewById<TabLayout>(R.id.tab).getTabAt(2)!!.select()
        waitUntil { host.supportFragmentManager.findFragmentById(R.id.container) is DailyStudyRecordFragment && studies()?.adapter?.itemCount == 2 }
        assertEquals(listOf("已完成", "未完成"), listOf(text(0, R.id.finish), text(1, R.id.finish)))
    }

    @Test
    fun aStudyIsShownAndFinishingItOpensTheNextOfTheDay() {
        // Opens id 1 of the day's list [1, 2] with a fixed time value.
        val first = start(DailyStudyDetailsActivity::class.java, Intent(app, DailyStudyDetailsActivity::class.java)
            .putExtra("CONTENT ID", 1).putExtra("data list", intArrayOf(1, 2)).putExtra("time", 1700000000L))
        waitUntil { shadowOf(first.findViewById<WebView>(R.id.info_web)).lastLoadDataWithBaseURL?.data?.contains("楞严咒") == true }
        first.findViewById<TextView>(R.id.once_finish).performClick()
        waitUntil { first.isFinishing }
        // The logged time is the intent's time, sent as a string.
        assertEquals("1700000000", Store.list("requiredCourseLogs").single().asJsonObject.get("time").asString)

        // Finishing id 1 starts the detail for id 2 and carries the same time on.
        val next = startNext(DailyStudyDetailsActivity::class.java)
        assertEquals(2 to 1700000000L, next.intent.getIntExtra("CONTENT ID", 0) to next.intent.getLongExtra("time", 0))
        waitUntil { shadowOf(next.findViewById<WebView>(R.id.info_web)).lastLoadDataWithBaseURL?.data?.contains("阿弥陀经") == true }
        // Id 2 is the last in the list, so its button offers to finish the day's study.
        assertEquals("完成今日修课", next.findViewById<TextView>(R.id.once_finish).text.toString())

        // Reopening id 1 with the same extras shows it as done, because it was logged above.
        val done = start(DailyStudyDetailsActivity::class.java, Intent(next.intent).putExtra("CONTENT ID", 1))
        waitUntil { done.findViewById<TextView>(R.id.once_finish).text.toString() == "已完成" }
    }
}
