/*
 * The temple's WeChat and QQ app keys, from the cached share config. A platform's share and
 * sign-in buttons show only when its key is set.
 */
package com.lorrefen.common.config

import com.lorrefen.common.cache.CacheUtil

class ShareUtils private constructor() {
    val wxKey: String? get() = CacheUtil.getShareConfig()?.wxKey
    val qqKey: String? get() = CacheUtil.getShareConfig()?.qqKey
    val wxLogin: Boolean get() = !wxKey.isNullOrBlank()
    val qqLogin: Boolean get() = !qqKey.isNullOrBlank()

    companion object {
        private val shared by lazy { ShareUtils() }

        @JvmStatic
        fun getInstance() = shared
    }
}
