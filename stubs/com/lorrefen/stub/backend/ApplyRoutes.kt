/*
 * Backend stand-in: registration and survey forms (a form's fields; answers checked against the
 * required fields and kept with a registration number), joining a registration to an exam room,
 * and file uploads in place of the object storage (kept here, answered with their addresses, and
 * served back at them).
 */
package com.lorrefen.stub.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Base64

object ApplyRoutes {
    fun register(s: StubServer) {
        s.get("app/pub/join/info/{id}") { call -> Store.find("joins", call.param("id")) ?: throw ApiError(404, "活动不存在") }
        s.get("app/pub/join/investigate/info/{id}") { call ->
            Store.find("investigates", call.param("id")) ?: throw ApiError(404, "调研不存在")
        }
        s.post("app/pub/join/user") { call ->
            submit(call, "joins", "joinUsers", "BM").also { record ->
                // A signed-in user's registration is listed in 我的报名, under review until audited.
                val form = Store.find("joins", call.param("joinId"))!!
                call.user?.let { user -> Store.add("applications", JsonObject().apply {
                    addProperty("userId", user.get("id").asInt)
                    add("joinId", record.get("joinId"))
                    addProperty("auditStatus", 0)
                    add("joinName", form.get("joinName"))
                    add("joinDesc", form.get("joinDesc"))
                    addProperty("createTime", System.currentTimeMillis() / 1000)
                }) }
            }
        }
        s.post("app/pub/join/investigate/user") { call -> submit(call, "investigates", "investigateUsers", "DY").get("joinNo") }
        s.post("app/exam/xsfxExamJoin") { call ->
            Store.find("joinUsers", call.param("joinUserRId")) ?: throw ApiError(404, "报名记录不存在")
            Store.add("examJoins", call.obj.deepCopy())
            true
        }
        s.post("upload/file") { call ->
            val boundary = "--" + call.headers["content-type"].orEmpty().substringAfter("boundary=")
            val parts = String(call.raw, Charsets.ISO_8859_1).split(boundary).drop(1).filter { !it.startsWith("--") }
            if (parts.isEmpty()) throw ApiError(400, "未选择文件")
            parts.map { part ->
                val head = String(part.substringBefore("\r\n\r\n").toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
                val name = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: "file"
                val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
                val item = Store.add("uploads", JsonObject().apply {
                    addProperty("name", name)
                    addProperty("size", content.size)
                    addProperty("content", Base64.getEncoder().encodeToString(content))
                })
                "${StubServer.baseUrl}upload/files/${item.get("id").asString}/$name".also { item.addProperty("url", it) }
            }
        }
        s.get("upload/files/{id}/{name}") { call ->
            val item = Store.find("uploads", call.param("id")) ?: throw ApiError(404, "文件不存在", 404)
            Base64.getDecoder().decode(item.get("content").asString)
        }
    }

    /** Keeps the answers to form id joinId when each required field shown has one; numbered prefix + id. */
    private fun submit(call: Call, forms: String, records: String, prefix: String): JsonObject {
        val form = Store.find(forms, call.param("joinId")) ?: throw ApiError(404, "表单不存在")
        val user = call.user
        if (form.get("userLoginFlag")?.asInt == 1 && user == null) throw ApiError(605, "登录已过期，请重新登录")
        val answers = JsonObject()
        JsonParser.parseString(call.param("joinJson") ?: "[]").asJsonArray
            .forEach { item -> item.asJsonObject.entrySet().forEach { (code, value) -> answers.add(code, value) } }
        form.getAsJsonArray("fieldList").map { it.asJsonObject }
            .filter { it.get("fieldRequired")?.asInt == 1 && it.get("fieldShow")?.asInt != 0 }
            .forEach { field ->
                val answer = answers.get(field.get("fieldCode").asString)
                val empty = answer == null || answer.isJsonNull || (answer.isJsonArray && answer.asJsonArray.isEmpty) ||
                    (answer.isJsonPrimitive && answer.asString.isBlank())
                if (empty) throw ApiError(400, field.get("fieldName").asString + "不能为空")
            }
        val record = Store.add(records, JsonObject().apply {
            addProperty("joinId", form.get("id").asInt)
            user?.let { addProperty("userId", it.get("id").asInt) }
            add("answers", answers)
        })
        record.addProperty("joinNo", prefix + form.get("id").asInt + "%05d".format(record.get("id").asInt))
        return record
    }
}
