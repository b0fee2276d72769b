/*
 * Shows the random popup when a response has code 200 and non-null data. It caches the current
 * time as the first-open time, builds the popup through RandomPopupUtil.initPopup and shows the
 * instance stored there. Any exception in these steps is dropped, so nothing may be shown even
 * though the time was already cached.
 */
package com.lorrefen.fayu.popup

import com.base.network.BaseGson
import com.base.network.net.BaseApi
import com.base.network.net.BaseObserver
import com.lorrefen.common.cache.CacheUtil
import com.lorrefen.common.net.json.DocFoGson
import com.lorrefen.common.ui.base.BaseUIActivity

/**
 * @description: 法语随机弹窗监听
 */
class RandomPopupObserver(private val activity: BaseUIActivity) : BaseObserver<DocFoGson?>() {

    override fun onFinal(response: BaseGson<DocFoGson?>) {
        super.onFinal(response)
        if (response.code == BaseApi.SUCCESS_CODE && response.data != null) {
            try {
                CacheUtil.cacheFirstOpenTime(System.currentTimeMillis())
                RandomPopupUtil.initPopup(activity, response.data!!)
                val popup = RandomPopupUtil.getPopup()
                popup?.show()
            } catch (_: Exception) {
            }
        }
    }
}
