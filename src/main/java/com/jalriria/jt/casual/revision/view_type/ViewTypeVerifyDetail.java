/*
 * Renders a single detail card for one of three approval kinds, chosen by type: 0 for a clock
 * correction, 1 for a reward, 2 for a penalty. Each constructor stores the bean for its kind plus
 * the type, and the other beans stay null. bindViewHolder reads only the bean that matches type,
 * fills the holder's views, and toggles two layout regions so each kind shows its own time block.
 * The private date helpers parse strings of the form yyyy-MM-dd'T'HH:mm:ss into shorter forms and
 * return an empty string on failure, while the bind path itself formats times through
 * DateUtil.specialTimeToDate.
 */
package com.jalriria.jt.casual.revision.view_type;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.casual.R;
import com.jalriria.jt.casual.revision.model.entity.VerifyClockListResult;
import com.jalriria.jt.casual.revision.model.entity.VerifyPenalizeListResult;
import com.jalriria.jt.casual.revision.model.entity.VerifyRewardListResult;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.utils.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Item type for the adapter: it supplies the layout, builds its own holder, and binds the one
 * stored bean to that holder.
 */
public class ViewTypeVerifyDetail implements ItemViewType {

    private VerifyRewardListResult result;

    /**
     * Each formatter is held per item and uses Locale.CHINA, so its output does not change with
     * the device locale; SimpleDateFormat is not thread-safe, so these formatters suit use from a
     * single thread only.
     */
    private final SimpleDateFormat sourceDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA);
    private final SimpleDateFormat nowDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    private final SimpleDateFormat hourDateFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private final SimpleDateFormat monthDateFormat = new SimpleDateFormat("MM-dd", Locale.CHINA);

    private final String[] statusType = new String[]{"待审核", "已审核", "已驳回"};
    /**
     * titleTipStr and tvTitleClockTipStr are read with type as the index, so type must be 0, 1 or
     * 2, or binding throws ArrayIndexOutOfBoundsException.
     */
    private final String[] titleTipStr = new String[]{"补卡人信息", "奖赏人信息", "罚扣人信息"};
    private final String[] tvTitleClockTipStr = new String[]{"补卡信息", "奖赏考勤记录", "罚扣考勤记录"};

    //0：代表补卡审核；1：代表奖赏审核；2：代表罚扣审核
    private final int type;

    /**
     * Only the bean passed to the constructor in use is non-null, and bindViewHolder reads only
     * the bean that matches type, so a type that does not match the constructor leads to a
     * NullPointerException when binding.
     */
    private VerifyRewardListResult.VerifyRewardBean rewardBean;
    private VerifyPenalizeListResult.VerifyPenalizeBean penalizeBean;

    private VerifyClockListResult.VerifyClockBean clockBean;

    /**
     * Label shown in tvType and tvClockTimeType for rewards and penalties; it stays null for clock
     * corrections, where those views are hidden.
     */
    private String rewardTypeStr;

    /**
     * 补卡审核
     */
    public ViewTypeVerifyDetail(VerifyClockListResult.VerifyClockBean clockBean, int type) {
        // Callers pass type 0 here so that binding takes the clock-correction branch, which reads
        // clockBean.
        this.clockBean = clockBean;
        this.type = type;
    }

    /**
     * 罚扣审核
     */
    public ViewTypeVerifyDetail(VerifyPenalizeListResult.VerifyPenalizeBean penalizeBean, String rewardTypeStr, int type) {
        // Callers pass type 2 here, because any type other than 0 or 1 falls through to the
        // penalty branch, which reads penalizeBean.
        this.penalizeBean = penalizeBean;
        this.type = type;
        this.rewardTypeStr = rewardTypeStr;
    }

    /**
     * 奖赏审核
     */
    public ViewTypeVerifyDetail(VerifyRewardListResult.VerifyRewardBean rewardBean, String rewardTypeStr, int type) {
        // Callers pass type 1 here so that the reward branch reads rewardBean.
        this.rewardBean = rewardBean;
        this.type = type;
        this.rewardTypeStr = rewardTypeStr;
    }

    @Override
    public int getItemCount() {
        // The item always fills exactly one row, so position is never used when binding.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.casual_view_type_verify_detail;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        // The holder resolves every child view once, so binding does no view lookups.
        return new ViewTypeVerifyDetailHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because getViewHolder is the only place that creates holders for this
        // layout.
        ViewTypeVerifyDetailHolder viewHolder = (ViewTypeVerifyDetailHolder) holder;
        viewHolder.tvTitleTip.setText(titleTipStr[type]);
        viewHolder.tvTitleClockTip.setText(tvTitleClockTipStr[type]);

        //补卡审核
        if (type == 0) {
            // A recycled holder may have shown a reward or penalty before, so every branch sets
            // the visibility of both regions explicitly.
            viewHolder.rlReContent.setVisibility(View.VISIBLE);
            viewHolder.scrollView.setVisibility(View.GONE);
            viewHolder.tvTypeTip.setVisibility(View.GONE);
            viewHolder.tvType.setVisibility(View.GONE);
            viewHolder.tvRealName.setText(clockBean.getRealName());
            viewHolder.tvCardNumber.setText(clockBean.getCardNo());
            viewHolder.tvWarehouseName.setText(clockBean.getYcName());
            viewHolder.tvCompanyName.setText(clockBean.getCompanyName());

            int status = clockBean.getStatus();
            setImageStatus(status, viewHolder.ivStatus);

            String dateStr = "";
            // The date shown comes from the on-work time when the bean type is 1 and from the
            // off-work time when it is 2; for any other type the label is followed by an empty
            // string.
            if (clockBean.getType() == 1) {
                dateStr = DateUtil.specialTimeToDate(clockBean.getOnWorkDate(), "MM-dd");
            } else if (clockBean.getType() == 2) {
                dateStr = DateUtil.specialTimeToDate(clockBean.getOffWorkDate(), "MM-dd");
            }
            viewHolder.tvDate.setText("补卡日期：".concat(dateStr));
            // String.concat throws a NullPointerException on a null argument, so getCode must not
            // return null here; the same holds for the reward and penalty branches.
            viewHolder.tvBadgeNumber.setText("工牌号：".concat(clockBean.getCode()));

            viewHolder.tvClockOnRe.setText(DateUtil.specialTimeToDate(clockBean.getOnWorkDate(), "HH:mm"));
            viewHolder.tvClockOffRe.setText(DateUtil.specialTimeToDate(clockBean.getOffWorkDate(), "HH:mm"));

            // The original colours, captured in the holder's constructor, are restored before the
            // highlight is applied. Without this a recycled row would keep the blue from a
            // previous bind on the wrong time.
            viewHolder.tvClockOnRe.setTextColor(viewHolder.tvClockOnReColors);
            viewHolder.tvClockOffRe.setTextColor(viewHolder.tvClockOffReColors);
            // Every bean type other than 1 takes the else branch, so a type of 2, or any
            // unexpected value, highlights the off-work time.
            if (clockBean.getType() == 1) {
                //上班补卡标蓝
                viewHolder.tvClockOnRe.setTextColor(Color.parseColor("#4070ff"));
                // The suffix is appended to text that was set fresh a few lines above, so repeated
                // binds do not stack suffixes.
                viewHolder.tvClockOnRe.setText(viewHolder.tvClockOnRe.getText().toString() + " 补");
            } else {
                //下班补卡标蓝
                viewHolder.tvClockOffRe.setTextColor(Color.parseColor("#4070ff"));
                viewHolder.tvClockOffRe.setText(viewHolder.tvClockOffRe.getText().toString() + " 补");
            }

            String clockOnDateRe = DateUtil.specialTimeToDate(clockBean.getOnWorkDate(), "MM-dd");
            String clockOffDateRe = DateUtil.specialTimeToDate(clockBean.getOffWorkDate(), "MM-dd");
            viewHolder.tvClockOnDateRe.setText(clockOnDateRe);
            viewHolder.tvClockOffDateRe.setText(clockOffDateRe);

            // An empty or null value falls back to "0", so the view shows "0h"; for example "1.5"
            // is shown as "1.5h".
            String correctHours = !TextUtils.isEmpty(clockBean.getCorrectHours()) ? clockBean.getCorrectHours() : "0";
            viewHolder.tvClockReplacementRe.setText(correctHours + "h");
            viewHolder.tvClockReplacementRe.setTextColor(Color.parseColor("#4070ff"));

        } else {
            //奖赏审核
            if (type == 1) {
                // The reward and penalty branches share the scrollable time block, and the
                // clock-correction region is hidden.
                viewHolder.rlReContent.setVisibility(View.GONE);
                viewHolder.scrollView.setVisibility(View.VISIBLE);
                viewHolder.tvTypeTip.setVisibility(View.VISIBLE);
                viewHolder.tvType.setVisibility(View.VISIBLE);
                viewHolder.tvType.setText(rewardTypeStr);
                viewHolder.tvRealName.setText(rewardBean.getAwardRealname());
                viewHolder.tvCardNumber.setText(rewardBean.getCardNo());
                viewHolder.tvWarehouseName.setText(rewardBean.getYcName());
                viewHolder.tvCompanyName.setText(rewardBean.getCompanyName());

                int status = rewardBean.getStatus();
                setImageStatus(status, viewHolder.ivStatus);

                // Only the month and day of the award date are shown after the label.
                viewHolder.tvDate.setText("奖赏日期：".concat(DateUtil.specialTimeToDate(rewardBean.getAwardDate(), "MM-dd")));
                viewHolder.tvBadgeNumber.setText("工牌号：".concat(rewardBean.getCode()));

                viewHolder.tvClockOn.setText(DateUtil.specialTimeToDate(rewardBean.getOnWorkDate(), "HH:mm"));
                viewHolder.tvClockOff.setText(DateUtil.specialTimeToDate(rewardBean.getOffWorkDate(), "HH:mm"));

                // The duration label, the duration value and the type tag can be hidden in the
                // layout, so each bind makes them visible again.
                viewHolder.textClockDuration.setVisibility(View.VISIBLE);
                viewHolder.tvClockDuration.setVisibility(View.VISIBLE);
                viewHolder.tvClockTimeType.setVisibility(View.VISIBLE);
                viewHolder.tvClockTimeType.setText(rewardTypeStr);

                String onDate = DateUtil.specialTimeToDate(rewardBean.getOnWorkDate(), "MM-dd");
                String offDate = DateUtil.specialTimeToDate(rewardBean.getOffWorkDate(), "MM-dd");
                viewHolder.tvClockOnDate.setText(onDate);
                viewHolder.tvClockOffDate.setText(offDate);

                // The "h" unit is appended here rather than at setText; an empty value becomes
                // "0h".
                String correctHour = TextUtils.isEmpty(rewardBean.getCorrectHour()) ? "0h" : rewardBean.getCorrectHour() + "h";
                viewHolder.tvClockReplacement.setText(correctHour);

                String attHour = !TextUtils.isEmpty(rewardBean.getAttHour()) ? rewardBean.getAttHour() + "h" : "0h";
                viewHolder.tvClockDuration.setText(attHour);

                viewHolder.textClockTime.setText("奖赏时长");

                // Empty values fall back to "0" before the unit is added, so the view shows "0h"
                // and not just "h".
                String awardHours = !TextUtils.isEmpty(rewardBean.getAwardHours()) ? rewardBean.getAwardHours() : "0";
                viewHolder.tvClockTime.setText(awardHours + "h");
                viewHolder.tvClockTime.setTextColor(Color.parseColor("#4070ff"));
                // The blue drawable and blue text mark the reward, and the penalty branch uses red
                // for the same views.
                viewHolder.tvClockTimeType.setBackgroundResource(R.drawable.casual_shape_clock_type_blue);

            } else {
                //罚扣审核
                viewHolder.rlReContent.setVisibility(View.GONE);
                // Only this branch makes llClockReplacement visible; the reward branch leaves its
                // visibility as it was.
                viewHolder.scrollView.setVisibility(View.VISIBLE);
                viewHolder.llClockReplacement.setVisibility(View.VISIBLE);
                viewHolder.tvTypeTip.setVisibility(View.VISIBLE);
                viewHolder.tvType.setVisibility(View.VISIBLE);
                viewHolder.tvType.setText(rewardTypeStr);
                viewHolder.tvRealName.setText(penalizeBean.getAwardRealname());
                viewHolder.tvCardNumber.setText(penalizeBean.getCardNo());
                viewHolder.tvWarehouseName.setText(penalizeBean.getYcName());
                viewHolder.tvCompanyName.setText(penalizeBean.getCompanyName());

                int status = penalizeBean.getStatus();
                setImageStatus(status, viewHolder.ivStatus);


                viewHolder.tvDate.setText("罚扣日期：".concat(DateUtil.specialTimeToDate(penalizeBean.getAwardDate(), "MM-dd")));
                viewHolder.tvBadgeNumber.setText("工牌号：".concat(penalizeBean.getCode()));
                viewHolder.tvClockOn.setText(DateUtil.specialTimeToDate(penalizeBean.getOnWorkDate(), "HH:mm"));
                viewHolder.tvClockOff.setText(DateUtil.specialTimeToDate(penalizeBean.getOffWorkDate(), "HH:mm"));

                viewHolder.textClockDuration.setVisibility(View.VISIBLE);
                viewHolder.tvClockDuration.setVisibility(View.VISIBLE);
                viewHolder.tvClockTimeType.setVisibility(View.VISIBLE);
                String onDate = DateUtil.specialTimeToDate(penalizeBean.getOnWorkDate(), "MM-dd");
                String offDate = DateUtil.specialTimeToDate(penalizeBean.getOffWorkDate(), "MM-dd");
                viewHolder.tvClockOnDate.setText(onDate);
                viewHolder.tvClockOffDate.setText(offDate);

                // Same fallback as the reward branch: a null or empty correction hour gives "0h",
                // and otherwise the value is shown with an "h" suffix.
                String replacement = TextUtils.isEmpty(penalizeBean.getCorrectHour()) ? "0h" : penalizeBean.getCorrectHour() + "h";
                viewHolder.tvClockReplacement.setText(replacement);

                viewHolder.tvClockTimeType.setText(rewardTypeStr);

                String attHour = !TextUtils.isEmpty(penalizeBean.getAttHour()) ? penalizeBean.getAttHour() + "h" : "0h";
                viewHolder.tvClockDuration.setText(attHour);

                viewHolder.textClockTime.setText("罚扣时长");

                // The penalty duration falls back to "0" when it is empty, giving "0h".
                String awardHours = !TextUtils.isEmpty(penalizeBean.getAwardHours()) ? penalizeBean.getAwardHours() : "0";
                viewHolder.tvClockTime.setText(awardHours + "h");
                // The red text and red drawable mirror the reward branch's blue, and the type
                // tag's text is set to white on the red background.
                viewHolder.tvClockTime.setTextColor(Color.parseColor("#ffff4444"));
                viewHolder.tvClockTimeType.setBackgroundResource(R.drawable.casual_shape_clock_type_red);
                viewHolder.tvClockTimeType.setTextColor(Color.parseColor("#ffffff"));
            }
        }

    }

    /**
     * Writes "-" into tvClockOffDate when either time cannot be formatted or both fall on the same
     * month and day. Otherwise it writes the month and day of startTime.
     */
    private void getSpanDays(ViewTypeVerifyDetailHolder holder, String startTime, String endTime) {
        String weekDate1 = DateUtil.specialTimeToDate(startTime, "MM-dd");
        String weekDate2 = DateUtil.specialTimeToDate(endTime, "MM-dd");

        // TextUtils.isEmpty treats null and "" alike, so a failed conversion in DateUtil that
        // yields either value gives "-".
        if (TextUtils.isEmpty(weekDate1) || TextUtils.isEmpty(weekDate2) || weekDate1.equals(weekDate2)) {
            holder.tvClockOffDate.setText("-");
        } else {
            holder.tvClockOffDate.setText(weekDate1);
        }
    }

    /**
     * Picks the on-work or off-work time by bean type in the same way as the clock-correction
     * bind, then turns it into month-day text.
     */
    private String getDateStr(VerifyClockListResult.VerifyClockBean bean) {
        String timeTemp = "";
        if (bean.getType() == 1) {
            timeTemp = bean.getOnWorkDate();
        } else if (bean.getType() == 2) {
            timeTemp = bean.getOffWorkDate();
        }

        String dateStr = "";
        try {
            // For a bean type other than 1 or 2, timeTemp stays "", parse throws ParseException,
            // and the method returns "".
            Date date = sourceDateFormat.parse(timeTemp);
            if (date != null) {
                dateStr = monthDateFormat.format(date);
            }
        } catch (ParseException e) {
            //解析失败返回空字符串
        }
        return dateStr;
    }

    /**
     * Returns only the hour and minute of a source timestamp, for example "…T08:30:00" gives
     * "08:30". Empty input, or input that cannot be parsed, gives "".
     */
    private String getWorkHourTime(String dateTime) {
        if (TextUtils.isEmpty(dateTime))
            return "";

        String dateStr = "";
        try {
            Date date = sourceDateFormat.parse(dateTime);
            if (date != null) {
                dateStr = hourDateFormat.format(date);
            }
        } catch (ParseException e) {
            //解析失败返回空字符串
        }
        return dateStr;
    }

    /**
     * Same as getWorkHourTime, but it keeps the date part in yyyy-MM-dd form and drops the time.
     */
    private String getWorkDateTime(String dateTime) {
        if (TextUtils.isEmpty(dateTime))
            return "";

        String dateStr = "";
        try {
            Date date = sourceDateFormat.parse(dateTime);
            if (date != null) {
                dateStr = dateFormat.format(date);
            }
        } catch (ParseException e) {
            //解析失败返回空字符串
        }
        return dateStr;
    }


    /**
     * Gives the same month-day output as the bean overload but takes the raw string; it returns ""
     * early when the input is empty, when parse returns null, or when parsing fails.
     */
    private String getDateStr(String dateTime) {
        if (TextUtils.isEmpty(dateTime))
            return "";

        String dateStr = "";
        try {
            Date date = sourceDateFormat.parse(dateTime);
            if (date != null) {
                dateStr = monthDateFormat.format(date);
            } else {
                return "";
            }
        } catch (ParseException e) {
            return "";
        }
        return dateStr;
    }

    /**
     * Status 3 shows the pass icon and 4 shows the reject icon. Status 2 and every other value
     * hide the icon, so a recycled row never keeps a stale badge.
     */
    private void setImageStatus(int status, ImageView ivStatus) {
        if (status == 2) {
            ivStatus.setVisibility(View.GONE);
        } else if (status == 3) {
            //已审核
            ivStatus.setImageResource(R.drawable.ic_verify_pass);
            ivStatus.setVisibility(View.VISIBLE);
        } else if (status == 4) {
            //已驳回
            ivStatus.setImageResource(R.drawable.ic_verify_reject);
            ivStatus.setVisibility(View.VISIBLE);
        } else {
            ivStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Inner, non-static holder whose fields are read directly by bindViewHolder; each field maps
     * to one id in the casual_view_type_verify_detail layout.
     */
    public class ViewTypeVerifyDetailHolder extends RecyclerView.ViewHolder {

        private final TextView tvTypeTip;
        private final TextView tvType;
        private final TextView tvTitleTip;
        private final TextView tvRealName;
        private final TextView tvCardNumber;
        private final TextView tvWarehouseName;
        private final TextView tvCompanyName;
        private final ImageView ivStatus;
        private final TextView tvTitleClockTip;
        private final TextView tvDate;
        private final TextView tvBadgeNumber;
        private final TextView tvClockOn;
        private final TextView tvClockOnRe;
        private final TextView tvClockOff;
        private final TextView tvClockOffRe;
        private final ColorStateList tvClockOnReColors;
        private final ColorStateList tvClockOffReColors;
        private final TextView tvClockOffDate;
        private final TextView tvClockOffDateRe;
        private final TextView tvClockOnDate;
        private final TextView tvClockOnDateRe;
        private final TextView tvClockReplacementRe;
        private final TextView tvClockReplacement;
        private final TextView tvClockTimeTypeBg;
        private final TextView textClockDuration;
        private final TextView tvClockDuration;
        private final TextView tvClockTimeType;
        private final TextView tvClockTime;
        private final TextView textClockTime;
        private final RelativeLayout rlReContent;
        private final HorizontalScrollView scrollView;
        private final LinearLayout llClockReplacement;
        private final LinearLayout llClockTime;

        public ViewTypeVerifyDetailHolder(View view) {
            // Each cast assumes the layout declares that id with a compatible widget class; a
            // mismatch throws ClassCastException when the holder is created.
            super(view);

            tvTypeTip = (TextView) view.findViewById(R.id.tv_type_tip);
            tvType = (TextView) view.findViewById(R.id.tv_type);
            tvTitleTip = (TextView) view.findViewById(R.id.tv_title_tip);
            tvRealName = (TextView) view.findViewById(R.id.tv_real_name);
            tvCardNumber = (TextView) view.findViewById(R.id.tv_card_number);
            tvWarehouseName = (TextView) view.findViewById(R.id.tv_warehouse_name);
            tvCompanyName = (TextView) view.findViewById(R.id.tv_company_name);
            ivStatus = (ImageView) view.findViewById(R.id.iv_status);
            tvTitleClockTip = (TextView) view.findViewById(R.id.tv_title_clock_tip);
            tvDate = (TextView) view.findViewById(R.id.tv_date);
            tvBadgeNumber = (TextView) view.findViewById(R.id.tv_badge_number);
            tvClockOn = (TextView) view.findViewById(R.id.tv_clock_on);
            tvClockOnRe = (TextView) view.findViewById(R.id.tv_clock_on_re);
            tvClockOff = (TextView) view.findViewById(R.id.tv_clock_off);
            tvClockOffRe = (TextView) view.findViewById(R.id.tv_clock_off_re);
            // The default text colours are captured right after lookup and before any bind has
            // changed them, so bindViewHolder can restore them on recycled rows.
            tvClockOnReColors = tvClockOnRe.getTextColors();
            tvClockOffReColors = tvClockOffRe.getTextColors();
            tvClockOffDate = (TextView) view.findViewById(R.id.tv_clock_off_date);
            tvClockOffDateRe = (TextView) view.findViewById(R.id.tv_clock_off_date_re);
            tvClockOnDate = (TextView) view.findViewById(R.id.tv_clock_on_date);
            tvClockOnDateRe = (TextView) view.findViewById(R.id.tv_clock_on_date_re);
            tvClockReplacementRe = (TextView) view.findViewById(R.id.tv_clock_replacement_re);
            tvClockReplacement = (TextView) view.findViewById(R.id.tv_clock_replacement);

            tvClockTimeTypeBg = (TextView) view.findViewById(R.id.tv_clock_time_type_bg);
            textClockDuration = (TextView) view.findViewById(R.id.text_clock_duration);
            tvClockDuration = (TextView) view.findViewById(R.id.tv_clock_duration);
            tvClockTimeType = (TextView) view.findViewById(R.id.tv_clock_time_type);
            tvClockTime = (TextView) view.findViewById(R.id.tv_clock_time);
            textClockTime = (TextView) view.findViewById(R.id.text_clock_time);
            rlReContent = (RelativeLayout) view.findViewById(R.id.rl_re_content);
            scrollView = (HorizontalScrollView) view.findViewById(R.id.scrollView);
            llClockReplacement = (LinearLayout) view.findViewById(R.id.ll_clock_replacement);
            llClockTime = (LinearLayout) view.findViewById(R.id.ll_clock_time);

        }
    }
}
