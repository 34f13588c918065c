/*
 * Shows the not-collected figures as a two-row list, a distribution row and a ranking row, each
 * with its own data list. initView builds the adapter once around two lists that live as long as
 * the fragment. The bean-list loadData later clears those same list objects, refills them and
 * re-adds fresh row types. The view-model overload only starts two requests and fills nothing
 * itself. initView must have run before the bean overload, because that overload uses itemTypes,
 * both lists and baseAdapter.
 */
package com.jalriria.jt.seaweed.cockpit.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalriria.jt.seaweed.cockpit.adapter.ViewTypeNoCollectDistribution;
import com.jalriria.jt.seaweed.cockpit.adapter.ViewTypeNoCollectRanking;
import com.jalriria.jt.seaweed.cockpit.model.ViewModelCockpitKt;
import com.jalriria.jt.seaweed.cockpit.model.entity.CockpitResult;
import com.jalriria.jt.seaweed.cockpit.model.entity.WareHouseNotCollectDistributionResult;
import com.jalriria.jt.seaweed.cockpit.model.entity.WareHouseNotCollectRankingResult;
import com.jalriria.jt.seaweed.databinding.FragmentNoCollectBinding;
import com.jalriria.library_base.adapter.BaseAdapter;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.base.kt.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 未揽收信息
 */
@Deprecated
public class NoCollectFragment extends BaseFragment {

    private FragmentNoCollectBinding binding;
    private List<ItemViewType> itemTypes;
    private BaseAdapter baseAdapter;

    private ViewModelCockpitKt viewModelCockpit;
    private int loadItemCount = 0;

    /**
     * Created once in initRecyclerView and afterwards only cleared and refilled, so every row type
     * built from them shares the same instances.
     */
    private List<WareHouseNotCollectDistributionResult.ListBean> dataNotCollectDistribution;
    private List<WareHouseNotCollectRankingResult.ListBean> dataNotCollectRanking;

    @Override
    public View getRootView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates without a parent, so the returned root is not attached here.
        binding = FragmentNoCollectBinding.inflate(getLayoutInflater());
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
        dataNotCollectDistribution = new ArrayList<>();
        dataNotCollectRanking = new ArrayList<>();
        itemTypes.add(new ViewTypeNoCollectDistribution(getHostActivity(), dataNotCollectDistribution));
        itemTypes.add(new ViewTypeNoCollectRanking(getHostActivity(), dataNotCollectRanking));
        baseAdapter = new BaseAdapter(getHostActivity(), itemTypes);
        binding.rvLayout.setAdapter(baseAdapter);
    }

    public void loadData(ViewModelCockpitKt viewModelCockpit, String startTime, String endTime, String warehouseCode, String customerNo, String goodsOwnerType) {
        // Resets the counter and keeps the view model, then starts both not-collected requests
        // with the same five filter values.
        loadItemCount = 0;
        this.viewModelCockpit = viewModelCockpit;

        viewModelCockpit.getWareHouseNotCollectDistribution(startTime, endTime, warehouseCode, customerNo, goodsOwnerType);
        viewModelCockpit.getWareHouseNotCollectRanking(startTime, endTime, warehouseCode, customerNo, goodsOwnerType);
    }

    private void forceRefreshData() {
        // The caller has already cleared itemTypes, so the adapter receives exactly these two new
        // row types wrapping the refilled lists.
        itemTypes.add(new ViewTypeNoCollectDistribution(getHostActivity(), dataNotCollectDistribution));
        itemTypes.add(new ViewTypeNoCollectRanking(getHostActivity(), dataNotCollectRanking));
        baseAdapter.setForceRefreshData(itemTypes);
    }

    void loadData(List<CockpitResult.CockpitBean> beans) {
        // Everything is cleared first, so a null or empty input still ends in a refresh that shows
        // two rows over empty lists.
        itemTypes.clear();
        dataNotCollectDistribution.clear();
        dataNotCollectRanking.clear();
        if (beans == null || beans.size() == 0) {
            forceRefreshData();
            return;
        }
        // Sorts the caller's own list in place by ascending collect ranking; beans ranked 3, 1, 2
        // are visited as 1, 2, 3.
        Collections.sort(beans, (o1, o2) ->  o1.getUnCollectRanking() - o2.getUnCollectRanking());

        int itemindex = 0;
        for (CockpitResult.CockpitBean bean : beans) {
            WareHouseNotCollectRankingResult.ListBean rankingItem = new WareHouseNotCollectRankingResult.ListBean();
            // Only the first ten sorted beans become distribution rows: with twelve beans,
            // itemindex stops at 10 and beans eleven and twelve are skipped here.
            if(itemindex < 10) {
                WareHouseNotCollectDistributionResult.ListBean distributionItem = new WareHouseNotCollectDistributionResult.ListBean();
                distributionItem.setNotCollectNum(bean.getUnCollectCount());
                distributionItem.setWareHouse(bean.getWarehouseName());
                distributionItem.setRate(bean.getUnCollectRate());
                dataNotCollectDistribution.add(distributionItem);
                itemindex++;
            }
            // Ranking rows come from every bean, not just the first ten, but only when the
            // uncollected count is positive; a bean with count 0 in the first ten gets a
            // distribution row and no ranking row.
            if (bean.getUnCollectCount() > 0) {
                rankingItem.setRanking(bean.getUnCollectRanking());
                rankingItem.setWareHouse(bean.getWarehouseName());
                rankingItem.setNotCollectNum(bean.getUnCollectCount());
                rankingItem.setNotCollectRate(bean.getUnCollectRate()); 
                dataNotCollectRanking.add(rankingItem);
            }
        }

        forceRefreshData();
    }
}
