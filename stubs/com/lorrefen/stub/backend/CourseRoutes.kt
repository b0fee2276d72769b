/*
 * Backend stand-in: the daily course endpoints (the courses, flagged when the user has added them;
 * adding and removing one, reports and their statistics), return dedication (types, text, submit),
 * the daily studies with the user's finish state of a day and finishing one (the detail is
 * LibRoutes') and system agreements. Days, weeks, months and years are those of GMT+8.
 */
package com.lorrefen.stub.backend

import com.google.gson.JsonObject
import java.util.Calendar
import java.util.TimeZone

object CourseRoutes {
    private fun userId(call: Call) = call.requireUser().get("id").asInt

    private fun logs(userId: Int, courseId: Long) = Store.list("courseLogs").map { it.asJsonObject }
        .filter { it.get("userId").asInt == userId && it.get("courseId").asLong == courseId }

    /** Sum of the counts reported for a time since the start of this day, week, month or year (field); null: all. */
    private fun sum(logs: List<JsonObject>, field: Int?): Long {
        val start = Calendar.getInstance(TimeZone.getTimeZone("GMT+8")).apply {
            firstDayOfWeek = Calendar.MONDAY
            set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
            when (field) {
                Calendar.WEEK_OF_YEAR -> set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
                Calendar.MONTH -> set(Calendar.DAY_OF_MONTH, 1)
                Calendar.YEAR -> set(Calendar.DAY_OF_YEAR, 1)
            }
        }.timeInMillis / 1000
        return logs.filter { field == null || it.get("submitTime").asLong >= start }.sumOf { it.get("submitCount").asLong }
    }

    private fun mine(userId: Int, courseId: Long) = Store.list("userCourses").map { it.asJsonObject }
        .firstOrNull { it.get("userId").asInt == userId && it.get("courseId").asLong == courseId }

    private fun userCourse(userId: Int, courseId: Long) = mine(userId, courseId) ?: throw ApiError(404, "功课不存在")

    /** One page of the daily studies, each finished (1) or not (0) by the user on the day of the param time. */
    private fun studies(call: Call): JsonObject {
        val userId = userId(call)
        val studies = Store.list("requiredCourses").map { it.asJsonObject }.map { study ->
            val done = Store.list("requiredCourseLogs").map { it.asJsonObject }.any {
                it.get("courseId").asInt == study.get("id").asInt && it.get("userId").asInt == userId &&
                    it.get("time").asString == call.param("time")
            }
            JsonObject().apply {
                addProperty("id", study.get("id").asInt)
                addProperty("courseName", study.get("courseName").asString)
                addProperty("finishStatus", if (done) 1 else 0)
            }
        }
        return Store.page(studies, call.int("page", 1), call.int("limit", 100))
    }

    private fun wish(call: Call, list: String): Boolean {
        if (call.param("wishContent").isNullOrBlank()) throw ApiError(400, "回向内容不能为空")
        Store.add(list, call.obj.deepCopy().apply { call.user?.let { addProperty("userId", it.get("id").asInt) } })
        return true
    }

    fun register(s: StubServer) {
        s.get("app/course/list/{page}/{limit}") { call ->
            val userId = userId(call)
            val flag = call.param("courseFlag")?.toInt()
            val courses = Store.list("courses").map { it.asJsonObject }.mapNotNull { course ->
                val mine = mine(userId, course.get("id").asLong)
                if (flag != null && flag != (if (mine != null) 1 else 0)) return@mapNotNull null
                JsonObject().apply {
                    addProperty("id", course.get("id").asLong)
                    addProperty("courseName", course.get("courseName").asString)
                    addProperty("courseFlag", if (mine != null) 1 else 0)
                    mine?.let { addProperty("targetNum", it.get("targetNum").asInt) }
                    addProperty("dayNum", sum(logs(userId, course.get("id").asLong), Calendar.DAY_OF_YEAR).toString())
                }
            }
            Store.page(courses, call.int("page", 1), call.int("limit", 10))
        }
        s.post("app/course/add/{courseId}") { call ->
            val userId = userId(call)
            val course = Store.find("courses", call.param("courseId")) ?: throw ApiError(404, "功课不存在")
            if (mine(userId, course.get("id").asLong) != null) throw ApiError(400, "功课已添加")
            Store.add("userCourses", JsonObject().apply {
                addProperty("userId", userId)
                addProperty("courseId", course.get("id").asLong)
                addProperty("targetNum", 0)
            })
            true
        }
        s.delete("app/course/del/{courseId}") { call ->
            Store.list("userCourses").remove(userCourse(userId(call), call.param("courseId")!!.toLong()))
        }
        s.post("app/course/user/log") { call ->
            val userId = userId(call)
            val courseId = call.param("courseId")!!.toLong()
            userCourse(userId, courseId)
            if (call.int("submitCount") <= 0) throw ApiError(400, "上报数量须大于0")
            Store.add("courseLogs", call.obj.deepCopy().apply { addProperty("userId", userId) }).get("id")
        }
        s.get("app/course/user/log/stat/{id}") { call ->
            val userId = userId(call)
            val course = Store.find("courses", call.param("id")) ?: throw ApiError(404, "功课不存在")
            val logs = logs(userId, course.get("id").asLong)
            course.deepCopy().apply {
                addProperty("weekNum", sum(logs, Calendar.WEEK_OF_YEAR))
                addProperty("monthNum", sum(logs, Calendar.MONTH))
                addProperty("yearNum", sum(logs, Calendar.YEAR))
                addProperty("sumNum", sum(logs, null).toString())
            }
        }
        s.get("app/pub/meditation/activity/wish/pull/down/list") { Store.list("wishTypes") }
        s.get("app/pub/meditation/activity/wish/{id}") { call ->
            Store.find("wishTypes", call.param("id")) ?: throw ApiError(404, "回向类型不存在")
        }
        s.post("app/pub/meditation/activity/wish/user") { call -> wish(call, "wishCommits") }
        s.post("app/course/xsfxCourseGroupWishR") { call -> call.requireUser(); wish(call, "groupWishCommits") }
        s.get("app/pub/system/agreement") { call ->
            Store.obj("agreements").get(call.param("type") ?: "") ?: throw ApiError(404, "协议不存在")
        }
        s.post("app/course/xsfxRequiredCourseUserLog") { call ->
            val userId = userId(call)
            Store.find("requiredCourses", call.param("courseId")) ?: throw ApiError(404, "课程不存在")
            Store.add("requiredCourseLogs", call.obj.deepCopy().apply { addProperty("userId", userId) })
            true
        }
        s.get("app/course/xsfxRequiredCourse/{page}/{limit}") { call -> studies(call) }
        s.get("app/course/xsfxRequiredCourseUserLog/isFinish") { call -> studies(call) }
    }
}
