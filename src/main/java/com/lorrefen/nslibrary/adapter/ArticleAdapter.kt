/*
 * Binds each LibNewsJson to an item_recruitment row, filling in the title, brief, category, date,
 * a pinned badge and the cover image. The category column stays hidden until
 * setColunmVisible(true) is called.
 */
package com.lorrefen.nslibrary.adapter

import android.view.View
import com.base.widget.RoundTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorrefen.common.net.json.LibNewsJson
import com.lorrefen.common.util.TimeUtil
import com.lorrefen.common.util.glide.CoGlideUtil
import com.lorrefen.nslibrary.R

class ArticleAdapter(val list: MutableList<LibNewsJson>) : BaseQuickAdapter<LibNewsJson, BaseViewHolder>(R.layout.item_recruitment, list) {

    private var visible = false

    override fun convert(holder: BaseViewHolder, item: LibNewsJson) {
        holder.setText(R.id.itemModuleTitle, item.newsTitle)
        holder.setText(R.id.itemModuleContent, item.newsBrief)
        holder.setText(R.id.itemModuleColumn, item.categoryName)
        // A null createTime becomes 0 and is formatted as seconds in year-month-day form.
        holder.setText(R.id.itemModuleTime,TimeUtil.getStringByFormatSecond(item.createTime?:0, TimeUtil.dateFormatYMD))
        // The badge shows only when newsTop is exactly 1.
        holder.getView<RoundTextView>(R.id.itemModuleTopTxt).visibility = if (item.newsTop == 1) View.VISIBLE else View.GONE
        CoGlideUtil.glide(context, holder.getView(R.id.itemModuleImg), item.newsCover)
        // Hides the divider on the final row: with 5 items, position 4 equals 5 - 1.
        holder.setGone(R.id.line,holder.layoutPosition == list.size - 1)
        holder.setGone(R.id.itemModuleColumn,!visible)
    }

    /**
     * Only sets the flag. Rows already on screen keep their state until they are bound again.
     */
    fun setColunmVisible(visible: Boolean) {
        this.visible = visible
    }
}
