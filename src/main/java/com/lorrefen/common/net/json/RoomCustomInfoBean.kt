/*
 * Holds one custom room course. The name, room, id and both times are required, and the optional
 * values default to null, except autoRecordFlag, which defaults to 0.
 */
package com.lorrefen.common.net.json

class RoomCustomInfoBean(
    val courseName: String,
    val courseStartTime: Long,
    val courseEndTime: Long,
    val description: String? = null,
    val courseConver: String? = null,
    val autoRecordFlag: Int? = 0,
    val coursewareDown: String? = null,
    val teacherName: String? = null,
    val roomName: String,
    val id: Long,
    var courseSort: String? = null,
    var parentName: String? = null,
    var pullStatus: String? = null
)
