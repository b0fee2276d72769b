/*
 * Lists chapters that have notes, showing each chapter name with its note count as text such as
 * "3篇笔记". It binds rows only and registers no click views.
 */
package com.lorrefen.mine.adpter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorrefen.common.net.json.ChapterNoteGson
import com.lorrefen.mine.R

class ClassNoteAdapter(var list: MutableList<ChapterNoteGson>) : BaseQuickAdapter<ChapterNoteGson, BaseViewHolder>(
    R.layout.item_class_note, list) {
    override fun convert(holder: BaseViewHolder, item: ChapterNoteGson) {
        holder.setText(R.id.itemClassNoteTitle, item.chapterName)
        holder.setText(R.id.itemClassNoteContent, "${item.totalNum}篇笔记")
    }
}
