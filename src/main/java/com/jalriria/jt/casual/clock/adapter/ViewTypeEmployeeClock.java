/*
 * Adapts a list of EmployeeResult records into rows of a RecyclerView item type, for use inside a
 * multi-type base adapter through the ItemViewType contract. The adapter asks this class for the
 * row count, layout and holder, then calls bindViewHolder for each position. That call copies the
 * record's name, ID number, work card, warehouse, assignment time, sex and age into the holder's
 * views and derives a status label. The page index given at construction is used only to pick that
 * label when a record has no work type.
 */
package com.jalriria.jt.casual.clock.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.casual.R;
import com.jalriria.jt.casual.common.entity.EmployeeResult;
import com.jalriria.library_base.adapter.ItemViewType;

import java.util.List;

public class ViewTypeEmployeeClock implements ItemViewType {
    /**
     * Backing rows. getItemCount reads this list directly, so it must be non-null before the
     * adapter asks for a count, even though bindViewHolder checks it for null.
     */
    private final List<EmployeeResult> list;
    /**
     * Page index passed in by the caller. A value of 2 selects the clocked-on wording for records
     * that have no work type.
     */
    private final int type;

    public ViewTypeEmployeeClock(List<EmployeeResult> list, int pageIndex) {
        this.list = list;
        type = pageIndex;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getLayoutId() {
        return R.layout.casual_item_staff_collect;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new ItemViewEmployeeHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null list or an out-of-range position returns before any view is touched, so the
        // holder is left as it was.
        if (list == null) {
            return;
        }
        if (position < 0 || position >= list.size()) {
            return;
        }
        EmployeeResult result = list.get(position);
        // This cast holds because getViewHolder is the only place that creates holders for this
        // item type.
        ItemViewEmployeeHolder itemViewEmployeeHolder = (ItemViewEmployeeHolder) holder;
        itemViewEmployeeHolder.tvName.setText(result.getTmpWorkerName());
        itemViewEmployeeHolder.tvNameValue.setText(result.getIdNumber());
        itemViewEmployeeHolder.tvStaff.setText(result.getWorkCard());
        itemViewEmployeeHolder.tvStaff.setText(result.getWorkCard());
        itemViewEmployeeHolder.tvStore.setText(result.getYcName());
        // The fixed label 分派时间： (assignment time) sits beside the binding date.
        itemViewEmployeeHolder.textTime.setText("分派时间：");
        itemViewEmployeeHolder.tvTime.setText(result.getBindingDateStr());
        itemViewEmployeeHolder.tvSex.setText(result.getSex());
        itemViewEmployeeHolder.tvYear.setText(result.getAge());
        String workType = result.getWorkType();

        itemViewEmployeeHolder.tvCardRecord.setVisibility(View.GONE);

        // When the work type is present it decides the status: "0" gives 已下班, and any other value,
        // such as "1", gives 上班中. When the work type is empty or null the page decides instead:
        // page 2 gives 已上班 and every other page gives 已下班.
        if (!TextUtils.isEmpty(workType)) {
            if (workType.equals("0")) {
                itemViewEmployeeHolder.tvStatus.setText("已下班");
            } else {
                itemViewEmployeeHolder.tvStatus.setText("上班中");
            }
        } else {
            if (type == 2) {
                itemViewEmployeeHolder.tvStatus.setText("已上班");
            } else {
                itemViewEmployeeHolder.tvStatus.setText("已下班");
            }
        }
    }

    /**
     * Looks up each child view once by id when the holder is created. The ids must exist in
     * casual_item_staff_collect, otherwise the matching fields hold null.
     */
    public class ItemViewEmployeeHolder extends RecyclerView.ViewHolder {

        private final ConstraintLayout constraintLayout;
        private final TextView tvSex;
        private final TextView tvYear;
        private final TextView tvName;
        private final TextView tvNameValue;

        private final TextView tvStaff;
        private final TextView tvStore;
        private final TextView textTime;
        private final TextView tvTime;

        private final TextView tvCardRecord;
        private final TextView tvReview;

        private final TextView tvCompany;
        private final TextView tvCompanyValue;
        private final TextView tvCardTime;
        private final TextView tvCardTimeValue;
        private final TextView tvStatus;
        private final LinearLayout ll_bottom;

        public ItemViewEmployeeHolder(View view) {
            super(view);
            constraintLayout = view.findViewById(R.id.constaintLayout);
            tvStatus = view.findViewById(R.id.tv_status);
            ll_bottom = view.findViewById(R.id.ll_bottom);
            tvTime = view.findViewById(R.id.tv_time);
            textTime = view.findViewById(R.id.text_time);
            tvSex = view.findViewById(R.id.tv_sex);
            tvYear = view.findViewById(R.id.tv_year);
            tvName = view.findViewById(R.id.tv_name);
            tvNameValue = view.findViewById(R.id.tv_name_value);

            tvStaff = view.findViewById(R.id.tv_staff_number_value);
            tvStore = view.findViewById(R.id.tv_store_house_value);

            tvCardRecord = view.findViewById(R.id.tv_card_record);
            tvReview = view.findViewById(R.id.tv_review);

            tvCompany = view.findViewById(R.id.tv_company);
            tvCompanyValue = view.findViewById(R.id.tv_company_value);
            tvCardTime = view.findViewById(R.id.tv_card_time);
            tvCardTimeValue = view.findViewById(R.id.tv_card_time_value);
        }
    }
}
