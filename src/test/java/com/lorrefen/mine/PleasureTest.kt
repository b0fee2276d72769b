package com.lorrefen.mine

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.lorrefen.merit.ui.MeBillActivity
import com.lorrefen.mine.ui.PleasureActivity
import com.lorrefen.mine.ui.PleasureDetailsActivity
import com.lorrefen.stub.backend.Store
import com.lorrefen.test.Backend
import com.lorrefen.test.row
import com.lorrefen.test.shows
import com.lorrefen.test.start
import com.lorrefen.test.startNext
import com.lorrefen.test.text
import com.lorrefen.test.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** mine-5: my donations with load-more, the anonymity switch, details, bill and refund. */
@RunWith(RobolectricTestRunner::class)
class PleasureTest {
    @Before
    fun setUp() {
        Backend.start()
        Backend.routes()
        Backend.login()
    }

    private fun donations(): Pair<PleasureActivity, RecyclerView> {
        val screen = start(PleasureActivity::class.java)
        return screen to screen.findViewById(R.id.rec_lib)
    }

    @Test
    fun donationsLoadMoreSwitchAnonymityAndOpenDetailsBillAndRefund() {
        // Ten records for user 1, with createTime falling by one each. Together with the two
        // records the store already holds, this makes twelve: the first page takes ten and leaves
        // two for load more.
        repeat(10) {
            Store.add("donations", JsonParser.parseString("""{"userId": 1, "itemName": "供花", "supplyMoney": 1000,
                "supplyAnonymous": 0, "supplyNo": "SX2023$it", "createTime": ${1690000000 - it}}""").asJsonObject)
        }
        val (screen, list) = donations()
        waitUntil { list.adapter?.itemCount == 10 }
        // Calling the listener directly stands in for the pull-up gesture. A count of 12
        // afterwards shows that the second page is appended, not swapped in.
        screen.onLoadMore(screen.findViewById(R.id.libNewsListRefresh))
        waitUntil { list.adapter?.itemCount == 12 }
        assertEquals("供灯祈福", list.text(1, R.id.pleasureItemTitle))
        assertEquals("66.0 元", list.text(1, R.id.pleasureMoneyNum))

        list.row(1).findViewById<View>(R.id.ifAnonymous).performClick()
        waitUntil { Store.find("donations", 401)!!.get("supplyAnonymous").asInt == 1 }

        list.row(1).findViewById<View>(R.id.pleasure_details).performClick()
        val details = startNext(PleasureDetailsActivity::class.java).findViewById<TextView>(R.id.pleasureDetailsText)
        waitUntil { details.text.contains("随喜金额：66.0 元") }
        assertTrue(details.text.contains("匿名随喜：是"))

        list.row(1).findViewById<View>(R.id.check).performClick()
        val bill = startNext(MeBillActivity::class.java).findViewById<TextView>(R.id.pleasureDetailsText)
        // The bill screen reuses the details text view id, and the number it shows is expected to
        // be the record's own, not one of the SX2023 numbers seeded above.
        waitUntil { bill.text.contains("随喜单号：SX202401010001") }

        list.row(1).findViewById<View>(R.id.refund).performClick()
        // The refund tap adds a notice to this screen and tapping its button removes it, so the
        // lookup after the tap finds nothing.
        val know = screen.findViewById<View>(R.id.refundKnow)
        assertNotNull(know)
        know.performClick()
        assertNull(screen.findViewById<View>(R.id.refundKnow))
    }

    @Test
    fun rowsFollowTheirOwnAmountAndAnonymity() {
        val (_, list) = donations()
        waitUntil { list.adapter?.itemCount == 2 }
        val zero = list.row(0)
        assertEquals(View.GONE, zero.findViewById<View>(R.id.refund).visibility)
        list.row(1).findViewById<View>(R.id.ifAnonymous).performClick()
        // The same row view bound again (as when scrolled back) shows the record's own state.
        val holder = list.findContainingViewHolder(zero)!!
        // Binding position 1 into row 0's holder stands in for view reuse on scroll, so the refund
        // button and the anonymity tag must come from record 1 and not linger from record 0. No
        // wait follows the tap, so the assertion expects the tapped record's data to hold the new
        // anonymity value at once.
        list.adapter!!.bindViewHolder(holder, 1)
        assertEquals(View.VISIBLE, zero.findViewById<View>(R.id.refund).visibility)
        assertEquals(1, zero.findViewById<View>(R.id.ifAnonymous).tag)
    }

    @Test
    fun aRecordWithoutAnAmountIsListed() {
        // A record with no supplyMoney. It is expected at row 0 above the two seeded records, with
        // a blank amount rather than a failed row.
        Store.add("donations", JsonParser.parseString("""{"userId": 1, "itemName": "供花", "supplyAnonymous": 0,
            "supplyNo": "SX202401030001", "createTime": 1704240000}""").asJsonObject)
        val (_, list) = donations()
        waitUntil { list.adapter?.itemCount == 3 }
        assertEquals("供花", list.text(0, R.id.pleasureItemTitle))
        assertEquals("", list.text(0, R.id.pleasureMoneyNum))
    }

    @Test
    fun noDonationsShowTheEmptyView() {
        // Emptying the store's list before the screen starts makes the first answer empty, which
        // should bring up the empty view.
        Store.list("donations").removeAll { true }
        val (screen, _) = donations()
        waitUntil { screen.window.decorView.shows("暂无随喜记录") }
    }
}
