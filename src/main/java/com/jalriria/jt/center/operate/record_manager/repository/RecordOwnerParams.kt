/*
 * Serializable request parameters holding a ycId and a token.
 */
package com.jalriria.jt.center.operate.record_manager.repository

import java.io.Serializable

data class RecordOwnerParams(
    val ycId: String,
    val token: String
) : Serializable {
    /**
     * Declared in the body rather than the constructor, so the generated equals and copy ignore
     * it.
     */
    private val switchState: Int = 1
}
