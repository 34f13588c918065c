package com.jalriria.jt.center.operate.support.repository

import com.jalriria.jt.center.operate.support.model.entity.EmPositionResult
import com.jalriria.library_base.base.kt.BaseResult
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 员工支援扫描接口服务
 */
interface EmployeeSupportScanApiService {

    /**
     * 申请员工支援
     */
    @POST("edi/jingtian/in?api=jt.mc.salary.apply.app.add")
    suspend fun queryApplyEmployeeSupport(@Body params: MutableMap<String, Any>): BaseResult<Any>

    /**
     * 查询支援人员
     */
    @POST("edi/user/in?api=sso.user.infoByUserName")
    suspend fun querySupportByEmployeeCode(@Body params: MutableMap<String, Any>): BaseResult<MutableList<EmPositionResult>>
}
