/*
 * Popup of a donation's refund entry: how a refund is asked for, closed by its button.
 */
package com.lorrefen.mine.widget

import android.content.Context
import android.view.View
import com.lorrefen.mine.R
import com.lxj.xpopup.core.CenterPopupView

class RefundPopup(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.mine_popup_refund

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.refundKnow).setOnClickListener { dismiss() }
    }
}
