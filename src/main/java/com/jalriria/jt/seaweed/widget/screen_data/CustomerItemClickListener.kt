/*
 * Responds to a pick in the customer popup: the chosen bean is marked checked, added once to
 * searchCustomer and moved to the head of allCustomerResultList, then foldCustomer, the arrow icon
 * and showMinCustomerCount are reset before setCustomer receives the list.
 */
package com.jalriria.jt.seaweed.widget.screen_data

import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.common.model.entity.WareHouseTypeResult

class CustomerItemClickListener internal constructor(private val screenDataView: ScreenDataView) :
    CustomerSelectPopupWindow.OnItemClickListener {
    override fun onItemClick(bean: WareHouseTypeResult.ListBean) {
        // The reorder happens in a copy, so the shared list is only replaced once the new order is
        // complete.
        val list: MutableList<WareHouseTypeResult.ListBean> = ArrayList()
        list.addAll(screenDataView.allCustomerResultList)
        //把选中的元素移除掉，重新添加到最前面
        list.remove(bean)

        if (bean != null) {
            bean.isChecked = true
        }
        if (!screenDataView.searchCustomer.contains(bean)) {
            screenDataView.searchCustomer.add(bean!!)
        }
        list.add(0, bean!!)
        screenDataView.allCustomerResultList.clear()
        screenDataView.allCustomerResultList.addAll(list)
        list.clear()
        screenDataView.foldCustomer = false
        screenDataView.setUpOrDownArrow(
            screenDataView.ivCustomerArrow,
            R.drawable.ic_down1
        )
        screenDataView.showMinCustomerCount = 6
        screenDataView.setCustomer(screenDataView.allCustomerResultList)
    }
}
