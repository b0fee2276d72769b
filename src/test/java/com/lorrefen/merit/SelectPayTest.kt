/*
 * Caches a system config whose pay_type_list string controls which payment channels
 * SelectPayUiActivity lists. Picking a channel finishes the screen and starts that channel's
 * activity. The order passed on carries orderPayType and a new sign built from its fields. Both
 * channel activities then finish without reporting a payment, and no further screen is started.
 */
package com.lorrefen.merit

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.base.network.params.SystemConfigGson
import com.lorrefen.app.wxapi.WXPayEntryActivity
import com.lorrefen.common.cache.CacheUtil
import com.lorrefen.merit.alipay.AliPayActivity
import com.lorrefen.merit.ui.SelectPayUiActivity
import com.lorrefen.test.Backend
import com.lorrefen.test.lastToast
import com.lorrefen.test.row
import com.lorrefen.test.start
import com.lorrefen.test.startNext
import com.lorrefen.test.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** merit-3: the payment channels of the config; the chosen one gets the signed order and the payment stays unpaid. */
@RunWith(RobolectricTestRunner::class)
// The WeChat SDK's class files carry no stack map frames; instrumented, they get them and load.
@Config(instrumentedPackages = ["com.tencent.mm.opensdk"])
class SelectPayTest {
    /**
     * The application is read to inspect the activities it starts, through its Robolectric shadow.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Backend.start()
        Backend.routes()
    }

    /**
     * The config is cached before the screen is started, so each call builds its channel list from
     * the pay_type_list given here.
     */
    private fun choose(payTypes: String?): SelectPayUiActivity {
        CacheUtil.cacheSystemBasicsConfig(SystemConfigGson().apply { pay_type_list = payTypes })
        // The order's sign is expected to be replaced by the chosen channel, as the second test
        // checks.
        val order = hashMapOf<String, Any>("out_trade_no" to "SX1", "subject" to "供灯祈福", "total_amount" to "66", "sign" to "old")
        return start(SelectPayUiActivity::class.java, Intent().putExtra("orderMap", order).putExtra("title", "供灯祈福").putExtra("money", "66"))
    }

    @Test
    fun theChannelsFollowTheConfig() {
        // Position 0 enables WeChat and position 1 Alipay: "11" lists both, in that order, and
        // "01" lists Alipay only.
        assertEquals(listOf("微信支付", "支付宝支付"), choose("11").getPayDate().map { it.name })
        assertEquals(listOf("支付宝支付"), choose("01").getPayDate().map { it.name })
        // An empty list string falls back to WeChat alone, while "00" lists no channel at all.
        assertEquals(listOf("微信支付"), choose("").getPayDate().map { it.name })
        assertEquals(emptyList<String>(), choose("00").getPayDate().map { it.name })
    }

    @Test
    fun aChosenChannelGetsTheSignedOrderAndThePaymentStaysUnpaid() {
        val screen = choose("11")
        // Row 1 is Alipay when both channels are listed.
        screen.findViewById<RecyclerView>(R.id.paySelectRec).row(1).performClick()
        assertTrue(screen.isFinishing)
        val pay = shadowOf(app).nextStartedActivity
        assertEquals(AliPayActivity::class.java.name, pay.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val order = pay.getSerializableExtra("orderMap") as HashMap<String, Any>
        // The new sign joins key=value pairs with "&" in key order, with orderPayType=0 added and
        // the old sign left out.
        assertEquals("orderPayType=0&out_trade_no=SX1&subject=供灯祈福&total_amount=66", order["sign"])
        val alipay = start(AliPayActivity::class.java, pay)
        // The Alipay screen finishes on its own and shows the unpaid toast.
        waitUntil { alipay.isFinishing }
        assertEquals("支付未完成", lastToast())
        // No result screen follows an unpaid payment.
        assertNull(shadowOf(app).nextStartedActivity)

        // A fresh screen is used because the first one has already finished. Row 0 is WeChat.
        choose("11").findViewById<RecyclerView>(R.id.paySelectRec).row(0).performClick()
        val wxPay = startNext(WXPayEntryActivity::class.java)
        // WeChat receives the order with orderPayType 1, where Alipay's order carried 0.
        assertEquals(1, (wxPay.intent.getSerializableExtra("orderMap") as HashMap<*, *>)["orderPayType"])
        waitUntil { wxPay.isFinishing }
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
