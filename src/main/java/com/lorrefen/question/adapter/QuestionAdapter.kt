/*
 * Binds question records to list rows that show the title, the creation date with the view count,
 * and the category tag, and it registers the view-answer button for child clicks. The stored
 * layout type decides whether the answer button, divider and tag are shown (DETAIL) or hidden.
 * setLayoutType triggers no rebind, so it only affects rows bound after it.
 */
package com.lorrefen.question.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorrefen.common.net.json.QuestGson
import com.lorrefen.common.util.TimeUtil
import com.lorrefen.question.QuesConstant
import com.lorrefen.question.R

class QuestionAdapter(data: MutableList<QuestGson>) : BaseQuickAdapter<QuestGson, BaseViewHolder>(R.layout.quest_item, data) {

    init {
        addChildClickViewIds(R.id.tv_view_answer)
    }

    private var layoutType = QuesConstant.QuestionType.NORMAL
    override fun convert(holder: BaseViewHolder, item: QuestGson) {
        holder.setText(R.id.tv_text, item.questionTitle)
        // A null creation time is formatted as 0.
        holder.setText(R.id.tv_time_view,
            "${TimeUtil.getStringByFormatSecond(item.createTime ?: 0, TimeUtil.dateFormatYMD)}" +
                    " • ${item.viewNum}${context.getString(R.string.str_question_view)}")
        holder.setText(R.id.tv_tag, item.cateName)
        if (layoutType == QuesConstant.QuestionType.DETAIL) {
            holder.setVisible(R.id.tv_view_answer, true)
            holder.setVisible(R.id.divider, true)
            // An empty or null category hides the tag.
            if (!item.cateName.isNullOrEmpty()) {
                holder.setVisible(R.id.tv_tag, true)
            } else {
                holder.setGone(R.id.tv_tag, true)
            }
        } else {
            holder.setGone(R.id.tv_view_answer, true)
            holder.setGone(R.id.divider, true)
            holder.setGone(R.id.tv_tag, true)
        }
    }

    fun setLayoutType(layoutType: QuesConstant.QuestionType) {
        this.layoutType = layoutType
    }
}
