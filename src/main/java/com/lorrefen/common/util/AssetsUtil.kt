/*
 * Runs a block at most once a day: the day of the last run is kept in SharedPreferences.
 */
package com.lorrefen.common.util

import android.content.Context
import com.blankj.utilcode.util.Utils

object AssetsUtil {
    fun executeOncePerDay(block: () -> Unit) {
        val sp = Utils.getApp().getSharedPreferences("assets_util", Context.MODE_PRIVATE)
        val today = TimeUtil.getNetTime(TimeUtil.dateFormatYMD)
        if (sp.getString("last run day", null) == today) return
        sp.edit().putString("last run day", today).apply()
        block()
    }
}
