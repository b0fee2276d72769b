/*
 * The episode chooser's list: rows with the episode's title (type 2) or grid cells with its number
 * (type 1); the episode at the position given by setClick is marked in gold.
 */
package com.lorrefen.video.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorrefen.common.net.json.VideoModle
import com.lorrefen.video.R

class ChooseNumberBottomAdapter(layoutResId: Int, data: List<VideoModle>, private val mContext: Context) :
    BaseQuickAdapter<VideoModle, BaseViewHolder>(layoutResId, data.toMutableList()) {

    private var clickPosition = -1

    fun setClick(position: Int) {
        clickPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: VideoModle) {
        val position = getItemPosition(item)
        val color = ContextCompat.getColor(mContext, if (position == clickPosition) R.color.layout_gold else R.color.layout_text)
        holder.setText(R.id.episode_title, item.videoGson.avTitle)
            .setText(R.id.episode_number, "${item.videoGson.avSort ?: position + 1}")
            .setTextColor(R.id.episode_title, color)
            .setTextColor(R.id.episode_number, color)
            .setGone(R.id.episode_title, item.type != 2)
            .setGone(R.id.episode_number, item.type == 2)
    }
}
