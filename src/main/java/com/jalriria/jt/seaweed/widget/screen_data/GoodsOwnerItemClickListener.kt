package com.jalriria.jt.seaweed.widget.screen_data

import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.common.model.entity.GoodsOwnerResult
import com.jalriria.jt.seaweed.flow_analysis.dialog.CarrierSelectPopupWindow

//货主
class GoodsOwnerItemClickListener
internal constructor(private val screenDataView: ScreenDataView) :
    CarrierSelectPopupWindow.OnItemClickListener {
    override fun onItemClick(bean: GoodsOwnerResult.ListBean) {
        val list: MutableList<GoodsOwnerResult.ListBean> = ArrayList()
        list.addAll(screenDataView.allGoodsOwnerResultList)
        // Removing the bean and then inserting it at 0 moves the picked bean first, so it lands
        // within the six rows shown.
        list.remove(bean)

        if (bean != null) {
            bean.isChecked = true
        }
        // Skips duplicates when the same item is picked again. A null bean throws at the !!.
        if (!screenDataView.searchGoodsOwner.contains(bean)) {
            screenDataView.searchGoodsOwner.add(bean!!)
        }
        list.add(0, bean!!)
        screenDataView.allGoodsOwnerResultList.clear()
        screenDataView.allGoodsOwnerResultList.addAll(list)
        list.clear()
        screenDataView.foldGoodsOwner = false
        screenDataView.setUpOrDownArrow(screenDataView.ivGoodsOwnerArrow, R.drawable.ic_down1)
        screenDataView.showMinGoodsOwnerCount = 6
        screenDataView.setGoodsOwnerData(screenDataView.allGoodsOwnerResultList)
    }
}
