/*
 * Shows a centered permission-request dialog whose purpose, explanation and button texts come from
 * constructor arguments, defaulting to string resources. Views are bound in onCreate, after the
 * layout from getImplLayoutId is inflated. Button clicks forward to the callbacks stored by
 * setCallBackMethod.
 */
package com.lorrefen.common.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import com.base.widget.RoundTextView
import com.lxj.xpopup.core.CenterPopupView
import com.lorrefen.common.R
import java.text.MessageFormat

class PermissionRequestPopup(context: Context,
        val purpose: String? = MessageFormat.format(context.getString(R.string.permission_request_popup_purpose), "示例应用"),
        val explain: String? = context.getString(R.string.permission_request_popup_explain),
        val cancel: String? = context.getString(R.string.permission_request_popup_cancel),
        val confirm: String? = context.getString(R.string.permission_request_popup_confirm),
        val defaultSwitch: Boolean? = true) : CenterPopupView(context) {

    private var cancelM: (() -> Unit)? = null
    private lateinit var purposeTv: TextView
    private lateinit var explainTv: TextView
    private lateinit var cancelRtv: RoundTextView
    private lateinit var confirmRtv: RoundTextView
    private var confirmM: (() -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_permission_request
    }

    override fun onCreate() {
        super.onCreate()
        purposeTv = findViewById(R.id.popupPermissionRequestPurpose)
        explainTv = findViewById(R.id.popupPermissionRequestExplain)
        cancelRtv = findViewById(R.id.cancel)
        confirmRtv = findViewById(R.id.confirm)
        // A blank text hides its view only when defaultSwitch is true. With defaultSwitch false or
        // null, a blank purpose still shows as an empty visible line.
        purposeTv.visibility = if (purpose.isNullOrBlank() && defaultSwitch == true) View.GONE else View.VISIBLE
        explainTv.visibility = if (explain.isNullOrBlank() && defaultSwitch == true) View.GONE else View.VISIBLE
        purposeTv.text = purpose
        explainTv.text = explain
        cancelRtv.text = cancel
        confirmRtv.text = confirm
        // Clicks only run the stored callbacks and never dismiss the popup, so callers must
        // dismiss it themselves. Without setCallBackMethod the buttons do nothing.
        cancelRtv.setOnClickListener {
            cancelM?.invoke()
        }
        confirmRtv.setOnClickListener {
            confirmM?.invoke()
        }
    }

    fun setCallBackMethod(cancelM: () -> Unit, confirmM: () -> Unit) {
        this.cancelM = cancelM
        this.confirmM = confirmM
    }
}
