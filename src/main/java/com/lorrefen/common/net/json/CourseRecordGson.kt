/*
 * A course's record for a manual report: the count and days to submit and how many people did it.
 */
package com.lorrefen.common.net.json

import java.io.Serializable

class CourseRecordGson : Serializable {
    var courseName: String? = null
    var submitCount: Long? = null
    var courseDay: Long? = null
    var peopleNum: Int? = null
}
