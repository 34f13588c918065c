/*
 * Turns cockpit warehouse beans into two row types of one RecyclerView: the ten best-ranked
 * warehouses by orderRanking, and the later ones whose order rate is above 0.0001. initView has to
 * run first, because it builds the adapter that loadData later refreshes. Each loadData call
 * clears both data lists and the item-type list. It then refills them and hands newly built item
 * types to that same adapter.
 */
package com.jalriria.jt.seaweed.cockpit.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jalriria.jt.seaweed.cockpit.adapter.ViewTypeBusinessDistribution
import com.jalriria.jt.seaweed.cockpit.adapter.ViewTypeOtherBusinessRanking
import com.jalriria.jt.seaweed.cockpit.model.entity.CockpitResult
import com.jalriria.jt.seaweed.cockpit.model.entity.OtherWarehouseBusinessDistributionResult
import com.jalriria.jt.seaweed.cockpit.model.entity.WarehouseBusinessDistributionResult
import com.jalriria.jt.seaweed.databinding.FragmentBusinessDistributionBinding
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.base.kt.BaseFragment

class BusinessDistributionFragmentKt : BaseFragment() {

    /**
     * Inflated on first use, so getRootView and initRecyclerView share one layout instance.
     */
    private val binding: FragmentBusinessDistributionBinding by lazy { FragmentBusinessDistributionBinding.inflate(layoutInflater) }

    private val dataDistribution: MutableList<WarehouseBusinessDistributionResult.ListBean> = mutableListOf()

    private val dataOtherDistribution: MutableList<OtherWarehouseBusinessDistributionResult.ListBean> = mutableListOf()

    /**
     * Each item type wraps dataDistribution or dataOtherDistribution by reference, so its rows
     * show whatever those lists hold when the adapter refreshes.
     */
    private val itemTypes: MutableList<ItemViewType> = ArrayList()

    private var baseAdapter: BaseAdapter? = null

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View = binding.root

    override fun initView() {
        initRecyclerView()
    }

    private fun initRecyclerView() {
        itemTypes.add(ViewTypeBusinessDistribution(hostActivity, dataDistribution))
        itemTypes.add(ViewTypeOtherBusinessRanking(hostActivity, dataOtherDistribution))
        // Kept in a field because forceRefreshData reuses this adapter; calling loadData before
        // initView leaves it null, and the !! there throws.
        baseAdapter = BaseAdapter(hostActivity, itemTypes)
        binding.rvLayout.adapter = baseAdapter
    }

    private fun forceRefreshData() {
        // loadData clears itemTypes before calling this, so re-adding here leaves exactly two
        // entries instead of piling up duplicates.
        itemTypes.add(ViewTypeBusinessDistribution(hostActivity, dataDistribution))
        itemTypes.add(ViewTypeOtherBusinessRanking(hostActivity, dataOtherDistribution))
        baseAdapter!!.setForceRefreshData(itemTypes)
    }

    fun loadData(beanList: MutableList<CockpitResult.CockpitBean>?) {
        itemTypes.clear()
        dataDistribution.clear()
        dataOtherDistribution.clear()
        if (beanList == null || beanList.isEmpty()) {
            forceRefreshData()
            return
        }
        // Sorts the caller's list in place, ascending by orderRanking; for example, rankings 3, 1,
        // 2 become 1, 2, 3.
        beanList.sortWith(Comparator { o1: CockpitResult.CockpitBean, o2: CockpitResult.CockpitBean -> o1.orderRanking - o2.orderRanking })
        // Counts only the beans placed in the top list, so once it reaches ten every remaining
        // bean goes to the else branch; with 15 beans, 10 go to the top list and up to 5 go to the
        // other list.
        var i = 0
        for (bean in beanList) {
            if (i < 10) {
                val listBean = WarehouseBusinessDistributionResult.ListBean()
                listBean.portfolio = bean.orderCount
                listBean.wareHouse = bean.warehouseName
                listBean.rate = bean.orderRate
                dataDistribution.add(listBean)
                i++
            } else {
                // Beans past the top ten with an order rate of 0.0001 or less are left out of both
                // lists.
                if (bean.orderRate > 0.0001) {
                    val listBean = OtherWarehouseBusinessDistributionResult.ListBean()
                    listBean.ranking = bean.orderRanking
                    listBean.wareHouse = bean.warehouseName
                    listBean.portfolio = bean.orderCount
                    listBean.oneOf = bean.orderRate
                    dataOtherDistribution.add(listBean)
                }
            }
        }
        forceRefreshData()
    }

    override fun initData() {
    }

    override fun initObserve() {
    }
}
