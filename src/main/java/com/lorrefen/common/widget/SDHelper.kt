/*
 * Starts the app's teenager mode: its screens (teenager login and the limited home) are opened by
 * route.
 */
package com.lorrefen.common.widget

import android.content.Context
import com.lorrefen.common.ui.base.BaseUIActivity

object SDHelper {
    const val TEENAGER_MODE_PATH = "/teenager/TeenagerModeActivity"

    fun teenagerModeLaunch(context: Context) {
        BaseUIActivity.openActivity(TEENAGER_MODE_PATH)
    }
}
