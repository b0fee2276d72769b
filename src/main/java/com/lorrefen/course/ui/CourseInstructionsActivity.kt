/*
 * 功课说明: the course's title in the title bar and its instructions, from the counter screen's
 * "content data" = [title, text]. 功课内容 (CourseContentActivity) shows the course's content the same way.
 */
package com.lorrefen.course.ui

import android.view.View
import com.base.widget.BaseTitleBar
import com.lorrefen.common.ui.base.BaseUIActivity
import com.lorrefen.course.R
import com.lorrefen.course.databinding.ActivityCourseInstructionsBinding

open class CourseInstructionsActivity : BaseUIActivity() {

    private lateinit var binding: ActivityCourseInstructionsBinding

    override fun getContentView(): View {
        binding = ActivityCourseInstructionsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        val (title, text) = intent.getStringArrayExtra("content data")!!
        binding.root.findViewById<BaseTitleBar>(R.id.base_title).setTitleText(title)
        binding.tvContent.text = text
    }
}

class CourseContentActivity : CourseInstructionsActivity()
