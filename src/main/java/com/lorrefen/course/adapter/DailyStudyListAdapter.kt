/*
 * Lists daily study courses by name, each with a finish badge. finishStatus 1 shows the
 * have-finished label in color_8d1f1f on the ds_finished_shape background. Any other value shows
 * the go-finish prompt in white on one_finish_shape.
 */
package com.lorrefen.course.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorrefen.common.net.json.DailyStudyGson
import com.lorrefen.course.R

class DailyStudyListAdapter(l:MutableList<DailyStudyGson>): BaseQuickAdapter<DailyStudyGson,BaseViewHolder>(R.layout.ds_list_item,l) {
    override fun convert(holder: BaseViewHolder, item: DailyStudyGson) {
        holder.setText(R.id.title,item.courseName)
        holder.setText(R.id.finish,if(item.finishStatus == 1) context.getString(R.string.have_finished) else context.getString(R.string.go_finish))
        holder.setTextColor(R.id.finish,ContextCompat.getColor(context,if(item.finishStatus == 1) R.color.color_8d1f1f else R.color.white))
        holder.setBackgroundResource(R.id.finish,if(item.finishStatus == 1) R.drawable.ds_finished_shape else R.drawable.one_finish_shape)
    }

}
