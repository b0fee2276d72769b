/*
 * Backend stand-in: the Mine tab's endpoints (the user's classes, chapter notes and notes, the
 * other exam lists, collections, applications, donations and their anonymity), each answering the
 * logged-in user's own records.
 */
package com.lorrefen.stub.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject

object MineRoutes {
    /** The user's records of a collection, newest first, matching the given fields of the request. */
    fun mine(call: Call, name: String, vararg fields: String): List<JsonObject> {
        val userId = call.requireUser().get("id").asInt
        return Store.list(name).map { it.asJsonObject }
            .filter { it.get("userId")?.asInt == userId }
            .filter { item -> fields.all { call.param(it) == null || item.get(it)?.asString == call.param(it) } }
            .sortedByDescending { it.get("createTime")?.asLong ?: 0 }
    }

    fun page(call: Call, items: List<JsonElement>) = Store.page(items, call.int("page", 1), call.int("limit", 10))

    private fun record(call: Call, name: String): JsonObject =
        mine(call, name).firstOrNull { it.get("id").asString == call.param("id") } ?: throw ApiError(404, "记录不存在")

    private fun addMine(call: Call, name: String): Boolean {
        Store.add(name, call.obj.deepCopy().apply { addProperty("userId", call.requireUser().get("id").asInt) })
        return true
    }

    fun register(s: StubServer) {
        s.get("app/exam/myFavorites/academics") { call -> mine(call, "examFavorites") }
        s.post("app/exam/chapter/note/{page}/{limit}") { call ->
            val notes = mine(call, "examNotes", "academicId")
            page(call, Store.list("examChapters").map { it.asJsonObject }
                .filter { it.get("academicId").asString == call.param("academicId") }
                .map { chapter -> chapter.deepCopy().apply { addProperty("totalNum", notes.count { it.get("chapterId") == chapter.get("chapterId") }) } }
                .filter { it.get("totalNum").asInt > 0 })
        }
        s.post("app/exam/note/{page}/{limit}") { call -> page(call, mine(call, "examNotes", "academicId", "chapterId")) }
        s.get("app/exam/note/{id}") { call -> record(call, "examNotes") }
        s.delete("app/exam/note/{id}") { call -> Store.list("examNotes").remove(record(call, "examNotes")) }
        s.put("app/exam/note") { call ->
            record(call, "examNotes").addProperty("noteContent", call.param("noteContent") ?: "")
            true
        }
        s.get("app/exam/xsfxExamAcademicRecord/{page}/{limit}") { call -> page(call, mine(call, "examAcademicRecords")) }
        s.put("app/exam/xsfxExamAcademicRecord") { call -> addMine(call, "examAcademicRecords") }
        s.post("app/exam/chapter/userCollect/{page}/{limit}") { call -> page(call, mine(call, "examChapterCollects", "academicId")) }
        s.put("app/exam/chapter/userCollect") { call -> addMine(call, "examChapterCollects") }
        s.get("app/exam/xsfxExamProject/myGrade/{page}/{limit}") { call -> page(call, mine(call, "examGrades")) }
        s.get("app/exam/projects") { Store.list("examProjects") }
        s.post("app/exam/error/project/{page}/{limit}") { call -> page(call, mine(call, "examErrorProjects")) }
        s.get("app/exam/academics") { Store.list("examAcademics") }
        s.post("app/exam/chapter/choice") { Store.list("examChoices") }
        s.post("app/exam/chapter/errorAnswer/{page}/{limit}") { call -> page(call, mine(call, "examErrorAnswers")) }
        s.get("app/exam/xsfxExamStudent/findByUserInfo") { call ->
            mine(call, "examStudentClasses").firstOrNull() ?: throw ApiError(404, "未加入听课小组")
        }

        s.get("app/doc/user/collect/{page}/{limit}") { call -> page(call, mine(call, "collections", "docType")) }
        s.post("app/doc/user/collect/batch/del") { call ->
            val ids = call.obj.getAsJsonArray("idList")?.map { it.asString } ?: emptyList()
            mine(call, "collections", "docType").filter { it.get("id").asString in ids }
                .forEach { Store.list("collections").remove(it) }
            true
        }
        s.get("app/join/mine/detail/{page}/{limit}") { call -> page(call, mine(call, "applications", "auditStatus")) }
        s.get("app/userItem/mySuXi/apis/{page}/{limit}") { call -> page(call, mine(call, "donations")) }
        s.get("app/userItem/mySuXi/detail/{id}") { call ->
            mine(call, "donations").firstOrNull { it.get("id").asString == call.param("id") || it.get("supplyNo")?.asString == call.param("id") }
                ?: throw ApiError(404, "随喜记录不存在")
        }
        s.post("app/userItem/isAnonymous/apis") { call ->
            record(call, "donations").addProperty("supplyAnonymous", call.int("supplyAnonymous"))
            true
        }
    }
}
