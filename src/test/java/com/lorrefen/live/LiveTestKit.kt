/*
 * Helpers that find and tap views by the text they show. Each walk goes depth-first in child index
 * order and skips any view that is not visible, along with everything under it. clickText must lay
 * the screen out before searching, because lists create their rows only during layout.
 */
package com.lorrefen.live

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText


/**
 * Returns the text of every visible TextView under the view, depth-first. A hidden ancestor hides
 * all of its subtree.
 */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * Collects the texts of the whole window, starting at the decor view.
 */
fun shown(activity: Activity) = texts(activity.window.decorView)

/** Lays the screen out (lists make their rows), then taps the view showing text. */
fun clickText(activity: Activity, text: String) = activity.window.decorView.let {
    // Measures the decor view at exactly 1080 by 2400 pixels, so the search below sees laid-out
    // rows.
    it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
    it.layout(0, 0, 1080, 2400)
    clickText(it, text)
}

fun clickText(view: View, text: String): Boolean = when {
    view.visibility != View.VISIBLE -> false
    // A matched label with no listener of its own, whose parent has one, passes the click to the
    // parent, as a row's label would. Otherwise the label is clicked itself.
    view is TextView && view.text.toString() == text -> (view.parent as? View)?.takeIf { !view.hasOnClickListeners() && it.hasOnClickListeners() }
        ?.performClick() ?: view.performClick()
    // any stops at the first child that reports a click. A match whose performClick returns false
    // lets the search go on to later children.
    view is ViewGroup -> (0 until view.childCount).any { clickText(view.getChildAt(it), text) }
    else -> false
}

fun enterPassword(activity: Activity, pwd: String) {
    // Fills the shared password dialog's field and confirms it. Both ids come from the common
    // module's resources.
    activity.findViewById<AppCompatEditText>(com.lorrefen.common.R.id.common_pwd_edit).setText(pwd)
    activity.findViewById<View>(com.lorrefen.common.R.id.common_pwd_confirm).performClick()
}
