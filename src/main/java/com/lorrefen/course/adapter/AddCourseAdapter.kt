/*
 * Binds CourseGson items into the add-course row and hides the ll_target block. The target-number
 * field and the tv_add button both follow courseFlag, and only the value 1 counts as already
 * added. tv_add is registered as a child click id, so the host screen gets its taps through the
 * adapter's child-click listener.
 */
package com.lorrefen.course.adapter

import android.widget.EditText
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorrefen.common.net.json.CourseGson
import com.lorrefen.course.R

class AddCourseAdapter(list: MutableList<CourseGson>) :
    BaseQuickAdapter<CourseGson, BaseViewHolder>(R.layout.course_item_add_course, list) {

    init {
        addChildClickViewIds(R.id.tv_add)
    }

    override fun convert(holder: BaseViewHolder, item: CourseGson) {
        holder.setVisible(R.id.ll_target, false)
        val view = holder.getView<EditText>(R.id.et_target_num)
        // Editing is turned off only when courseFlag is exactly 1; null or any other value leaves
        // the field editable.
        view.isEnabled = !(item.courseFlag != null && item.courseFlag == 1)
        // A null targetNum is shown as 0.
        holder.setText(R.id.et_target_num, (item.targetNum ?: 0).toString())
        holder.setText(R.id.tv_course_name, item.courseName)

        val tvAdd = holder.getView<TextView>(R.id.tv_add)
        var tvStr = context.getString(R.string.str_course_added)
        // A null flag and any flag other than 1 both take this not-added branch, which replaces
        // the default added label.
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
