/*
 * Binds rows of AssignListBean.RowsBean into one shared staff card layout for a RecyclerView built
 * from ItemViewType parts. The mType passed to the constructor picks collection, assignment or
 * binding-record mode, which changes the time label, the status badge and the company field. Sex
 * sets the colour scheme of the sex and age badge. Taps on the card record button are passed with
 * the row's records and worker name to OnStaffClickLisenter, if one is set.
 */
package com.jalriria.jt.casual.assign.view_type;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.casual.R;
import com.jalriria.jt.casual.assign.model.entity.AssignListBean;
import com.jalriria.library_base.adapter.ItemViewType;

import java.util.List;

public class ViewTypeStaffCollect implements ItemViewType {

    /**
     * The caller's list is kept by reference, so later changes to it show after the adapter is
     * notified.
     */
    private final List<AssignListBean.RowsBean> mList;
    /**
     * Expected to be STAFFCOLLECT, ASSIGNLIST or RECORDLIST; any other value skips the
     * mode-specific setup in bindViewHolder.
     */
    private final int mType;

    public static final int STAFFCOLLECT = 0;
    public static final int ASSIGNLIST = 1;
    public static final int RECORDLIST = 2;
    private final Context context;
    /**
     * Assigned directly by the caller; while it is null, card record taps do nothing.
     */
    public OnStaffClickLisenter onStaffClickLisenter;

    public ViewTypeStaffCollect(Context context,List<AssignListBean.RowsBean> list, int mType) {
        mList = list;
        this.context = context;
        this.mType = mType;
    }

    public interface OnStaffClickLisenter {
        void onCardRecord(List<AssignListBean.AcquisitionListDtosBean> onHandleRecord, String tmpWorkerName);

        void onReview(String review);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are drawn.
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }

    @Override
    public int getLayoutId() {
        return R.layout.casual_item_staff_collect;
    }

    @Override
    public StaffCollectViewHolder getViewHolder(View view) {
        return new StaffCollectViewHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because getViewHolder always creates a StaffCollectViewHolder.
        StaffCollectViewHolder staffHolder = (StaffCollectViewHolder) holder;
        AssignListBean.RowsBean item = mList.get(position);
        switch (mType) {
            case STAFFCOLLECT:
                staffHolder.tvStatus.setVisibility(View.VISIBLE);
                staffHolder.ll_bottom.setVisibility(View.VISIBLE);
                staffHolder.tvTime.setText(item.getcDate());
                staffHolder.textTime.setText("采集时间：");
                int isDispatch = item.getIsDispatch();
                // Only isDispatch == 1 counts as dispatched; any other value, such as 0, shows the
                // gray "未分派" badge.
                staffHolder.tvStatus.setBackground(ContextCompat.getDrawable(context, isDispatch == 1 ? R.drawable.shape_status : R.drawable.shape_gray));
                staffHolder.tvStatus.setText(isDispatch == 1 ? "已分派" : "未分派");

                break;
            case ASSIGNLIST:
                staffHolder.tvTime.setText(item.getCreateDateStr());
                staffHolder.textTime.setText("绑定时间：");
                // Assignment mode hides the status badge and the bottom bar.
                staffHolder.tvStatus.setVisibility(View.GONE);
                staffHolder.ll_bottom.setVisibility(View.GONE);
                break;

            case RECORDLIST:
                //绑定记录

                staffHolder.tvTime.setText(item.getBindingDateStr());
                staffHolder.textTime.setText("分派时间：");
                staffHolder.tvStatus.setVisibility(View.GONE);

                // Record mode hides the review button and shows the company name. It leaves the
                // bottom bar's visibility as the layout or an earlier bind set it.
                staffHolder.tvReview.setVisibility(View.GONE);
                staffHolder.tvCompany.setVisibility(View.VISIBLE);
                staffHolder.tvCompanyValue.setVisibility(View.VISIBLE);

                staffHolder.tvCompanyValue.setText(item.getCompanyName());


                break;
        }

        // A new listener is set on every bind, so a tap always reports the row now shown, not one
        // from an earlier use of this recycled holder.
        staffHolder.tvCardRecord.setOnClickListener(view -> {
            if (onStaffClickLisenter != null) {
                onStaffClickLisenter.onCardRecord(item.getAcquisitionListDtos(), item.getTmpWorkerName());
            }
        });

        staffHolder.tvName.setText(item.getTmpWorkerName());
        staffHolder.tvNameValue.setText(item.getIdNumber());
        staffHolder.tvStaff.setText(item.getWorkCard());
        staffHolder.tvStore.setText(item.getYcName());

        // 1 selects the female scheme and 0 the male one. Any other value leaves the text and
        // colours from the holder's previous bind.
        switch (item.getSex()) {
            case 1:
                staffHolder.tvSex.setText("女");

                staffHolder.tvSex.setTextColor(context.getResources().getColor(R.color.color_FF5675));
                staffHolder.tvYear.setTextColor(context.getResources().getColor(R.color.color_FF5675));
                staffHolder.lineSexAgeDivider.setBackgroundResource(R.color.color_50_FF5675);

                staffHolder.llSexAge.setBackgroundResource(R.drawable.shape_sex_age_girl_bg);
                break;
            case 0:
                staffHolder.tvSex.setText("男");
                staffHolder.tvSex.setTextColor(context.getResources().getColor(R.color.color_3276FF));
                staffHolder.tvYear.setTextColor(context.getResources().getColor(R.color.color_3276FF));
                staffHolder.lineSexAgeDivider.setBackgroundResource(R.color.color_50_3276FF);

                staffHolder.llSexAge.setBackgroundResource(R.drawable.shape_sex_age_boy_bg);
                break;
        }
        // The age is converted to text, because setText with a plain int would be read as a
        // resource id.
        staffHolder.tvYear.setText(String.valueOf(item.getAge()));


    }

