/*
 * Fills two un-collected-order row types of one RecyclerView from cockpit warehouse beans. One
 * list is a distribution of the ten best-ranked warehouses by unCollectRanking; the other ranks
 * every warehouse whose un-collected count is above zero. One loadData overload only starts two
 * view-model requests. The other takes the bean list, rebuilds both data lists and the item types,
 * and pushes them into the adapter that initView created. initView must run before the bean-list
 * overload, since forceRefreshData dereferences that adapter with !!.
 */
package com.jalriria.jt.seaweed.cockpit.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jalriria.jt.seaweed.cockpit.adapter.ViewTypeNoCollectDistribution
import com.jalriria.jt.seaweed.cockpit.adapter.ViewTypeNoCollectRanking
import com.jalriria.jt.seaweed.cockpit.model.ViewModelCockpitKt
import com.jalriria.jt.seaweed.cockpit.model.entity.CockpitResult
import com.jalriria.jt.seaweed.cockpit.model.entity.WareHouseNotCollectDistributionResult
import com.jalriria.jt.seaweed.cockpit.model.entity.WareHouseNotCollectRankingResult
import com.jalriria.jt.seaweed.databinding.FragmentNoCollectBinding
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.base.kt.BaseFragment

/**
 * 未集客
 */
class NoCollectFragmentKt : BaseFragment() {

    private val binding: FragmentNoCollectBinding by lazy { FragmentNoCollectBinding.inflate(layoutInflater) }

    private val dataNotCollectDistribution: MutableList<WareHouseNotCollectDistributionResult.ListBean> = mutableListOf()

    private val dataNotCollectRanking: MutableList<WareHouseNotCollectRankingResult.ListBean> = mutableListOf()

    /**
     * Holds item types that wrap the two data lists by reference; loadData clears it so that
     * forceRefreshData can add the pair again.
     */
    private val itemTypes: MutableList<ItemViewType> = ArrayList()

    private var baseAdapter: BaseAdapter? = null

    private var loadItemCount: Int = 0

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View = binding.root

    override fun initView() {
        initRecyclerView()
    }

    private fun initRecyclerView() {
        itemTypes.add(ViewTypeNoCollectDistribution(hostActivity, dataNotCollectDistribution))
        itemTypes.add(ViewTypeNoCollectRanking(hostActivity, dataNotCollectRanking))
        baseAdapter = BaseAdapter(hostActivity, itemTypes)
        binding.rvLayout.adapter = baseAdapter
    }

    /**
     * Only issues the two requests and returns, so no rows change here. Every string argument must
     * be non-null: each is forced with !! in the first call, and a null throws
     * NullPointerException before either request is sent.
     */
    fun loadData(
        viewModelCockpit: ViewModelCockpitKt,
        wareHouseType: String?,
        province: String?,
        warehouse: String?,
        startDate: String?,
        endDate: String?
    ) {
        loadItemCount = 0
        viewModelCockpit.getWareHouseNotCollectDistribution(wareHouseType!!, province!!, warehouse!!, startDate!!, endDate!!)
        // The parameters are smart-cast to non-null after the !! checks above, so they pass
        // straight through here.
        viewModelCockpit.getWareHouseNotCollectRanking(wareHouseType, province, warehouse, startDate, endDate)
    }

    private fun forceRefreshData() {
        itemTypes.add(ViewTypeNoCollectDistribution(hostActivity, dataNotCollectDistribution))
        itemTypes.add(ViewTypeNoCollectRanking(hostActivity, dataNotCollectRanking))
        baseAdapter!!.setForceRefreshData(itemTypes)
    }

    fun loadData(beanList: MutableList<CockpitResult.CockpitBean>?) {
        itemTypes.clear()
        dataNotCollectDistribution.clear()
        dataNotCollectRanking.clear()
        if (beanList == null || beanList.isEmpty()) {
            forceRefreshData()
            return
        }
        // Sorts the caller's list in place by ascending unCollectRanking.
        beanList.sortWith(Comparator { o1: CockpitResult.CockpitBean, o2: CockpitResult.CockpitBean -> o1.unCollectRanking - o2.unCollectRanking })
        var i = 0
        for (bean in beanList) {
            // Created for every bean, but only filled and added when that bean's un-collected
            // count is positive.
            val listBean1 = WareHouseNotCollectRankingResult.ListBean()
            // The first ten sorted beans enter the distribution list whatever their count, so a
            // bean ranked 3 with count 0 shows there but not in the ranking list.
            if (i < 10) {
                val listBean = WareHouseNotCollectDistributionResult.ListBean()
                listBean.notCollectNum = bean.unCollectCount
                listBean.wareHouse = bean.warehouseName
                listBean.rate = bean.unCollectRate
                dataNotCollectDistribution.add(listBean)
                i++
            }
            // This check does not depend on the top-ten branch, so a top-ten warehouse with a
            // positive count appears in both lists.
            if (bean.unCollectCount > 0) {
                listBean1.ranking = bean.unCollectRanking
                listBean1.wareHouse = bean.warehouseName
                listBean1.notCollectNum = bean.unCollectCount
                listBean1.notCollectRate = bean.unCollectRate
                dataNotCollectRanking.add(listBean1)
            }
        }
        forceRefreshData()
    }

    /**
     * No data work happens here; rows change only when an outside caller invokes loadData.
     */
    override fun initData() {
    }

    override fun initObserve() {
    }
}
