/*
 * Merit beans: a page of the donation ranking and its rows, a payment channel, a preset remark,
 * and the text boxes a certificate template places over its image (sizes and positions as
 * fractions of the image).
 */
package com.lorrefen.merit.net.bean

class RankList {
    var pages: Int? = null
    var list: MutableList<RankListItem>? = null
}

class RankListItem {
    var supplyName: String? = null
    var createTime: Long? = null
    var enableMoney: Int? = null
    var supplyMoney: Int? = null
    var supplyMoneyDesc: String? = null
}

class PaySelectBean(var type: Int, var name: String, var desc: String)

class MoneySelectBean {
    var option: String? = null
    var value: String = ""
}

class ContentJson : ArrayList<ContentJson.Item>() {
    class Item {
        var name: String? = null
        var orientation: String? = null
        var width: Int? = null
        var height: Int? = null
        var pWidth: Double? = null
        var pHeight: Double? = null
        var pSize: Double? = null
        var pLeft: Double? = null
        var pTop: Double? = null
    }
}
