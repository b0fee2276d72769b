/*
 * The Buddhist calendar's month grid: a day with a festival from the server (keyed by lunar
 * "month+day", as BuddhaCalendarActivity fills the map) shows the festival in red in place of its
 * lunar text; with Constant.OTHER.BUDDHA_SHOW_DAY_ZHAI a dot marks the six-fasting days (red) and
 * the ten-fasting days (gold).
 */
package com.lorrefen.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import com.lorrefen.common.config.Constant
import com.nlf.calendar.Foto
import com.nlf.calendar.Lunar
import com.nlf.calendar.Solar

class BuddhaMonthView(context: Context) : MonthView(context) {

    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, y: Int, isSelected: Boolean) {
        val lunar: Lunar = Solar.fromYmd(calendar.year, calendar.month, calendar.day).lunar
        val festival = fesMap[lunar.monthInChinese + "+" + lunar.dayInChinese]
        if (festival.isNullOrEmpty()) {
            super.onDrawText(canvas, calendar, x, y, isSelected)
        } else {
            drawCell(canvas, x, y, "${calendar.day}", festival.take(4), isSelected, Color.RED)
        }
        val foto = Foto(lunar)
        if (Constant.OTHER.BUDDHA_SHOW_DAY_ZHAI && (foto.isDayZhaiSix || foto.isDayZhaiTen)) {
            dotPaint.color = if (foto.isDayZhaiSix) Color.RED else Color.parseColor("#B8860B")
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight * 0.92f, 4f, dotPaint)
        }
    }

    companion object {
        private var fesMap = HashMap<String, String>()

        @JvmStatic
        fun setFesMap(map: HashMap<String, String>) {
            fesMap = map
        }
    }
}
