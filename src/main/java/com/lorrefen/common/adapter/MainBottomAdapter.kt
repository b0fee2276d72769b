/*
 * The bottom tab bar: each tab's icon and name, the clicked one in its selected icon and colour.
 */
package com.lorrefen.common.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorrefen.common.R
import com.lorrefen.common.net.json.Modle

class MainBottomAdapter(data: MutableList<Modle>) : BaseQuickAdapter<Modle, BaseViewHolder>(R.layout.main_bottom_item, data) {

    /**
     * Starts at 0, so the first tab shows as selected until setClick is called.
     */
    private var clickPosition = 0

    fun setClick(position: Int) {
        clickPosition = position
        // Every tab is rebound, because both the previously selected tab and the newly selected
        // one change their look.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: Modle) {
        // Compares the holder's layout position with clickPosition. A position outside the list
        // leaves every tab in its default icon and colour.
        val selected = holder.layoutPosition == clickPosition
        holder.setText(R.id.main_bottom_txt, item.getName())
        holder.setTextColor(R.id.main_bottom_txt, ContextCompat.getColor(context, if (selected) R.color.main_bg_color else R.color.cor_66))
        holder.getView<ImageView>(R.id.main_bottom_img).setImageResource(if (selected) item.getSelectedImg() else item.getDefaultImg())
    }
}
