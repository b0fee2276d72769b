/*
 * A daily course of the user (app/course/list): its name, whether it is added (courseFlag 1), today's
 * target and reported count; with its statistics (app/course/user/log/stat/{id}) it also carries the
 * counts of this week, month, year and all time, and its instructions and content. sumNum is also set
 * by the list to the count not yet reported.
 */
package com.lorrefen.common.net.json

import java.io.Serializable

class CourseGson : Serializable {
    var id: Long? = null
    var courseName: String? = null
    var courseFlag: Int? = null
    var targetNum: Int? = null
    var dayNum: String? = null
    var sumNum: String? = null
    var weekNum: Long? = null
    var monthNum: Long? = null
    var yearNum: Long? = null
    var courseDesc: String? = null
    var courseContent: String? = null
}
