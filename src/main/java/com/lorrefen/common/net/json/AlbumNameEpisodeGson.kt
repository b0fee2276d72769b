/*
 * Album name and type carried by an episode.
 */
package com.lorrefen.common.net.json

import java.io.Serializable

class AlbumNameEpisodeGson : Serializable {
    var albumType: Int? = null
    var albumName: String? = null
    var viewNum: Int? = null
}
