/*
 * Binds course names into the add-course row with an add/added toggle whose label, background and
 * text color follow courseFlag, treating only 1 as added. tv_add is registered for child clicks so
 * the host handles the taps. Unlike AddCourseAdapter, it leaves the target fields as the layout
 * defines them.
 */
package com.lorrefen.course.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorrefen.common.net.json.CourseGson
import com.lorrefen.course.R

class CourseSysCusAdapter(list: MutableList<CourseGson>) :
    BaseQuickAdapter<CourseGson, BaseViewHolder>(R.layout.course_item_add_course, list) {

    init {
        addChildClickViewIds(R.id.tv_add)
    }

    override fun convert(holder: BaseViewHolder, item: CourseGson) {
        holder.setText(R.id.tv_course_name, item.courseName)
        val tvAdd = holder.getView<TextView>(R.id.tv_add)
        // Starts with the added label; only the not-added branch replaces it.
        var tvStr = context.getString(R.string.str_course_added)
        if (item.courseFlag == null || item.courseFlag != 1) {
            tvAdd.setBackgroundResource(R.drawable.shape_29_5_selected)
            holder.setTextColorRes(R.id.tv_add, R.color.main_bg_txt_color)
            tvStr = context.getString(R.string.str_course_add)
        } else {
            tvAdd.setBackgroundResource(R.drawable.shape_29_5)
            holder.setTextColorRes(R.id.tv_add, R.color.main_bg_color)
        }
        holder.setText(R.id.tv_add, tvStr)
    }

}
