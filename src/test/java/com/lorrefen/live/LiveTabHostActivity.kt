package com.lorrefen.live

import android.view.View
import android.widget.FrameLayout
import com.lorrefen.app.R
import com.lorrefen.common.ui.base.BaseUIActivity
import com.lorrefen.live.ui.LiveRoomFragment

/** Hosts the live rooms tab as MainActivity does: one of its tab fragments, its back image gone. */
class LiveTabHostActivity : BaseUIActivity() {
    private val container by lazy { FrameLayout(this).apply { id = View.generateViewId() } }

    override fun initRoot(): Boolean {
        setTheme(R.style.Theme_Anfu)
        return true
    }

    override fun getContentView(): View = container

    override fun initView() = initFragment(container.id, mutableListOf(LiveRoomFragment().apply { setTitleLeftImgGone() }), 0)
}
