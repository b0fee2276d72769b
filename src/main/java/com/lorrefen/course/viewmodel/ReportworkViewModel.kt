/*
 * Reports a course's count done (app/course/user/log); the answer, failures included, is posted to
 * courseUserLogListData.
 */
package com.lorrefen.course.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.base.network.BaseGson
import com.lorrefen.common.net.HttpApi
import com.lorrefen.common.net.Repository
import com.lorrefen.common.net.params.ReportworkParam

class ReportworkViewModel : ViewModel() {
    val courseUserLogListData by lazy { MutableLiveData<BaseGson<Any>>() }

    fun courseUserLog(param: ReportworkParam) = Repository.post(HttpApi.COURSE_USER_LOG, param, poster(courseUserLogListData))
}
