/*
 * The course a room is playing now: its course id and its interactive class id.
 */
package com.lorrefen.common.net.json

import java.io.Serializable

class CourseInfo : Serializable {
    var id: Int? = null
    var aliyunClassId: String? = null
}
