// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served: wheels for year, month, day,
// hour, minute and second (those the type flags turn on; the others keep the starting date's
// values). It starts on setDate (now by default), each wheel offers only what stays inside
// setRangDate, and confirm (or returnData) passes the date to onTimeSelect. A custom layout's
// WheelViews with the ids year, month, day, hour, min and second are used when present.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};

    private final WheelView[] wheels = new WheelView[6];
    private final int[] firstValue = new int[6];
    private final Calendar start;
    private final Calendar end;
    private final Calendar current = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? (Calendar) options.startDate.clone() : of(1900, 0, 1, 0, 0, 0);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : of(2100, 11, 31, 23, 59, 59);
        View custom = initTop();
        boolean found = false;
        for (int i = 0; custom != null && i < 6; i++) {
            wheels[i] = findWheel(custom, IDS[i]);
            found |= wheels[i] != null;
        }
        WheelView[] added = found ? null : addWheels(6);
        for (int i = 0; i < 6; i++) {
            if (added != null) {
                wheels[i] = added[i];
            }
            if (wheels[i] == null) {
                continue;
            }
            int column = i;
            style(wheels[i]);
            wheels[i].setVisibility(options.type.length > i && options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setOnItemSelectedListener(index -> onWheel(column, index));
        }
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    private static Calendar of(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, minute, second);
        return calendar;
    }

    public void setDate(Calendar date) {
        current.setTimeInMillis(date.getTimeInMillis());
        clampAndShow();
    }

    private void onWheel(int column, int index) {
        int day = current.get(Calendar.DAY_OF_MONTH);
        current.set(Calendar.DAY_OF_MONTH, 1);
        current.set(FIELDS[column], firstValue[column] + index);
        int lastDay = current.getActualMaximum(Calendar.DAY_OF_MONTH);
        current.set(Calendar.DAY_OF_MONTH, column == 2 ? Math.min(firstValue[2] + index, lastDay) : Math.min(day, lastDay));
        clampAndShow();
        if (options.timeSelectChangeListener != null) {
            options.timeSelectChangeListener.onTimeSelectChanged(current.getTime());
        }
    }

    /** Keeps the date inside the range and fills each wheel with the values left for it. */
    private void clampAndShow() {
        current.set(Calendar.MILLISECOND, 0);
        if (current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        } else if (current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int field = FIELDS[i];
            int min = atStart ? start.get(field) : current.getActualMinimum(field);
            int max = atEnd ? end.get(field) : current.getActualMaximum(field);
            firstValue[i] = min;
            if (wheels[i] != null) {
                List<String> texts = new ArrayList<>();
                for (int value = min; value <= max; value++) {
                    texts.add(text(i, value));
                }
                wheels[i].setAdapter(new ArrayWheelAdapter<>(texts));
                wheels[i].setCurrentItem(current.get(field) - min);
            }
            atStart &= current.get(field) == start.get(field);
            atEnd &= current.get(field) == end.get(field);
        }
    }

    private String text(int column, int value) {
        String text = column == 0 ? String.valueOf(value)
                : String.format("%02d", column == 1 ? value + 1 : value);
        String label = options.labels.length > column ? options.labels[column] : null;
        return label == null ? text : text + label;
    }

    @Override
    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(current.getTime(), content);
        }
    }

    @Override
    public TimePickerView setKeyBackCancelable(boolean cancelable) {
        super.setKeyBackCancelable(cancelable);
        return this;
    }
}
