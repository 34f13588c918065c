/*
 * Declares the Retrofit endpoints for labor assignment sheets: a paged list, a detail fetch,
 * create, update and publish, plus lookups for labor companies and warehouses. Every call is a
 * suspend POST that takes a loosely typed map as the JSON body. The operation is chosen by the api
 * query parameter, and each result comes wrapped in BaseResult.
 */
package com.jalriria.jt.casual.distribute.repository

import com.jalriria.export_operate_center.OperateCenterWarehouseResult
import com.jalriria.jt.casual.distribute.model.entity.EmployeeDistributeResult
import com.jalriria.jt.casual.distribute.model.entity.LaborCompanyResult
import com.jalriria.library_base.base.kt.BaseListResult
import com.jalriria.library_base.base.kt.BaseResult
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * The warehouse path has no leading slash, so Retrofit resolves it relative to the base URL's
 * path. The other paths start with a slash and resolve from the host root. That endpoint also
 * takes extra request headers from a map.
 */
interface EmployeeDistributeApiService {
    //查询派工表
    @POST("/edi/jingtian/in?api=jt.tw.labor.assign.app.pagelist")
    suspend fun queryDistributionList(@Body params: MutableMap<String, Any>): BaseResult<BaseListResult<EmployeeDistributeResult>>

    //查询派工表详情
    @POST("/edi/jingtian/in?api=jt.tw.labor.assign.app.info")
    suspend fun queryDistribution(@Body params: MutableMap<String, Any>): BaseResult<EmployeeDistributeResult>

    //新增派工表
    @POST("/edi/jingtian/in?api=jt.tw.labor.assign.app.add")
    suspend fun createDistribution(@Body params: MutableMap<String, Any>): BaseResult<Any>

    //保存修改派工表
    @POST("/edi/jingtian/in?api=jt.tw.labor.assign.app.update")
    suspend fun editDistribution(@Body params: MutableMap<String, Any>): BaseResult<Any>

    //发布派工表
    @POST("/edi/jingtian/in?api=jt.tw.labor.assign.app.push")
    suspend fun publishDistribution(@Body params: MutableMap<String, Any>): BaseResult<Any>

    //查询服务商
    @POST("/edi/jingtian/in?api=jt.tw.labor.assign.app.ratio.list")
    suspend fun queryLaborCompanyList(@Body params: MutableMap<String, Any>): BaseResult<List<LaborCompanyResult>>

    //查询仓库
    @POST("edi/jtbase/in?api=jt.base.common.yc.getycselectlist")
    suspend fun queryWarehouseList(@Body params: MutableMap<String, Any>, @HeaderMap customHeader: MutableMap<String, Any>): BaseResult<List<OperateCenterWarehouseResult>>
}
