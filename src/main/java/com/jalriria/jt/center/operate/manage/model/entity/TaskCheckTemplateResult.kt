/*
 * Holds one submitted inspection template record: the inspector, cycle and dates, the template's
 * identity and type, and pass, fail and rectification tallies alongside the per-item results in
 * detailList. Every property is nullable with a default, so a record can be built from any subset
 * of fields. Missing fields fall back to empty strings, zero, false or null. Nothing in the class
 * ties the counts to each other or to detailList.
 */
package com.jalriria.jt.center.operate.manage.model.entity

/**
 * As a data class, its equality, hashCode and copy cover every constructor property. The property
 * `class` needs backticks because class is a Kotlin keyword. detailList defaults to null rather
 * than an empty list, so callers must null-check it before iterating.
 */
data class TaskCheckTemplateResult(
    /*
     * 巡检班次
     */
    val `class`: String? = "",
    val createBy: String? = "",
    val createDate: Long? = 0L,
    /*
     * 提交人
     */
    val createName: String? = "",
    /*
     * 结束日期
     */
    val cycleScopeEnd: String? = "",
    /*
     * 开始日期
     */
    val cycleScopeStart: String? = "",
    val detailList: MutableList<TaskCheckResult>? = null,
    val finishFlag: Boolean? = false,
    val id: String? = "",
    /*
     * 巡检日期
     */
    val insepectionDate: String? = "",
    /*
     * 巡检人员id
     */
    val inspectionBy: String? = "",
    /*
     * 巡检周期
     */
    val inspectionCycle: String? = "",
    /*
     * 巡检周期显示日期
     */
    val inspectionCycleName: String? = "",
    /*
     * 巡检人员名称
     */
    val inspectionName: String? = "",
    /*
     * 是否最新数据
     */
    val lastestFlag: Boolean? = false,
    /*
     * 不合格数
     */
    val notPassNum: Int? = 0,
    /*
     * 需整改数
     */
    val notRectificationNum: Int? = 0,
    /*
     * 合格数
     */
    val passNum: Int? = 0,
    /*
     * 表单code
     */
    val pictureCode: String? = "",
    /*
     * 表单路径
     */
    val pictureUrl: String? = "",
    val remark: String? = "",
    /*
     * 开始日期
     */
    val startDate: String? = "",
    /*
     * 待整改数
     */
    val stayRectificationNum: Int? = 0,
    /*
     * 节目id
     */
    val summaryProgramId: String? = "",
    /*
     * 巡检模板id
     */
    val templateConfigId: String? = "",
    /*
     * 巡检模板名称
     */
    val templateName: String? = "",
    /*
     * 巡检模板类型 1 早班交接2 空间巡检(日常巡检),3 环境巡检(周), 4综合巡检(周),5公共巡检(周),6月度计划保养(月)  9特种设备
     */
    val templateType: String? = "",
    /*
     * 模板类型名称: 早班交接, 空间巡检(日常巡检), 环境巡检(周), 综合巡检(周), 公共巡检(周), 月度计划保养(月)
     */
    val templateTypeName: String? = "",
    /*
     * 总数
     */
    val totalNum: Int? = 0,
    val updateBy: String? = "",
    val updateDate: String? = "",
    /*
     * 提交人
     */
    val updateName: String? = ""
)
