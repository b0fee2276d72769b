/*
 * A category of live rooms (app/pub/course/xsfxKetangRoomCategory).
 */
package com.lorrefen.common.net.json

class RoomCategoryGson {
    var id: Int? = null
    var categoryName: String? = null
}
