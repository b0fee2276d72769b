/*
 * 每日修课, the first tab of DailyStudyActivity: the day's daily studies (DAILY_STUDY_LIST) with their
 * finish badges, asked again on every return. A row opens its detail with the list's ids and the day.
 * The layout is the plain course-list one (a RecyclerView in a FrameLayout).
 */
package com.lorrefen.course.ui

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrefen.common.ui.base.BaseUIFragment
import com.lorrefen.course.R
import com.lorrefen.course.adapter.DailyStudyListAdapter
import com.lorrefen.course.databinding.FragmentSystemCustomCourseBinding
import com.lorrefen.course.viewmodel.CourseViewModel

class DailyStudyListFragment : BaseUIFragment() {

    private val courseViewModel by lazy { ViewModelProvider(this)[CourseViewModel::class.java] }
    private val mAdapter = DailyStudyListAdapter(mutableListOf())
    override fun getLayoutId() = R.layout.fragment_system_custom_course
    override fun initView(view: View) {
        super.initView(view)
        FragmentSystemCustomCourseBinding.bind(view).recCourseList.run {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(context, DailyStudyDetailsActivity::class.java)
                .putExtra("CONTENT ID", mAdapter.data[position].id ?: 0)
                .putExtra("data list", mAdapter.data.map { it.id ?: 0 }.toIntArray())
                .putExtra("time", courseViewModel.studyDay))
        }
        courseViewModel.dailyStudyListData.observe(this) { mAdapter.setList(it.data?.list ?: mutableListOf()) }
    }

    override fun onResume() {
        super.onResume()
        courseViewModel.getDailyStudyList()
    }
}
