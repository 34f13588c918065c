/*
 * Responds to a pick in the province-company popup: the chosen bean is marked checked and moved to
 * the front of allProvinceCompanyResultList, and its name is added once to selectProvinceCompany.
 * If onClickChangeListener is set, it then receives 1 with that name list before
 * setProvinceCompanyData redraws.
 */
package com.jalriria.jt.seaweed.widget.screen_data

import com.jalriria.jt.seaweed.R
import com.jalriria.jt.seaweed.common.model.entity.ProvinceCompanyResult
import com.jalriria.jt.seaweed.flow_analysis.dialog.ProvinceCompanySelectPopupWindow

//省公司
class ProvinceCompanyItemClickListener
internal constructor(private val screenDataView: ScreenDataView) :
    ProvinceCompanySelectPopupWindow.OnItemClickListener {
    override fun onItemClick(bean: ProvinceCompanyResult.ListBean) {
        val list: MutableList<ProvinceCompanyResult.ListBean> = ArrayList()
        list.addAll(screenDataView.allProvinceCompanyResultList)
        list.remove(bean)

        if (bean != null) {
            bean.isChecked = true
        }
        // The selection list holds names, so two beans sharing a name count as one entry.
        if (!screenDataView.selectProvinceCompany.contains(bean!!.name)) {
            screenDataView.selectProvinceCompany.add(bean.name)
        }
        list.add(0, bean)
        screenDataView.allProvinceCompanyResultList.clear()
        screenDataView.allProvinceCompanyResultList.addAll(list)
        list.clear()
        // Unlike the other pick handlers, this one sets the fold flag to true.
        screenDataView.foldProvinceCompany = true
        screenDataView.setUpOrDownArrow(
            screenDataView.ivProvinceCompanyArrow,
            R.drawable.ic_down1
        )
        screenDataView.onClickChangeListener?.change(1, screenDataView.selectProvinceCompany)
        screenDataView.showMinProvinceCompanyCount = 6
        screenDataView.setProvinceCompanyData(screenDataView.allProvinceCompanyResultList)
    }
}
