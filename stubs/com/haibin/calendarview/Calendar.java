// Stand-in for the CalendarView library (com.haibin.calendarview, not served): one day of the
// grid with its lunar date, as the library computes them (here with the lunar library, cn.6tail).
package com.haibin.calendarview;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.LunarUtil;

import java.io.Serializable;
import java.util.List;

public class Calendar implements Serializable {
    /** The text a lunar month's first day shows in place of its day. */
    static final String[] FIRST_OF_MONTH = {"春节", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};

    private int year;
    private int month;
    private int day;
    private String lunar = "";
    private Calendar lunarCalendar;

    /** The Gregorian day year-month-day (month 1..12) with its lunar date. */
    static Calendar of(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.year = year;
        calendar.month = month;
        calendar.day = day;
        Lunar lunar = Solar.fromYmd(year, month, day).getLunar();
        Calendar lunarDay = new Calendar();
        lunarDay.year = lunar.getYear();
        lunarDay.month = Math.abs(lunar.getMonth());
        lunarDay.day = lunar.getDay();
        lunarDay.lunar = lunar.getDay() == 1 ? FIRST_OF_MONTH[lunarDay.month - 1] : LunarUtil.DAY[lunar.getDay()];
        calendar.lunarCalendar = lunarDay;
        List<String> festivals = lunar.getFestivals();
        calendar.lunar = !lunar.getJieQi().isEmpty() ? lunar.getJieQi() : festivals.isEmpty() ? lunarDay.lunar : festivals.get(0);
        return calendar;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public String getLunar() {
        return lunar;
    }

    public Calendar getLunarCalendar() {
        return lunarCalendar;
    }

    public long getTimeInMillis() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }

    boolean sameDay(Calendar other) {
        return other != null && other.year == year && other.month == month && other.day == day;
    }
}
