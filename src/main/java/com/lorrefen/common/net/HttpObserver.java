package com.lorrefen.common.net;

import com.base.network.net.BaseObserver;

/**
 * 公共模块的请求回调，回调方式同 BaseObserver：onFinal 每次请求一次，成功时再 onSuccess。
 */
public class HttpObserver<T> extends BaseObserver<T> {
}
