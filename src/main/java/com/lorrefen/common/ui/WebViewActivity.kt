/*
 * The web page screen (/common/WebViewActivity): hosts WebViewFragment with the address its opener
 * hands over: "key web url" (the live web room), "getWXUrl" (the share card's link) or the page of
 * the article in "data".
 */
package com.lorrefen.common.ui

import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.lorrefen.common.net.json.ArticleGson
import com.lorrefen.common.ui.base.BaseUIActivity

class WebViewActivity : BaseUIActivity() {

    private val container by lazy { FrameLayout(this).apply { id = View.generateViewId() } }

    override fun getContentView(): View = container

    override fun initView() {
        super.initView()
        val url = intent.getStringExtra("key web url") ?: intent.getStringExtra("getWXUrl")
            ?: (intent.getSerializableExtra("data") as? ArticleGson)?.articleUrl
        val fragment = WebViewFragment().apply { arguments = bundleOf("key web url" to url) }
        supportFragmentManager.beginTransaction().add(container.id, fragment).commitNow()
    }
}
