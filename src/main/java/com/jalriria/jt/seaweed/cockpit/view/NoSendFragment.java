/*
 * Shows the not-shipped (outbound) figures as a distribution row and a ranking row, both backed by
 * lists of the same bean type. initView wires the adapter once around two lists that live as long
 * as the fragment. The public bean-list loadData clears those same lists, refills them and re-adds
 * fresh row types. The view-model overload only issues the distribution request. setRankingData
 * numbers the distribution entries in list order and sets a percentage on each.
 */
package com.jalriria.jt.seaweed.cockpit.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalriria.jt.seaweed.cockpit.adapter.ViewTypeNoSendDistribution;
import com.jalriria.jt.seaweed.cockpit.adapter.ViewTypeNoSendRanking;
import com.jalriria.jt.seaweed.cockpit.model.ViewModelCockpitKt;
import com.jalriria.jt.seaweed.cockpit.model.entity.CockpitResult;
import com.jalriria.jt.seaweed.cockpit.model.entity.WareHouseNotSendDistributionResult;
import com.jalriria.jt.seaweed.databinding.FragmentNoSendBinding;
import com.jalriria.library_base.adapter.BaseAdapter;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.base.kt.BaseFragment;
import com.jalriria.library_base.utils.FormatUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 未发货信息
 */
@Deprecated
public class NoSendFragment extends BaseFragment {

    private FragmentNoSendBinding binding;
    private List<ItemViewType> itemTypes;
    private BaseAdapter baseAdapter;

    private ViewModelCockpitKt viewModelCockpit;

    private List<WareHouseNotSendDistributionResult.ListBean> dataNotSendDistribution;
    /**
     * Ranking rows reuse the distribution bean type, filled with ranking, warehouse, count and
     * rate.
     */
    private List<WareHouseNotSendDistributionResult.ListBean> dataNotSendRanking;

    @Override
    public View getRootView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        binding = FragmentNoSendBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        initRecyclerView();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initObserve() {

    }

    private void initRecyclerView() {
        itemTypes = new ArrayList<>();
        dataNotSendDistribution = new ArrayList<>();
        dataNotSendRanking = new ArrayList<>();
        itemTypes.add(new ViewTypeNoSendDistribution(getHostActivity(), dataNotSendDistribution));
        itemTypes.add(new ViewTypeNoSendRanking(getHostActivity(), dataNotSendRanking));
        baseAdapter = new BaseAdapter(getHostActivity(), itemTypes);
        binding.rvLayout.setAdapter(baseAdapter);
    }

    private void setRankingData() {
        // The first loop totals every count, and the second loop keeps adding to that same total
        // before each division. With counts 2 and 3 the total starts at 5, becomes 7 for the first
        // entry (2/7) and 10 for the second (3/10).
        float sum = 0f;
        for (int i = 0; i < dataNotSendDistribution.size(); i++) {
            sum += dataNotSendDistribution.get(i).getNotSendNum();
        }
        for (int i = 0; i < dataNotSendDistribution.size(); i++) {
            WareHouseNotSendDistributionResult.ListBean itemBean = dataNotSendDistribution.get(i);
            sum += itemBean.getNotSendNum();
            // Ranks follow list position starting at 1, not the bean's own ranking field.
            itemBean.setRanking(i + 1);
            itemBean.setPercent(FormatUtils.formatPercentage(itemBean.getNotSendNum() / sum));
        }
    }

    public void loadData(ViewModelCockpitKt viewModelCockpit, String startTime, String endTime, String warehouseCode, String customerNo, String goodsOwnerType) {
        // Only the distribution request is made; the lists stay unchanged until the bean overload
        // runs.
        this.viewModelCockpit = viewModelCockpit;

        viewModelCockpit.getWareHouseNotSendDistribution(startTime, endTime, warehouseCode, customerNo, goodsOwnerType);
    }

    private void forceRefreshData() {
        // The caller has cleared itemTypes, so the adapter gets just these two new row types
        // wrapping the refilled lists.
        itemTypes.add(new ViewTypeNoSendDistribution(getHostActivity(), dataNotSendDistribution));
        itemTypes.add(new ViewTypeNoSendRanking(getHostActivity(), dataNotSendRanking));
        baseAdapter.setForceRefreshData(itemTypes);
    }

    public void loadData(List<CockpitResult.CockpitBean> beans) {
        itemTypes.clear();
        dataNotSendDistribution.clear();
        dataNotSendRanking.clear();
        // Null or empty input still refreshes, leaving two rows over empty lists.
        if (beans == null || beans.size() == 0) {
            forceRefreshData();
            return;
        }
        // Sorts the caller's list in place by ascending outbound ranking; ranks 2, 3, 1 are
        // visited as 1, 2, 3.
        Collections.sort(beans, (o1, o2) -> o1.getUnOutboundRanking() - o2.getUnOutboundRanking());
        int itemindex = 0;
        for (CockpitResult.CockpitBean bean : beans) {
            WareHouseNotSendDistributionResult.ListBean rankingitem = new WareHouseNotSendDistributionResult.ListBean();
            // itemindex advances only inside this branch, so distribution rows are capped at the
            // first ten sorted beans.
            if(itemindex < 10) {
                WareHouseNotSendDistributionResult.ListBean distributionItem = new WareHouseNotSendDistributionResult.ListBean();
                distributionItem.setNotSendNum(bean.getUnOutboundCount());
                distributionItem.setWareHouse(bean.getWarehouseName());
                distributionItem.setRate(bean.getUnOutboundRate());
                dataNotSendDistribution.add(distributionItem);
                itemindex++;
            }
            // Any bean, including those past the tenth, gets a ranking row when its outbound count
            // is positive; a zero count gives none.
            if (bean.getUnOutboundCount() > 0){
                rankingitem.setRanking(bean.getUnOutboundRanking());
                rankingitem.setWareHouse(bean.getWarehouseName());
                rankingitem.setNotSendNum(bean.getUnOutboundCount());
                rankingitem.setRate(bean.getUnOutboundRate());
                dataNotSendRanking.add(rankingitem);
            }
        }
        forceRefreshData();
    }
}
