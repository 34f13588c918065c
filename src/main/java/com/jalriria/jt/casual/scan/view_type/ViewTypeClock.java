/*
 * Shows clock-in records as list rows, one ClockResult per row, through the ItemViewType contract:
 * getLayoutId and getViewHolder build a row, and bindViewHolder fills it. Each row shows the
 * worker's name, ID number, clock date, a sex and age badge coloured by sex, an optional current
 * group, and up to four job groups. The group views are inflated on each bind and added to a row
 * container with one LinearLayout.LayoutParams built in the constructor and shared by all rows.
 */
package com.jalriria.jt.casual.scan.view_type;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.casual.R;
import com.jalriria.jt.casual.scan.model.entity.ClockResult;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.utils.DensityUtils;
import com.jalriria.library_base.utils.IdNumberUtils;
import com.jalriria.library_base.utils.ToastUtils;

import java.util.List;

public class ViewTypeClock implements ItemViewType {

    private final List<ClockResult> list;
    private final Context context;

    /**
     * One params object is shared by every group view in every row, so it must never be changed
     * for a single child.
     */
    private final LinearLayout.LayoutParams layoutParams;

    public ViewTypeClock(Context context, List<ClockResult> list) {
        this.list = list;
        this.context = context;
        // Width 0 with weight 1 splits the row container's width evenly among the group views, at
        // a height of 50dp. For example, two groups each take half the width and four groups each
        // take a quarter.
        this.layoutParams = new LinearLayout.LayoutParams(0, DensityUtils.dp2px(context, 50), 1);
        this.layoutParams.gravity = Gravity.CENTER;
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public int getLayoutId() {
        return R.layout.casual_item_dialog_clock;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new ItemViewClockHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Out-of-range positions and a null list leave the holder untouched and do not throw.
        if (list == null || position < 0 || position >= list.size()) {
            return;
        }
        // Only a ClassCastException from the holder cast is caught; it shows a data error toast
        // instead of crashing the list.
        try {
            ClockResult clockResult = list.get(position);
            ItemViewClockHolder itemViewHolder = (ItemViewClockHolder) holder;
            itemViewHolder.tvName.setText(clockResult.getTmpWorkerName());
            itemViewHolder.tvCardNumber.setText(clockResult.getIdNumber());
            // Only sex 0 shows as male in blue; every other value shows as female in pink.
            if (clockResult.getSex() == 0) {
                itemViewHolder.tvSex.setText("男");
                itemViewHolder.llSexAge.setBackgroundResource(R.drawable.shape_sex_age_boy_bg);
                itemViewHolder.tvSex.setTextColor(context.getResources().getColor(R.color.color_3276FF));
                // 设置年龄颜色
                itemViewHolder.tvYear.setTextColor(context.getResources().getColor(R.color.color_3276FF));
            } else {
                itemViewHolder.tvSex.setText("女");
                itemViewHolder.llSexAge.setBackgroundResource(R.drawable.shape_sex_age_girl_bg);
                itemViewHolder.tvSex.setTextColor(context.getResources().getColor(R.color.color_FF5675));
                itemViewHolder.tvYear.setTextColor(context.getResources().getColor(R.color.color_FF5675));
            }
            itemViewHolder.tvClockDate.setText(clockResult.getWorkDate2());
            // The age is computed from the ID number on each bind rather than read from a stored
            // field.
            itemViewHolder.tvYear.setText(String.valueOf(IdNumberUtils.getAgeByIDNumber(clockResult.getIdNumber())));
            if (!TextUtils.isEmpty(clockResult.getCurrentJobName())) {
                itemViewHolder.tvGroupName.setVisibility(View.VISIBLE);
                itemViewHolder.tvGroupName.setText(clockResult.getCurrentJobName());
            } else {
                // The text is cleared as well as hidden, so a recycled holder keeps no old group
                // name.
                itemViewHolder.tvGroupName.setText(null);
                itemViewHolder.tvGroupName.setVisibility(View.GONE);
            }
            // Recycled rows still hold the previous item's group views, so they are cleared first.
            // This has to happen before the early return below, so that an item with no jobs shows
            // no groups.
            itemViewHolder.layoutGroup.removeAllViews();
            if (clockResult.getJoblist() == null || clockResult.getJoblist().isEmpty()) {
                return;
            }
            // At most four groups are shown; with six jobs, only the first four appear.
            int min = Math.min(clockResult.getJoblist().size(), 4);
            for (int i = 0; i < min; i++) {
                ClockResult.JobBean jobBean = clockResult.getJoblist().get(i);
                itemViewHolder.layoutGroup.addView(getGroupView(jobBean.getJobName(), jobBean.getCount(), context), layoutParams);
            }
        } catch (ClassCastException c) {
            ToastUtils.showCustomToast("数据解析出错");
        }
    }

    private View getGroupView(String name, String count, Context context) {
        // Inflating with a null parent drops the layout's root params, so the shared layoutParams
        // passed to addView decide each group view's size.
        View view = LayoutInflater.from(context).inflate(R.layout.casual_layout_group_item, null);
        TextView tvGroupName = view.findViewById(R.id.tv_group_name);
        TextView tvGroupCount = view.findViewById(R.id.tv_group_count);
        tvGroupName.setText(name);
        tvGroupCount.setText(count);
        return view;
    }

    /**
     * Looks up each child view once when the holder is created, so binding only sets text, colours
     * and backgrounds.
     */
    public class ItemViewClockHolder extends RecyclerView.ViewHolder {

        /**
         * 临时工姓名
         */
        private final TextView tvName;
        /**
         * 性别
         */
        private final TextView tvSex;
        /**
         * 年龄
         */
        private final TextView tvYear;
        /**
         * 临时工身份证号
         */
        private final TextView tvCardNumber;
        /**
         * 员工打卡日期
         */
        private final TextView tvClockDate;
        /**
         * 性别年龄容器
         */
        private final View llSexAge;
        /**
         * 当前所在作业分组
         */
        private final TextView tvGroupName;
        /**
         * 所属作业分组情况
         */
        private final LinearLayout layoutGroup;

        public ItemViewClockHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvSex = itemView.findViewById(R.id.tv_sex);
            tvYear = itemView.findViewById(R.id.tv_year);
            tvCardNumber = itemView.findViewById(R.id.tv_card_number);
            tvClockDate = itemView.findViewById(R.id.tv_clock_date);
            llSexAge = itemView.findViewById(R.id.ll_sex_age);
            tvGroupName = itemView.findViewById(R.id.tv_group_name);
            layoutGroup = itemView.findViewById(R.id.layout_group);
        }
    }

}
