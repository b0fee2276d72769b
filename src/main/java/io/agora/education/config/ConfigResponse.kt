/*
 * Answer of the edu token endpoints (ConfigService): code and msg, and in data the token issued to the
 * user, on the v3 endpoint for a room and role.
 */
package io.agora.education.config

data class ConfigResponse(val code: Int, val msg: String?, val data: Token?) {
    data class Token(val userUuid: String?, val roomUuid: String?, val role: Int?, val token: String?)
}
