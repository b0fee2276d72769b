/*
 * Wraps another observer of the system-config response. It runs the base handling first, then
 * stores the config and a few derived flags in EasyDataStore, and then forwards the same response.
 * This order lets the wrapped callback read the stored values already. A null wrapped observer
 * still gets the caching done.
 */
package com.lorrefen.common.net

import com.base.network.BaseGson
import com.base.network.net.BaseObserver
import com.base.network.net.GsonUtil
import com.base.network.params.SystemConfigGson
import com.base.util.cache.EasyDataStore
import com.lorrefen.common.cache.CacheUtil
import java.io.Serializable

//拦截 rx retrofit 请求  系统配置信息 然后处理之后在转发
class SystemConfigObserver(val observer: BaseObserver<SystemConfigGson>?) : BaseObserver<SystemConfigGson>() {
    override fun onFinal(response: BaseGson<SystemConfigGson>) {
        super.onFinal(response)
        // 处理真正回调前的部分逻辑
        with(response) {
            data?.let {
                CacheUtil.cacheSystemBasicsConfig(data!!)
            }
            // With no data, an empty string is serialized in place of the config.
            EasyDataStore.putData("https://api.anfusi.cn/auth/ basics", GsonUtil.toJson((data ?: "") as Serializable))
            EasyDataStore.putData("https://api.anfusi.cn/auth/ filter_grayscale", data?.filter_grayscale ?: "0")
            // Both flags are stored as 1 only when the field is exactly "1"; null data gives 0.
            EasyDataStore.putData("https://api.anfusi.cn/auth/ policy_av", if (data?.policy_av == "1") 1 else 0)
            EasyDataStore.putData("https://api.anfusi.cn/auth/ real_name", if (data?.real_auth == "1") 1 else 0)
        }
        observer?.onFinal(response) //回传出去
    }
}
