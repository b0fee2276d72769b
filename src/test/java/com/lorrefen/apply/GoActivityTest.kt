/*
 * Drives GoActivity, the form screen, against StubServer with routes loaded by Backend. open()
 * starts the screen with a joinId and an isResearch flag, then waits until its field rows are
 * built or the screen is finishing. Helpers fill rows by index through text fields, a spinner
 * dialog, a date picker, picture tiles, check boxes, radio buttons and a document chooser result.
 * They tap the last row as the submit button and follow the started SuccessActivity to read the
 * assigned number. Submitted answers are read back from the Store lists joinUsers,
 * investigateUsers or examJoins.
 */
package com.lorrefen.apply

import com.lorrefen.test.lastToast
import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.OpenableColumns
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.lorrefen.apply.ui.GoActivity
import com.lorrefen.apply.ui.SuccessActivity
import com.lorrefen.common.ui.user.LoginActivity
import com.lorrefen.stub.backend.StubServer
import com.lorrefen.stub.backend.Store
import com.lorrefen.test.Backend
import com.lorrefen.test.waitUntil
import org.angmarch.views.NiceSpinner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File
import java.util.Base64
import java.util.Calendar
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class GoActivityTest {

    /** The shared storage's document provider, as the system chooser's answer names it. */
    class Documents : ContentProvider() {
        override fun onCreate() = true
        /**
         * The chooser answer names a document URI under this provider's authority. query returns
         * one row whose only value is the last path segment after its last '/'. For
         * primary:Download/form.pdf that value is form.pdf, which the file tile then shows.
         */
        override fun query(uri: Uri, projection: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(projection).apply { addRow(arrayOf(uri.lastPathSegment!!.substringAfterLast('/'))) }
        /**
         * Type lookup and writes are not served: they return null or 0.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /**
     * PNG bytes that are written into the pictures folder, so the picture pickers find real image
     * files there.
     */
    private val png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")

    @Before
    fun setUp() {
        // Each test starts the backend with its routes. The granted media permissions let the
        // pickers read shared storage without a permission prompt.
        Backend.start()
        Backend.routes()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
    }

    /**
     * extras runs after joinId and isResearch are put, so a test can add extras or override those
     * two.
     */
    private fun open(joinId: Int, research: Boolean = false, extras: Intent.() -> Unit = {}): GoActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), GoActivity::class.java)
            .putExtra("joinId", joinId).putExtra("isResearch", research).apply(extras)
        val activity = Robolectric.buildActivity(GoActivity::class.java, intent).setup().get()
        // Waits for rows or for finishing, because a form that requires login finishes without
        // building any rows.
        waitUntil { activity.isFinishing || rows(activity).childCount > 0 }
        return activity
    }

    private fun rows(activity: Activity) = activity.findViewById<LinearLayout>(R.id.apply_go_ll)
    private fun row(activity: Activity, i: Int): View = rows(activity).getChildAt(i)

    /**
     * The field is focused before its text is set, so a later focus move, such as the one in
     * submit, takes focus away from it as a user's next tap would.
     */
    private fun type(row: View, id: Int, text: String) = row.findViewById<EditText>(id).run { requestFocus(); setText(text) }

    /**
     * Tapping the date field opens a picker inside the activity window. The window's view tree is
     * then searched for a TextView reading 确定, and that view is clicked to accept the preset date.
     * The answers later expect that date to be today.
     */
    private fun pickDate(activity: Activity, row: View) {
        row.findViewById<EditText>(R.id.apply_go_editext_date).run { requestFocus(); performClick() }
        find(activity.window.decorView) { it is TextView && it.text == "确定" }!!.performClick()
    }

    /**
     * A depth-first search in pre-order that returns the first matching view, or null when none
     * matches.
     */
    private fun find(view: View, match: (View) -> Boolean): View? =
        if (match(view)) view else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), match) } }

    /**
     * The picture and file lists inside a row are not otherwise laid out in the test. Measuring at
     * 1000 px width with unbounded height creates their holders, so the tile at a position can be
     * found.
     */
    private fun tile(row: View, position: Int): View {
        val list = row.findViewById<RecyclerView>(R.id.apply_rec)
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 1000, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The submit button is the last child of the rows container. It is focused before the click,
     * which takes focus off any text field still being edited.
     */
    private fun submit(activity: Activity) = rows(activity).run { getChildAt(childCount - 1).run { requestFocus(); performClick() } }

    /**
     * nextStartedActivity hands out each started intent once. Polling therefore passes over other
     * intents until one for SuccessActivity appears. That intent is used to build the success
     * screen, whose number text is returned.
     */
    private fun number(activity: Activity): String {
        var next: Intent? = null
        waitUntil { shadowOf(activity).nextStartedActivity?.also { next = it }?.component?.className == SuccessActivity::class.java.name }
        val success = Robolectric.buildActivity(SuccessActivity::class.java, next).setup().get()
        return success.findViewById<TextView>(R.id.apply_success_registration_form_number).text.toString()
    }


    /**
     * Returns the answers object of the newest record in the named Store list.
     */
    private fun answers(records: String): JsonObject = Store.list(records).last().asJsonObject.getAsJsonObject("answers")

    @Test
    fun registrationFormWithEveryFieldTypeIsUploadedSubmittedAndNumbered() {
        // a.png has the later modification time. The single picture field ends with a.png and
        // photos[1] is b.png, which matches a newest-first picker order.
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
        File(pictures, "a.png").apply { writeBytes(png); setLastModified(2_000_000) }
        File(pictures, "b.png").apply { writeBytes(png); setLastModified(1_000_000) }
        File(Environment.getExternalStorageDirectory(), "Download/form.pdf").apply { parentFile!!.mkdirs(); writeText("表格") }
        // Registers Documents under the authority of the document URI used below, so the app's
        // name lookup reaches it.
        Robolectric.setupContentProvider(Documents::class.java, "com.android.externalstorage.documents")

        val activity = open(1)
        assertEquals("春季禅修营报名", activity.findViewById<TextView>(R.id.apply_go_online_title).text)
        assertEquals("请如实填写，报名后请按时到寺。", activity.findViewById<TextView>(R.id.apply_go_precautions).text)
        assertEquals(13, rows(activity).childCount) // 12 fields shown (the hidden one is not) and the button
        type(row(activity, 0), R.id.apply_go_editext_field, "慧明")
        type(row(activity, 1), R.id.apply_widget_textarea_editext, "学佛三年")
        type(row(activity, 2), R.id.apply_go_editext_field, "100")
        // Opening the spinner shows a dialog. Picking item 1 there is submitted as gender "2".
        row(activity, 3).findViewById<NiceSpinner>(R.id.apply_go_editext_dropdown).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        pickDate(activity, row(activity, 4))
        pickDate(activity, row(activity, 5))
        tile(row(activity, 6), 0).performClick()                     // 证件照: one picture
        tile(row(activity, 7), 0).performClick()                     // 生活照: up to three
        val hobby = row(activity, 9) as LinearLayout                 // 皈依证 (8) stays empty
        (hobby.getChildAt(1) as CheckBox).performClick()
        (hobby.getChildAt(2) as CheckBox).performClick()
        row(activity, 10).findViewById<RadioGroup>(R.id.apply_go_radioGroup).getChildAt(0).performClick()
        tile(row(activity, 11), 0).performClick()
        // Tapping the file tile starts a GET_CONTENT chooser for a result. The test answers it
        // through receiveResult with the Documents URI, as the system chooser would.
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.action)
        val doc = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:Download/form.pdf")
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(doc))
        assertEquals("form.pdf", tile(row(activity, 11), 1).findViewById<TextView>(R.id.file_upload_file_name).text)

        submit(activity)
        // A registration number is BM1 followed by five digits; the survey test expects DY1
        // instead.
        assertTrue(number(activity).matches(Regex("报名编号：BM1\\d{5}")))
        // One is added to the month because Calendar months start at 0. No zero padding is used,
        // so a month index of 2 is written as 3.
        val today = Calendar.getInstance().run { "${get(Calendar.YEAR)}-${get(Calendar.MONTH) + 1}-${get(Calendar.DAY_OF_MONTH)}" }
        val answers = answers("joinUsers")
        assertEquals("慧明", answers.get("name").asString)
        assertEquals("学佛三年", answers.get("intro").asString)
        assertEquals("100", answers.get("money").asString)
        assertEquals("2", answers.get("gender").asString)
        assertEquals(today, answers.get("arrive").asString)
        assertEquals(today, answers.get("birthday").asString)
        // Check boxes 1 and 2 are sent as the JSON array of their values zuochan and chaojing.
        assertEquals("""["zuochan","chaojing"]""", answers.get("hobby").toString())
        assertEquals("1", answers.get("stay").asString)
        assertTrue(answers.get("photo").asString.endsWith("/a.png"))
        assertEquals(2, answers.getAsJsonArray("photos").size())
        assertTrue(answers.getAsJsonArray("photos")[1].asString.endsWith("/b.png"))
        // Fields left empty, such as cert and remark, are absent from answers rather than sent as
        // empty values.
        assertEquals(listOf("cert", "remark").filter { answers.has(it) }, emptyList<String>())
        // The uploaded file is kept by the stand-in and served back at the address submitted.
        val url = answers.get("file").asString
        assertTrue(url.startsWith(StubServer.baseUrl) && url.endsWith("/form.pdf"))
        // Reads the file back over HTTP from the submitted address and expects the exact text
        // written into form.pdf.
        assertEquals("表格", URL(url).readText())
    }

    @Test
    fun anEmptyRequiredFieldIsRefusedWithItsNameAndNothingIsSent() {
        val activity = open(1)
        type(row(activity, 0), R.id.apply_go_editext_field, "慧明")
        submit(activity)
        val toast = lastToast()
        // The regex accepts any still-empty required field, because the test does not fix which
        // one is checked first. Row 12 is the submit button; it stays enabled after the refusal,
        // and no POST reaches StubServer.
        assertTrue(toast, toast!!.matches(Regex("(学佛经历|性别|到寺日期|出生日期|证件照|愿意参加|是否住宿|报名表)不能为空")))
        assertTrue(rows(activity).getChildAt(12).isEnabled)
        assertTrue(StubServer.received.none { it.method == "POST" })
    }

    @Test
    fun surveyIsSubmittedToTheSurveyEndpointAndNumbered() {
        // The same joinId 1 with research true loads the survey instead of the registration form.
        val activity = open(1, research = true)
        assertEquals("共修满意度调研", activity.findViewById<TextView>(R.id.apply_go_online_title).text)
        row(activity, 0).findViewById<RadioGroup>(R.id.apply_go_radioGroup).getChildAt(1).performClick()
        (row(activity, 1) as LinearLayout).getChildAt(1).performClick()
        type(row(activity, 2), R.id.apply_widget_textarea_editext, "多办讲经法会")
        submit(activity)
        assertTrue(number(activity).matches(Regex("报名编号：DY1\\d{5}")))
        val answers = answers("investigateUsers")
        assertEquals("0", answers.get("satisfied").asString)
        assertEquals("""["jiangjing"]""", answers.get("topics").toString())
        assertEquals("多办讲经法会", answers.get("advice").asString)
        // An empty joinUsers list shows that the survey went only to investigateUsers.
        assertTrue(Store.list("joinUsers").isEmpty)
    }

    @Test
    fun textTypedUpToTheSubmitTapIsSentAsTyped() {
        val activity = open(1, research = true)
        row(activity, 0).findViewById<RadioGroup>(R.id.apply_go_radioGroup).getChildAt(1).performClick()
        type(row(activity, 2), R.id.apply_widget_textarea_editext, "多办[讲经]法会, 每月一次")
        // The click is made without requesting focus, so the text area keeps focus. The text,
        // brackets and comma included, must still arrive unchanged.
        rows(activity).run { getChildAt(childCount - 1).performClick() } // the text area still has the focus
        number(activity)
        assertEquals("多办[讲经]法会, 每月一次", answers("investigateUsers").get("advice").asString)
    }

    @Test
    fun anExamRegistrationJoinsItsExamRoomAndThenCloses() {
        Backend.login()
        // With JumpApplication 2 and examRoomId 7, submitting finishes the screen and writes one
        // examJoins record whose roomId is 7.
        val activity = open(2) { putExtra("JumpApplication", 2).putExtra("examRoomId", 7) }
        type(row(activity, 0), R.id.apply_go_editext_field, "慧明")
        submit(activity)
        waitUntil { activity.isFinishing }
        assertEquals(7, Store.list("examJoins").single().asJsonObject.get("roomId").asInt)
    }

    @Test
    fun aFormThatNeedsLoginSendsALoggedOutUserToLogin() {
        // Without a login, form 2 finishes at once, shows a toast and starts LoginActivity.
        val loggedOut = open(2)
        assertTrue(loggedOut.isFinishing)
        assertEquals("该表单需要登录后填写", lastToast())
        assertEquals(LoginActivity::class.java.name, shadowOf(loggedOut).nextStartedActivity.component!!.className)

        Backend.login()
        val loggedIn = open(2)
        assertTrue(!loggedIn.isFinishing)
        assertEquals("皈依法会报名", loggedIn.findViewById<TextView>(R.id.apply_go_online_title).text)
        // Once logged in, form 2 builds one field row plus the submit button.
        assertEquals(2, rows(loggedIn).childCount)
    }
}
