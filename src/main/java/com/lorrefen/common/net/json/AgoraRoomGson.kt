/*
 * The Agora classroom of a course (app/ketang/course/agoraInfo/{id}): its room, the user in it and
 * the user's token; platformKey is the Agora app id.
 */
package com.lorrefen.common.net.json

class AgoraRoomGson {
    var platformKey: String? = null
    var roomUuid: String? = null
    var userUuid: String? = null
    var userName: String? = null
    var rtmToken: String? = null
}
