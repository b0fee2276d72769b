/*
 * Stand-in for the app's backend server (HttpApi.BASE_URL names a server that can't be had here):
 * a plain HTTP server on localhost that answers the endpoints the app calls with the envelope the
 * app reads ({code, msg, data}). State lives in memory (Store), seeded from seed.json; each answer
 * is computed from the request and that state. Each area registers its endpoints in a *Routes
 * object listed in MODULES. The start and the tests start it on a free port and point
 * HttpApi.BASE_URL (and AUTH_CODE) at it.
 */
package com.lorrefen.stub.backend

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

/** A failed call: answered with this code and msg (HTTP 200, as the server does; an absent file with HTTP 404). */
class ApiError(val code: Int, message: String, val status: Int = 200) : RuntimeException(message)

/** One request as a route sees it. */
class Call(
    val method: String,
    val path: String,
    val pathParams: Map<String, String>,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val body: JsonElement,
    /** The request body as sent (a multipart upload's parts). */
    val raw: ByteArray = ByteArray(0)
) {
    fun param(name: String): String? = pathParams[name] ?: query[name] ?: bodyField(name)
    fun int(name: String, default: Int = 0): Int = param(name)?.toIntOrNull() ?: default
    fun bodyField(name: String): String? =
        (body as? JsonObject)?.get(name)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
    val obj: JsonObject get() = body as? JsonObject ?: JsonObject()

    /** The user of the access-token header, or null. */
    val user: JsonObject? get() = Store.userByToken(headers["access-token"])
    fun requireUser(): JsonObject = user ?: throw ApiError(605, "登录已过期，请重新登录")
}

object StubServer {
    private val MODULES = listOf<(StubServer) -> Unit>(
        CommonRoutes::register,
        EduRoutes::register,
        LiveRoutes::register,
        LoginRoutes::register,
        ApplyRoutes::register,
        HomeRoutes::register,
        LibRoutes::register,
        CommonUiRoutes::register,
        CourseRoutes::register,
        MineRoutes::register,
        MeritRoutes::register
    )

    private class Route(val method: String, val parts: List<String>, val handler: (Call) -> Any?)

    private val routes = mutableListOf<Route>()
    private var server: HttpServer? = null
    val gson = Gson()

    /** Every request received, newest last: method, path and headers (for checks). */
    val received = CopyOnWriteArrayList<Call>()

    var baseUrl: String = ""
        private set

    @JvmStatic
    @Synchronized
    fun start(): String {
        server?.let { return baseUrl }
        routes.clear()
        Store.reset()
        MODULES.forEach { it(this) }
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/") { exchange -> handle(exchange) }
        http.executor = Executors.newFixedThreadPool(4)
        http.start()
        server = http
        baseUrl = "http://127.0.0.1:${http.address.port}/"
        return baseUrl
    }

    fun route(method: String, template: String, handler: (Call) -> Any?) {
        routes += Route(method, template.trim().trim('/').split('/'), handler)
    }

    fun get(template: String, handler: (Call) -> Any?) = route("GET", template, handler)
    fun post(template: String, handler: (Call) -> Any?) = route("POST", template, handler)
    fun put(template: String, handler: (Call) -> Any?) = route("PUT", template, handler)
    fun delete(template: String, handler: (Call) -> Any?) = route("DELETE", template, handler)

    private fun handle(exchange: HttpExchange) {
        val answer = JsonObject()
        var status = 200
        try {
            val path = exchange.requestURI.rawPath.trim('/')
            val parts = path.split('/').map { URLDecoder.decode(it, "UTF-8") }
            val query = (exchange.requestURI.rawQuery ?: "").split('&').filter { it.contains('=') }
                .associate { it.substringBefore('=').decode() to it.substringAfter('=').decode() }
            val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to (it.value.firstOrNull() ?: "") }
            val raw = exchange.requestBody.readBytes()
            val text = raw.toString(Charsets.UTF_8)
            val multipart = headers["content-type"].orEmpty().startsWith("multipart/")
            val body = if (text.isBlank() || multipart) JsonNull.INSTANCE else JsonParser.parseString(text)
            var call: Call? = null
            val route = routes.firstOrNull { r ->
                r.method == exchange.requestMethod && r.parts.size == parts.size &&
                    r.parts.indices.all { i -> r.parts[i].startsWith("{") || r.parts[i] == parts[i] }
            }
            val params = route?.parts?.indices?.filter { route.parts[it].startsWith("{") }
                ?.associate { route.parts[it].trim('{', '}') to parts[it] } ?: emptyMap()
            call = Call(exchange.requestMethod, path, params, query, headers, body, raw)
            received += call
            if (route == null) throw ApiError(404, "接口不存在：$path")
            val data = route.handler(call)
            if (data is ByteArray) {
                // A stored file, answered as it is.
                exchange.sendResponseHeaders(200, data.size.toLong())
                exchange.responseBody.use { it.write(data) }
                return
            }
            answer.addProperty("code", 200)
            answer.addProperty("msg", "操作成功")
            answer.add("data", if (data is JsonElement) data else gson.toJsonTree(data))
        } catch (e: ApiError) {
            answer.addProperty("code", e.code)
            answer.addProperty("msg", e.message)
            status = e.status
        } catch (e: Exception) {
            answer.addProperty("code", 500)
            answer.addProperty("msg", "服务器错误：${e.message}")
        }
        val bytes = answer.toString().toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun String.decode() = URLDecoder.decode(this, "UTF-8")
}
