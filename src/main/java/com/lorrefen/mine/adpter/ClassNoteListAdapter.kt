/*
 * Lists single notes with their text and creation date. It registers the delete and edit buttons
 * as child click views, so the screen's child click listener receives taps on them.
 */
package com.lorrefen.mine.adpter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorrefen.common.net.json.ExamNoteGson
import com.lorrefen.common.util.TimeUtil
import com.lorrefen.mine.R

class ClassNoteListAdapter(var list: MutableList<ExamNoteGson>) : BaseQuickAdapter<ExamNoteGson, BaseViewHolder>(
    R.layout.item_class_note_list, list) {
    init {
        addChildClickViewIds(R.id.itemClassNoteListDel)//删除
        addChildClickViewIds(R.id.itemClassNoteListEdit)//编辑
    }

    override fun convert(holder: BaseViewHolder, item: ExamNoteGson) {
        holder.setText(R.id.itemClassNoteListTitle, item.noteContent)
        // createTime is in seconds and is multiplied by 1000 to get milliseconds; a null time
        // becomes 0, the epoch.
        holder.setText(R.id.itemClassNoteTime, TimeUtil.getStringByFormat((item.createTime ?: 0L) * 1000, TimeUtil.dateFormat))
    }
}
