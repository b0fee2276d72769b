/*
 * Robolectric tests of BuddhaCalendarActivity, run against the local Backend that setUp starts and
 * gives its routes. The first test writes the configured Buddhist year into the Store and opens
 * the screen with its day-center flag. It waits for both the sun-noon text and the festival map,
 * then checks the title, uses the date-picker wheels to pick a lunar festival day and compares the
 * lunar, festival and suitability fields. The second test skips the picker and scrolls the
 * CalendarView straight to leap-month days.
 */
package com.lorrefen.common.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import com.haibin.calendarview.CalendarView
import com.lorrefen.common.R
import com.lorrefen.stub.backend.Store
import com.lorrefen.test.Backend
import com.lorrefen.test.waitUntil
import com.nlf.calendar.Lunar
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
class BuddhaCalendarActivityTest {

    @Before
    fun setUp() {
        Backend.start()
        Backend.routes()
    }

    /**
     * Flattens the view tree depth first, each parent before its children, so views come back in
     * layout order; a view that is not a ViewGroup yields only itself.
     */
    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    @Test
    fun calendarShowsTheTemplesYearTheDaysFestivalLunarDetailsAndSunNoon() {
        // Written before the activity is built, because the title and tv_day read this year when
        // the screen starts.
        Store.obj("appConfig").addProperty("buddha_calendar_year", "2569")
        val intent = Intent(RuntimeEnvironment.getApplication(), BuddhaCalendarActivity::class.java).putExtra("isOpenDayCenter", true)
        val activity = Robolectric.buildActivity(BuddhaCalendarActivity::class.java, intent).setup().get()
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        // The noon text and the festival map fill in separately, so both must be present before
        // any assertion; checking only one could still find the other empty.
        waitUntil { text(R.id.buddha_day_time_txt).isNotEmpty() && activity.fesMap.isNotEmpty() }
        assertTrue(text(R.id.buddha_day_time_txt).matches(Regex("日中：\\d\\d:\\d\\d")))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.buddha_day_center_lay).visibility)

        // Today is selected a moment after the screen opens, in the temple's Buddhist year (config).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals("佛历二五六九年", activity.findViewById<com.base.widget.BaseTitleBar>(R.id.title).titleText)
        assertEquals("佛历2569", text(R.id.tv_day))

        // The date picker goes to Guanyin's birthday (lunar 2-19) of 2026.
        val day = Lunar(2026, 2, 19).solar
        activity.findViewById<View>(R.id.tv_date).performClick()
        // The test takes the wheels to be year, month and day, in that order, as all() finds them,
        // so index i lines up with the listOf below.
        val wheels = activity.window.decorView.all().filterIsInstance<NumberPicker>()
        listOf(day.year, day.month, day.day).forEachIndexed { i, value ->
            wheels[i].value = value
            // Setting NumberPicker.value from code does not fire its change listener, so the test
            // calls the shadowed listener itself, passing 0 as the old value.
            shadowOf(wheels[i]).onValueChangeListener.onValueChange(wheels[i], 0, value)
        }
        // The confirm button is found by its label among every TextView in the window rather than
        // by an id.
        activity.window.decorView.all().filterIsInstance<TextView>().first { it.text == "确定" }.performClick()
        assertEquals("${day.year}年${day.month}月${day.day}日", text(R.id.tv_date))
        assertEquals("农历二月十九", text(R.id.tv_lunar_date))
        assertEquals("观世音菩", text(R.id.tv_festival))
        assertTrue(text(R.id.tv_lunar_full).startsWith("农历二月十九（马）丙午年"))
        // The expected text is built from the same Lunar library, joined with single spaces, so
        // this check follows the library's own table of suitable activities.
        assertEquals(Lunar(2026, 2, 19).dayYi.joinToString(" "), text(R.id.tv_suitable))
    }

    @Test
    fun aLeapMonthDayIsNotTheOrdinaryMonthsDay() {
        val activity = Robolectric.buildActivity(BuddhaCalendarActivity::class.java).setup().get()
        waitUntil { activity.fesMap.isNotEmpty() }
        val calendar = activity.findViewById<CalendarView>(R.id.calendar_view)
        // 2023-04-09 is the 19th of the leap second month: not Guanyin's birthday (2-19).
        calendar.scrollToCalendar(2023, 4, 9)
        // On a leap-month day the festival field shows only the day's lunar name, so a leap month
        // is not matched against the ordinary month's festivals.
        assertEquals("十九", activity.findViewById<TextView>(R.id.tv_festival).text.toString())
        // 2017-08-21 is the 30th of the leap sixth month, whose ordinary month has 29 days: it opens and its month draws.
        calendar.scrollToCalendar(2017, 8, 21)
        // Drawing the first child into an offscreen 700x400 bitmap runs that month's paint path;
        // the test only needs it to return without throwing.
        calendar.getChildAt(0).draw(Canvas(Bitmap.createBitmap(700, 400, Bitmap.Config.ARGB_8888)))
        // The header date shows the day was actually selected, not just scrolled past.
        assertEquals("2017年8月21日", activity.findViewById<TextView>(R.id.tv_date).text.toString())
    }
}
