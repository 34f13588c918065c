/*
 * Holds one editable labor distribution (park, labor type, date, contact, distribution way,
 * required headcount and workplace) with an optional list of per-company assignments, where
 * headcounts are kept as strings.
 */
package com.jalriria.jt.casual.distribute.model.entity

data class DistributionEditParams(
    // 分配id
    var id: String? = "",
    // 园区id
    var ycId: String = "",
    // 园区area id
    var ycArea: String = "",
    // 用工类型
    var laborType: Int = 0,
    // 用工日期
    var laborDate: String = "",
    // 联系人
    var linkmanName: String = "",
    // 联系人用户名
    var linkmanUsername: String? = "",
    // 联系电话
    var phoneNum: String = "",
    // 分配方式
    var distributionWay: Int = 0,
    // 用工需求人数
    var totalNum: String = "",
    // 工作地点
    var workplace: String = "",

    var detailList: MutableList<LaborCompanyDistributeParam>? = null
    ) {
    /**
     * One labor company's share in the distribution: its assigned count and an optional ratio,
     * both held as strings.
     */
    data class LaborCompanyDistributeParam(
        var id: String? = "",
        var laborCompanyId: String = "",
        var assignNum: String = "",
        var assignRatio: String? = ""
    )
}
