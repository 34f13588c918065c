/*
 * Declares Retrofit POST calls, as suspend functions, for three support lookups: warehouse
 * positions, departments under a parent department, and applicant positions. Each call takes a
 * mutable map that is sent as the request body, and returns a BaseResult wrapping a mutable list
 * of the matching result type.
 */
package com.jalriria.jt.center.operate.support.repository

import com.jalriria.jt.center.operate.support.model.entity.EmployeeDepartResult
import com.jalriria.jt.center.operate.support.model.entity.EmployeePositionResult
import com.jalriria.jt.center.operate.support.model.entity.EmployeeSupportWarehouseResult
import com.jalriria.library_base.base.kt.BaseResult
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * All three calls post to the same edi/jtbase/in path. They differ only in the api query
 * parameter, plus the fixed dictionary group on the position call, and in their bodies.
 */
interface EmployeeSupportApiService {

    /**
     * 查询支援仓位列表
     */
    @POST("edi/jtbase/in?api=jt.base.depart.company.ycdepartlist")
    suspend fun querySupportWarehouseList(@Body bodyMap: MutableMap<String, Any>): BaseResult<MutableList<EmployeeSupportWarehouseResult>>

    /**
     * 查询支援部门列表
     */
    @POST("edi/jtbase/in?api=jt.base.depart.getDepartListByParentId")
    suspend fun querySupportDepartList(@Body bodyMap: MutableMap<String, Any>): BaseResult<MutableList<EmployeeDepartResult>>

    /**
     * 查询申请人岗位
     */
    @POST("edi/jtbase/in?api=jt.base.dic.getdic&typegroupcode=jt_oc_register_mac_job")
    suspend fun querySupportPositionList(@Body bodyMap: MutableMap<String, Any>): BaseResult<MutableList<EmployeePositionResult>>
}
