/*
 * Renders one card of day, month and year order counts, month and year weights, and month and year
 * completion rates with progress bars, filled from the first bean of the view model's targetResult
 * LiveData. bindViewHolder swaps in a single observer. Each non-empty emission fills the texts and
 * bars and wires the three tab views. The arrays viewTag, resId and resColor hold the tab state
 * shared by all binds, indexed 0 for All, 1 for 2C and 2 for 2B. A tab click rewrites the arrays,
 * then showOrderInfo applies group visibility and showOrderStyle applies backgrounds and text
 * colours.
 */
package com.jalriria.jt.data.view_type;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.data.R;
import com.jalriria.jt.data.model.ViewModelData;
import com.jalriria.jt.data.model.entity.MonthYearTargetResult;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.utils.AppUtils;
import com.jalriria.library_base.utils.DensityUtils;

import java.text.DecimalFormat;
import java.util.List;

public class ViewTypeDataOrderStatistics implements ItemViewType {
    private Context mContext;
    private ViewModelData dataModel;
    private LifecycleOwner owner;
    /**
     * Holds the first item of the latest target list. It is read only inside the observer that
     * sets it.
     */
    private MonthYearTargetResult.TargetBean bean;
    private Observer<MonthYearTargetResult> targetObserver;
    /**
     * Visibility of groupAll, group2C and group2B, in that order. It starts with All shown.
     */
    private final int[] viewTag = {View.VISIBLE, View.GONE, View.GONE};
    /**
     * Groups thousands, so 1234567 becomes "1,234,567".
     */
    private DecimalFormat splitFormat = new DecimalFormat("#,###");
    /**
     * Background for each tab, in the same index order. A value of 0 makes setBackgroundResource
     * remove the background, so only the selected tab keeps the rounded shape.
     */
    private final int[] resId = {R.drawable.shape_4070ff_corners_3dp, 0, 0};
    /**
     * Text colour resource for each tab: white on the selected tab's filled background and the
     * accent colour on the others.
     */
    private final int[] resColor = {R.color.color_4070FF, R.color.white, R.color.white};
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    public ViewTypeDataOrderStatistics(Context context, LifecycleOwner owner, ViewModelData dataModel) {
        this.dataModel = dataModel;
        this.owner = owner;
        this.mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.data_view_type_data_order_statistics;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new OrderStatisticsViewHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OrderStatisticsViewHolder holder = (OrderStatisticsViewHolder) viewHolder;
        // Detaching the previous observer keeps one live observer per instance, so an emission
        // never updates a holder bound earlier.
        if (targetObserver != null) {
            dataModel.targetResult.removeObserver(targetObserver);
        }
        targetObserver = monthYearTargetResult -> {
            List<MonthYearTargetResult.TargetBean> list = monthYearTargetResult.getList();
            if (list != null && !list.isEmpty()) {
                bean = list.get(0);
                // Reapplies the current tab's group visibility from viewTag, so a new emission
                // keeps the chosen tab. Tab styles change only on clicks.
                showOrderInfo(holder.groupAll, holder.group2C, holder.group2B);
                holder.tvOrderCountDay.setText(splitFormat.format(bean.getShouldSendCount()));
                holder.tvOrderCountMonth.setText(splitFormat.format(bean.getMonthOrderCount()));
                holder.tvOrderCountYear.setText(splitFormat.format(bean.getYearOrderCount()));
                holder.tvMonthWeight.setText(splitFormat.format(bean.getMonthSendWeight2B()));
                holder.tvYearWeight.setText(splitFormat.format(bean.getYearSendWeight2B()));
                holder.tvOrderCountMonthAll.setText(splitFormat.format(bean.getMonthOrderCountAll()));
                holder.tvOrderCountYearAll.setText(splitFormat.format(bean.getYearOrderCountAll()));
                // A zero total gets its own branch so it is never used as a divisor; both the text
                // and the bar then read zero.
                if (bean.getMonthOrderTotal() == 0) {
                    holder.tvOrderMonthAllRate.setText(getRateStr(0, 0));
                    holder.pbOrderMonthAll.setProgress(0);
                } else {
                    holder.tvOrderMonthAllRate.setText(getRateStr(bean.getMonthOrderCountAll(), bean.getMonthOrderTotal()));
                    // The int cast truncates the percent: 45 of 200 gives 22.5, so the bar shows
                    // 22 while the text shows 22.50%.
                    holder.pbOrderMonthAll.setProgress((int) (bean.getMonthOrderCountAll() * 1.0 / bean.getMonthOrderTotal() * 1.0 * 100));
                }
                if (bean.getYearOrderTotal() == 0) {
                    holder.tvOrderYearAllRate.setText(getRateStr(0, 0));
                    holder.pbOrderYearAll.setProgress(0);
                } else {
                    holder.tvOrderYearAllRate.setText(getRateStr(bean.getYearOrderCountAll(), bean.getYearOrderTotal()));
                    holder.pbOrderYearAll.setProgress((int) (bean.getYearOrderCountAll() * 1.0 / bean.getYearOrderTotal() * 1.0 * 100));
                }
                // Tab listeners are set only after a non-empty list arrives, so until then the
                // tabs do nothing. Choosing 2B shows only group2B and line1.
                holder.tv2B.setOnClickListener(view -> {
                    viewTag[0] = viewTag[1] = View.GONE;
                    viewTag[2] = View.VISIBLE;
                    resId[2] = R.drawable.shape_4070ff_corners_3dp;
                    resId[0] = resId[1] = 0;
                    resColor[2] = R.color.white;
                    resColor[0] = resColor[1] = R.color.color_4070FF;
                    showOrderInfo(holder.groupAll, holder.group2C, holder.group2B);
                    showOrderStyle(holder.tv2B, holder.tv2C, holder.tvAll);
                    holder.line2.setVisibility(View.GONE);
                    holder.line1.setVisibility(View.VISIBLE);
                });
                // Choosing 2C shows only group2C and hides both divider lines.
                holder.tv2C.setOnClickListener(view -> {
                    viewTag[1] = View.VISIBLE;
                    viewTag[0] = viewTag[2] = View.GONE;
                    resId[1] = R.drawable.shape_4070ff_corners_3dp;
                    resId[0] = resId[2] = 0;
                    resColor[1] = R.color.white;
                    resColor[0] = resColor[2] = R.color.color_4070FF;
                    showOrderInfo(holder.groupAll, holder.group2C, holder.group2B);
                    showOrderStyle(holder.tv2B, holder.tv2C, holder.tvAll);
                    holder.line2.setVisibility(View.GONE);
                    holder.line1.setVisibility(View.GONE);
                });
                // Choosing All restores the starting state and shows line2.
                holder.tvAll.setOnClickListener(view -> {
                    viewTag[0] = View.VISIBLE;
                    viewTag[1] = viewTag[2] = View.GONE;
                    resId[0] = R.drawable.shape_4070ff_corners_3dp;
                    resId[1] = resId[2] = 0;
                    resColor[0] = R.color.white;
                    resColor[1] = resColor[2] = R.color.color_4070FF;
                    showOrderInfo(holder.groupAll, holder.group2C, holder.group2B);
                    showOrderStyle(holder.tv2B, holder.tv2C, holder.tvAll);
                    holder.line2.setVisibility(View.VISIBLE);
                    holder.line1.setVisibility(View.GONE);
                });
            }
        };
        dataModel.targetResult.observe(owner, targetObserver);
    }

