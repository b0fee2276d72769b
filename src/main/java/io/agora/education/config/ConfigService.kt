/*
 * Declares Retrofit GET endpoints that fetch a ConfigResponse token for a user, either by user
 * UUID alone or scoped by room UUID and numeric role; each returns a Call the caller must execute
 * or enqueue.
 */
package io.agora.education.config

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface ConfigService {

    /**
     * 获取token（v2接口）
     * @param userUuid 用户uuid
     */
    @GET("edu/v2/users/{userUuid}/token")
    fun config(
        @Path("userUuid") userUuid: String
    ): Call<ConfigResponse>


    /**
     * 获取token（v3接口）
     * @param roomUuid 房间UUID
     * @param role 角色类型
     * @param userUuid 用户uuid
     */
    @GET("edu/v3/rooms/{roomUuid}/roles/{role}/users/{userUuid}/token")
    fun getConfig(
        @Path("roomUuid") roomUuid: String,
        @Path("role") role: Int,
        @Path("userUuid") userUuid: String
    ): Call<ConfigResponse>
}
