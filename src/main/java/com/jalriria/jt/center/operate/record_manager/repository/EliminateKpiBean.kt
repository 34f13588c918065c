/*
 * Carries one elimination KPI rule as four string codes, including elastic range type and value.
 */
package com.jalriria.jt.center.operate.record_manager.repository

import java.io.Serializable

data class EliminateKpiBean(
    val eliminateCode: String, //	消除考核指标编码
    val eliminateRange: String, //	消除范围编码
    val elasticRangeType: String, //	弹性范围类型
    val elasticRangeValue: String, //	弹性范围
) : Serializable
