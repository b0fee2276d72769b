/*
 * Tests two list adapters of the apply module by placing each in a real RecyclerView inside a
 * Robolectric activity, so view holders are created and bound as on a device. MainAdapter gets
 * registration records built by item() with different joinStatus, flag and validityFlag values.
 * The test checks state labels, button texts and visibilities, and the hand-off of a child click
 * to the listener. It also checks that rebinding a holder to another record shows again what the
 * earlier record hid. GoFileAdapter is checked for its leading add tile, its file row, the delete
 * action and the resulting counts.
 */
package com.lorrefen.apply

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorrefen.apply.adapter.GoFileAdapter
import com.lorrefen.apply.adapter.MainAdapter
import com.lorrefen.common.net.json.RegisterInformationGson
import com.lorrefen.common.util.TimeUtil
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApplyAdaptersTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own set-up activity as the
     * themed context for the list views.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * The list is measured at a fixed 1000 px width with unbounded height and then laid out to its
     * measured height. This lays out every row, so findViewHolderForAdapterPosition returns a
     * holder for each position instead of null.
     */
    private fun rowsOf(adapter: RecyclerView.Adapter<*>) = RecyclerView(activity).apply {
        layoutManager = LinearLayoutManager(activity)
        this.adapter = adapter
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout(0, 0, 1000, measuredHeight)
    }

    /**
     * startTime and endTime are in seconds, and endTime is 86 400 s (one day) after startTime. A
     * validity of 0 is the case the adapter shows as 长期有效, with the end-time row hidden.
     */
    private fun item(status: Int, flag: Int = 0, validity: Int = 1) = RegisterInformationGson().apply {
        joinName = "禅修营$status"; joinDesc = "七日禅修"; startTime = 1_700_000_000; endTime = 1_700_086_400
        validityFlag = validity; joinStatus = status; this.flag = flag
    }

    @Test
    fun mainAdapterRowsShowEachStatusAndHandOnTheirButtons() {
        // The four rows are: 0 is status 1 with flag 1; 1 is status 0 with validity 0; 2 is status
        // 2; 3 is status 1 with flag 0.
        val adapter = MainAdapter(0, mutableListOf(item(1, flag = 1), item(0, validity = 0), item(2), item(1)))
        var clicked: Pair<Int, Int>? = null
        // Keeps the view id and the adapter position of the last child click, so one assertion can
        // check both.
        adapter.setOnItemChildClickListener { _, view, position -> clicked = view.id to position }
        val list = rowsOf(adapter)
        fun holder(i: Int) = list.findViewHolderForAdapterPosition(i) as BaseViewHolder
        fun text(h: BaseViewHolder, id: Int) = h.getView<TextView>(id).text.toString()

        val open = holder(0)
        assertEquals("【进行中】", text(open, R.id.apply_item_state_txt))
        assertEquals("已报名", text(open, R.id.apply_item_bt1))
        assertEquals("去报名", text(open, R.id.apply_item_bt2))
        // The expected text is formatted from 1_700_000_000_000 ms, so the adapter must multiply
        // the seconds field by 1000 before formatting.
        assertEquals(TimeUtil.getStringByFormat(1_700_000_000_000L, TimeUtil.dateFormat), text(open, R.id.apply_item_startTime))
        open.getView<View>(R.id.apply_item_bt2).performClick()
        assertEquals(R.id.apply_item_bt2 to 0, clicked)

        val always = holder(1)
        assertEquals("【未开始】", text(always, R.id.apply_item_state_txt))
        assertEquals("长期有效", text(always, R.id.apply_item_sign1))
        assertEquals(View.GONE, always.getView<View>(R.id.rl_end_time).visibility)
        assertEquals(View.GONE, always.getView<View>(R.id.apply_item_bt2).visibility)
        assertEquals("【已结束】", text(holder(2), R.id.apply_item_state_txt))
        // Status 1 without flag hides the first button, while row 0 (status 1, flag 1) shows it as
        // 已报名.
        assertEquals(View.GONE, holder(3).getView<View>(R.id.apply_item_bt1).visibility)

        // A row reused for another record shows that record's dates and buttons.
        adapter.onBindViewHolder(always, 2)
        // Row 1 hid the end-time row. After it is bound to the ended record, that row must be
        // visible again, so the adapter has to set visibility in both branches.
        assertEquals(View.VISIBLE, always.getView<View>(R.id.rl_end_time).visibility)
        assertEquals(View.VISIBLE, always.getView<View>(R.id.apply_item_startTime).visibility)
        // Binds the holder of position 3, whose first button was GONE, to the ended record. That
        // record shows the button with 活动已结束.
        adapter.onBindViewHolder(holder(3), 2)
        assertEquals(View.VISIBLE, holder(3).getView<View>(R.id.apply_item_bt1).visibility)
        assertEquals("活动已结束", text(holder(3), R.id.apply_item_bt1))
    }

    @Test
    fun goFileAdapterShowsTheAddTileThenEachFileWithItsDelete() {
        var tapped: GoFileAdapter? = null
        // The click callback receives the adapter itself when the add tile is tapped; the
        // assertSame below checks that it is the same instance.
        val files = GoFileAdapter(activity) { tapped = it }.apply {
            // selectMax 2 with one file leaves room for another, so position 0 is the add tile and
            // the file follows at position 1.
            selectMax = 2
            list = mutableListOf(LocalMedia().apply { fileName = "form.pdf"; realPath = "/sdcard/Download/form.pdf" })
        }
        val list = rowsOf(files)
        val add = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(View.VISIBLE, add.findViewById<View>(R.id.file_upload_the_first_item).visibility)
        assertEquals(View.GONE, add.findViewById<View>(R.id.file_upload_other_items).visibility)
        add.performClick()
        assertSame(files, tapped)

        val file = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("form.pdf", file.findViewById<TextView>(R.id.file_upload_file_name).text)
        // imgList holds the realPath of each listed file.
        assertEquals(listOf("/sdcard/Download/form.pdf"), files.imgList)
        file.findViewById<View>(R.id.file_upload_delete).performClick()
        // After the delete the data list is empty, but itemCount stays 1 because the add tile
        // still counts.
        assertEquals(0, files.data.size)
        assertEquals(1, files.itemCount)
    }
}
