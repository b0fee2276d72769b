/*
 * The program's start in its host, Robolectric (README: "Start"):
 *   mvn -q test -Dtest=StartScreen [-Dtab=N] [-Droute=/path] [-Dactivity=fully.qualified.Activity] [-Dlogin=true]
 * Starts the backend stand-in and points the app at it, then APPApplication and MainActivity as the
 * launcher does, and prints what the main screen shows (tab titles and the shown tab's texts); with an
 * option, the tab chosen, or the screen opened by route (from the main screen) or by class.
 * APPApplication's safeTest fires 1.5 s (looper time) after the start: all of this runs before it.
 */
package com.lorrefen.app

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.lorrefen.common.ui.base.BaseUIActivity
import com.lorrefen.stub.backend.StubServer
import com.lorrefen.test.Backend
import com.lorrefen.test.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartScreen {

    @Test
    fun start() {
        Backend.start()
        Backend.routes()
        if (System.getProperty("login") == "true") Backend.login()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val main = Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()
        settle()
        System.getProperty("tab")?.toIntOrNull()?.let { tab ->
            main.binding.mainBottomRec.findViewHolderForAdapterPosition(tab)?.itemView?.performClick()
            settle()
        }
        var shown: Activity = main
        val route = System.getProperty("route")
        val activity = System.getProperty("activity")
        if (!route.isNullOrEmpty() || !activity.isNullOrEmpty()) {
            if (!route.isNullOrEmpty()) BaseUIActivity.openActivity(route)
            else main.startActivity(Intent(main, Class.forName(activity!!)))
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                ?: error("nothing opened for ${route ?: activity}")
            @Suppress("UNCHECKED_CAST")
            shown = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            settle()
        }
        println("== Screen: ${shown.javaClass.name}")
        if (shown === main) {
            println("Tabs: " + main.listFragment.indices.joinToString(" | ") {
                (main.binding.mainBottomRec.findViewHolderForAdapterPosition(it)?.itemView?.let(::texts) ?: emptyList()).joinToString(" ")
            } + "   (shown: tab ${main.topFragment})")
            println("Shows: " + texts(main.listFragment[main.topFragment].requireView()).joinToString(" | "))
        } else {
            println("Shows: " + texts(shown.window.decorView).joinToString(" | "))
        }
    }

    /** Waits until the stand-in has had no request for a while and the main looper is idle. */
    private fun settle() {
        var last = -1
        var quietSince = System.currentTimeMillis()
        waitUntil(15_000) {
            val now = StubServer.received.size
            if (now != last) {
                last = now
                quietSince = System.currentTimeMillis()
            }
            System.currentTimeMillis() - quietSince > 600
        }
    }

    private fun texts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = when {
            view is EditText -> listOfNotNull(view.text?.toString()?.ifBlank { view.hint?.toString() })
            view is TextView -> listOfNotNull(view.text?.toString())
            else -> emptyList()
        }.filter { it.isNotBlank() }
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } } ?: emptyList()
        return own + children
    }
}
