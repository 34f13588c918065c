/*
 * Handles a choice in the goods-owner popup. It moves the chosen owner to the front of the
 * activity's shown list, marks it checked and adds it once to the selected list. It then folds the
 * goods-owner area and redraws it.
 */
package com.jalriria.jt.seaweed.stagnate_order.view

import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.common.model.entity.GoodsOwnerResult
import com.jalriria.jt.seaweed.flow_analysis.dialog.CarrierSelectPopupWindow

class StagnateOrderGoodsOwnerItemClickListener(
    activity: StagnateOrderActivity
) : CarrierSelectPopupWindow.OnItemClickListener {

    private val activity = activity

    override fun onItemClick(bean: GoodsOwnerResult.ListBean) {
        val data = ArrayList<GoodsOwnerResult.ListBean>()
        data.addAll(activity.mGoodsOwnerShowData)

        // The owner is removed before it is put back at index 0, so it does not appear twice. This
        // rests on the bean's equals.
        activity.mGoodsOwnerShowData.remove(bean)
        bean?.isChecked = true
        if (!activity.mGoodsOwnerSelectData.contains(bean)) {
            activity.mGoodsOwnerSelectData.add(bean!!)
        }
        activity.mGoodsOwnerShowData.add(0, bean!!)
        activity.foldGoodsOwner = true
        activity.setUpOrDownArrow(activity.binding.ivGoodsOwnerArrow, R.drawable.ic_down1)
        activity.setGoodsOwnerData(6, activity.mGoodsOwnerShowData)
    }
}
