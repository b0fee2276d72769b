/*
 * View models of the donation list, the collections and my applications: each posts the page the server
 * answers (an empty page when the call fails).
 */
package com.lorrefen.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.base.network.BaseGson
import com.base.network.ListGson
import com.lorrefen.common.net.HttpApi
import com.lorrefen.common.net.HttpObserver
import com.lorrefen.common.net.Repository
import com.lorrefen.common.net.json.MyApplyGson
import com.lorrefen.mine.net.MineApi
import com.lorrefen.mine.net.json.DelCollectionParam
import com.lorrefen.mine.net.json.MineCollectionItem
import com.lorrefen.mine.net.json.PleasureBean

/**
 * Posts the response data, or an empty ListGson when there is none, so observers hear about every
 * call. postValue also works off the main thread.
 */
private class PageObserver<T>(val target: MutableLiveData<ListGson<T>>) : HttpObserver<ListGson<T>>() {
    override fun onFinal(response: BaseGson<ListGson<T>>) {
        super.onFinal(response)
        target.postValue(response.data ?: ListGson())
    }
}

class PleasureViewModel : ViewModel() {
    /**
     * Shared by first-page and later-page calls, so observers must tell them apart by the posted
     * page number.
     */
    val pleasureBean = MutableLiveData<ListGson<PleasureBean>>()
    fun getPleasureList(page: Int, limit: Int) =
        Repository.get(Repository.path(MineApi.PLEASURE_LIST, "page" to page, "limit" to limit), observer = PageObserver(pleasureBean))
}

class CollectionHistoryViewModel : ViewModel() {
    val collectionList = MutableLiveData<ListGson<MineCollectionItem>>()
    /**
     * Paging goes in the path, and docType is passed as a separate parameter map.
     */
    fun getCollection(page: Int, limit: Int, docType: Int) =
        Repository.get(Repository.path(MineApi.USER_COLLECTION, "page" to page, "limit" to limit),
            mapOf("docType" to docType), PageObserver(collectionList))

    /**
     * Its result is not posted to any LiveData.
     */
    fun delUserCollection(param: DelCollectionParam) = Repository.post(MineApi.DEL_COLLECTION, param, HttpObserver<Boolean>())
}

/**
 * Each call gets its own PageObserver, so answers land in applyList in the order they arrive.
 */
class MyApplyViewModel : ViewModel() {
    val applyList = MutableLiveData<ListGson<MyApplyGson>>()
    /**
     * The tab's state is sent as auditStatus, giving one list per state.
     */
    fun getMyApply(page: Int, limit: Int, state: Int) =
        Repository.get(Repository.path(HttpApi.MINE_DETAIL, "page" to page, "limit" to limit),
            mapOf("auditStatus" to state), PageObserver(applyList))
}
