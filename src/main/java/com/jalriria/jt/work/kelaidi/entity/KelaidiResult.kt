/*
 * One page of Row results with paging counts; rows may be null.
 */
package com.jalriria.jt.work.kelaidi.entity

data class KelaidiResult(
    val page: Int,
    val pager: Pager,
    val rows: MutableList<Row>?,
    val size: Int,
    val total: Int,
    val totalPage: Int
)
