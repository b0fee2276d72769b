/*
 * Holds the settings for adding a custom room course in nullable mutable properties.
 */
package com.lorrefen.common.net.json

class RoomCustomAddGson {
    var autoRecordFlag: Int? = null
    var courseConver: String? = null
    var courseName: String? = null
    var coursewareDown: String? = null
    var description: String? = null
    var teacherName: String? = null
    var roomName: String? = null
    /**
     * Both times start at 0 rather than null, unlike the other properties.
     */
    var courseStartTime: Long? = 0
    var courseEndTime: Long? = 0
    var courseSort: String? = null
    var parentName: String? = null
    var radiusType: Int? = null
}