    /**
     * Looks up each view once when the holder is created, so binding does not search the layout
     * again.
     */
    public class StaffCollectViewHolder extends RecyclerView.ViewHolder {
        private final ConstraintLayout constraintLayout;
        private final TextView tvStatus;
        private final LinearLayout ll_bottom;
        private final TextView tvTime;
        private final TextView textTime;
        private final TextView tvYear;
        private final TextView tvName;
        private final TextView tvNameValue;
        private final TextView tvStaff;
        private final TextView tvStore;
        private final TextView tvSex;
        private final TextView tvCardRecord;
        private final TextView tvReview;
        private final TextView tvCardTime;
        private final TextView tvCardTimeValue;
        private final TextView tvCompany;
        private final TextView tvCompanyValue;
        private final LinearLayout llSexAge;
        private final View lineSexAgeDivider;


        public StaffCollectViewHolder(View itemView) {
            super(itemView);
            constraintLayout = itemView.findViewById(R.id.constaintLayout);
            tvStatus = itemView.findViewById(R.id.tv_status);
            ll_bottom = itemView.findViewById(R.id.ll_bottom);
            tvTime = itemView.findViewById(R.id.tv_time);//采集时间
            textTime = itemView.findViewById(R.id.text_time);//时间标题
            tvYear = itemView.findViewById(R.id.tv_year);
            tvName = itemView.findViewById(R.id.tv_name);
            tvNameValue = itemView.findViewById(R.id.tv_name_value);
            tvStaff = itemView.findViewById(R.id.tv_staff_number_value);
            tvStore = itemView.findViewById(R.id.tv_store_house_value);
            tvSex = itemView.findViewById(R.id.tv_sex);
            tvCardRecord = itemView.findViewById(R.id.tv_card_record);
            tvReview = itemView.findViewById(R.id.tv_review);
            tvCardTime = itemView.findViewById(R.id.tv_card_time);
            tvCardTimeValue = itemView.findViewById(R.id.tv_card_time_value);
            tvCompany = itemView.findViewById(R.id.tv_company);
            tvCompanyValue = itemView.findViewById(R.id.tv_company_value);
            llSexAge = itemView.findViewById(R.id.ll_sex_age);
            lineSexAgeDivider = itemView.findViewById(R.id.line_sex_age);


        }
    }


}
