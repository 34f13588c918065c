/*
 * Shows a four-tile summary of warehouse goods capacity in a shared tile layout. initView sets
 * each tile's fixed label and icon, and dataLoaded fills the matching value fields from the first
 * GoodsCapacityResult.ListBean it receives. The binding is only created in getRootView, so
 * dataLoaded must not be called before getRootView has run. Three values go through
 * FormatUtils.num2Thousand and the fourth, warehouseRate, through FormatUtils.formatPercentage.
 */
package com.jalriria.jt.seaweed.operation.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.databinding.FragmentOperationGoodsCapacityBinding
import com.jalriria.jt.seaweed.operation.model.entity.GoodsCapacityResult
import com.jalriria.library_base.base.kt.BaseFragment
import com.jalriria.library_base.utils.FormatUtils

class OperationGoodsCapacityFragment : BaseFragment() {

    /**
     * Assigned only in getRootView; any access before that throws
     * UninitializedPropertyAccessException because the property is lateinit.
     */
    private lateinit var binding: FragmentOperationGoodsCapacityBinding

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentOperationGoodsCapacityBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {

    }

    override fun initView() {
        // The portfolio, shouldSend, send and gather slots are reused for the capacity metrics,
        // and dataLoaded fills their value fields in this same order.
        binding.layoutContainer.tvPortfolio.text = "日均在库货品数量"
        binding.layoutContainer.tvShouldSend.text = "日均在库sku数"
        binding.layoutContainer.tvSend.text = "库存数量"
        binding.layoutContainer.tvGather.text = "库位使用率"
        binding.layoutContainer.ivPortfolio.setImageResource(R.mipmap.ic_operation_in_warehouse_num)
        binding.layoutContainer.ivShouldSend.setImageResource(R.mipmap.ic_operation_in_warehouse_sku)
        binding.layoutContainer.ivSend.setImageResource(R.mipmap.ic_operation_stock)
        binding.layoutContainer.ivGather.setImageResource(R.mipmap.ic_operation_use_percent)
    }

    override fun initObserve() {
    }

    fun dataLoaded(goodsCapacityData: List<GoodsCapacityResult.ListBean>) {
        // An empty list puts "-" in all four values, so numbers from an earlier call do not stay
        // on screen.
        if (goodsCapacityData.isEmpty()) {
            binding.layoutContainer.tvPortfolioNum.text = "-"
            binding.layoutContainer.tvShouldSendNum.text = "-"
            binding.layoutContainer.tvSendNum.text = "-"
            binding.layoutContainer.tvGatherNum.text = "-"
        } else {
            // Only the first entry is shown, and any later entries are ignored.
            val bean = goodsCapacityData[0]
            // The counts are turned into strings before being passed to num2Thousand, while
            // warehouseRate goes to formatPercentage as it is.
            binding.layoutContainer.tvPortfolioNum.text = FormatUtils.num2Thousand(bean.dayWarehouseNum.toString())
            binding.layoutContainer.tvShouldSendNum.text = FormatUtils.num2Thousand(bean.daySkuNum.toString())
            binding.layoutContainer.tvSendNum.text = FormatUtils.num2Thousand(bean.warehouseNum.toString())
            binding.layoutContainer.tvGatherNum.text = FormatUtils.formatPercentage(bean.warehouseRate)
        }
    }
}
