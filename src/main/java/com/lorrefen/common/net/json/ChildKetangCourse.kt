/*
 * One course of a live room (课程): a group holds its courses in childKetangCourse. Times are Unix
 * seconds; the "Flag" strings are "1" when set. The stream and replay addresses of a password
 * course come with the answer of its password check; rtmpPushUrl is the push address of a course
 * a teacher adds.
 */
package com.lorrefen.common.net.json

import java.io.Serializable

class ChildKetangCourse : Serializable {
    var id: Int? = null
    var courseName: String? = null
    var childKetangCourse: MutableList<ChildKetangCourse>? = null
    var serverType: Int? = null
    var courseType: Int? = null
    var imGroupId: String? = null
    var courseStatus: Int? = null
    var courseStartTime: Long? = null
    var courseEndTime: Long? = null
    var coursePasswordFlag: String? = null
    var playerBackFlag: String? = null
    var videoDownFlag: String? = null
    var m3u8PlayerUrl: String? = null
    var trmpPlayerUrl: String? = null
    var flvPlayerUrl: String? = null
    var courseVideoDown: String? = null
    var coursePlayerBack: String? = null
    var courseWare: String? = null
    var coursewareDown: String? = null
    var viewingNum: Int? = null
    var rtmpPushUrl: String? = null
}
