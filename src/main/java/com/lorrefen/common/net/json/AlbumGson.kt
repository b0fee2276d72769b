/*
 * Describes an album of video and audio entries. From it the code derives a list item type, a
 * detail screen route, a display label and VideoGson items. Lookups prefer videoList and use
 * audioList only when videoList is null or empty.
 */
package com.lorrefen.common.net.json

import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrefen.common.R
import com.lorrefen.common.config.Constant
import com.lorrefen.common.config.EnumParams
import java.io.Serializable

open class AlbumGson(
    var albumNameEpisode: AlbumNameEpisodeGson? = null,
    var audioList: List<VideoGson>? = null,
    var videoList: List<VideoGson>? = null,
    var categoryLabels: String? = null,
    var albumType: Int? = null,
    var albumLabelList: List<AlbumLabel>? = null,
    var id: Long? = null,
    var categoryName: String? = null,
    var viewNum: Int? = null,
    var praiseNum: Int? = null,
    var praiseFlag: Int? = null,
    var createTime: Long? = null,
    var episode: Int? = null,
    var speakBrief: String? = null,
    var categoryIcon: String? = null,
    var albumFlag: Int? = null,
    var fileNumber: Int? = null
) : Serializable, MultiItemEntity {
    /**
     * Rebuilt on every read. Labels with a null id are skipped, and a null label list gives an
     * empty list.
     */
    val labelIdList: List<Int>
        get() {
            val list = mutableListOf<Int>()
            albumLabelList?.forEach {
                if (null != it.id) list.add(it.id!!)
            }
            return list
        }

    override val itemType: Int get() {
        // A missing albumType falls back to the one on albumNameEpisode. Type 0 gives item type 0;
        // any other value, or no type on either object, gives 1.
        val albumType = albumType ?: albumNameEpisode?.albumType
        if (albumType != null && albumType == 0) return 0
        return 1
    }

    inner class AlbumLabel : Serializable {
        var categoryId: Int? = null
        var createBy: Int? = null
        var createTime: Long? = null
        var id: Int? = null
        var labelName: String? = null
        var templeId: Int? = null
    }

    fun isEmpty(): Boolean {
        // True when the chosen list is null or empty. audioList is checked only when videoList has
        // no items.
        return (if (videoList?.isNotEmpty() == true) videoList else audioList)?.size ?: 0 <= 0
    }

    fun getVideoGson(videoGson: VideoGson?): VideoGson {
        // A null item, a null id or the id -1 means no particular entry, so the first album entry
        // is returned. The same happens when no entry in either list matches.
        if (null == videoGson || null == videoGson?.id || videoGson.id == -1L) return getAlbumVideo()
        videoList?.forEach {
            if (it.id == videoGson.id) return it
        }
        audioList?.forEach {
            if (it.id == videoGson.id) return it
        }
        return getAlbumVideo()
    }

    /**
     * 获取画集视频
     */
    fun getAlbumVideo(): VideoGson {
        val targetList = if (videoList.isNullOrEmpty()) audioList else videoList
        // When both lists are null or empty, a new blank VideoGson is returned, so the result is
        // never null.
        if (targetList.isNullOrEmpty()) return VideoGson()
        return targetList.first()
    }

    fun getActivityPath(): String {
        return when (albumType) {
            EnumParams.AlbumType.AudioAlbum.type -> {
                // Audio albums open the audio screen only while this flag is on. Otherwise, like
                // every other type, they open the video screen.
                if (Constant.VIDEO_AUDIO_ALBUM_SHOW) {
                    "/video/AudioDetailActivity"
                } else {
                    "/video/VideoDetailActivity"
                }
            }

            else -> {
                "/video/VideoDetailActivity"
            }
        }
    }

    fun getAlbumTypeText(): String {
        return when (albumType) {
            EnumParams.AlbumType.AudioAlbum.type -> {
                Utils.getApp().getString(EnumParams.AlbumType.AudioAlbum.desc) + Utils.getApp().getString(R.string.str_common_album)
            }

            EnumParams.AlbumType.VideoAlbum.type -> {
                Utils.getApp().getString(EnumParams.AlbumType.VideoAlbum.desc) + Utils.getApp().getString(R.string.str_common_album)
            }

            EnumParams.AlbumType.AudioVideoAlbum.type -> {
                Utils.getApp().getString(EnumParams.AlbumType.AudioVideoAlbum.desc) + Utils.getApp().getString(R.string.str_common_album)
            }

            else -> {
                // Unknown or null types are labelled with the OtherAlbum text.
                Utils.getApp().getString(EnumParams.AlbumType.OtherAlbum.desc) + Utils.getApp().getString(R.string.str_common_album)
            }
        }
    }

    fun toVideoGson(): VideoGson {
        val videoGson = VideoGson()
        videoGson.albumId = id
        videoGson.avCover = categoryIcon
        videoGson.avTitle = albumNameEpisode?.albumName ?: categoryName
        videoGson.praiseFlag = praiseFlag
        videoGson.praiseNum = praiseNum
        videoGson.viewNum = viewNum ?: albumNameEpisode?.viewNum
        // albumType 0 gives docType 1; any other value, or null, gives 0.
        videoGson.docType = if (albumType == 0) 1 else 0
        videoGson.avSort = episode
        return videoGson
    }

    companion object {
        fun toVideoGsonList(list: List<AlbumGson>?): List<VideoGson> {
            // Null or empty input gives a new empty list. Otherwise the order is kept, with one
            // VideoGson per album.
            if (list.isNullOrEmpty()) return mutableListOf()
            val temp = mutableListOf<VideoGson>()
            list.forEach {
                temp.add(it.toVideoGson())
            }
            return temp
        }
    }
}
