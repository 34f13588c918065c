/*
 * Renders each IntelligentResult as one row of a BaseAdapter list. getItemCount and bindViewHolder
 * both go by the list given to the constructor, and getViewHolder wraps the inflated layout in
 * IntelligentDetailHolder, which caches five TextViews. Binding fills in the name, a bracketed
 * time and three text blocks, in each of which every </br> becomes a blank line. setViewMargin
 * gives every row after the first a 10dp top gap.
 */
package com.jalriria.jt.seaweed.intelligent.view_type;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.intelligent.entity.IntelligentResult;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.utils.DensityUtils;

import java.util.List;

public class ViewTypeSeaweedIntelligentDetail implements ItemViewType {

    /**
     * Kept by reference, so the row count and content follow that list.
     */
    private final List<IntelligentResult> list;
    private final Context context;

    public ViewTypeSeaweedIntelligentDetail(Context context, List<IntelligentResult> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list would throw here; the activity only builds this view type for a non-empty
        // list.
        return list.size();
    }

    @Override
    public int getLayoutId() {
        return R.layout.seaweed_view_type_intellgient_detail;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View v) {
        return new IntelligentDetailHolder(v);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder rh, int position) {
        // Ignores positions outside the list, which leaves the holder's previous content in place.
        if (position < 0 || position >= list.size()) {
            return;
        }

        IntelligentDetailHolder holder = (IntelligentDetailHolder) rh;

        // Holders are recycled between positions, so both branches must set the top margin;
        // otherwise a reused first row would keep another row's 10dp gap.
        if (position > 0) {
            // The arguments run left, right, top, bottom, so the 10 here is the top margin, given
            // in dp.
            setViewMargin(holder.itemView, true, 0, 0, 10, 0);
        } else {
            setViewMargin(holder.itemView, true, 0, 0, 0, 0);
        }

        IntelligentResult result = list.get(position);
        holder.tvRecommendTip.setText(result.getName());
        // For example, a time of 3 is shown as (3小时).
        holder.tvRecommendTimeTip.setText("(".concat(result.getTime()).concat("小时)"));

        String factory = result.getFactory();
        String replace = "";
        // For example, A</br>B becomes A, then a blank line, then B.
        if (factory.contains("</br>")) {
            replace = factory.replace("</br>", "\n\n");
        } else {
            replace = factory;
        }
        holder.tvDistanceWarehouse.setText(replace);


        String bestPortion = result.getBest_portion();
        String best = "";
        if (bestPortion.contains("</br>")) {
            best = bestPortion.replace("</br>", "\n\n");
        } else {
            best = bestPortion;
        }
        holder.tvWarehouseOrderWeight.setText(best);

        String needArea = result.getNeed_area();
        String need = "";
        if (needArea.contains("</br>")) {
            need = needArea.replace("</br>", "\n\n");
        } else {
            need = needArea;
        }
        holder.tvExpectedSquare.setText(need);

    }

    public class IntelligentDetailHolder extends RecyclerView.ViewHolder {

        private final TextView tvRecommendTip;
        private final TextView tvRecommendTimeTip;
        private final TextView tvDistanceWarehouse;
        private final TextView tvWarehouseOrderWeight;
        private final TextView tvExpectedSquare;


        /**
         * Looks up the five TextViews once, so each bind only sets text.
         */
        IntelligentDetailHolder(View itemView) {
            super(itemView);
            tvRecommendTip = itemView.findViewById(R.id.tv_recommend_tip);
            tvRecommendTimeTip = itemView.findViewById(R.id.tv_recommend_time_tip);
            tvDistanceWarehouse = itemView.findViewById(R.id.tv_distance_warehouse);
            tvWarehouseOrderWeight = itemView.findViewById(R.id.tv_warehouse_order_weight);
            tvExpectedSquare = itemView.findViewById(R.id.tv_expected_square);

        }

    }

    /**
     * Reuses the view's MarginLayoutParams when it already has them, or else copies the old params
     * into new ones, then applies and returns them. Returns null for a null view.
     */
    private ViewGroup.LayoutParams setViewMargin(View v, boolean isDp, int left, int right, int top, int bottom) {
        if (v == null) {
            return null;
        }

        ViewGroup.LayoutParams old = v.getLayoutParams();
        ViewGroup.MarginLayoutParams margin = null;
        if (old instanceof ViewGroup.MarginLayoutParams) {
            margin = (ViewGroup.MarginLayoutParams) old;
        } else {
            margin = new ViewGroup.MarginLayoutParams(old);
        }

        // With isDp, each value goes through DensityUtils.dp2px for this context; otherwise the
        // numbers are used as pixels.
        if (isDp) {
            margin.setMargins(
                    DensityUtils.dp2px(context, left),
                    DensityUtils.dp2px(context, top),
                    DensityUtils.dp2px(context, right),
                    DensityUtils.dp2px(context, bottom)
            );
        } else {
            margin.setMargins(
                    left, top, right, bottom
            );
        }

        v.setLayoutParams(margin);

        return margin;
    }

}
