/*
 * Pairs a group name and integer type with an optional, mutable list of TaskMendResult entries.
 */
package com.jalriria.jt.center.operate.manage.model.entity

data class TaskMendGroupResult(
    val groupName: String,
    val type: Int,
    val detailList: MutableList<TaskMendResult>? = null
)
