package com.jalriria.page.oa.model.entity

/**
 * 筛选项：名称与是否选中
 */
class SelectItemBean(var name: String, var isChecked: Boolean = false)
