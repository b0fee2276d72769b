/*
 * What the IM module needs from the app: the application, the main and login screens it returns
 * to, and the icon of its title bar.
 */
package com.lorrefen.imhelp

import android.content.Context

object Constant {
    var context: Context? = null
    var mainActivity: Class<*>? = null
    var loginActivity: Class<*>? = null
    var icon = 0

    @JvmStatic
    fun init(context: Context, mainActivity: Class<*>, loginActivity: Class<*>) {
        this.context = context.applicationContext
        this.mainActivity = mainActivity
        this.loginActivity = loginActivity
    }

    @JvmStatic
    fun setTitleIcon(icon: Int) {
        this.icon = icon
    }
}
