/*
 * A question of the question lists: title, category, time (seconds) and views.
 */
package com.lorrefen.common.net.json

import java.io.Serializable

class QuestGson : Serializable {
    var questionTitle: String? = null
    var cateName: String? = null
    var createTime: Long? = null
    var viewNum: Int? = null
}
