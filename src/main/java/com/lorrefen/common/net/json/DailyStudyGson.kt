/*
 * A daily study course: its name, HTML content and whether the user finished it (finishStatus 1).
 */
package com.lorrefen.common.net.json

import java.io.Serializable

class DailyStudyGson : Serializable {
    var courseName: String? = null
    var courseContent: String? = null
    var finishStatus: Int? = null
}