    /**
     * Applies viewTag to the three groups, so callers must update the array first.
     */
    private void showOrderInfo(Group groupAll, Group group2C, Group group2B) {
        groupAll.setVisibility(viewTag[0]);
        group2C.setVisibility(viewTag[1]);
        group2B.setVisibility(viewTag[2]);
    }

    /**
     * Index 2 styles tv2B, index 1 styles tv2C and index 0 styles tvAll. getColor turns each
     * colour resource into a colour value.
     */
    private void showOrderStyle(TextView tv2B, TextView tv2C, TextView tvAll) {
        tv2B.setBackgroundResource(resId[2]);
        tv2B.setTextColor(mContext.getResources().getColor(resColor[2]));
        tv2C.setBackgroundResource(resId[1]);
        tv2C.setTextColor(mContext.getResources().getColor(resColor[1]));
        tvAll.setBackgroundResource(resId[0]);
        tvAll.setTextColor(mContext.getResources().getColor(resColor[0]));
    }

    /**
     * Gives "0.00%" unless both count and total are positive. For example, 45 / 200 → "22.50%".
     * The span runs from the decimal separator to the end (".50%") at 16sp, so only the integer part keeps the
     * TextView's own size.
     */
    private SpannableString getRateStr(int count, int total) {
        String rateStr;
        if (total > 0 && count > 0) {
            rateStr = decimalFormat.format(count * 1.0 / total * 1.0 * 100).concat("%");
        } else {
            rateStr = "0.00%";
        }
        SpannableString spannableString = new SpannableString(rateStr);
        // AbsoluteSizeSpan's int size is in pixels, so 16sp is converted first. The "0.00" pattern
        // always gives two decimals, so the last four characters are the separator, two digits and
        // the percent sign.
        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(AppUtils.getContext(), 16)), rateStr.length() - 4, rateStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public int getItemCount() {
        // Always one card.
        return 1;
    }

