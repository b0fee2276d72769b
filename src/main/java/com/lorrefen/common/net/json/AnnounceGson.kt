/*
 * An announcement (app/pub/system/notice): title, brief and publish time (seconds).
 */
package com.lorrefen.common.net.json

import java.io.Serializable

class AnnounceGson : Serializable {
    var id: Int? = null
    var noticeTitle: String? = null
    var noticeBrief: String? = null
    var noticeTime: Long? = null
}
