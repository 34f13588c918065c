/*
 * Holds one menu button permission entry; it implements java.io.Serializable, and every field is
 * nullable.
 */
package com.jalriria.jt.work_new.model.entity

data class WorkMenuButtonBean(
    val id: String? = null,                                 //按钮id
    val menuid: String? = null,                             //父节点id
    val btnApi: String? = null,                             //按钮请求地址
    val btnCode: String? = null,                            //按钮code值
    val btnStatus: Boolean? = false                         //按钮权限，true：有权限，false：无权限
):java.io.Serializable
