/*
 * Binds a list of EmployeeResult records into rows of a RecyclerView through the ItemViewType
 * contract, which covers item count, layout id, holder creation and binding. The holder looks up
 * each child view once when it is created. bindViewHolder then copies the record's fields into
 * those views. It also builds the reason text by putting a fixed label, chosen by the numeric
 * reason code, in front of the detailed reason, and colours the sex and age badge by the sex
 * value. The list is kept as the same reference passed to the constructor, so the item count and
 * the rows follow whatever the caller later puts into it.
 */
package com.jalriria.jt.casual.abnormal.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.casual.R;
import com.jalriria.jt.casual.common.entity.EmployeeResult;
import com.jalriria.library_base.adapter.ItemViewType;

import java.util.List;

public class ViewTypeEmployeeAbnormal implements ItemViewType {

    private final Context context;
    private final List<EmployeeResult> list;
    /**
     * Reason labels are indexed by reportReason minus one, so code 1 picks the first label and
     * code 4 the last; a code of 0 adds no label at all.
     */
    private final String[] tagStr = {"仓库辞退", "违反纪律", "个人原因", "其它原因"};

    public ViewTypeEmployeeAbnormal(Context context, List<EmployeeResult> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getLayoutId() {
        return R.layout.casual_item_employee_abnormal;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new ItemViewEmployeeHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // A null list or an out-of-range position returns without touching the holder, so the row
        // keeps whatever an earlier bind left in it.
        if (list == null || position < 0 || position >= list.size()) {
            return;
        }
        EmployeeResult employeeResult = list.get(position);
        ItemViewEmployeeHolder holder = (ItemViewEmployeeHolder) viewHolder;
        holder.userName.setText(employeeResult.getTmpWorkerName());
        holder.cardNumber.setText(employeeResult.getIdNumber());
        holder.workCard.setText(employeeResult.getWorkCard());
        holder.company.setText(employeeResult.getCompanyName());
        holder.store.setText(employeeResult.getYcName());
        holder.abnormalPerson.setText(employeeResult.getReportCreateName());
        // The detailed reason becomes an empty string when it is absent, so the concatenation
        // below never inserts the text "null".
        String reasonDesc = "";
        if (TextUtils.isEmpty(employeeResult.getReportReasonDetailed())) {
            reasonDesc = "";
        } else {
            reasonDesc = employeeResult.getReportReasonDetailed();
        }
        // Example: code 2 with detail "x" gives tagStr[1] + ",x"; code 2 with no detail gives the
        // label followed by a trailing comma.
        if (employeeResult.getReportReason() != 0) {
            reasonDesc = tagStr[employeeResult.getReportReason() - 1] + "," + reasonDesc;
        }
        holder.abnormalReason.setText(reasonDesc);
        holder.abnormalTime.setText(employeeResult.getReportDateStr());

        String sex = employeeResult.getSex();
        // Only the two listed values restyle the badge; for any other value the text and colours
        // stay as last bound on this recycled holder.
        switch (sex) {
            case "女":
                holder.tvSex.setText("女");
                holder.tvSex.setTextColor(context.getResources().getColor(R.color.color_FF5675));
                holder.tvYear.setTextColor(context.getResources().getColor(R.color.color_FF5675));
                holder.lineSexAgeDivider.setBackgroundResource(R.color.color_50_FF5675);
                holder.llSexAge.setBackgroundResource(R.drawable.shape_sex_age_girl_bg);
                break;

            case "男":
                holder.tvSex.setText("男");
                holder.tvSex.setTextColor(context.getResources().getColor(R.color.color_3276FF));
                holder.tvYear.setTextColor(context.getResources().getColor(R.color.color_3276FF));
                holder.lineSexAgeDivider.setBackgroundResource(R.color.color_50_3276FF);
                holder.llSexAge.setBackgroundResource(R.drawable.shape_sex_age_boy_bg);
                break;
        }

        holder.tvYear.setText(employeeResult.getAge());
    }

    /**
     * Caches each child view of one row so binding does not repeat findViewById; it is created
     * through getViewHolder, and bindViewHolder casts to this type.
     */
    public class ItemViewEmployeeHolder extends RecyclerView.ViewHolder {
        private final TextView userName;
        private final TextView cardNumber;
        private final TextView workCard;
        private final TextView company;
        private final TextView store;
        private final TextView abnormalPerson;
        private final TextView abnormalReason;
        private final TextView abnormalTime;
        private final TextView tvSex;
        private final TextView tvYear;
        private final View lineSexAgeDivider;
        private final LinearLayout llSexAge;

        ItemViewEmployeeHolder(View itemView) {
            super(itemView);
            userName = itemView.findViewById(R.id.tv_name);
            cardNumber = itemView.findViewById(R.id.tv_name_value);
            workCard = itemView.findViewById(R.id.tv_staff_number_value);
            company = itemView.findViewById(R.id.tv_company_value);
            store = itemView.findViewById(R.id.tv_store_house_value);
            abnormalPerson = itemView.findViewById(R.id.tv_abnormal_person_value);
            abnormalReason = itemView.findViewById(R.id.tv_abnormal_reason_value);
            abnormalTime = itemView.findViewById(R.id.tv_time);
            tvSex = itemView.findViewById(R.id.tv_sex);
            tvYear = itemView.findViewById(R.id.tv_year);
            lineSexAgeDivider = itemView.findViewById(R.id.line_sex_age);
            llSexAge = itemView.findViewById(R.id.ll_sex_age);
        }
    }
}
