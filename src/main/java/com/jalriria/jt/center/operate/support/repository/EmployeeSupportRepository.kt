/*
 * Builds the request bodies for the three support lookups and sends them through a lazily created
 * EmployeeSupportApiService, passing each response through processData. Callers supply at most the
 * parent department id, and the delete and enable filters are fixed here.
 */
package com.jalriria.jt.center.operate.support.repository

import com.jalriria.library_base.http.HostUrlConfig
import com.jalriria.library_base.http.net.ApiFactory
import com.jalriria.library_base.http.net.ext.processData

class EmployeeSupportRepository {

    /**
     * Created on first access, so the base URL is read at the first query, not when the repository
     * is constructed.
     */
    private val api: EmployeeSupportApiService by lazy {
        ApiFactory.instance.createService(
            HostUrlConfig.getBaseUrl(),
            EmployeeSupportApiService::class.java
        )
    }

    /**
     * 查询支援仓位列表
     */
    suspend fun querySupportWarehouseList() = processData {
        api.querySupportWarehouseList(mutableMapOf<String, Any>().apply {
            // Warehouse filters are nested under queryBean, whereas the department query puts the
            // same filters at the top level of the body.
            this["queryBean"] = mutableMapOf<String, Any>().apply {
                // 删除标识
                this["deleteFlag"] = 0
                // 单位应用状态
                this["departEnable"] = 1
            }
        })
    }

    /**
     * 查询支援部门列表
     */
    suspend fun querySupportDepartList(parentId: String) = processData {
        // Whatever parentId is passed is sent as given, with deleteFlag 0 and departEnable 1
        // alongside it.
        api.querySupportDepartList(mutableMapOf<String, Any>().apply {
            // 部门Id
            this["parentId"] = parentId
            // 删除标识
            this["deleteFlag"] = 0
            // 单位应用状态
            this["departEnable"] = 1
        })
    }

    /**
     * 查询申请人岗位
     */
    suspend fun querySupportPositionList() = processData {
        // The dictionary group is already fixed in the endpoint URL, so an empty body is sent.
        api.querySupportPositionList(mutableMapOf())
    }
}
