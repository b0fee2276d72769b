/*
 * Date formatting for the screens: times in milliseconds (getStringByFormat) or in seconds as the
 * server sends them (getStringByFormatSecond), and day comparisons.
 */
package com.lorrefen.common.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtil {
    const val dateFormat = "yyyy-MM-dd HH:mm"
    const val dateFormatD = "dd"
    const val dateFormatMDHM = "MM-dd HH:mm"
    const val dateFormatYMD = "yyyy-MM-dd"
    const val dateFormatYMDHM = "yyyy-MM-dd HH:mm"
    const val dateFormatYMDHMS = "yyyy-MM-dd HH:mm:ss"

    @JvmStatic
    fun getStringByFormat(milliseconds: Long, format: String): String =
        SimpleDateFormat(format, Locale.getDefault()).format(Date(milliseconds))

    @JvmStatic
    fun getStringByFormat(date: Date, format: String): String = getStringByFormat(date.time, format)

    @JvmStatic
    fun getStringByFormatSecond(seconds: Long, format: String): String = getStringByFormat(seconds * 1000, format)

    @JvmStatic
    fun getStringByFormatSecond(seconds: Int, format: String): String = getStringByFormatSecond(seconds.toLong(), format)

    /** Now, in the given format. */
    @JvmStatic
    fun getNetTime(format: String): String = getStringByFormat(System.currentTimeMillis(), format)

    @JvmStatic
    fun getCurrentDate(format: String): String = getNetTime(format)

    /** The weekday of the time, after the prefix: ("星期") gives e.g. "星期一". */
    @JvmStatic
    fun getWhatDay(milliseconds: Long, prefix: String): String {
        val calendar = Calendar.getInstance().apply { timeInMillis = milliseconds }
        return prefix + "日一二三四五六"[calendar.get(Calendar.DAY_OF_WEEK) - 1]
    }

    /** Whether both times (milliseconds) fall on the same calendar day. */
    @JvmStatic
    fun isOneDate(first: Long, second: Long): Boolean =
        getStringByFormat(first, dateFormatYMD) == getStringByFormat(second, dateFormatYMD)

    @JvmStatic
    fun isNowDate(date: Date): Boolean = isOneDate(date.time, System.currentTimeMillis())
}
