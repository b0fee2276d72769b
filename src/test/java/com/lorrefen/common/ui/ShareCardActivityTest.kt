/*
 * Tests ShareCardActivity, which open() builds from intent extras against a logged-in Backend,
 * with the temple site and share keys already cached. The first test reads the rendered card,
 * decodes its QR bitmap with ZXing and taps share-sheet entries through tap(), counting calls on
 * the static share listener. The second long-presses the card to open a web page. The third uses
 * shareFlag 2 and 3 for the player options: the choice is stored in SPUtils and a second activity
 * reads it back. The static listeners are assigned before the action that fires them.
 */
package com.lorrefen.common.ui

import com.lorrefen.test.lastToast
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.base.network.params.SystemConfigGson
import com.base.network.params.SystemShareConfigGson
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.lorrefen.common.ListenerManager
import com.lorrefen.common.R
import com.lorrefen.common.cache.CacheUtil
import com.lorrefen.test.Backend
import com.lorrefen.test.nextWebPage
import com.lorrefen.test.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ShareCardActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Backend.start()
        Backend.routes()
        Backend.login()
        // With no shareUrl extra, the QR code falls back to this cached templeUrl, which the first
        // test decodes.
        CacheUtil.cacheSystemConfig(SystemConfigGson().apply { templeUrl = "https://www.temple-site.example/" })
        CacheUtil.cacheShareConfig(Gson().fromJson("""{"wxKey":"wx-key","qqKey":"qq-key"}""", SystemShareConfigGson::class.java))
    }

    private fun open(vararg extras: Pair<String, Any>): ShareCardActivity {
        val intent = Intent(app, ShareCardActivity::class.java)
        // Int values go in as Int extras and everything else as its toString(), so shareFlag is
        // read back as an int while titles and URLs stay strings.
        extras.forEach { (k, v) -> if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v.toString()) }
        return Robolectric.buildActivity(ShareCardActivity::class.java, intent).setup().get()
    }

    /** Taps the sheet entry labelled label in list. */
    private fun tap(list: RecyclerView, label: String) {
        // A RecyclerView makes no child rows until it is measured and laid out; measure(0, 0)
        // passes UNSPECIFIED specs and 1080x1200 leaves room for every entry. The first row whose
        // label matches is clicked, on either the share-sheet ids or the option-list ids; if no
        // row matches, first throws NoSuchElementException.
        list.measure(0, 0); list.layout(0, 0, 1080, 1200)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView?>(R.id.shareItemName)?.text == label || it.findViewById<TextView?>(R.id.common_share_name)?.text == label }
            .let { it.findViewById<View?>(R.id.shareRecItem) ?: it.findViewById(R.id.common_share_lin) }.performClick()
    }

    @Test
    fun cardShowsTheUserAndAQrCodeOfTheLinkAndIsSavedOrShared() {
        val activity = open("title" to "普门品讲记", "content" to "普门品讲记")
        // The nickname arrives asynchronously from the backend, so the test waits for it instead
        // of asserting at once.
        waitUntil { activity.findViewById<TextView>(R.id.tv_username).text == "慧心" }
        assertEquals("邀请你一起来看「普门品讲记」", activity.findViewById<TextView>(R.id.share_desc_tv).text.toString())
        // Advances the main looper one second so work the screen posts with a delay has run before
        // the QR image is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))

        // No link given: the QR code holds the temple's site.
        val qr = (activity.findViewById<ImageView>(R.id.code_img).drawable as BitmapDrawable).bitmap
        // getPixels fills ARGB ints row by row with a stride of the bitmap width, the layout
        // RGBLuminanceSource takes for its width and height.
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        assertEquals("https://www.temple-site.example/",
            QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text)

        var shared = 0
        ShareCardActivity.Share.shareListener = object : ShareCardActivity.ShareListener { override fun share() { shared++ } }
        val sheet = activity.findViewById<RecyclerView>(R.id.share_recid)
        tap(sheet, "保存相册")
        // Saving inserts exactly one row through the content resolver, the single image written to
        // the gallery.
        assertEquals(1, shadowOf(app.contentResolver).insertStatements.size)
        waitUntil { lastToast() == "已保存到相册" }
        tap(sheet, "微信")
        waitUntil { lastToast() == "请先安装微信" }
        // The listener counted both taps, the save and the WeChat one, even though the WeChat tap
        // ended in the install prompt.
        assertEquals(2, shared)

        // A permission request that came back empty (cancelled) does not save.
        activity.onRequestPermissionsResult(1, emptyArray(), IntArray(0))
        waitUntil { lastToast() == "获取权限失败，请在设置中开启" }
    }

    @Test
    fun longPressOpensTheLinkInTheWebPage() {
        val activity = open("shareUrl" to "https://www.temple-site.example/live/1")
        // The long press starts the web page with the shareUrl extra, and nextWebPage returns the
        // URL it was given.
        activity.findViewById<View>(R.id.share_press_lay).performLongClick()
        assertEquals("https://www.temple-site.example/live/1", nextWebPage())
    }

    @Test
    fun playerOptionsStoreTheChoiceAndTellThePlayer() {
        var picked = ""
        // Assigned before open(), because the activity reports the picked option through this
        // listener.
        ListenerManager.shareListener = object : ShareCardActivity.OnShareItemSelectListener {
            override fun onItemSelected(shareName: String) { picked = shareName }
        }
        val activity = open("shareFlag" to 2)
        // Flag 2 hides the card, so only the option lists are shown.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.share_card_view).visibility)
        tap(activity.findViewById(R.id.share_recid_mft), "倍速")
        val options = activity.findViewById<RecyclerView>(R.id.share_recid_mft_ali)
        options.measure(0, 0); options.layout(0, 0, 1080, 1200)
        fun checked() = (0 until options.childCount).map { options.getChildAt(it) }
            .filter { it.findViewById<View>(R.id.common_share_check).visibility == View.VISIBLE }
            .map { it.findViewById<TextView>(R.id.common_share_name).text.toString() }
        // With nothing stored yet, the default 1.0x is the only checked row.
        assertEquals(listOf("1.0x"), checked())
        tap(options, "1.5x")
        assertEquals("1.5x", picked)
        assertEquals("1.5x", SPUtils.getInstance().getString("PLAY_CODE_SPEED"))
        // Picking an option finishes the screen after it stores the choice and calls the listener.
        assertTrue(activity.isFinishing)

        // A new activity with flag 3 reads the PLAY_CODE_SPEED value the first one stored;
        // single() also checks that exactly one row is checked.
        val again = open("shareFlag" to 3)
        tap(again.findViewById(R.id.share_recid_mft), "倍速")
        val list = again.findViewById<RecyclerView>(R.id.share_recid_mft_ali)
        list.measure(0, 0); list.layout(0, 0, 1080, 1200)
        assertEquals("1.5x", (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<View>(R.id.common_share_check).visibility == View.VISIBLE }
            .findViewById<TextView>(R.id.common_share_name).text.toString())
    }
}
