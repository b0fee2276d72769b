/*
 * An entry of a browsing-history list (CacheUtil.cacheHisList); entries with equal uniqueCode are
 * the same item.
 */
package com.lorrefen.common.cache.item

import java.io.Serializable

interface CacheItem : Serializable {
    fun uniqueCode(): Any
}
