// Stand-in for CalendarView (com.haibin.calendarview), not served: a vertical container of a
// CalendarView and content below it that folds the calendar to the week of the selected day
// (shrink) or shows the whole month again (expand).
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    private boolean expand = true;

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean isExpand() {
        return expand;
    }

    public boolean expand() {
        return show(true);
    }

    public boolean shrink() {
        return show(false);
    }

    private boolean show(boolean month) {
        if (expand == month) {
            return false;
        }
        expand = month;
        CalendarView calendarView = find(this);
        if (calendarView != null) {
            calendarView.showMonthView(month);
        }
        return true;
    }

    private static CalendarView find(View view) {
        if (view instanceof CalendarView) {
            return (CalendarView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                CalendarView found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
