/*
 * Renders one card of four promptness figures (put, outbound, collection and sign) taken from the
 * first bean of the view model's collectResult LiveData. bindViewHolder replaces any earlier
 * observer with one that casts each value to float and writes it through
 * FormatUtils.formatPercentage into the holder's four text views.
 */
package com.jalriria.jt.data.view_type;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.data.R;
import com.jalriria.jt.data.model.ViewModelData;
import com.jalriria.jt.data.model.entity.CollectResult;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.utils.FormatUtils;

import java.text.DecimalFormat;
import java.util.List;

public class ViewTypeDataPromptly implements ItemViewType {
    private ViewModelData dataModel;
    private LifecycleOwner owner;
    /**
     * Kept so the next bind can detach it before registering a new one.
     */
    private Observer<CollectResult> collectObserver;
    private DecimalFormat fourDigitFormat = new DecimalFormat("#.####");
    private DecimalFormat twoDigitFormat = new DecimalFormat("#.##");

    public ViewTypeDataPromptly(LifecycleOwner owner, ViewModelData dataModel) {
        this.dataModel = dataModel;
        this.owner = owner;
    }

    @Override
    public int getLayoutId() {
        return R.layout.data_view_type_data_promptly;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new DataPromptlyViewHolder(view);
    }

    /**
     * Finds the four value views once, when the holder is created.
     */
    public static class DataPromptlyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvYesterdayPut;
        private TextView tvYesterdayOutbound;
        private TextView tvYesterdayCollection;
        private TextView tvYesterdaySign;

        DataPromptlyViewHolder(View view) {
            super(view);
            tvYesterdayPut = view.findViewById(R.id.tv_yesterday_put);
            tvYesterdayOutbound = view.findViewById(R.id.tv_yesterday_outbound);
            tvYesterdayCollection = view.findViewById(R.id.tv_yesterday_collection);
            tvYesterdaySign = view.findViewById(R.id.tv_yesterday_sign);
        }
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DataPromptlyViewHolder holder = (DataPromptlyViewHolder) viewHolder;
        if (collectObserver != null) {
            // Removing the old observer stops each emission from still writing into holders bound
            // earlier.
            dataModel.collectResult.removeObserver(collectObserver);
        }
        collectObserver = collectResult -> {
            List<CollectResult.CollectBean> list = collectResult.getList();
            // A null or empty list changes nothing, so the previous figures stay on screen.
            if (list != null && !list.isEmpty()) {
                CollectResult.CollectBean bean = list.get(0);
                holder.tvYesterdayPut.setText(FormatUtils.formatPercentage((float) bean.getPutPromptly()));
                holder.tvYesterdayOutbound.setText(FormatUtils.formatPercentage((float) bean.getOutboundPromptly()));
                holder.tvYesterdayCollection.setText(FormatUtils.formatPercentage((float) bean.getCollectPromptly()));
                holder.tvYesterdaySign.setText(FormatUtils.formatPercentage((float) bean.getSignPromptly()));
            }
        };
        // LiveData sends its current value on registration while the owner is active, so a rebind
        // fills the card at once.
        dataModel.collectResult.observe(owner, collectObserver);
    }

    @Override
    public int getItemCount() {
        // Always one card.
        return 1;
    }
}
