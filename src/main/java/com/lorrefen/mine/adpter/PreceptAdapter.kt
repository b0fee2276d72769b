/*
 * Shows a single-choice list of dictionary entries and marks the row whose position equals
 * selected with the selected icon.
 */
package com.lorrefen.mine.adpter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorrefen.common.net.json.DictBean
import com.lorrefen.mine.R

class PreceptAdapter(list: MutableList<DictBean>) : BaseQuickAdapter<DictBean, BaseViewHolder>(
    R.layout.mine_item_precept, list
) {
    /**
     * -1 matches no position, so nothing is selected at first.
     */
    private var selected = -1

    override fun convert(holder: BaseViewHolder, item: DictBean) {
        holder.setText(R.id.item_precept_txt, item.dictName)
        if (selected == holder.absoluteAdapterPosition) {
            holder.setImageResource(R.id.item_precept_img, R.mipmap.common_icon_selected)
        } else {
            holder.setImageResource(R.id.item_precept_img, R.mipmap.common_icon_unselected)
        }
    }

    fun setSelected(position: Int) {
        selected = position
        // Redraws every row so that the previous choice loses its mark.
        notifyDataSetChanged()
    }
}
