/*
 * A video or audio episode, as opened on the player screen ("videoInfo").
 */
package com.lorrefen.common.net.json

import java.io.Serializable

class VideoGson(
    var id: Long? = null,
    var albumId: Long? = null,
    var avCover: String? = null,
    var avTitle: String? = null,
    var praiseFlag: Int? = null,
    var praiseNum: Int? = null,
    var viewNum: Int? = null,
    var docType: Int? = null,
    var avSort: Int? = null
) : Serializable {
    /** Where this episode stands in list. */
    fun getPosition(list: List<VideoGson>): Int = list.indexOf(this)
}
