/*
 * Handles a pick from the carrier popup. It records each new bean once in the search-selection
 * list, checks it and makes sure it is present in the activity's active carrier list. It then
 * redraws the carriers through setCarrierData.
 */
package com.jalriria.jt.seaweed.flow_analysis.view

import com.jalriria.jt.seaweed.common.model.entity.GoodsOwnerResult
import com.jalriria.jt.seaweed.flow_analysis.dialog.CarrierSelectPopupWindow

internal class CarrierSelectItemClickListener(private val flowAnalysisActivity: FlowAnalysisActivity) : CarrierSelectPopupWindow.OnItemClickListener {
    override fun onItemClick(bean: GoodsOwnerResult.ListBean) {
        if (!flowAnalysisActivity.mCarrierSearchSelectData.contains(bean) && bean != null) {
            flowAnalysisActivity.mCarrierSearchSelectData.add(bean)
            if (!flowAnalysisActivity.mCarrierActiveData.contains(bean)) {
                bean.isChecked = true
                flowAnalysisActivity.mCarrierActiveData.add(0, bean)
            } else {
                // An index of 0–5 in mCarrierData only checks the matching entries already in the
                // active list. Any other index, including -1 when the bean is absent from
                // mCarrierData, inserts the bean again at position 0.
                if (flowAnalysisActivity.mCarrierData.indexOf(bean) < 6) {
                    for (b in flowAnalysisActivity.mCarrierActiveData) {
                        if (b == bean) {
                            b.isChecked = true
                        }
                    }
                } else {
                    bean.isChecked = true
                    flowAnalysisActivity.mCarrierActiveData.add(0, bean)
                }
            }
            flowAnalysisActivity.setCarrierData()
        }
    }
}
