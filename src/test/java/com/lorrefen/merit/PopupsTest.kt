/*
 * Shows XPopup custom popups on a bare host activity. The remark drawer is given an EditText, a
 * params map and the key "remark"; picking a row moves the check icon, and confirming writes the
 * value into both the field and the map and dismisses the popup. The preview popup draws one box
 * per ContentJson item over an image, each placed by fractions of the frame, with amounts and
 * years written in Chinese numerals. A missing amount still lets the other boxes show.
 */
package com.lorrefen.merit

import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.lorrefen.merit.net.bean.ContentJson
import com.lorrefen.merit.net.bean.MoneySelectBean
import com.lorrefen.merit.popup.PreviewPopup
import com.lorrefen.merit.popup.RemakeDrawerPopup
import com.lorrefen.test.Backend
import com.lorrefen.test.row
import com.lorrefen.test.waitUntil
import com.lxj.xpopup.XPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** merit-4: the preset remark picker and the certificate preview with its text overlay. */
@RunWith(RobolectricTestRunner::class)
class PopupsTest {
    /**
     * Set in setUp before each test, so every popup attaches to a new activity window.
     */
    private lateinit var host: AppCompatActivity

    @Before
    fun setUp() {
        Backend.start()
        // Robolectric's setup runs create, start and resume, giving the popups a resumed window to
        // attach to.
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @Test
    fun thePickedRemarkFillsTheFieldAndTheParams() {
        val edit = EditText(host)
        val params = HashMap<String, Any>()
        // Each pair becomes a preset with its option label and the value that a pick writes out.
        val remarks = listOf("祈福" to "阖家安康", "回向" to "回向众生").map { (o, v) -> MoneySelectBean().apply { option = o; value = v } }
        val popup = XPopup.Builder(host).asCustom(RemakeDrawerPopup(host, edit, "remark", params, remarks)).show()
        val list = host.findViewById<RecyclerView>(R.id.remakeRec)
        list.row(1).performClick()
        // Reads, through the Robolectric shadow, which drawable resource a row's check icon was
        // created from.
        val icon = { row: Int -> shadowOf(list.row(row).findViewById<ImageView>(R.id.selectIc).drawable).createdFromResId }
        // The tapped row 1 shows the picked icon, while row 0 keeps the default arrow.
        assertEquals(R.mipmap.pitch_on_ic, icon(1))
        assertEquals(R.mipmap.me_icon_right_default, icon(0))
        // Confirming copies the picked value into the EditText and into params under "remark",
        // then dismisses the drawer.
        host.findViewById<TextView>(R.id.remakeConfirm).performClick()
        assertEquals("回向众生", edit.text.toString())
        assertEquals("回向众生", params["remark"])
        assertFalse(popup.isShow)
    }

    @Test
    fun thePreviewWritesTheParamsOverTheImageInChineseNumerals() {
        val boxes = ContentJson().apply {
            // The money box is a row placed half the frame's width from the left and a quarter of
            // its height from the top.
            add(ContentJson.Item().apply { name = "supplyMoney"; orientation = "row"; pLeft = 0.5; pTop = 0.25; pSize = 0.05 })
            add(ContentJson.Item().apply { name = "supplyTime"; orientation = "column"; pSize = 0.05 })
        }
        // The image is read from the module's source resources as a file URI, relative to the
        // working directory the tests run in.
        val image = "file://" + File("src/main/res/mipmap/me_no_data.png").absolutePath
        XPopup.Builder(host).asCustom(PreviewPopup(host, image, boxes, hashMapOf("supplyMoney" to "10010", "supplyTime" to "2024年"))).show()
        val frame = host.findViewById<FrameLayout>(R.id.rl_photo)
        // The frame's children are awaited because the boxes are added asynchronously. Three
        // children means both boxes are in: index 1 is the money box and index 2 the date box, in
        // the order the items were added.
        waitUntil { frame.childCount == 3 }
        val money = frame.getChildAt(1) as LinearLayout
        // 10010 is written in capital numerals: 壹万零壹拾.
        assertEquals("壹万零壹拾", (money.getChildAt(0) as TextView).text)
        // The box's x is the frame width times pLeft, here 0.5.
        assertEquals(frame.width * 0.5f, money.x)
        // The column box turns each digit of "2024" into its numeral, giving 二〇二四, and keeps the
        // 年.
        assertEquals("二〇二四年", ((frame.getChildAt(2) as LinearLayout).getChildAt(0) as TextView).text)
    }

    @Test
    fun thePreviewBeforeAnAmountIsGivenShowsTheOtherTexts() {
        val boxes = ContentJson().apply {
            add(ContentJson.Item().apply { name = "supplyMoney"; orientation = "row"; pSize = 0.05 })
            add(ContentJson.Item().apply { name = "supplyTime"; orientation = "column"; pSize = 0.05 })
        }
        val image = "file://" + File("src/main/res/mipmap/me_no_data.png").absolutePath
        XPopup.Builder(host).asCustom(PreviewPopup(host, image, boxes, hashMapOf("supplyTime" to "2024年"))).show()
        val frame = host.findViewById<FrameLayout>(R.id.rl_photo)
        // The frame still reaches three children with no supplyMoney in the params, and the date
        // box keeps its place at index 2.
        waitUntil { frame.childCount == 3 }
        assertEquals("二〇二四年", ((frame.getChildAt(2) as LinearLayout).getChildAt(0) as TextView).text)
    }
}
