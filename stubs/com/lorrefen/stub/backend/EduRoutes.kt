/*
 * Backend stand-in: the edu token endpoints (io.agora.education.config.ConfigService): a token for a
 * user, or for a user in a room and role. Each is issued once and kept, so asking again gives the same.
 */
package com.lorrefen.stub.backend

import com.google.gson.JsonObject
import java.util.UUID

object EduRoutes {
    fun register(s: StubServer) {
        s.get("edu/v2/users/{userUuid}/token") { call -> token(call.param("userUuid")!!, null, null) }
        s.get("edu/v3/rooms/{roomUuid}/roles/{role}/users/{userUuid}/token") { call ->
            token(call.param("userUuid")!!, call.param("roomUuid"), call.int("role"))
        }
    }

    fun token(userUuid: String, roomUuid: String?, role: Int?): JsonObject {
        val key = listOfNotNull(roomUuid, role, userUuid).joinToString("/")
        val tokens = Store.obj("eduTokens")
        val token = tokens.get(key)?.asString ?: UUID.randomUUID().toString().replace("-", "").also { tokens.addProperty(key, it) }
        return JsonObject().apply {
            addProperty("userUuid", userUuid)
            roomUuid?.let { addProperty("roomUuid", it) }
            role?.let { addProperty("role", it) }
            addProperty("token", token)
        }
    }
}
