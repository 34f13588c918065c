package com.jalriria.jt.casual.notice.model.entity

import java.io.Serializable

/**
 * Every parameter has a default, so the JVM class also gets a no-arg constructor. The var fields
 * join equals and hashCode, so changing them after insertion breaks hash lookups. Some absent text
 * defaults to "", others to null.
 */
data class EmployeeNoticeResult constructor(
    val assignId: String? = "",//录入id
    val assignNum: Int? = 0,//分配指数
    val assignRatio: Int? = 0,//分配比例
    val code: String? = "",//录入单号
    val detailCode: String? = "",//明细单号
    val createBy: String? = "",//创建人id
    val createDate: Long? = 0,//创建时间
    val createName: String? = "",//创建人姓名
    val deleteFlag: Int? = 0,//删除标记 0未删除，1已删除
    val id: String? = "",//主键id
    val laborCompanyCode: String? = "",//劳务公司code
    val laborCompanyId: String? = "",//劳务公司id
    val laborCompanyName: String? = "",//劳务公司名称
    val laborDate: String? = "",//用工日期
    val laborType: Int? = 0,//用工类型 1-派遣 2劳务
    val linkmanName: String? = "",//联系人姓名
    val phoneNum: String? = "",//联系电话
    var readFlag: Int? = 0,//阅读标记 0未阅读 1已阅读
    val readRealName: String? = "",//阅读人姓名
    val readUserName: String? = "",//阅读人id
    val updateBy: String? = null,//更新人id
    val updateDate: Long? = 0,//更新时间
    val updateName: String? = null,//更新人姓名
    val ycCode: String? = "",//网点编号
    val ycName: String? = "",//网点名称
    val workplace: String? = null,//工作地点
    var groupTitle: String? = "",//分组标题
    var confirmBy: String? = null,//确认人id
    var confirmName: String? = null,//确认人姓名
    var confirmDate: Long? = null,//确认时间
    var confirmFlag: Int? = 0//确认状态 0未确认 1已确认
) : Serializable
