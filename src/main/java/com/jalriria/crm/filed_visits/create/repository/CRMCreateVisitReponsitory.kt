/*
 * Builds request bodies for the visit-creation calls and returns each response as a BaseResult
 * produced by processData. Every method nests its arguments under one key ("queryBean" or "req")
 * and hands the map to a service created lazily on first use. The largest method flattens a
 * CRMVisitResult into a request map, choosing which fields to send by visit type and
 * fieldworkVisitType, then posts to either the create or the from-draft endpoint. No state is kept
 * besides the service, so calls need no particular order.
 */
package com.jalriria.crm.filed_visits.create.repository

import com.jalriria.crm.filed_visits.create.model.entity.CRMClientBusinessResult
import com.jalriria.crm.filed_visits.create.model.entity.CRMClientConfigResult
import com.jalriria.crm.filed_visits.create.model.entity.CRMClientResult
import com.jalriria.crm.filed_visits.create.model.entity.CRMWarehouseResult
import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitResult
import com.jalriria.library_base.base.kt.BaseListResult
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData

class CRMCreateVisitReponsitory {

    /**
     * Created once, on first access, with the base URL HostUrlConfig returns at that moment; later
     * calls reuse the same service.
     */
    private val api: CRMCreateVisitApiService by lazy {
        ApiFactory.instance.createService(HostUrlConfig.getBaseUrl(), CRMCreateVisitApiService::class.java)
    }

    suspend fun queryCRMClientList(name: String, page: Int): BaseResult<BaseListResult<CRMClientResult>> {
        // The page number comes from the caller but the page size is fixed at "20", sent as a
        // string while page goes as an Int.
        val params = mutableMapOf<String, Any>("queryBean" to mutableMapOf("name" to name, "page" to page, "size" to "20"))
        return processData {
            api.queryCRMClientList(param = params)
        }
    }

    suspend fun queryCRMClientBusinessList(clienteleId: String): BaseResult<List<CRMClientBusinessResult>> {
        val params = mutableMapOf<String, Any>("queryBean" to mutableMapOf("clienteleId" to clienteleId))
        return processData {
            api.queryCRMClientBusinessList(param = params)
        }
    }

    suspend fun queryCRMWarehouseList(): BaseResult<List<CRMWarehouseResult>> {
        // Sends a fixed filter with isactive 1 and isDelete 0; the caller cannot change it.
        val params = mutableMapOf<String, Any>("req" to mutableMapOf("isactive" to 1, "isDelete" to 0))
        return processData {
            api.queryCRMWarehouseList(param = params)
        }
    }

    suspend fun queryCRMVisitDetail(id: String): BaseResult<CRMVisitResult> {
        val params = mutableMapOf<String, Any>("req" to mutableMapOf("id" to id))
        return processData {
            api.queryCRMVisitDetail(param = params)
        }
    }

