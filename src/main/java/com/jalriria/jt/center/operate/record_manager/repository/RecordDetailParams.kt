package com.jalriria.jt.center.operate.record_manager.repository

import java.io.Serializable

/**
 * The id of the filing whose detail is asked for.
 */
data class RecordDetailParams(
    val id: String
) : Serializable
