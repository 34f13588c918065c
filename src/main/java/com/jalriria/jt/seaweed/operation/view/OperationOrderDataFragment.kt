/*
 * Shows a four-tile summary of sent-order counts in a shared tile layout. initView writes fixed
 * labels only, with no icons, and dataLoaded fills the value fields from the first
 * SendOrderDataResult.ListBean. Because the binding is set in getRootView, dataLoaded must only be
 * called after that method has run.
 */
package com.jalriria.jt.seaweed.operation.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalriria.jt.seaweed.databinding.FragmentOperationOrderDataBinding
import com.jalriria.jt.seaweed.operation.model.entity.SendOrderDataResult
import com.jalriria.library_base.base.kt.BaseFragment
import com.jalriria.library_base.utils.FormatUtils

class OperationOrderDataFragment : BaseFragment() {

    /**
     * Lateinit: reading it before getRootView assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentOperationOrderDataBinding

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentOperationOrderDataBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {

    }

    override fun initView() {
        binding.layoutContainer.tvPortfolio.text = "总发单量"
        binding.layoutContainer.tvShouldSend.text = "纯配已发单量"
        binding.layoutContainer.tvSend.text = "仓配已发单量"
        binding.layoutContainer.tvGather.text = "仓配已发客件数"
    }

    override fun initObserve() {
    }

    fun dataLoaded(sendOrderData: List<SendOrderDataResult.ListBean>) {
        // An empty list resets all four values to "-" and does not leave the previous figures in
        // place.
        if (sendOrderData.isEmpty()) {
            binding.layoutContainer.tvPortfolioNum.text = "-"
            binding.layoutContainer.tvShouldSendNum.text = "-"
            binding.layoutContainer.tvSendNum.text = "-"
            binding.layoutContainer.tvGatherNum.text = "-"
        } else {
            // Only the first list entry is displayed, and any further entries are ignored.
            val bean = sendOrderData[0]
            binding.layoutContainer.tvPortfolioNum.text = FormatUtils.num2Thousand(bean.totalNum.toString())
            binding.layoutContainer.tvShouldSendNum.text = FormatUtils.num2Thousand(bean.withPureNum.toString())
            binding.layoutContainer.tvSendNum.text = FormatUtils.num2Thousand(bean.warehouseSendSingleNum.toString())
            // Unlike the three counts above, warehouseSendNum is not converted to a string and
            // goes to FormatUtils.formatDouble, not num2Thousand.
            binding.layoutContainer.tvGatherNum.text = FormatUtils.formatDouble(bean.warehouseSendNum)
        }
    }
}
