/*
 * Declares the Retrofit endpoints for company, service-site, company-with-subdepartment and
 * clock-record list lookups. Every call is a suspending POST to a shared gateway path, with the
 * `api` query parameter choosing the operation. Each call sends a free-form map as the request
 * body and returns a BaseResult wrapper. ClockRecordReponsitory builds these maps.
 */
package com.jalriria.jt.casual.clock_record.reponsitory

import com.jalriria.jt.casual.clock_record.model.entity.ClockRecordBaseResult
import com.jalriria.jt.casual.clock_record.model.entity.ClockRecordLaborCompanyResult
import com.jalriria.jt.casual.clock_record.model.entity.ClockRecordLaborSubCompanyResult
import com.jalriria.jt.casual.clock_record.model.entity.ClockRecordResult
import com.jalriria.jt.casual.clock_record.model.entity.ClockRecordWsResult
import com.jalriria.library_base.base.kt.BaseResult
import retrofit2.http.Body
import retrofit2.http.POST

interface ClockRecordApiService {

    /**
     * 查询公司
     */
    @POST("edi/jingtian/in?api=jt.twnewapp.laborcompany.querySelectList")
    suspend fun queryLaborCompanyList(@Body params: @JvmSuppressWildcards Map<String, Any>): BaseResult<List<ClockRecordLaborCompanyResult>>

    /**
     * 查询服务场地
     */
    @POST("edi/jingtian/in?api=jt.tw.company.yclist")
    suspend fun queryLaborWarehouseList(@Body params: @JvmSuppressWildcards Map<String, Any>): BaseResult<List<ClockRecordWsResult>>

    /**
     * 查询公司及子部门
     */
    @POST("edi/jtbase/in?api=jt.base.depart.getCompaniesAndSubsidiaries")
    suspend fun queryLaborSubCompanyList(@Body params: @JvmSuppressWildcards Map<String, Any>): BaseResult<List<ClockRecordLaborSubCompanyResult>>

    /**
     * 查询打卡记录列表
     */
    @POST("edi/jingtian/in?api=jt.tw.app.clock.getList")
    suspend fun queryLaborClockRecordList(@Body params: @JvmSuppressWildcards Map<String, Any>): BaseResult<ClockRecordBaseResult<ClockRecordResult>>


}
