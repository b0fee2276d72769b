/*
 * Backend stand-in: sign-in (SMS and e-mail codes, login by code, password, QQ and WeChat). The app
 * RSA-encodes accounts, codes and passwords with its public key (RsaUtilHelper); they are decoded
 * here with the matching private key. A code is kept per account and printed to this log, since no
 * SMS or mail can be sent here; it is accepted once. WeChat codes and QQ access tokens are redeemed
 * with the platforms' sign-in service stand-in (SignInService) for the openid bound to a user.
 */
package com.lorrefen.stub.backend

import com.google.gson.JsonObject
import com.lorrefen.stub.signin.SignInService
import java.security.KeyFactory
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher
import kotlin.random.Random

object LoginRoutes {
    private const val PRIVATE_KEY = "MIICdgIBADANBgkqhkiG9w0BAQEFAASCAmAwggJcAgEAAoGBAM556Y9Zm4fG9Y+ce+9znRkdloIXvvZ5K8eygeZkzMWUpxMIhsEvpL7S9WINrLJcxpm1Zd5bfNuMu0ndATH3s0TZC6cq9vHda5ahf5+iFhwMvB7JtFQkRt21hP8xfDI2twA0qbaAIeERVXnTNiwxodXFNHcyAlYRFTlJTLnre32/AgMBAAECgYBYku/gsN4Jhw48hzKbbAtOhOTV9f3TmfNv/WHARimZ8MUjYxr7sMaJndHqOFeHRElmEu0aUEDlph+J9ibXGp1p+zq0aBDN1wKhghVETzZRrJ8IN8eqm+wGWJo5TR8knpveDoVKawYoxiAXWdOZgLpJBadbnSv1gi7RQPV9RqAJcQJBAP4oTOZIo7vUTeUdBbt5aGlKeE6WqnDlNTw66aHhaOFs4SMtW8ckToPOIV3nFNNrWuZkukSP92U8jUfQmzcTHlsCQQDP+R5mXHtC2/SJjLPnD8puRyez6zabe2zOllGXnRoH53aW7YfdwSFPi/6Hv6UWY2kBX6Jex/6RSnsqFwHWnYNtAkEA3byZQrwTJXcXMpG8g5BrmJjhF2d5ch9274JSfOokz69nSIJ1NOunGHVJRRyrXbymxKUSoWidJZTLieEk2crzSwJACugotPuSp037xB7x7GNCnYfzyBbE1WCisy7k9ouRqupzqLSqVHHlelOANMRTNxpdjmnijQ/2BM6gKPPt78Bw/QJACpZZvQjIK1vbvjaRAUI3Lli4VUYvUxfQ1b3dTKMJguZBL0/gJchPSqqk2JMdVJLSGaxGiAMZnDHVtd+PZYlVrg=="
    private const val COUNTDOWN = 60

    fun register(s: StubServer) {
        s.post("app/pub/sms/send") { call -> sendCode(call, "userTel") }
        s.post("app/pub/email/send") { call -> sendCode(call, "userEmail") }
        s.post("app/pub/user/login") { call ->
            val user = when (call.int("loginType")) {
                1 -> byCode(call, "userTel")
                2 -> byCode(call, "userEmail")
                3 -> {
                    val name = decode(call, "userAccount")
                    val user = users().firstOrNull { u -> listOf("userTel", "userEmail", "userAccount").any { u.get(it)?.asString == name } }
                    if (user == null || account(user)?.get("userPwd")?.asString != decode(call, "userPwd")) throw ApiError(500, "账号或密码错误")
                    user
                }
                4 -> byOpenId("qqOpenId", SignInService.redeem(call.param("code"))?.takeIf { it == call.param("userQq") })
                5 -> byOpenId("wxOpenId", SignInService.redeem(call.param("code")))
                else -> throw ApiError(400, "不支持的登录方式")
            }
            mapOf("token" to Store.login(user.get("id").asInt))
        }
    }

    private fun sendCode(call: Call, field: String): Int {
        val to = decode(call, field)
        if (field == "userTel" && !to.matches(Regex("1\\d{10}"))) throw ApiError(400, "手机号格式不正确")
        if (field == "userEmail" && !to.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) throw ApiError(400, "邮箱格式不正确")
        if (users().none { it.get(field)?.asString == to }) throw ApiError(404, "该账号未注册")
        val code = "%06d".format(Random.nextInt(1_000_000))
        Store.obj("codes").addProperty(to, code)
        println("[stub] 验证码 $code → $to")
        return COUNTDOWN
    }

    private fun byCode(call: Call, field: String): JsonObject {
        val to = decode(call, field)
        val codes = Store.obj("codes")
        if (codes.get(to)?.asString != decode(call, "code")) throw ApiError(500, "验证码错误")
        codes.remove(to)
        return users().first { it.get(field)?.asString == to }
    }

    private fun byOpenId(field: String, openId: String?): JsonObject {
        if (openId == null) throw ApiError(500, "授权已失效，请重新授权")
        val userId = Store.list("accounts").map { it.asJsonObject }.firstOrNull { it.get(field)?.asString == openId }
            ?.get("userId") ?: throw ApiError(500, "该账号未绑定用户")
        return Store.find("users", userId.asInt)!!
    }

    private fun users() = Store.list("users").map { it.asJsonObject }

    private fun account(user: JsonObject) =
        Store.list("accounts").map { it.asJsonObject }.firstOrNull { it.get("userId").asInt == user.get("id").asInt }

    private fun decode(call: Call, field: String): String {
        val text = call.param(field) ?: throw ApiError(400, "缺少参数 $field")
        return try {
            val key = KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY)))
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.DECRYPT_MODE, key)
            String(cipher.doFinal(Base64.getDecoder().decode(text)), Charsets.UTF_8)
        } catch (e: Exception) {
            throw ApiError(400, "参数解密失败")
        }
    }
}
