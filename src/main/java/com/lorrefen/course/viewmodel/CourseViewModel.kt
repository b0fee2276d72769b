/*
 * The user's daily courses: the list, adding and removing one, the day's daily studies, their finish
 * records and finishing one. Each answer is posted to its LiveData, failures included.
 */
package com.lorrefen.course.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.base.network.BaseGson
import com.base.network.ListGson
import com.lorrefen.common.net.HttpApi
import com.lorrefen.common.net.HttpObserver
import com.lorrefen.common.net.Repository
import com.lorrefen.common.net.json.CourseGson
import com.lorrefen.common.net.json.DailyStudyGson

class CourseViewModel : ViewModel() {
    val courseListData by lazy { MutableLiveData<BaseGson<ListGson<CourseGson>>>() }
    val courseAddDelListData by lazy { MutableLiveData<BaseGson<Boolean>>() }
    val dailyStatusLiveData by lazy { MutableLiveData<BaseGson<Boolean>>() }
    val dailyStudyListData by lazy { MutableLiveData<BaseGson<ListGson<DailyStudyGson>>>() }

    /** The day of the daily studies, as the detail and the finish take it: 00:00 GMT+8 today, in seconds. */
    val studyDay = (System.currentTimeMillis() / 1000 + 8 * 3600) / 86400 * 86400 - 8 * 3600

    /** courseFlag 1: the courses the user has added (the daily list); null: every course, added ones flagged 1. */
    fun getCourseList(courseFlag: Int? = 1) = Repository.get(
        Repository.path(HttpApi.COURSE_LIST, "page" to 1, "limit" to 100),
        mapOf("courseFlag" to courseFlag), poster(courseListData)
    )

    fun courseAdd(courseId: Long) = Repository.post(
        Repository.path(HttpApi.COURSE_ADD, "courseId" to courseId), emptyMap<String, Any>(), poster(courseAddDelListData)
    )

    fun courseDel(courseId: Long) =
        Repository.delete(Repository.path(HttpApi.COURSE_DEL, "courseId" to courseId), poster(courseAddDelListData))

    fun finishCourse(id: Int, time: Long) =
        Repository.post(HttpApi.FINISH_A_COURSE, mapOf("courseId" to id, "time" to time), poster(dailyStatusLiveData))

    fun getDailyStudyList() = Repository.get(
        Repository.path(HttpApi.DAILY_STUDY_LIST, "page" to 1, "limit" to 100), mapOf("time" to studyDay), poster(dailyStudyListData)
    )

    /** The day's finish records: each daily study, finished (1) or not. */
    fun getDailyCourseRecord() = Repository.get(HttpApi.DAILY_COURSE_RECORD, mapOf("time" to studyDay), poster(dailyStudyListData))
}

/** An observer that posts every answer to liveData. */
internal fun <T> poster(liveData: MutableLiveData<BaseGson<T>>) = object : HttpObserver<T>() {
    override fun onFinal(response: BaseGson<T>) {
        super.onFinal(response)
        liveData.postValue(response)
    }
}
