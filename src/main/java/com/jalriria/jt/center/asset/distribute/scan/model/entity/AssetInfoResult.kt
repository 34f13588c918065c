/*
 * Holds one asset record as a flat set of optional text and number properties, with a single
 * mutable count alongside them.
 */
package com.jalriria.jt.center.asset.distribute.scan.model.entity

/**
 * Each property except quantity is a read-only nullable value with a default of an empty string,
 * 0.0 or 0, so an instance can be built from any subset of named arguments. quantity is the only
 * var and cannot be null; it starts at 0 and can be changed after construction. As a data class
 * constructor property, quantity also counts in equals, hashCode, toString and copy, so two
 * records differing only in quantity are unequal.
 */
data class AssetInfoResult(
    val acBrand: String? = "",
    val acCategoryId: String? = "",
    val acProductCode: String? = "",
    val acProductId: String? = "",
    val acProductUnit: String? = "",
    val acSpecification: String? = "",
    val actualAllotQuantity: String? = "",
    val allotBatchCode: String? = "",
    val allotExistingQuantity: String? = "",
    val allotInventoryId: String? = "",
    val allotQuantity: Double? = 0.0,
    val allotTotalAmount: String? = "",
    val batchCode: String? = "",
    val categoryCode: String? = "",
    val categoryName: String? = "",
    val constantQuality: Double? = 0.0,
    val createDate: String? = "",
    val effective: String? = "",
    val existingQuantity: Double? = 0.0,
    val id: String? = "",
    val inStorageDate: String? = "",
    val inStorageDateStr: String? = "",
    val inStorageDepartmentCode: String? = "",
    val inStorageRelationId: String? = "",
    val inStorageSubjectCode: String? = "",
    val inStorageType: String? = "",
    val inStorageWarehouseId: String? = "",
    val inStorageWarehouseName: String? = "",
    val oneCategory: String? = "",
    val oneCategoryCode: String? = "",
    val oneCategoryId: String? = "",
    val oneCategoryName: String? = "",
    val paramJson: String? = "",
    val pbsId: String? = "",
    val pbsProductCode: String? = "",
    val pbsRemainQuality: String? = "",
    val productCode: String? = "",
    val productName: String? = "",
    val purchaseConstantQuality: String? = "",
    val purchaseCount: String? = "",
    val purchaseOrderNum: String? = "",
    val purchaseTime: String? = "",
    val purchasingCount: String? = "",
    val state: String? = "",
    val supplierName: String? = "",
    val totalAmount: Double? = 0.0,
    val twoCategory: String? = "",
    val twoCategoryCode: String? = "",
    val unitPrice: Double? = 0.0,
    val valueEnd: Int? = 0,
    val valueStart: Int? = 0,
    val whiteListFlag: String? = "",

    var quantity: Int = 0 // 数量
)
