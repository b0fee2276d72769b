/*
 * 新增功课: the courses one can add (SystemCustomCourseFragment, the pager's one page), each with its
 * 添加 / 已添加. The daily list opens it for a result and reloads on return.
 */
package com.lorrefen.course.ui

import android.view.View
import com.base.widget.tablayout.TitleFragmentPagerAdapter
import com.lorrefen.common.ui.base.BaseUIActivity
import com.lorrefen.course.databinding.ActivityAddCourse2Binding

class AddCourseActivity : BaseUIActivity() {

    private lateinit var binding: ActivityAddCourse2Binding

    override fun getContentView(): View {
        binding = ActivityAddCourse2Binding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.vpCourse.adapter =
            TitleFragmentPagerAdapter(supportFragmentManager, listOf(SystemCustomCourseFragment()), listOf("全部功课"))
        binding.tabCourse.setViewPager(binding.vpCourse)
    }
}
