/*
 * Records an uncaught exception in the log file before handing it to the previous handler.
 */
package com.lorrefen.common.config

import android.content.Context
import com.blankj.utilcode.util.LogUtils

/**
 * getInstance returns one lazily built instance. initCrashHandler saves the current default
 * handler and installs this one. After that, uncaughtException logs and then forwards to the saved
 * handler, or only logs if there was none.
 */
class CrashHandler private constructor() : Thread.UncaughtExceptionHandler {

    private var defaultHandler: Thread.UncaughtExceptionHandler? = null

    fun initCrashHandler(context: Context) {
        // Without this check a second call would save this object as defaultHandler and recurse.
        if (Thread.getDefaultUncaughtExceptionHandler() === this) return
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        LogUtils.e("崩溃", e)
        defaultHandler?.uncaughtException(t, e)
    }

    companion object {
        private val shared by lazy { CrashHandler() }

        @JvmStatic
        fun getInstance() = shared
    }
}
