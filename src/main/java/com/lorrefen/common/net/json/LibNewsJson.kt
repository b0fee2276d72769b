/*
 * A news entry of the library lists (app/pub/doc/news/list).
 */
package com.lorrefen.common.net.json

import java.io.Serializable

class LibNewsJson : Serializable {
    var id: Long? = null
    var newsTitle: String? = null
    var newsBrief: String? = null
    var categoryName: String? = null
    var newsCover: String? = null
    var createTime: Long? = null
    var newsTop: Int? = null
}
