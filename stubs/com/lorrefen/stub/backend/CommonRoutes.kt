/*
 * Backend stand-in: the common endpoints (system config, config values, ads, dictionaries, temple
 * code, user info, message push).
 */
package com.lorrefen.stub.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object CommonRoutes {
    fun register(s: StubServer) {
        // Images and files are served here: the image prefix is this server's own address.
        s.get("app/pub/product/temple/info") { withImages(Store.obj("systemConfig")) }
        s.get("app/pub/system/configMap") { withImages(Store.obj("appConfig")) }
        s.get("app/pub/system/configValue") { call ->
            val key = call.param("configKey") ?: throw ApiError(400, "缺少参数 configKey")
            Store.obj("configValues").getAsJsonObject(key) ?: throw ApiError(404, "未找到配置：$key")
        }
        s.get("app/pub/system/ads/listAdsByAddr") { call ->
            Store.list("ads").filter { it.asJsonObject.get("addr")?.asString == call.param("addr") }
        }
        s.get("app/pub/system/dict") { call ->
            Store.obj("dicts").getAsJsonArray(call.param("dictType") ?: "") ?: JsonArray()
        }
        s.get("auth/site/code/{temple}") { call ->
            Store.obj("temples").get(call.param("temple"))?.asString ?: throw ApiError(404, "寺院不存在")
        }
        s.get("app/user/info/base") { call -> call.requireUser() }
        s.post("app/doc/my/message/push") { call ->
            val userId = call.requireUser().get("id").asInt
            val pending = Store.list("messages").map { it.asJsonObject }
                .filter { it.get("userId").asInt == userId && !it.has("delivered") }
            pending.forEach { it.addProperty("delivered", true) }
            pending
        }
    }

    private fun withImages(config: JsonObject) = config.deepCopy().apply { addProperty("templePrefixImg", StubServer.baseUrl) }
}
