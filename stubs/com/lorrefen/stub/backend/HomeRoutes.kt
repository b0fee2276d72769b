/*
 * Backend stand-in: the home tab's endpoints (menu and its order per user, the home sections with
 * their rows, announcements, the home introduction and the recommended news).
 */
package com.lorrefen.stub.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.lorrefen.stub.backend.LibRoutes.int
import com.lorrefen.stub.backend.LibRoutes.long
import com.lorrefen.stub.backend.LibRoutes.str

object HomeRoutes {
    fun register(s: StubServer) {
        s.get("app/pub/product/navigation/list") { call ->
            val order = call.user?.let { Store.obj("menuOrders").getAsJsonArray(it.get("id").asString) }?.map { it.asInt }
            val menus = LibRoutes.objects("homeMenus")
            if (order == null) menus else menus.sortedBy { m -> order.indexOf(m.int("id")).let { if (it < 0) Int.MAX_VALUE else it } }
        }
        s.post("app/product/navigation/add") { call ->
            val userId = call.requireUser().get("id").asString
            Store.obj("menuOrders").add(userId, call.body as? JsonArray ?: throw ApiError(400, "缺少菜单顺序"))
            true
        }
        s.get("app/pub/product/homeNavigation/list") {
            LibRoutes.objects("homeSections").map { section ->
                section.deepCopy().apply { addProperty("targetJson", rows(section).toString()) }
            }
        }
        s.get("app/pub/system/notice/type/code/{page}/{limit}") { call ->
            Store.page(LibRoutes.objects("notices").filter { it.str("noticeCode") == call.param("noticeCode") }
                .sortedByDescending { it.long("noticeTime") }, call.int("page", 1), call.int("limit", 10))
        }
        s.post("app/pub/home/simple/content") { call ->
            val num = call.obj.int("newsNum") ?: 5
            JsonObject().apply {
                call.obj.getAsJsonObject("newCodeMap")?.entrySet()?.forEach { (key, code) ->
                    add(key, JsonArray().also { a -> LibRoutes.news().filter { it.str("categoryCode") == code.asString }.take(num).forEach(a::add) })
                }
            }
        }
        s.get("app/pub/index/ANFUTEMPLATE") { call ->
            LibRoutes.news().filter { it.int("newsRecommend") == 1 }.take(call.int("num", 9))
        }
    }

    /** A section's rows (its targetJson): the news of its column, or the albums of its category. */
    private fun rows(section: JsonObject): JsonArray = JsonArray().also { rows ->
        if (section.str("targetTab") == "av") {
            LibRoutes.objects("avAlbums").filter { it.int("parentId") == section.int("targetCateId") }.forEach { a ->
                rows.add(JsonObject().apply {
                    addProperty("id", a.long("id")); addProperty("albumId", a.long("id"))
                    addProperty("avTitle", a.str("categoryName")); addProperty("avCover", a.str("categoryIcon"))
                    addProperty("docType", if (a.int("albumType") == 0) 1 else 0); addProperty("createTime", a.long("createTime"))
                })
            }
        } else {
            LibRoutes.news().filter { it.int("categoryId") == section.int("targetCateId") }.forEach(rows::add)
        }
    }
}
