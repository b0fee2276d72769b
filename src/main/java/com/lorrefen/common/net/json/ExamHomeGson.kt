/*
 * Holds an exam home summary in nullable mutable properties, and implements Serializable, so the
 * nested studyChapter object must be serializable too.
 */
package com.lorrefen.common.net.json

import java.io.Serializable

class ExamHomeGson : Serializable {
    var academicId: Int? = null
    var className: String? = null
    var messageI18n: Int? = null
    var studyChapter: ExamHomeStudyChapterGson? = null
    var studyDay: Int? = null
    /**
     * Starts at 0 rather than null, unlike the other properties.
     */
    var studyProgress: Float? = 0f
    var studyTime: Float? = null
    var templeId: Int? = null
    var userId: Int? = null
}
