/*
 * Shows owner income rows in a RecyclerView through one view type built over a list this fragment
 * owns. The host pushes new rows with setData after the view has been set up.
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

class OwnerIncomeFragment : BaseFragment() {

    /**
     * The view type holds this same list, so setData fills it in place instead of replacing it.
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
        // Apart from the class names, this 1 is the only line that differs from
        // OwnerProfitFragment, which passes 2.
        itemTypes.add(ViewTypeOwnerIncomeOrProfit(mData, 1))
        baseAdapter = BaseAdapter(activity, itemTypes)
        binding.rvLayout.adapter = baseAdapter
    }

    override fun initData() {

    }

    override fun initObserve() {

    }


    companion object {
        @JvmStatic
        fun newInstance(): OwnerIncomeFragment {
            return OwnerIncomeFragment()
        }
    }

    /**
     * Call only after initView, because baseAdapter is lateinit. An empty list clears all rows.
     */
    fun setData(data: List<OwnerDataResult.ListBean>) {
        mData.clear()
        if (data.isNotEmpty()) {
            mData.addAll(data)
        }
        baseAdapter.setForceRefreshData(itemTypes)
    }

}
