/*
 * Handles a goods owner picked in the popup: it marks the owner checked, adds it to the selection
 * once, puts it first in the shown list and redraws the list collapsed.
 */
package com.jalriria.jt.seaweed.profit_analysis.view

import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.common.model.entity.GoodsOwnerResult
import com.jalriria.jt.seaweed.flow_analysis.dialog.CarrierSelectPopupWindow

class GoodsOwnerSelectListener(private val activity: CustomerProfitAnalysisActivity) :
    CarrierSelectPopupWindow.OnItemClickListener {
    override fun onItemClick(bean: GoodsOwnerResult.ListBean) {
        val temp = ArrayList<GoodsOwnerResult.ListBean>()
        temp.addAll(activity.mGoodsOwnerShowData)
        // Removing first and then inserting at index 0 moves an owner that is already shown to the
        // top rather than listing it twice.
        activity.mGoodsOwnerShowData.remove(bean)
        bean?.isChecked = true
        if (!activity.mGoodsOwnerSelectData.contains(bean)) {
            activity.mGoodsOwnerSelectData.add(bean!!)
        }
        activity.mGoodsOwnerShowData.add(0, bean!!)
        activity.foldGoodsOwner = true

        //设置箭头
        val ivGoodsOwnerArrow = activity.binding.ivGoodsOwnerArrow
        activity.setUpOrDownArrow(ivGoodsOwnerArrow, R.drawable.ic_down1)
        activity.setGoodsOwnerData(6, activity.mGoodsOwnerShowData)
    }
}
