/*
 * Wraps one RecordSubmitBean in a single field named filingVo.
 */
package com.jalriria.jt.center.operate.record_manager.repository

import java.io.Serializable

data class RecordSubmitParams(

    val filingVo: RecordSubmitBean
) : Serializable
