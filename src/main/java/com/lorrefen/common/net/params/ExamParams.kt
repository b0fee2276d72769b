/*
 * Request bodies of the exam calls: a class's chapters with notes, a note (save, or the notes of one
 * chapter), and the bodies the other exam calls send as they are.
 */
package com.lorrefen.common.net.params

class ChapterNoteParam(var academicId: Int? = null)

class ExamNoteParam(
    var id: Int? = null,
    var noteContent: String? = null,
    var academicId: Int? = null,
    var chapterId: Int? = null,
)

class ChapterUserCollectParam
class ExamAcademicRecordParam
class ExamChapterChoiceParam
class ExamErrorProjectListParam
class KnowledgePointListParam
