/*
 * The payment channels to choose from: name and slogan per row.
 */
package com.lorrefen.merit.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorrefen.merit.R
import com.lorrefen.merit.net.bean.PaySelectBean

/**
 * Reuses the remake_item row: the title text holds the channel name and the lower text holds the
 * slogan; type is not shown.
 */
class PaySelectListAdapter(list: ArrayList<PaySelectBean>, context: Context) :
    BaseQuickAdapter<PaySelectBean, BaseViewHolder>(R.layout.remake_item, list) {
    override fun convert(holder: BaseViewHolder, item: PaySelectBean) {
        holder.setText(R.id.remakeItemTitle, item.name)
        holder.setText(R.id.remakeItemText, item.desc)
    }
}
