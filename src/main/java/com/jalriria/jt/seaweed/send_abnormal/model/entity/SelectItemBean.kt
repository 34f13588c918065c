package com.jalriria.jt.seaweed.send_abnormal.model.entity

/**
 * One single-choice chip of the filter panel's hour groups (name is the hour count).
 */
class SelectItemBean(var name: String, var isChecked: Boolean = false)
