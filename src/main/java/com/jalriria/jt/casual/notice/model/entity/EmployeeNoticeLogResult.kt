/*
 * Carries one result record as an immutable Kotlin data class, which generates equality, hashing,
 * copy and destructuring from its properties.
 */
package com.jalriria.jt.casual.notice.model.entity

/**
 * Every property is nullable and defaults to null except laborType, which defaults to 0, so
 * omitted arguments still yield a usable instance.
 */
data class EmployeeNoticeLogResult(
    val assignId: String? = null,
    val assignLogId: String? = null,
    val assignNum: Long? = null,
    val assignRatio: Long? = null,
    val id: String? = null,
    val laborCompanyCode: String? = null,
    val laborCompanyId: String? = null,
    val laborCompanyName: String? = null,
    val laborType: Int? = 0,
    val laborDate: String? = null,
    val createDate: Long? = null,
    val ycCode: String? = null,
    val ycName: String? = null,
    val detailCode: String? = null,
    val workplace: String? = null
)
