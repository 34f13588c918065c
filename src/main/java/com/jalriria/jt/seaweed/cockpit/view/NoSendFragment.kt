/*
 * Applies the same pattern to un-shipped orders. It sorts cockpit beans by unOutboundRanking and
 * copies the first ten into a distribution list. Every bean with a positive unOutboundCount also
 * goes into a ranking list. It then rebuilds the two item types over those lists and hands them to
 * the adapter. Both lists hold WareHouseNotSendDistributionResult.ListBean, and ranking entries
 * also carry the ranking number. If loadData runs before initView has created the adapter, the
 * refresh call is skipped.
 */
package com.jalriria.jt.seaweed.cockpit.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jalriria.jt.seaweed.cockpit.adapter.ViewTypeNoSendDistribution
import com.jalriria.jt.seaweed.cockpit.adapter.ViewTypeNoSendRanking
import com.jalriria.jt.seaweed.cockpit.model.entity.CockpitResult
import com.jalriria.jt.seaweed.cockpit.model.entity.WareHouseNotSendDistributionResult
import com.jalriria.jt.seaweed.databinding.FragmentNoSendBinding
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.base.kt.BaseFragment

/**
 * 未发货
 */
class NoSendFragmentKt : BaseFragment() {

    private val binding: FragmentNoSendBinding by lazy { FragmentNoSendBinding.inflate(layoutInflater) }

    private val dataNotSendDistribution: MutableList<WareHouseNotSendDistributionResult.ListBean> = mutableListOf()

    /**
     * Uses the same element type as the distribution list, filled from the same bean fields plus
     * ranking.
     */
    private val dataNotSendRanking: MutableList<WareHouseNotSendDistributionResult.ListBean> = mutableListOf()

    private var baseAdapter: BaseAdapter? = null

    private val itemTypes: MutableList<ItemViewType> = ArrayList()

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View = binding.root

    override fun initView() {
        initRecyclerView()
    }

    private fun initRecyclerView() {
        itemTypes.add(ViewTypeNoSendDistribution(hostActivity, dataNotSendDistribution))
        itemTypes.add(ViewTypeNoSendRanking(hostActivity, dataNotSendRanking))
        baseAdapter = BaseAdapter(hostActivity, itemTypes)
        binding.rvLayout.adapter = baseAdapter
    }

    private fun forceRefreshData() {
        itemTypes.add(ViewTypeNoSendDistribution(hostActivity, dataNotSendDistribution))
        itemTypes.add(ViewTypeNoSendRanking(hostActivity, dataNotSendRanking))
        // With no adapter yet, this call does nothing, though itemTypes still holds the two new
        // entries.
        baseAdapter?.setForceRefreshData(itemTypes)
    }

    fun loadData(beanList: MutableList<CockpitResult.CockpitBean>?) {
        itemTypes.clear()
        dataNotSendDistribution.clear()
        dataNotSendRanking.clear()
        if (beanList == null || beanList.isEmpty()) {
            forceRefreshData()
            return
        }
        // Sorts in place, ascending; for example, rankings 5, 2, 9 become 2, 5, 9.
        beanList.sortWith(Comparator { o1: CockpitResult.CockpitBean, o2: CockpitResult.CockpitBean -> o1.unOutboundRanking - o2.unOutboundRanking })
        var i = 0
        for (bean in beanList) {
            val listBean1 = WareHouseNotSendDistributionResult.ListBean()
            // i rises only inside this branch, so the first ten sorted beans form the distribution
            // list, or all of them when there are fewer, regardless of count.
            if (i < 10) {
                val listBean = WareHouseNotSendDistributionResult.ListBean()
                listBean.notSendNum = bean.unOutboundCount
                listBean.wareHouse = bean.warehouseName
                listBean.rate = bean.unOutboundRate
                dataNotSendDistribution.add(listBean)
                i++
            }
            // This check does not depend on the top-ten branch: a top-ten warehouse with
            // unOutboundCount 4 lands in both lists, while one with 0 lands only in the
            // distribution list.
            if (bean.unOutboundCount > 0) {
                listBean1.ranking = bean.unOutboundRanking
                listBean1.wareHouse = bean.warehouseName
                listBean1.notSendNum = bean.unOutboundCount
                listBean1.rate = bean.unOutboundRate
                dataNotSendRanking.add(listBean1)
            }
        }
        forceRefreshData()
    }

    override fun initData() {
    }

    override fun initObserve() {
    }
}
