/*
 * One page of results with its totals; rows may be null.
 */
package com.jalriria.jt.center.operate.record_manager.repository

import java.io.Serializable

data class PageResult<T>(
    val page: Int,
    val size: Int,
    val total: Int,
    val totalPage: Int,
    val rows: List<T>? // 数据
) : Serializable
