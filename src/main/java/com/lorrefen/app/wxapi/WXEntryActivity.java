/*
 * Handles the intent WeChat opens this screen with. onCreate passes the intent to a WeChat API
 * made with the key from ShareUtils, which reports the answer to onReq or onResp.
 */
package com.lorrefen.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lorrefen.common.config.ShareUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信回调页：微信授权登录后由微信打开，把授权 code 与 openId 以广播 "android.WECHAT_CODE" 交给登录页。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, ShareUtils.getInstance().getWxKey(), false).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only a successful authorization answer is forwarded. A cancelled or denied one, or any
        // other response type, sends nothing.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // setPackage limits the broadcast to this app's own package.
            sendBroadcast(new Intent("android.WECHAT_CODE").setPackage(getPackageName())
                    .putExtra("code", ((SendAuth.Resp) resp).code).putExtra("openId", resp.openId));
        }
    }
}
