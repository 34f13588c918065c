/*
 * Wraps a RecordActionBean as filingVo, the body for the delete and submit calls.
 */
package com.jalriria.jt.center.operate.record_manager.repository

import java.io.Serializable

data class RecordActionParams(
    val filingVo: RecordActionBean
) : Serializable
