/*
 * Shows one card-binding record per row from a list of EmployeeResult.BindingListBean and reports
 * a row tap through EmployeeInfoBindCardListener. bindViewHolder writes the bind date, name, ID
 * number, company and a sex and age badge. It also installs a click handler that passes the row's
 * bean to the listener. A null list counts as zero rows.
 */
package com.jalriria.jt.casual.scan.view_type;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.casual.R;
import com.jalriria.jt.casual.scan.model.entity.EmployeeResult;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.utils.TimeUtils;

import java.util.List;

public class ViewTypeEmployeeBindCard implements ItemViewType {

    private final Context context;
    private final EmployeeInfoBindCardListener listener;
    private final List<EmployeeResult.BindingListBean> mList;

    public ViewTypeEmployeeBindCard(Context context, List<EmployeeResult.BindingListBean> list,
                                    EmployeeInfoBindCardListener listener) {
        this.context = context;
        this.mList = list;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so bindViewHolder is not reached for it.
        return this.mList == null ? 0 : mList.size();
    }

    @Override
    public int getLayoutId() {
        return R.layout.casual_view_type_employee_info_bind_card;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final EmployeeResult.BindingListBean bean = mList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;

        // The bind date is turned into a day string by TimeUtils.getDayByMill and followed by a
        // fixed bind label.
        viewHolder.tvBindDate.setText(String.format("%s 绑定", TimeUtils.getDayByMill(bean.getBindingDateStr())));

        viewHolder.tvNameCard.setText(bean.getTmpWorkerName());

        viewHolder.tvIdNumber.setText(bean.getIdNumber());

        viewHolder.tvCompanyName.setText(bean.getCompanyName());

        viewHolder.tvAge.setText(bean.getAge());

        // Here sex is a string, and only "1" counts as female. Any other value, including null,
        // takes the male branch without throwing. The other row types use an int where 0 means
        // male.
        if ("1".equals(bean.getSex())) {
            viewHolder.llSexAge.setBackgroundResource(R.drawable.shape_sex_age_girl_bg);
            viewHolder.tvSex.setText("女");
            viewHolder.tvAge.setTextColor(context.getResources().getColor(R.color.color_FF5675));
            viewHolder.tvSex.setTextColor(context.getResources().getColor(R.color.color_FF5675));
        } else {
            viewHolder.llSexAge.setBackgroundResource(R.drawable.shape_sex_age_boy_bg);
            viewHolder.tvSex.setText("男");
            viewHolder.tvAge.setTextColor(context.getResources().getColor(R.color.color_3276FF));
            viewHolder.tvSex.setTextColor(context.getResources().getColor(R.color.color_3276FF));
        }

        // A new listener replaces the old one on each bind. It captures this bind's bean and
        // position, and calls the listener only while that position is still within the list.
        viewHolder.itemView.setOnClickListener(view -> {
            if (mList != null && position < mList.size()) {
                listener.bindCard(bean);
            }
        });


    }

    /**
     * Caches the row's child views, found once when the holder is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * 绑卡日期
         */
        private final TextView tvBindDate;
        /**
         * 名字
         */
        private final TextView tvNameCard;
        /**
         * 详情
         */
        private final TextView tvDetail;
        /**
         * 身份证号
         */
        private final TextView tvIdNumber;
        /**
         * 公司名称
         */
        private final TextView tvCompanyName;
        /**
         * 性别
         */
        private final TextView tvSex;
        /**
         * 年龄
         */
        private final TextView tvAge;
        /**
         * 性别年龄容器
         */
        private final View llSexAge;

        public ViewHolder(View itemView) {
            super(itemView);
            this.tvBindDate = itemView.findViewById(R.id.tv_bind_date);
            this.tvNameCard = itemView.findViewById(R.id.tv_name_card);
            this.tvDetail = itemView.findViewById(R.id.tv_detail);
            this.tvIdNumber = itemView.findViewById(R.id.tv_id_number);
            this.tvCompanyName = itemView.findViewById(R.id.tv_company_name);
            this.tvSex = itemView.findViewById(R.id.tv_sex);
            this.tvAge = itemView.findViewById(R.id.tv_age);
            this.llSexAge = itemView.findViewById(R.id.ll_sex_age);
        }
    }

    /**
     * Called with the bean of the row that was tapped.
     */
    public interface EmployeeInfoBindCardListener {
        void bindCard(EmployeeResult.BindingListBean bean);
    }

}
