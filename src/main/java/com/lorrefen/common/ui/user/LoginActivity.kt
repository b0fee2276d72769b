/*
 * The login screen as the rest of the app opens it (by class and by "/common/LoginActivity"): the
 * app's login screen, LoginTheme2Activity, sharing its IF_FINISH flag.
 */
package com.lorrefen.common.ui.user

import com.lorrefen.common.ui.user.allshow.LoginTheme2Activity

class LoginActivity : LoginTheme2Activity() {
    companion object {
        @JvmStatic
        var IF_FINISH: Boolean
            get() = LoginTheme2Activity.IF_FINISH
            set(value) {
                LoginTheme2Activity.IF_FINISH = value
            }
    }
}
