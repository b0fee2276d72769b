/*
 * Adds a fixed set of headers to every request passing through the OkHttp chain, then lets the
 * call continue. Header values are read from DLHeaderParams each time a request is built, so a
 * change to those values applies to the next request.
 */
package com.lorrefen.common.net

import com.base.util.cache.EasyDataStore
import com.blankj.utilcode.util.LanguageUtils
import com.lorrefen.common.cache.DLHeaderParams
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Request

//拦截器  加上请求头验证
class DLInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        // header() replaces any existing value with the same name rather than adding a second one,
        // so each header is sent only once.
        val request = chain.request()
                .newBuilder()
                .header("request-cmd", DLHeaderParams.requestRmd) // 添加新的header
                .header("app-versioncode", DLHeaderParams.appversionCode) // 添加新的header
                .header("device-token", DLHeaderParams.deviceType) // 添加新的header
                .header("User-Language", EasyDataStore.getData("app language key", "null").let {
                    // 未设置语言或为繁体中文时使用系统语言
                    if (it.isBlank() || it == "null" || it == "zh-TW") {
                        // Three cases use the device language code instead: a blank value, the
                        // literal text null given as the fallback, and zh-TW.
                        return@let LanguageUtils.getSystemLanguage().language
                    } else {
                        // Only the language part of the stored tag is sent, so en-US is sent as
                        // en.
                        return@let Locale.forLanguageTag(it).language
                    }
                }) // 添加新的header
                .header("access-token", DLHeaderParams.baseUserToken) // 添加新的header
                .header("access-license", DLHeaderParams.templeCode) // 添加新的header
                .header("sign", DLHeaderParams.sign)
                .build()
        return chain.proceed(request)
    }

    private fun logHttpUrl(request:Request,) {
        var url = request.url()
        url.scheme()
        url.host()
        url.encodedPath()
        url.encodedQuery()
    }
}
