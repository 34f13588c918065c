package com.jalriria.jt.center.asset.distribute.detail.model.entity

/**
 * One titled group of name/value rows on the issue detail screen; an empty title hides the header.
 */
data class DistributeDetailGroupBean(
    val groupTitle: String? = "",
    val itemList: List<DistributeDetailItemBean>? = null
)
