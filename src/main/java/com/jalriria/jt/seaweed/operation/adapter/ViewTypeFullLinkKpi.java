/*
 * Shows four rate figures as text and progress bars in a single row, fed by LiveData from the
 * shared view model rather than by a list passed in. Each bind first fills the row with dash
 * placeholders, then registers a fresh observer stored on the holder. When a LiveData value
 * arrives, the observer picks the bean at the bound position and writes its four rates. Empty or
 * out-of-range data puts the placeholders back.
 */
package com.jalriria.jt.seaweed.operation.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.jalriria.jt.seaweed.R;
import com.jalriria.jt.seaweed.operation.model.ViewModelOperation;
import com.jalriria.jt.seaweed.operation.model.entity.FullLinkKpiResult;
import com.jalriria.jt.seaweed.widget.CustomProgressBar;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.utils.FormatUtils;

import java.util.List;

public class ViewTypeFullLinkKpi implements ItemViewType {

    private final ViewModelOperation mViewModelOperationData;
    private final LifecycleOwner mOwner;

    public ViewTypeFullLinkKpi(LifecycleOwner owner, ViewModelOperation viewModelOperation) {
        mOwner = owner;
        mViewModelOperationData = viewModelOperation;
    }

    @Override
    public int getItemCount() {
        return 1;
    }


    @Override
    public int getLayoutId() {
        return R.layout.seaweed_item_operation_whole_link_kpi;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new ItemHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemHolder holder = (ItemHolder) viewHolder;
        // Placeholders show until the observer receives a value, so a recycled holder never shows
        // another bind's figures in the meantime.
        setEmptyData(holder);
        // The observer is tied to the owner's lifecycle. LiveData delivers its latest value once
        // the owner is active, and again on each change. The holder's previous observer is
        // removed first, so each holder keeps only one.
        if (holder.mKpiObserver != null) {
            mViewModelOperationData.fullLinkKpiLiveData.removeObserver(holder.mKpiObserver);
        }
        // The lambda captures this holder and this bind's position, and on every LiveData change
        // it reads the bean at that position again.
        holder.mKpiObserver = listBeans -> {
            if (position < 0 || listBeans == null || listBeans.size() == 0 || position >= listBeans.size()) {
                setEmptyData(holder);
                return;
            }
            FullLinkKpiResult.ListBean bean = listBeans.get(position);
            holder.tvReached.setText(FormatUtils.formatPercentage(bean.getRackingRate()));
            holder.tvSend.setText(FormatUtils.formatPercentage(bean.getSendRate()));
            holder.tvCollect.setText(FormatUtils.formatPercentage(bean.getCollectRate()));
            holder.tvSignIn.setText(FormatUtils.formatPercentage(bean.getSignInRate()));

            // Progress is the rate times 100, truncated by the int cast: a rate of 0.987 gives
            // 98.7 and then 98.
            holder.pbReached.setProgress((int) (bean.getRackingRate() * 100.0));
            holder.pbSend.setProgress((int) (bean.getSendRate() * 100.0));
            holder.pbCollect.setProgress((int) (bean.getCollectRate() * 100.0));
            holder.pbSignIn.setProgress((int) (bean.getSignInRate() * 100.0));
        };
        mViewModelOperationData.fullLinkKpiLiveData.observe(mOwner, holder.mKpiObserver);
    }

    /**
     * Resets all four texts to a dash and all four bars to zero; it is used before observing and
     * whenever the list lacks the bound position.
     */
    private void setEmptyData(ItemHolder holder) {
        holder.tvReached.setText("-");
        holder.tvSend.setText("-");
        holder.tvCollect.setText("-");
        holder.tvSignIn.setText("-");

        holder.pbReached.setProgress(0);
        holder.pbSend.setProgress(0);
        holder.pbCollect.setProgress(0);
        holder.pbSignIn.setProgress(0);
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        private final CustomProgressBar pbReached;
        private final CustomProgressBar pbSend;
        private final CustomProgressBar pbCollect;
        private final CustomProgressBar pbSignIn;
        private final TextView tvReached;
        private final TextView tvSend;
        private final TextView tvCollect;
        private final TextView tvSignIn;
        /**
         * Observer currently registered for this holder, or null before its first bind; it is kept
         * so the next bind can remove it.
         */
        private Observer<List<? extends FullLinkKpiResult.ListBean>> mKpiObserver;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            pbReached = itemView.findViewById(R.id.pb_reached_timeliness_rate);
            pbSend = itemView.findViewById(R.id.pb_send_timeliness_rate);
            pbCollect = itemView.findViewById(R.id.pb_collect_timeliness_rate);
            pbSignIn = itemView.findViewById(R.id.pb_sign_for_timeliness_rate);
            tvReached = itemView.findViewById(R.id.tv_reached_timeliness_rate_content);
            tvSend = itemView.findViewById(R.id.tv_send_timeliness_rate_content);
            tvCollect = itemView.findViewById(R.id.tv_collect_timeliness_rate_content);
            tvSignIn = itemView.findViewById(R.id.tv_sign_for_timeliness_rate_content);
        }
    }
}
