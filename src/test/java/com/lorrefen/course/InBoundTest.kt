/*
 * Tests InBoundActivity, the dedication form. The Spinner picks a type whose detail text is shown,
 * and the EditText adds the user's own text. commit checks for empty and over-long text before
 * posting, then finishes with RESULT_OK. setUp wraps every BaseObserver subscribed through RxJava
 * so that unanswered counts requests still in flight. The test waits for that count to reach zero
 * before changing the type, and tearDown resets the RxJava hooks.
 */
package com.lorrefen.course

import com.lorrefen.test.lastToast
import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.lorrefen.course.ui.InBoundActivity
import com.lorrefen.course.viewmodel.CourseReCommitViewModel
import com.lorrefen.stub.backend.Store
import com.lorrefen.test.waitUntil
import com.base.network.net.BaseObserver
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InBoundTest {
    /** Requests not yet answered: the first type's detail is asked for twice (list and first layout). */
    private val unanswered = AtomicInteger()

    @Before
    fun setUp() {
        courseSetUp()
        // Runs on every Observable subscription; observers that are not BaseObserver pass through
        // unchanged.
        RxJavaPlugins.setOnObservableSubscribe { _, observer ->
            if (observer !is BaseObserver<*>) return@setOnObservableSubscribe observer
            unanswered.incrementAndGet()
            @Suppress("UNCHECKED_CAST") val app = observer as Observer<Any>
            // Delegates every call to the app's observer. onError and onComplete pass the event on
            // first and decrement afterwards, so the count drops only once the app has handled the
            // answer.
            object : Observer<Any> by app {
                override fun onError(e: Throwable) = app.onError(e).also { unanswered.decrementAndGet() }
                override fun onComplete() = app.onComplete().also { unanswered.decrementAndGet() }
            }
        }
    }

    @After
    fun tearDown() {
        destroyStarted()
        RxJavaPlugins.reset()
    }

    @Test
    fun submitsTheChosenDedicationWithTheTypedTextAndRefusesEmptyOrLongText() {
        val app = RuntimeEnvironment.getApplication()
        // KEY ID 7 must come back as the activityId of the commit.
        val page = start(InBoundActivity::class.java, Intent(app, InBoundActivity::class.java).putExtra("KEY ID", 7L))
        val shown = page.findViewById<TextView>(R.id.tv_inbound)
        val typed = page.findViewById<EditText>(R.id.et_inbound)
        val commit = page.findViewById<TextView>(R.id.tv_commit)
        val spinner = page.findViewById<Spinner>(R.id.sp_inbound)
        // A late answer for the first type would overwrite the chosen type's detail.
        waitUntil {
            shown.text.startsWith("愿以此功德，庄严佛净土") && !spinner.isLayoutRequested && unanswered.get() == 0
        }

        val detail = ViewModelProvider(page)[CourseReCommitViewModel::class.java].typeDetailLiveData
        // Two arguments: Robolectric's one-argument setSelection calls the listener a second time itself.
        spinner.setSelection(2, false)
        // Position 2 is the type whose detail has id 3.
        waitUntil { detail.value?.data?.id == 3 }
        // With nothing typed, commit is refused with a toast.
        commit.performClick()
        assertEquals("请输入回向内容", lastToast())

        spinner.setSelection(1, false)
        waitUntil { shown.text.startsWith("愿以此功德，回向父母") }

        // 501 characters shows 501/500 in the length view, and commit is then refused with a
        // toast.
        typed.setText("念".repeat(501))
        assertEquals("501/500", page.findViewById<TextView>(R.id.tv_len).text.toString())
        Thread.sleep(600)
        commit.performClick()
        assertEquals("回向内容不得超过500字", lastToast())

        // A short text is accepted. The posted content is the type's detail text, a newline, then
        // the typed text, and the title is the name of the type at position 1.
        typed.setText("愿家人平安")
        Thread.sleep(600)
        commit.performClick()
        waitUntil { page.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        val wish = Store.list("wishCommits").single().asJsonObject
        assertEquals(7L, wish.get("activityId").asLong)
        assertEquals("回向父母", wish.get("wishTitle").asString)
        assertTrue(wish.get("wishContent").asString.endsWith("福慧增长。\n愿家人平安"))
    }
}
