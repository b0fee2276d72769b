/*
 * Shows collected items like the play history rows: cover, title, date, and a checkbox in manage
 * mode. clickItemList holds the checked positions; clickIndex and clickAll change it.
 */
package com.lorrefen.mine.adpter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorrefen.common.util.TimeUtil
import com.lorrefen.common.util.glide.CoGlideUtil
import com.lorrefen.mine.R
import com.lorrefen.mine.net.json.MineCollectionItem

/**
 * Selection is kept as positions in clickItemList. Each row's checkbox image is chosen at bind
 * time by whether the row's layout position is in that list.
 */
class CollectionAdapter(list: MutableList<MineCollectionItem>) :
    BaseQuickAdapter<MineCollectionItem, BaseViewHolder>(R.layout.collection_rec_item, list) {
    var isNeedShowManagerBtn = false
    var clickItemList: MutableList<Int> = mutableListOf()

    override fun convert(holder: BaseViewHolder, item: MineCollectionItem) {
        CoGlideUtil.glide(context, holder.getView<ImageView>(R.id.collectionCover), item.avCover ?: "")
        holder.setText(R.id.collectionTitle, item.avTitle ?: "")
        holder.setText(R.id.collectionDate, TimeUtil.getStringByFormatSecond(item.createTime ?: 0, TimeUtil.dateFormatYMD))
        holder.setVisible(R.id.ifCheckBox, isNeedShowManagerBtn)
        holder.setImageResource(R.id.ifCheckBox,
            if (holder.layoutPosition in clickItemList) R.mipmap.check_ic else R.mipmap.collection_unselected_ic)
    }

    /**
     * Called with no argument, it flips manage mode. Every row is rebound, because each checkbox's
     * visibility depends on the flag.
     */
    fun showLeftBox(isShow: Boolean = !isNeedShowManagerBtn) {
        isNeedShowManagerBtn = isShow
        notifyDataSetChanged()
    }

    fun clickIndex(index: Int) {
        // Toggles the row. remove by value returns false when the position was not checked, and
        // the position is then added. Only that row is rebound.
        if (!clickItemList.remove(index)) clickItemList.add(index)
        notifyItemChanged(index)
    }

    /**
     * Checks every data position without unchecking any. The list is cleared first, so no position
     * appears twice.
     */
    fun clickAll() {
        clickItemList.clear()
        clickItemList.addAll(data.indices)
        notifyDataSetChanged()
    }
}
