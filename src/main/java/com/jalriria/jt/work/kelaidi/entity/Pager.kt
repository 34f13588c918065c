/*
 * A page number and page size pair, nested in KelaidiResult.
 */
package com.jalriria.jt.work.kelaidi.entity

data class Pager(
    val page: Int,
    val size: Int
)
