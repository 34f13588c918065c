package com.jalriria.jt.seaweed.common.model.entity

import com.contrarywind.interfaces.IPickerViewData

/**
 * Warehouse option list of the sdc query. Written from its callers; isChecked is the filter
 * panel's own choice state.
 */
class WareHouseResult {
    var list: MutableList<ListBean>? = null

    class ListBean : IPickerViewData {
        var name: String = ""
        var code: String = ""
        var centerName: String? = null
        var parent_code: String? = null
        var isChecked: Boolean = false

        override fun getPickerViewText(): String = name
    }
}
