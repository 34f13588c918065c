package com.jalriria.jt.seaweed.common.model.entity

/**
 * One option list of the sdc query (targets name, code, parent_code). Written from its callers;
 * isChecked is the filter panel's own choice state.
 */
class GoodsOwnerResult {
    var list: MutableList<ListBean>? = null

    class ListBean {
        var name: String = ""
        var code: String = ""
        var parent_code: String? = null
        var isChecked: Boolean = false
    }
}
