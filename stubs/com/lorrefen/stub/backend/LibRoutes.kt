/*
 * Backend stand-in: the library endpoints (news, audio/video albums, image categories and their
 * images, articles, Fo cards) and a daily study course's detail.
 */
package com.lorrefen.stub.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object LibRoutes {
    fun register(s: StubServer) {
        s.post("app/pub/doc/news/list/{page}/{limit}") { call ->
            val p = call.obj
            val ids = p.ints("categoryIds") + listOfNotNull(p.int("categoryId"))
            Store.page(news().filter { n ->
                (ids.isEmpty() || n.int("categoryId") in ids) &&
                    (p.str("titleOptions") == null || n.str("newsTitle")!!.contains(p.str("titleOptions")!!)) &&
                    (p.int("top") == null || n.int("newsTop") == p.int("top")) &&
                    (p.str("type") == null || n.str("categoryCode") == p.str("type")) &&
                    (p.int("newsRecommend") == null || n.int("newsRecommend") == p.int("newsRecommend"))
            }, call.int("page", 1), call.int("limit", 10))
        }
        s.post("app/pub/doc/avAlbum/{page}/{limit}") { call ->
            val p = call.obj
            val ids = p.ints("parentIds") + listOfNotNull(p.int("parentId"))
            Store.page(objects("avAlbums").filter { a ->
                (ids.isEmpty() || a.int("parentId") in ids) &&
                    (p.str("albumName") == null || a.str("categoryName")!!.contains(p.str("albumName")!!))
            }.sortedByDescending { it.long("createTime") }, call.int("page", 1), call.int("limit", 10))
        }
        s.post("app/pub/doc/imgs/category/{page}/{limit}") { call ->
            val p = call.obj
            val ids = p.ints("categoryIds")
            Store.page(objects("imgCategories").filter { c ->
                (ids.isEmpty() || c.int("parentId") in ids) &&
                    (p.str("coverKeyword") == null || c.str("categoryName")!!.contains(p.str("coverKeyword")!!))
            }.map { category(it) }, call.int("page", 1), call.int("limit", 10))
        }
        s.get("app/pub/doc/imgs/category/content/{id}/{num}") { call ->
            val c = Store.find("imgCategories", call.param("id")) ?: throw ApiError(404, "图片栏目不存在")
            JsonObject().apply {
                add("docImgsCategory", category(c))
                add("imgsList", JsonArray().also { list ->
                    c.getAsJsonArray("imgs").forEach { list.add(JsonObject().apply { add("imgUrl", it) }) }
                })
            }
        }
        s.get("app/pub/doc/article/page/{page}/{limit}") { call ->
            val categoryId = call.int("categoryId")
            Store.page(objects("articles").filter { categoryId == 0 || it.int("categoryId") == categoryId },
                call.int("page", 1), call.int("limit", 10))
        }
        s.get("app/pub/doc/xsfxDocFoCard/{page}/{limit}") { call ->
            val keyword = call.param("keyword") ?: ""
            Store.page(objects("foCards").filter { it.str("content")!!.contains(keyword) },
                call.int("page", 1), call.int("limit", 10))
        }
        s.get("app/course/xsfxRequiredCourse/detail/{id}") { call ->
            val course = Store.find("requiredCourses", call.param("id"))?.deepCopy() ?: throw ApiError(404, "课程不存在")
            val userId = call.user?.get("id")?.asInt
            val done = objects("requiredCourseLogs").any {
                it.int("courseId") == course.int("id") && it.int("userId") == userId && it.str("time") == call.param("time")
            }
            course.apply { addProperty("finishStatus", if (done) 1 else 0) }
        }
    }

    /** The news with their column's name and code, pinned first, then newest first. */
    fun news(): List<JsonObject> = objects("news").map { n ->
        n.deepCopy().apply {
            Store.find("newsCategories", int("categoryId"))?.let {
                addProperty("categoryName", it.str("categoryName"))
                addProperty("categoryCode", it.str("categoryCode"))
            }
        }
    }.sortedWith(compareByDescending<JsonObject> { it.int("newsTop") ?: 0 }.thenByDescending { it.long("createTime") })

    fun objects(name: String): List<JsonObject> = Store.list(name).map { it.asJsonObject }

    private fun category(c: JsonObject) = c.deepCopy().apply {
        addProperty("imgsNum", remove("imgs").asJsonArray.size())
    }

    fun JsonObject.str(key: String): String? = get(key)?.takeIf { !it.isJsonNull }?.asString
    fun JsonObject.int(key: String): Int? = str(key)?.toIntOrNull()
    fun JsonObject.long(key: String): Long = str(key)?.toLongOrNull() ?: 0
    fun JsonObject.ints(key: String): List<Int> = getAsJsonArray(key)?.map { it.asInt } ?: emptyList()
}
