/*
 * Renders a single card of post duty and requirement text, converted from HTML, from a shared list
 * of rows. The adapter takes the count, layout and holder from here and then binds the card. The
 * count is one for any non-empty list and zero otherwise, so the card disappears when the list is
 * empty.
 */
package com.jalriria.jt.job_grade.rank_evaluation.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.casual.R;
import com.jalriria.jt.job_grade.rank_evaluation.model.bean.RankEvaluationFillInfoResult;
import com.jalriria.library_base.adapter.ItemViewType;

import java.util.List;

/**
 * 填报基本信息
 */
public class ViewTypeRankEvaluationFillInfo implements ItemViewType {

    private final Context mContext;
    private final List<RankEvaluationFillInfoResult.RowsBean> mData;

    public ViewTypeRankEvaluationFillInfo(Context context, List<RankEvaluationFillInfoResult.RowsBean> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public int getItemCount() {
        // Caps the count at one: a list of three rows still yields a single item, so bind is asked
        // for only one position.
        return mData.isEmpty() ? 0 : 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.casual_rank_evaluation_fill_info_item;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View itemView) {
        return new ItemHolder(itemView);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        RankEvaluationFillInfoResult.RowsBean item = mData.get(position);
        if (item == null) {
            return;
        }

        // Null or empty text leaves the view untouched, so any text set earlier or in the layout
        // remains.
        if (!TextUtils.isEmpty(item.getDutyExplain())) {
            // From Android N onward the call takes a mode flag, and compact mode separates block
            // elements with a single line break; older versions use the single-argument call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                itemHolder.tv_responsibilities.setText(Html.fromHtml(item.getDutyExplain(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                itemHolder.tv_responsibilities.setText(Html.fromHtml(item.getDutyExplain()));
            }
        }

        if (!TextUtils.isEmpty(item.getRequirements())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                itemHolder.tv_requirements.setText(Html.fromHtml(item.getRequirements(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                itemHolder.tv_requirements.setText(Html.fromHtml(item.getRequirements()));
            }
        }

    }

    public static class ItemHolder extends RecyclerView.ViewHolder {

        private final TextView tv_responsibilities;
        private final TextView tv_requirements;

        public ItemHolder(View itemView) {
            super(itemView);
            tv_responsibilities = itemView.findViewById(R.id.tv_responsibilities);
            tv_requirements = itemView.findViewById(R.id.tv_requirements);
        }
    }


}
