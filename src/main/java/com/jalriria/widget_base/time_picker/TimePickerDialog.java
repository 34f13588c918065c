/*
 * Shows a dialog at the bottom of the screen with a bar of cancel, title and confirm above a row
 * of NumberPicker wheels, and passes the picked instant in milliseconds to an OnDateSetListener on
 * confirm. The Builder writes straight into the dialog's fields before it is shown. onCreateView
 * turns the min, max and start milliseconds into three Calendars and builds the views. Each wheel
 * change runs setField, which updates mCurrent and clamps it to min and max, then updateWheels,
 * which resets every wheel's range and value from mCurrent. mCurrent is the state that confirm
 * reads.
 */
package com.jalriria.widget_base.time_picker;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jalriria.widget_base.time_picker.data.Type;

import java.util.Calendar;

/**
 * A date and time picker shown at the bottom of the screen: a bar with cancel, title and confirm,
 * over one wheel per field (year, month, day, hour, minute for Type.ALL). The wheels only offer
 * times between the min and max set on the Builder. Confirm passes the picked time in
 * milliseconds to the call back.
 */
public class TimePickerDialog extends DialogFragment {

    /**
     * May stay null; confirm then only dismisses.
     */
    private OnDateSetListener mCallBack;
    private String mCancelString = "";
    private String mSureString = "";
    private String mTitleString = "";
    private String mYearText = "";
    private String mMonthText = "";
    private String mDayText = "";
    private String mHourText = "";
    private String mMinuteText = "";
    /**
     * Copied to every wheel's wrap setting on each updateWheels call.
     */
    private boolean mCyclic = true;
    /**
     * With no bounds set, min is 0 and max is Long.MAX_VALUE.
     */
    private long mMinMillseconds;
    private long mMaxMillseconds = Long.MAX_VALUE;
    /**
     * Taken when the dialog object is created, which is when its Builder is created, not when it
     * is shown.
     */
    private long mCurrentMillseconds = System.currentTimeMillis();
    private int mThemeColor = Color.WHITE;
    private Type mType = Type.ALL;
    private int mToolBarTextColor = Color.BLACK;
    private int mWheelItemTextNormalColor = Color.GRAY;
    private int mWheelItemTextSelectorColor = Color.BLACK;
    /**
     * In sp, for the wheel text.
     */
    private int mWheelItemTextSize = 16;

    /**
     * mCurrent is the picked instant, and every wheel change and the confirm button use it. mMin
     * and mMax are filled from the millisecond bounds in onCreateView.
     */
    private final Calendar mCurrent = Calendar.getInstance();
    private final Calendar mMin = Calendar.getInstance();
    private final Calendar mMax = Calendar.getInstance();

