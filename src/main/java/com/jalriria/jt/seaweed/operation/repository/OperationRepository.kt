/*
 * Turns caller query maps into signed KPI requests and returns them as BaseResult values. Each
 * method passes its map through SeaweedSignParams.getSignParamsMap, sends the output as form
 * fields through the matching OperationApiNewService call, and runs that call inside processData,
 * which supplies the returned BaseResult. All seven service calls post to the same sdc.api.query
 * path, so the requests differ only in their fields and in the result type the response is parsed
 * into.
 */
package com.jalriria.jt.seaweed.operation.repository

import com.jalriria.jt.seaweed.SeaweedSignParams
import com.jalriria.jt.seaweed.operation.model.entity.FullLinkAgingResult
import com.jalriria.jt.seaweed.operation.model.entity.FullLinkKpiResult
import com.jalriria.jt.seaweed.operation.model.entity.GoodsCapacityResult
import com.jalriria.jt.seaweed.operation.model.entity.KpiNotReachedResult
import com.jalriria.jt.seaweed.operation.model.entity.MonthSpendResult
import com.jalriria.jt.seaweed.operation.model.entity.PersonEfficiencyResult
import com.jalriria.jt.seaweed.operation.model.entity.SendOrderDataResult
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData

class OperationRepository {
    /**
     * Created once per repository with the base URL read at construction, so a later base URL
     * change reaches only repositories created after it.
     */
    private val api =
        ApiFactory.instance.createService(HostUrlConfig.getBaseUrl(), OperationApiNewService::class.java)

    //    发件数据
    suspend fun getSendOrderData(map: Map<String, Any>): BaseResult<SendOrderDataResult> {
        // Signing happens inside the processData block, so it runs as part of the work processData
        // wraps.
        return processData { api.getSendOrderData(SeaweedSignParams.getSignParamsMap(map)) }
    }

    //    货量&运能分析
    suspend fun getGoodsCapacity(map: Map<String, Any>): BaseResult<GoodsCapacityResult> {
        return processData { api.getGoodsCapacity(SeaweedSignParams.getSignParamsMap(map)) }
    }

    //    全链路KPI
    suspend fun getFullLinkKpi(map: Map<String, Any>): BaseResult<FullLinkKpiResult> {
        return processData { api.getFullLinkKpi(SeaweedSignParams.getSignParamsMap(map)) }
    }

    //    人员效能
    suspend fun getPersonEfficiency(map: Map<String, Any>): BaseResult<PersonEfficiencyResult> {
        return processData { api.getPersonEfficiency(SeaweedSignParams.getSignParamsMap(map)) }
    }

    //    全链路时效达成看板
    suspend fun getFullLinkAging(map: Map<String, Any>): BaseResult<FullLinkAgingResult> {
        return processData { api.getFullLinkAging(SeaweedSignParams.getSignParamsMap(map)) }
    }

    //    月度开销
    suspend fun getMonthSpend(map: Map<String, Any>): BaseResult<MonthSpendResult> {
        return processData { api.getMonthSpend(SeaweedSignParams.getSignParamsMap(map)) }
    }

    //    未达标KPI
    suspend fun getKpiNotReached(map: Map<String, Any>): BaseResult<KpiNotReachedResult> {
        return processData { api.getKpiNotReached(SeaweedSignParams.getSignParamsMap(map)) }
    }

}
