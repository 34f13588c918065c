/*
 * Shows owner profit rows with the same layout binding and view type as the income fragment, built
 * over a list this fragment owns. New rows arrive through setData once initView has run.
 */
package com.jalriria.jt.seaweed.profit_analysis.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalriria.jt.seaweed.databinding.SeaweedFragmentOwnerIncomeBinding
import com.jalriria.jt.seaweed.profit_analysis.adapter.ViewTypeOwnerIncomeOrProfit
import com.jalriria.jt.seaweed.profit_analysis.model.entity.OwnerDataResult
import com.jalriria.library_base.adapter.BaseAdapter
import com.jalriria.library_base.adapter.ItemViewType
import com.jalriria.library_base.base.kt.BaseFragment

class OwnerProfitFragment : BaseFragment() {

    /**
     * Shared by reference with the view type, so it is cleared and refilled rather than
     * reassigned.
     */
    private val mData = mutableListOf<OwnerDataResult.ListBean>()
    private lateinit var baseAdapter: BaseAdapter
    private lateinit var binding: SeaweedFragmentOwnerIncomeBinding
    private lateinit var itemTypes: MutableList<ItemViewType>


    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = SeaweedFragmentOwnerIncomeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        itemTypes = mutableListOf()
        // The 2 here, against 1 in OwnerIncomeFragment, is all that separates the two screens' row
        // setup.
        itemTypes.add(ViewTypeOwnerIncomeOrProfit(mData, 2))
        baseAdapter = BaseAdapter(activity, itemTypes)
        binding.rvLayout.adapter = baseAdapter
    }

    override fun initData() {

    }

    override fun initObserve() {

    }


    companion object {
        @JvmStatic
        fun newInstance(): OwnerProfitFragment {
            return OwnerProfitFragment()
        }
    }

    /**
     * Replaces all rows and forces the adapter to rebind. It throws if called before initView has
     * created baseAdapter.
     */
    fun setData(data: List<OwnerDataResult.ListBean>) {
        mData.clear()
        if (data.isNotEmpty()) {
            mData.addAll(data)
        }
        baseAdapter.setForceRefreshData(itemTypes)
    }

}
