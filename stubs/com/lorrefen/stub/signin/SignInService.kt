/*
 * Stand-in for the WeChat and QQ apps and their sign-in services (not rebuilt here). Each app on the
 * device is signed in to one account (openIds). Authorizing issues a one-time grant for it: WeChat
 * hands its code to the app's <package>.wxapi.WXEntryActivity through the WeChat SDK's message
 * channel, as the WeChat app does; QQ answers an access token. The backend stand-in redeems a grant
 * for its openid, as a backend asks the platform's server.
 */
package com.lorrefen.stub.signin

import android.app.Activity
import android.os.Bundle
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.umeng.socialize.bean.SHARE_MEDIA
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object SignInService {
    @JvmField
    val openIds = mutableMapOf(SHARE_MEDIA.WEIXIN to "wx-openid-huixin", SHARE_MEDIA.QQ to "qq-openid-huixin")
    private val grants = ConcurrentHashMap<String, String>()

    private fun grant(platform: SHARE_MEDIA): String =
        UUID.randomUUID().toString().also { grants[it] = openIds.getValue(platform) }

    /** The openid a grant was issued for; each grant is taken once. */
    fun redeem(grant: String?): String? = grant?.let { grants.remove(it) }

    /** WeChat: the user agrees; the answer goes to the app's WXEntryActivity. */
    @JvmStatic
    fun authorizeWeChat(activity: Activity) {
        val resp = SendAuth.Resp()
        resp.errCode = BaseResp.ErrCode.ERR_OK
        resp.code = grant(SHARE_MEDIA.WEIXIN)
        resp.openId = openIds[SHARE_MEDIA.WEIXIN]
        val args = MMessageActV2.Args()
        args.targetPkgName = activity.packageName
        args.content = "weixin://sendresp"
        args.bundle = Bundle().also {
            resp.toBundle(it)
            it.putString("wx_token_key", "com.tencent.mm.openapi.token")
        }
        MMessageActV2.send(activity, args)
    }

    /** QQ: the user agrees; the profile answer as the Umeng SDK hands it on. */
    @JvmStatic
    fun authorizeQQ(): Map<String, String> =
        mapOf("openid" to openIds.getValue(SHARE_MEDIA.QQ), "accessToken" to grant(SHARE_MEDIA.QQ))
}
