/*
 * Checks what each kind of course-list row shows. It first opens SystemCustomCourseFragment
 * through openFragment, then gives the same RecyclerView an AddCourseAdapter, a CourseEditAdapter
 * and a CidiCourseEditAdapter in turn, each built from hand-made Gson records. Swapping
 * list.adapter lets one laid-out list host every row layout. row scrolls to each position before
 * it is read.
 */
package com.lorrefen.course

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.network.params.SystemConfigGson
import com.lorrefen.common.cache.CacheUtil
import com.lorrefen.common.net.json.CidiCourseRecordGson
import com.lorrefen.common.net.json.CourseGson
import com.lorrefen.common.net.json.CourseRecordGson
import com.lorrefen.common.ui.base.BaseUIActivity
import com.lorrefen.common.ui.base.FragmentContainerActivity
import com.lorrefen.course.adapter.AddCourseAdapter
import com.lorrefen.course.adapter.CidiCourseEditAdapter
import com.lorrefen.course.adapter.CourseEditAdapter
import com.lorrefen.course.ui.SystemCustomCourseFragment
import com.lorrefen.test.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CourseListsTest {
    @Before
    fun setUp() = courseSetUp()

    @After
    fun tearDown() = destroyStarted()

    /**
     * Reads the text of view id inside the row at that position; row scrolls until the row's
     * holder exists.
     */
    private fun RecyclerView.text(row: Int, id: Int) = row(row).findViewById<TextView>(id).text.toString()

    @Test
    fun theCourseListAndTheAddAndReportRowsShowTheirCourses() {
        BaseUIActivity.openFragment(RuntimeEnvironment.getApplication(), SystemCustomCourseFragment::class.java.name)
        val host = startNext(FragmentContainerActivity::class.java)
        val list = host.findViewById<RecyclerView>(R.id.rec_course_list)
        // The backend data holds four courses; row 0 is already added and row 3 can still be
        // added.
        waitUntil { list.adapter!!.itemCount == 4 }
        assertEquals(listOf("大悲咒" to "已添加", "礼佛" to "添加"),
            listOf(0, 3).map { list.text(it, R.id.tv_course_name) to list.text(it, R.id.tv_add) })

        // courseFlag 1 marks the first record as added, and its target field is disabled. The
        // second record leaves courseFlag unset and stays editable.
        list.adapter = AddCourseAdapter(mutableListOf(
            CourseGson().apply { courseName = "心经"; courseFlag = 1; targetNum = 3 }, CourseGson().apply { courseName = "礼佛" }))
        assertEquals("已添加", list.text(0, R.id.tv_add))
        assertFalse(list.row(0).findViewById<EditText>(R.id.et_target_num).isEnabled)
        assertEquals("添加", list.text(1, R.id.tv_add))
        assertTrue(list.row(1).findViewById<EditText>(R.id.et_target_num).isEnabled)

        list.adapter = CourseEditAdapter(mutableListOf(
            CourseRecordGson().apply { courseName = "心经"; submitCount = 5; peopleNum = 3 }))
        // submitCount and peopleNum are shown together as count(people), here 5(3人).
        assertEquals("5(3人)", list.text(0, R.id.tv_manual_edt))
        // With isOpenContinuous "1" in the cached system config, the count shows in
        // style2CourseNumberEt. A new adapter is set after caching so the row is bound again under
        // that config.
        CacheUtil.cacheSystemBasicsConfig(SystemConfigGson().apply { isOpenContinuous = "1" })
        list.adapter = CourseEditAdapter(mutableListOf(CourseRecordGson().apply { courseName = "心经"; submitCount = 5 }))
        assertEquals("5", list.row(0).findViewById<EditText>(R.id.style2CourseNumberEt).text.toString())
        // An empty config is cached back so the continuous flag does not carry into later lists.
        CacheUtil.cacheSystemBasicsConfig(SystemConfigGson())

        // For these records, reciteContent fills the name and submitNum fills the count.
        list.adapter = CidiCourseEditAdapter(mutableListOf(CidiCourseRecordGson().apply { reciteContent = "普门品"; submitNum = 2 }))
        assertEquals("普门品" to "2", list.text(0, R.id.tv_course_name) to list.text(0, R.id.tv_manual_edt))
    }
}
