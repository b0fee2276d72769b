/*
 * A period of course records: start and end in epoch seconds.
 */
package com.lorrefen.common.net.params

class CourseRecordParams {
    var startDate: Long? = null
    var endDate: Long? = null
}
