/*
 * Tests MyDetailsActivity of the Bluetooth library. A counter is saved under SPUtil's "Counter"
 * key, and the page shows it as not connected until a TapCounter with that mac is placed in range
 * and reconnection is tapped. It then shows connected once two writes have reached the device.
 * menu opens the MenuPopup added to the content view and taps one entry. Entry 1 starts a view
 * intent for the customer service chat after the config has loaded; entry 0 deletes the counter,
 * clears the saved entry and finishes the page.
 */
package com.lorrefen.course

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.inuker.bluetooth.library.ClientManager
import com.inuker.bluetooth.library.R
import com.inuker.bluetooth.library.model.DetailItem
import com.inuker.bluetooth.library.ui.MyDetailsActivity
import com.inuker.bluetooth.library.utils.ByteUtils
import com.inuker.bluetooth.library.utils.SPUtil
import com.inuker.bluetooth.library.widget.MenuPopup
import com.lorrefen.common.viewmodel.ConfigViewModel
import com.lorrefen.stub.ble.TapCounter
import com.lorrefen.test.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyDetailsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = courseSetUp()

    @After
    fun tearDown() = destroyStarted()

    /** Taps the menu button, then entry index of the menu. */
    private fun menu(page: MyDetailsActivity, index: Int) {
        Thread.sleep(600)
        page.findViewById<View>(R.id.menu).performClick()
        val content = page.findViewById<ViewGroup>(android.R.id.content)
        // single() fails if the popup was not added to the content view, or was added more than
        // once.
        val popup = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<MenuPopup>().single()
        ((popup.getChildAt(0) as ViewGroup).getChildAt(index)).performClick()
    }

    @Test
    fun connectsWhenTheCounterIsInRangeAndDeletesItOrCallsCustomerService() {
        val mac = "C0:FF:EE:00:00:03"
        SPUtil.putObject(app, "Counter", DetailItem(mac, TapCounter.SERVICE, TapCounter.NOTIFY))
        Thread.sleep(1200) // connections asked for within 1.2 s of the last one are dropped
        val page = start(MyDetailsActivity::class.java, Intent(app, MyDetailsActivity::class.java))
        val state = page.findViewById<TextView>(R.id.device_state)
        // No device is in range yet, so the saved counter cannot connect and the reconnection
        // button stays visible.
        waitUntil { state.text.toString() == "未连接" }
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.reconnection).visibility)

        // Places the saved mac in range as a 10-channel counter; the sleep keeps the reconnection
        // click from being dropped.
        val counter = TapCounter.place(mac, 10)
        Thread.sleep(1200)
        page.findViewById<View>(R.id.reconnection).performClick()
        waitUntil { state.text.toString() == "已连接" && counter.received.size == 2 }
        // The two writes the device received are compared as strings through byteToString.
        assertEquals(listOf("F2FF", "25"), counter.received.map { ByteUtils.byteToString(it) })
        assertEquals(mac, ClientManager.getCurMac())
        assertTrue(ClientManager.getDetail().value!!.isItgCounter)

        // The menu is used only after ConfigViewModel has a config value.
        waitUntil { ViewModelProvider(page)[ConfigViewModel::class.java].getConfigValue().value != null }
        menu(page, 1)
        val service = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://service.temple-site.example/chat", service.action to service.dataString)

        menu(page, 0)
        assertTrue(page.isFinishing)
        // Deleting removes the saved counter entry and leaves the client's connect status for that
        // mac at 0.
        assertNull(SPUtil.getObject(app, "Counter"))
        assertEquals(0, ClientManager.getClient(app).getConnectStatus(mac))
    }
}
