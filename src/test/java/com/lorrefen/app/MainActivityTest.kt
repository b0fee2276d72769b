/*
 * Robolectric tests of the main screen over the test backend: the five bottom tabs, recreation,
 * tab switching with its tap guard, the shortcut link, pushed notifications, reconnecting a cached
 * Bluetooth device, routing, and the signature check the application runs. Each test starts the
 * backend and its routes first, and every Bluetooth device is disconnected after each. startMain
 * runs MainActivity through setup, shown gives the index of the first tab fragment not hidden, and
 * tab taps a row of the bottom bar.
 */
package com.lorrefen.app

import android.Manifest
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.net.Uri
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.lorrefen.common.cache.CacheUtil
import com.lorrefen.common.util.BleOperationUtil
import com.lorrefen.common.ui.base.BaseUIActivity
import com.lorrefen.common.ui.base.FragmentContainerActivity
import com.lorrefen.common.ui.user.LoginActivity
import com.lorrefen.live.ui.LiveRoomFragment
import com.lorrefen.mine.ui.MineFragment
import com.lorrefen.stub.backend.StubServer
import com.lorrefen.test.Backend
import com.lorrefen.test.tapRow
import com.lorrefen.test.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSigningInfo
import java.security.Permission

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Backend.start()
        Backend.routes()
    }

    // A device left connected would have later tests' screens try A2DP again when they start (off the main thread).
    @After
    fun disconnect() = BleOperationUtil.disconnectAllDevice()

    private fun startMain(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)) =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    /**
     * -1 when every tab fragment is hidden.
     */
    private fun MainActivity.shown() = listFragment.indexOfFirst { !it.isHidden }

    private fun MainActivity.tab(index: Int) = binding.mainBottomRec.tapRow(index)

    @Test
    fun startShowsTheTabBarAndTheHomeTabFromTheServer() {
        val main = startMain()
        val home = main.listFragment[0] as HomeFragment
        waitUntil { (home.requireView().findViewById<RecyclerView>(R.id.home_navi_rec).adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("首页", "寺院官网", "岗位招聘", "直播课堂", "我的"),
            (0 until 5).map { (main.binding.mainBottomRec.adapter as com.lorrefen.common.adapter.MainBottomAdapter).data[it].getName() })
        assertEquals(0, main.shown())
        // The start also asks for the temple info, checked among the requests the server received.
        assertTrue(StubServer.received.any { it.path == "app/pub/product/temple/info" })
    }

    @Test
    fun aRecreatedMainScreenBuildsItsTabsAgain() {
        val screen = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()
        // recreate destroys and rebuilds the activity. The new one must hold exactly one
        // HomeFragment, the one in its own listFragment, and not a restored one next to a new one.
        val main = screen.recreate().get()
        val home = main.listFragment[0] as HomeFragment
        waitUntil { (home.requireView().findViewById<RecyclerView>(R.id.home_navi_rec).adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf(home), main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>())
        assertEquals(0, main.shown())
    }

    @Test
    fun tabsSwitchAndRepeatedOrQuickTapsAreIgnored() {
        val main = startMain()
        // Real 310 ms pauses separate the taps. Tab 4 tapped with no pause after tab 3 leaves tab
        // 3 shown; after a pause, tapping the shown tab 3 again changes nothing, and tab 4 then
        // opens.
        Thread.sleep(310)
        main.tab(3)
        assertTrue(main.listFragment[3] is LiveRoomFragment)
        assertEquals(3, main.shown())
        main.tab(4)
        assertEquals(3, main.shown())
        Thread.sleep(310)
        main.tab(3)
        assertEquals(3, main.shown())
        Thread.sleep(310)
        main.tab(4)
        assertTrue(main.listFragment[4] is MineFragment)
        assertEquals(4, main.shown())
    }

    @Test
    fun shortcutLinkOpensItsTabAndBackGoesToTheDesktop() {
        // The link's last path segment is the tab index, here 2.
        val main = startMain(Intent(Intent.ACTION_MAIN, Uri.parse("afs://com.lorrefen.anfu/showFragment/2")))
        assertEquals(2, main.shown())
        // Back starts the home screen and keeps the activity alive instead of finishing it.
        main.onBackPressed()
        val home = shadowOf(main).nextStartedActivity
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME))
        assertFalse(main.isFinishing)
    }

    @Test
    fun loggedInUserGetsPushedMessagesAsNotifications() {
        Backend.login()
        startMain()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The notification is found by the "android.title" key of its extras; waitUntil polls
        // until the pushed message has been posted.
        waitUntil { notifications.allNotifications.any { it.extras.getString("android.title") == "法会通知" } }
    }

    @Test
    fun theCachedBluetoothDeviceIsReconnectedAtStart() {
        // Location and the newer Bluetooth scan and connect permissions are granted and the
        // adapter is enabled, so neither stops the reconnect at start.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // Clears any earlier connection, so the wait below passes only on a reconnect made by the
        // start.
        BleOperationUtil.disconnectAllDevice()
        // The cached device is a name and a MAC joined by ';'; the MAC after the ';' is the one
        // expected to connect.
        CacheUtil.cacheCurrentBjjDevice("BK32-0001;C0:FF:EE:32:00:01")
        CacheUtil.cacheBjjDeviceMode("ble")
        startMain()
        waitUntil { BleOperationUtil.isConnected(BleOperationUtil.getBleDevice()) }
        assertEquals("C0:FF:EE:32:00:01", BleOperationUtil.getBleDevice()!!.mac)
    }

    @Test
    fun routesOpenThisProjectsScreensAndFragmentsGetAScreen() {
        val main = startMain()
        // openActivity is static and routes by path, without needing the main screen.
        BaseUIActivity.openActivity("/common/LoginActivity")
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // A fragment opened by class name is started inside FragmentContainerActivity, which is
        // then built from that intent to check it holds only that fragment.
        main.openFragment("com.lorrefen.live.ui.LiveRoomFragment") { putBoolean("onlyLive", true) }
        val opened = shadowOf(main).nextStartedActivity
        val screen = Robolectric.buildActivity(FragmentContainerActivity::class.java, opened).setup().get()
        assertTrue(screen.supportFragmentManager.fragments.single() is LiveRoomFragment)
    }

    /** The signature / package / debugger check posted at start stays in force: a build not signed by the maker ends. */
    @Test
    fun theSignatureCheckEndsTheApp() {
        // A signing info built through Robolectric with one signature replaces what the package
        // manager reports for this package.
        val signing = Shadow.newInstanceOf(SigningInfo::class.java)
        Shadow.extract<ShadowSigningInfo>(signing).setSignatures(arrayOf(Signature("0123456789abcdef")))
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signingInfo = signing
        // safeTest is private on APPApplication and is called by reflection, rather than waiting
        // for the start to run it.
        val check = APPApplication::class.java.getDeclaredMethod("safeTest").apply { isAccessible = true }
        val exits = mutableListOf<Int>()
        val previous = System.getSecurityManager()
        // System.exit is turned into a recorded status plus a SecurityException, so the test JVM
        // keeps running; every other permission check passes. The previous manager is restored in
        // finally.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission?) {}
            override fun checkExit(status: Int) {
                exits += status
                throw SecurityException("exit $status")
            }
        })
        try {
            // runCatching swallows the exit's SecurityException, which invoke wraps in an
            // InvocationTargetException.
            runCatching { check.invoke(app) }
        } finally {
            System.setSecurityManager(previous)
        }
        // Exactly one exit, with status 0.
        assertEquals(listOf(0), exits)
    }
}
