// Stand-in for XPopupExt (not served here): a date (and time) picker at the bottom of the screen, one
// number wheel per field of its mode, kept within the date range; confirm reports the picked date.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimePickerPopup extends BottomPopupView {

    public enum Mode {
        Y, YM, YMD, YMDH, YMDHM, YMDHMS
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private Mode mode = Mode.YMD;
    private Calendar date = Calendar.getInstance();
    private Calendar start;
    private Calendar end;
    private TimePickerListener listener;
    private final List<NumberPicker> wheels = new ArrayList<>();

    public TimePickerPopup(Context context) {
        super(context);
    }

    public TimePickerPopup setMode(Mode mode) {
        this.mode = mode;
        return this;
    }

    public TimePickerPopup setDefaultDate(Calendar date) {
        this.date = (Calendar) date.clone();
        return this;
    }

    public TimePickerPopup setDateRange(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected View createContent() {
        Context c = getContext();
        LinearLayout box = new LinearLayout(c);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LinearLayout bar = new LinearLayout(c);
        TextView cancel = button("取消");
        cancel.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onCancel();
        });
        TextView confirm = button("确定");
        confirm.setOnClickListener(v -> {
            if (listener != null) listener.onTimeConfirm(date.getTime(), v);
            dismiss();
        });
        View gap = new View(c);
        bar.addView(cancel);
        bar.addView(gap, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(confirm);
        box.addView(bar);
        LinearLayout row = new LinearLayout(c);
        row.setGravity(Gravity.CENTER);
        wheels.clear();
        for (int i = 0; i <= mode.ordinal(); i++) {
            NumberPicker wheel = new NumberPicker(c);
            final int field = FIELDS[i];
            wheel.setOnValueChangedListener((picker, oldValue, newValue) -> {
                date.set(field, field == Calendar.MONTH ? newValue - 1 : newValue);
                clampAndRefresh();
                if (listener != null) listener.onTimeChanged(date.getTime());
            });
            wheels.add(wheel);
            row.addView(wheel);
        }
        box.addView(row);
        clampAndRefresh();
        return box;
    }

    /** Keeps the date within the range and each wheel within its field's bounds. */
    private void clampAndRefresh() {
        if (start != null && date.before(start)) date = (Calendar) start.clone();
        if (end != null && date.after(end)) date = (Calendar) end.clone();
        for (int i = 0; i < wheels.size(); i++) {
            int field = FIELDS[i];
            NumberPicker wheel = wheels.get(i);
            int offset = field == Calendar.MONTH ? 1 : 0;
            int min = field == Calendar.YEAR ? (start == null ? 1900 : start.get(Calendar.YEAR)) : date.getActualMinimum(field) + offset;
            int max = field == Calendar.YEAR ? (end == null ? 2100 : end.get(Calendar.YEAR)) : date.getActualMaximum(field) + offset;
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
            wheel.setValue(date.get(field) + offset);
        }
    }

    private TextView button(String label) {
        TextView b = new TextView(getContext());
        b.setText(label);
        int pad = (int) (14 * getContext().getResources().getDisplayMetrics().density);
        b.setPadding(pad, pad, pad, pad);
        b.setTextColor(Color.parseColor("#B8860B"));
        return b;
    }

    /** The date currently picked. */
    public Date getDate() {
        return date.getTime();
    }
}
