/*
 * Shows each recitation record's reciteContent and submitNum in the manual-entry row. Content that
 * is null shows as empty text.
 */
package com.lorrefen.course.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorrefen.common.net.json.CidiCourseRecordGson
import com.lorrefen.course.R

class CidiCourseEditAdapter(val list: MutableList<CidiCourseRecordGson>) :
    BaseQuickAdapter<CidiCourseRecordGson, BaseViewHolder>(R.layout.course_item_manual, list) {

    override fun convert(holder: BaseViewHolder, item: CidiCourseRecordGson) {
        holder.setText(
            R.id.tv_course_name, item.reciteContent ?: ""
        )


        holder.setText(R.id.tv_manual_edt, item.submitNum?.toString() ?: "")

        // Null and 0 are both treated as nothing submitted, and both fields turn black. Any other
        // count switches to the cor_33 and cor_c0 colors.
        if (item.submitNum != null && item.submitNum != 0L) {
            holder.setTextColor(R.id.tv_course_name, context.resources.getColor(R.color.cor_33))
            holder.setTextColor(R.id.tv_manual_edt, context.resources.getColor(R.color.cor_c0))

        } else {
            holder.setTextColor(R.id.tv_course_name, context.resources.getColor(R.color.black))
            holder.setTextColor(R.id.tv_manual_edt, context.resources.getColor(R.color.black))
        }
    }


}
