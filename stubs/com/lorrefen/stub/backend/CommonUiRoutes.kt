/*
 * Backend stand-in: the common screens' endpoints (Buddhist festival dates, the sun-noon time of
 * an address, the app's newest version and its download) and the IP-location service that
 * HttpApi.AMAP_API names (an outside server, answered here in its own JSON shape, as bytes).
 */
package com.lorrefen.stub.backend

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.ZoneId
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

object CommonUiRoutes {
    fun register(s: StubServer) {
        s.get("app/pub/system/xsfxSystemBuddhaDate/findAll") { Store.list("buddhaDates") }
        s.get("app/pub/system/xsfxSystemBuddhaDate/curSunNoonByAddr") { call ->
            val addr = call.param("addr").orEmpty()
            val place = Store.list("cities").map { it.asJsonObject }.firstOrNull { addr.isNotEmpty() && it.get("city").asString.startsWith(addr) }
                ?: Store.obj("templeLocation")
            val date = LocalDate.now(ZoneId.of("Asia/Shanghai"))
            mapOf("addr" to place.get("city").asString, "timeSunNoom" to sunNoon(place.get("longitude").asDouble, date.dayOfYear))
        }
        s.get("v3/ip") { call -> ipLocation(call).toString().toByteArray() }
        s.get("app/open/system/version/device") { call ->
            val version = Store.obj("appVersions").getAsJsonObject(call.param("device") ?: "")
                ?: throw ApiError(404, "暂无版本信息")
            version.deepCopy().apply { if (!has("downloadUrl")) addProperty("downloadUrl", StubServer.baseUrl + "download/" + get("fileName").asString) }
        }
        s.get("download/{file}") { call ->
            val version = Store.obj("appVersions").entrySet().map { it.value.asJsonObject }
                .firstOrNull { it.get("fileName")?.asString == call.param("file") } ?: throw ApiError(404, "文件不存在", 404)
            ByteArray(version.get("size").asInt) { (it % 251).toByte() }
        }
    }

    /** "HH:mm" (China time) at which the sun crosses the meridian of longitude on day dayOfYear (NOAA). */
    fun sunNoon(longitude: Double, dayOfYear: Int): String {
        val g = 2 * PI / 365 * (dayOfYear - 1)
        val eqTime = 229.18 * (0.000075 + 0.001868 * cos(g) - 0.032077 * sin(g) - 0.014615 * cos(2 * g) - 0.040849 * sin(2 * g))
        val minutes = Math.round(720 - 4 * longitude - eqTime + 8 * 60).toInt()
        return "%02d:%02d".format(minutes / 60, minutes % 60)
    }

    /** The city of the asking address (param ip, else this machine), within each key's daily allowance. */
    private fun ipLocation(call: Call): JsonObject {
        val key = call.param("key").orEmpty()
        val used = Store.obj("amapQueries").get(key)?.asInt ?: 0
        Store.obj("amapQueries").addProperty(key, used + 1)
        fun status(info: String, code: String) = JsonObject().apply {
            addProperty("status", if (code == "10000") "1" else "0"); addProperty("info", info); addProperty("infocode", code)
        }
        if (key.isEmpty()) return status("INVALID_USER_KEY", "10001")
        if (used >= Store.data.get("amapDailyLimit").asInt) return status("USER_DAILY_QUERY_OVER_LIMIT", "10044")
        val ip = call.param("ip") ?: "127.0.0.1"
        val city = Store.list("ipCities").map { it.asJsonObject }.firstOrNull { it.get("ip").asString == ip }
        return status("OK", "10000").apply {
            listOf("province", "city", "adcode", "rectangle").forEach { addProperty(it, city?.get(it)?.asString ?: "") }
        }
    }
}
