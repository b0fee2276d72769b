/*
 * Shows donation records with the item name, the amount in yuan, an optional time and an anonymity
 * icon. Refund, check, the icon and the details view are child click views. The icon's tag holds 0
 * or 1, so a click handler can read the current anonymity state from the view itself.
 */
package com.lorrefen.mine.adpter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorrefen.common.util.TimeUtil
import com.lorrefen.mine.R
import com.lorrefen.mine.net.json.PleasureBean

class PleasureAdapter(list: MutableList<PleasureBean>) :
    BaseQuickAdapter<PleasureBean, BaseViewHolder>(R.layout.pleasure_item, list) {
    init {
        addChildClickViewIds(
            R.id.refund,
            R.id.check,
            R.id.ifAnonymous,
            R.id.pleasure_details
        )
    }

    override fun convert(holder: BaseViewHolder, item: PleasureBean) {
        // The time and divider are made visible only when createTime is present and hidden
        // otherwise.
        if (item.createTime != null) {
            holder.setVisible(R.id.tv_supply_time,true)
            holder.setVisible(R.id.divider,true)
            holder.setText(
                R.id.tv_supply_time,
                "随喜时间：${TimeUtil.getStringByFormatSecond(item.createTime, TimeUtil.dateFormatYMDHMS)}"
            )
        } else {
            holder.setVisible(R.id.tv_supply_time,false)
            holder.setVisible(R.id.divider,false)
        }
        holder.setText(R.id.pleasureItemTitle, item.itemName)
        // supplyMoney is in hundredths, so 1250 is shown as "12.5 元".
        holder.setText(R.id.pleasureMoneyNum, item.supplyMoney?.let { "${it.toDouble()/100} 元" } ?: "")
        val supplyAnonymous = item.supplyAnonymous
        // Only a value of exactly 1 counts as anonymous; null or any other value shows the
        // unchecked icon with tag 0.
        if (supplyAnonymous != 1) {
            holder.getView<ImageView>(R.id.ifAnonymous).setImageResource(
                R.mipmap.default_ic_pla
            )
            holder.getView<ImageView>(R.id.ifAnonymous).tag = 0
        } else {
            holder.getView<ImageView>(R.id.ifAnonymous).setImageResource(
                R.mipmap.check_ic_pla
            )
            holder.getView<ImageView>(R.id.ifAnonymous).tag = 1
        }
        val money = item.supplyMoney
        if (money != null) {
            // A zero amount hides the check and refund buttons; any other amount shows them.
            holder.getView<TextView>(R.id.check).visibility = if (money == 0) View.GONE else View.VISIBLE
            holder.getView<TextView>(R.id.refund).visibility = if (money == 0) View.GONE else View.VISIBLE
        }
    }
}
