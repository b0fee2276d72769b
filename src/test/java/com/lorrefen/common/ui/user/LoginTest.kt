/*
 * Drives LoginActivity through each sign-in route against the Backend: phone and SMS code, email
 * and code, account and password, WeChat and QQ, and also logout. Codes the backend sends are read
 * from System.out, which setUp tees into log and tearDown restores; code() searches that log.
 * tap() spaces clicks at least 500 ms apart through the shared lastTap. assertLoggedIn checks that
 * the screen finished, that a user is cached, that its token belongs to backend user 1 and that
 * Repository.checkLogin agrees.
 */
package com.lorrefen.common.ui.user

import com.lorrefen.test.lastToast
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.base.network.params.SystemShareConfigGson
import com.google.gson.Gson
import com.lorrefen.app.wxapi.WXEntryActivity
import com.lorrefen.common.R
import com.lorrefen.common.cache.CacheUtil
import com.lorrefen.common.net.Repository
import com.lorrefen.common.ui.base.BaseUIActivity
import com.lorrefen.stub.backend.Store
import com.lorrefen.test.Backend
import com.lorrefen.test.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.io.PrintStream

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Holds the original stream so the tee can forward to it and tearDown can put it back.
     */
    private val out = System.out
    private val log = ByteArrayOutputStream()
    /**
     * Time of the previous tap in wall-clock milliseconds; it starts at 0, so the first tap never
     * waits.
     */
    private var lastTap = 0L

    @Before
    fun setUp() {
        Backend.start()
        Backend.routes()
        // The stand-in prints the codes it sends to its log (System.out), where the user reads them.
        System.setOut(PrintStream(object : OutputStream() {
            // Each byte goes both to the console and to the in-memory log; the PrintStream
            // autoflushes and encodes UTF-8, matching the decoding in code().
            override fun write(b: Int) = out.write(b).also { log.write(b) }
        }, true, "UTF-8"))
    }

    @After
    fun tearDown() = System.setOut(out)

    private fun openLogin(): LoginActivity {
        BaseUIActivity.openActivity("/common/LoginActivity")
        // openActivity goes through the app's router, and the test takes the started intent from
        // the shadow instead of launching it, so the built activity gets the same extras.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
    }

    /**
     * Returns the six-digit code logged for that recipient, or null before it appears. log belongs
     * to this test instance, so codes from other tests never match.
     */
    private fun code(to: String) = Regex("验证码 (\\d{6}) → $to").find(log.toString("UTF-8"))?.groupValues?.get(1)

    private fun LoginActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    /**
     * The agreement checkbox is the first child of code_agreement.
     */
    private fun LoginActivity.agree() = (findViewById<ViewGroup>(R.id.code_agreement).getChildAt(0)).performClick()

    // The screen lets one tap through each 500 ms (real time).
    private fun LoginActivity.tap(id: Int) {
        // Sleeps whatever is left of the 500 ms window; for example, a last tap at 1000 and a
        // current time of 1200 sleeps 300. coerceAtLeast(0) stops Thread.sleep getting a negative
        // value, which it rejects.
        Thread.sleep((lastTap + 500 - System.currentTimeMillis()).coerceAtLeast(0))
        // isShown is false if the view or any ancestor is hidden, so a tap on a control of another
        // login mode fails here.
        assertTrue(findViewById<View>(id).isShown)
        findViewById<View>(id).performClick()
        // Recorded after the click, so the next tap's wait counts from the moment this one
        // happened.
        lastTap = System.currentTimeMillis()
    }


    private fun assertLoggedIn(screen: LoginActivity) {
        // The screen finishes only once the login is stored, so the cached user can be read after
        // this.
        waitUntil { screen.isFinishing }
        val user = CacheUtil.getCacheBaseUser()
        assertEquals("慧心", user.userNickName)
        // The token saved on the device must map back to backend user 1.
        assertEquals(1, Store.userByToken(user.loginBean!!.token)!!.get("id").asInt)
        assertTrue(Repository.checkLogin())
    }

    @Test
    fun phoneAndSmsCode() {
        val screen = openLogin()
        screen.type(R.id.login_edt, "13800000001")
        screen.agree()
        screen.tap(R.id.code_time_txt)
        // A 59s label shows the countdown has started, and the button is disabled until it runs
        // out.
        waitUntil { code("13800000001") != null && screen.findViewById<TextView>(R.id.code_time_txt).text == "59s" }
        assertFalse(screen.findViewById<View>(R.id.code_time_txt).isEnabled)
        screen.type(R.id.code_edt, code("13800000001")!!)
        screen.tap(R.id.login_login_btn)
        assertLoggedIn(screen)
    }

    @Test
    fun emptyOrWrongCodeIsRefused() {
        val screen = openLogin()
        screen.type(R.id.login_edt, "13800000001")
        screen.agree()
        screen.tap(R.id.login_login_btn)
        // An empty code is refused on the device with an immediate toast, so no waitUntil is
        // needed here.
        assertEquals("请输入验证码或密码", lastToast())
        screen.type(R.id.code_edt, "123456")
        screen.tap(R.id.login_login_btn)
        // A wrong code needs a round trip to the backend, so the test waits for the toast.
        waitUntil { lastToast() == "验证码错误" }
        assertFalse(Repository.checkLogin())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun emailAndCode() {
        val screen = openLogin()
        // Switches to email mode before typing; the same login_edt field holds the address.
        screen.tap(R.id.login_email_txt)
        screen.type(R.id.login_edt, "huixin@example.com")
        screen.agree()
        screen.tap(R.id.code_time_txt)
        waitUntil { code("huixin@example.com") != null }
        screen.type(R.id.code_edt, code("huixin@example.com")!!)
        screen.tap(R.id.login_login_btn)
        assertLoggedIn(screen)
    }

    @Test
    fun accountAndPassword() {
        val screen = openLogin()
        // Password mode reuses code_edt for the password.
        screen.tap(R.id.login_pwd_txt)
        screen.type(R.id.login_edt, "huixin")
        screen.type(R.id.code_edt, "lianhua2570")
        screen.agree()
        screen.tap(R.id.login_login_btn)
        assertLoggedIn(screen)
    }

    @Test
    fun weChatAndQq() {
        // The share keys are cached and both client packages are registered with the package
        // manager before the buttons are tapped.
        CacheUtil.cacheShareConfig(Gson().fromJson("""{"wxKey":"wx5f1c0a2b","qqKey":"1101"}""", SystemShareConfigGson::class.java))
        listOf("com.tencent.mm", "com.tencent.mobileqq").forEach {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = it })
        }
        var screen = openLogin()
        screen.agree()
        screen.tap(R.id.iv_wechat_login)
        // WeChat answers by opening <package>.wxapi.WXEntryActivity.
        val answer = shadowOf(app).nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, answer.component!!.className)
        // Creating WXEntryActivity from the returned intent is enough for it to finish the login;
        // it is not taken further through its lifecycle.
        Robolectric.buildActivity(WXEntryActivity::class.java, answer).create()
        assertLoggedIn(screen)

        screen = openLogin()
        screen.agree()
        screen.tap(R.id.iv_QQ_login)
        // The QQ route completes with no returned activity to drive.
        assertLoggedIn(screen)
    }

    @Test
    fun logOutClearsTheSessionAndOpensLogin() {
        Backend.login()
        assertTrue(Repository.checkLogin())
        CacheUtil.loginOut(app)
        assertFalse(Repository.checkLogin())
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        // The login screen is started from the application context, so the intent carries
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }
}
