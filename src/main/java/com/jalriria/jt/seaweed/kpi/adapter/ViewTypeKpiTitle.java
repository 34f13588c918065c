/*
 * Provides a single header row: it names the layout to inflate and wraps the inflated view in a
 * holder that looks up four text views once. On binding it writes a fixed title in a serif face
 * and hides the other three labels.
 */
package com.jalriria.jt.seaweed.kpi.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.seaweed.R;
import com.jalriria.library_base.adapter.ItemViewType;

public class ViewTypeKpiTitle implements ItemViewType {

    @Override
    public int getLayoutId() {
        return R.layout.seaweed_item_kpi_title;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new KpiTitleHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast relies on the holder having come from this type's getViewHolder; a holder built
        // by another type would throw ClassCastException.
        KpiTitleHolder holder = (KpiTitleHolder) viewHolder;
        holder.tvUnfilledTitle.setText("KPI指标及时率");
        holder.tvUnfilledTitle.setTypeface(Typeface.SERIF, Typeface.NORMAL);
        // GONE rather than INVISIBLE also gives up the labels' space, so only the title takes room
        // in the row.
        holder.tvProductStructure.setVisibility(View.GONE);
        holder.tvUnSendNum.setVisibility(View.GONE);
        holder.tvPersonNum.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whatever data the list holds.
        return 1;
    }


    /**
     * Caches the four lookups so each bind reuses them instead of calling findViewById again.
     */
    public class KpiTitleHolder extends RecyclerView.ViewHolder {

        private final TextView tvUnfilledTitle;
        private final TextView tvProductStructure;
        private final TextView tvUnSendNum;
        private final TextView tvPersonNum;

        KpiTitleHolder(View itemView) {
            super(itemView);
            tvUnfilledTitle = itemView.findViewById(R.id.tv_unfilled_title);
            tvProductStructure = itemView.findViewById(R.id.tv_product_structure);
            tvUnSendNum = itemView.findViewById(R.id.tv_un_send_num);
            tvPersonNum = itemView.findViewById(R.id.tv_person_num);
        }
    }
}
