/*
 * Data holder for one dictionary entry from the warehouse dictionary queries, with nullable fields
 * defaulting to empty, zero or false; only selected is mutable after creation.
 */
package com.jalriria.jt.center.operate.warehouse.model.entity

data class WarehouseDictResult(
	val createDate: String? = "",
	val createName: String? = "",
	val id: String? = "",
	val orderNum: Int? = 0,
	val typecode: String? = "",
	val typegroupid: String? = "",
	val typename: String? = "",
	val typepid: String? = "",
	val typevalue: String? = "",
	var selected: Boolean? = false,
)
