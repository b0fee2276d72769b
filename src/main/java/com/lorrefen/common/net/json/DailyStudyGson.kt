/*
 * A daily study course: its name, content (HTML) and whether the user finished it that day (1).
 */
package com.lorrefen.common.net.json

import java.io.Serializable

class DailyStudyGson : Serializable {
    var id: Int? = null
    var courseName: String? = null
    var courseContent: String? = null
    var finishStatus: Int? = null
}
