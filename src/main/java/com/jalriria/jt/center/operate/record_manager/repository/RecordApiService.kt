/*
 * Declares the Retrofit endpoints for listing, viewing, creating, editing, deleting, submitting
 * and auditing records, plus the lookups for warehouses, owners, ranges, exclusion settings and
 * KPI projects, and a file upload. Each call is a suspend function and must run inside a
 * coroutine, and each result comes wrapped in BaseResult. The fixed paths are relative to the
 * Retrofit base URL, and their api query parameter selects the remote operation.
 */
package com.jalriria.jt.center.operate.record_manager.repository

import com.jalriria.library_base.base.kt.BaseResult

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Url

interface RecordApiService {


    /**
     * The static AuthCode header goes only with this call and getRecordWarehouseList; paged rows
     * come back in PageResult.rows.
     */
    @POST("edi/itoc/in?api=jt.itoc.filing.getpagelistApp")
    @Headers("AuthCode:filingSystem_search_app")
    suspend fun getRecordList(@Body param: BaseQueryBean<RecordListParams>): BaseResult<PageResult<RecordListSimpleBean>>

    /**
     * Sends no request body.
     */
    @POST("edi/itoc/in?api=jt.itoc.filing.countApp")
    suspend fun getRecordTabCount(): BaseResult<RecordTabCountResult>

    @POST("edi/itoc/in?api=jt.itoc.filing.getDetailApp")
    suspend fun getRecordDetail(@Body param: RecordDetailParams): BaseResult<RecordDetailBean>

    @POST("edi/jingtian/in?api=jt.mc.customer.getListByYc")
    suspend fun getRecordWarehouseOwnerList(@Body param: RecordOwnerParams): BaseResult<List<RecordWarehouseOwnerBean>>

    // 剔除解绑
    @POST("edi/itoc/in?api=jt.itoc.filingEliminate.getFilingEliminateConfigByAffectItemCode")
    suspend fun getFilingBusinessInfo(@Body param: AuditExcludeParams): BaseResult<List<AuditExcludeBean>>

    /**
     * createRecord and editRecord share RecordSubmitParams and differ only in the api operation.
     */
    @POST("edi/itoc/in?api=jt.itoc.filing.addFilingApp")
    suspend fun createRecord(@Body param: RecordSubmitParams): BaseResult<Any>

    @POST("edi/itoc/in?api=jt.itoc.filingFlat.getConfigList")
    suspend fun getRecordRangeList(@Body param: BaseQueryBean<RecordRangeParams>): BaseResult<List<RecordRangeBean>>

    // 仓库
    @POST("edi/jtbase/in?api=jt.base.common.yc.getycselectlist")
    @Headers("AuthCode:filingSystem_yc_app")
    suspend fun getRecordWarehouseList(@Body param: BaseQueryBean<RecordWarehouseParams>): BaseResult<List<RecordWarehouseBean>>

    // 编辑
    @POST("edi/itoc/in?api=jt.itoc.filing.updateFilingApp")
    suspend fun editRecord(@Body param: RecordSubmitParams): BaseResult<Any>

    /**
     * Delete and submit both send RecordActionParams and expect no typed payload.
     */
    @POST("edi/itoc/in?api=jt.itoc.filing.deleteFilingApp")
    suspend fun deleteRecord(@Body param: RecordActionParams): BaseResult<Any>

    @POST("edi/itoc/in?api=jt.itoc.filing.doSubmitApp")
    suspend fun submitRecord(@Body param: RecordActionParams): BaseResult<Any>

    @POST("edi/itoc/in?api=jt.itoc.filing.doAuditApp")
    suspend fun auditRecord(@Body param: AuditRecordParams): BaseResult<Any>

    // 上传文件
    @Multipart
    @POST
    suspend fun upload(@Url url: String, @Part file: MultipartBody.Part, @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>
    ): BaseResult<UploadFileBean>

    @POST("edi/jtbase/in?api=jt.base.dic.getdic")
    suspend fun getKpiProjectList(@Body param: KpiProjectParams): BaseResult<List<KpiProjectBean>>

}
