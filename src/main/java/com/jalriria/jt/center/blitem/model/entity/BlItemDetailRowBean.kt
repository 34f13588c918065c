/*
 * Defines a serializable record of nullable fields, each defaulting to an empty string or zero, so
 * an instance can be built with no arguments and passed through Java serialization.
 */
package com.jalriria.jt.center.blitem.model.entity

import java.io.Serializable

/**
 * Only actualNum is a var, so it is the one field that can change after construction; any other
 * change needs copy(). The generated equals and hashCode use every constructor field, so two rows
 * that differ only in actualNum are unequal. Defaults apply only when an argument is left out;
 * passing null explicitly still stores null.
 */
data class BlItemDetailRowBean(
    var actualNum: String? = "",
    val assetCategory: String? = "",
    val assetCategoryName: String? = "",
    val assetManager: String? = "",
    val assetManagerName: String? = "",
    val assetNetValue: String? = "",
    val assetNumber: String? = "",
    val assetOriginalValue: String? = "",
    val assetState: Int? = 0,
    val assetSubject: String? = "",
    val assetSubjectName: String? = "",
    val brand: String? = "",
    val buyDate: String? = "",
    val buyType: String? = "",
    val checkFlag: Int? = 0,
    val checkUserId: String? = "",
    val checkUserIdName: String? = "",
    val createDate: String? = "",
    val depositSite: String? = "",
    val detailId: String? = "",
    val diffDes: String? = "",
    val equipmentCode: String? = "",
    val expectedLife: String? = "",
    val handleDes: String? = "",
    val id: String? = "",
    val maxDate: String? = "",
    val productId: String? = "",
    val productName: String? = "",
    val productSet: String? = "",
    val relationId: String? = "",
    val remark: String? = "",
    val rid: String? = "",
    val shouldCheckNum: Double? = 0.0,
    val specificationType: String? = "",
    val status: Int? = 0,
    val unit: String? = "",
    val useDate: String? = "",
    val useDepartment: String? = "",
    val useDepartmentName: String? = "",
    val userId: String? = "",
    val userName: String? = ""
) : Serializable {
}
