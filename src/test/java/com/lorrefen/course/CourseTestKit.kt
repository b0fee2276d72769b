/*
 * Test support for the course screens: starts the screen the app last asked to open (the Intent of
 * startActivity / openFragment), taps a list row's child view, and reads the latest toast.
 */
package com.lorrefen.course

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorrefen.stub.ble.TapCounter
import com.lorrefen.test.Backend
import com.lorrefen.test.waitUntil
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The activities started by a test, destroyed after it so no screen keeps observing shared state. */
val started = mutableListOf<ActivityController<*>>()

fun <T : Activity> start(type: Class<T>, intent: Intent): T =
    Robolectric.buildActivity(type, intent).also { started += it }.setup().get()

/** Starts the next activity the app asked for, which must be of type. */
fun <T : Activity> startNext(type: Class<T>): T {
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    check(intent.component?.className == type.name) { "started ${intent.component?.className}" }
    return start(type, intent)
}

fun destroyStarted() {
    started.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    started.clear()
}

/** The row view at position of list, scrolled to and laid out. */
fun RecyclerView.row(position: Int): View {
    waitUntil {
        if (findViewHolderForAdapterPosition(position) == null) scrollToPosition(position)
        findViewHolderForAdapterPosition(position) != null
    }
    return findViewHolderForAdapterPosition(position)!!.itemView
}


/**
 * The backend stand-in with user 1 logged in, ARouter set up; no counter in range (so none stays
 * connected from an earlier test) and the list counting by hand.
 */
fun courseSetUp() {
    Backend.start()
    Backend.login()
    Backend.routes()
    TapCounter.NEARBY.clear()
    CultivationCacheUtil.isBlu = false
    CultivationCacheUtil.bluDigits.clear()
}
