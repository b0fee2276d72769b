/*
 * Renders the entries of one home content section, choosing a layout by each HomeContentType's
 * itemType from the six registered in init. Title, cover and date are read from the shared
 * HomeContentGson, preferring news fields and falling back to audio or video fields when a news
 * field is null.
 */
package com.lorrefen.home.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorrefen.common.R
import com.lorrefen.common.net.json.HomeContentType
import com.lorrefen.common.util.TimeUtil
import com.lorrefen.common.util.glide.CoGlideUtil

class HomeGmsContentGsonAdapter(var list: List<HomeContentType>) :
    BaseMultiItemQuickAdapter<HomeContentType, BaseViewHolder>(list.toMutableList()){
    init {
        // These numbers must match the ones HomeGmsContentAdapter derives from styleType, so each
        // entry finds its layout.
        addItemType(1, R.layout.commont_item_anfu_news)
        addItemType(2, R.layout.common_item_important_information)
        addItemType(3, R.layout.common_item_upcoming_events)
        addItemType(4, R.layout.common_item_blue_dots_style)
        addItemType(5, R.layout.common_item_left_gms_news)
        addItemType(6, R.layout.common_item_gms_video)
    }
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: HomeContentType) {
        // All six layouts share this title id; newsTitle wins whenever it is non-null.
        holder.setText(R.id.homeContentTitle, item.data.newsTitle?:item.data.avTitle)
        // Types 2, 3 and 4 get only the title; their other views keep what the layout defines.
        when(item.itemType){
            1->{//新闻
                // The divider is hidden only on the last entry, e.g. position 2 of a three-entry
                // list.
                holder.setGone(R.id.homeContentLine,holder.absoluteAdapterPosition == list.size -1)
                CoGlideUtil.glide(context,holder.getView(R.id.homeContentImg), item.data.newsCover?:item.data.avCover)
                holder.setText(R.id.homeContentTime,when(item.itemType){
                    // createTime is formatted as seconds, with null treated as 0.
                    1-> TimeUtil.getStringByFormatSecond(item.data.createTime?:0,TimeUtil.dateFormatYMD)
                    5-> item.data.categoryName
                    else -> ""
                })
            }
            5->{//new news
                // Missing view and praise counts display as 0.
                holder.setText(R.id.extraTextView1,"浏览${item.data.viewNum ?:0}次")
                holder.setText(R.id.extraTextView2,"赞${item.data.praiseNum ?:0}次")
                holder.setGone(R.id.homeContentLine,holder.absoluteAdapterPosition == list.size -1)
                CoGlideUtil.glide(context,holder.getView(R.id.homeContentImg), item.data.newsCover?:item.data.avCover)
                holder.setText(R.id.homeContentTime,when(item.itemType){
                    1-> TimeUtil.getStringByFormatSecond(item.data.createTime?:0,TimeUtil.dateFormatYMD)
                    5-> TimeUtil.getStringByFormatSecond(item.data.createTime?:0,TimeUtil.dateFormatYMD)
                    else -> ""
                })
            }
            6->{//视频
                CoGlideUtil.glide(context,holder.getView(R.id.homeContentImg), item.data.newsCover?:item.data.avCover)
                holder.setText(R.id.homeContentVideoTime, TimeUtil.getStringByFormatSecond(item.data.createTime?:0,TimeUtil.dateFormatYMD))
            }
        }
    }
}
