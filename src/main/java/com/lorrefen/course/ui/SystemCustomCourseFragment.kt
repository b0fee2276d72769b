/*
 * Shows courses in a vertical list. initView binds the layout, attaches a CourseSysCusAdapter, and
 * watches courseListData before asking for the list with a null argument. Each result replaces
 * every row in the adapter.
 */
package com.lorrefen.course.ui

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrefen.common.ui.base.BaseUIFragment
import com.lorrefen.course.R
import com.lorrefen.course.adapter.CourseSysCusAdapter
import com.lorrefen.course.databinding.FragmentSystemCustomCourseBinding
import com.lorrefen.course.viewmodel.CourseViewModel

class SystemCustomCourseFragment : BaseUIFragment() {

    private val courseViewModel by lazy { ViewModelProvider(this).get(CourseViewModel::class.java) }
    private lateinit var binding: FragmentSystemCustomCourseBinding
    override fun getLayoutId() = R.layout.fragment_system_custom_course
    override fun initView(view: View) {
        super.initView(view)

        binding = FragmentSystemCustomCourseBinding.bind(view)
        mAdapter = CourseSysCusAdapter(mutableListOf())
        binding.recCourseList.run {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        courseViewModel.courseListData.observe(this,{
            // A null response body or list clears the rows instead of keeping stale ones.
            mAdapter.setList(it.data?.list ?: mutableListOf())
        })
        courseViewModel.getCourseList(null)
    }

    /**
     * Assigned in initView before the observer can fire.
     */
    private lateinit var mAdapter: CourseSysCusAdapter

}
