/*
 * The library's news calls; here only a daily study course's detail for a day, posted to dailyStudy
 * (null when the request fails).
 */
package com.lorrefen.common.net.lib

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.base.network.BaseGson
import com.lorrefen.common.net.HttpObserver
import com.lorrefen.common.net.Repository
import com.lorrefen.common.net.json.DailyStudyGson

class LibNewsViewModel : ViewModel() {
    val dailyStudy by lazy { MutableLiveData<DailyStudyGson>() }

    fun dailyCourseDetail(id: Int, time: Long) = Repository.get(
        Repository.path(DAILY_STUDY_DETAIL, "id" to id), mapOf("time" to time),
        object : HttpObserver<DailyStudyGson>() {
            override fun onFinal(response: BaseGson<DailyStudyGson>) {
                super.onFinal(response)
                dailyStudy.postValue(response.data)
            }
        })

    companion object {
        const val DAILY_STUDY_DETAIL = "app/course/xsfxRequiredCourse/{id}"
    }
}
