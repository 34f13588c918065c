package com.jalriria.jt.seaweed.common.model.entity

import com.contrarywind.interfaces.IPickerViewData

/**
 * Detention-time options of the sdc query, shown in an options picker by name.
 */
class StagnateTimeResult {
    var list: MutableList<ListBean>? = null

    class ListBean : IPickerViewData {
        var name: String = ""
        var code: String = ""

        override fun getPickerViewText(): String = name
    }
}
