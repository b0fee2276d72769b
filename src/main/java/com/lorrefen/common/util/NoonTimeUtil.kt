/*
 * Shows a time computed by a bundled HTML page in a TextView. getNoonTime loads the page into a
 * WebView and registers a WebToAndroid bridge as androidFunction. The page reads coordinates
 * through the bridge and writes its result back via setDayCenterTime. Coordinates come from the
 * city cache, and getCity refills that cache and asks the page to recompute.
 */
package com.lorrefen.common.util

import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.TextView
import com.base.network.net.BaseObserver
import com.base.util.NetUtil
import com.base.util.RxToast
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.lorrefen.common.cache.CacheUtil
import com.lorrefen.common.net.Repository
import com.lorrefen.common.net.json.CityInfoGson

object NoonTimeUtil {

    /**
     * The page must finish loading before its functions exist, so getTimeTxt is called after 1000
     * ms, and setNeedDayTime, given the current epoch milliseconds, is called 500 ms after that. A
     * slower load makes both calls miss.
     */
    fun getNoonTime(webView: WebView, textView: TextView, context: Context, type: String? = null) {
        InitWebView.setWebView(webView)
        webView.addJavascriptInterface(WebToAndroid(webView, textView, context, type), "androidFunction")
        webView.loadUrl("file:///android_asset/testDayCenter.html")
        ThreadUtils.runOnUiThreadDelayed({
            webView.loadUrl("javascript:getTimeTxt()")
            ThreadUtils.runOnUiThreadDelayed({
                webView.loadUrl("javascript:setNeedDayTime('${System.currentTimeMillis()}')")
            }, 500)
        }, 1000)
    }

    /*************************************************************** 封装好的方法 JavaScript与Android传递消息***************************************************************/
    class WebToAndroid(
        var webView: WebView,
        var dayCenterTxt: TextView,
        var context: Context,
        var type: String? = null
    ) {
        /**
         * Runs on a WebView background thread, so the TextView is only touched in the runnable
         * posted to the UI thread. Empty results, or ones containing NaN or undefined, are dropped
         * and the old text stays.
         */
        @JavascriptInterface
        fun setDayCenterTime(text: String) {
            LogUtils.d("---------web返回$text")
            if (text.isNotEmpty() && !text.contains("NaN") && !text.contains("undefined")) {
                ThreadUtils.runOnUiThreadDelayed({
                    if (text.isNotBlank()) {
                        // With a non-blank type the text becomes a fixed 日中： prefix plus every
                        // piece after the first 日中; otherwise it is shown as received.
                        if (text.contains("日中")) {
                            if (type != null && type!!.isNotBlank()) {
                                var index = 0
                                text.split("日中").forEach {
                                    if (index == 0) {
                                        dayCenterTxt.text = "日中："
                                    } else {
                                        dayCenterTxt.text = "${dayCenterTxt.text}${it}"
                                    }
                                    index++
                                }
                            } else {
                                dayCenterTxt.text = text
                            }
                        } else {
                            dayCenterTxt.text = text
                        }
                    } else {
                        dayCenterTxt.text = text
                    }
                    val txt = dayCenterTxt.text.toString()
                    // Text longer than 8 characters is cut to 日中： plus what follows its last 日中：.
                    // For example, 今日日中：12:05 (10 chars) splits into [今日, 12:05] and becomes
                    // 日中：12:05.
                    if (txt.length > 8) {
                        dayCenterTxt.text = "日中：${txt.split("日中：").lastOrNull() ?: "12:00"}"
                    }
                }, 10)
            }
        }

        /**
         * Returns the first field of the first pair in the cached rectangle, e.g. 116.3 from
         * 116.3,39.9;117.0,40.2. An empty or malformed rectangle yields a fixed fallback string.
         */
        @JavascriptInterface
        fun getLongitude(): String {
            val cityInfo = CacheUtil.getCityInfo()
            return if (cityInfo.rectangle.isNullOrEmpty()) {
                "66.9629412"
            } else {
                try {
                    cityInfo.rectangle!!.split(";")[0].split(",")[0]
                } catch (e: Exception) {
                    "44.9629412"
                }
            }
        }

        @JavascriptInterface
        fun getLatitude(): String {
            val cityInfo = CacheUtil.getCityInfo()
            LogUtils.d("---城市信息：${cityInfo.rectangle}")
            // When the cache records the daily query limit, the fallback is returned and no new
            // lookup is started.
            return if (cityInfo.info == "USER_DAILY_QUERY_OVER_LIMIT" || cityInfo.infocode == "10044") {
                "33.4627142"
            } else {
                // A missing rectangle starts an async lookup but still returns the fallback now;
                // getCity reruns getTimeTxt on success so the page reads the real value.
                if (cityInfo.rectangle.isNullOrEmpty()) {
                    getCity(webView, context)
                    "33.4627142"
                } else {
                    try {
                        cityInfo.rectangle!!.split(";")[0].split(",")[1]
                    } catch (e: Exception) {
                        getCity(webView, context)
                        "22.4627142"
                    }
                }
            }
        }

        /**
         * Writes coordinates in the longitude,latitude; layout that getLongitude and getLatitude
         * split, so later reads return them.
         */
        @JavascriptInterface
        fun saveCityCache(province: String, city: String, area: String, latitude: String, longitude: String) {
            val cityInfo = CityInfoGson()
            cityInfo.province = province
            cityInfo.city = city
            cityInfo.area = area
            cityInfo.rectangle = "${longitude},${latitude};???"
            CacheUtil.cacheCityInfo(cityInfo)
        }

        @JavascriptInterface
        fun log(text: String) {
            LogUtils.i("---------web输出$text")
        }

        @JavascriptInterface
        fun debug(text: String) {
            LogUtils.d("---------web输出$text")
        }

        @JavascriptInterface
        fun error(text: String) {
            LogUtils.e("---------web输出$text")
        }
    }

    /**
     * Queries the network only when the cached entry fails the check below. On success the result
     * replaces the cache and the page recomputes; offline, it only shows a warning toast.
     */
    fun getCity(webView: WebView, context: Context) {
        val cityInfo = CacheUtil.getCityInfo()
        if (cityInfo.province.isNullOrEmpty() || cityInfo.city.isNullOrEmpty() || cityInfo.area.isNullOrEmpty()) {
            if (NetUtil.isNetworkConnected(context)) {
                Repository.getCityRepo(object : BaseObserver<CityInfoGson>() {
                    override fun onSuccess(t: CityInfoGson?) {
                        if (t != null) {
                            CacheUtil.cacheCityInfo(t)
                            webView.loadUrl("javascript:getTimeTxt()")
                        }
                    }
                })
            } else {
                RxToast.warning("暂无网络")
            }
        }
    }

}
