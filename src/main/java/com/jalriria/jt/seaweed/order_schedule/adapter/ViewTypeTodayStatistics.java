/*
 * Renders one summary row of today's order statistics from the first element of the list.
 * bindViewHolder writes counts and rates into text views and drives two progress bars from the
 * send and recheck rates. When the list is null or empty, or its first element is null,
 * setDataEmpty puts "-" in every text view and zeroes both bars.
 */
package com.jalriria.jt.seaweed.order_schedule.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.order_schedule.model.entity.OrderScheduleStatisticsResult;
import com.jalriria.jt.seaweed.widget.CustomProgressBar;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.utils.FormatUtils;

import java.util.List;

/**
 * @description：订单调度 -- 今日统计
 */
@Deprecated
public class ViewTypeTodayStatistics implements ItemViewType {

    private Context context;
    private List<OrderScheduleStatisticsResult.ListBean> data;

    public ViewTypeTodayStatistics(Context context, List<OrderScheduleStatisticsResult.ListBean> data){
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // One row exists whenever the list is non-null. An empty list still binds a row, which
        // then shows dashes.
        return data == null ? 0 : 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.seaweed_item_today_statistics;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new TodayStatisticsHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TodayStatisticsHolder todayHolder = (TodayStatisticsHolder) holder;
        if(data == null || data.isEmpty()){
            //数据为空，展示 '-'
            setDataEmpty(todayHolder);
            return;
        }
        // Only the first element is shown, and any later elements are ignored.
        OrderScheduleStatisticsResult.ListBean listBean = data.get(0);
        if(listBean != null){
            //订单数量
            todayHolder.tv_order_count_num.setText(FormatUtils.num2Thousand(String.valueOf(listBean.getOrderCount())));
            //已发数量
            todayHolder.tv_send_count_num.setText(FormatUtils.num2Thousand((String.valueOf(listBean.getSendCountCount()))));
            // The same rate feeds both the percentage text and the progress bar below, so the two
            // always describe one value.
            String sendCompleteRate = FormatUtils.formatPercentage(listBean.getSendCompleteRate());
            //发单完成率
            todayHolder.tv_send_completed_num.setText(sendCompleteRate);
            // The rate is scaled by 100 and truncated to int, so 0.875 sets progress 87. The
            // gather rate gets text only and no bar.
            todayHolder.pb_send_complete_rate.setProgress((int) (listBean.getSendCompleteRate()*100));
            String recheckCompleteRate = FormatUtils.formatPercentage(listBean.getRecheckCompleteRate());
            //复点完成率
            todayHolder.tv_recheck_complete_num.setText(recheckCompleteRate);
            todayHolder.pb_recheck_complete_rate.setProgress((int) (listBean.getRecheckCompleteRate()*100));
            //已揽数量
            todayHolder.tv_gather_count_num.setText(FormatUtils.num2Thousand((String.valueOf(listBean.getGatherCount()))));
            //揽收完成率
            todayHolder.tv_gather_complete_rate_num.setText(FormatUtils.formatPercentage(listBean.getGatherRate()));
        }else{
            // A null first element is treated the same as an empty list.
            setDataEmpty(todayHolder);
        }
    }

    /**
     * 数据清空时，将对应控件的值设置为'-'
     */
    private void setDataEmpty(TodayStatisticsHolder todayHolder){
        // Every field bound above is reset, including both progress bars. A reused holder
        // therefore shows no values left from earlier data.
        todayHolder.tv_order_count_num.setText("-");
        todayHolder.tv_send_count_num.setText("-");
        todayHolder.tv_send_completed_num.setText("-");
        todayHolder.pb_send_complete_rate.setProgress(0);
        todayHolder.tv_recheck_complete_num.setText("-");
        todayHolder.tv_gather_count_num.setText("-");
        todayHolder.tv_gather_complete_rate_num.setText("-");
        todayHolder.pb_recheck_complete_rate.setProgress(0);
    }

    /**
     * The six text views and two progress bars are looked up once here and then written on every
     * bind.
     */
    public class TodayStatisticsHolder extends RecyclerView.ViewHolder{
        private  TextView tv_order_count_num,tv_send_count_num,tv_send_completed_num,
                tv_recheck_complete_num,tv_gather_count_num,tv_gather_complete_rate_num;
        private CustomProgressBar pb_send_complete_rate,pb_recheck_complete_rate;
        public TodayStatisticsHolder(View itemView) {
            super(itemView);
            tv_order_count_num = itemView.findViewById(R.id.tv_order_count_num);
            tv_send_count_num = itemView.findViewById(R.id.tv_send_count_num);
            tv_send_completed_num = itemView.findViewById(R.id.tv_send_completed_num);
            tv_recheck_complete_num = itemView.findViewById(R.id.tv_recheck_complete_num);
            tv_gather_count_num = itemView.findViewById(R.id.tv_gather_count_num);
            tv_gather_complete_rate_num = itemView.findViewById(R.id.tv_gather_complete_rate_num);
            pb_send_complete_rate = itemView.findViewById(R.id.pb_send_complete_rate);
            pb_recheck_complete_rate = itemView.findViewById(R.id.pb_recheck_complete_rate);

        }
    }
}
