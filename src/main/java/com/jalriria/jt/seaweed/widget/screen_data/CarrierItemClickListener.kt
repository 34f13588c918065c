/*
 * Responds to a pick in the carrier popup: the chosen bean is marked checked, added once to
 * searchGoodsOwner and moved to the front of allCarrierList, then the carrier section's fold flag,
 * arrow and count are reset before setCarrierData gets the list.
 */
package com.jalriria.jt.seaweed.widget.screen_data

import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.common.model.entity.GoodsOwnerResult
import com.jalriria.jt.seaweed.flow_analysis.dialog.CarrierSelectPopupWindow

//承运商
class CarrierItemClickListener
internal constructor(private val screenDataView: ScreenDataView) :
    CarrierSelectPopupWindow.OnItemClickListener {
    override fun onItemClick(bean: GoodsOwnerResult.ListBean) {
        val list: MutableList<GoodsOwnerResult.ListBean> = ArrayList()
        list.addAll(screenDataView.allCarrierList)
        // This moves the pick to the front, e.g. [A, B, C] with C picked becomes [C, A, B]; a bean
        // not already listed is simply prepended.
        list.remove(bean)

        if (bean != null) {
            bean.isChecked = true
        }
        if (!screenDataView.searchGoodsOwner.contains(bean)) {
            screenDataView.searchGoodsOwner.add(bean!!)
        }
        list.add(0, bean!!)
        screenDataView.allCarrierList.clear()
        screenDataView.allCarrierList.addAll(list)
        list.clear()
        screenDataView.foldCarrier = false
        screenDataView.setUpOrDownArrow(screenDataView.ivCarrierArrow, R.drawable.ic_down1)
        screenDataView.showMinCarrierCount = 6
        screenDataView.setCarrierData(screenDataView.allCarrierList)
    }
}
