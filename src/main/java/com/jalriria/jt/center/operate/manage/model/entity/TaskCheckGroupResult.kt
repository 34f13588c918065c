package com.jalriria.jt.center.operate.manage.model.entity

/**
 * 任务执行 > 巡检任务/安检任务 查询所有预案
 */
data class TaskCheckGroupResult(
    val groupIcon: String? = "",
    val groupName: String? = "",
    val detailList: List<TaskCheckResult>? = null,
    var selected: Boolean? = false
)
