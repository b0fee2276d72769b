/*
 * Shows play history rows with a cover, a title and a date, plus a checkbox used in manage mode.
 * isNeedShowManagerBtn shows or hides the checkboxes. clickItemList holds the checked adapter
 * positions; clickIndex and clickAll change it, and convert paints each checkbox from it.
 */
package com.lorrefen.mine.adpter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorrefen.common.net.json.VideoHistoryGson
import com.lorrefen.common.util.TimeUtil
import com.lorrefen.common.util.glide.CoGlideUtil
import com.lorrefen.mine.R

class HistoryAdapter(var list: MutableList<VideoHistoryGson>) : BaseQuickAdapter<VideoHistoryGson, BaseViewHolder>(
    R.layout.collection_rec_item, list) {
    var isNeedShowManagerBtn = false

    /**
     * Holds row positions rather than item objects.
     */
    var clickItemList: MutableList<Int> = mutableListOf()

    override fun convert(holder: BaseViewHolder, item: VideoHistoryGson) {
        CoGlideUtil.glide(
            context,
            holder.getView<ImageView>(R.id.collectionCover),
            item.avCover ?: "")
        holder.setText(R.id.collectionTitle, item.avTitle ?: "")
        holder.setText(
            R.id.collectionDate,
            TimeUtil.getStringByFormat((item.createTime ?: 1L) * 1000, "yyyy-MM-dd"))
        holder.setVisible(R.id.ifCheckBox, isNeedShowManagerBtn)
        if (clickItemList.indexOf(holder.layoutPosition)!= -1){
            holder.setImageResource(
                R.id.ifCheckBox,
                R.mipmap.check_ic
            )
        }else{
            holder.setImageResource(
                R.id.ifCheckBox,
                R.mipmap.collection_unselected_ic
            )
        }

    }


    /**
     * Called with no argument, it toggles the current mode.
     */
    fun showLeftBox(isShow: Boolean = !isNeedShowManagerBtn) {
        isNeedShowManagerBtn = isShow
        notifyDataSetChanged()
    }

    fun clickIndex(index: Int){
        if (clickItemList.indexOf(index)!= -1){
            // On a list of Int this removes the value index, not the entry at that slot.
            clickItemList.remove(index)
        }else{
            clickItemList.add(index)
        }
        notifyItemChanged(index)
    }

    fun clickAll(){
        clickItemList.clear()
        // Checks every position from 0 to list.size - 1; three items give 0, 1 and 2.
        for (index in list.indices) {
            clickItemList.add(index)
        }
        notifyDataSetChanged()
    }
}
