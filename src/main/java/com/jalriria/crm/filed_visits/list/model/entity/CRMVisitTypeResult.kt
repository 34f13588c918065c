/*
 * Holds one visit type with its selection flags, and subTypes nests further instances so that
 * types form a tree.
 */
package com.jalriria.crm.filed_visits.list.model.entity

data class CRMVisitTypeResult(
    //类型id
    var typeId: String = "",
    //类型名称
    var typeName: String = "",
    var isSelect: Boolean = false,
    //含有的类型
    var subTypes: MutableList<CRMVisitTypeResult> = mutableListOf(),
    //是否已经选中了
    var resultSelect: Boolean = false,
    var isAll: Boolean = false,
)
