/*
 * Responds to a goods-owner pick by checking it and recording it once in the selection list. It
 * moves the owner to the front of the shown list, then redraws the goods-owner section in its
 * folded state.
 */
package com.jalriria.jt.seaweed.flow_analysis.view

import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.common.model.entity.GoodsOwnerResult
import com.jalriria.jt.seaweed.flow_analysis.dialog.CarrierSelectPopupWindow

/**
 * 点击货主名称
 */
internal class GoodsOwnerSelectItemClickListener(private val flowAnalysisActivity: FlowAnalysisActivity)
    : CarrierSelectPopupWindow.OnItemClickListener {
    override fun onItemClick(bean: GoodsOwnerResult.ListBean) {
        //折叠时始终展示前6 + 选择的
        val showCopyList = mutableListOf<GoodsOwnerResult.ListBean>()
        showCopyList.addAll(flowAnalysisActivity.mGoodsOwnerShowData)
        // Removing before the insert at index 0 moves an owner that is already shown to the front
        // rather than listing it twice.
        flowAnalysisActivity.mGoodsOwnerShowData.remove(bean)
        bean?.isChecked = true
        if (!flowAnalysisActivity.mGoodsOwnerSelectData.contains(bean)) {
            flowAnalysisActivity.mGoodsOwnerSelectData.add(bean!!)
        }
        flowAnalysisActivity.mGoodsOwnerShowData.add(0, bean!!)
        //折叠箭头朝下
        flowAnalysisActivity.foldGoodsOwner = true
        flowAnalysisActivity.setUpOrDownArrow(flowAnalysisActivity.binding.ivGoodsOwnerArrow, R.drawable.ic_down1)
        flowAnalysisActivity.setGoodsOwnerData(6, flowAnalysisActivity.mGoodsOwnerShowData)
    }

}
