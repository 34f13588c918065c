/*
 * Work widget entry whose priority, display flag and code can change after creation.
 */
package com.jalriria.jt.work_new.model.entity

data class WorkWidget(
    val title: String = "",
    val path: String = "",
    var priority: Int = 0,
    val fixed: Boolean = false,
    var display: Boolean = true,
    var code: String = ""
)
