/*
 * A course report (app/course/user/log): the count done, the day it is reported for (seconds), how
 * many people did it and over how many days.
 */
package com.lorrefen.common.net.params

import java.io.Serializable

class ReportworkParam(
    var courseId: Long,
    var submitCount: Long,
    var submitTime: Long,
    var peopleNum: Int,
    var courseDay: Long
) : Serializable
