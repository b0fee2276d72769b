/*
 * Test support: starts the backend stand-in with its seed state, no user logged in, and points the app at it (the
 * setting HttpApi.BASE_URL / AUTH_CODE) with the device's shared storage mounted, fetches the configuration as the main screen does at the start (the image
 * and file prefix HttpApi.IMG_URL among it), logs a seeded user in, and waits for answers in real time
 * while running the main looper's due tasks (its clock is never advanced).
 */
package com.lorrefen.test

import android.app.Activity
import android.os.Environment
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.base.network.basegson.BaseUserBean
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.lorrefen.app.AppRoutes
import com.lorrefen.app.utils.HelpMainUtil
import com.lorrefen.common.cache.CacheUtil
import com.lorrefen.common.config.Constant
import com.lorrefen.common.net.HttpApi
import com.lorrefen.common.net.Repository
import com.lorrefen.stub.backend.Store
import com.lorrefen.stub.backend.StubServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

object Backend {
    fun start() {
        // Each test has a new Application; utilcode and the caches take theirs from Utils.
        Utils.init(RuntimeEnvironment.getApplication())
        // As on a phone, the shared storage is mounted; downloads go to this Application's folder, by Constant's expression.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        Constant.App.FILE_DOWN_PATH = PathUtils.getExternalAppDownloadPath() + "/"
        CacheUtil.clearCacheUser()
        HttpApi.BASE_URL = StubServer.start()
        HttpApi.AUTH_CODE = HttpApi.BASE_URL + "auth/"
        HttpApi.IMG_URL = "" // as a new process has it, until the app reads the stand-in's configuration
        Repository.amapApi = HttpApi.BASE_URL
        Store.reset()
        StubServer.received.clear()
    }

    /**
     * The configuration the main screen fetches at the start (HelpMainUtil.getBaseConfig), until the cached one names
     * the stand-in (the caches outlive a test: another test may have cached another).
     */
    fun config(activity: Activity) {
        HelpMainUtil.getBaseConfig(activity)
        waitUntil { CacheUtil.getCacheConfig()?.templePrefixImg == StubServer.baseUrl }
    }

    private var routerReady = false

    /**
     * ARouter with the app's routes, as APPApplication.initRouter sets it up. ARouter initialises
     * once per process and keeps that first Application; each test has a new one, handed on here.
     */
    fun routes() {
        val app = RuntimeEnvironment.getApplication()
        if (!routerReady) {
            AppRoutes.registerServices(app)
            ARouter.init(app)
            AppRoutes.registerScreens()
            routerReady = true
        }
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
    }

    /** Caches seeded user id as logged in, with a session the stand-in knows. */
    fun login(userId: Int = 1): BaseUserBean {
        val user = Store.find("users", userId)!!.deepCopy()
        user.add("loginBean", Gson().toJsonTree(mapOf("token" to Store.login(userId))))
        val bean = Gson().fromJson(user, BaseUserBean::class.java)
        CacheUtil.cacheBaseUser(bean)
        return bean
    }
}

/** Runs the main looper's due tasks until condition holds (real time, at most timeoutMs). */
fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("condition not met in ${timeoutMs} ms")
        Thread.sleep(20)
    }
}
