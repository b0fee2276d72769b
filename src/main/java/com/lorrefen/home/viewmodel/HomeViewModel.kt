/*
 * The home tab's calls: the menu grid, the sections of the home navigation list, announcements,
 * the home introduction and the recommended news, and saving the menu order. Each answer is
 * posted to its LiveData (the data, or null when the call failed).
 */
package com.lorrefen.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.base.network.BaseGson
import com.base.network.ListGson
import com.lorrefen.common.net.HttpApi
import com.lorrefen.common.net.HttpObserver
import com.lorrefen.common.net.Repository
import com.lorrefen.common.net.json.AnnounceGson
import com.lorrefen.common.net.json.HomeContentGson
import com.lorrefen.common.net.json.HomeIntroduceGson
import com.lorrefen.common.net.json.MenuBean
import com.lorrefen.common.net.params.HomeIntroduceParam

class HomeViewModel : ViewModel() {
    val menuLiveData by lazy { MutableLiveData<MutableList<MenuBean>?>() }
    val homeNavigationListData by lazy { MutableLiveData<BaseGson<MutableList<MenuBean>>?>() }
    val announceLiveData by lazy { MutableLiveData<ListGson<AnnounceGson>?>() }
    val homeIntroduceLiveData by lazy { MutableLiveData<HomeIntroduceGson?>() }
    val anfuRecommendLiveData by lazy { MutableLiveData<MutableList<HomeContentGson>?>() }

    fun loadMenu() = Repository.get(HttpApi.URL_HOME_MENU, observer = dataPoster(menuLiveData))

    fun loadAnfuRecommend(num: Int) =
        Repository.get(HttpApi.HOME_ANFUTEMPLATE, mapOf("num" to num), dataPoster(anfuRecommendLiveData))

    fun loadAnnouncement(page: Int, limit: Int, code: String) = Repository.get(
        Repository.path(HttpApi.ANNOUNCEMENT_LIST, "page" to page, "limit" to limit),
        mapOf("noticeCode" to code), dataPoster(announceLiveData)
    )

    fun getHomeIntroduce(param: HomeIntroduceParam) =
        Repository.post(HttpApi.HOME_CONTENT, param, dataPoster(homeIntroduceLiveData))

    fun getHomeNavigationList() = Repository.get(HttpApi.HOME_NAVIGATION_LIST,
        observer = object : HttpObserver<MutableList<MenuBean>>() {
            override fun onFinal(response: BaseGson<MutableList<MenuBean>>) {
                super.onFinal(response)
                homeNavigationListData.postValue(response)
            }
        })

    /** Saves the user's menu order (the entries' ids in order). */
    fun sortMenu(ids: List<Int?>) = Repository.post(HttpApi.URL_HOME_MENU_SORT, ids, HttpObserver<Any>())

    private fun <T> dataPoster(liveData: MutableLiveData<T?>) = object : HttpObserver<T>() {
        override fun onFinal(response: BaseGson<T>) {
            super.onFinal(response)
            liveData.postValue(response.data)
        }
    }
}
