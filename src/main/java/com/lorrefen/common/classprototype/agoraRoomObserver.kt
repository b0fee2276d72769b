/*
 * Opens the Agora classroom of a course when its room detail arrives: the classroom SDK's method
 * is given the course, the app context, the app id and the room, user and token of the answer; a
 * failed answer is told by a toast.
 */
package com.lorrefen.common.classprototype

import com.base.network.BaseGson
import com.base.network.net.BaseApi
import com.base.util.RxToast
import com.lorrefen.common.net.HttpObserver
import com.lorrefen.common.net.json.AgoraRoomGson
import java.lang.reflect.Method

class agoraRoomObserver(
    private val liveId: String,
    private val sdkObj: Any?,
    private val method: Method,
    private val liveName: String,
    private val classType: Int,
    private val util: StartUtil
) : HttpObserver<AgoraRoomGson>() {

    override fun onFinal(response: BaseGson<AgoraRoomGson>) {
        super.onFinal(response)
        val room = response.data
        if (response.code != BaseApi.SUCCESS_CODE || room == null) {
            RxToast.error(response.msg ?: "")
            return
        }
        method.invoke(sdkObj, liveId, liveName, classType, util.context, util.agoraAppId,
            room.roomUuid, room.userUuid, room.userName, room.rtmToken)
    }
}
