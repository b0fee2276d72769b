/*
 * A course's statistics for the user (app/course/user/log/stat/{id}): this week's, month's, year's and
 * all-time counts, with its instructions and content. The answer, failures included, is posted to
 * culInfoLiveData.
 */
package com.lorrefen.common.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.base.network.BaseGson
import com.lorrefen.common.net.HttpApi
import com.lorrefen.common.net.HttpObserver
import com.lorrefen.common.net.Repository
import com.lorrefen.common.net.json.CourseGson

class CulViewModel : ViewModel() {
    val culInfoLiveData by lazy { MutableLiveData<BaseGson<CourseGson>>() }

    /** flag 1 counts the course within the activity activityId. */
    fun refreshInfo(courseId: Long, activityId: Long, flag: Int) = Repository.get(
        Repository.path(HttpApi.CUL_WORK_DETAIL, "id" to courseId), mapOf("activityId" to activityId, "flag" to flag),
        object : HttpObserver<CourseGson>() {
            override fun onFinal(response: BaseGson<CourseGson>) {
                super.onFinal(response)
                culInfoLiveData.postValue(response)
            }
        })
}
