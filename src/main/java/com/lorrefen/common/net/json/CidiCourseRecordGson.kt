/*
 * A recitation record of a class: what is recited and how many times it was submitted.
 */
package com.lorrefen.common.net.json

import java.io.Serializable

class CidiCourseRecordGson : Serializable {
    var reciteContent: String? = null
    var submitNum: Long? = null
}
