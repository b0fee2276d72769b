/*
 * Test support: a screen of the app's base class that holds fragments in its container as
 * MainActivity does (initFragment, the first one shown), and a tap on a list row as a user makes it.
 */
package com.lorrefen.test

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lorrefen.common.ui.base.BaseUIActivity

class HostActivity : BaseUIActivity() {
    val container by lazy { FrameLayout(this).apply { id = View.generateViewId() } }

    override fun getContentView(): View = container

    override fun initView() {
        super.initView()
        initFragment(container.id, fragments(this), 0)
    }

    companion object {
        var fragments: (HostActivity) -> MutableList<Fragment> = { mutableListOf() }
    }
}

/** Lays the list out and taps row position (or its child view childId). */
fun RecyclerView.tapRow(position: Int, childId: Int = View.NO_ID) {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, measuredHeight)
    val row = findViewHolderForAdapterPosition(position)!!.itemView
    (if (childId == View.NO_ID) row else row.findViewById(childId)).performClick()
}
