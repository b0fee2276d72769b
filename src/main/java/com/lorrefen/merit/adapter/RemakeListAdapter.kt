/*
 * Lists selectable MoneySelectBean options, each showing its option title and value text. A full
 * bind goes through convert. A refresh that carries a payload only swaps the selection icon, so a
 * caller can toggle selection without rebinding the texts.
 */
package com.lorrefen.merit.adapter

import android.content.Context
import android.util.Log
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorrefen.merit.R
import com.lorrefen.merit.net.bean.MoneySelectBean

class RemakeListAdapter(list : MutableList<MoneySelectBean>,context: Context) :
    BaseQuickAdapter<MoneySelectBean, BaseViewHolder>(R.layout.remake_item, list) {
    override fun convert(holder: BaseViewHolder, item: MoneySelectBean) {

        holder.getView<TextView>(R.id.remakeItemTitle).text = item.option
        holder.getView<TextView>(R.id.remakeItemText).text = item.value

    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        Log.d("FormDate","刷新布局")
        // With no payload, this falls back to the full bind, which ends in convert.
        if (payloads.isEmpty()) {
            Log.d("FormDate","null")
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is read, and it must be a String: "1" means selected and any
            // other value means unselected.
            val flag = payloads[0] as String
            if (flag == "1") { // 选中图标
                holder.getView<ImageView>(R.id.selectIc).setImageResource(R.mipmap.pitch_on_ic);
            } else { // 未选中图标
                holder.getView<ImageView>(R.id.selectIc)
                    .setImageResource(R.mipmap.me_icon_right_default);
            }
        }
    }
}
