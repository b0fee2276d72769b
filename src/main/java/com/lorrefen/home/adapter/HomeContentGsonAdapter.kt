/*
 * Renders the rows inside one home page section and picks each row's layout from its item type.
 * convert always sets the title. Types 1, 5 and 7 also get a cover image, a divider and a time or
 * category label, while types 2, 3 and 4 show only the title.
 */
package com.lorrefen.home.adapter

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorrefen.common.R
import com.lorrefen.common.net.json.HomeContentType
import com.lorrefen.common.util.TimeUtil
import com.lorrefen.common.util.glide.CoGlideUtil
import com.lorrefen.common.widget.CenterAlignImageSpan

class HomeContentGsonAdapter(val list: MutableList<HomeContentType>) :
    BaseMultiItemQuickAdapter<HomeContentType, BaseViewHolder>(list) {

    init {
        addItemType(1, R.layout.commont_item_anfu_news)
        addItemType(2, R.layout.common_item_important_information)
        addItemType(3, R.layout.common_item_upcoming_events)
        addItemType(4, R.layout.common_item_blue_dots_style)
        addItemType(5, R.layout.common_item_left_anfu_news)
        addItemType(7, R.layout.common_item_right_top_article)
    }

    override fun convert(holder: BaseViewHolder, item: HomeContentType) {
        // Pinned rows of type 7 get an icon before the title. Both branches use newsTitle and fall
        // back to avTitle.
        if (item.itemType == 7 && item.data.newsTop == 1) {
            textAGraphics(holder.getView(R.id.homeContentTitle), item.data.newsTitle ?: item.data.avTitle ?:"")
        } else {
            holder.setText(R.id.homeContentTitle, item.data.newsTitle ?: item.data.avTitle)
        }

        if (item.itemType == 1 || item.itemType == 5 || item.itemType == 7) {
            // The divider is hidden on the last row, found by comparing the row's position with
            // the size of this adapter's list.
            holder.setGone(R.id.homeContentLine, holder.absoluteAdapterPosition == list.size - 1)
            CoGlideUtil.glide(
                context,
                holder.getView<ImageView>(R.id.homeContentImg),
                item.data.newsCover ?: item.data.avCover
            )

            holder.setText(
                R.id.homeContentTime,
                when (item.itemType) {
                    // Type 1 shows createTime formatted with dateFormatYMD, and a missing time
                    // becomes 0. Types 5 and 7 show categoryName instead.
                    1 -> TimeUtil.getStringByFormatSecond(item.data.createTime ?: 0L,
                        TimeUtil.dateFormatYMD)
                    5, 7 -> item.data.categoryName
                    else -> ""
                }
            )
        }

    }

    /**
     * 文本添加图标
     */
    private fun textAGraphics(textView: TextView, string: String) {
        //内容前留空格作为图标的占位
        val image = SpannableString(
            "  $string"
        )
        val drawable: Drawable = context.resources.getDrawable(R.mipmap.common_home_content_top)
        // An ImageSpan needs the drawable's bounds set before it can draw, so the drawable's
        // minimum size is used here.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        // 替换占位图
        image.setSpan(CenterAlignImageSpan(drawable), 0, 1, 1)
        textView.text = image
    }

}
