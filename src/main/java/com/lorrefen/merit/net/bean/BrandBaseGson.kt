/*
 * Serializable item data holding a price in money and a period code in unit, plus a helper that
 * sums prices.
 */
package com.lorrefen.merit.net.bean

import java.io.Serializable

open class BrandBaseGson:Serializable {
    var lockFlag: Int? = null
    var contentType: Int? = null
    var buddhaCover:String?= null
    var templateId: Int? = null
    var unit: Int? = null
    var money: Long? = null
    var userId: Int? = null
    var createBy: Int? = null
    var settingId: Int? = null
    var columns: Int? = null
    var createTime:Long? = null
    var status: Int? = null
    var id: Int? = null
    var rows: Int? = null
    var isLockNotBuy: Boolean? = null
    var adapterPosition:Int? = null
    /**
     * Sums money across data and counts a null money as 0; the receiver's own fields play no part.
     */
    fun getPriceTotal(data : MutableList<BrandBaseGson>):Double{
        var total = 0.0
        data.forEach {
            total+=(it.money?:0L).toDouble()
        }
        return total
    }
    var unitStr:String="" // 由unit得出的价格单位文字
    get() {
        // unit is matched by its string form, so a null unit becomes "null" and yields an empty
        // string.
        return when(unit.toString()){
            "0" -> "元/年"
            "1" -> "元/月"
            "2" -> "元/7天"
            "3" -> "元/3天"
            "4" -> "元/天"
            else -> ""
        }
    }
}
