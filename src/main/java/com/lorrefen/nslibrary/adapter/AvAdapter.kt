/*
 * Binds each AlbumGson to an item_av row with icon, name, date, media-type label and episode
 * count. albumFlag picks the layout: 0 shows only the play icon, and any other value shows the
 * type, episode and time labels instead.
 */
package com.lorrefen.nslibrary.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorrefen.common.net.json.AlbumGson
import com.lorrefen.common.util.TimeUtil
import com.lorrefen.common.util.glide.CoGlideUtil
import com.lorrefen.nslibrary.R

class AvAdapter(val list: MutableList<AlbumGson>) :
    BaseQuickAdapter<AlbumGson, BaseViewHolder>(R.layout.item_av, list) {

    override fun convert(holder: BaseViewHolder, item: AlbumGson) {
        CoGlideUtil.glide(context, holder.getView(R.id.avImg), item.categoryIcon)
        holder.setText(R.id.avTitle, item.categoryName)
        holder.setText(R.id.avTime,String.format("%s", TimeUtil.getStringByFormatSecond(item.createTime?:0, TimeUtil.dateFormatYMD)))

        // albumType 1 gives the video label and 0 the audio label. Any other value, null included,
        // gives the combined audio-video label.
        holder.setText(R.id.avTypeTxt,if (item.albumType == 1) {
            "视频"
        } else if (item.albumType == 0) {
            "音频"
        } else {
            "音视频"
        })
        // A null episode count shows as 共0讲.
        holder.setText(R.id.avEpisodesTxt, "共" + (item.episode ?: 0) + "讲")
        // These four setGone calls are complementary: albumFlag 0 leaves only avPlay visible.
        holder.setGone(R.id.avPlay, item.albumFlag != 0)
        holder.setGone(R.id.avTypeTxt, item.albumFlag == 0)
        holder.setGone(R.id.avEpisodesTxt, item.albumFlag == 0)
        holder.setGone(R.id.avTime, item.albumFlag == 0)
    }

}
