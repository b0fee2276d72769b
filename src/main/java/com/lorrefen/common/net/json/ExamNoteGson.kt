/*
 * Holds one exam note: its id, its text and its creation time.
 */
package com.lorrefen.common.net.json

class ExamNoteGson {
    var createTime: Long? = null
    var id: Int? = null
    var noteContent: String? = null
}
