/*
 * Serializable parameter object whose only content is a fixed status.
 */
package com.jalriria.jt.center.operate.record_manager.repository

import java.io.Serializable

class RecordRangeParams : Serializable {
    /**
     * Private constant 1, so Kotlin generates no getter for it.
     */
    private val status = 1
}
