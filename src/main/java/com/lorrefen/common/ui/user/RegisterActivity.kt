/*
 * The 注册账号 screen the login screen opens; the screen itself is not part of this project, so it
 * shows its title only.
 */
package com.lorrefen.common.ui.user

import android.view.View
import com.base.widget.BaseTitleBar
import com.lorrefen.common.ui.base.BaseUIActivity

class RegisterActivity : BaseUIActivity() {
    override fun getContentView(): View = BaseTitleBar(this, null).apply { setTitleText("注册账号") }
}
