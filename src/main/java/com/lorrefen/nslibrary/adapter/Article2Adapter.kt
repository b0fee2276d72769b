/*
 * Binds each ArticleGson (a work) to a grid cell with its cover, title and author.
 */
package com.lorrefen.nslibrary.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorrefen.common.net.json.ArticleGson
import com.lorrefen.common.util.glide.CoGlideUtil
import com.lorrefen.nslibrary.R

class Article2Adapter(list: MutableList<ArticleGson>) :
    BaseQuickAdapter<ArticleGson, BaseViewHolder>(R.layout.item_article2, list) {

    override fun convert(holder: BaseViewHolder, item: ArticleGson) {
        CoGlideUtil.glide(context, holder.getView(R.id.articleImg), item.articleCover)
        holder.setText(R.id.articleTitle, item.articleTitle)
        holder.setText(R.id.articleAuthor, item.articleAuthor)
    }
}
