/*
 * What the download list keeps of a downloaded file: title, time (Unix seconds), type and address.
 */
package com.lorrefen.common.net.json

class DownloadFileGson {
    var avTitle: String? = null
    var createTime: Long? = null
    var docType: Int? = null
    var avAppUrl: String? = null

    /** 1 video, 2 audio, 3 document, by the file's extension. */
    fun getFileType(url: String): Int = when (url.substringAfterLast('.').lowercase()) {
        "mp4", "m3u8", "flv", "mov" -> 1
        "mp3", "m4a", "aac", "wav" -> 2
        else -> 3
    }
}
