/*
 * The user's right to hold live courses (app/course/xsfxKetangRoomAuthR/info): recordFlag 1 = may
 * have them recorded.
 */
package com.lorrefen.common.net.json

class RoomAuthGson {
    var recordFlag: Int? = null
}
