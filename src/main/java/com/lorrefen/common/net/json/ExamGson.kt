/*
 * Exam and class-note beans: the favourite classes (academics), a note's detail, class groups,
 * play history and my applications, and the exam lists the exam calls hand on unread.
 */
package com.lorrefen.common.net.json

class MyFavoritesGson {
    var id: Int? = null
    var className: String? = null
}

class ExamNoteDetailGson {
    var id: Int? = null
    var noteContent: String? = null
}

class ClassGroupGson {
    var id: Int? = null
    var groupName: String? = null
    var childrenGroup: MutableList<ClassGroupGson>? = null
}

class VideoHistoryGson {
    var id: Int? = null
    var avCover: String? = null
    var avTitle: String? = null
    var createTime: Long? = null
}

/** One of my applications (MINE_DETAIL): the activity joined and what was sent; createTime in seconds. */
class MyApplyGson {
    var joinId: Int? = null
    var joinCover: String? = null
    var joinName: String? = null
    var joinDesc: String? = null
    var joinUserName: String? = null
    var joinSex: Int? = null
    var joinTel: String? = null
    var auditDesc: String? = null
    var createTime: Long = 0
}

class ExamAcademicListGson
class ExamAcademicRecordListGson
class ExamChapterChoiceGson
class ExamChapterErrorAnswerGson
class ExamChapterUserCollectGson
class ExamErrorProjectListGson
class ExamMyGradeListGson
class ExamProjectsGson
class ExamStudentClassGson
