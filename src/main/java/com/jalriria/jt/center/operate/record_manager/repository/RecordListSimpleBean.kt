package com.jalriria.jt.center.operate.record_manager.repository

import java.io.Serializable

/**
 * status uses the RecordState codes (1 is waiting to submit); only status and statusStr are
 * non-null.
 */
data class RecordListSimpleBean(
    /**
     * id : 11
     * ycName : 基础环境-天线传导SEV-制冷系统电流SEV
     * filingDesc : null
     * affectTimeStartStr : 2022-01-01
     * affectTimeEndStr : 2022-02-26
     * status : 1
     * statusStr : 待提交
     */
    val id: String?,
    val ycName: String?,
    val filingDesc: String?,
    val affectTimeStartStr: String?,
    val affectTimeEndStr: String?,
    val status: Int,
    val statusStr: String
) : Serializable