    /**
     * isSave only sets the isDraft flag (1 when saving, else 0), while isFromDraft only picks the
     * endpoint. Every null field is replaced with a default so the map holds non-null Any values.
     */
    suspend fun queryCRMCreateVisit(isFromDraft: Boolean, isSave: Boolean, visitModel: CRMVisitResult): BaseResult<Any> {
        val reqMap: MutableMap<String, Any> = mutableMapOf(
            "isDraft" to if(isSave) 1 else 0,
            "address" to (visitModel.address ?: ""),
            "isClockIn" to (visitModel.isClockIn ?: true),
            "clockInDate" to (visitModel.clockInDate ?: 0L),
            "clockInImgResourceId" to (visitModel.clockInImgResourceId ?: ""),
            "clockInRemark" to (visitModel.clockInRemark ?: ""),
            "type" to (visitModel.type ?: "1"),
            "latitude" to (visitModel.latitude ?: 0.0),
            "longitude" to (visitModel.longitude ?: 0.0),
            "supportName" to (visitModel.supportName ?: ""),
            "remark" to (visitModel.remark ?: ""),
            "returnVisitPlanFlag" to (visitModel.returnVisitPlanFlag ?: "2")
        )

        // The return date is sent only when the flag is exactly "1"; a null flag is sent as "2",
        // so it never carries a date.
        if (visitModel.returnVisitPlanFlag == "1") {
            reqMap["returnVisitDate"] = (visitModel.returnVisitDate ?: 0L)
        }
        // The id is added only when the model's own isDraft is 1; any other model is sent without
        // an id.
        if (visitModel.isDraft == 1) {
            reqMap["id"] = (visitModel.id ?: "")
        }
        // Distance is sent only when it is neither null nor empty.
        if (!visitModel.distance.isNullOrEmpty()) {
            reqMap["distance"] = (visitModel.distance ?: "0.0")
        }

        // A null fieldworkVisitType becomes 0, which matches no branch below, so only the base
        // fields and the client list are added.
        val fieldworkVisitType = visitModel.fieldworkVisitType ?: 0
        reqMap["fieldworkVisitType"] = fieldworkVisitType
        reqMap["fieldworkVisitTypeName"] = (visitModel.fieldworkVisitTypeName ?: "")

        // a missing type is treated as type "1"
        if ((visitModel.type ?: "1") == "1") {
            // Only clients with a non-empty clienteleId are sent. Clients whose id is null or
            // empty are dropped without notice.
            val clienteleVoList: MutableList<Any> = mutableListOf()
            if (!visitModel.clienteleDtoList.isNullOrEmpty()) {
                visitModel.clienteleDtoList?.forEach {
                    if (!it.clienteleId.isNullOrEmpty()) {
                        val clienteleMap: MutableMap<String, Any> = mutableMapOf(
                            "isTodayNew" to 0,
                            "clienteleId" to (it.clienteleId ?: ""),
                            "clienteleName" to (it.clienteleName ?: ""),
                            "communicateResult" to (it.communicateResult ?: ""),
                            "company" to (it.company ?: "")
                        )
                        // A plan is kept when either its date or its content is non-empty. A plan
                        // with content but no date goes out with planDate 0.
                        val planVoList: MutableList<Any> = mutableListOf()
                        if (!it.planDtoList.isNullOrEmpty()) {
                            it.planDtoList?.forEach { plan ->
                                if (!plan.planDate.isNullOrEmpty() || !plan.planContent.isNullOrEmpty()) {
                                    val planMap: MutableMap<String, Any> = mutableMapOf(
                                        "planDate" to (plan.planDate ?: 0),
                                        "planDateName" to (plan.planDateName ?: ""),
                                        "planContent" to (plan.planContent ?: ""),
                                        "clienteleId" to (plan.clienteleId ?: ""),
                                        "clienteleName" to (plan.clienteleName ?: "")
                                    )
                                    planVoList.add(planMap)
                                }
                            }
                        }
                        // planVoList is always set on each client map, as an empty list when no
                        // plan qualifies.
                        clienteleMap["planVoList"] = (planVoList)
                        clienteleVoList.add(clienteleMap)
                    }
                }
            }
            // For type "1" the client list is always present, even when it is empty.
            reqMap["clienteleVoList"] = (clienteleVoList)

            // Values other than 2, 3, 4, 7 and 8 add nothing. For example, type 3 with three
            // clients, one of them without an id, sends communicateNumber 2, because the count is
            // taken after filtering.
            when(fieldworkVisitType) {
                2 -> {
                    reqMap["visitNumber"] = (visitModel.visitNumber ?: 0L)
                    reqMap["communicateResult"] = (visitModel.communicateResult ?: "")
                }
                3 -> {
                    reqMap["communicateNumber"] = (clienteleVoList.size)
                    reqMap["exhibitionName"] = (visitModel.exhibitionName ?: "")
                }
                4 -> {
                    reqMap["firstVisit"] = (visitModel.firstVisit ?: 0L)
                }
                7 -> {
                    reqMap["subjectMatter"] = (visitModel.subjectMatter ?: "")
                    reqMap["communicateResult"] = (visitModel.communicateResult ?: "")
                }
                8 -> {
                    reqMap["communicateNumber"] = (clienteleVoList.size)
                    reqMap["warehouseId"] = (visitModel.warehouseId ?: "")
                    reqMap["warehouseName"] = (visitModel.warehouseName ?: "")
                    reqMap["communicateResult"] = (visitModel.communicateResult ?: "")
                }
            }
        } else if (visitModel.type == "2") {
            // Type "2" sends a single client taken from the model's top-level fields. A type other
            // than "1" or "2" sends only the base fields.
            reqMap["clienteleId"] = (visitModel.clienteleId ?: "")
            reqMap["businessId"] = (visitModel.businessId ?: "")
            reqMap["businessName"] = (visitModel.businessName ?: "")
            reqMap["customerName"] = (visitModel.customerName ?: "")

            // Types 1 and 2 send subjectMatter, and only type 2 also sends the visit purpose.
            // Other values send neither.
            if (fieldworkVisitType == 1) {
                reqMap["subjectMatter"] = (visitModel.subjectMatter ?: "")
            }
            else if (fieldworkVisitType == 2) {
                reqMap["subjectMatter"] = (visitModel.subjectMatter ?: "")
                reqMap["visitPurpose"] = (visitModel.visitPurpose ?: "")
                reqMap["visitPurposeName"] = (visitModel.visitPurposeName ?: "")
            }

            // Uses the same rule as the type "1" plans: keep a plan when its date or content is
            // non-empty.
            val planVoList: MutableList<Any> = mutableListOf()
            if (!visitModel.planDtoList.isNullOrEmpty()) {
                visitModel.planDtoList?.forEach {
                    if (!it.planDate.isNullOrEmpty() || !it.planContent.isNullOrEmpty()) {
                        val planMap: MutableMap<String, Any> = mutableMapOf(
                            "planDate" to (it.planDate ?: 0),
                            "planDateName" to (it.planDateName ?: ""),
                            "planContent" to (it.planContent ?: ""),
                            "clienteleId" to (it.clienteleId ?: ""),
                            "clienteleName" to (it.clienteleName ?: "")
                        )
                        planVoList.add(planMap)
                    }
                }
            }
            reqMap["planVoList"] = planVoList

            val clienteleVoList: MutableList<Any> = mutableListOf()
            // The client's name comes from customerName, not from a separate client name field.
            val clienteleMap: MutableMap<String, Any> = mutableMapOf(
                "isTodayNew" to 0,
                "clienteleId" to (visitModel.clienteleId ?: ""),
                "clienteleName" to (visitModel.customerName ?: "")
            )
            // The same planVoList instance is placed both at the top level and inside the client
            // entry, so both carry identical plans.
            clienteleMap["planVoList"] = planVoList
            clienteleVoList.add(clienteleMap)
            reqMap["clienteleVoList"] = (clienteleVoList)
        }

        val params = mutableMapOf<String, Any>("req" to reqMap)
        // The request body is identical for both endpoints; only the target call differs.
        return if(isFromDraft) {
            processData {
                api.queryCRMCreateVisitFromDraft(param = params)
            }
        } else {
            processData {
                api.queryCRMCreateVisit(param = params)
            }
        }
    }

    suspend fun queryCRMClientLocationConfig(): BaseResult<List<CRMClientConfigResult>> {
        // Asks for configuration category "2" only.
        val params = mutableMapOf<String, Any>("req" to mutableMapOf("configCategoryList" to mutableListOf("2")))
        return processData {
            api.queryCRMClientLocationConfig(param = params)
        }
    }
}
