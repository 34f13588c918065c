/*
 * Shows two per-person figures in a single row, fed by LiveData from the shared view model. Each
 * bind sets dashes, removes the previous observer and registers a new one. The new observer writes
 * the bean at the bound position, or restores the dashes when the list lacks that position.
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
import com.jalriria.jt.seaweed.operation.model.entity.PersonEfficiencyResult;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.utils.FormatUtils;

import java.util.List;

public class ViewTypePersonEfficiency implements ItemViewType {

    private final ViewModelOperation mViewModelOperationData;
    private final LifecycleOwner mOwner;
    /**
     * One observer for the whole type rather than one per holder: each bind removes the one
     * registered before, so only the most recently bound holder keeps receiving updates.
     */
    private Observer<List<? extends PersonEfficiencyResult.ListBean>> mObserver;

    public ViewTypePersonEfficiency(LifecycleOwner owner, ViewModelOperation viewModelOperationData) {
        mOwner = owner;
        mViewModelOperationData = viewModelOperationData;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.seaweed_item_operation_person_efficient;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new ItemHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemHolder holder = (ItemHolder) viewHolder;
        // Dashes show until the LiveData delivers a value to the new observer.
        setEmptyData(holder);
        if (mObserver != null) {
            mViewModelOperationData.personEfficiencyLiveData.removeObserver(mObserver);
        }
        mObserver = listBeans -> {
            // A null, empty or too-short list, or a negative position, falls back to the
            // placeholder text.
            if (position < 0 || listBeans == null || listBeans.size() == 0 || position >= listBeans.size()) {
                setEmptyData(holder);
                return;
            }
            PersonEfficiencyResult.ListBean bean = listBeans.get(position);
            // Each average is turned into its string form before FormatUtils.num2Thousand formats
            // it for display.
            holder.tvDaySendNum.setText(FormatUtils.num2Thousand(String.valueOf(bean.getAverageNum())));
            holder.tvShouldSendNum.setText(FormatUtils.num2Thousand(String.valueOf(bean.getAverageSendNum())));
        };
        mViewModelOperationData.personEfficiencyLiveData.observe(mOwner, mObserver);
    }

    private void setEmptyData(ItemHolder holder) {
        holder.tvDaySendNum.setText("-");
        holder.tvShouldSendNum.setText("-");
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        private final TextView tvDaySendNum;
        private final TextView tvShouldSendNum;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            tvDaySendNum = itemView.findViewById(R.id.tv_portfolio_num);
            tvShouldSendNum = itemView.findViewById(R.id.tv_should_send_num);
        }
    }
}
