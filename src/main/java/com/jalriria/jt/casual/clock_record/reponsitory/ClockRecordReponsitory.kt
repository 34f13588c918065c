/*
 * Wraps ClockRecordApiService so callers pass plain arguments. Each method builds the body map its
 * endpoint expects and runs the call through processData, returning that BaseResult. The list
 * queries nest their filters under a queryBean key.
 */
package com.jalriria.jt.casual.clock_record.reponsitory

import com.jalriria.jt.casual.clock_record.model.entity.ClockRecordBaseResult
import com.jalriria.jt.casual.clock_record.model.entity.ClockRecordLaborCompanyResult
import com.jalriria.jt.casual.clock_record.model.entity.ClockRecordLaborSubCompanyResult
import com.jalriria.jt.casual.clock_record.model.entity.ClockRecordResult
import com.jalriria.jt.casual.clock_record.model.entity.ClockRecordWsResult
import com.jalriria.library_base.base.kt.BaseResult
import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData

class ClockRecordReponsitory {

    /**
     * Lazy, so ApiFactory builds the service only when a query first runs, and
     * HostUrlConfig.baseUrl is read once at that moment.
     */
    private val api: ClockRecordApiService by lazy {
        ApiFactory.instance.createService(
            HostUrlConfig.baseUrl,
            ClockRecordApiService::class.java
        )
    }

    /**
     * 查询用工公司
     */
    suspend fun queryLaborCompanyList(): BaseResult<List<ClockRecordLaborCompanyResult>> {
        // The company lookup takes no filters, so an empty map is sent.
        val params = mutableMapOf<String, Any>()
        return processData { api.queryLaborCompanyList(params) }
    }


    /**
     * 查询服务场地
     */
    suspend fun queryLaborWarehouseList(companyId: String): BaseResult<List<ClockRecordWsResult>> {
        val params = mutableMapOf<String, Any>()
        params["dockingCompanyId"] = companyId
        return processData { api.queryLaborWarehouseList(params) }
    }


    /**
     * 查询公司下子部门
     */
    suspend fun queryLaborSubCompanyList(): BaseResult<List<ClockRecordLaborSubCompanyResult>> {
        val params = mutableMapOf<String, Any>()
        val nexParams = mutableMapOf<String, Any>()
        // Sends only undeleted, enabled departments as {queryBean: {deleteFlag: 0, departEnable:
        // 1}}.
        nexParams["deleteFlag"] = 0
        nexParams["departEnable"] = 1
        params["queryBean"] = nexParams
        return processData { api.queryLaborSubCompanyList(params) }
    }


    /**
     * 查询打卡记录列表
     */
    suspend fun queryLaborClockRecordList(params: Map<String, Any>): BaseResult<ClockRecordBaseResult<ClockRecordResult>> {
        // This local params shadows the argument. The caller's filters become the queryBean value,
        // so a map {a: 1} is sent as {queryBean: {a: 1}}.
        val params = mutableMapOf<String, Any>().apply {
            this["queryBean"] = params
        }
        return processData { api.queryLaborClockRecordList(params) }
    }

}
