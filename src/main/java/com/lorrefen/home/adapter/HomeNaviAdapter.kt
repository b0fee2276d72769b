/*
 * Binds home navigation entries, each a label plus icon, and can show or hide a move indicator on
 * all entries at once.
 */
package com.lorrefen.home.adapter

import android.annotation.SuppressLint
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorrefen.common.net.json.MenuBean
import com.lorrefen.common.util.glide.setUrl
import com.lorrefen.home.R

/**
 * 首页导航
 */
class HomeNaviAdapter(list: List<MenuBean>) :
    BaseQuickAdapter<MenuBean, BaseViewHolder>(R.layout.home_item_navi,list.toMutableList()){
    /**
     * Shared by every row; changed only through setMove.
     */
    private var tagMove:Boolean = false
    override fun convert(holder: BaseViewHolder, item: MenuBean) {
        val imgV = holder.getView<AppCompatImageView>(R.id.item_navi_im)
        holder.setTextColorRes(R.id.item_navi_type,R.color.color_33)
        // An id of -1 marks the more entry, which uses a fixed label and local icon instead of the
        // item's name and icon URL.
        if (item.id!=null && item.id == -1){
            holder.setText(R.id.item_navi_type, context.getString(R.string.str_home_more))
            imgV.setImageResource(R.mipmap.home_icon_more)
        }else{
            // A null productName falls back to the unknown-name string.
            holder.setText(R.id.item_navi_type,item.productName ?: context.getString(R.string.common_str_unknow))
            imgV.setUrl(item.productIcon)
        }
        holder.setGone(R.id.item_move_im,!tagMove)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setMove(tag: Boolean) {
        tagMove =tag
        // All rows are rebound because the flag applies to every item.
        notifyDataSetChanged()
    }



}
