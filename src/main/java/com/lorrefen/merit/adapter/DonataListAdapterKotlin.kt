/*
 * Binds ranking list rows: each RankListItem shows its supply name, its createTime as a yyyy-MM-dd
 * date, and either a formatted amount or a money description, chosen by enableMoney.
 */
package com.lorrefen.merit.adapter

import android.util.Log
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorrefen.common.util.TimeUtil
import com.lorrefen.merit.R
import com.lorrefen.merit.net.bean.RankListItem

import java.text.SimpleDateFormat
import java.util.Date

class DonataListAdapterKotlin(val list : MutableList<RankListItem>) :
    BaseQuickAdapter<RankListItem, BaseViewHolder>(R.layout.merit_list_item, list){



    override fun convert(holder: BaseViewHolder, item: RankListItem) {
        holder.getView<TextView>(R.id.me_list_name).text=item.supplyName
        // createTime is taken as seconds and must be non-null; multiplying by 1000 gives the
        // milliseconds that Date expects.
        holder.getView<TextView>(R.id.me_list_time).text=stampToTime((item.createTime!!).toLong()*1000)
        if(item.enableMoney==1){
            // supplyMoney is divided by 100 before display, so 1234 shows as 12.34 元.
            val money = "${(item.supplyMoney!!.toInt().toDouble()/100)} 元"
            holder.getView<TextView>(R.id.me_list_money).text=money
        }else{
            holder.getView<TextView>(R.id.me_list_money).text=item.supplyMoneyDesc
        }
    }

    @Throws(Exception::class)
    fun stampToTime(date : Long): String? {

        TimeUtil.getStringByFormat(date,"yyyy-MM-dd")
        // The pattern is applied in the device's default time zone, so the shown day depends on
        // it.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val date1 = Date(date)
        Log.d("rank", date1.toString())
        return simpleDateFormat.format(date1)
    }
}
