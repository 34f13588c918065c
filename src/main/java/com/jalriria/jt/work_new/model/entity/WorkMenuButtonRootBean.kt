/*
 * Wraps a nullable list of button permission entries in the OMP field.
 */
package com.jalriria.jt.work_new.model.entity

data class WorkMenuButtonRootBean(
    val OMP: List<WorkMenuButtonBean>? = null   //按钮权限列表
):java.io.Serializable
