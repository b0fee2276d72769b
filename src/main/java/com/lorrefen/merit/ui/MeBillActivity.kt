/*
 * The donation bill: the donation's details, found by the tradeNo extra (from the certificate) or
 * by PLEASURE_ID (from my donations).
 */
package com.lorrefen.merit.ui

import com.base.widget.BaseTitleBar
import com.lorrefen.merit.R
import com.lorrefen.mine.ui.PleasureDetailsActivity

class MeBillActivity : PleasureDetailsActivity() {
    override fun recordKey(): Any = intent.getStringExtra("tradeNo") ?: super.recordKey()

    override fun initView() {
        super.initView()
        findViewById<BaseTitleBar>(R.id.pleasureDetailsTitle).setTitleText(getString(R.string.str_merit_bill))
    }
}
