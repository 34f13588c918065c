/*
 * Binds a list of clock results into RecyclerView rows through the item-type contract: the count
 * comes from the list, every row inflates the same clock layout, and bindViewHolder fills an
 * ItemViewClockHolder with name, ID number, badge, date and time, a sex-coloured age badge, an
 * optional job name and up to four job entries. The list is held by reference, so changes the
 * caller makes to it show on the next bind. One LayoutParams instance, built in the constructor,
 * is shared by every job view added to any row.
 */
package com.jalriria.jt.casual.scan.pda.model;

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

public class ViewTypeClockPda implements ItemViewType {

    private List<ClockResult> list;
    private Context context;
    private LinearLayout.LayoutParams layoutParams;

    public ViewTypeClockPda(Context context, List<ClockResult> resultList) {
        this.list = resultList;
        this.context = context;
        // Zero width with weight 1 makes job views in a row split its width equally, each 50dp
        // high and centred.
        layoutParams = new LinearLayout.LayoutParams(0, DensityUtils.dp2px(context, 50), 1);
        layoutParams.gravity = Gravity.CENTER;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getLayoutId() {
        return R.layout.casual_item_dialog_clock_pda;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View itemView) {
        return new ItemViewClockHolder(itemView);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null list or out-of-range position returns early and leaves the holder's views as they
        // were.
        if (list == null || position < 0 || position >= list.size())
            return;
        // Only ClassCastException is caught, which the holder cast throws if another holder type
        // reaches this binder; it shows a toast instead of crashing.
        try {
            ClockResult data = list.get(position);
            ItemViewClockHolder clockHolder = (ItemViewClockHolder) holder;
            clockHolder.tvName.setText(data.getTmpWorkerName());
            clockHolder.tvCardNumber.setText(data.getIdNumber());
            clockHolder.tvBadgeNumber.setText(data.getWorkCard());
            // A value shaped like yyyy-MM-dd HH:mm:ss puts the part before the space in the date
            // view and the part after it in the time view; a value with no space, empty or null,
            // fills both views with the whole value.
            if (!TextUtils.isEmpty(data.getWorkDate2()) && data.getWorkDate2().contains(" ")) {
                String[] split = data.getWorkDate2().split(" ");
                clockHolder.tvClockDate.setText(split[0]);
                clockHolder.tvTime.setText(split[1]);
            } else {
                clockHolder.tvClockDate.setText( data.getWorkDate2());
                clockHolder.tvTime.setText( data.getWorkDate2());
            }
            // Sex 0 gives the male label and blue colours; every other value gives the female
            // label and pink colours.
            if (data.getSex() == 0) {
                clockHolder.tvSex.setText("男");
                clockHolder.llSexAge.setBackgroundResource(R.drawable.shape_sex_age_boy_bg);
                clockHolder.tvSex.setTextColor(context.getResources().getColor(R.color.color_3276FF));
                clockHolder.tvYear.setTextColor(context.getResources().getColor(R.color.color_3276FF));
            } else {
                clockHolder.tvSex.setText("女");
                clockHolder.llSexAge.setBackgroundResource(R.drawable.shape_sex_age_girl_bg);
                clockHolder.tvSex.setTextColor(context.getResources().getColor(R.color.color_FF5675));
                clockHolder.tvYear.setTextColor(context.getResources().getColor(R.color.color_FF5675));
            }
            // The age shown is computed from the ID number, not read from the result.
            clockHolder.tvYear.setText(String.valueOf(IdNumberUtils.getAgeByIDNumber(data.getIdNumber())));
            // The job name view is GONE when empty, so it takes no space in the row.
            if (!TextUtils.isEmpty(data.getCurrentJobName())) {
                clockHolder.tvGroupName.setVisibility(View.VISIBLE);
                clockHolder.tvGroupName.setText(data.getCurrentJobName());
            } else {
                clockHolder.tvGroupName.setVisibility(View.GONE);
            }
            // Clearing first stops a recycled holder from piling up job views. Only the first
            // four jobs are shown. An empty or null job list leaves the group empty.
            clockHolder.layoutGroup.removeAllViews();
            if ( data.getJoblist() != null && !data.getJoblist().isEmpty()) {
                for (int i = 0, size = Math.min(data.getJoblist().size(), 4); i < size; i++) {
                    ClockResult.JobBean jobBean = data.getJoblist().get(i);
                    // With six jobs the loop adds four views, with two it adds two; each gets the
                    // shared weighted params.
                    clockHolder.layoutGroup.addView(getGroupView(jobBean.getJobName(), jobBean.getCount(), context), layoutParams);
                }
            }

        } catch (ClassCastException e) {
            ToastUtils.showCustomToast("数据解析出错");
        }


    }

    /**
     * Inflating with a null parent drops the root's XML layout params, so the params passed to
     * addView decide the view's size.
     */
    private View getGroupView(String name, String count, Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.casual_layout_group_item, null);
        TextView tvGroupName = view.findViewById(R.id.tv_group_name);
        TextView tvGroupCount = view.findViewById(R.id.tv_group_count);
        tvGroupName.setText(name);
        tvGroupCount.setText(count);
        return view;
    }

    /**
     * Looks up every row view once when the holder is created, so binding does no view searches.
     */
    public class ItemViewClockHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvSex;
        private TextView tvYear;
        private TextView tvCardNumber;
        private TextView tvClockDate;
        private View llSexAge;

        private TextView tvBadgeNumber;
        private TextView tvTime;
        private LinearLayout layoutGroup;
        private TextView tvGroupName;

        public ItemViewClockHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvSex = itemView.findViewById(R.id.tv_sex);
            tvYear = itemView.findViewById(R.id.tv_year);
            tvCardNumber = itemView.findViewById(R.id.tv_card_number);
            tvClockDate = itemView.findViewById(R.id.tv_clock_date);
            llSexAge = itemView.findViewById(R.id.ll_sex_age);

            tvBadgeNumber = itemView.findViewById(R.id.tv_badge_number);
            tvTime = itemView.findViewById(R.id.tv_time);
            layoutGroup = itemView.findViewById(R.id.layout_group);
            // The row layout has its own tv_group_name for the current job name, separate from the
            // same id inside each inflated job view.
            tvGroupName = itemView.findViewById(R.id.tv_group_name);

        }
    }

}
