/*
 * Binds each image category to a grid cell with its cover, name and image count.
 */
package com.lorrefen.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorrefen.common.R
import com.lorrefen.common.net.json.ImgCategoryGson
import com.lorrefen.common.util.glide.CoGlideUtil

class ImgListAdapter(list: MutableList<ImgCategoryGson>) :
    BaseQuickAdapter<ImgCategoryGson, BaseViewHolder>(R.layout.common_item_img_category, list) {

    override fun convert(holder: BaseViewHolder, item: ImgCategoryGson) {
        // The cover image is loaded from its address into the cell's cover view.
        CoGlideUtil.glide(context, holder.getView(R.id.imgCategoryCover), item.coverImg)
        holder.setText(R.id.imgCategoryName, item.categoryName)
        // A null imgsNum is shown as 0, so a category without a count reads as zero images instead
        // of showing the text null.
        holder.setText(R.id.imgCategoryNum, "共${item.imgsNum ?: 0}张")
    }
}
