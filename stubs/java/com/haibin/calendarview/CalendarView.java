// Stand-in for CalendarView (com.haibin.calendarview), not served: a month grid (weeks from Sunday)
// drawn by the view itself, with the days of setSchemeDate marked in their scheme colour. A tap
// selects a day (onCalendarSelect) or, once a range listener is set, the start then the end of a
// range (onCalendarRangeSelect). scrollToPre/Next and a horizontal swipe change the month
// (onMonthChange; in single mode the first day, or today, is then selected). In week view (see
// CalendarLayout.shrink) only the week of the selected day is shown and moves go by week.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DateFormatSymbols;
import java.util.HashMap;
import java.util.Map;

public class CalendarView extends View {
    private static final int ACCENT = 0xFF4070FF;

    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String[] weekNames = new String[7];
    private final Calendar today;
    private int year;
    private int month;
    private Calendar anchor;
    private Calendar selected;
    private Calendar rangeStart;
    private Calendar rangeEnd;
    private boolean monthView = true;
    private final Map<String, Calendar> schemes = new HashMap<>();
    private float downX;
    private float downY;

    private OnMonthChangeListener monthChangeListener;
    private OnCalendarSelectListener selectListener;
    private OnCalendarRangeSelectListener rangeSelectListener;
    private OnViewChangeListener viewChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        String[] names = new DateFormatSymbols().getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            weekNames[i] = names[java.util.Calendar.SUNDAY + i];
        }
        java.util.Calendar now = java.util.Calendar.getInstance();
        today = Calendar.of(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        year = today.getYear();
        month = today.getMonth();
        anchor = today;
        selected = today;
    }

    // ---- listeners ----

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    /**
     * This stub has no minimum or maximum date, so onCalendarOutOfRange is never called, unlike
     * the library.
     */
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    /**
     * With no date limits or range-length limits here, onCalendarSelectOutOfRange and
     * onSelectOutOfRange are never called; only onCalendarRangeSelect is.
     */
    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnViewChangeListener {
        void onViewChange(boolean isMonthView);
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    /** Setting a range listener turns taps into range selection. */
    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        rangeSelectListener = listener;
        invalidate();
    }

    public void setOnViewChangeListener(OnViewChangeListener listener) {
        viewChangeListener = listener;
    }

    // ---- today and moving ----

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    public void scrollToPre() {
        scrollToPre(false);
    }

    /**
     * smoothScroll is ignored: the month or week changes at once, where the library can animate
     * the move.
     */
    public void scrollToPre(boolean smoothScroll) {
        step(-1);
    }

    public void scrollToNext() {
        scrollToNext(false);
    }

    /**
     * smoothScroll is ignored here too.
     */
    public void scrollToNext(boolean smoothScroll) {
        step(1);
    }

    private void step(int direction) {
        Calendar target;
        if (monthView) {
            target = Calendar.of(year, month + direction, 1);
            if (target.getYear() == today.getYear() && target.getMonth() == today.getMonth()) {
                target = today;
            }
        } else {
            target = Calendar.of(anchor.getYear(), anchor.getMonth(), anchor.getDay() + 7 * direction);
        }
        moveTo(target, false);
    }

    /**
     * No minimum or maximum date is checked, so any date is accepted.
     */
    public void scrollToCalendar(int year, int month, int day) {
        moveTo(Calendar.of(year, month, day), false);
    }

    private void moveTo(Calendar target, boolean isClick) {
        boolean monthChanged = target.getYear() != year || target.getMonth() != month;
        year = target.getYear();
        month = target.getMonth();
        anchor = target;
        requestLayout();
        invalidate();
        if (monthChanged && monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
        if (rangeSelectListener == null) {
            selected = target;
            if (selectListener != null) {
                selectListener.onCalendarSelect(target, isClick);
            }
        }
    }

    void showMonthView(boolean month) {
        monthView = month;
        Calendar shown = rangeSelectListener == null ? selected : rangeStart;
        if (shown != null && shown.getYear() == year && shown.getMonth() == this.month) {
            anchor = shown;
        } else if (anchor.getYear() != year || anchor.getMonth() != this.month) {
            anchor = Calendar.of(year, this.month, 1);
        }
        requestLayout();
        invalidate();
        if (viewChangeListener != null) {
            viewChangeListener.onViewChange(month);
        }
    }

    // ---- range and schemes ----

    public void setSelectCalendarRange(int startYear, int startMonth, int startDay,
            int endYear, int endMonth, int endDay) {
        rangeStart = Calendar.of(startYear, startMonth, startDay);
        rangeEnd = Calendar.of(endYear, endMonth, endDay);
        if (rangeEnd.compareTo(rangeStart) < 0) {
            rangeEnd = null;
        }
        invalidate();
    }

    /** Keys are the days' toString (yyyyMMdd). */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) {
            schemes.putAll(schemeDates);
        }
        invalidate();
    }

    private void onDayClick(Calendar day) {
        if (rangeSelectListener == null) {
            moveTo(day, true);
            return;
        }
        if (day.getYear() != year || day.getMonth() != month) {
            year = day.getYear();
            month = day.getMonth();
            anchor = day;
            requestLayout();
            if (monthChangeListener != null) {
                monthChangeListener.onMonthChange(year, month);
            }
        }
        boolean isEnd = rangeStart != null && rangeEnd == null && day.compareTo(rangeStart) >= 0;
        if (isEnd) {
            rangeEnd = day;
        } else {
            rangeStart = day;
            rangeEnd = null;
        }
        invalidate();
        rangeSelectListener.onCalendarRangeSelect(day, isEnd);
    }

    // ---- grid ----

    private int rows() {
        if (!monthView) {
            return 1;
        }
        int offset = dayOfWeek(Calendar.of(year, month, 1));
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        return (offset + days + 6) / 7;
    }

    private static int dayOfWeek(Calendar day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(day.getTimeInMillis());
        return c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
    }

    private Calendar firstShown() {
        Calendar base = monthView ? Calendar.of(year, month, 1) : anchor;
        return Calendar.of(base.getYear(), base.getMonth(), base.getDay() - dayOfWeek(base));
    }

    private float headerHeight() {
        return 32 * density;
    }

    private float cellHeight() {
        return 48 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (headerHeight() + rows() * cellHeight()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellW = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
        float top = getPaddingTop();
        paint.setTextSize(12 * density);
        paint.setColor(0xFF999999);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(weekNames[i], getPaddingLeft() + cellW * (i + 0.5f), top + headerHeight() * 0.65f, paint);
        }
        Calendar first = firstShown();
        float cellH = cellHeight();
        for (int i = 0; i < rows() * 7; i++) {
            Calendar day = Calendar.of(first.getYear(), first.getMonth(), first.getDay() + i);
            float cx = getPaddingLeft() + cellW * (i % 7 + 0.5f);
            float cy = top + headerHeight() + cellH * (i / 7 + 0.4f);
            drawDay(canvas, day, cx, cy, cellW, cellH);
        }
    }

    private void drawDay(Canvas canvas, Calendar day, float cx, float cy, float cellW, float cellH) {
        boolean inMonth = day.getYear() == year && day.getMonth() == month;
        float radius = Math.min(cellW, cellH) * 0.36f;
        boolean marked = false;
        if (rangeSelectListener != null && rangeStart != null) {
            Calendar end = rangeEnd == null ? rangeStart : rangeEnd;
            if (day.compareTo(rangeStart) >= 0 && day.compareTo(end) <= 0) {
                paint.setColor(0x334070FF);
                canvas.drawRect(cx - cellW / 2, cy - radius, cx + cellW / 2, cy + radius, paint);
                marked = day.equals(rangeStart) || day.equals(end);
            }
        } else {
            marked = day.equals(selected);
        }
        if (marked) {
            paint.setColor(ACCENT);
            canvas.drawCircle(cx, cy, radius, paint);
        }
        paint.setTextSize(15 * density);
        paint.setColor(marked ? 0xFFFFFFFF : !inMonth ? 0xFFCCCCCC : day.equals(today) ? ACCENT : 0xFF333333);
        canvas.drawText(String.valueOf(day.getDay()), cx, cy + paint.getTextSize() * 0.35f, paint);
        Calendar scheme = schemes.get(day.toString());
        if (scheme != null) {
            paint.setColor(scheme.getSchemeColor());
            String text = scheme.getScheme();
            if (text == null || text.isEmpty()) {
                canvas.drawCircle(cx, cy + radius + 4 * density, 2 * density, paint);
            } else {
                paint.setTextSize(9 * density);
                canvas.drawText(text, cx, cy + radius + 9 * density, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                // A swipe is recognised only on release, after more than 60 dp of mostly
                // horizontal travel; the library pages by dragging, so there is no drag or page
                // animation here.
                if (Math.abs(dx) > 60 * density && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    step(dx < 0 ? 1 : -1);
                } else if (Math.abs(dx) < 10 * density && Math.abs(event.getY() - downY) < 10 * density) {
                    Calendar day = dayAt(event.getX(), event.getY());
                    if (day != null) {
                        onDayClick(day);
                        performClick();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private Calendar dayAt(float x, float y) {
        float cellW = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
        float gridY = y - getPaddingTop() - headerHeight();
        if (cellW <= 0 || gridY < 0 || x < getPaddingLeft()) {
            return null;
        }
        int col = Math.min(6, (int) ((x - getPaddingLeft()) / cellW));
        int row = (int) (gridY / cellHeight());
        if (row >= rows()) {
            return null;
        }
        Calendar first = firstShown();
        return Calendar.of(first.getYear(), first.getMonth(), first.getDay() + row * 7 + col);
    }
}
