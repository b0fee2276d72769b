/*
 * The library module's endpoints that HttpApi does not name, and its direct calls.
 */
package com.lorrefen.common.net.lib

import com.base.network.ListGson
import com.lorrefen.common.net.HttpObserver
import com.lorrefen.common.net.Repository
import com.lorrefen.common.net.json.DocFoGson

object LibRepository {
    const val FO_CARD_LIST = "/app/pub/doc/xsfxDocFoCard/{page}/{limit}"// 佛卡列表
    const val AV_ALBUM_LIST = "app/pub/doc/avAlbum/{page}/{limit}"// 音视频专辑列表
    const val DAILY_STUDY_DETAIL = "app/course/xsfxRequiredCourse/detail/{id}"// 每日修课详情

    fun getFoCardListRepo(page: Int, limit: Int, keyword: String, observer: HttpObserver<ListGson<DocFoGson?>?>) =
        Repository.get(Repository.path(FO_CARD_LIST, "page" to page, "limit" to limit), mapOf("keyword" to keyword), observer)
}
