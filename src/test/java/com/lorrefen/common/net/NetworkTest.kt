/*
 * Tests the network layer against StubServer. Repository calls are observed through Recorder,
 * which keeps the final response, the success payload and whether onFinal ran on the main thread.
 * Other tests check what observers and CacheUtil keep: config, user, login state, a video-policy
 * flag and browsing history. Backend.start() runs before each test. HttpApi's BASE_URL and IMG_URL
 * are assigned directly, and TempleConfig holds the process's first Application.
 */
package com.lorrefen.common.net

import android.Manifest
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Environment
import android.os.Looper
import com.base.network.BaseGson
import com.base.network.net.BaseObserver
import com.base.network.params.SystemConfigGson
import com.lorrefen.common.cache.CacheUtil
import com.lorrefen.common.cache.item.CacheItem
import com.lorrefen.common.config.Constant
import com.lorrefen.common.config.TempleConfig
import com.lorrefen.common.net.json.ConfigBean
import com.lorrefen.stub.backend.StubServer
import com.lorrefen.test.Backend
import com.lorrefen.test.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class NetworkTest {

    /**
     * Records the thread and the response before handing onFinal on to BaseObserver. success is
     * set only when onSuccess is called.
     */
    private class Recorder<T> : BaseObserver<T>() {
        var final: BaseGson<T>? = null
        var success: T? = null
        var onMain = false
        override fun onFinal(response: BaseGson<T>) {
            onMain = Looper.myLooper() == Looper.getMainLooper()
            final = response
            super.onFinal(response)
        }

        override fun onSuccess(t: T?) {
            success = t
        }
    }

    /**
     * A data class, so equality and uniqueCode both come from code; a repeated code is the same
     * history item.
     */
    private data class Seen(val code: Int) : CacheItem {
        override fun uniqueCode(): Any = code
    }

    @Before
    fun setUp() = Backend.start()

    /**
     * Reads an int from the easy_data_store preferences under a fixed prefix plus a space plus the
     * config name; -1 means the flag was never stored.
     */
    private fun flag(name: String) = RuntimeEnvironment.getApplication()
        .getSharedPreferences("easy_data_store", 0).getInt("https://api.anfusi.cn/auth/ $name", -1)

    @Test
    fun requestCarriesHeadersAndAnswersOnMainThreadAndCachesConfig() {
        val user = Backend.login()
        // The cached temple code is sent as the access-license header.
        CacheUtil.cacheTempleCode("af9017")
        val recorder = Recorder<SystemConfigGson>()
        Repository.getSystemConfig(recorder)
        // Waits for onFinal, which is reached whether the request succeeds or fails.
        waitUntil { recorder.final != null }

        assertTrue(recorder.onMain)
        assertEquals("banner/live.png", recorder.success?.zbktBanner)
        val headers = StubServer.received.last().headers
        assertEquals(user.loginBean!!.token, headers["access-token"])
        assertEquals("af9017", headers["access-license"])
        assertEquals("android", headers["device-token"])
        assertEquals("1970", headers["app-versioncode"])
        assertTrue(headers["sign"]!!.isNotEmpty())
        // SystemConfigObserver keeps the basics and the video-policy flag.
        assertEquals("banner/live.png", CacheUtil.getCacheBasicsConfig().zbktBanner)
        // getSystemConfig's observer also stores the policy_av flag as 1.
        assertEquals(1, flag("policy_av"))
    }

    @Test
    fun failuresReachOnFinal() {
        val missing = Recorder<String>()
        // An unknown path answers 404. That code reaches onFinal, while onSuccess is never called.
        Repository.get("app/no/such/path", observer = missing)
        waitUntil { missing.final != null }
        assertEquals(404, missing.final!!.code)
        assertEquals(null, missing.success)

        // Nothing listens on port 1 of the loopback address, so the connection fails. onFinal
        // still gets a non-200 code and a non-empty message on the main thread.
        HttpApi.BASE_URL = "http://127.0.0.1:1/"
        val down = Recorder<SystemConfigGson>()
        Repository.getSystemConfig(down)
        waitUntil { down.final != null }
        assertNotEquals(200, down.final!!.code)
        assertTrue(down.final!!.msg!!.isNotEmpty())
        assertTrue(down.onMain)
    }

    @Test
    fun videoPolicyObserverStoresTheFlag() {
        val recorder = Recorder<ConfigBean>()
        // VideoPlayPolicyObserver wraps the recorder. The recorder gets configValue "1", and the
        // flag is stored as 1.
        Repository.getConfigValue("policy_av", VideoPlayPolicyObserver(recorder))
        waitUntil { recorder.final != null }
        assertEquals("1", recorder.success?.configValue)
        assertEquals(1, flag("policy_av"))
    }

    @Test
    fun cacheKeepsUserMenusAndSystemConfig() {
        // The precepts level list is cached before login, so the logged-in user's precepts name
        // comes out as 五戒.
        CacheUtil.cacheQuiltLevel(mutableListOf(com.lorrefen.common.net.json.DictBean().apply { dictValue = "2"; dictName = "五戒" }))
        Backend.login()
        assertEquals("五戒", CacheUtil.getCacheBaseUser().userPreceptsName)
        assertTrue(Repository.checkLogin())
        CacheUtil.loginOut()
        assertFalse(Repository.checkLogin())

        // Browsing history: newest first, an item seen again moves to the front, the oldest go past 1000.
        CacheUtil.cacheHisList(0, (1001 downTo 1).map { Seen(it) }.toMutableList())
        // The first call keeps 1000 of the 1001 items and drops Seen(1), the oldest. Caching
        // Seen(500) again moves it to the front, giving 500, 1001, 1000, and so on, still 1000
        // long.
        CacheUtil.cacheHisList(0, mutableListOf(Seen(500)))
        val history = CacheUtil.getHisList<Seen>(0)
        assertEquals(listOf(Seen(500), Seen(1001)), history.take(2))
        assertEquals(1000, history.size)
        assertFalse(Seen(1) in history)

        CacheUtil.cacheSystemConfig(SystemConfigGson().apply { templePrefixImg = "https://img.example/" })
        // IMG_URL is cleared first, so the following assertion shows that getCacheConfig sets it
        // again from the cached templePrefixImg.
        HttpApi.IMG_URL = ""
        assertEquals("https://img.example/", CacheUtil.getCacheConfig()?.templePrefixImg)
        assertEquals("https://img.example/", HttpApi.IMG_URL)
    }

    @Test
    fun templeConfigPicksServerRootsAndSettings() {
        // With no test-server file, init sets BASE_URL to the site root.
        TempleConfig.init()
        assertEquals("https://api.temple-site.example/", HttpApi.BASE_URL)

        // The test-server file switches the roots of a debuggable build, once storage may be read; a release build keeps them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val file = File(Environment.getExternalStorageDirectory(), "000000000000/9017.json")
        file.parentFile!!.mkdirs()
        file.writeText("""{"BASE_URL":"http://127.0.0.1:8/","AUTH_CODE":"http://127.0.0.1:8/auth/"}""")
        TempleConfig.init()
        // The file is present and readable, but the app is not debuggable, so the root stays
        // unchanged.
        assertEquals("https://api.temple-site.example/", HttpApi.BASE_URL)
        // TempleConfig keeps the process's first Application (each test has a new one): that one is made debuggable.
        val info = (TempleConfig::class.java.getDeclaredField("mContext").apply { isAccessible = true }.get(null) as Context).applicationInfo
        info.flags = info.flags or ApplicationInfo.FLAG_DEBUGGABLE
        TempleConfig.init()
        // The debuggable flag is cleared right after init, so it is set only while that one init
        // runs.
        info.flags = info.flags and ApplicationInfo.FLAG_DEBUGGABLE.inv()
        assertEquals("http://127.0.0.1:8/", HttpApi.BASE_URL)
        assertEquals("afs://" + RuntimeEnvironment.getApplication().packageName, Constant.Share.SHARE_URL_PREFIX)

        // HOME_TAB_SHOW_NUM "10" is applied as 10. A SCORE_LIST_MAX_SIZE of "0" leaves the maximum
        // at 100.
        TempleConfig.backstageSetting(SystemConfigGson().apply { HOME_TAB_SHOW_NUM = "10"; SCORE_LIST_MAX_SIZE = "0" })
        assertEquals(10, Constant.HOME_TAB_SHOW_NUM)
        assertEquals(100, Constant.Course.SCORE_LIST_MAX_SIZE)
    }
}
