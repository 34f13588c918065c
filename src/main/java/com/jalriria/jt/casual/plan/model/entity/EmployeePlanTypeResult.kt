/*
 * Serializable record holding one type's people count and work hours as nullable strings, linked
 * by caculateId to a calculation record.
 */
package com.jalriria.jt.casual.plan.model.entity

import java.io.Serializable

data class EmployeePlanTypeResult(
    val id: String? = null,   //主键ID
    val typeCode: String? = null,   //类型编码
    val caculateId: String? = null,   //外键ID,用来关联人效计算表主键
    val peopleNumber: String? = null,   //人数
    val workHours: String? = null  //工时
) : Serializable
