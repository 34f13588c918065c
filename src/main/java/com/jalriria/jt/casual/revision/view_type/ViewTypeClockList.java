/*
 * Binds attendance rows into a RecyclerView list. Each row shows its date, work card, on-duty and
 * off-duty times or a recorded hours value, and an on-duty and an off-duty action button. The
 * constructor builds dateMap from the current date, and bindViewHolder uses it, together with
 * isEnable, to style those buttons. A button click first runs getCurrentDate, which works out a
 * permitted time window from this row and a neighbouring row and stores it in the shared fields
 * clockStart and clockEnd. The click then passes that window, the opposite punch and the row's
 * worker details to ApplyClockActionListener. All parsing goes through per-instance
 * SimpleDateFormat fields, which are not thread-safe, so an instance should be used from one
 * thread.
 */
package com.jalriria.jt.casual.revision.view_type;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.casual.R;
import com.jalriria.jt.casual.revision.model.entity.ClockListResult;
import com.jalriria.library_base.adapter.ItemViewType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class ViewTypeClockList implements ItemViewType {

    private final SimpleDateFormat sourceDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA);
    private final SimpleDateFormat nowDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    private final SimpleDateFormat millSecondsDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    private final SimpleDateFormat hourDateFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * The caller's list itself, not a copy, so later changes to it show on the next bind.
     */
    private final List<ClockListResult.ClockBean> list;
    private final ApplyClockActionListener listener;

    private String currentDateStr;
    /**
     * Window written by getCurrentDate on each click and read right after by the same click
     * handler; shared by all rows, so it only ever reflects the most recent click.
     */
    private Date clockStart = null, clockEnd = null;

    /**
     * Holds the current date and the days before and after it as yyyy-MM-dd keys mapped to
     * themselves; only key membership is checked.
     */
    private final Map<String, Object> dateMap = new HashMap<>();

    /**
     * Decides the enabled look of the action buttons on rows that have no hours value; see
     * setEnable.
     */
    private boolean isEnable = true;

    /**
     * Parses currentDateStr as yyyy-MM-dd and derives the day before and the day after with
     * Calendar, which rolls over month and year ends, so the last day of a month gives the first
     * of the next as the after date. On a ParseException dateMap stays empty, and no row passes
     * the date check in bindViewHolder.
     */
    public ViewTypeClockList(List<ClockListResult.ClockBean> clockBeans, int currentIndex, ApplyClockActionListener listener, String currentDateStr) {
        list = clockBeans;
        this.listener = listener;
        Calendar beforeCal = Calendar.getInstance();
        Calendar afterCal = Calendar.getInstance();
        try {
            Date currentDate = dateFormat.parse(currentDateStr);
            Objects.requireNonNull(currentDate);
            beforeCal.setTime(currentDate);
            Date afterDate = dateFormat.parse(currentDateStr);
            Objects.requireNonNull(afterDate);
            afterCal.setTime(afterDate);
            beforeCal.add(Calendar.DATE, -1);
            String beforeDate = dateFormat.format(beforeCal.getTime());
            afterCal.add(Calendar.DATE, 1);
            String afterToDate = dateFormat.format(afterCal.getTime());
            dateMap.put(currentDateStr, currentDateStr);
            dateMap.put(beforeDate, beforeDate);
            dateMap.put(afterToDate, afterToDate);
        } catch (ParseException e) {
            // do nothing
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getLayoutId() {
        return R.layout.casual_view_type_clock_list;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new ClockListHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rejects positions outside the list, which would otherwise throw on list.get.
        if (position < 0 || list.isEmpty() || position >= list.size()) return;
        ClockListHolder clockHolder = (ClockListHolder) holder;
        ClockListResult.ClockBean clockBean = list.get(position);

        // Picks the card background by row position: one drawable for a single-row list, one for
        // the first row, one for middle rows and one for the last. The title view shows only on
        // the first row.
        if (list.size() == 1) {
            clockHolder.clClock.setBackgroundResource(R.drawable.casual_shape_bg_white_8dp);
            clockHolder.textTitle.setVisibility(View.VISIBLE);
        } else {
            if (position == 0) {
                clockHolder.clClock.setBackgroundResource(R.drawable.casual_shape_bg_white_tl_8dp);
                clockHolder.textTitle.setVisibility(View.VISIBLE);
            } else if (position < list.size() - 1) {
                clockHolder.clClock.setBackgroundResource(R.drawable.casual_shape_bg_white_empty);
                clockHolder.textTitle.setVisibility(View.GONE);
            } else {
                clockHolder.clClock.setBackgroundResource(R.drawable.casual_shape_bg_white_bl_8dp);
                clockHolder.textTitle.setVisibility(View.GONE);
            }
        }

        String onWorkDate = getRowDate(clockBean);
        // The date is hidden when it equals the date of the row above.
        if (position == 0) {
            clockHolder.tvDate.setText(onWorkDate);
            clockHolder.tvDate.setVisibility(View.VISIBLE);
        } else {
            if (onWorkDate.equals(getRowDate(list.get(position - 1)))) {
                clockHolder.tvDate.setVisibility(View.GONE);
            } else {
                clockHolder.tvDate.setVisibility(View.VISIBLE);
                clockHolder.tvDate.setText(onWorkDate);
            }
        }

        clockHolder.tvBadgeNumber.setText(clockBean.getWorkCard());

        // Enables both action buttons, with the arrow icon, only when the row date is the day
        // before, the same day or the day after the constructor's date. A row dated two days
        // earlier gets the gray disabled style and no icon.
        if (dateMap.containsKey(onWorkDate)) {
            setClockActionStatus(clockHolder.tvClockOnAction, clockHolder.tvClockOffAction, true, "#ffffff", "#9A9DA3", R.drawable.casual_shape_bg_blue_3dp, R.drawable.ic_arrow_right_white);
        } else {
            setClockActionStatus(clockHolder.tvClockOnAction, clockHolder.tvClockOffAction, false, "#ffffff", "#9A9DA3", R.drawable.casual_shape_bg_gray_3dp, 0);
        }

        // A parsed on-duty time replaces the on-duty button. The button goes INVISIBLE rather than
        // GONE, so it keeps its layout space. A missing time hides the time view and shows the
        // button.
        String onWorkTime = getClockHourTime(clockBean.getOnWorkDateName());
        if (TextUtils.isEmpty(onWorkTime)) {
            clockHolder.tvClockOn.setVisibility(View.GONE);
            clockHolder.tvClockOnAction.setVisibility(View.VISIBLE);
        } else {
            clockHolder.tvClockOn.setVisibility(View.VISIBLE);
            clockHolder.tvClockOn.setText(onWorkTime);
            clockHolder.tvClockOnAction.setVisibility(View.INVISIBLE);
        }

        // Same pairing for the off-duty time and its button.
        String underWorkTime = getClockHourTime(clockBean.getUnderWorkDateName());
        if (TextUtils.isEmpty(underWorkTime)) {
            clockHolder.tvClockOff.setVisibility(View.GONE);
            clockHolder.tvClockOffAction.setVisibility(View.VISIBLE);
        } else {
            clockHolder.tvClockOff.setVisibility(View.VISIBLE);
            clockHolder.tvClockOff.setText(underWorkTime);
            clockHolder.tvClockOffAction.setVisibility(View.INVISIBLE);
        }

        // With an hours value, both buttons are hidden and both slots are shown. The hours text
        // goes, in blue, into the on-duty slot when that slot had no time, otherwise into the
        // off-duty slot, replacing any off-duty time there. Example: on-duty 08:00, no off-duty
        // and hours 9 show 08:00 and a blue 9.
        if (!TextUtils.isEmpty(clockBean.getHours())) {
            if (clockHolder.tvClockOn.getVisibility() == View.GONE) {
                clockHolder.tvClockOn.setTextColor(Color.parseColor("#4070ff"));
                clockHolder.tvClockOff.setTextColor(Color.parseColor("#35373B"));
                clockHolder.tvClockOn.setText(clockBean.getHours());
            } else {
                clockHolder.tvClockOff.setText(clockBean.getHours());
                clockHolder.tvClockOn.setTextColor(Color.parseColor("#35373B"));
                clockHolder.tvClockOff.setTextColor(Color.parseColor("#4070ff"));
            }

            clockHolder.tvClockOnAction.setVisibility(View.GONE);
            clockHolder.tvClockOn.setVisibility(View.VISIBLE);

            clockHolder.tvClockOffAction.setVisibility(View.GONE);
            clockHolder.tvClockOff.setVisibility(View.VISIBLE);
        } else {
            // Colors are reset because holders are recycled, and a previous bind may have left a
            // slot blue.
            clockHolder.tvClockOn.setTextColor(Color.parseColor("#35373B"));
            clockHolder.tvClockOff.setTextColor(Color.parseColor("#35373B"));

            // Here the buttons' enabled look comes from isEnable alone and replaces the dateMap
            // choice made above.
            if (isEnable) {
                setClockActionStatus(clockHolder.tvClockOnAction, clockHolder.tvClockOffAction, true, "#ffffff", "#9A9DA3", R.drawable.casual_shape_bg_blue_3dp, R.drawable.ic_arrow_right_white);
            } else {
                setClockActionStatus(clockHolder.tvClockOnAction, clockHolder.tvClockOffAction, false, "#ffffff", "#9A9DA3", R.drawable.casual_shape_bg_gray_3dp, 0);
            }
        }

        // getCurrentDate must run first, because it fills the clockStart and clockEnd the callback
        // receives. A first row with neither time leaves clockEnd null, so no window and no
        // callback. Action 1 requests the on-duty punch and passes the off-duty time with seconds,
        // or "" when it does not parse.
        clockHolder.tvClockOnAction.setOnClickListener(v -> {
            getCurrentDate(list, position);
            if (clockEnd == null) return;
            Date underWorkTimeDate = getClockDateStr(clockBean.getUnderWorkDateName());
            String underWorkTimeStr = underWorkTimeDate != null ? millSecondsDateFormat.format(underWorkTimeDate) : "";
            listener.actionClockListener(clockBean.getId(), clockBean.getBindingId(), position, 1, clockStart, clockEnd, underWorkTimeStr, clockBean.getWorkCard(), clockBean.getTeamName(), clockBean.getTeamHead(),
                    clockBean.getTmpWorkerName(), clockBean.getSex(), clockBean.getAge());
        });
        // Action 2 mirrors action 1 for the off-duty punch, passing the on-duty time instead.
        clockHolder.tvClockOffAction.setOnClickListener(v -> {
            getCurrentDate(list, position);
            if (clockEnd == null) return;
            Date onWorkTimeDate = getClockDateStr(clockBean.getOnWorkDateName());
            String onWorkTimeStr = onWorkTimeDate != null ? millSecondsDateFormat.format(onWorkTimeDate) : "";
            listener.actionClockListener(clockBean.getId(), clockBean.getBindingId(), position, 2, clockStart, clockEnd, onWorkTimeStr, clockBean.getWorkCard(), clockBean.getTeamName(), clockBean.getTeamHead(),
                    clockBean.getTmpWorkerName(), clockBean.getSex(), clockBean.getAge());
        });
    }

    /**
     * Parses with the minute pattern and returns HH:mm. SimpleDateFormat.parse ignores trailing
     * text such as seconds, so a value ending 08:30:15 gives 08:30. Empty or unparsable input
     * returns "".
     */
    private String getClockHourTime(String clockDateTime) {
        if (TextUtils.isEmpty(clockDateTime)) return "";
        try {
            Date clockDate = nowDateFormat.parse(clockDateTime);
            if (clockDate == null) return "";
            return hourDateFormat.format(clockDate);
        } catch (ParseException e) {
            // do nothing
        }
        return "";
    }

    /**
     * Same parsing as getClockHourTime, but returns the yyyy-MM-dd part, which getRowDate uses to
     * group rows by day.
     */
    private String getClockDateTime(String clockDateTime) {
        if (TextUtils.isEmpty(clockDateTime)) return "";
        try {
            Date clockDate = nowDateFormat.parse(clockDateTime);
            if (clockDate == null) return "";
            return dateFormat.format(clockDate);
        } catch (ParseException e) {
            // do nothing
        }
        return "";
    }

    /**
     * Row date as shown in the list: the on-duty date, or the off-duty date when there is none.
     */
    private String getRowDate(ClockListResult.ClockBean clockBean) {
        // The result is empty when neither time parses, so two such adjacent rows compare equal
        // and the lower one hides its date.
        String date = getClockDateTime(clockBean.getOnWorkDateName());
        if (TextUtils.isEmpty(date)) date = getClockDateTime(clockBean.getUnderWorkDateName());
        return date;
    }

    /**
     * Parses with the seconds pattern in the default time zone and returns epoch milliseconds.
     * Empty or unparsable input, including a value without seconds, yields 0, which getCurrentDate
     * then compares like any other instant.
     */
    public long getClockMillSeconds(String clockDateTime) {
        if (TextUtils.isEmpty(clockDateTime)) return 0;
        long clockTime = 0L;
        try {
            Date clockDate = millSecondsDateFormat.parse(clockDateTime);
            if (clockDate == null) return clockTime;
            clockTime = clockDate.getTime();
        } catch (ParseException e) {
            // do nothing
        }
        return clockTime;
    }

    /**
     * Seconds-pattern parse that returns null instead of 0 on empty or bad input; the null is what
     * lets a click handler see a missing clockEnd.
     */
    private Date getClockDateStr(String clockDateTime) {
        if (TextUtils.isEmpty(clockDateTime)) return null;
        try {
            return millSecondsDateFormat.parse(clockDateTime);
        } catch (ParseException e) {
            // do nothing
        }
        return null;
    }

    /**
     * Looks up the row views once per holder; bindViewHolder gives the two action views new click
     * listeners on every bind.
     */
    public class ClockListHolder extends RecyclerView.ViewHolder {
        private final ConstraintLayout clClock;
        public TextView tvClockOn, tvClockOff;
        private final TextView tvDate, tvBadgeNumber;
        public TextView tvClockOnAction, tvClockOffAction;
        private final View textTitle;

        public ClockListHolder(View itemView) {
            super(itemView);

            clClock = itemView.findViewById(R.id.cl_clock);
            tvClockOn = itemView.findViewById(R.id.tv_clock_on);
            tvClockOff = itemView.findViewById(R.id.tv_clock_off);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvClockOnAction = itemView.findViewById(R.id.tv_clock_on_action);
            tvClockOffAction = itemView.findViewById(R.id.tv_clock_off_action);
            tvBadgeNumber = itemView.findViewById(R.id.tv_badge_number);
            textTitle = itemView.findViewById(R.id.text_title);
        }
    }

    public boolean isEnable() {
        return isEnable;
    }

    /**
     * Takes effect on the next bind of each row; rows already on screen keep their styling until
     * they are rebound.
     */
    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    //获取当前跨度时间
    private void getCurrentDate(List<ClockListResult.ClockBean> clockBeans, int position) {
        if (position == 0) {
            ClockListResult.ClockBean clockBean = clockBeans.get(0);
            if (TextUtils.isEmpty(clockBean.getOnWorkDateName())) {
                // First row without on-duty: the window ends at the off-duty time and starts 20
                // hours and one minute before it, or at cDate if cDate is later. Example: off-duty
                // 18:00 gives a start of 21:59 on the previous day unless cDate is after that.
                long underWorkSeconds = getClockMillSeconds(clockBean.getUnderWorkDateName()) - 1000 * 60 - 20 * 1000 * 60 * 60;
                long cDateTime = getClockMillSeconds(clockBean.getcDate());
                if (underWorkSeconds >= cDateTime) {
                    clockStart = new Date(underWorkSeconds);
                } else {
                    clockStart = new Date(cDateTime);
                }
                clockEnd = getClockDateStr(clockBean.getUnderWorkDateName());
            } else {
                // First row with on-duty: the window starts at the on-duty time and ends 20 hours
                // later, capped at now. On-duty 08:00 gives 04:00 the next day, or the current
                // time if that is earlier.
                long onWorkSeconds = getClockMillSeconds(clockBean.getOnWorkDateName()) + 20 * 1000 * 60 * 60;
                long currentDate = new Date().getTime();
                if (onWorkSeconds - currentDate > 0) {
                    onWorkSeconds = currentDate;
                }
                clockStart = getClockDateStr(clockBean.getOnWorkDateName());
                clockEnd = new Date(onWorkSeconds);
            }
        } else if (position == clockBeans.size() - 1) { //最后一条
            ClockListResult.ClockBean clockBean = clockBeans.get(position);
            // Last row without on-duty: as for the first row, but the start is exactly 20 hours
            // before the off-duty time, with no extra minute, and the end is the off-duty instant
            // from getClockMillSeconds.
            if (TextUtils.isEmpty(clockBean.getOnWorkDateName())) {
                long underWorkSeconds = getClockMillSeconds(clockBean.getUnderWorkDateName());
                long underWorkForwardSeconds = underWorkSeconds - 20 * 1000 * 60 * 60;
                long cDateTime = getClockMillSeconds(clockBean.getcDate());
                if (underWorkForwardSeconds >= cDateTime) {
                    clockStart = new Date(underWorkForwardSeconds);
                } else {
                    clockStart = new Date(cDateTime);
                }
                clockEnd = new Date(underWorkSeconds);
            } else {
                // Last row with on-duty: the window starts at its on-duty time and ends 20 hours
                // later unless the row above's punch comes sooner. An on-duty row above ends the
                // window one minute before its punch, and an off-duty-only row above ends it at
                // its off-duty time. Example: on-duty 08:00 with on-duty 20:00 above is a 12-hour
                // gap, so the end is 19:59.
                long onWorkSeconds = getClockMillSeconds(clockBean.getOnWorkDateName());
                ClockListResult.ClockBean clockBeanRear = clockBeans.get(position - 1);
                if (TextUtils.isEmpty(clockBeanRear.getOnWorkDateName())) {
                    long underWorkSeconds = getClockMillSeconds(clockBeanRear.getUnderWorkDateName());
                    if (underWorkSeconds - onWorkSeconds >= 72000000) {
                        clockEnd = new Date(onWorkSeconds + 72000000);
                    } else {
                        clockEnd = new Date(underWorkSeconds);
                    }

                    clockStart = new Date(onWorkSeconds);
                } else {
                    long preOnWorkSeconds = getClockMillSeconds(clockBeanRear.getOnWorkDateName());
                    if (preOnWorkSeconds - onWorkSeconds >= 72000000) {
                        clockEnd = new Date(onWorkSeconds + 72000000);
                    } else {
                        clockEnd = new Date(preOnWorkSeconds - 1000 * 60);
                    }

                    clockStart = new Date(onWorkSeconds);
                }
            }
        } else {
            ClockListResult.ClockBean clockBean = clockBeans.get(position);
            // Middle row without on-duty: uses the row below (position + 1). The window ends one
            // minute before this row's off-duty time. It starts at the lower row's off-duty time,
            // or its on-duty time when it has no off-duty, unless that is more than 20 hours back;
            // then it starts 20 hours before. A lower row with neither time parses to 0, so the
            // start becomes off-duty minus 20 hours.
            if (TextUtils.isEmpty(clockBean.getOnWorkDateName())) {
                ClockListResult.ClockBean clockBeanNext = clockBeans.get(position + 1);
                long underWorkSeconds = getClockMillSeconds(clockBean.getUnderWorkDateName());
                if (TextUtils.isEmpty(clockBeanNext.getUnderWorkDateName())) {
                    long onWorkSeconds = getClockMillSeconds(clockBeanNext.getOnWorkDateName());
                    if (underWorkSeconds - onWorkSeconds > 72000000) {
                        clockStart = new Date(underWorkSeconds - 72000000);
                    } else {
                        clockStart = new Date(onWorkSeconds);
                    }

                    clockEnd = new Date(underWorkSeconds - 1000 * 60);
                } else {
                    long backUnderWorkSeconds = getClockMillSeconds(clockBeanNext.getUnderWorkDateName());
                    if (underWorkSeconds - backUnderWorkSeconds > 72000000) {
                        clockStart = new Date(underWorkSeconds - 72000000);
                    } else {
                        clockStart = new Date(backUnderWorkSeconds);
                    }

                    clockEnd = new Date(underWorkSeconds - 1000 * 60);
                }
            } else {
                // Middle row with on-duty: same rule as the last row with on-duty, against the row
                // above, except that an off-duty-only row above also ends the window one minute
                // early. A gap of exactly 20 hours ends at the neighbour's time minus one minute
                // rather than at on-duty plus 20 hours.
                ClockListResult.ClockBean clockBeanFront = clockBeans.get(position - 1);
                long onWorkSeconds = getClockMillSeconds(clockBean.getOnWorkDateName());
                if (TextUtils.isEmpty(clockBeanFront.getOnWorkDateName())) {
                    long underWorkSeconds = getClockMillSeconds(clockBeanFront.getUnderWorkDateName());
                    if (underWorkSeconds - onWorkSeconds > 72000000) {
                        clockEnd = new Date(onWorkSeconds + 72000000);
                    } else {
                        clockEnd = new Date(underWorkSeconds - 1000 * 60);
                    }

                    clockStart = new Date(onWorkSeconds);
                } else {
                    long preOnWorkSeconds = getClockMillSeconds(clockBeanFront.getOnWorkDateName());

                    if (preOnWorkSeconds - onWorkSeconds > 72000000) {
                        clockEnd = new Date(onWorkSeconds + 72000000);
                    } else {
                        clockEnd = new Date(preOnWorkSeconds - 1000 * 60);
                    }

                    clockStart = new Date(onWorkSeconds);
                }
            }
        }
    }

    /**
     * Applies one state to both buttons: the enabled flag, a text color chosen from the two hex
     * strings, the background, and an end drawable, which resId 0 removes. A disabled button does
     * not deliver the click set in bindViewHolder.
     */
    private void setClockActionStatus(TextView tvClockOnAction, TextView tvClockOffAction, boolean isEnabled, String enableColor, String disableColor, int background,
                                      int resId) {
        tvClockOnAction.setEnabled(isEnabled);
        tvClockOnAction.setTextColor(Color.parseColor(isEnabled ? enableColor : disableColor));
        tvClockOnAction.setBackgroundResource(background);
        tvClockOnAction.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);

        tvClockOffAction.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0);
        tvClockOffAction.setEnabled(isEnabled);
        tvClockOffAction.setTextColor(Color.parseColor(!isEnabled ? disableColor : enableColor));
        tvClockOffAction.setBackgroundResource(background);
    }

    /**
     * Receives a click. actionType is 1 for on-duty and 2 for off-duty, followed by the computed
     * window and the opposite punch as yyyy-MM-dd HH:mm:ss or "". The remaining values are the
     * row's identifiers and worker fields, and currentIndex is the adapter position.
     */
    public interface ApplyClockActionListener {
        void actionClockListener(String id, String bindingId, int currentIndex, int actionType, Date clockStart, Date clockEnd, String clockDateTime, String workCard, String teamName,
                                 String teamHead, String tmpWorkName, int sex, int age);
    }
}
