/*
 * Backend stand-in: the merit endpoints (the donation ranking of an item and class type, largest
 * amount first, as {list, pages}).
 */
package com.lorrefen.stub.backend

object MeritRoutes {
    fun register(s: StubServer) {
        s.post("app/userItem/rankList/apis/{page}/{limit}") { call ->
            val ranks = Store.list("rankings").map { it.asJsonObject }
                .filter { it.get("itemId").asString == call.param("itemId") && it.get("classType").asString == call.param("classType") }
                .sortedByDescending { it.get("supplyMoney")?.asInt ?: 0 }
            val limit = call.int("limit", 10)
            MineRoutes.page(call, ranks).apply { addProperty("pages", (ranks.size + limit - 1) / limit) }
        }
    }
}
