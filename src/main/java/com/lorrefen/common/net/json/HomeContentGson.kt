/*
 * One row of a home section (the section's targetJson): a news entry or an audio/video album.
 */
package com.lorrefen.common.net.json

import java.io.Serializable

class HomeContentGson : Serializable {
    var id: Long? = null
    var docType: Int? = null
    var albumId: Long? = null
    var newsTitle: String? = null
    var avTitle: String? = null
    var newsCover: String? = null
    var avCover: String? = null
    var categoryName: String? = null
    var newsTop: Int? = null
    var createTime: Long? = null
    var viewNum: Int? = null
    var praiseNum: Int? = null
}
