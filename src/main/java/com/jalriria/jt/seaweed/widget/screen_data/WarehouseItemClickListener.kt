/*
 * Responds to a pick in the warehouse popup: the chosen bean is marked checked and moved to the
 * front of allWareHouseNameList, and its code is added once to selectWareHouseName. If
 * onClickChangeListener is set, it then receives 2 with that code list before setWarehouseData
 * redraws.
 */
package com.jalriria.jt.seaweed.widget.screen_data

import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.common.model.entity.WareHouseResult
import com.jalriria.jt.seaweed.flow_analysis.dialog.WarehouseSelectPopupWindow

//仓库
class WarehouseItemClickListener
internal constructor(private val screenDataView: ScreenDataView) :
    WarehouseSelectPopupWindow.OnItemClickListener {
    override fun onItemClick(bean: WareHouseResult.ListBean) {
        val list: MutableList<WareHouseResult.ListBean> = ArrayList()
        list.addAll(screenDataView.allWareHouseNameList)
        list.remove(bean)

        if (bean != null) {
            bean.isChecked = true
        }
        // This list collects codes rather than names, and a repeated pick adds nothing.
        if (!screenDataView.selectWareHouseName.contains(bean!!.code)) {
            screenDataView.selectWareHouseName.add(bean.code)
        }
        list.add(0, bean)
        screenDataView.allWareHouseNameList.clear()
        screenDataView.allWareHouseNameList.addAll(list)
        list.clear()
        screenDataView.foldWarehouse = false
        screenDataView.setUpOrDownArrow(screenDataView.ivWarehouseNameArrow, R.drawable.ic_down1)
        // The listener sees the code list already updated by this pick.
        screenDataView.onClickChangeListener?.change(2, screenDataView.selectWareHouseName)
        screenDataView.showMinWarehouseNameCount = 6
        screenDataView.setWarehouseData(screenDataView.allWareHouseNameList)
    }
}
