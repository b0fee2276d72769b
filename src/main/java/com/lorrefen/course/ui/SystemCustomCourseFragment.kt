/*
 * Shows courses in a vertical list. initView binds the layout, attaches a CourseSysCusAdapter, and
 * watches courseListData before asking for the list with a null argument. Each result replaces
 * every row in the adapter. A tap on a row's 添加 adds its course and then asks for the list again.
 */
package com.lorrefen.course.ui

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.base.util.RxToast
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
        // 添加 adds the course; the list asked again shows it 已添加.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            courseViewModel.courseAdd(mAdapter.data[position].id ?: 0L)
        }
        courseViewModel.courseAddDelListData.observe(this) {
            if (it.data == true) courseViewModel.getCourseList(null)
            else RxToast.error(it.msg ?: getString(R.string.str_course_failed_modif))
        }
        courseViewModel.getCourseList(null)
    }

    /**
     * Assigned in initView before the observer can fire.
     */
    private lateinit var mAdapter: CourseSysCusAdapter

}
