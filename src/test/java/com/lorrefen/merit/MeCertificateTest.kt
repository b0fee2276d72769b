/*
 * Starts the certificate screen with title, money and trade number extras against the stub backend
 * and checks its two formatted texts. It then taps the bill button, takes the bill screen that the
 * tap launched, and waits for that screen's detail text to name the project loaded for the trade.
 */
package com.lorrefen.merit

import android.content.Intent
import android.widget.TextView
import com.lorrefen.merit.ui.MeBillActivity
import com.lorrefen.merit.ui.MeCertificateActivity
import com.lorrefen.test.Backend
import com.lorrefen.test.start
import com.lorrefen.test.startNext
import com.lorrefen.test.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** merit-2: the donation certificate shows title and amount and opens the bill of its trade. */
@RunWith(RobolectricTestRunner::class)
class MeCertificateTest {
    @Before
    fun setUp() {
        // Before each test, starts the stub backend, registers its routes and logs in, in that
        // order.
        Backend.start()
        Backend.routes()
        Backend.login()
    }

    @Test
    fun theCertificateShowsTheDonationAndOpensItsBill() {
        val certificate = start(MeCertificateActivity::class.java, Intent().putExtra("title", "供灯祈福")
            .putExtra("money", "66").putExtra("trade_no", "SX202401010001"))
        // The money extra is shown with " 元" after it: "66" becomes "66 元". The title extra is
        // quoted inside a fixed sentence.
        assertEquals("66 元", certificate.findViewById<TextView>(R.id.meCertificatePrice).text)
        assertEquals("您已成功随喜“供灯祈福”项目", certificate.findViewById<TextView>(R.id.meCertificateText).text)
        certificate.findViewById<TextView>(R.id.btnGetBill).performClick()
        val bill = startNext(MeBillActivity::class.java).findViewById<TextView>(R.id.pleasureDetailsText)
        // The bill details arrive after a backend call, so the test polls until the text holds the
        // project title.
        waitUntil { bill.text.contains("随喜项目：供灯祈福") }
    }
}
