/*
 * Drives the daily random card popup through the test backend and checks what it shows, when it is
 * skipped and how it closes. setUp resets the first-open time to 0 and clears the held card popup,
 * so each test starts on a day with no card yet. everyDayCard calls the utility's entry point by
 * reflection with the host activity. The observer test skips the network and passes a parsed
 * answer straight to RandomPopupObserver.
 */
package com.lorrefen.fayu

import android.widget.TextView
import com.base.network.BaseGson
import com.devilist.advancedtextview.VerticalTextView
import com.lorrefen.common.cache.CacheUtil
import com.lorrefen.common.net.json.DocFoGson
import com.lorrefen.common.ui.base.BaseUIActivity
import com.lorrefen.fayu.popup.RandomPopupObserver
import com.lorrefen.fayu.popup.RandomPopupUtil
import com.lorrefen.stub.backend.Store
import com.lorrefen.stub.backend.StubServer
import com.lorrefen.test.Backend
import com.lorrefen.test.HostActivity
import com.lorrefen.test.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RandomPopupTest {

    private lateinit var host: HostActivity

    @Before
    fun setUp() {
        Backend.start()
        Backend.routes()
        // Zero means no card has been served yet today: the first test expects a value above 0
        // once a card shows, and the no-image test expects "0" to stay.
        CacheUtil.cacheFirstOpenTime(0)
        // The popup is held statically, so without this a popup from an earlier test would satisfy
        // the waits below at once.
        RandomPopupUtil.setMCardPopup(null)
        host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    }

    /** As BaseMainActivity.initData calls it. */
    private fun everyDayCard() = Class.forName("com.lorrefen.fayu.popup.RandomPopupUtil")
        .getMethod("getEveryDayRandomPopupCard", BaseUIActivity::class.java).invoke(null, host)

    @Test
    fun dailyCardShowsOnceADayAndItsTapOpensTheCards() {
        everyDayCard()
        waitUntil { RandomPopupUtil.getMCardPopup()?.isShow == true }
        val card = RandomPopupUtil.getMCardPopup()!!
        val content = card.findViewById<TextView>(R.id.fayu_content).text.toString()
        // The card is picked at random, so the seeded entry is found by the content shown, and its
        // quote must then be the title.
        val seeded = Store.list("foCards").map { it.asJsonObject }.first { it.get("content").asString == content }
        assertEquals(seeded.get("quote").asString, card.findViewById<TextView>(R.id.fayu_titler).text.toString())
        assertTrue(CacheUtil.getFirstOpenTime().toLong() > 0)

        card.findViewById<android.view.View>(R.id.random_fayu_card_content_rl).performClick()
        assertFalse(card.isShow)

        // The same day asks nothing more.
        fun adsAsked() = StubServer.received.count { it.query["addr"] == "fayuCard" }
        // The fayuCard request count before and after a second call must match, so the second call
        // on the same day sends nothing.
        val asked = adsAsked()
        everyDayCard()
        assertEquals(asked, adsAsked())
    }

    @Test
    fun withoutAnAdImageNoCardAndTheDayStaysOpen() {
        Store.list("ads").removeAll { true }
        everyDayCard()
        waitUntil { StubServer.received.isNotEmpty() }
        // A fixed pause after the first request gives any late response time to create a popup
        // before the null check.
        Thread.sleep(500)
        waitUntil { true }
        assertNull(RandomPopupUtil.getMCardPopup())
        assertEquals("0", CacheUtil.getFirstOpenTime())
    }

    @Test
    fun anEmptyCardListStillShowsTheCard() {
        // With no seeded cards the popup still appears, with empty content text.
        Store.list("foCards").removeAll { true }
        everyDayCard()
        waitUntil { RandomPopupUtil.getMCardPopup()?.isShow == true }
        assertEquals("", RandomPopupUtil.getMCardPopup()!!.findViewById<TextView>(R.id.fayu_content).text.toString())
    }

    @Test
    fun observerShowsTheVerticalCard() {
        // No wait follows, so the popup must be shown before onFinal returns.
        RandomPopupObserver(host).onFinal(BaseGson(200, "", DocFoGson().apply { content = "诸恶莫作"; quote = "《法句经》" }))
        val popup = RandomPopupUtil.getPopup()!!
        assertTrue(popup.isShow)
        assertEquals("诸恶莫作", popup.findViewById<VerticalTextView>(R.id.random_fayu_card_content).text.toString())
        // A tap on the title closes the vertical popup.
        popup.findViewById<VerticalTextView>(R.id.popup_fayu_random_titile).performClick()
        assertFalse(popup.isShow)
    }
}
