package com.jalriria.crm.filed_visits.list.model.entity

import java.io.Serializable

/**
 * 拜访计划
 */

data class CRMVisitPlanResult(
    var id: String? = null,
    var accountList: Any? = null,
    var clienteleCode: String? = null,
    var clienteleId: String? = null,
    var clienteleLevel: String? = null,
    var clienteleLevelName: String? = null,
    var clienteleName: String? = null,
    var fieldworkVisitId: String? = null,
    var fieldworkVisitIdList: Any? = null,
    var notEqualsIdList: Any? = null,
    var planSource: String? = null,
    var planContent: String? = null,
    var planDate: String? = null,
    var planDateName: String? = null,
    var visitClienteleId: String? = null,
    //时间段
    //结束时间
    var end: String? = null,
    //开始时间
    var start: String? = null
) : Serializable
