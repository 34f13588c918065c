package com.jalriria.jt.center.asset.distribute.list.model.entity

/**
 * SPEC: 接口的返回值
 */
data class DistributeCompanyResult(
    val address: String? = "",
//    下级机构
    val children: MutableList<DistributeCompanyResult>? = null,
//    排序
    val departOrder: String? = "",
//    公司名称
    val departname: String? = "",
//    公司名称缩写
    val departnameAbbr: String? = "",
//    id
    val id: String? = "",
//    级别
    val level: Int? = 0,
//    描述
    val memo: String? = "",
//    机构编码
    val orgCode: String? = "",
//    机构类别
    val orgType: String? = "",
//    父id
    val parentdepartid: String? = "",
//    排序
    val sort: String? = "",
//    状态
    val state: String? = "",
)
