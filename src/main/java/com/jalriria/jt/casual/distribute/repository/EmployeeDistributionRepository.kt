/*
 * Builds request bodies for the labor assignment screens and sends them through
 * EmployeeDistributeApiService. Each method builds nested maps from plain arguments or from a
 * DistributionEditParams. It then runs the API call inside processData and returns the resulting
 * BaseResult. Create and update use the same laborAssignVo layout and differ only in how the
 * publish choice is sent. Apart from the lazily built service, no state is kept between calls.
 */
package com.jalriria.jt.casual.distribute.repository

import com.jalriria.export_operate_center.OperateCenterWarehouseResult
import com.jalriria.jt.casual.distribute.model.entity.DistributionEditParams
import com.jalriria.jt.casual.distribute.model.entity.EmployeeDistributeResult
import com.jalriria.jt.casual.distribute.model.entity.LaborCompanyResult
import com.jalriria.library_base.base.kt.BaseListResult
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData

class EmployeeDistributionRepository {
    /**
     * Built on first access from the shared ApiFactory and HostUrlConfig.baseUrl, then reused for
     * every call on this repository instance.
     */
    private val api: EmployeeDistributeApiService by lazy {
        ApiFactory.instance.createService(
            HostUrlConfig.baseUrl,
            EmployeeDistributeApiService::class.java
        )
    }


    //查询派工表
    suspend fun queryDistributionList(
        ycIdList: List<String>, page: Int
    ): BaseResult<BaseListResult<EmployeeDistributeResult>> {
        val params = mutableMapOf<String, Any>()

        // Filters are nested under queryBean. ycAreaCode, issueFlag and laborDate are always sent
        // as empty strings, so only ycIdList and page change between calls.
        val queryBean = mutableMapOf<String, Any>()
        queryBean["ycAreaCode"] = ""
        queryBean["ycIdList"] = ycIdList
        queryBean["issueFlag"] = ""
        queryBean["laborDate"] = ""
        queryBean["page"] = page
        // Page size is fixed at 20 and sent as a string, while page is sent as a number.
        queryBean["size"] = "20"
        params["queryBean"] = queryBean

        return processData {
            api.queryDistributionList(params)
        }
    }

    //查询派工表
    suspend fun queryDistribution(id: String): BaseResult<EmployeeDistributeResult> {
        val params = mutableMapOf<String, Any>()
        params["id"] = id
        return processData {
            api.queryDistribution(params)
        }
    }

    //新增派工表
    suspend fun createDistribution(params: DistributionEditParams, publishFlag: Boolean): BaseResult<Any> {
        val body = mutableMapOf<String, Any>()
        // The nullable value type lets unset fields of params be stored as null. The whole map is
        // then nested under the laborAssignVo key.
        val laborAssignVo = mutableMapOf<String, Any?>()
        laborAssignVo["id"] = params.id
        laborAssignVo["ycId"] = params.ycId
        laborAssignVo["ycArea"] = params.ycArea
        laborAssignVo["laborType"] = params.laborType
        laborAssignVo["laborDate"] = params.laborDate
        // Create sends the publish choice as the Boolean toPush, whereas editDistribution sends an
        // Int under issueFlag.
        laborAssignVo["toPush"] = publishFlag
        laborAssignVo["linkmanName"] = params.linkmanName
        laborAssignVo["linkmanUsername"] = params.linkmanUsername
        laborAssignVo["phoneNum"] = params.phoneNum
        laborAssignVo["distributionWay"] = params.distributionWay
        laborAssignVo["totalNum"] = params.totalNum
        // The detail list object is placed in the map as-is and is left for the JSON converter to
        // serialize.
        laborAssignVo["detailList"] = params.detailList
        body["laborAssignVo"] = laborAssignVo

        return processData {
            api.createDistribution(body)
        }
    }

    //更新派工表
    suspend fun editDistribution(params: DistributionEditParams, publishFlag: Int): BaseResult<Any> {
        val body = mutableMapOf<String, Any>()
        val laborAssignVo = mutableMapOf<String, Any?>()
        laborAssignVo["id"] = params.id
        laborAssignVo["ycId"] = params.ycId
        laborAssignVo["ycArea"] = params.ycArea
        laborAssignVo["laborType"] = params.laborType
        laborAssignVo["laborDate"] = params.laborDate
        // Update carries the publish state as an Int named issueFlag instead of toPush. Every
        // other field mirrors createDistribution.
        laborAssignVo["issueFlag"] = publishFlag
        laborAssignVo["linkmanName"] = params.linkmanName
        laborAssignVo["linkmanUsername"] = params.linkmanUsername
        laborAssignVo["phoneNum"] = params.phoneNum
        laborAssignVo["distributionWay"] = params.distributionWay
        laborAssignVo["totalNum"] = params.totalNum
        laborAssignVo["detailList"] = params.detailList
        body["laborAssignVo"] = laborAssignVo

        return processData {
            api.editDistribution(body)
        }
    }

    //发布派工表
    suspend fun publishDistribution(id: String): BaseResult<Any> {
        // Publishing needs only the sheet id; the sheet contents are not sent again.
        val params = mutableMapOf<String, Any>()
        params["id"] = id

        return processData {
            api.publishDistribution(params)
        }
    }

    //查询服务商
    suspend fun queryLaborCompanyList(ycId: String): BaseResult<List<LaborCompanyResult>> {
        val params = mutableMapOf<String, Any>()
        // The labor company list is filtered only by the given ycId.
        params["ycId"] = ycId

        return processData {
            api.queryLaborCompanyList(params)
        }
    }

    //查询仓库列表
    suspend fun queryWarehouseList(): BaseResult<List<OperateCenterWarehouseResult>> {
        val params = mutableMapOf<String, Any>()
        val queryBean = mutableMapOf<String, Any>()
        // All three warehouse filters are sent as empty strings on every call.
        queryBean["mainRegionId"] = ""
        queryBean["cooperationType"] = ""
        queryBean["searchKey"] = ""
        params["queryBean"] = queryBean

        val headerMap = mutableMapOf<String, Any>()
        // A fixed AuthCode header value goes with each warehouse request through the @HeaderMap
        // parameter.
        headerMap["AuthCode"] = "labor_assign_warehouse_code"

        return processData {
            api.queryWarehouseList(params, headerMap)
        }
    }

}
