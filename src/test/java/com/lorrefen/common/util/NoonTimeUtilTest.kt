/*
 * Tests NoonTimeUtil, which loads a bundled HTML page into a WebView and exchanges values with it
 * through the androidFunction JavaScript interface. Robolectric's WebView does not run scripts, so
 * page() pulls the script out of the asset and runs it in Rhino, with the same bridge object
 * exposed. setUp caches an empty CityInfoGson so the city has to be looked up.
 */
package com.lorrefen.common.util

import android.app.Activity
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import com.lorrefen.common.cache.CacheUtil
import com.lorrefen.common.net.json.CityInfoGson
import com.lorrefen.stub.backend.Store
import com.lorrefen.test.Backend
import com.lorrefen.test.waitUntil
import com.google.gson.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.mozilla.javascript.Context
import org.mozilla.javascript.ScriptableObject
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NoonTimeUtilTest {

    private lateinit var web: WebView
    private lateinit var text: TextView
    /**
     * The object the util registered on the WebView under androidFunction, read back from the
     * shadow.
     */
    private val bridge get() = shadowOf(web).getJavascriptInterface("androidFunction")

    @Before
    fun setUp() {
        Backend.start()
        CacheUtil.cacheCityInfo(CityInfoGson())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        web = WebView(activity)
        text = TextView(activity)
        NoonTimeUtil.getNoonTime(web, text, activity)
    }

    /** Runs the bundled page's script, as the WebView would, with the app's bridge. */
    private fun page(call: String) {
        // Takes only the first <script> block; the path is relative to the module directory, where
        // the test runs.
        val script = File("src/main/assets/testDayCenter.html").readText().substringAfter("<script>").substringBefore("</script>")
        val cx = Context.enter()
        try {
            // Level -1 makes Rhino interpret the script instead of compiling it to classes.
            cx.optimizationLevel = -1
            val scope = cx.initStandardObjects()
            // Exposes the bridge under the name the page script calls.
            ScriptableObject.putProperty(scope, "androidFunction", Context.javaToJS(bridge, scope))
            // The document stub returns an empty object for any id, so the script's DOM writes
            // have no effect. The script comes before the call so its functions are defined by
            // then.
            cx.evaluateString(scope, "var document = {getElementById: function () { return {}; }};\n$script\n$call", "page", 1, null)
        } finally {
            Context.exit()
        }
    }

    @Test
    fun pageComputesTheSunNoonOfTheCityFoundByIp() {
        assertEquals("file:///android_asset/testDayCenter.html", shadowOf(web).lastLoadedUrl)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        // After a second the util reloads the page with a javascript: URL that calls getTimeTxt.
        assertEquals("javascript:getTimeTxt()", shadowOf(web).lastLoadedUrl)

        // No city yet: the page reads the fallback and the city is looked up by IP, then the page runs again.
        page("getTimeTxt()")
        waitUntil { CacheUtil.getCityInfo().city == "杭州市" }
        assertEquals("javascript:getTimeTxt()", shadowOf(web).lastLoadedUrl)
        page("setNeedDayTime('1797393600000')") // 2026-12-16, Hangzhou 120.09°E: 11:55
        // A short idle delivers the text update the bridge posts to the main thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        assertEquals("日中：11:55", text.text.toString())
    }

    @Test
    fun overTheDailyAllowanceTheCachedAnswerStopsFurtherLookups() {
        // A daily limit of 0 puts every lookup over the allowance, and the cached answer carries
        // infocode 10044.
        Store.data.add("amapDailyLimit", JsonPrimitive(0))
        NoonTimeUtil.getCity(web, text.context)
        waitUntil { CacheUtil.getCityInfo().infocode == "10044" }
        val asked = Store.obj("amapQueries").size()
        // The latitude is served from that cached answer.
        val latitude = (bridge as NoonTimeUtil.WebToAndroid).getLatitude()
        assertEquals("33.4627142", latitude)
        Thread.sleep(300)
        // asked counts the distinct keys, while this sums each key's count. The two are equal only
        // if each query ran once and none ran during the 300 ms sleep.
        assertEquals(asked, Store.obj("amapQueries").entrySet().sumOf { it.value.asInt })
    }
}
