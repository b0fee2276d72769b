// Stand-in for the CalendarView library (com.haibin.calendarview, not served): one month as a grid
// of seven columns, Sunday first; each day shows its number and lunar text (onDrawText, which a
// subclass may draw otherwise), the selected day on a round mark; a tap selects the day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Concrete here and draws the selection mark itself; in the library MonthView is abstract, and a
 * subclass draws the selection, the scheme and the text, its onDrawText also taking a scheme flag.
 */
public class MonthView extends android.view.View {
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint lunarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int selectedTextColor = Color.WHITE;
    protected int selectedLunarTextColor = Color.WHITE;
    protected final List<Calendar> mItems = new ArrayList<>();
    protected int mItemWidth;
    protected int mItemHeight;
    private int offset;
    private Calendar selected;
    CalendarView owner;

    public MonthView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mItemHeight = (int) (56 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * density);
        textPaint.setColor(0xFF333333);
        lunarPaint.setTextAlign(Paint.Align.CENTER);
        lunarPaint.setTextSize(10 * density);
        lunarPaint.setColor(0xFF999999);
        selectedPaint.setColor(0xFFB8860B);
    }

    /** Shows the month of selected, with selected marked. */
    void show(Calendar selected) {
        this.selected = selected;
        mItems.clear();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(selected.getYear(), selected.getMonth() - 1, 1);
        offset = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        for (int d = 1; d <= c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH); d++) {
            mItems.add(Calendar.of(selected.getYear(), selected.getMonth(), d));
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only this month's days are laid out: offset 5 and 31 days give (5 + 31 + 6) / 7 = 6
        // rows; the library by default shows six rows, filled with adjacent months' days.
        int rows = (offset + mItems.size() + 6) / 7;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), rows * mItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        for (int i = 0; i < mItems.size(); i++) {
            int x = (offset + i) % 7 * mItemWidth;
            int y = (offset + i) / 7 * mItemHeight;
            boolean isSelected = mItems.get(i).sameDay(selected);
            if (isSelected) {
                canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 2f - 2, selectedPaint);
            }
            onDrawText(canvas, mItems.get(i), x, y, isSelected);
        }
    }

    /** Draws a day's number and lunar text in the cell at x, y. */
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        drawCell(canvas, x, y, String.valueOf(calendar.getDay()), calendar.getLunar(), isSelected, lunarPaint.getColor());
    }

    protected void drawCell(Canvas canvas, int x, int y, String dayText, String lunarText, boolean isSelected, int lunarColor) {
        int textColor = textPaint.getColor();
        int lunarDefault = lunarPaint.getColor();
        if (isSelected) textPaint.setColor(selectedTextColor);
        lunarPaint.setColor(isSelected ? selectedLunarTextColor : lunarColor);
        float cx = x + mItemWidth / 2f;
        canvas.drawText(dayText, cx, y + mItemHeight * 0.45f, textPaint);
        canvas.drawText(lunarText, cx, y + mItemHeight * 0.78f, lunarPaint);
        textPaint.setColor(textColor);
        lunarPaint.setColor(lunarDefault);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0) {
            int index = (int) (event.getY() / mItemHeight) * 7 + (int) (event.getX() / mItemWidth) - offset;
            if (index >= 0 && index < mItems.size() && owner != null) owner.select(mItems.get(index), true);
        }
        return true;
    }
}
