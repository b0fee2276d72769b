/*
 * Binds course records for manual submission in one of two row styles, chosen by the cached
 * isOpenContinuous config value. With "1", style2 shows editable count and day fields. Their text
 * watchers parse the input and write it straight back into the adapter's data list, so the list
 * holds what the user typed. Any other value shows style1: a read-only count with an optional
 * people suffix, colored once a nonzero count exists.
 */
package com.lorrefen.course.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorrefen.common.cache.CacheUtil
import com.lorrefen.common.net.json.CourseRecordGson
import com.lorrefen.course.R

class CourseEditAdapter(val list: MutableList<CourseRecordGson>) :
    BaseQuickAdapter<CourseRecordGson, BaseViewHolder>(R.layout.course_item_manual, list) {

    override fun convert(holder: BaseViewHolder, item: CourseRecordGson) {
        // Only the exact string "1" selects style2; null or any other value falls through to
        // style1.
        if ("1" == CacheUtil.getCacheBasicsConfig().isOpenContinuous) {
            holder.getView<EditText>(R.id.style2CourseNumberEt).addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(p0: Editable?) {
                    // Looks up the record by holder.layoutPosition when the text changes, not by
                    // the item captured at bind, so the write goes to whatever record the row
                    // shows at that moment.
                    val courseRecordGson = this@CourseEditAdapter.data[holder.layoutPosition]
                    val s = holder.getView<EditText>(R.id.style2CourseNumberEt).text.toString().toLongOrNull()
                    // Empty or non-numeric text stores 0.
                    courseRecordGson.submitCount = s ?: 0
                }

            })

            holder.getView<EditText>(R.id.style2DayEt).addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    val courseRecordGson = this@CourseEditAdapter.data[holder.layoutPosition]
                    val s = holder.getView<EditText>(R.id.style2DayEt).text.toString().toLongOrNull()
                // Empty or non-numeric day text stores 1, the same default the field is filled
                // with on bind.
                courseRecordGson.courseDay = s ?: 1L
                }

            })

            holder.setVisible(R.id.style2, true)
            holder.setGone(R.id.style1, true)
            holder.setText(R.id.style2Title, item.courseName ?: "")
            holder.setText(R.id.style2CourseNumberEt, item.submitCount?.toString() ?: "")
            holder.setText(R.id.style2DayEt, (item.courseDay?.toString() ?: "1"))
        } else {
            holder.setGone(R.id.style2, true)
            holder.setText(
                R.id.tv_course_name, item.courseName ?: ""
            )

            // The suffix appears only with a nonzero count and peopleNum above 1. For example,
            // count 5 with peopleNum 3 shows "5(3人)", while peopleNum 1 shows just "5".
            val unit = if (item.submitCount == null || item.submitCount == 0L) {
                ""
            } else {
                if (item.peopleNum != null && item.peopleNum!! > 1) {
                    "(" + item.peopleNum + "人" + ")"
                } else {
                    ""
                }
            }
            holder.setText(R.id.tv_manual_edt, (item.submitCount?.toString() ?: "") + unit)

            // A null or zero count leaves both texts black. Any other count switches to cor_33 and
            // main_bg_color.
            if (item.submitCount != null && item.submitCount != 0L) {
                holder.setTextColor(R.id.tv_course_name, context.resources.getColor(R.color.cor_33))
                holder.setTextColor(
                    R.id.tv_manual_edt,
                    context.resources.getColor(R.color.main_bg_color)
                )

            } else {
                holder.setTextColor(R.id.tv_course_name, context.resources.getColor(R.color.black))
                holder.setTextColor(R.id.tv_manual_edt, context.resources.getColor(R.color.black))
            }
        }
    }

}
