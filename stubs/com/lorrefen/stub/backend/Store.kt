/*
 * The backend stand-in's state: a JSON document loaded from seed.json and the areas' seed-*.json,
 * changed in memory by the calls the app makes. Collections are JSON arrays of objects with an "id".
 */
package com.lorrefen.stub.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

object Store {
    lateinit var data: JsonObject
        private set
    private val ids = AtomicInteger(1000)

    /** Loads seed.json, then each area's seed-*.json beside it (lists and objects of one name joined). */
    @Synchronized
    fun reset() {
        val dir = File(Store::class.java.getResource("seed.json")!!.toURI()).parentFile
        data = JsonObject()
        dir.listFiles { f -> f.name.matches(Regex("seed(-.+)?\\.json")) }!!.sortedBy { it.name }.forEach { file ->
            JsonParser.parseString(file.readText()).asJsonObject.entrySet().forEach { (key, value) ->
                val had = data.get(key)
                when {
                    had is JsonArray && value is JsonArray -> had.addAll(value)
                    had is JsonObject && value is JsonObject -> value.entrySet().forEach { had.add(it.key, it.value) }
                    else -> data.add(key, value)
                }
            }
        }
    }

    fun nextId(): Int = ids.incrementAndGet()

    @Synchronized
    fun list(name: String): JsonArray = data.getAsJsonArray(name) ?: JsonArray().also { data.add(name, it) }

    @Synchronized
    fun obj(name: String): JsonObject = data.getAsJsonObject(name) ?: JsonObject().also { data.add(name, it) }

    fun find(name: String, id: Any?): JsonObject? =
        list(name).map { it.asJsonObject }.firstOrNull { it.get("id")?.asString == id?.toString() }

    fun remove(name: String, id: Any?): Boolean = find(name, id)?.let { list(name).remove(it) } ?: false

    /** Adds item with a new id (unless it has one) and returns it. */
    fun add(name: String, item: JsonObject): JsonObject {
        if (!item.has("id")) item.addProperty("id", nextId())
        list(name).add(item)
        return item
    }

    /** One page of items as {list, total, pageNum, pageSize}. */
    fun page(items: List<JsonElement>, page: Int, limit: Int): JsonObject {
        val from = ((page - 1) * limit).coerceIn(0, items.size)
        val to = (from + limit).coerceAtMost(items.size)
        return JsonObject().apply {
            add("list", JsonArray().also { a -> items.subList(from, to).forEach(a::add) })
            addProperty("total", items.size)
            addProperty("pageNum", page)
            addProperty("pageSize", limit)
        }
    }

    /** Opens a session for the user and returns its token. */
    fun login(userId: Int): String {
        val token = UUID.randomUUID().toString()
        obj("sessions").addProperty(token, userId)
        return token
    }

    fun userByToken(token: String?): JsonObject? {
        val userId = token?.let { obj("sessions").get(it) } ?: return null
        return find("users", userId.asInt)
    }
}
