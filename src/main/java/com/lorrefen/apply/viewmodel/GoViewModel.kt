/*
 * Loads a form (its settings and field list) by id: a registration form (joinActivity) or a survey
 * (researchInfo). Each answer, failures included, is set on its LiveData.
 */
package com.lorrefen.apply.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.base.network.BaseGson
import com.lorrefen.common.net.HttpApi
import com.lorrefen.common.net.HttpObserver
import com.lorrefen.common.net.Repository
import com.lorrefen.common.net.json.FieldListGson

class GoViewModel : ViewModel() {
    val joinLiveData by lazy { MutableLiveData<BaseGson<FieldListGson>>() }
    val researchInfoData by lazy { MutableLiveData<BaseGson<FieldListGson>>() }

    fun joinActivity(id: Int) =
        Repository.get(Repository.path(HttpApi.JOIN_INFO, "id" to id), observer = setter(joinLiveData))

    fun researchInfo(id: Int) =
        Repository.get(Repository.path(HttpApi.RESEARCH_INFO, "id" to id), observer = setter(researchInfoData))
}

/** An observer that sets each answer on liveData (answers come on the main thread, none is merged). */
internal fun <T> setter(liveData: MutableLiveData<BaseGson<T>>) = object : HttpObserver<T>() {
    override fun onFinal(response: BaseGson<T>) {
        super.onFinal(response)
        liveData.value = response
    }
}
