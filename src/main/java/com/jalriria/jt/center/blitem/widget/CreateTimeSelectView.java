/*
 * A two-tab date-range picker. The start tab and the end tab each embed a TimePickerView in their
 * own frame, and only one frame shows at a time. The two label TextViews hold the selected dates
 * as text. Each picker is rebuilt from its label, and changing one date rebuilds the other picker
 * with a new range: the end range begins at the chosen start, and the start range runs from two
 * years before the chosen end up to that end. The sure button reports both labels through
 * OnItemClickListener and cancel restores the defaults; every way of hiding ends in
 * setInvisibleWithAnim, which also fires onDismiss.
 */
package com.jalriria.jt.center.blitem.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jalriria.jt.center.R;
import com.jalriria.library_base.utils.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CreateTimeSelectView extends LinearLayout implements View.OnClickListener {

    private FrameLayout fl_start_time_select, fl_end_time_select;
    private View view_start_time, view_end_time, view, mask_view;
    private TimePickerView timePickerStart, timePickerEnd;
    private OnItemClickListener listener;
    private TextView tv_start_time, tv_end_time;
    /**
     * Selected dates and picker bounds, named picker-then-role. At first the start date can be
     * chosen from two years and two days ago up to now, and the end date from two days ago up to
     * now.
     */
    private Calendar startSelectCalendar, endSelectCalendar, startStartCalendar, startEndCalendar, endStartCalendar,
            endEndCalendar;

    public CreateTimeSelectView(Context context) {
        super(context);
        init(context);
    }

    public CreateTimeSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CreateTimeSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        // The layout is inflated with no parent and added as the only child, so it gets the
        // default LinearLayout params rather than the layout_ attributes on its root.
        addView(view = LayoutInflater.from(context).inflate(R.layout.asset_layout_create_time_view, null));
        ConstraintLayout cl_start_time = (ConstraintLayout) view.findViewById(R.id.cl_start_time);
        ConstraintLayout cl_end_time = (ConstraintLayout) view.findViewById(R.id.cl_end_time);
        tv_start_time = (TextView) view.findViewById(R.id.tv_start_time);
        tv_end_time = (TextView) view.findViewById(R.id.tv_end_time);
        view_start_time = view.findViewById(R.id.view_start_time);
        view_end_time = view.findViewById(R.id.view_end_time);
        fl_start_time_select = (FrameLayout) view.findViewById(R.id.fl_start_time_select);
        fl_end_time_select = (FrameLayout) view.findViewById(R.id.fl_end_time_select);
        mask_view = view.findViewById(R.id.mask_view);
        cl_start_time.setOnClickListener(this);
        cl_end_time.setOnClickListener(this);
        mask_view.setOnClickListener(this);

        //初始化日期及可选范围
        initTime();
        showStartTime();
    }

    private void initTime() {
        //选中的开始时间默认两天前
        startSelectCalendar = Calendar.getInstance();
        // The default range covers the last two days: the start is two days back and the end is
        // today. Both keep the current time of day.
        startSelectCalendar.add(Calendar.DAY_OF_YEAR, -2);
        //选中的结束时间默认就是今天
        endSelectCalendar = Calendar.getInstance();
        //开始时间的可选范围
        startStartCalendar = Calendar.getInstance();
        startStartCalendar.add(Calendar.YEAR, -2);//2年前
        startStartCalendar.add(Calendar.DAY_OF_YEAR, -2);//2天前
        startEndCalendar = Calendar.getInstance();
        //结束时间的可选范围
        endStartCalendar = Calendar.getInstance();
        endStartCalendar.add(Calendar.DAY_OF_YEAR, -2);
        endEndCalendar = Calendar.getInstance();
        // These label texts are parsed back by the init methods right below, so DateUtil's output
        // must split on '-' into year, month and day.
        tv_start_time.setText(DateUtil.dateForString(startSelectCalendar.getTime()));
        tv_end_time.setText(DateUtil.dateForString(new Date()));
        initStartTimePicker();
        initEndTimePicker();
    }

    private void showStartTime() {
        fl_end_time_select.setVisibility(GONE);
        fl_start_time_select.setVisibility(VISIBLE);
        view_start_time.setVisibility(VISIBLE);
        view_end_time.setVisibility(GONE);
        tv_start_time.setTextColor(getResources().getColor(R.color.color_35373B));
        tv_end_time.setTextColor(getResources().getColor(R.color.color_6C737C));
        timePickerStart.show();
    }

    /**
     * 开始时间的选择器
     */
    private void initStartTimePicker() {
        // Reads the date back from the label. The label must hold three dash-separated numbers, or
        // parseInt throws. The month is turned into Calendar's zero-based index, so 05 becomes 4.
        // Calendar.set leaves the existing time of day unchanged.
        String[] split = tv_start_time.getText().toString().trim().split("-");
        startSelectCalendar.set(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]));
        // Each rebuild replaces the picker that may still be showing in the frame, so the old one
        // is dismissed first.
        if (timePickerStart != null) {
            timePickerStart.dismiss();
        }
        // 时间选择器
        timePickerStart = new TimePickerBuilder(getContext(), (date, v) -> {

        }).setTimeSelectChangeListener(date -> {
            // Every scroll of the start wheels rewrites the label, moves the end picker's lower
            // bound to that date and rebuilds the end picker so it picks up the new range.
            tv_start_time.setText(getTime(date));
            endStartCalendar.setTime(date);
            //更新结束时间的选择
            initEndTimePicker();
        }).setLayoutRes(R.layout.asset_layout_pickerview_custom_time, v -> {
            // The custom layout supplies its own sure and cancel buttons. Both pickers wire them
            // the same way, so the result does not depend on which tab is open.
            TextView tv_sure = (TextView) v.findViewById(R.id.tv_sure);
            TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
            tv_sure.setOnClickListener(view1 -> {
                if (listener != null) {
                    // Sends the label texts rather than Calendar objects, so the listener gets the
                    // dates exactly as they appear on screen.
                    listener.onSure(tv_start_time.getText().toString().trim(), tv_end_time.getText().toString().trim());
                }
                setInvisibleWithAnim(true);
            });
            tv_cancel.setOnClickListener(view12 -> {
                if (listener != null) {
                    listener.onReset();
                }
                // After onReset, cancel recreates all six calendars, both pickers and the labels
                // from the current time, then reopens the start tab before hiding, so the next
                // showing starts from the defaults.
                initTime();
                showStartTime();
                setInvisibleWithAnim(true);
            });
        })
                .setDividerColor(0xe7e7e7)
                .setContentTextSize(15)
                .setDate(startSelectCalendar)
                .setRangDate(startStartCalendar, startEndCalendar)
                .setDecorView(fl_start_time_select)
                .setOutSideColor(Color.TRANSPARENT)
                .setOutSideCancelable(false)
                .build()
        .setKeyBackCancelable(false);
    }

    /**
     * 结束时间的选择器
     */
    private void initEndTimePicker() {
        // Uses the same label-to-Calendar parsing as the start picker, so tv_end_time must keep
        // the same dash-separated form.
        String[] split = tv_end_time.getText().toString().trim().split("-");
        endSelectCalendar.set(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]));
        if (timePickerEnd != null) {
            timePickerEnd.dismiss();
        }
        // 时间选择器
        timePickerEnd = new TimePickerBuilder(getContext(), (date, v) -> {

        }).setTimeSelectChangeListener(date -> {
            // Choosing an end date caps the start range at that date and puts its lower bound
            // exactly two years earlier; the extra two days from initTime are dropped. For
            // example, moving the end back three days gives a start range from two years before
            // that day up to that day. The start picker is then rebuilt.
            tv_end_time.setText(getTime(date));
            startEndCalendar.setTime(date);
            //更新开始时间的选择
            startStartCalendar.setTime(date);
            startStartCalendar.add(Calendar.YEAR, -2);//2年前
            initStartTimePicker();
        }).setLayoutRes(R.layout.asset_layout_pickerview_custom_time, v -> {
            TextView tv_sure = (TextView) v.findViewById(R.id.tv_sure);
            TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
            tv_sure.setOnClickListener(view1 -> {
                if (listener != null) {
                    listener.onSure(tv_start_time.getText().toString().trim(), tv_end_time.getText().toString().trim());
                }
                setInvisibleWithAnim(true);
            });
            tv_cancel.setOnClickListener(view12 -> {
                if (listener != null) {
                    listener.onReset();
                }
                initTime();
                showStartTime();
                setInvisibleWithAnim(true);
            });
        })
                .setDividerColor(0xe7e7e7)
                .setContentTextSize(15)
                .setDate(endSelectCalendar)
                .setRangDate(endStartCalendar, endEndCalendar)
                .setDecorView(fl_end_time_select)
                .setOutSideColor(Color.TRANSPARENT)
                .setOutSideCancelable(false)
                .build()
        .setKeyBackCancelable(false);
    }

    @Override
    public void onClick(View view) {
        // Switching tabs shows the tapped tab's frame and underline and darkens its label, while
        // the other tab hides and greys out. The start branch repeats showStartTime.
        if (view.getId() == R.id.cl_start_time) {
            fl_end_time_select.setVisibility(GONE);
            fl_start_time_select.setVisibility(VISIBLE);
            view_start_time.setVisibility(VISIBLE);
            view_end_time.setVisibility(GONE);
            tv_start_time.setTextColor(getResources().getColor(R.color.color_35373B));
            tv_end_time.setTextColor(getResources().getColor(R.color.color_6C737C));
            timePickerStart.show();
        } else if (view.getId() == R.id.cl_end_time) {
            fl_end_time_select.setVisibility(VISIBLE);
            fl_start_time_select.setVisibility(GONE);
            view_start_time.setVisibility(GONE);
            view_end_time.setVisibility(VISIBLE);
            tv_start_time.setTextColor(getResources().getColor(R.color.color_6C737C));
            tv_end_time.setTextColor(getResources().getColor(R.color.color_35373B));
            timePickerEnd.show();
        } else if (view.getId() == R.id.mask_view) {
            // Tapping the mask hides the view without calling onSure, so the labels keep whatever
            // was last scrolled to.
            setInvisibleWithAnim(true);
        }
    }

    private String getTime(Date date) {
        // Uses the same yyyy-MM-dd pattern that the init methods split on '-'. A new formatter is
        // made on each call.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Only shows the view. It does not reset the labels or the active tab, so reopening shows the
     * last state.
     */
    public void setVisibleWithAnim(boolean anim) {
        setVisibility(VISIBLE);
        mask_view.setVisibility(VISIBLE);
        if (anim) {
            setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.asset_drop_down_menu_in));
            mask_view.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.asset_drop_down_mask_in));
        }
    }

    public void setInvisibleWithAnim(boolean anim) {
        // Hides the view and then attaches the out animation. onDismiss fires on every hide, so
        // after sure or cancel the listener gets onSure or onReset first and onDismiss second.
        setVisibility(GONE);
        mask_view.setVisibility(GONE);
        if (anim) {
            setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.asset_drop_down_menu_out));
            mask_view.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.asset_drop_down_mask_out));
        }
        if (listener != null) {
            listener.onDismiss();
        }
    }


    /**
     * onSure receives both label texts, onReset is called by cancel before the defaults come back,
     * and onDismiss is called by every hide.
     */
    public interface OnItemClickListener {

        void onSure(String start_time, String end_time);

        void onReset();

        void onDismiss();

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

}
