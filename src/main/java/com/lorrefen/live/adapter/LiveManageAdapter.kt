/*
 * The courseware of a custom live course: file name, its upload progress or that it is down, and
 * the preview / download / delete buttons (handled by the screen's child click listener).
 */
package com.lorrefen.live.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.lorrefen.live.R
import java.util.Collections
import java.util.IdentityHashMap

class LiveManageAdapter(data: MutableList<LocalMedia>) :
    BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.live_item_manage_file, data) {

    private val progress = IdentityHashMap<LocalMedia, Int>()
    private val downloaded: MutableSet<LocalMedia> = Collections.newSetFromMap(IdentityHashMap())

    init {
        addChildClickViewIds(R.id.file_upload_delete, R.id.file_upload_download, R.id.file_upload_preview)
    }

    fun updateDownload(index: Int) {
        data.getOrNull(index)?.let { downloaded += it }
        notifyItemChanged(index)
    }

    /** progress in percent of the upload of the file at index. */
    fun updateProgress(progress: Int, index: Int) {
        data.getOrNull(index)?.let { this.progress[it] = progress }
        notifyItemChanged(index)
    }

    override fun convert(holder: BaseViewHolder, item: LocalMedia) {
        val percent = progress[item]
        holder.setText(R.id.file_upload_name, item.fileName)
            .setText(R.id.file_upload_state, when {
                item in downloaded -> context.getString(R.string.str_live_downloaded)
                percent == null -> ""
                percent >= 100 -> context.getString(R.string.str_live_uploaded)
                else -> context.getString(R.string.str_live_uploading, percent)
            })
    }
}
