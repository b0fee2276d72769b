/*
 * Centered popup with a fixed teenager-mode hint: cancel just dismisses, and confirm dismisses it
 * while starting a login check.
 */
package com.lorrefen.common.widget

import android.content.Context
import android.widget.TextView
import com.base.widget.RoundTextView
import com.lxj.xpopup.core.CenterPopupView
import com.lorrefen.common.R
import com.lorrefen.common.net.Repository

class TeenagerModePopup(val mContext: Context) :
    CenterPopupView(mContext) {
    override fun getImplLayoutId(): Int {
        return R.layout.co_popup_teenager_mode
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.popupTeenagerModeHint).text =
            "为呵护未成年人健康成长，示例应用推出青少年模式，该模式下部分功能将受限制使用。"
        findViewById<RoundTextView>(R.id.cancel).setOnClickListener {
            dismiss()
        }
        findViewById<RoundTextView>(R.id.confirm).setOnClickListener {
            // The second callback launches teenager mode, and the popup is dismissed at once
            // without waiting for the check.
            Repository.checkLoginStatus({}, { SDHelper.teenagerModeLaunch(mContext) })
            dismiss()
        }
    }
}
