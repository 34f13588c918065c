/*
 * Binds a list of clock records into the rows of a bottom-sheet list. Each row shows a coloured
 * type tag, a time, the team head's name, an optional month-day header and a timeline dot. It
 * plugs into BaseAdapter through the ItemViewType contract: BaseAdapter asks for the row count and
 * layout, creates holders through getViewHolder, then calls bindViewHolder by position. Whether
 * the month-day header appears depends on flags that RecordBottomSheetDialog sets on the records
 * before this object is built.
 */
package com.jalriria.jt.casual.clockin.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.casual.R;
import com.jalriria.jt.casual.assign.model.entity.AssignListBean;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.utils.TimeUtils;

import java.util.List;

public class BottomSheetRecord implements ItemViewType {

    private final Context context;
    private final List<AssignListBean.AcquisitionListDtosBean> mList;

    public BottomSheetRecord(Context context, List<AssignListBean.AcquisitionListDtosBean> list) {
        this.context = context;
        this.mList = list;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so bindViewHolder is never asked to read from a null list.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getLayoutId() {
        return R.layout.casual_item_bottom_sheet_record;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int i) {
        AssignListBean.AcquisitionListDtosBean record = mList.get(i);
        ViewHolder viewHolder = (ViewHolder) holder;
        String text = "";
        // Flags 0 and 2 share the orange "on" style, and flags 1 and 3 share the blue "off" style.
        // Any other flag keeps the style the recycled view already had and sets empty text.
        switch (record.getFlag()) {
            case 0:
                viewHolder.tvType.setBackgroundResource(R.drawable.casual_shape_work_on);
                viewHolder.tvType.setTextColor(context.getResources().getColor(R.color.color_FF8041));
                text = "上班";
                break;
            case 1:
                viewHolder.tvType.setBackgroundResource(R.drawable.casual_shape_work_off);
                viewHolder.tvType.setTextColor(context.getResources().getColor(R.color.color_3276FF));
                text = "下班";
                break;
            case 2:
                viewHolder.tvType.setBackgroundResource(R.drawable.casual_shape_work_on);
                viewHolder.tvType.setTextColor(context.getResources().getColor(R.color.color_FF8041));
                text = "调动上班";
                break;
            case 3:
                viewHolder.tvType.setBackgroundResource(R.drawable.casual_shape_work_off);
                viewHolder.tvType.setTextColor(context.getResources().getColor(R.color.color_3276FF));
                text = "调动下班";
                break;
        }
        viewHolder.tvType.setText(text);
        viewHolder.tvTime.setText(TimeUtils.getHMSByDefaultFormat(record.getWorkDate()));

        String name = String.format("组长：%s", record.getTeamHeadName());
        viewHolder.tvName.setText(name);

        // Rows the dialog did not flag use INVISIBLE rather than GONE, so the date column keeps
        // its width and every row stays aligned.
        if (record.isShowMonthDay()) {
            viewHolder.tvMonthDay.setVisibility(View.VISIBLE);
            viewHolder.tvMonthDay.setText(record.getMonthDay());
        } else {
            viewHolder.tvMonthDay.setVisibility(View.INVISIBLE);
        }

        // Only position 0, the first record in the list, gets the blue dot. Every later row gets a
        // grey dot.
        if (i == 0) {
            viewHolder.circle.setBackgroundResource(R.drawable.casual_shape_blue_circle);
        } else {
            viewHolder.circle.setBackgroundResource(R.drawable.casual_shape_grey_circle);
        }

    }

    /**
     * Looks up the five views once per holder, so binding a recycled row does not search the
     * layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvType;
        private final TextView tvTime;
        private final TextView tvName;
        private final TextView tvMonthDay;
        private final View circle;

        public ViewHolder(View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tv_type);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvName = itemView.findViewById(R.id.tv_name);
            tvMonthDay = itemView.findViewById(R.id.tv_month_day);
            circle = itemView.findViewById(R.id.circle);
        }
    }
}
