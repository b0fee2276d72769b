/*
 * The library lists (news, albums, image categories, articles), an image category's images and a
 * daily study course. Each answer is posted to its LiveData; the lists the screens read without a
 * null check get an empty page on failure.
 */
package com.lorrefen.common.net.lib

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.base.network.BaseGson
import com.base.network.ListGson
import com.lorrefen.common.net.HttpApi
import com.lorrefen.common.net.HttpObserver
import com.lorrefen.common.net.Repository
import com.lorrefen.common.net.json.AlbumGson
import com.lorrefen.common.net.json.ArticleGson
import com.lorrefen.common.net.json.DailyStudyGson
import com.lorrefen.common.net.json.ImgCategoryGson
import com.lorrefen.common.net.json.ImgInfoGson
import com.lorrefen.common.net.json.LibNewsJson
import com.lorrefen.common.net.params.AlbumListParam
import com.lorrefen.common.net.params.ImgCategoryListParam
import com.lorrefen.common.net.params.LibNewsParam

class LibNewsViewModel : ViewModel() {
    /**
     * Each LiveData is created on first access through lazy, and all are filled with postValue, so
     * the network callbacks may post from any thread.
     */
    val imgListInfo by lazy { MutableLiveData<BaseGson<ImgInfoGson>>() }
    val postLibNewsData by lazy { MutableLiveData<ListGson<LibNewsJson>>() }
    val articleListData by lazy { MutableLiveData<BaseGson<ListGson<ArticleGson>>>() }
    val albumListReposData by lazy { MutableLiveData<ListGson<LibNewsJson>?>() }
    val albumListData by lazy { MutableLiveData<BaseGson<ListGson<AlbumGson>>>() }
    val imgListData by lazy { MutableLiveData<BaseGson<ListGson<ImgCategoryGson>>>() }
    val dailyStudy by lazy { MutableLiveData<DailyStudyGson>() }

    /**
     * Builds a paged path by handing page and limit to Repository.path under those names; any
     * filter goes separately as the body or query.
     */
    private fun page(path: String, page: Int, limit: Int) = Repository.path(path, "page" to page, "limit" to limit)

    /**
     * Besides the category id, the path gets num fixed at 1, and the whole response, not only its
     * data, reaches imgListInfo.
     */
    fun getImgInfo(id: Int) =
        Repository.get(Repository.path(HttpApi.IMG_CATEGORY_DETAIL, "id" to id, "num" to 1), observer = poster(imgListInfo))

    fun postLibNews(page: Int, limit: Int, param: LibNewsParam) =
        Repository.post(page(HttpApi.SANSHI_NEWS_LIST, page, limit), param, object : HttpObserver<ListGson<LibNewsJson>>() {
            override fun onFinal(response: BaseGson<ListGson<LibNewsJson>>) {
                super.onFinal(response)
                // A null data is swapped for an empty ListGson, so observers of postLibNewsData
                // always receive a list object.
                postLibNewsData.postValue(response.data ?: ListGson())
            }
        })

    /** 热点推荐: the news list with its top filter. */
    fun postAlbumListRepos(page: Int, limit: Int, param: LibNewsParam) =
        Repository.post(page(HttpApi.SANSHI_NEWS_LIST, page, limit), param, object : HttpObserver<ListGson<LibNewsJson>?>() {
            override fun onFinal(response: BaseGson<ListGson<LibNewsJson>?>) {
                super.onFinal(response)
                // Unlike postLibNews, data is posted as it came, so observers of
                // albumListReposData must handle null. It reads the same endpoint into its own
                // LiveData.
                albumListReposData.postValue(response.data)
            }
        })

    /**
     * This overload is chosen by the static type of param: an AlbumListParam goes to the album
     * endpoint and albumListData.
     */
    fun postAlbumListRepos(page: Int, limit: Int, param: AlbumListParam) =
        Repository.post(page(LibRepository.AV_ALBUM_LIST, page, limit), param, poster(albumListData))

    fun postImgList(page: Int, limit: Int, imgCategoryList: ImgCategoryListParam) =
        Repository.post(page(HttpApi.IMG_CATEGORY_LIST, page, limit), imgCategoryList, poster(imgListData))

    /**
     * categoryId travels as a query parameter, while page and limit sit in the path.
     */
    fun getArticleList(page: Int, limit: Int, categoryId: Int) =
        Repository.get(page(HttpApi.ARTICLE_LIST, page, limit), mapOf("categoryId" to categoryId), poster(articleListData))

    fun dailyCourseDetail(id: Int, time: Long) =
        Repository.get(Repository.path(LibRepository.DAILY_STUDY_DETAIL, "id" to id), mapOf("time" to time),
            object : HttpObserver<DailyStudyGson>() {
                // Only a non-null success body is posted. On failure or an empty body, dailyStudy
                // keeps its last value and its observers are not called.
                override fun onSuccess(t: DailyStudyGson?) {
                    t?.let { dailyStudy.postValue(it) }
                }
            })

    /**
     * Shared observer for calls whose screens read the full BaseGson: after the base onFinal
     * handling it posts the response unchanged, even when its data is null.
     */
    private fun <T> poster(liveData: MutableLiveData<BaseGson<T>>) = object : HttpObserver<T>() {
        override fun onFinal(response: BaseGson<T>) {
            super.onFinal(response)
            liveData.postValue(response)
        }
    }
}
