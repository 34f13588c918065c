/*
 * Shows a worker's clock records as list rows, one EmployeeResult.AcquisitionListDtosBean per row.
 * It returns the record layout, wraps it in a holder that caches three text views, and fills them
 * with the on or off duty label, the work date and the team head's name. A null list counts as
 * zero rows.
 */
package com.jalriria.jt.casual.scan.view_type;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.casual.R;
import com.jalriria.jt.casual.scan.model.entity.EmployeeResult;
import com.jalriria.library_base.adapter.ItemViewType;

import java.util.List;

public class ViewTypeEmployeeClock implements ItemViewType {

    private final Context context;
    private final List<EmployeeResult.AcquisitionListDtosBean> mList;

    public ViewTypeEmployeeClock(Context context, List<EmployeeResult.AcquisitionListDtosBean> list) {
        this.context = context;
        this.mList = list;
    }

    @Override
    public int getItemCount() {
        return this.mList == null ? 0 : this.mList.size();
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
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EmployeeResult.AcquisitionListDtosBean bean = mList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // Only flag 0 shows the on-duty label; any other flag shows off duty.
        viewHolder.tvType.setText(bean.getFlag() == 0 ? "上班" : "下班");
        viewHolder.tvTime.setText(bean.getWorkDate());
        // The team head's name follows a fixed label, so a null name appears as the text "null".
        viewHolder.tvName.setText(String.format("组长: %s", bean.getTeamHeadName()));
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * 上下班
         */
        private final TextView tvType;
        /**
         * 日期
         */
        private final TextView tvTime;
        /**
         * 组长名称
         */
        private final TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tv_type);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }

}
