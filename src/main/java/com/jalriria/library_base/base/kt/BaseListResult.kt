package com.jalriria.library_base.base.kt

/**
 * 功能描述:列表数据 附带分页信息
 */
data class BaseListResult<T>(
    val total: Int? = 0,   //总大小
    val size: Int? = 0,  //当前页面大小
    val pager: PagerBean? = null,  //分页信息
    val totalPage: Int? = 0,  //总页数
    val page: Int? = 0,   //当前页数
    val rows: List<T>? = null,  //数据列表
)
