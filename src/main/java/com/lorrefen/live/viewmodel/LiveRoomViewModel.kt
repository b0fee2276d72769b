/*
 * Live rooms and their courses: the room list and its categories, a room's password and detail,
 * the user's right to hold live courses, viewing records, and a teacher's custom live course
 * (info, add, end). Each answer is posted to its LiveData, failures included.
 */
package com.lorrefen.live.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.base.network.BaseGson
import com.base.network.ListGson
import com.base.network.params.SystemConfigGson
import com.lorrefen.common.net.HttpApi
import com.lorrefen.common.net.HttpObserver
import com.lorrefen.common.net.Repository
import com.lorrefen.common.net.json.ChildKetangCourse
import com.lorrefen.common.net.json.LiveRoomGson
import com.lorrefen.common.net.json.RoomAuthGson
import com.lorrefen.common.net.json.RoomCategoryGson
import com.lorrefen.common.net.json.RoomCustomAddGson
import com.lorrefen.common.net.json.RoomCustomInfoBean
import com.lorrefen.common.net.json.RoomDetailGson
import com.lorrefen.common.net.params.LiveManageParams

/**
 * Every request except roomViewingRecordAdd hands Repository a poster bound to one LiveData.
 * Screens trigger a call here and read its answer by observing that LiveData.
 */
class LiveRoomViewModel : ViewModel() {
    /**
     * The private holders are exposed read-only through the getters below; the public ones further
     * down can also be set from outside.
     */
    private val classRoomListData by lazy { MutableLiveData<BaseGson<ListGson<LiveRoomGson>>>() }
    private val checkPasswordData by lazy { MutableLiveData<BaseGson<Any>>() }
    private val systemConfigData by lazy { MutableLiveData<BaseGson<SystemConfigGson>>() }
    private val classRoomCategoryData by lazy { MutableLiveData<BaseGson<ListGson<RoomCategoryGson>>>() }
    private val roomAuthInfoData by lazy { MutableLiveData<BaseGson<RoomAuthGson>>() }
    /**
     * Observed directly by RoomDetailActivity, which closes itself on a failed answer.
     */
    val roomDetailData by lazy { MutableLiveData<BaseGson<RoomDetailGson>>() }
    val getRoomCustomInfoData by lazy { MutableLiveData<BaseGson<RoomCustomInfoBean>>() }
    val getRoomCustomCourseData by lazy { MutableLiveData<BaseGson<Any>>() }
    val getRoomCustomAddData by lazy { MutableLiveData<BaseGson<ChildKetangCourse>>() }

    fun getClassRoomListData(): LiveData<BaseGson<ListGson<LiveRoomGson>>> = classRoomListData
    fun getCheckPasswordData(): LiveData<BaseGson<Any>> = checkPasswordData
    fun getSystemConfigData(): LiveData<BaseGson<SystemConfigGson>> = systemConfigData
    fun getClassRoomCategoryData(): LiveData<BaseGson<ListGson<RoomCategoryGson>>> = classRoomCategoryData
    fun getGetRoomAuthInfoData(): LiveData<BaseGson<RoomAuthGson>> = roomAuthInfoData

    fun getSystemConfig() = Repository.getSystemConfig(poster(systemConfigData))

    /**
     * page and limit go to Repository.path as named values alongside the ROOM_CATEGORY path.
     */
    fun getClassRoomCategory(page: Int, limit: Int) =
        Repository.get(Repository.path(HttpApi.ROOM_CATEGORY, "page" to page, "limit" to limit), observer = poster(classRoomCategoryData))

    /** categoryId: rooms of that category only; liveStatus 1: rooms live now only. */
    fun getClassRoomList(page: Int, limit: Int, categoryId: Int? = null, liveStatus: Int? = null) =
        Repository.get(Repository.path(HttpApi.ROOM_LIST, "page" to page, "limit" to limit),
            mapOf("categoryId" to categoryId, "liveStatus" to liveStatus), poster(classRoomListData))

    fun getRoomAuthInfo() = Repository.get(HttpApi.ROOM_AUTH_INFO, observer = poster(roomAuthInfoData))

    /**
     * The answer is read by LiveRoomTypeFragment, which opens the room only on
     * BaseApi.SUCCESS_CODE.
     */
    fun getcheckPassword(id: Int, pwd: String) =
        Repository.get(Repository.path(HttpApi.ROOM_CHECK_PWD, "id" to id), mapOf("password" to pwd), poster(checkPasswordData))

    /**
     * password is null for rooms opened without one, and it is still put in the map.
     */
    fun getRoomDetail(id: Int, password: String?) =
        Repository.get(HttpApi.ROOM_COURSE_LIST, mapOf("id" to id, "password" to password), poster(roomDetailData))

    /**
     * Its observer posts to no LiveData, so callers never learn whether the record was added.
     */
    fun roomViewingRecordAdd(id: Int) =
        Repository.post(Repository.path(HttpApi.ROOM_ADD_VIEWING_RECORD, "id" to id), emptyMap<String, Any>(), HttpObserver<Any>())

    fun getRoomCustomInfo() = Repository.get(HttpApi.ROOM_CUSTOM_INFO, observer = poster(getRoomCustomInfoData))

    /**
     * Sent with PUT; the answer carries no typed data.
     */
    fun getRoomCustomCourse(params: LiveManageParams) = Repository.put(HttpApi.ROOM_CUSTOM_COURSE, params, poster(getRoomCustomCourseData))

    fun getRoomCustomAdd(gson: RoomCustomAddGson) = Repository.post(HttpApi.ROOM_CUSTOM_ADD, gson, poster(getRoomCustomAddData))

    /**
     * Builds an observer that posts the whole response in onFinal, on success or failure alike, so
     * observers must check code and data themselves.
     */
    private fun <T> poster(liveData: MutableLiveData<BaseGson<T>>) = object : HttpObserver<T>() {
        override fun onFinal(response: BaseGson<T>) {
            // Super runs first, so HttpObserver's own final handling happens before observers are
            // notified.
            super.onFinal(response)
            // postValue may be called off the main thread; if several values are posted before the
            // main thread runs, only the last one is delivered.
            liveData.postValue(response)
        }
    }
}
