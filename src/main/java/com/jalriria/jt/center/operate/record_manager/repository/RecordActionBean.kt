package com.jalriria.jt.center.operate.record_manager.repository

import java.io.Serializable

/**
 * The filing id that delete and submit act on.
 */
data class RecordActionBean(
    val id: String
) : Serializable
