/*
 * Hands the application context to code that has no context of its own (CacheUtil).
 */
package com.lorrefen.common.cache

import android.content.Context
import com.blankj.utilcode.util.Utils

object ContextManager {
    fun defaultContext(): Context = Utils.getApp()
}
