/*
 * Binds attendance rows for a reward or penalty page, chosen by pageIndex: 1 gives the "+" form
 * and any other value the "-" form. Each row shows its on-duty and off-duty times, a correction
 * value and its attendance hours, with an adjustment appended when the row already has hours. A
 * single action button either cancels that adjustment or applies a new one. Its click records
 * currentClickPosition before calling ApplyActionListener. The caller can read that position back,
 * and can hide the apply button through setShow, which takes effect on the next bind.
 */
package com.jalriria.jt.casual.revision.view_type;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.casual.R;
import com.jalriria.jt.casual.revision.model.entity.ClockListResult;
import com.jalriria.library_base.adapter.ItemViewType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ViewTypeClockRewardPenalize implements ItemViewType {

    private final SimpleDateFormat nowDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    private final SimpleDateFormat hourDateFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
    private final List<ClockListResult.ClockBean> list;
    /**
     * Compared with 1 for the sign and its label, and with 2 for the apply label; also passed
     * through to the listener.
     */
    private final int pageIndex;
    private final ApplyActionListener listener;
    /**
     * Adapter position of the last clicked action, set before the listener runs so the callback
     * can already read it.
     */
    private int currentClickPosition = 0;
    /**
     * Whether rows without an adjustment show their apply button.
     */
    private boolean isShow = true;

    public ViewTypeClockRewardPenalize(List<ClockListResult.ClockBean> clockBeans, int pageIndex, ApplyActionListener listener) {
        list = clockBeans;
        this.pageIndex = pageIndex;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getLayoutId() {
        return R.layout.casual_view_type_reward_penalize_clock;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new ClockRewardPenalizeHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rejects positions outside the list, which would otherwise throw on list.get.
        if (position < 0 || list.isEmpty() || position >= list.size()) return;
        ClockRewardPenalizeHolder clockHolder = (ClockRewardPenalizeHolder) holder;
        ClockListResult.ClockBean clockBean = list.get(position);

        clockHolder.tvAction.setText(pageIndex == 1 ? "奖赏" : "罚扣");

        // Same position-based background and title rules as the clock list: the title shows only
        // on the first row.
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

        // A missing or unparsable time gives empty text, so the slot stays in place but blank.
        String onWorkTime = getClockHourTime(clockBean.getOnWorkDateName());
        clockHolder.tvClockOn.setText(onWorkTime);

        String underWorkTime = getClockHourTime(clockBean.getUnderWorkDateName());
        clockHolder.tvClockOff.setText(underWorkTime);

        // Shows "-" when there is no correction value, otherwise the value followed by "小时".
        if (TextUtils.isEmpty(clockBean.getCorrectHour())) {
            clockHolder.tvSupplementTime.setText("-");
        } else {
            clockHolder.tvSupplementTime.setText(clockBean.getCorrectHour() + "小时");
        }

        // With hours set, the text reads attendance hours, sign, adjustment and type. Example:
        // attHour 8, hours 2 and type T on page 1 give "8小时  +  2小时(T)", and the span colors from
        // the sign, index 5 here, to the end in red. The button then becomes a gray "取消" and stays
        // visible whatever isShow says.
        if (!TextUtils.isEmpty(clockBean.getHours())) {
            String clockStr;
            if (pageIndex == 1) {
                clockStr = clockBean.getAttHour().concat("小时") + "  +  " + clockBean.getHours() + "小时" + "(" + clockBean.getType().concat(")");
            } else {
                clockStr = clockBean.getAttHour().concat("小时") + "  -  " + clockBean.getHours() + "小时" + "(" + clockBean.getType().concat(")");
            }

            int start = clockStr.indexOf(pageIndex == 1 ? "+" : "-");
            SpannableString spannable = new SpannableString(clockStr);
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#ffff4444")), start, clockStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            clockHolder.tvClockTime.setText(spannable);
            clockHolder.tvAction.setText("取消");
            clockHolder.tvAction.setTextColor(Color.parseColor("#9A9DA3"));
            clockHolder.tvAction.setBackgroundResource(R.drawable.casual_shape_bg_gray_3dp);
            clockHolder.tvAction.setVisibility(View.VISIBLE);
        } else {
            // Without hours, only the attendance hours show, and the button becomes the blue apply
            // label, hidden when isShow is false.
            clockHolder.tvClockTime.setText(clockBean.getAttHour().concat("小时"));
            clockHolder.tvAction.setText(pageIndex == 2 ? "罚扣" : "奖励");
            clockHolder.tvAction.setTextColor(Color.parseColor("#ffffff"));
            clockHolder.tvAction.setBackgroundResource(R.drawable.casual_shape_bg_blue_3dp);

            if (isShow) {
                clockHolder.tvAction.setVisibility(View.VISIBLE);
            } else {
                clockHolder.tvAction.setVisibility(View.GONE);
            }
        }

        // actionType comes from the button's label at click time: "取消" sends 0 and any other label
        // sends 1.
        clockHolder.tvAction.setOnClickListener(v -> {
            currentClickPosition = position;
            String action = clockHolder.tvAction.getText().toString();
            listener.actionListener(clockBean.getId(), clockBean.getBindingId(), position, pageIndex, !action.equals("取消") ? 1 : 0, clockBean.getWorkCard(), clockBean.getCardNo(),
                    clockBean.getAttHour(), clockBean.getCorrectHour(), clockBean.getTmpWorkerName(), clockBean.getSex(), clockBean.getAge());
        });
    }

    /**
     * Parses with the minute pattern and formats HH:mm; empty or unparsable input gives "".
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

    public class ClockRewardPenalizeHolder extends RecyclerView.ViewHolder {
        private final ConstraintLayout clClock;
        private final TextView tvClockOn, tvClockOff, textTitle;
        public TextView tvClockTime;
        public TextView tvSupplementTime;
        public TextView tvAction;

        public ClockRewardPenalizeHolder(View itemView) {
            super(itemView);

            clClock = itemView.findViewById(R.id.cl_clock);
            tvClockOn = itemView.findViewById(R.id.tv_clock_on);
            tvClockOff = itemView.findViewById(R.id.tv_clock_off);
            tvClockTime = itemView.findViewById(R.id.tv_clock_time);
            tvSupplementTime = itemView.findViewById(R.id.tv_supplement_time);
            tvAction = itemView.findViewById(R.id.tv_action);
            textTitle = itemView.findViewById(R.id.text_title);
        }
    }

    public int getCurrentClickPosition() {
        return currentClickPosition;
    }

    /**
     * Lets the caller reset or overwrite the recorded position; bindViewHolder never reads it.
     */
    public void setCurrentClickPosition(int currentClickPosition) {
        this.currentClickPosition = currentClickPosition;
    }

    public boolean isShow() {
        return isShow;
    }

    /**
     * Takes effect on the next bind; rows already on screen keep their button visibility until
     * they are rebound.
     */
    public void setShow(boolean show) {
        isShow = show;
    }

    /**
     * Receives the row data on a click. actionType 1 applies and 0 cancels; hours carries
     * getAttHour, correct carries getCorrectHour, and tmpCard carries getCardNo.
     */
    public interface ApplyActionListener {
        void actionListener(String id, String bindingId, int position, int pageIndex, int actionType, String workCard, String tmpCard,
                            String hours, String correct, String name, int sex, int age);
    }
}
