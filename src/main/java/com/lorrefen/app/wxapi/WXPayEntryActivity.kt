/*
 * WeChat Pay: sends the order of the orderMap extra to WeChat, which answers by opening this screen
 * again. A paid order opens its donation certificate; no WeChat, or any other answer, leaves it
 * unpaid (see AliPayActivity.payResult). WeChat opens <application id>.wxapi.WXPayEntryActivity: this
 * class here, com.lorrefen.anfu's in the release build.
 */
package com.lorrefen.app.wxapi

import android.content.Intent
import com.lorrefen.merit.alipay.AliPayActivity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

open class WXPayEntryActivity : AliPayActivity(), IWXAPIEventHandler {
    private val api by lazy { WXAPIFactory.createWXAPI(this, orderMap["appid"]?.toString()) }

    override fun pay() {
        val req = PayReq().apply {
            appId = orderMap["appid"]?.toString()
            partnerId = orderMap["partnerid"]?.toString()
            prepayId = orderMap["prepayid"]?.toString()
            nonceStr = orderMap["noncestr"]?.toString()
            timeStamp = orderMap["timestamp"]?.toString()
            packageValue = orderMap["package"]?.toString()
            sign = orderMap["sign"]?.toString()
        }
        if (!api.sendReq(req)) payResult(false)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) = payResult(resp.errCode == BaseResp.ErrCode.ERR_OK)
}
