/*
 * A row holding one checkbox with the agreement text.
 */
package com.lorrefen.common.ui.user.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.LinearLayout

/**
 * 用户协议勾选行：登录前必须勾选，userAgreementCheck 即是否已勾选。
 */
class UserAgreementLay(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val check = CheckBox(context).apply { text = "我已阅读并同意《用户协议》和《隐私政策》" }

    /**
     * Reads the checkbox each time it is called, so callers get the current tick, not a stored
     * copy.
     */
    val userAgreementCheck: Boolean
        get() = check.isChecked

    init {
        addView(check)
    }
}
