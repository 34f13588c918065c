/*
 * Risk case type record whose fields, including isHeader and seven generic value slots, are all
 * nullable strings defaulting to empty text; it is not Serializable.
 */
package com.jalriria.jt.risk.inspect.entity

data class RiskCaseTypeResult(
    val businessName: String? = "",
    val businessgroupid: String? = "",
    val createDate: String? = "",
    val id: String? = "",
    val isHeader: String? = "",
    val value1: String? = "",
    val value2: String? = "",
    val value3: String? = "",
    val value4: String? = "",
    val value5: String? = "",
    val value6: String? = "",
    val value7: String? = ""
)
