/*
 * Return dedication (回向): the dedication types, one type's text, and submitting a dedication. Each
 * answer is posted to its LiveData, failures included.
 */
package com.lorrefen.course.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.base.network.BaseGson
import com.lorrefen.common.net.HttpApi
import com.lorrefen.common.net.Repository
import com.lorrefen.common.net.json.CulTypeGson
import com.lorrefen.common.net.params.CulCommitParams

class CourseReCommitViewModel : ViewModel() {
    val typeLiveData by lazy { MutableLiveData<BaseGson<List<CulTypeGson>>>() }
    val typeDetailLiveData by lazy { MutableLiveData<BaseGson<CulTypeGson>>() }
    val commitLiveData by lazy { MutableLiveData<BaseGson<Boolean>>() }

    fun refreshType() = Repository.get(HttpApi.CUL_TYPE_LIST, observer = poster(typeLiveData))

    fun culDetail(id: Int) = Repository.get(Repository.path(HttpApi.CUL_CALL_DETAIL, "id" to id), observer = poster(typeDetailLiveData))

    fun commit(params: CulCommitParams) = Repository.post(HttpApi.CUL_COMMIT, params, poster(commitLiveData))
}
