/*
 * One live room of the room list: roomOpenPwd 1 = opened with a password, liveStatus 1 = live now.
 */
package com.lorrefen.common.net.json

class LiveRoomGson {
    var id: Int? = null
    var roomName: String? = null
    var roomCover: String? = null
    var roomDesc: String? = null
    var liveStatus: Int? = null
    var roomOpenPwd: Int? = null
    var proveFlag: Int? = null
    var roomViewsTotal: Int? = null
}
