/*
 * Backend stand-in: live rooms and courses. Room categories and the room list (by category, live
 * now), a room's password and its course groups (a password course's addresses only come with its
 * password check), the user's live right, viewing records, the interactive class of a course, its
 * Agora room and the Agora app id, a teacher's custom course (info, add with its push address, end),
 * the version of the pusher plugin, and the files of the live courses and the plugin (files/<name>).
 */
package com.lorrefen.stub.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object LiveRoutes {
    private val ADDRESSES = listOf("m3u8PlayerUrl", "trmpPlayerUrl", "flvPlayerUrl", "courseVideoDown", "coursePlayerBack")

    fun register(s: StubServer) {
        s.get("app/pub/course/xsfxKetangRoomCategory/{page}/{limit}") { call ->
            Store.page(Store.list("roomCategories").toList(), call.int("page", 1), call.int("limit", 10))
        }
        s.get("app/pub/ketang/room/checkPwd/{id}") { call ->
            val room = Store.find("rooms", call.param("id")) ?: throw ApiError(404, "直播间不存在")
            checkPassword(room, "roomPassword", call.param("password"))
            true
        }
        s.get("app/pub/ketang/room/infoApp") { call -> roomDetail(call) }
        s.get("app/pub/ketang/room/{page}/{limit}") { call ->
            val rooms = Store.list("rooms").map { it.asJsonObject }.filter { room ->
                (call.param("categoryId") == null || room.get("categoryId")?.asString == call.param("categoryId")) &&
                    (call.param("liveStatus") == null || room.get("liveStatus")?.asString == call.param("liveStatus"))
            }.map { public(it, "roomPassword") }
            Store.page(rooms, call.int("page", 1), call.int("limit", 10))
        }
        s.get("app/course/xsfxKetangRoomAuthR/info") { call ->
            val userId = call.requireUser().get("id").asInt
            Store.list("roomAuths").map { it.asJsonObject }.firstOrNull { it.get("userId").asInt == userId }
        }
        s.post("app/ketang/course/checkPassword") { call ->
            val course = course(call.param("courseId")) ?: throw ApiError(404, "课程不存在")
            checkPassword(course, "coursePassword", call.param("password"))
            public(course, "coursePassword")
        }
        s.post("app/ketang/room/addViewingRecord/{id}") { call ->
            val user = call.requireUser()
            Store.add("viewingRecords", JsonObject().apply {
                addProperty("courseId", call.int("id"))
                addProperty("userNickName", user.get("userNickName").asString)
                addProperty("createTime", System.currentTimeMillis() / 1000)
            })
        }
        s.get("app/ketang/room/getViewingRecordList/{page}/{limit}") { call ->
            val records = Store.list("viewingRecords").map { it.asJsonObject }
                .filter { it.get("courseId").asString == call.param("courseId") }.reversed()
            Store.page(records, call.int("page", 1), call.int("limit", 10))
        }
        s.get("app/ketang/course/getClassId/{id}") { call ->
            val course = course(call.param("id")) ?: throw ApiError(404, "课程不存在")
            JsonObject().apply { add("aliyunClassId", course.get("aliyunClassId")) }
        }
        s.get("app/pub/ketang/agora/platform") { Store.obj("agoraPlatform") }
        s.get("app/ketang/course/agoraInfo/{id}") { call ->
            val user = call.requireUser()
            val course = course(call.param("id")) ?: throw ApiError(404, "课程不存在")
            val room = course.get("agoraRoomUuid")?.asString ?: throw ApiError(500, "当前课程暂未开启互动~")
            EduRoutes.token(user.get("id").asString, room, null).apply {
                add("rtmToken", remove("token"))
                add("userName", user.get("userNickName"))
            }
        }
        s.get("app/ketang/course/customInfo") { call -> customCourse(call.requireUser()) }
        s.post("app/ketang/course/customAdd") { call ->
            val user = call.requireUser()
            val course = customCourse(user) ?: Store.add("customCourses", JsonObject().apply {
                addProperty("userId", user.get("id").asInt)
                addProperty("roomName", user.get("userNickName").asString + "的直播间")
            })
            call.obj.entrySet().forEach { (key, value) -> course.add(key, value) }
            course.addProperty("courseName", course.get("parentName")?.asString ?: "")
            course.addProperty("pullStatus", "1")
            // The push address is built from a fixed pattern on a reserved example host with the
            // course id inserted, so nothing can actually be pushed to it, unlike a working live
            // backend, whose address reaches a real ingest server.
            JsonObject().apply { addProperty("rtmpPushUrl", "http://live.temple-site.example/player/custom${course.get("id").asInt}_lhd.m3u8") }
        }
        s.put("app/ketang/course") { call ->
            val course = customCourse(call.requireUser())?.takeIf { it.get("id").asString == call.param("id") }
                ?: throw ApiError(404, "课程不存在")
            course.addProperty("pullStatus", "0")
            true
        }
        s.get("files/{name}") { call ->
            val file = Store.find("liveFiles", call.param("name")) ?: throw ApiError(404, "文件不存在", 404)
            // The file's bytes are the UTF-8 encoding of a string kept in the seed data, so only
            // text can be served, whereas a real file host returns the stored file's own bytes.
            file.get("content").asString.toByteArray()
        }
    }

    /** A room with its course groups that have courses, the course live now and its index. */
    private fun roomDetail(call: Call): JsonObject {
        val room = Store.find("rooms", call.param("id")) ?: throw ApiError(404, "直播间不存在")
        if (room.get("roomOpenPwd")?.asInt == 1) checkPassword(room, "roomPassword", call.param("password"))
        if (room.get("proveFlag")?.asInt == 1) call.requireUser()
        val groups = JsonArray()
        var index = 0
        val detail = public(room, "roomPassword")
        groups(room.get("id").asInt).forEach { group ->
            val courses = JsonArray()
            group.getAsJsonArray("childKetangCourse")?.map { it.asJsonObject }?.forEach { course ->
                if (course.get("courseStatus")?.asInt == 1 && !detail.has("courseInfo")) {
                    detail.add("courseInfo", JsonObject().apply {
                        add("id", course.get("id"))
                        add("aliyunClassId", course.get("aliyunClassId"))
                    })
                    detail.addProperty("liveCourseIndex", index)
                }
                index++
                val shown = public(course, "coursePassword")
                if (course.get("coursePasswordFlag")?.asString == "1") ADDRESSES.forEach { shown.remove(it) }
                courses.add(shown)
            }
            groups.add(public(group).apply { add("childKetangCourse", courses) })
        }
        detail.add("childKetangCourse", groups)
        return detail
    }

    private fun groups(roomId: Int) =
        Store.list("courseGroups").map { it.asJsonObject }.filter { it.get("roomId").asInt == roomId }

    private fun course(id: String?): JsonObject? = Store.list("courseGroups").flatMap { group ->
        group.asJsonObject.getAsJsonArray("childKetangCourse")?.map { it.asJsonObject } ?: emptyList()
    }.firstOrNull { it.get("id").asString == id }

    private fun customCourse(user: JsonObject): JsonObject? =
        Store.list("customCourses").map { it.asJsonObject }.firstOrNull { it.get("userId").asInt == user.get("id").asInt }

    private fun checkPassword(item: JsonObject, field: String, password: String?) {
        if (item.get(field)?.asString != password) throw ApiError(500, "密码错误")
    }

    /** A copy without the given (secret) fields. */
    private fun public(item: JsonObject, vararg hidden: String) = item.deepCopy().apply { hidden.forEach { remove(it) } }
}
