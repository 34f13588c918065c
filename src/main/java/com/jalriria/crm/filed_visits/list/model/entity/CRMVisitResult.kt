/*
 * Holds one field-visit or clock-in record as a Serializable data class, with nearly every
 * property nullable so partial payloads still build an instance. Its helper methods turn the coded
 * fields type, fieldworkVisitType and visitPurpose into display text, returning an empty string
 * when a code is not recognised. The three properties declared in the class body are not
 * constructor parameters, so the generated equals, hashCode, copy and toString ignore them.
 */
package com.jalriria.crm.filed_visits.list.model.entity

import com.jalriria.crm.filed_visits.create.model.entity.CRMClientBusinessResult
import java.io.File
import java.io.Serializable

data class CRMVisitResult(
    var id: String? = null,
    var idList: Any? = null,
    var accountList: Any? = null,
    var isClockIn: Boolean? = null,
    var clockInImgResourceId: String? = null,
    var clockInDate: Long? = null,
    var clockInRemark: String? = null,
    var clockInCheckTag: String? = null,
    var address: String? = null,
    var distance: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var isDraft: Int? = null,
    var isFirst: Boolean? = null,
    var type: String? = null,
    var typeName: String? = null,
    var assistVisitId: String? = null,
    var assistVisitName: String? = null,
    var businessId: String? = null,
    var businessName: String? = null,
    var clienteleDtoList: MutableList<CRMVisitCustomerResult>? = null,
    var planDtoList: List<CRMVisitPlanResult>? = null,
    var clienteleId: String? = null,
    var customerName: String? = null,
    var customerDisplay: String? = null,
    var customerIsDelete: Long? = null,
    var clienteleLatitude: Double? = null,
    var clienteleLongitude: Double? = null,
    var start: String? = null,
    var end: String? = null,
    var exhibitionName: String? = null,
    var communicateNumber: Long? = null,
    var communicateResult: String? = null,
    var fieldworkVisitType: Int? = null,
    var fieldworkVisitTypeName: String? = null,
    var subjectMatter: String? = null,
    var fileList: Any? = null,
    var firstVisit: Long? = null,
    var visitNumber: Long? = null,
    var visitPurpose: String? = null,
    var visitPurposeName: String? = null,
    var followPersonId: String? = null,
    var followPerson: String? = null,
    var supportName: String? = null,
    var remark: String? = null,
    var summary: String? = null,
    var deleteFlag: Long? = null,
    var resourceName: String? = null,
    var returnVisitPlanFlag: String? = null,
    var returnVisitDate: Long? = null,
    var warehouseId: String? = null,
    var warehouseName: String? = null,
    var warehouseAddress: String? = null,
    var createAvatar: String? = null,
    var createBy: String? = null,
    var createDate: Long? = null,
    var createName: String? = null,
    var updateBy: String? = null,
    var updateDate: Long? = null,
    var updateName: String? = null,
) : Serializable {

    var clockFile: File? = null

    // Declared in the body, so copy() does not carry this list over and the new instance starts
    // with an empty list.
    var businessList: List<CRMClientBusinessResult> = emptyList()

    var planList: MutableList<CRMVisitPlanResult> = mutableListOf()

    // Maps type "1" or "2" to its label; any other value, null included, gives an empty string.
    fun typeValue(): String {
        return when (type) {
            "1" -> "外出"
            "2" -> "拜访"
            else -> ""
        }
    }

    // The same fieldworkVisitType number means a different reason depending on type: with type
    // "2", 2 gives the old-customer visit label, while with type "1", 2 gives the cold-visit
    // label. Unknown pairs and other types return an empty string.
    fun reasonValue(): String {
        return if (type == "2") {
            when (fieldworkVisitType) {
                1 -> "未成交客户拜访"
                2 -> "成交老客户拜访"
                else -> ""
            }
        } else if (type == "1") {
            when (fieldworkVisitType) {
                2 -> "陌拜"
                3 -> "活动与展会"
                4 -> "初访"
                7 -> "其他事项"
                8 -> "参观仓库"
                else -> ""
            }
        } else {
            ""
        }
    }

    // fieldworkVisitType 1 takes precedence over visitPurpose, so a record with fieldworkVisitType
    // 1 and visitPurpose "3" still gets the follow-up heading; unmatched or null purposes fall
    // back to the generic heading.
    fun desTitle(): String {
        return if (fieldworkVisitType == 1) {
            "跟进描述"
        } else {
            when (visitPurpose) {
                "1" -> "维系跟进"
                "2" -> "问题描述"
                "3" -> "复盘总结"
                "4" -> "沟通结果"
                else -> "描述"
            }
        }
    }

    // Only fieldworkVisitType 2 has purpose labels; any other value returns an empty string
    // whatever visitPurpose holds.
    fun targetValue(): String {
        return if (fieldworkVisitType == 2) {
            when (visitPurpose) {
                "1" -> "常规维系"
                "2" -> "解决运营方案问题"
                "3" -> "复盘"
                "4" -> "大促相关沟通"
                else -> ""
            }
        } else {
            ""
        }
    }

}
