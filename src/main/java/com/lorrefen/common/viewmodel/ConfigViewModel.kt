/*
 * One system config value (app/pub/system/configValue): getConfigValue(key) asks for it, and
 * getConfigValue() is the LiveData its entry is posted to (null when the request fails).
 */
package com.lorrefen.common.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.base.network.BaseGson
import com.lorrefen.common.net.HttpObserver
import com.lorrefen.common.net.Repository
import com.lorrefen.common.net.json.ConfigBean

class ConfigViewModel : ViewModel() {
    private val configValue = MutableLiveData<ConfigBean?>()

    fun getConfigValue(): LiveData<ConfigBean?> = configValue

    fun getConfigValue(key: String) = Repository.getConfigValue(key, object : HttpObserver<ConfigBean>() {
        override fun onFinal(response: BaseGson<ConfigBean>) {
            super.onFinal(response)
            configValue.postValue(response.data)
        }
    })
}
