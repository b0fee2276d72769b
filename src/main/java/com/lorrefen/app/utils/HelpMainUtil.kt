/*
 * Start-up work of the main screen: fetch and cache what the app keeps from the server (the
 * temple's access code sent as access-license, the system config with the image prefix, the
 * backstage settings applied at the next start, the WeChat / QQ keys, and the user dictionaries), and download a newer
 * version of the app when the server offers one.
 */
package com.lorrefen.app.utils

import android.app.Activity
import com.base.network.net.BaseApi
import com.base.network.net.BaseObserver
import com.base.network.params.SystemConfigGson
import com.base.network.params.SystemShareConfigGson
import com.blankj.utilcode.util.AppUtils
import com.lorrefen.app.BuildConfig
import com.lorrefen.common.cache.CacheUtil
import com.lorrefen.common.config.Constant
import com.lorrefen.common.net.HttpApi
import com.lorrefen.common.net.Repository
import com.lorrefen.common.net.json.DictBean
import com.lorrefen.common.util.common_utils.DownloadUtil

object HelpMainUtil {

    @JvmStatic
    fun getBaseConfig(activity: Activity) {
        if (CacheUtil.getTempleCode().isEmpty()) {
            val url = HttpApi.AUTH_CODE + Repository.path(BaseApi.TempleAuthCode, "temple" to BuildConfig.TEMPLE_ID)
            Repository.get(url, observer = onSuccess<String> { CacheUtil.cacheTempleCode(it) })
        }
        Repository.getSystemConfig(onSuccess { CacheUtil.cacheSystemConfig(it) })
        Repository.get(BaseApi.SYSTEM_CONFIG_MAP, observer = onSuccess<SystemConfigGson> { CacheUtil.cacheAppConfig(it) })
        Repository.get(BaseApi.SYSTEM_CONFIG_MAP, observer = onSuccess<SystemShareConfigGson> { CacheUtil.cacheShareConfig(it) })
        dict("quit_level") { CacheUtil.cacheQuiltLevel(it) }
        dict("identify") { CacheUtil.cacheIdentify(it) }
        dict("education") { CacheUtil.cacheEducation(it) }
    }

    /** Asks for the newest version; a newer one is downloaded with a progress notification. */
    @JvmStatic
    fun updateApk(activity: Activity) {
        Repository.get(BaseApi.SYSTEM_VERSION, mapOf("device" to "android"), onSuccess<AppVersion> { version ->
            val url = version.downloadUrl
            if ((version.versionCode ?: 0) > AppUtils.getAppVersionCode() && !url.isNullOrEmpty()) {
                val path = Constant.App.FILE_DOWN_PATH + "${AppUtils.getAppName()}_${version.versionName}.apk"
                DownloadUtil.getInstance().download(path, url, "")
            }
        })
    }

    private fun dict(type: String, save: (MutableList<DictBean>) -> Unit) =
        Repository.get(HttpApi.SYSTEM_DICT, mapOf("dictType" to type), onSuccess<MutableList<DictBean>>(save))

    private inline fun <reified T> onSuccess(crossinline block: (T) -> Unit) = object : BaseObserver<T>() {
        override fun onSuccess(t: T?) {
            t?.let(block)
        }
    }

    /** The newest version of the app (app/open/system/version/device). */
    class AppVersion {
        var versionCode: Int? = null
        var versionName: String? = null
        var downloadUrl: String? = null
    }
}
