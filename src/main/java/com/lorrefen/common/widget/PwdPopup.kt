/*
 * Password entry popup (password rooms and courses): confirm closes it and hands the typed
 * password to the success callback; cancel closes it and calls the fail callback.
 */
package com.lorrefen.common.widget

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.lorrefen.common.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

class PwdPopup(context: Context) : CenterPopupView(context) {
    private var successFun: ((AppCompatEditText?, String?) -> Unit)? = null
    private var failFun: (() -> Unit)? = null

    override fun getImplLayoutId() = R.layout.common_popup_pwd

    override fun onCreate() {
        val edit = findViewById<AppCompatEditText>(R.id.common_pwd_edit)
        findViewById<View>(R.id.common_pwd_confirm).setOnClickListener {
            dismiss()
            successFun?.invoke(edit, edit.text?.toString())
        }
        findViewById<View>(R.id.common_pwd_cancel).setOnClickListener {
            dismiss()
            failFun?.invoke()
        }
    }

    /** Shows the popup; it stays for showing again. */
    fun getPwdPopupShow(): PwdPopup {
        XPopup.Builder(context).asCustom(this).show()
        return this
    }

    fun setCallBack(successFun: (AppCompatEditText?, String?) -> Unit, failFun: () -> Unit) {
        this.successFun = successFun
        this.failFun = failFun
    }
}
