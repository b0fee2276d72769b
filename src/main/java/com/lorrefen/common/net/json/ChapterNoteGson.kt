/*
 * Plain data holder for a chapter's ids, name and total count, all nullable.
 */
package com.lorrefen.common.net.json

class ChapterNoteGson {
    var academicId: Int? = null
    var chapterId: Int? = null
    var chapterName: String? = null
    var totalNum: Int? = null
}
