/*
 * The user's daily courses: the list, removing one, and finishing a daily study course. Each answer
 * is posted to its LiveData, failures included.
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

class CourseViewModel : ViewModel() {
    val courseListData by lazy { MutableLiveData<BaseGson<ListGson<CourseGson>>>() }
    val courseAddDelListData by lazy { MutableLiveData<BaseGson<Boolean>>() }
    val dailyStatusLiveData by lazy { MutableLiveData<BaseGson<Boolean>>() }

    /** courseType narrows the list to one kind of course; null lists all. */
    fun getCourseList(courseType: Int? = null) = Repository.get(
        Repository.path(HttpApi.COURSE_LIST, "page" to 1, "limit" to 100),
        mapOf("courseType" to courseType), poster(courseListData)
    )

    fun courseDel(courseId: Long) =
        Repository.delete(Repository.path(HttpApi.COURSE_DEL, "courseId" to courseId), poster(courseAddDelListData))

    fun finishCourse(id: Int, time: Long) =
        Repository.post(HttpApi.FINISH_A_COURSE, mapOf("courseId" to id, "time" to time), poster(dailyStatusLiveData))
}

/** An observer that posts every answer to liveData. */
internal fun <T> poster(liveData: MutableLiveData<BaseGson<T>>) = object : HttpObserver<T>() {
    override fun onFinal(response: BaseGson<T>) {
        super.onFinal(response)
        liveData.postValue(response)
    }
}
