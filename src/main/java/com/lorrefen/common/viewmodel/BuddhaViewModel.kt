/*
 * The Buddhist calendar's calls: the festival dates, the app config (the temple's Buddhist year)
 * and the sun-noon time of the cached city. Each answer is posted to its LiveData, failures included.
 */
package com.lorrefen.common.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.base.network.BaseGson
import com.base.network.net.BaseApi
import com.base.network.params.SystemConfigGson
import com.lorrefen.common.cache.CacheUtil
import com.lorrefen.common.net.HttpApi
import com.lorrefen.common.net.HttpObserver
import com.lorrefen.common.net.Repository
import com.lorrefen.common.net.json.BuddhaGson
import com.lorrefen.common.net.json.SunNoonGson

class BuddhaViewModel : ViewModel() {
    val buddhaLiveData by lazy { MutableLiveData<BaseGson<List<BuddhaGson>>>() }
    val appConfigData by lazy { MutableLiveData<BaseGson<SystemConfigGson>>() }
    val buddhaDateCursunNoonData by lazy { MutableLiveData<BaseGson<SunNoonGson>>() }

    fun getBuddhaList() = Repository.get(HttpApi.BUDDHA_LIST, observer = poster(buddhaLiveData))

    fun getAppConfig() = Repository.get(BaseApi.SYSTEM_CONFIG_MAP, observer = poster(appConfigData))

    fun getBuddhaDateCursunNoon() =
        Repository.get(HttpApi.ANNOUNCEMENT_CURSUNNOOM, mapOf("addr" to CacheUtil.getCityInfo().city), poster(buddhaDateCursunNoonData))

    private fun <T> poster(liveData: MutableLiveData<BaseGson<T>>) = object : HttpObserver<T>() {
        override fun onFinal(response: BaseGson<T>) {
            super.onFinal(response)
            liveData.postValue(response)
        }
    }
}
