/*
 * A live room with its course groups (app/pub/ketang/room/infoApp): the course playing now and
 * its index among the room's courses.
 */
package com.lorrefen.common.net.json

import java.io.Serializable

class RoomDetailGson : Serializable {
    var id: Int? = null
    var roomName: String? = null
    var childKetangCourse: MutableList<ChildKetangCourse>? = null
    var courseInfo: CourseInfo? = null
    var liveCourseIndex: Int? = null
}
