/*
 * Shows a course's courseware text under its title; the close button closes it.
 */
package com.lorrefen.live.widget

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.lorrefen.live.R
import com.lorrefen.live.databinding.LayoutViewCoursewarePopupBinding

class ViewCoursewareBottomPopup(context: Context, private val title: String, private val content: String) :
    BottomPopupView(context) {

    override fun getImplLayoutId() = R.layout.layout_view_courseware_popup

    override fun onCreate() {
        // Binds from the popup's first child; bind throws if tvTitle, tvContent or ivClose is
        // missing beneath it. The fields are filled once, when the popup is created.
        val binding = LayoutViewCoursewarePopupBinding.bind(getChildAt(0))
        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.ivClose.setOnClickListener { dismiss() }
    }
}
