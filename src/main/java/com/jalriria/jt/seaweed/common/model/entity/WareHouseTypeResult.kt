package com.jalriria.jt.seaweed.common.model.entity

import com.contrarywind.interfaces.IPickerViewData

/**
 * One option list of the sdc query (targets name, code, parent_code). Written from its callers;
 * isChecked is the filter panel's own choice state; pickers show the name.
 */
class WareHouseTypeResult {
    var list: MutableList<ListBean>? = null

    class ListBean : IPickerViewData {
        var name: String = ""
        var code: String = ""
        var parent_code: String? = null
        var isChecked: Boolean = false

        override fun getPickerViewText(): String = name
    }
}
