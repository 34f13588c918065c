/*
 * Holds three non-null counts, one for each record tab.
 */
package com.jalriria.jt.center.operate.record_manager.repository

import java.io.Serializable

data class RecordTabCountResult(
    val myDealCount: Int,  // 我的待办
    val myFilingCount: Int,  // 我备案的
    val myEliminateCount: Int,  // 待销毁
) : Serializable