    /**
     * Holds the card's views, found once per holder: the count and weight texts, the three tab
     * groups and tab labels, two divider lines, and the two rate bars with their texts.
     */
    public static class OrderStatisticsViewHolder extends RecyclerView.ViewHolder {
        private TextView tvOrderCountDay;
        private TextView tvOrderCountMonth;
        private TextView tvOrderCountYear;
        private Group group2B;
        private Group group2C;
        private Group groupAll;
        private TextView tvMonthWeight;
        private TextView tvYearWeight;
        private TextView tv2B;
        private TextView tv2C;
        private TextView tvAll;
        private View line1;
        private View line2;
        private ProgressBar pbOrderMonthAll;
        private ProgressBar pbOrderYearAll;
        private TextView tvOrderCountMonthAll;
        private TextView tvOrderMonthAllRate;
        private TextView tvOrderCountYearAll;
        private TextView tvOrderYearAllRate;

        OrderStatisticsViewHolder(View view) {
            super(view);
            tvOrderCountDay = view.findViewById(R.id.tv_order_count_day);
            tvOrderCountMonth = view.findViewById(R.id.tv_order_count_month);
            tvOrderCountYear = view.findViewById(R.id.tv_order_count_year);
            group2B = view.findViewById(R.id.group_2b);
            group2C = view.findViewById(R.id.group_2c);
            groupAll = view.findViewById(R.id.group_all);
            tvMonthWeight = view.findViewById(R.id.tv_order_count_month_weight);
            tvYearWeight = view.findViewById(R.id.tv_order_count_year_weight);
            tv2B = view.findViewById(R.id.tv_2b);
            tv2C = view.findViewById(R.id.tv_2c);
            tvAll = view.findViewById(R.id.tv_all);
            line1 = view.findViewById(R.id.line_1);
            line2 = view.findViewById(R.id.line_2);
            pbOrderMonthAll = view.findViewById(R.id.pb_order_month_all);
            pbOrderYearAll = view.findViewById(R.id.pb_order_year_all);
            tvOrderCountMonthAll = view.findViewById(R.id.tv_order_count_month_all);
            tvOrderMonthAllRate = view.findViewById(R.id.tv_order_month_all_rate);
            tvOrderCountYearAll = view.findViewById(R.id.tv_order_count_year_all);
            tvOrderYearAllRate = view.findViewById(R.id.tv_order_year_all_rate);
        }
    }
}
