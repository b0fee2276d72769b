/*
 * Test support for screens: start an activity as the app would, the next screen it opened, the
 * page the web page screen loads, the latest toast, and rows of a list tapped or read as a user
 * sees them.
 */
package com.lorrefen.test

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorrefen.common.ui.WebViewActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowToast

fun <T : Activity> start(type: Class<T>, intent: Intent = Intent()): T =
    Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get()

/** Starts the screen of the intent the app asked to start last (an ARouter route or an Intent). */
fun <T : Activity> startNext(type: Class<T>): T {
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        ?: throw AssertionError("no screen was opened")
    if (intent.component?.className != type.name) throw AssertionError("opened ${intent.component}, not ${type.name}")
    return start(type, intent)
}

/** The address the web page screen the app opened last loads. */
fun nextWebPage(): String? = shadowOf(startNext(WebViewActivity::class.java).supportFragmentManager.fragments.single().view as WebView).lastLoadedUrl

fun lastToast(): String? = ShadowToast.getLatestToast()?.let { toast ->
    ShadowToast.getTextOfLatestToast() ?: (toast.view?.findViewById<TextView>(android.R.id.message))?.text?.toString()
}

/** Whether this test showed a toast with text, whatever showed after it (another test's thread may post one late). */
fun toastShown(text: String) = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.any { toast ->
    ShadowToast::class.java.getDeclaredField("text").apply { isAccessible = true }.get(Shadow.extract(toast)) == text ||
        toast.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() == text
}

/** The row at position once laid out. */
fun RecyclerView.row(position: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    return findViewHolderForAdapterPosition(position)?.itemView ?: throw AssertionError("no row $position")
}

fun RecyclerView.text(position: Int, id: Int): String = row(position).findViewById<TextView>(id).text.toString()

/** Whether a view under this one shows text. */
fun View.shows(text: String): Boolean = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
    .any { it.isShown }
