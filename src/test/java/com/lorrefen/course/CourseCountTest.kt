/*
 * Robolectric tests of the course counter screen. Each test builds the screen through open with
 * the extras a daily-list row would send, then taps the counter image or drives a TapCounter
 * device, and checks the counts shown, the count cached in CultivationCacheUtil and the count on
 * the device channel. courseSetUp clears nearby devices and counter state before each test.
 * destroyStarted tears down every started activity afterwards, so no screen keeps reacting to the
 * shared ClientManager state in a later test. Tests that use a device call connect before open.
 */
package com.lorrefen.course

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.inuker.bluetooth.library.ClientManager
import com.inuker.bluetooth.library.model.DetailItem
import com.base.widget.BaseTitleBar
import com.lorrefen.course.ui.CourseContentActivity
import com.lorrefen.course.ui.CourseCountActivity
import com.lorrefen.course.ui.CourseInstructionsActivity
import com.lorrefen.course.ui.CourseStatisticalActivity
import com.lorrefen.stub.ble.TapCounter
import com.lorrefen.test.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import android.animation.ValueAnimator
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CourseCountTest {
    /**
     * Application context used to build intents and to reach the ClientManager client.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = courseSetUp()

    @After
    fun tearDown() = destroyStarted()

    /** Opens the counter of a course as the daily list does for its row at position. */
    // The count's 800 ms rings would run frame by frame on the looper clock; at duration scale 0 they
    // end at once and the test stays before APPApplication's check (1.5 s in).
    private fun open(courseId: Long, position: Int, bluNum: Int? = null) = start(CourseCountActivity::class.java,
        Intent(app, CourseCountActivity::class.java).putExtra("course id", courseId).putExtra("resource type", 0)
            .putExtra("tunnelNo for course", position + 1L).putExtra("mPosition", position + 1)
            .apply { bluNum?.let { putExtra("bluNum per course", it) } })
        .also { ValueAnimator.setDurationScale(0f) }

    /**
     * Places a counter with the given number of channels in range and asks the ClientManager
     * client to connect to its mac, ignoring the callback. It then records the service and notify
     * characteristics as the current detail and returns the TapCounter, so the test can set
     * counts, press it and read its channels.
     */
    private fun connect(channels: Int): TapCounter {
        val counter = TapCounter.place("C0:FF:EE:00:00:02", channels)
        ClientManager.getClient(app).connect(counter.mac, null) { _, _ -> }
        ClientManager.setDetail(DetailItem(counter.mac, TapCounter.SERVICE, TapCounter.NOTIFY))
        return counter
    }

    /**
     * Reads the text of the view with this id as a String, ready for assertEquals.
     */
    private fun CourseCountActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun tapsCountAndShowTheStatistics() {
        // Course 101 at position 0 opens on tunnel 1; the wait holds until the course's data has
        // loaded into the total.
        val counter = open(101L, 0)
        waitUntil { counter.text(R.id.tv_course_count_total) == "21" }
        assertEquals("大悲咒", counter.text(R.id.tv_course_name))
        assertEquals("0", counter.text(R.id.tv_course_count_week))
        // At position 0 each tap adds one, so three taps give a not-reported count of 3.
        repeat(3) { counter.findViewById<View>(R.id.default_img).performClick() }
        assertEquals("3", counter.text(R.id.tv_no_commit_num))
        // Kept for the course: the list shows it as not reported, and the counter opens with it.
        assertEquals(3L, CultivationCacheUtil.getCommitDateWork("101"))
        // A second screen for the same course reads the cached 3 back, so the count outlives the
        // first screen.
        val again = open(101L, 0)
        waitUntil { again.text(R.id.tv_no_commit_num) == "3" }
        again.findViewById<View>(R.id.iv_statistical).performClick()
        startNext(CourseStatisticalActivity::class.java)
    }

    @Test
    fun instructionsAndContentShowTheCoursesTexts() {
        val counter = open(102L, 1)
        waitUntil { counter.text(R.id.tv_course_name) == "心经" }
        counter.findViewById<View>(R.id.tv_instructions).performClick()
        val instructions = startNext(CourseInstructionsActivity::class.java)
        assertEquals("心经", instructions.findViewById<BaseTitleBar>(R.id.base_title).titleText)
        assertEquals("每日读诵《般若波罗蜜多心经》。", instructions.findViewById<TextView>(R.id.tv_content).text.toString())
        Thread.sleep(510)
        counter.findViewById<View>(R.id.iv_content).performClick()
        val content = startNext(CourseContentActivity::class.java)
        assertEquals("观自在菩萨，行深般若波罗蜜多时……", content.findViewById<TextView>(R.id.tv_content).text.toString())
    }

    @Test
    fun theFirstTapCountsOnFromTheDevicesCount() {
        // counts is indexed from zero, so counts[1] = 8 sets channel 2, the channel
        // device.count(2) reads later; bluNum 8 is passed as well.
        val device = connect(6).apply { counts[1] = 8 }
        val counter = open(102L, 1, bluNum = 8)
        // Position 1 maps to channel 2 (position + 1); the wait also needs the client to report
        // all 6 channels.
        waitUntil { counter.text(R.id.tv_course_name) == "心经" && device.channel == 2 && ClientManager.getTotalChs() == 6L }
        assertEquals("8", counter.text(R.id.tv_no_commit_num))
        // The first tap continues from the device's 8 rather than from zero, giving 9, and device
        // channel 2 follows it to 9.
        counter.findViewById<View>(R.id.default_img).performClick()
        assertEquals("9", counter.text(R.id.tv_no_commit_num))
        waitUntil { device.count(2) == 9 }
    }

    @Test
    fun onTheTenthChannelATapCountsTen() {
        // Position 9 is tunnel 10, where each tap adds ten: two taps give 20 on screen and 20 in
        // the cache.
        val counter = open(103L, 9)
        repeat(2) { counter.findViewById<View>(R.id.default_img).performClick() }
        assertEquals("20", counter.text(R.id.tv_no_commit_num))
        assertEquals(20L, CultivationCacheUtil.getCommitDateWork("103"))
    }

    @Test
    fun withACounterConnectedTapsAndDeviceCountsMeetOnTheCoursesChannel() {
        val device = connect(6)
        val counter = open(102L, 1)
        waitUntil { device.channel == 2 && ClientManager.getTotalChs() == 6L }
        // Two screen taps reach device channel 2; one press on the device then lifts the screen to
        // 3, so both sources add to a single count.
        repeat(2) { counter.findViewById<View>(R.id.default_img).performClick() }
        waitUntil { device.count(2) == 2 }
        device.press()
        waitUntil { counter.text(R.id.tv_no_commit_num) == "3" }
        assertEquals(3L, CultivationCacheUtil.getCommitDateWork("102"))
    }

    @Test
    fun theLastChannelFollowsTheDeviceToo() {
        val device = connect(6)
        // Position 5 is channel 6, the last of the counter's 6 channels.
        val counter = open(103L, 5)
        waitUntil { device.channel == 6 && ClientManager.getTotalChs() == 6L }
        device.press()
        device.press()
        waitUntil { counter.text(R.id.tv_no_commit_num) == "2" }
        // After two device presses, a screen tap brings device channel 6 to 3.
        counter.findViewById<View>(R.id.default_img).performClick()
        waitUntil { device.count(6) == 3 }
    }
}
