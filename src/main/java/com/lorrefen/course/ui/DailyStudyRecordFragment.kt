/*
 * 修课记录, the last tab of DailyStudyActivity: the day's finish records (DAILY_COURSE_RECORD), each
 * daily study 已完成 or 未完成. The layout is the plain course-list one (a RecyclerView in a FrameLayout).
 */
package com.lorrefen.course.ui

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrefen.common.ui.base.BaseUIFragment
import com.lorrefen.course.R
import com.lorrefen.course.adapter.DailyStudyReportAdapter
import com.lorrefen.course.databinding.FragmentSystemCustomCourseBinding
import com.lorrefen.course.viewmodel.CourseViewModel

class DailyStudyRecordFragment : BaseUIFragment() {

    private val courseViewModel by lazy { ViewModelProvider(this)[CourseViewModel::class.java] }
    private val mAdapter = DailyStudyReportAdapter(mutableListOf())
    override fun getLayoutId() = R.layout.fragment_system_custom_course
    override fun initView(view: View) {
        super.initView(view)
        FragmentSystemCustomCourseBinding.bind(view).recCourseList.run {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        courseViewModel.dailyStudyListData.observe(this) { mAdapter.setList(it.data?.list ?: mutableListOf()) }
        courseViewModel.getDailyCourseRecord()
    }
}
