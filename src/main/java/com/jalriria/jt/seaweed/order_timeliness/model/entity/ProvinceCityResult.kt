/*
 * Holds one page of a province and city list reply: page number, size and counts, plus rows
 * carrying id, code and name.
 */
package com.jalriria.jt.seaweed.order_timeliness.model.entity

import java.io.Serializable

data class ProvinceCityResult (
    val currPage : Int? = 0,
    val list : List<ListBean>? = null,
    val pageSize : Int? = 0,
    val totalCount : Int? = 0,
    val totalPage : Int? = 0
) : Serializable {
    data class ListBean(
        val ROW_ID: Int? = 0,
        val code: String? = "",
        val name: String? = ""
    ) : Serializable
}
