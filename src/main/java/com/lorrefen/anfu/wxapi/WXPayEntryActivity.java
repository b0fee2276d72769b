package com.lorrefen.anfu.wxapi;

/**
 * 微信支付回调页（发布包的应用 id 为 com.lorrefen.anfu）。
 */
public class WXPayEntryActivity extends com.lorrefen.app.wxapi.WXPayEntryActivity {
}
