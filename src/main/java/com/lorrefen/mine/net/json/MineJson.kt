/*
 * Bodies and rows of the mine calls: the anonymity switch of a donation, a collected item (its
 * screen route comes with it) and the batch delete of collected items.
 */
package com.lorrefen.mine.net.json

import java.io.Serializable

class AnonymousVo(var id: Int?, var supplyAnonymous: Int)

class MineCollectionItem : Serializable {
    var id: Int? = null
    var aId: Long? = null
    var docType: Int = 0
    var activityPath: String = ""
    var avCover: String? = null
    var avTitle: String? = null
    var createTime: Long? = null
}

class DelCollectionParam {
    var aidList = ArrayList<Long>()
    var idList = ArrayList<Int>()
    var docType = 0
}
