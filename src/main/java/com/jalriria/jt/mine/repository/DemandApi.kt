/*
 * Declares Retrofit suspend endpoints for problem reports, each returning BaseResult around its
 * typed payload. Four dictionary lookups hit one path and differ only in the typegroupcode query
 * value, sending no body; demandHandleStatus maps to DemandHandleStatusResult while the other
 * three share SystemTypeResult. Listing, deleting, status change, saving, updating, department
 * lookup and process flow each post a caller-built Map as the request body through the configured
 * converter. uploadPic is multipart: the caller passes the full target address through @Url, which
 * replaces the base URL, plus one file part and a map of extra text parts.
 */
package com.jalriria.jt.mine.repository

import com.jalriria.jt.mine.model.entity.DemandHandleStatusResult
import com.jalriria.jt.mine.model.entity.DemandListResult
import com.jalriria.jt.mine.model.entity.FileUploadResult
import com.jalriria.jt.mine.model.entity.NodeFlowResult
import com.jalriria.jt.mine.model.entity.SystemTypeResult
import com.jalriria.jt.mine.model.entity.WarehouseListResult
import com.jalriria.library_base.base.kt.BaseResult
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Url

/**
 * Suppressing wildcards keeps parameter types such as Map<String, Any> as Map<String, Object> in
 * the compiled signatures. Otherwise Kotlin emits a wildcard value type, which Retrofit rejects
 * when it builds a converter for the body or the part map.
 */
@JvmSuppressWildcards
interface DemandApi {

    /**
     * 获取问题处理状态
     */
    @POST("edi/jtbase/in?api=jt.base.dic.getdic&typegroupcode=handle_status")
    suspend fun demandHandleStatus(): BaseResult<List<DemandHandleStatusResult>>

    /**
     * 获取配置类型
     */
    @POST("edi/jtbase/in?api=jt.base.dic.getdic&typegroupcode=problem_type")
    suspend fun problemType(): BaseResult<List<SystemTypeResult>>

    /**
     * 获取问题解决方式
     */
    @POST("edi/jtbase/in?api=jt.base.dic.getdic&typegroupcode=refuse_type")
    suspend fun refuseType(): BaseResult<List<SystemTypeResult>>

    /**
     * 获取系统分类
     */
    @POST("edi/jtbase/in?api=jt.base.dic.getdic&typegroupcode=system_dictionaries")
    suspend fun systemType(): BaseResult<List<SystemTypeResult>>

    /**
     * 获取问题列表
     */
    @POST("edi/jingtian/in?api=jt.so.problem.getPageList")
    suspend fun demandList(@Body map: Map<String, Any>): BaseResult<DemandListResult>

    /**
     * 删除问题
     */
    @POST("edi/jingtian/in?api=jt.so.problem.batchdelete")
    suspend fun deleteDemand(@Body map: Map<String, Any>): BaseResult<Boolean>

    /**
     * 问题提交
     */
    @POST("edi/jingtian/in?api=jt.so.problem.doStatus")
    suspend fun demandCommit(@Body map: Map<String, Any>): BaseResult<Boolean>

    /**
     * 问题反馈
     */
    @POST("edi/jingtian/in?api=jt.so.problem.save")
    suspend fun demandSave(@Body map: Map<String, Any>): BaseResult<Boolean>

    /**
     * 问题反馈修改
     */
    @POST("edi/jingtian/in?api=jt.so.problem.doUpdate")
    suspend fun demandSaveUpdate(@Body map: Map<String, Any>): BaseResult<Boolean>

    /**
     * 查询部门
     */
    @POST("edi/jingtian/in?api=jt.tw.company.getYcList")
    suspend fun warehouseList(@Body map: Map<String, Any>): BaseResult<List<WarehouseListResult>>

    /**
     * 问题反馈上传图片
     */
    @Multipart
    @POST
    suspend fun uploadPic(
        @Url url: String, @Part file: MultipartBody.Part, @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>
    ): BaseResult<FileUploadResult>

    /**
     * 获取问题流程
     */
    @POST("edi/jingtian/in?api=jt.so.problem.getProcessList")
    suspend fun demandNodeFlow(@Body map: Map<String, Any>): BaseResult<List<NodeFlowResult>>
}
