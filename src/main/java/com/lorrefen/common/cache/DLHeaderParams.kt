/*
 * Values of the common request headers (DLInterceptor), read afresh for each request from the
 * cached user and temple code. All values are plain ASCII, never null.
 */
package com.lorrefen.common.cache

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.EncryptUtils

object DLHeaderParams {
    const val requestRmd = "app"
    const val deviceType = "android"
    val appversionCode: String get() = AppUtils.getAppVersionCode().toString()
    val baseUserToken: String get() = CacheUtil.getCacheBaseUser().loginBean?.token ?: ""
    val templeCode: String get() = CacheUtil.getTempleCode()

    /** 请求签名：版本号、寺院代码与用户令牌的 MD5。 */
    val sign: String get() = EncryptUtils.encryptMD5ToString(appversionCode + templeCode + baseUserToken)
}
