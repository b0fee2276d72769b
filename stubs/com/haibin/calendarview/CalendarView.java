// Stand-in for the CalendarView library (com.haibin.calendarview, not served): a month grid
// (MonthView, or the class given to setMonthView) of the selected day's month, within a date
// range; selecting a day (a tap, scrollToCurrent, scrollToCalendar) tells the listener.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds one MonthView with no paging, unlike the library, whose months sit in a pager that can be
 * swiped; here the month shown changes only when a day is selected.
 */
public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private OnCalendarSelectListener listener;
    private MonthView monthView;
    private Calendar selected;
    private int selectedThemeColor = 0xFFB8860B;
    private int selectedTextColor = 0xFFFFFFFF;
    private int selectedLunarTextColor = 0xFFFFFFFF;
    private long min = Long.MIN_VALUE;
    private long max = Long.MAX_VALUE;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMonthView(MonthView.class);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectedColor(int selectedThemeColor, int selectedTextColor, int selectedLunarTextColor) {
        this.selectedThemeColor = selectedThemeColor;
        this.selectedTextColor = selectedTextColor;
        this.selectedLunarTextColor = selectedLunarTextColor;
        style(monthView);
    }

    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        min = Calendar.of(minYear, minMonth, minDay).getTimeInMillis();
        max = Calendar.of(maxYear, maxMonth, maxDay).getTimeInMillis();
    }

    public void setMonthView(Class<?> cls) {
        try {
            MonthView view = (MonthView) cls.getConstructor(Context.class).newInstance(getContext());
            view.owner = this;
            style(view);
            removeAllViews();
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            monthView = view;
            if (selected != null) view.show(selected);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private void style(MonthView view) {
        view.selectedPaint.setColor(selectedThemeColor);
        view.selectedTextColor = selectedTextColor;
        view.selectedLunarTextColor = selectedLunarTextColor;
        view.invalidate();
    }

    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH);
    }

    public void scrollToCurrent() {
        scrollToCalendar(getCurYear(), getCurMonth(), getCurDay());
    }

    public void scrollToCalendar(int year, int month, int day) {
        select(Calendar.of(year, month, day), false);
    }

    void select(Calendar calendar, boolean isClick) {
        long time = calendar.getTimeInMillis();
        if (time < min || time > max) {
            if (listener != null) listener.onCalendarOutOfRange(calendar);
            return;
        }
        selected = calendar;
        monthView.show(calendar);
        if (listener != null) listener.onCalendarSelect(calendar, isClick);
    }
}
