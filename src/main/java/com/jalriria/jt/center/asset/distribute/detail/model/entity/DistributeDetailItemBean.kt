package com.jalriria.jt.center.asset.distribute.detail.model.entity

/**
 * One name/value row of a detail group.
 */
data class DistributeDetailItemBean(
    val name: String = "",
    val value: String = ""
)
