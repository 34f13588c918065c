/*
 * Shows warehouse business distribution in one RecyclerView with two sections, each an item view
 * type backed by a list created in initView. The public loadData only asks the given
 * ViewModelCockpitKt for both distributions. The package-level loadData fills both sections from a
 * CockpitResult list: it sorts by order ranking, splits the items, and then re-registers both view
 * types. initView must run before that overload, because it uses the lists created there.
 */
package com.jalriria.jt.seaweed.cockpit.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalriria.jt.seaweed.cockpit.adapter.ViewTypeBusinessDistribution;
import com.jalriria.jt.seaweed.cockpit.adapter.ViewTypeOtherBusinessRanking;
import com.jalriria.jt.seaweed.cockpit.model.ViewModelCockpitKt;
import com.jalriria.jt.seaweed.cockpit.model.entity.CockpitResult;
import com.jalriria.jt.seaweed.cockpit.model.entity.OtherWarehouseBusinessDistributionResult;
import com.jalriria.jt.seaweed.cockpit.model.entity.WarehouseBusinessDistributionResult;
import com.jalriria.jt.seaweed.databinding.FragmentBusinessDistributionBinding;
import com.jalriria.library_base.adapter.BaseAdapter;
import com.jalriria.library_base.adapter.ItemViewType;
import com.jalriria.library_base.base.kt.BaseFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Deprecated
public class BusinessDistributionFragment extends BaseFragment {

    private FragmentBusinessDistributionBinding binding;
    /**
     * Created once in initRecyclerView and handed to the view types by reference, so each update
     * clears and refills it in place rather than reassigning it.
     */
    private List<WarehouseBusinessDistributionResult.ListBean> dataDistribution;
    private List<OtherWarehouseBusinessDistributionResult.ListBean> dataOtherDistribution;
    private BaseAdapter baseAdapter;
    private List<ItemViewType> itemTypes;
    private ViewModelCockpitKt viewModelCockpit;
    private int loadItemCount = 0;

    @Override
    public View getRootView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentBusinessDistributionBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        initRecyclerView();
    }

    private void initRecyclerView() {
        itemTypes = new ArrayList<>();
        dataDistribution = new ArrayList<>();
        dataOtherDistribution = new ArrayList<>();
        // The order in which types are added sets the section order: distribution first, other
        // ranking second.
        itemTypes.add(new ViewTypeBusinessDistribution(getHostActivity(), dataDistribution));
        itemTypes.add(new ViewTypeOtherBusinessRanking(getHostActivity(), dataOtherDistribution));
        baseAdapter = new BaseAdapter(getHostActivity(), itemTypes);
        binding.rvLayout.setAdapter(baseAdapter);
    }

    @Override
    public void initObserve() {

    }


    public void loadData(ViewModelCockpitKt viewModelCockpitKt,String businessCode, String wareHouseType,
                         String startDate, String endDate, String effective) {
        loadItemCount = 0;
        this.viewModelCockpit = viewModelCockpitKt;
        // Both requests are only started here; their results are not consumed in this method, so
        // rows change only when the list overload runs.
        viewModelCockpitKt.getWareHouseBusinessDistribution(businessCode, wareHouseType, startDate, endDate, effective);//查询指定仓类型业务分布情况
        viewModelCockpitKt.getOtherWareHouseBusinessDistribution(businessCode, wareHouseType, startDate, endDate, effective);//查询其他仓类型业务分布情况
    }

    /**
     * Callers clear itemTypes first, so appending keeps exactly two view types; the new instances
     * wrap the same shared lists before the adapter is force-refreshed.
     */
    private void forceRefreshData() {
        itemTypes.add(new ViewTypeBusinessDistribution(getHostActivity(), dataDistribution));
        itemTypes.add(new ViewTypeOtherBusinessRanking(getHostActivity(), dataOtherDistribution));
        baseAdapter.setForceRefreshData(itemTypes);
    }

    void loadData(List<CockpitResult.CockpitBean> cockpitBeanList) {
        // All three lists are emptied so that no rows from a previous load remain, and so
        // forceRefreshData can re-add the view types.
        itemTypes.clear();
        dataDistribution.clear();
        dataOtherDistribution.clear();

        // Null or empty input still refreshes, leaving both sections empty.
        if (cockpitBeanList == null || cockpitBeanList.size() == 0) {
            forceRefreshData();
            return;
        }
        // Sorts the caller's list in place, in ascending order of ranking.
        Collections.sort(cockpitBeanList,
                (o1, o2) -> o1.getOrderRanking() - o2.getOrderRanking());
        // Counts the items placed in the top list; for example, 13 items ranked 1 to 13 put ranks
        // 1 to 10 into dataDistribution, and ranks 11 to 13 into the other list when their rate
        // exceeds 0.0001.
        int i = 0;
        for (CockpitResult.CockpitBean item : cockpitBeanList) {
            if (i < 10) {
                WarehouseBusinessDistributionResult.ListBean listBean = new WarehouseBusinessDistributionResult.ListBean();
                listBean.setPortfolio(item.getOrderCount());
                listBean.setWareHouse(item.getWarehouseName());
                listBean.setRate(item.getOrderRate());
                dataDistribution.add(listBean);
                i++;
            } else {
                //以下代表其他仓分配相关数据
                if (item.getOrderRate() > 0.0001) {
                    // Items past the first ten whose rate is 0.0001 or less are dropped; the kept
                    // ones keep their source ranking.
                    OtherWarehouseBusinessDistributionResult.ListBean listBean = new OtherWarehouseBusinessDistributionResult.ListBean();
                    listBean.setRanking(item.getOrderRanking());
                    listBean.setWareHouse(item.getWarehouseName());
                    listBean.setPortfolio(item.getOrderCount());
                    listBean.setOneOf(item.getOrderRate());
                    dataOtherDistribution.add(listBean);
                }
            }
        }
        forceRefreshData();
    }
}
