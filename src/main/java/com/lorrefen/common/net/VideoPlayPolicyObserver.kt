/*
 * Wraps another observer of a config response. Before forwarding the response, it stores 1 when
 * configValue is exactly "1", else 0, under the same policy flag key that SystemConfigObserver
 * writes.
 */
package com.lorrefen.common.net

import com.base.network.BaseGson
import com.base.network.net.BaseObserver
import com.base.util.cache.EasyDataStore
import com.lorrefen.common.net.json.ConfigBean

//拦截 rx retrofit 请求  视频播发策略
class VideoPlayPolicyObserver(val observer: BaseObserver<ConfigBean>?) : BaseObserver<ConfigBean>() {

    override fun onFinal(response: BaseGson<ConfigBean>) {
        super.onFinal(response)
        // 处理真正回调前的部分逻辑
        with(response) {
            EasyDataStore.putData("https://api.anfusi.cn/auth/ policy_av", if (data?.configValue == "1") 1 else 0)
        }
        observer?.onFinal(response) //回传出去
    }
}
