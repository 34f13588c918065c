/*
 * Carries the values submitted for a task check result as one immutable data class.
 */
package com.jalriria.jt.center.operate.manage.model.entity

/**
 * Every field has a default, so callers may omit any of them; abarbeitungCycle alone defaults to
 * null, and the text fields default to empty strings.
 */
data class TaskCheckResultSubmitParam(
    val id: String? = "",
    val abarbeitungFlag: Int? = 1,//true,false 传1，0
    val abarbeitungCycle: String?=null,// 非必填
    val followBy: String? = "",
    val followName: String? = "",// 关注具体名字
    val remark: String? = "",
    val inspectionPhoto: String? = "",
    val inspectionPhotoName: String? = "",
)
