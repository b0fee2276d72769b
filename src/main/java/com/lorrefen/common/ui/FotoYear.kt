/*
 * The Buddhist year of a day in the temple's reckoning. yearState is the Buddhist year the temple
 * counts for the present year (config buddha_calendar_year); another day's year differs from it by
 * as many years as the lunar library's own count does. 0 (no config yet) keeps the library's count.
 */
package com.lorrefen.common.ui

import com.nlf.calendar.Foto
import com.nlf.calendar.Lunar
import com.nlf.calendar.util.LunarUtil
import java.util.Date

fun Foto.getYearInNumber(yearState: Int): Int =
    if (yearState > 0) yearState + year - Foto(Lunar.fromDate(Date())).year else year

/** The year in Chinese digits, e.g. 2570 → 二五七〇. */
fun Foto.getYearInChinese(yearState: Int): String =
    getYearInNumber(yearState).toString().map { LunarUtil.NUMBER[it - '0'] }.joinToString("")
