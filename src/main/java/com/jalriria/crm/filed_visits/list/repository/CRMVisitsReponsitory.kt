/*
 * Builds request bodies for the visit screens and sends them through one lazily created
 * CRMVisitsApiService. Each call is wrapped in processData, and its BaseResult is returned to the
 * caller. Most methods nest their fields under a "req" key. The draft list instead sends an empty
 * map as the body, and the visit-date query forwards a map the caller built.
 */
package com.jalriria.crm.filed_visits.list.repository

import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitDateResult
import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitPersonResult
import com.jalriria.crm.filed_visits.list.model.entity.CRMVisitResult
import com.jalriria.library_base.base.kt.BaseListResult
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData

class CRMVisitsReponsitory {
    /**
     * The service is built once, on first use, from the base URL read at that moment. Later calls
     * keep using that same instance.
     */
    private val api: CRMVisitsApiService by lazy {
        ApiFactory.instance.createService(
            HostUrlConfig.getBaseUrl(),
            CRMVisitsApiService::class.java
        )
    }

    /******begin拜访记录******/
    /**
     * 我的拜访记录
     */
    suspend fun queryCRMMyVisitsList(
        type: String,
        fieldworkVisitType: List<Any?>,
        page: Int
    ): BaseResult<BaseListResult<CRMVisitResult>> {
        val params = mutableMapOf<String, Any?>()
        params["page"] = page
        // The size is sent as the string "20" here and in the record query. The staff search sends
        // the number 20 instead.
        params["size"] = "20"
        // Type "3" sends no filter fields. For example, type "3" on page 2 gives {page=2,
        // size="20"}. Any other type also adds type and fieldworkVisitType.
        if (type != "3") {
            params["type"] = type
            params["fieldworkVisitType"] = fieldworkVisitType
        }
        return processData {
            // The body goes out as {"req": {page, size, ...}}.
            api.queryCRMMyVisitList(mutableMapOf("req" to params))
        }
    }

    /**
     * 根据条件查询登记记录列表
     */
    suspend fun queryCRMRecordVisitsList(
        type: String,
        fieldworkVisitType: List<Any?>,
        empIds: List<String>,
        createDate: String,
        page: Int
    ): BaseResult<BaseListResult<CRMVisitResult>> {
        val params = mutableMapOf<String, Any?>()
        params["page"] = page
        params["size"] = "20"
        // Unlike the filter fields, empIds and createDate are sent for every type, even when
        // empty.
        params["empIds"] = empIds
        params["createDate"] = createDate
        // This applies the same type "3" rule as the personal list above.
        if (type != "3") {
            params["type"] = type
            params["fieldworkVisitType"] = fieldworkVisitType
        }
        return processData {
            api.queryCRMRecordVisitList(mutableMapOf("req" to params))
        }
    }

    /**
     * 草稿列表
     */
    suspend fun queryCRMDraftVisitsList(): BaseResult<List<CRMVisitResult>> {
        // This map is sent as the whole body, with no "req" wrapper, so the server receives {}.
        val params = mutableMapOf<String, Any>()
        return processData {
            api.queryCRMDraftVisitList(params)
        }
    }

    /**
     * 草稿删除接口
     *  id:删除行id
     */
    suspend fun queryCRMDraftVisitsDelete(id: String): BaseResult<Any> {
        val params = mutableMapOf<String, Any>().apply {
            this["id"] = id
        }
        return processData {
            api.queryCRMDraftVisitDelete(mutableMapOf("req" to params))
        }
    }

    /**
     * 获取可提交模糊查询人员列表
     */
    suspend fun queryCRMVisitsSubmitUserList(
        searchName: String?,
        page: Int
    ): BaseResult<BaseListResult<CRMVisitPersonResult>> {
        val params = mutableMapOf<String, Any?>().apply {
            this["sort"] = "id, desc"
            // The status filter is fixed and cannot be set by callers.
            this["statusList"] = mutableListOf(1, 2, 3, 5)
            this["page"] = page
            this["size"] = 20
            // searchName may be null, and the key is still added with a null value.
            this["realName"] = searchName
        }
        return processData {
            api.queryCRMVisitsSubmitUserList(mutableMapOf("req" to params))
        }
    }

    /**
     * 获取有拜访记录的日期
     */
    suspend fun queryCRMVisitDateList(params: Map<String, Any>): BaseResult<List<CRMVisitDateResult>> {
        return processData {
            // The caller's map is wrapped under "req" without any changes, so the caller supplies
            // every field.
            api.queryCRMVisitDateList(mutableMapOf("req" to params))
        }
    }
    /******end  拜访记录******/

}