    /**
     * Null until onCreateView builds them, and built only for Type.ALL; updateWheels tests mYear
     * for this.
     */
    private NumberPicker mYear;
    private NumberPicker mMonth;
    private NumberPicker mDay;
    private NumberPicker mHour;
    private NumberPicker mMinute;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the window's title bar so the built view is all the dialog shows.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // This must happen before the wheels are built, because updateWheels reads all three
        // calendars. The start is clamped: with min 1000, max 2000 and start 500, max(500, 1000) =
        // 1000 and min(1000, 2000) = 1000.
        mMin.setTimeInMillis(mMinMillseconds);
        mMax.setTimeInMillis(mMaxMillseconds);
        mCurrent.setTimeInMillis(Math.min(Math.max(mCurrentMillseconds, mMinMillseconds), mMaxMillseconds));

        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout toolBar = new LinearLayout(requireContext());
        toolBar.setBackgroundColor(mThemeColor);
        toolBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = toolBarText(mCancelString);
        // Cancel closes without calling the listener.
        cancel.setOnClickListener(v -> dismiss());
        TextView title = toolBarText(mTitleString);
        title.setGravity(Gravity.CENTER);
        TextView sure = toolBarText(mSureString);
        sure.setOnClickListener(v -> {
            if (mCallBack != null) {
                // Reads mCurrent at the time of the tap; setField has already kept it between min
                // and max.
                mCallBack.onDateSet(this, mCurrent.getTimeInMillis());
            }
            dismiss();
        });
        toolBar.addView(cancel);
        // The title takes all width the two buttons leave, with weight 1.
        toolBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        toolBar.addView(sure);
        root.addView(toolBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        LinearLayout wheels = new LinearLayout(requireContext());
        if (mType == Type.ALL) {
            mYear = wheel(wheels, mYearText, Calendar.YEAR);
            mMonth = wheel(wheels, mMonthText, Calendar.MONTH);
            mDay = wheel(wheels, mDayText, Calendar.DAY_OF_MONTH);
            mHour = wheel(wheels, mHourText, Calendar.HOUR_OF_DAY);
            mMinute = wheel(wheels, mMinuteText, Calendar.MINUTE);
        }
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Sets every range and value before the view is first shown.
        updateWheels();
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is sized here, after the dialog exists: full width, height of the content, at
        // the bottom edge.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    private TextView toolBarText(String text) {
        TextView textView = new TextView(requireContext());
        textView.setText(text);
        textView.setTextColor(mToolBarTextColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // 16dp on each side; no vertical padding, the bar's 48dp height sets it.
        textView.setPadding(dp(16), 0, dp(16), 0);
        return textView;
    }

    /**
     * One wheel for a Calendar field, showing each value followed by its unit, e.g. "2024年".
     * Months show 1 to 12.
     */
    private NumberPicker wheel(LinearLayout parent, final String unit, final int field) {
        NumberPicker picker = new NumberPicker(requireContext());
        // Keeps the wheel's inner text field from taking focus, so values change by scrolling, not
        // typing.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Calendar.MONTH counts from 0, so a wheel value of 11 shows as 12 followed by the unit.
        picker.setFormatter(value -> (field == Calendar.MONTH ? value + 1 : value) + unit);
        // These NumberPicker setters exist only from API 29. On older versions the rows beside the
        // picked value keep the default look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.setTextColor(mWheelItemTextNormalColor);
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    mWheelItemTextSize, getResources().getDisplayMetrics()));
        }
        // The picked value at rest is the wheel's own text field.
        for (int i = 0; i < picker.getChildCount(); i++) {
            // This runs after the API 29 calls, so the centred value takes the selector colour and
            // size.
            if (picker.getChildAt(i) instanceof EditText) {
                EditText input = (EditText) picker.getChildAt(i);
                input.setTextColor(mWheelItemTextSelectorColor);
                input.setTextSize(TypedValue.COMPLEX_UNIT_SP, mWheelItemTextSize);
            }
        }
        // Each scroll updates mCurrent first and then every wheel, so a change of year can narrow
        // the month, day, hour and minute ranges.
        picker.setOnValueChangedListener((p, oldValue, newValue) -> {
            setField(field, newValue);
            updateWheels();
        });
        // Weight 1 with zero width gives the wheels equal shares of the row.
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /**
     * Sets one field of the picked time, keeping the day within the new month, then keeps the time
     * between min and max.
     */
    private void setField(int field, int value) {
        // The day is set to 1 first so that the lenient Calendar cannot roll into the next month.
        // From 31 January, setting February would otherwise give early March. Here the day is then
        // restored as min(31, 28 or 29).
        int day = mCurrent.get(Calendar.DAY_OF_MONTH);
        mCurrent.set(Calendar.DAY_OF_MONTH, 1);
        mCurrent.set(field, value);
        // When the day itself changes, the new value came from the day wheel, whose range already
        // fits the month.
        if (field != Calendar.DAY_OF_MONTH) {
            mCurrent.set(Calendar.DAY_OF_MONTH, Math.min(day, mCurrent.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        // Example: min 2024-03-05 10:00 and the picked time moved to 2024-03-05 09:00. That is
        // before min, so it becomes exactly min.
        if (mCurrent.before(mMin)) {
            mCurrent.setTimeInMillis(mMin.getTimeInMillis());
        } else if (mCurrent.after(mMax)) {
            mCurrent.setTimeInMillis(mMax.getTimeInMillis());
        }
    }

    /**
     * Gives each wheel the range allowed by min and max for the fields before it, and the picked
     * value. For example, with min 2024-03-05 only March to December are offered in 2024.
     */
    private void updateWheels() {
        // Nothing to update when the wheels were not built.
        if (mYear == null) {
            return;
        }
        // These stay true only while every earlier field equals min's or max's field. The next
        // field is then bounded by min or max, and otherwise it gets the calendar's full range.
        boolean atMin = true;
        boolean atMax = true;
        NumberPicker[] pickers = {mYear, mMonth, mDay, mHour, mMinute};
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
        for (int i = 0; i < pickers.length; i++) {
            int field = fields[i];
            // The full range is read from mCurrent, so the day wheel follows the picked month, 1
            // to 30 for April.
            int low = atMin ? mMin.get(field) : mCurrent.getActualMinimum(field);
            int high = atMax ? mMax.get(field) : mCurrent.getActualMaximum(field);
            int value = mCurrent.get(field);
            NumberPicker picker = pickers[i];
            // The new range may not hold the old value, so the value is set between the bounds.
            picker.setMinValue(Math.min(low, picker.getMinValue()));
            picker.setMaxValue(Math.max(high, picker.getMaxValue()));
            picker.setValue(value);
            // After the value is set the range narrows to the exact bounds. setField has kept
            // mCurrent between min and max, so the value lies inside them.
            picker.setMinValue(low);
            picker.setMaxValue(high);
            picker.setWrapSelectorWheel(mCyclic);
            // Example: min 2024-03-05, max 2025 and picked 2024-03-20. Year and month equal min's,
            // so atMin stays true. Day 20 is not 5, so hour and minute get 0 to 23 and 0 to 59.
            atMin = atMin && value == low;
            atMax = atMax && value == high;
        }
    }

    private int dp(int value) {
        // The dp value is converted to pixels and truncated toward zero.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * Called only from the confirm button, with the picked instant in milliseconds.
     */
    public interface OnDateSetListener {
        void onDateSet(TimePickerDialog timePickerView, long millseconds);
    }

    /**
     * Holds one dialog and writes its fields directly. build returns that same instance every
     * time, so setters called after build still change it.
     */
    public static class Builder {

        private final TimePickerDialog mDialog = new TimePickerDialog();

        public Builder setCallBack(OnDateSetListener callBack) {
            mDialog.mCallBack = callBack;
            return this;
        }

        /**
         * Takes the text itself, as do the other two string setters below.
         */
        public Builder setCancelStringId(String cancel) {
            mDialog.mCancelString = cancel;
            return this;
        }

        public Builder setSureStringId(String sure) {
            mDialog.mSureString = sure;
            return this;
        }

        public Builder setTitleStringId(String title) {
            mDialog.mTitleString = title;
            return this;
        }

        public Builder setYearText(String year) {
            mDialog.mYearText = year;
            return this;
        }

        public Builder setMonthText(String month) {
            mDialog.mMonthText = month;
            return this;
        }

        public Builder setDayText(String day) {
            mDialog.mDayText = day;
            return this;
        }

        public Builder setHourText(String hour) {
            mDialog.mHourText = hour;
            return this;
        }

        public Builder setMinuteText(String minute) {
            mDialog.mMinuteText = minute;
            return this;
        }

        /**
         * Whether a wheel runs on from its last value to its first.
         */
        public Builder setCyclic(boolean cyclic) {
            mDialog.mCyclic = cyclic;
            return this;
        }

        /**
         * This is clamped to min and max when the view is built.
         */
        public Builder setCurrentMillseconds(long millseconds) {
            mDialog.mCurrentMillseconds = millseconds;
            return this;
        }

        /**
         * Milliseconds since the epoch, like the other two time setters.
         */
        public Builder setMinMillseconds(long millseconds) {
            mDialog.mMinMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            mDialog.mMaxMillseconds = millseconds;
            return this;
        }

        /**
         * Background of the bar with the buttons.
         */
        public Builder setThemeColor(int color) {
            mDialog.mThemeColor = color;
            return this;
        }

        /**
         * Only Type.ALL builds wheels; any other type leaves the dialog with the bar alone.
         */
        public Builder setType(Type type) {
            mDialog.mType = type;
            return this;
        }

        /**
         * Colour of the cancel, title and confirm texts.
         */
        public Builder setToolBarTextColor(int color) {
            mDialog.mToolBarTextColor = color;
            return this;
        }

        /**
         * Colour of the values above and below the picked one (Android 10 and later).
         */
        public Builder setWheelItemTextNormalColor(int color) {
            mDialog.mWheelItemTextNormalColor = color;
            return this;
        }

        /**
         * Colour of the centred value; it is applied on all API levels.
         */
        public Builder setWheelItemTextSelectorColor(int color) {
            mDialog.mWheelItemTextSelectorColor = color;
            return this;
        }

        /**
         * In sp.
         */
        public Builder setWheelItemTextSize(int size) {
            mDialog.mWheelItemTextSize = size;
            return this;
        }

        /**
         * The dialog is returned as is; the caller shows it like any DialogFragment.
         */
        public TimePickerDialog build() {
            return mDialog;
        }
    }
}
